/*
 * Binds one search result item inside a section's nested list, choosing what to fill by the
 * section type that SearchSectionAdapter passes in. Type 1 fills a video row, type 2 only toggles
 * the row divider, type 3 fills a course row and type 4 a goods row. The pro flag, the shared
 * disposable and the host for starting activities are all reached through sectionAdapter.fragment.
 * A pro user's course click goes through a join-course request handled by
 * SearchCourseJoinObserver; every other click starts the detail activity directly.
 */
package com.ixlelix.change.ui.fragment.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.ixlelix.change.R;
import com.ixlelix.change.dialog.LoadingDialog;
import com.ixlelix.change.model.response.search.HomeSearchBean;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.protocol.INutritionalDataService;
import com.ixlelix.change.ui.activity.course.CourseDesActivity;
import com.ixlelix.change.ui.activity.home.video.VideoDesActivity;
import com.ixlelix.change.ui.activity.shop.GoodsDetailActivity;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;
import com.ixlelix.change.util.ChangeUtils;
import com.ixlelix.change.util.DateFormat;
import com.ixlelix.change.util.Helper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

class SearchItemAdapter extends RecyclerCommonAdapter<HomeSearchBean.DataBeanX.DataBean> {
    /**
     * Path back to the fragment; SearchCourseJoinObserver also follows it to reach the fragment's
     * disposable and activity.
     */
    final SearchSectionAdapter sectionAdapter;
    /**
     * Section type from the parent row; convert switches on it, and a value other than 1 to 4
     * binds nothing.
     */
    final int itemType;

    SearchItemAdapter(final SearchSectionAdapter searchSectionAdapter, Context context, List<HomeSearchBean.DataBeanX.DataBean> datas, int layoutId, final int sectionType) {
        super(context, datas, layoutId);
        this.sectionAdapter = searchSectionAdapter;
        this.itemType = sectionType;
    }

    @Override
    public void convert(RecyclerViewHolder holder, final HomeSearchBean.DataBeanX.DataBean bean, int position) {
        // Looked up before the switch for every type, but only type 1 uses it.
        TextView durationTv = (TextView) holder.getView(R.id.id_video_duration);
        switch (itemType) {
            case 1:

                //收藏
                if (bean.getPro() == 0) {
                    // Any nonzero pro value shows the icon; both branches set visibility because a
                    // recycled holder keeps the state of the row it showed before.
                    holder.getView(R.id.pro_icon).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.pro_icon).setVisibility(View.VISIBLE);
                }

                holder.getView(R.id.id_checkBox).setVisibility(View.GONE);
                holder.getView(R.id.id_video_duration).setVisibility(View.VISIBLE);

                durationTv.setTextColor(Color.parseColor("#ffffff"));
                holder.setText(R.id.id_video_duration, DateFormat.timeParse(bean.getDuration()));

                // A null poster or name becomes an empty string instead of reaching Uri.parse or
                // setText; 137 by 77 is the size handed to setSingleImg.
                holder.setSingleImg(R.id.channel_author_img, Uri.parse(bean.getPoster() != null ? bean.getPoster() : ""), 137, 77);
                holder.setText(R.id.channel_author_name, bean.getName() != null ? bean.getName() : "");
                // Counts above 10000 are shown in units of 万 with two decimals, e.g. 123456
                // becomes "12.35万次播放量"; exactly 10000 still takes the plain branch and shows
                // "10000次播放量".
                if (bean.getPlayedCount() > 10000) {
                    holder.setText(R.id.channel_author_desc, String.format("%.2f", bean.getPlayedCount() / 10000.0) + "万次播放量 · " + DateFormat.format(bean.getPublishedAt()));
                } else {
                    holder.setText(R.id.channel_author_desc, bean.getPlayedCount() + "次播放量 · " + DateFormat.format(bean.getPublishedAt()));
                }

                holder.setText(R.id.id_collection_channel_name, bean.getChannelName() != null ? bean.getChannelName() : "");

                //点击跳转
                holder.setOnClickListener(R.id.video_collection, view -> sectionAdapter.fragment.startActivity(new Intent(context, VideoDesActivity.class)
                        .putExtra("videoId", String.valueOf(bean.getId()))
                        .putExtra("videoPoster", bean.getPoster())));
                break;

            case 2:
                // Hides the divider under the last item only, e.g. with 5 items only position 4
                // loses it.
                if (position == dataList.size() - 1) {
                    holder.getView(R.id.id_line).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.id_line).setVisibility(View.VISIBLE);
                }
                break;

