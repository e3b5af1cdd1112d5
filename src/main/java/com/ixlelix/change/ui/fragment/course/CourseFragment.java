/*
 * Shows a two-column grid of courses with a banner above it, filled first from a cached first page
 * and then from the course endpoint one page at a time. initData requests a page; its callback
 * replaces the list for page 0 or appends for later pages, advances the page field only when items
 * arrive, caches page 0, and rebuilds the banner from the same response. Pull-to-refresh, a
 * purchase event, a refresh event for position 1 and a user-info update all restart at page 0,
 * while load-more asks for page + 1 once the grid holds at least 19 rows. Tapping a course opens
 * its detail screen, but a pro user on an unbought course is first joined to it through a
 * cancellable request. courseItems, the two banner lists and isPro are shared by the network
 * callback, the adapter and the click handlers.
 */
package com.ixlelix.change.ui.fragment.course;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.gson.Gson;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.dialog.LoadingDialog;
import com.ixlelix.change.event.CourseBuySuccess;
import com.ixlelix.change.model.eventBusBean.EventMessage;
import com.ixlelix.change.model.eventBusBean.EventStatus;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.course.CourseBean;
import com.ixlelix.change.model.response.user.UserHomeUiEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.INutritionalDataService;
import com.ixlelix.change.ui.activity.course.CourseDesActivity;
import com.ixlelix.change.ui.adapter.CommonBannerImageHolderView;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;
import com.ixlelix.change.ui.fragment.BaseFragment;
import com.ixlelix.change.util.CustomerUtil;
import com.ixlelix.change.util.DisplayUtil;
import com.ixlelix.change.util.Helper;
import com.ixlelix.change.util.JumpUtils;
import com.ixlelix.change.util.SpUtil;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;
import com.ixlelix.change.util.http.NetWorkHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class CourseFragment extends BaseFragment {
    @BindView(R.id.id_banner)
    ConvenientBanner courseBanner;
    @BindView(R.id.id_customer)
    TextView customerTv;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.id_offview)
    TextView offview;


    /**
     * Set in onAttach and used for requests, intents and dialogs; the network check in initData
     * uses its application context.
     */
    private Context mContext;

    /**
     * Zero-based page index of the last page shown. Refresh, a refresh event, a purchase event and
     * action 6 reset it to 0; it moves to a later page only when that page brings items.
     */
    private int page = 0;

    /**
     * Built once in initListView around courseItems; every later load changes that same list and
     * then notifies this adapter, so courseItems must be changed in place and never reassigned.
     */
    private RecyclerCommonAdapter<CourseBean.DataBean.ItemsBean> adapter;
    List<CourseBean.DataBean.ItemsBean> courseItems = new ArrayList<>();
    //轮播图资源
    List<String> bannerPhotos = new ArrayList<>();
    /**
     * Filled in step with bannerPhotos from one response, so a banner click at position i opens
     * the URL that belongs to photo i.
     */
    List<String> bannerUrls = new ArrayList<>();

    /**
     * True when the stored user's pro value is 1 or 5; the grid reads it to pick which label a row
     * shows, and the item click reads it to choose between joining and opening the detail screen.
     */
    private boolean isPro;

    /**
     * The pending join request, if any; a new join, the loading dialog's cancel, the request's
     * finish and onDestroy each stop it, so at most one join runs at a time.
     */
    private Disposable mJoinDisposable;

    @Override
    protected int getLayoutId2() {
        return R.layout.fragment_layout_class;
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        // Binding must come first: initListView and initListener use the bound banner, grid and
        // refresh layout.
        ButterKnife.bind(this, rootView);
        initListView();

        initListener();
    }

    /**
     * Reloads from the first page, and only when the event's position is 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(EventStatus data) {
        if (data != null) {
            if (data.isRefresh() && data.getPosition() == 1) {
                page = 0;
                initData(page);
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Paired with the unregister in onDestroyView, so the event handlers below run only
        // between these two calls.
        EventBus.getDefault().register(this);
        // Pro status is read before the cached list is shown so rows get the right label; the
        // cached first page fills the grid at once and initData then replaces it with fresh data.
        getUserData();
        getCurrentData();
        initData(page);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes a join still in flight so its success and error callbacks do not run after the
        // fragment is gone.
        Helper.RxUtil.stopDisposable(mJoinDisposable);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Cancels, through HttpUtil, the requests that initData started with this fragment as
        // their last argument, so their callbacks do not reach the released views.
        HttpUtil.getInstance().cancel(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CourseBuySuccess event) {
        // A purchase changes which items are bought, so the list is reloaded from the first page.
        page = 0;
        initData(page);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage eventMessage) {
        // Other actions are ignored; on a user-info update isPro is read again before the reload
        // so the rebuilt rows use the new status.
        if (eventMessage.getAction() == EventMessage.ACTION_UPDATE_USER_INFO) {
            //只需要刷新数据即可
            getUserData();
            page = 0;
            initData(page);
        }
    }

    @OnClick(R.id.id_customer)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_customer:
                CustomerUtil.openConversation(mContext, null, "change课程首页", null);
                break;
        }
    }


    /**
     * Shows the first page that initData saved under the "course" store and "couseList" key before
     * any network reply. adapter must already exist; a missing entry leaves the grid untouched,
     * and a stored object of another type fails the cast and is only logged.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void getCurrentData() {
        try {
            Object o = SpUtil.get("course", "couseList");
            if (o != null) {
                CourseBean courseBean = (CourseBean) o;
                if (courseBean.getData().getItems() != null) {
                    refreshLayout.finishRefresh();
                    courseItems.clear();
                    courseItems.addAll(courseBean.getData().getItems());
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Leaves isPro unchanged when no user data is stored; otherwise a null pro value counts as not
     * pro, and a value of 5 gives true while 3 gives false.
     */
    private void getUserData() {
        UserHomeUiEntity userInfo = UserDataManager.getUserData();
        if (userInfo != null) {
            isPro = (userInfo.getPro() != null && (userInfo.getPro() == 1 || userInfo.getPro() == 5));
        }
    }


    /**
     * Requests one zero-based page with the stored token. Without a network it only stops the
     * refresh indicator, so no request is made and the page field does not move.
     */
    private void initData(int page) {
        if (!NetWorkHelper.isNetworkAvailable(mContext.getApplicationContext())) {
            refreshLayout.finishRefresh();
            return;
        }

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("accessToken", UserDataManager.getToken());
        paramsMap.put("page", page + "");

        // The trailing this is what onDestroyView later passes to cancel.
        HttpUtil.getInstance().get(Url.getCourseUrl(true), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                refreshLayout.finishRefresh();
                // The error text is read as a CommonResponse; its message is shown through
                // showToast, and codes 7 and 2 also clear the stored pro flag, token and user
                // data.
                CommonResponse response = new Gson().fromJson(errorMsg, CommonResponse.class);
                showToast(response.getMessage());
                //清除登录状态
                if (response.getCode() == 7 || response.getCode() == 2) {
                    SpUtil.putAndApply(mContext, "proMember", false);
                    SpUtil.putAndApply(mContext, "token", "");
                    SpUtil.save("user", "user_data", null);
                }
            }

            @Override
            @SuppressLint("NotifyDataSetChanged")
            public void onSuccess(String json) {
                refreshLayout.finishRefresh();
                try {
                    Gson gson = new Gson();
                    CommonResponse response = gson.fromJson(json, CommonResponse.class);
                    // CourseBean is parsed from the text that CommonResponse.toString returns, not
                    // from json directly.
                    CourseBean courseBean = gson.fromJson(response.toString(), CourseBean.class);
                    if (courseBean.getData() != null
                            && courseBean.getData().getItems() != null
                            && !courseBean.getData().getItems().isEmpty()) {
                        // Inside this callback page is initData's argument, not the field: page 0
                        // replaces the list and any other page appends, so with 20 rows shown a
                        // page-1 reply of 10 items gives 30 rows.
                        if (page == 0) {
                            if (!courseItems.isEmpty()) {
                                courseItems.clear();
                            }
                        }
                        courseItems.addAll(courseBean.getData().getItems());
                        adapter.notifyDataSetChanged();
                        // Because the field moves only here, a page that comes back empty or fails
                        // leaves it unchanged, and the next load-more asks for that same page
                        // number again.
                        CourseFragment.this.page = page;
                        // Only the first page is cached, so the cached list always starts at the
                        // beginning.
                        if (page == 0) {
                            SpUtil.save("course", "couseList", courseBean);
                        }
                    } else {
                        // An empty page 0 keeps the current list and re-enables loading more; an
                        // empty later page leaves the grid as it is.
                        if (page == 0) {
                            refreshLayout.resetNoMoreData();
                        }
                    }
                    // The banner is rebuilt from every successful response, later pages included;
                    // both lists are cleared together to stay index-aligned.
                    bannerPhotos.clear();
                    bannerUrls.clear();
                    if (courseBean.getData().getBanners() != null && !courseBean.getData().getBanners().isEmpty()) {
                        for (int i = 0; i < courseBean.getData().getBanners().size(); i++) {
                            bannerPhotos.add(courseBean.getData().getBanners().get(i).getPhoto());
                            bannerUrls.add(courseBean.getData().getBanners().get(i).getUrl());
                        }
                        courseBanner.setVisibility(View.VISIBLE);
                        setLoopView();
                    } else {
                        courseBanner.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, this);
    }


    private void initListView() {
        // Right alignment is the starting indicator position; setLoopView switches to centered
        // only when there is more than one photo.
        courseBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
        recyclerView.setNestedScrollingEnabled(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Rows are drawn from courseItems with item_layout_course; convert runs for each row as it
        // is bound.
        adapter = new RecyclerCommonAdapter<CourseBean.DataBean.ItemsBean>(mContext, courseItems, R.layout.item_layout_course) {
            @SuppressLint("SetTextI18n")
            @Override
            public void convert(RecyclerViewHolder holder, CourseBean.DataBean.ItemsBean item, int position) {
                LinearLayout courseView = holder.getView(R.id.id_course_root_view);
                LinearLayout.LayoutParams courseLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Each card takes half the screen width less half of 28 dp and a further 7 dp; on
                // a 1080-px-wide screen where 28 dp is 84 px and 7 dp is 21 px, width = 540 − 42 −
                // 21 = 477 px.
                int width = (int) (0.5 * context.getResources().getDisplayMetrics().widthPixels - DisplayUtil.dp2px(context, 28) / 2.0 - DisplayUtil.dp2px(context, 7));
                courseLayoutParams.width = width;
                courseView.setLayoutParams(courseLayoutParams);

                // A null poster, title, description or pro price becomes an empty URI or empty
                // text instead of reaching the views as null.
                holder.setFrescoImg(R.id.id_couse_thumb, Uri.parse(item.getPoster() != null ? item.getPoster() : ""));
                holder.setText(R.id.id_course_title, item.getTitle() != null ? item.getTitle() : "");
                holder.setText(R.id.id_course_des, item.getDescribes() != null ? item.getDescribes() : "");
                holder.setText(R.id.id_pro_price, item.getProPrice() != null ? "￥" + item.getProPrice() : "");

                holder.setText(R.id.id_course_price, "非会员：¥" + item.getPrice());
                holder.setText(R.id.id_learn_num, item.getLearnNum() + "次学习");

                // Non-pro users see the id_bought view on unbought courses; pro users, and anyone
                // who has bought the course, see id_start_study instead.
                if (!isPro && !item.isBought()) {
                    holder.getView(R.id.id_start_study).setVisibility(View.GONE);
                    holder.getView(R.id.id_bought).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.id_start_study).setVisibility(View.VISIBLE);
                    holder.getView(R.id.id_bought).setVisibility(View.GONE);
                }
            }
        };
        recyclerView.setAdapter(adapter);

        // A bought course opens the detail screen with current 1; for a pro user an unbought
        // course is joined first and then opened with current 1; otherwise the detail screen opens
        // with current 0.
        adapter.setOnItemClickListener((view, position) ->
        {
            if (courseItems.get(position).isBought()) {
                startActivity(new Intent(mContext, CourseDesActivity.class)
                        .putExtra("current", 1)
                        .putExtra("courseId", courseItems.get(position).getId())
                );
            } else {
                if (isPro) {
                    //pro用户直接请求加入课程接口
                    LoadingDialog.build(getActivity()).show("正在加载", dialogInterface -> {
                        Helper.RxUtil.stopDisposable(mJoinDisposable);
                    });
                    // Any earlier join still pending is dropped before this one starts.
                    Helper.RxUtil.stopDisposable(mJoinDisposable);
                    // The item is captured now, so the reply updates this exact object even if
                    // courseItems is reloaded while the request runs.
                    final CourseBean.DataBean.ItemsBean joined = courseItems.get(position);
                    ApiRetrofit.execute(INutritionalDataService.class).joinCourse("" + joined.getId())
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ChangeObserver<String>() {
                                @Override
                                public void finished() {
                                    Helper.RxUtil.stopDisposable(mJoinDisposable);
                                    LoadingDialog.dis();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    Toast.makeText(getActivity(), "请求失败", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onSubscribe(Disposable d) {
                                    mJoinDisposable = d;
                                }

                                @Override
                                public void success(String resp) {
                                    //修改购买标签
                                    joined.setBought(true);
                                    // The row is found again instead of reusing position, since a
                                    // reload may have moved or removed the item; -1 means no equal
                                    // item is left and no row is redrawn.
                                    int index = courseItems.indexOf(joined);
                                    if (index >= 0) {
                                        adapter.notifyItemChanged(index);
                                    }
                                    //跳入课程详情页
                                    startActivity(new Intent(mContext, CourseDesActivity.class)
                                            .putExtra("current", 1)
                                            .putExtra("courseId", joined.getId())
                                    );
                                }
                            });
                } else {
                    startActivity(new Intent(mContext, CourseDesActivity.class)
                            .putExtra("courseId", courseItems.get(position).getId())
                            .putExtra("current", 0)
                    );
                }
            }
        });
    }

    private void initListener() {
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setEnableAutoLoadMore(true);
        // The reload starts 800 ms after the pull; initData stops the refresh indicator on
        // success, on error and when there is no network.
        refreshLayout.setOnRefreshListener(refreshlayout -> refreshlayout.getLayout().postDelayed(() -> {
            page = 0;
            initData(page);
        }, 800));
        refreshLayout.setOnLoadMoreListener(refreshlayout -> refreshlayout.getLayout().postDelayed(() -> {
            // Fewer than 19 rows ends paging: 12 rows shows no-more-data at once, while 20 rows
            // requests page + 1.
            if (adapter.getItemCount() < 19) {
                refreshlayout.finishLoadMoreWithNoMoreData();
            } else {
                // The next page is requested and the page is advanced only when items arrive; the
                // load-more indicator is finished at once rather than when the response arrives.
                initData(page + 1);
                refreshlayout.finishLoadMore();
            }
        }, 1000));
    }

    /**
     * Uses the photos and URLs that initData has just filled. With several photos it turns looping
     * on and centers a two-drawable indicator; a single photo keeps the right-aligned indicator
     * set in initListView, and looping is not turned on here.
     */
    private void setLoopView() {
        // An empty photo list hides the banner, yet the pages below are still set, with that empty
        // list.
        if (bannerPhotos != null && bannerPhotos.isEmpty()) {
            courseBanner.setVisibility(View.GONE);
        } else {
            if (bannerPhotos != null && bannerPhotos.size() > 1) {
                courseBanner.setCanLoop(true);
                //设置指示器的方向
                courseBanner.setPageIndicator(new int[]{R.drawable.icon_banner_dot_normal, R.drawable.icon_banner_focus})
                        .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
            }
        }
        // Pages are rebuilt from the current photos on every call, each shown through a
        // CommonBannerImageHolderView.
        courseBanner.setPages(CommonBannerImageHolderView::new, bannerPhotos).setPointViewVisible(true);

        // The click position indexes bannerUrls, which initData filled in the same order as the
        // photos.
        courseBanner.setOnItemClickListener(position -> JumpUtils.openActivity(mContext, bannerUrls.get(position)));
    }

}
