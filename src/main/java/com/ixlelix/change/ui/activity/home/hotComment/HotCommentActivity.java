/*
 * Shows a paged, pull-to-refresh list of hot comments from the comment service, and lets the user
 * like, report or open each comment and the article or video it belongs to. onCreate binds the
 * views, builds the adapter chain in initView and then loads page 0 through initData. Scrolling to
 * the end requests the next page, and a swipe refresh resets the page to 0. Server results collect
 * in commentList, which the row adapter reads directly, so each change to it is followed by
 * notifyDataSetChanged. onResume re-reads token and userId: token gates liking and reporting, and
 * userId is sent to QusWebViewActivity on error code 6.
 */
package com.ixlelix.change.ui.activity.home.hotComment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.comment.CommentListBean;
import com.ixlelix.change.model.response.user.UserHomeUiEntity;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.activity.base.QusWebViewActivity;
import com.ixlelix.change.ui.activity.home.article.ArticleDesActivity;
import com.ixlelix.change.ui.activity.home.video.CommentDescActivity;
import com.ixlelix.change.ui.activity.home.video.VideoDesActivity;
import com.ixlelix.change.ui.activity.user.ImageViewActivity;
import com.ixlelix.change.ui.activity.user.login.LoginMainActivity;
import com.ixlelix.change.ui.adapter.HeaderViewRecyclerAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.DateFormat;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.ResUtil;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;
import com.ixlelix.change.util.http.NetWorkHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 热门评论
 */