            //课程
            case 3:
                holder.setSingleImg(R.id.id_course_poster, Uri.parse(bean.getThumb() != null ? bean.getThumb() : ""), 93, 124);
                holder.setText(R.id.id_course_title, bean.getTitle() != null ? bean.getTitle() : "");
                holder.setText(R.id.id_course_desc, bean.getDescription() != null ? bean.getDescription() : "");
                // The score is cast to int before display, so 12.9 shows as "12次学习".
                holder.setText(R.id.id_study_count, (int) bean.getScore() + "次学习");

                //购买课程，付费课程
                if (sectionAdapter.fragment.isPro) {
                    // isPro is the flag the fragment computed from the user's pro level; pro users
                    // get the start-study button with the price block hidden, and everyone else
                    // gets the pro price and the non-member price.
                    holder.getView(R.id.id_start_study).setVisibility(View.VISIBLE);
                    holder.getView(R.id.price_layout1).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.id_start_study).setVisibility(View.GONE);
                    holder.getView(R.id.price_layout1).setVisibility(View.VISIBLE);

                    holder.setText(R.id.id_course_pro_price, "￥" + bean.getProPrice());
                    //非会员
                    holder.setText(R.id.id_price, "非会员：" + "¥" + bean.getPrice());
                }

                // For pro users a click shows a loading dialog whose cancel callback stops the
                // stored request, then stops any earlier request and sends the join request on a
                // new thread. The result is delivered on the main thread, so the observer can
                // start an activity and show toasts. Non-pro users go straight to course detail,
                // without the "current" extra that the join path adds.
                holder.setOnClickListener(R.id.id_course_info, view -> {
                    if (sectionAdapter.fragment.isPro) {
                        LoadingDialog.build(sectionAdapter.fragment.getActivity()).show("正在加载", dialog -> {
                            Helper.RxUtil.stopDisposable(sectionAdapter.fragment.disposable);
                        });
                        Helper.RxUtil.stopDisposable(sectionAdapter.fragment.disposable);
                        ApiRetrofit.execute(INutritionalDataService.class)
                                .joinCourse("" + bean.getId())
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new SearchCourseJoinObserver(this, bean));
                    } else {
                        sectionAdapter.fragment.startActivity(new Intent(context, CourseDesActivity.class).putExtra("courseId", bean.getId()));
                    }
                });
                break;

            //周边
            case 4:
                //如果是最后一个元素
                if (position == dataList.size() - 1) {
                    // The last item of this list hides its divider.
                    holder.getView(R.id.id_item_goods_line).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.id_item_goods_line).setVisibility(View.VISIBLE);
                }

                holder.setSingleImg(R.id.id_goods_poster, Uri.parse(bean.getThumb() != null ? bean.getThumb() : ""), 120, 120);
                holder.setText(R.id.id_goods_title, bean.getTitle() != null ? bean.getTitle() : "");
                holder.setText(R.id.id_goods_desc, bean.getDescription() != null ? bean.getDescription() : "");

                //非会员价
                holder.setText(R.id.id_goods_price, "非会员：￥" + bean.getPrice());

                // A seckill item shows its seckill price as the pro price, the regular pro price
                // as a comparison, and the seckill tag. Otherwise the pro price stands alone with
                // the pro tag and both comparison views are hidden, which also clears what a
                // recycled holder showed.
                if (bean.isSeckill()) {
                    holder.setText(R.id.id_pro_price, "￥" + bean.getSeckillPrice());
                    holder.setText(R.id.id_compare_price, "￥" + bean.getProPrice());

                    holder.getView(R.id.id_pro_price_grey).setVisibility(View.VISIBLE);
                    holder.getView(R.id.id_compare_price).setVisibility(View.VISIBLE);

                    holder.setFrescoImg(R.id.id_event_price_tag, ChangeUtils.getResourceUri(sectionAdapter.fragment.getResources(), R.drawable.icon_skill_price_tag));
                } else {
                    holder.setText(R.id.id_pro_price, "￥" + bean.getProPrice());

                    holder.getView(R.id.id_pro_price_grey).setVisibility(View.GONE);
                    holder.getView(R.id.id_compare_price).setVisibility(View.GONE);

                    holder.setFrescoImg(R.id.id_event_price_tag, ChangeUtils.getResourceUri(sectionAdapter.fragment.getResources(), R.drawable.ic_pro_super_tag));
                }

                if (bean.getTags() != null) {
                    bean.getTags().length();
                }

                // Opens goods detail with the item's id as "goodsId".
                holder.setOnClickListener(R.id.id_goods_view, view -> sectionAdapter.fragment.startActivity(new Intent(context, GoodsDetailActivity.class).putExtra("goodsId", bean.getId())));
                break;
        }
    }
}