@SuppressLint("NonConstantResourceId")
public class HotCommentActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.id_title_tv)
    TextView titleTv;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;


    /**
     * Wraps the row adapter so a load-more footer can be appended; the scroll listener compares
     * positions against this wrapper's item count, not the inner adapter's.
     */
    private HeaderViewRecyclerAdapter mAdapter;
    private RecyclerCommonAdapter<CommentListBean.DataBean> adapter;

    /**
     * Zero-based page index. Page 0 is the only page whose response replaces the list instead of
     * appending to it.
     */
    private int page = 0;
    /**
     * Backing list handed by reference to the row adapter. onSuccess mutates it, and the click
     * handlers index into it by adapter position.
     */
    List<CommentListBean.DataBean> commentList=new ArrayList<>();
    /**
     * Rebuilt on every report; the picker's selected index plus one becomes the report type sent
     * to the server.
     */
    private List<String> reportStrList = new ArrayList<>();
    private View loadMoreView;
    /**
     * Scratch drawable overwritten on every row bind and every like toggle; it holds no lasting
     * state.
     */
    private Drawable drawable;
    private String userId;
    /**
     * Filled in onResume; an empty token sends the user to login instead of liking or reporting.
     */
    private String token;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_title_recyclerview);
        ButterKnife.bind(this);
        // initView must run before the first load, because the network callbacks touch
        // refreshLayout and loadMoreView, and createLoadMoreView only sets up the latter inside
        // initView.
        initView();
        initData(page);
    }

    /**
     * Fetches one page of hot comments with a GET to the comment URL plus "/hot". The response is
     * parsed in two passes: first into the CommonResponse envelope, then its toString() text into
     * CommentListBean. Non-empty data is appended, after clearing the list first when page is 0.
     * Empty data leaves the list untouched, and any parse exception is printed and swallowed.
     */
    private void initData(final int page) {
        // When the network is unavailable no request is sent and the loading indicators are hidden.
        if (NetWorkHelper.isNetworkAvailable(mContext.getApplicationContext())) {
            Map<String, Object> body = new HashMap<>();
            body.put("accessToken", UserDataManager.getToken());
            // The page goes out as a string, e.g. page 2 becomes "2".
            body.put("page", "" + page);
            HttpUtil.getInstance().get(Url.getCommentUrl(true) + "/hot", body, new HttpUtil.HttpCallback() {
                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void onSuccess(String data) {
                    // Both loading indicators are hidden before parsing, so they stop even when
                    // parsing throws.
                    refreshLayout.setRefreshing(false);
                    loadMoreView.setVisibility(View.GONE);
                    Gson gson = new Gson();
                    try {
                        CommonResponse r = gson.fromJson(data, CommonResponse.class);
                        CommentListBean bean = gson.fromJson(r.toString(), CommentListBean.class);
                        if (bean.getData() != null && !bean.getData().isEmpty()) {
                            // This page is the final parameter captured by the callback, not the
                            // field. A refresh therefore swaps the content, while an empty page-0
                            // reply keeps the old rows on screen.
                            if (page == 0 && !commentList.isEmpty()) {
                                commentList.clear();
                            }
                            commentList.addAll(bean.getData());
                            adapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String data) {
                    super.onError(data);
                    refreshLayout.setRefreshing(false);
                    loadMoreView.setVisibility(View.GONE);
                    // Error bodies are parsed into the same envelope; after the toast, code 2 or 7
                    // opens the login screen.
                    CommonResponse response = new Gson().fromJson(data, CommonResponse.class);
                    showToast(response.getMessage());
                    int code = response.getCode();
                    if (code == 2 || code == 7) {
                        startActivity(new Intent(HotCommentActivity.this, LoginMainActivity.class));
                    }
                }
            }, this);

        } else {
            // Offline: no request and no message, only the indicators are stopped.
            refreshLayout.setRefreshing(false);
            loadMoreView.setVisibility(View.GONE);
        }
    }

    private void initView() {
        titleTv.setText("热门评论");
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light);
        // The spinner starts at once because onCreate issues the first load right after this
        // method returns.
        refreshLayout.setRefreshing(true);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Binds one comment per row. Null strings are replaced with "" before they reach Uri.parse
        // or setText.
        adapter = new RecyclerCommonAdapter<CommentListBean.DataBean>(this, commentList, R.layout.item_home_hot_comment) {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void convert(final RecyclerViewHolder holder, final CommentListBean.DataBean item, final int position) {
                holder.setSingleImg(R.id.id_user_avatar, Uri.parse(item.getAvatar() != null ? item.getAvatar() : ""), 35, 35);
                holder.setText(R.id.id_user_name, item.getNickname() != null ? item.getNickname() : "");
                ((ImageView) holder.getView(R.id.id_user_level)).setImageURI(Uri.parse(item.getLevelImage() != null ? item.getLevelImage() : ""));
                holder.setText(R.id.id_time, DateFormat.format(item.getCreateAt()));
                holder.setText(R.id.id_comment_content, item.getBody() != null ? item.getBody() : "");

                holder.setSingleImg(R.id.id_content_thumb, Uri.parse(item.getItemPoster() != null ? item.getItemPoster() : ""), 133, 75);
                holder.setText(R.id.id_content_title, item.getItemTitle() != null ? item.getItemTitle() : "");
                holder.setText(R.id.id_content_desc, item.getItemExtra() != null ? item.getItemExtra() : "");
                holder.setText(R.id.id_comment_like, item.getLikesCount()+"");
                //内容类型标签：文章或视频时长
                TextView timeText = (TextView) holder.getView(R.id.id_find_comment_tag);
                // itemType 1 shows an "文章" tag on the article background, and 0 shows the video
                // duration on a dark background. Any other value leaves the tag with whatever text
                // and background the recycled row already had.
                switch (item.getItemType()) {
                    case 1: //文章
                        timeText.setBackground(ResUtil.getDrawable(R.drawable.bg_radius_article));
                        timeText.setText("文章");
                        break;
                    case 0://视频
                        timeText.setText(DateFormat.timeParse(item.getItemDuration()));
                        timeText.setBackground(ResUtil.getDrawable(R.drawable.bg_radius_alpha_black));
                        break;
                }
                TextView itemUserNameText = (TextView) holder.getView(R.id.id_user_name);   //用户名
                ImageView avatarFlagImg = (ImageView) holder.getView(R.id.id_avatar_flag);
                // Gem owners always get the gem icon and the highlight name colour. For everyone
                // else the flag shows only when pro > 0 and the highlight colour only when
                // verified == 1; for example, pro 0 with verified 1 gives no flag but an orange
                // name.
                if (!item.isGemOwner()) {
                    avatarFlagImg.setVisibility(item.getPro() > 0 ? View.VISIBLE : View.GONE);
                    avatarFlagImg.setImageResource(UserDataManager.getAvatarFlagResID(item.getPro()));
                    if (item.getVerified() == 1) {
                        itemUserNameText.setTextColor(Color.parseColor("#ff6b43"));
                    } else {
                        itemUserNameText.setTextColor(Color.parseColor("#666666"));
                    }
                } else {
                    avatarFlagImg.setVisibility(View.VISIBLE);
                    avatarFlagImg.setImageResource(R.drawable.icon_avatar_gem_small);
                    itemUserNameText.setTextColor(Color.parseColor("#ff6b43"));
                }


                // This flag comes from the commented content's itemPro, not from the commenter's
                // pro value used above.
                if (item.getItemPro() > 0) {
                    holder.getView(R.id.pro_icon).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.pro_icon).setVisibility(View.GONE);
                }
                final TextView itemUpBg = (TextView) holder.getView(R.id.id_comment_like);

                // setCompoundDrawables draws nothing without bounds, so the chosen icon is given
                // its own minimum size first.
                Boolean commentUpFlag = item.isLike();
                if (commentUpFlag) {
                    drawable = getResources().getDrawable(R.drawable.ic_liked);
                } else {
                    drawable = getResources().getDrawable(R.drawable.ic_not_praise);
                }
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                itemUpBg.setCompoundDrawables(drawable, null, null, null);
                // A one-element array lets the click listener below change the count captured from
                // this bind call.
                final int[] likeCount = {commentList.get(position).getLikesCount()};
                holder.setOnClickListener(R.id.id_comment_like, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The toggle updates the label, the item's like state and count, and the
                        // icon locally before the server replies; thumbsUp sends the change.
                        // Without a token the login screen opens instead.
                        if (!StringUtils.isEmptyString(token)) {
                            Boolean like = commentList.get(position).isLike();
                            if (like) {
                                // On unlike the displayed count is clamped at 0 with Math.max.
                                holder.setText(R.id.id_comment_like, String.valueOf(Math.max(--likeCount[0], 0)));
                                thumbsUp(item.getId(), false);
                            } else {
                                holder.setText(R.id.id_comment_like, String.valueOf(++likeCount[0]));
                                thumbsUp(item.getId(), true);
                            }
                            item.setLike(!like);
                            item.setLikesCount(likeCount[0]);
                            setLikeorDisLikeBg(itemUpBg, !like);
                        }else{
                            startActivity(new Intent(HotCommentActivity.this, LoginMainActivity.class));
                        }
                    }
                });

                // Tapping the avatar opens the image viewer with the avatar URL.
                holder.setOnClickListener(R.id.id_user_avatar, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(context, ImageViewActivity.class).putExtra("img_url", item.getAvatar()));
                    }
                });
                holder.setOnClickListener(R.id.id_report, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        doReport(item.getId());
                    }
                });
                // The content block opens ArticleDesActivity with an int articleId for type 1, or
                // VideoDesActivity with a string videoId for type 0; other types do nothing.
                holder.setOnClickListener(R.id.id_content_view, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (item.getItemType()) {
                            case 1: //文章
                                startActivity(new Intent(context, ArticleDesActivity.class).putExtra("articleId", item.getItemId()));
                                break;
                            case 0://视频
                                startActivity(new Intent(context, VideoDesActivity.class).putExtra("videoId", item.getItemId() + ""));
                                break;
                        }
                    }
                });
            }
        };
        // A row tap opens the comment detail using the item's root id, passed as a string.
        adapter.setOnItemClickListener((view, position) ->
                startActivity(new Intent(HotCommentActivity.this, CommentDescActivity.class).putExtra("commentId", commentList.get(position).getRootId() + "")));
        // The wrapper must exist before createLoadMoreView, which adds the footer to it.
        mAdapter = new HeaderViewRecyclerAdapter(adapter);
        recyclerView.setAdapter(mAdapter);
        createLoadMoreView();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastVisibleItem;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Paging is checked only when scrolling stops with the last adapter position
                // visible, i.e. lastVisibleItem + 1 equals the wrapper's count.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == mAdapter.getItemCount()) {
                    // The wrapper's count must also exceed 19 (a count of 20 passes, 19 does not).
                    // The page counter advances before the request and the footer spinner is
                    // shown.
                    if (mAdapter.getItemCount() > 19 && NetWorkHelper.isNetworkAvailable(mContext.getApplicationContext())) {  //总条数多于pageSize
                        page++;//则分页加载
                        initData(page);
                        loadMoreView.setVisibility(View.VISIBLE);
                    }

                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Updated on every scroll event so that the idle check above sees the latest
                // last-visible position.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();

            }
        });

    }

    /**
     * 创建加载更多的底部视图
     */
    private void createLoadMoreView() {
        // Inflated with the RecyclerView as parent only for layout params, not attached; it stays
        // hidden until a page load starts.
        loadMoreView = LayoutInflater.from(mContext).inflate(R.layout.layout_load_more, recyclerView, false);
        mAdapter.addFooterView(loadMoreView);
        loadMoreView.setVisibility(View.GONE);

    }
    @Override
    public void onRefresh() {
        // After a one-second delay the page resets to 0 and reloads, so later paging starts again
        // from page 1.
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 0;
                initData(page);
            }
        }, 1000);
    }

    /**
     * Shared error handler for reporting and liking: it shows the server message, then code 6
     * opens QusWebViewActivity with the current userId and code 7 opens login. Other codes only
     * toast.
     */
    private void errorResponse(String errorMsg) {
        CommonResponse r = new Gson().fromJson(errorMsg, CommonResponse.class);
        showToast(r.getMessage());
        int code = r.getCode();
        switch (code) {
            case 6:
                startActivity(new Intent(this, QusWebViewActivity.class).putExtra("userId", userId));
                break;
            case 7:
                startActivity(new Intent(this, LoginMainActivity.class));
                break;
        }
    }

    /**
     * 举报评论
     *
     * @param replyId 评论id
     */
    private void doReport(final int replyId) {

        // Cleared first so that repeated reports do not pile up duplicate options.
        reportStrList.clear();
        //添加数据
        reportStrList.add("广告");
        reportStrList.add("色情");
        reportStrList.add("过多相同内容");
        reportStrList.add("引战");
        reportStrList.add("骚扰");
        reportStrList.add("恐怖暴力");
        reportStrList.add("人身攻击");
        reportStrList.add("内容不相关");
        reportStrList.add("地域歧视");

        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(HotCommentActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The picker's index is zero-based and the report type is one-based; e.g. "引战" at
                // index 3 is sent as 4. setSelectOptions(3) below preselects that same fourth
                // entry.
                int reason_id = options1 + 1;
                reportComment(replyId, reason_id);
            }
        }).setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setTitleBgColor(Color.WHITE)
                .setSubmitText("举报")
                .setCancelText("取消")
                .setSubCalSize(18)
                .setSelectOptions(3)
                .isCenterLabel(true)
                .setContentTextSize(18)
                .setLineSpacingMultiplier(2.5f)
                .build();
        pvCustomOptions.setPicker(reportStrList);
        pvCustomOptions.show();

    }
    /**
     * Needs a token, otherwise opens login. It posts the comment id, itemType 0 and the reason to
     * the comment URL plus "/report", and on success shows the server message if the reply parsed
     * to a non-null envelope.
     */
    private void reportComment(final int replyId, final int reason_id) {
        if (!StringUtils.isEmptyString(token)) {
            Map<String, Object> map = new HashMap<>();
            map.put("accessToken", UserDataManager.getToken());
            map.put("itemId",replyId);
            map.put("itemType", 0);
            map.put("reportType", reason_id);
            HttpUtil.getInstance().post(Url.getCommentUrl(true) + "/report", map, new HttpUtil.HttpCallback() {
                @Override
                public void onSuccess(String data) {
                    CommonResponse commonResponse = new Gson().fromJson(data, CommonResponse.class);
                    if (commonResponse != null) {
                        CommonToast.show(commonResponse.getMessage());
                    }

                }

                @Override
                public void onError(String errorMsg) {
                    super.onError(errorMsg);
                    L.e("onError:" + errorMsg);
                    errorResponse(errorMsg);
                }
            }, this);
        } else {
            startActivity(new Intent(HotCommentActivity.this, LoginMainActivity.class));
        }
    }

    /**
     * 判断点赞的顶和踩
     *
     * @param itemUpBg   点赞view
     * @param f_isLiked 是否已点赞
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void setLikeorDisLikeBg(TextView itemUpBg, Boolean f_isLiked) {
        // Same icon selection as in the row binding, applied after a local toggle so the row
        // matches the new like state.
        if (f_isLiked) {
            drawable = getResources().getDrawable(R.drawable.ic_liked);
        } else {
            drawable = getResources().getDrawable(R.drawable.ic_not_praise);
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        itemUpBg.setCompoundDrawables(drawable, null, null, null);

    }
    /**
     * 点赞+取消点赞
     *
     * @param replyId 点赞的评论id
     * @param  flag 点赞：true 取消：false
     */
    private void thumbsUp(final int replyId, boolean flag) {
        // Posts to the action URL with add true to like or false to unlike, and itemType 1. The
        // reply is only shown as a toast; the local row state was already changed by the caller.
        Map<String, Object> body = new HashMap<>();
        body.put("accessToken", UserDataManager.getToken());
        body.put("add", flag);
        body.put("itemId", replyId);
        body.put("itemType", 1);
        HttpUtil.getInstance().post(Url.getActionUrl(true), body, new HttpUtil.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                Gson gson = new Gson();
                CommonResponse r = gson.fromJson(data, CommonResponse.class);
                CommonToast.show(r.getMessage());
            }

            @Override
            public void onError(String data) {
                super.onError(data);
                errorResponse(data);
            }
        }, this);
    }
    @OnClick(R.id.id_title_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each request is tagged with this activity, so cancelling by tag stops callbacks that
        // would otherwise reach views of a destroyed screen.
        HttpUtil.getInstance().cancel(this);//结束
    }


    @Override
    public void onResume() {
        super.onResume();
        // Re-reading on every resume means that logging in on LoginMainActivity and coming back
        // enables liking and reporting without recreating this screen.
        getUserCurrentData();
    }
    private void getUserCurrentData() {
        // userId keeps its previous value when no user data is stored.
        token = UserDataManager.getToken();
        UserHomeUiEntity userData = UserDataManager.getUserData();
        if (userData != null) {
            userId = userData.getId() + "";
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
