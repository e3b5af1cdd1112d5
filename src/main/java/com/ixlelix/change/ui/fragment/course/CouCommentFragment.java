/*
 * Shows the comment list for one course inside a tab, where a block of hot comments sits above the
 * paged list of all comments, and lets the user post, like and report comments. Loading is
 * deferred until the fragment is both visible and has its view. A refresh or a hot-block toggle
 * first calls queryHotComment, which rebuilds hotComments and then chains into queryCommentData,
 * and every response rebuilds dataList as hotComments followed by comments. The counters page,
 * hotPage and orderBy, the flag isMoreHotComment and hotCommentListSize are shared by the network
 * callbacks, the adapter's row binding and the click handlers. Like changes made on another screen
 * come back over EventBus and are applied by list index.
 */
package com.ixlelix.change.ui.fragment.course;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.user.UserHomeUiEntity;
import com.ixlelix.change.model.response.video.CommentBean;
import com.ixlelix.change.ui.activity.base.QusWebViewActivity;
import com.ixlelix.change.ui.activity.home.video.CommentDescActivity;
import com.ixlelix.change.ui.activity.user.ImageViewActivity;
import com.ixlelix.change.ui.activity.user.login.LoginMainActivity;
import com.ixlelix.change.ui.adapter.HeaderViewRecyclerAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;
import com.ixlelix.change.ui.view.CircleProgressView;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.DateFormat;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.util.TopSmoothScroller;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;
import com.ixlelix.change.util.http.NetWorkHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CouCommentFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {


    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.id_root_view)
    RelativeLayout rootView;
    @BindView(R.id.comment_repay)
    EditText commentReply;
    @BindView(R.id.recycle)
    RecyclerView recyclerView;
    @BindView(R.id.id_comment_null)
    TextView nullDataTv;
    /**
     * Backing list for the adapter, always rebuilt as hotComments followed by comments, so the
     * adapter positions of the hot block come first.
     */
    List<CommentBean.DataBean> dataList = new ArrayList<>();
    private RecyclerCommonAdapter<CommentBean.DataBean> adapter;
    /**
     * Zero-based page of the regular comment list; 0 means a fresh load that replaces comments,
     * higher values append.
     */
    private int page = 0;
    private Context mContext;
    //可见的标志
    private boolean isVisible;
    //准备好的标志
    private boolean isPrepared;
    /**
     * Filled from the stored user profile in getUserCurrentData; used only as an extra when
     * errorResponse opens QusWebViewActivity.
     */
    private Integer userId;
    /**
     * String form of the integer "courseId" argument, so a missing key becomes "0"; it stays null
     * when there are no arguments, and loadData then skips the request.
     */
    private String courseId;
    private LinearLayoutManager layoutManager;
    private View loadMoreView;
    private CircleProgressView loadProgressView;
    private TextView loadStatusTv;
    public static final int MIN_CLICK_DELAY_TIME = 1000;//最小的点击间隔
    private long lastClickTime = 0;//上次的点击时间
    /**
     * Sent as itemType when listing and posting comments; reports send 0 and likes send 1 instead,
     * each hard-coded in its own request.
     */
    private int itemType = 2;
    /**
     * Picks the loading path in initData: 1 goes through the hot comments first, 0 goes straight
     * to the regular list; the value is also sent as the orderBy parameter of the list request.
     */
    private int orderBy = 1;
    private List<String> reportStrList = new ArrayList<>();
    private HeaderViewRecyclerAdapter mAdapter;
    private Drawable drawable;

    /**
     * True when the toggle row should offer "更多热门评论" (load more); false makes it offer "收起"
     * (collapse), which resets to the first hot page.
     */
    private boolean isMoreHotComment = false;
    /**
     * Hot comment page; -1 marks the initial collapsed load, which replaces the hot block, while 0
     * and up append further pages to it.
     */
    private int hotPage = -1;
    /**
     * Hot comments plus one trailing placeholder DataBean with itemType 1 that renders as the
     * expand/collapse row.
     */
    List<CommentBean.DataBean> hotComments = new ArrayList<>();
    /**
     * Regular comments accumulated across pages; cleared only when a page-0 response arrives with
     * data.
     */
    List<CommentBean.DataBean> comments = new ArrayList<>();

    /**
     * 关闭软键盘
     *
     * @param et
     */
    public static void closeKeybord(EditText et) {
        // Uses the field's own context and window token, so it works with any EditText that is
        // attached to a window.
        InputMethodManager imm = (InputMethodManager) et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        imm.showSoftInput(et, 0);
        imm.hideSoftInputFromWindow(et.getWindowToken(), 0);//强制隐藏键盘
    }

    /**
     * Hook called by setUserVisibleHint when the fragment leaves view; it does nothing here.
     */
    protected void onInvisible() {
    }

    /**
     * Both flags must hold: setUserVisibleHint can arrive before the view exists, and
     * onViewCreated can run while the tab is hidden, so each of them calls this and only the later
     * call actually loads.
     */
    protected void loadData() {
        if (isVisible && isPrepared) {
            if (courseId != null) {
                initData(page, courseId, itemType, hotPage);
            }
        }
    }

    /**
     * Entry point used by setUserVisibleHint when the tab becomes visible.
     */
    protected void lazyLoad() {
        loadData();
    }

    /**
     * The footer is inflated with recyclerView as parent but not attached, so it gets layout
     * params; it starts hidden until paging or end-of-list shows it.
     */
    private void createLoadMoreView() {
        loadMoreView = LayoutInflater.from(mContext).inflate(R.layout.layout_load_more, recyclerView, false);
        loadMoreView.setVisibility(View.GONE);
        loadProgressView = loadMoreView.findViewById(R.id.load_pro);
        loadStatusTv = loadMoreView.findViewById(R.id.load_tv);
        // Needs mAdapter, so this must run after the HeaderViewRecyclerAdapter is created in
        // initView.
        mAdapter.addFooterView(loadMoreView);
    }

    /**
     * Parses the error body as a CommonResponse and toasts its message; a body that isn't that
     * JSON throws here, because nothing in this method catches it.
     */
    private void errorResponse(String errorMsg) {
        CommonResponse response = new Gson().fromJson(errorMsg, CommonResponse.class);
        Toast.makeText(mContext, response.getMessage(), Toast.LENGTH_SHORT).show();
        // Code 6 opens QusWebViewActivity with the current userId, code 7 opens the login screen,
        // and any other code only shows the toast.
        switch (response.getCode()) {
            case 6:
                startActivity(new Intent(mContext, QusWebViewActivity.class).putExtra("userId", userId));
                break;
            case 7:
                startActivity(new Intent(mContext, LoginMainActivity.class));//弹出登录界面
                break;
        }
    }

    /**
     * 获取用户数据
     */
    private void getUserCurrentData() {
        // Leaves userId as it was when no profile is stored.
        UserHomeUiEntity userHomeUiEntity = UserDataManager.getUserData();
        if (userHomeUiEntity != null) {
            userId = userHomeUiEntity.getId();
        }
    }

    /**
     * The hotPage argument is not used here; queryHotComment reads the hotPage field directly.
     */
    private void initData(final int page, String courseId, int itemType, int hotPage) {
        // With no network it toasts and stops the refresh spinner, so the pull-to-refresh
        // indicator doesn't spin forever.
        if (!NetWorkHelper.isNetworkAvailable(mContext.getApplicationContext())) {
            CommonToast.normalShow(getString(R.string.no_net));
            refreshLayout.setRefreshing(false);
            return;
        }
        // orderBy 0 is set by the hot toggle and orderBy 1 by refresh; path 1 fetches hot
        // comments, which then calls queryCommentData itself.
        if (orderBy == 0) {
            queryCommentData(page, courseId, itemType);
        } else {
            queryHotComment(page, courseId, itemType, 0);
        }

    }

    private void initEvent() {
        // Lets the keyboard's Enter key post a comment with the same checks as the send button;
        // the listener always returns false, so the key event still reaches the EditText.
        commentReply.setOnKeyListener((view, keyCode, keyEvent) -> {
            //如果是enter键
            if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                //弹框消除键盘
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Uses the activity's currently focused view for the window token; this assumes
                // some view in the activity has focus when Enter is pressed.
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);//关闭软键盘
                commentReply.setText(commentReply.getText().toString());
                //判断是否登录
                if (!(UserDataManager.isLogin())) {
                    startActivity(new Intent(mContext, LoginMainActivity.class));
                    return false;
                }
                // 判断评论内容不能为空
                if (StringUtils.isEmptyString(commentReply.getText().toString())) {
                    CommonToast.normalShow(getString(R.string.comment_content_not_null));
                    return false;
                }
                //防止连续点击
                long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
                // Debounce: a second submit within 1000 ms is dropped, for example a press at 5000
                // ms after one at 4500 ms gives 500, which is not over 1000.
                if ((currentTimeMillis - lastClickTime) > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTimeMillis;
                    //评论内容请求接口
                    videoComment(commentReply.getText().toString());
                }
            }
            return false;
        });
    }

    private void initView() {
        rootView.setBackgroundColor(Color.parseColor("#101111"));
        //下拉刷新加载回调
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light);
        // The spinner is shown at once and is turned off by the first list or hot response, or by
        // the no-network branch.
        refreshLayout.setRefreshing(true);
        layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Each row is either a normal comment or the hot-block toggle placeholder (itemType 1);
        // the anonymous adapter keeps per-bind helpers in fields, and they are overwritten on
        // every bind.
        adapter = new RecyclerCommonAdapter<CommentBean.DataBean>(mContext, dataList, R.layout.item_comment_course) {
            public RecyclerView subRecyclerView;
            public RecyclerCommonAdapter<CommentBean.DataBean.ChildrenBean> subAdapter;
            public Drawable statusDrawable;

            @Override
            public void convert(final RecyclerViewHolder holder, final CommentBean.DataBean item, int position) {
                // hotCommentListSize counts the hot comments plus the placeholder, so position
                // hotCommentListSize is the first regular comment; its top divider is hidden
                // because the section title sits above it.
                if (hotCommentListSize > 0 && position == hotCommentListSize) {
                    holder.getView(R.id.id_top_line).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.id_top_line).setVisibility(View.VISIBLE);
                }

                // Section titles show only when a hot block exists: position 0 gets "热门评论" and the
                // first regular comment gets "全部评论". For example, 3 hot comments plus the
                // placeholder give a size of 4, so the titles appear at positions 0 and 4.
                if (hotCommentListSize != 0 && (position == 0 || position == hotCommentListSize)) {
                    holder.getView(R.id.id_comment_title).setVisibility(View.VISIBLE);
                    if (position == 0) {
                        holder.setText(R.id.id_comment_title, "热门评论");
                    } else {
                        holder.setText(R.id.id_comment_title, "全部评论");
                    }
                } else {
                    holder.getView(R.id.id_comment_title).setVisibility(View.GONE);
                }
                // The placeholder row hides the comment body and avatar column and shows only the
                // toggle text with an arrow drawable chosen by isMoreHotComment.
                if (item.getItemType() == 1) {
                    holder.getView(R.id.id_content).setVisibility(View.GONE);
                    holder.getView(R.id.id_left).setVisibility(View.GONE);
                    holder.getView(R.id.id_item_hot_comment).setVisibility(View.VISIBLE);
                    final TextView hotCommentTv = holder.getView(R.id.id_hot_comment);
                    Drawable drawable;
                    L.e("isMoreHotComment：" + isMoreHotComment);
                    // The drawable needs explicit bounds, because setCompoundDrawables, unlike the
                    // WithIntrinsicBounds variant, draws nothing without them.
                    if (isMoreHotComment) {
                        drawable = getResources().getDrawable(R.drawable.ic_arrow_bottom_blue);
                        statusDrawable = drawable;
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        hotCommentTv.setText("更多热门评论");
                    } else {
                        drawable = getResources().getDrawable(R.drawable.ic_arrow_top_blue);
                        statusDrawable = drawable;
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        hotCommentTv.setText("收起");
                    }
                    hotCommentTv.setCompoundDrawables(null, null, statusDrawable, null);
                    // Tapping the toggle either loads the next hot page or collapses back to the
                    // first one.
                    holder.setOnClickListener(R.id.id_item_hot_comment, v -> {
                        showHotCommentDialog();
                    });
                } else {
                    holder.getView(R.id.id_content).setVisibility(View.VISIBLE);
                    holder.getView(R.id.id_left).setVisibility(View.VISIBLE);
                    holder.getView(R.id.id_item_hot_comment).setVisibility(View.GONE);
                    ImageView levelIv = (ImageView) holder.getView(R.id.id_user_level);
                    Glide.with(levelIv).load(Uri.parse(item.getLevelImage() != null ? item.getLevelImage() : "")).into(levelIv);
                    holder.setSingleImg(R.id.id_user_avatar, Uri.parse(item.getAvatar() != null ? item.getAvatar() : "res://" + context.getPackageName() + "/" + R.drawable.header), 35, 35);
                    holder.setText(R.id.id_user_name, item.getNickname() != null ? item.getNickname() : "");
                    // Negative like counts are shown as 0.
                    holder.setText(R.id.id_comment_up, String.valueOf(item.getLikesCount() > 0 ? item.getLikesCount() : 0));
                    holder.setText(R.id.id_comment_time, DateFormat.format(item.getCreateAt()));
                    holder.setText(R.id.id_comment_content, item.getBody() != null ? item.getBody() : "");
                    TextView nikeName = (TextView) holder.getView(R.id.id_user_name);
                    ImageView avatarFlag = (ImageView) holder.getView(R.id.id_avatar_flag);
                    // Gem owners always get the gem flag and the highlighted name color; others
                    // get a flag only when pro > 0, and a highlighted name only when verified ==
                    // 1.
                    if (!item.isGemOwner()) {
                        avatarFlag.setVisibility(item.getPro() > 0 ? View.VISIBLE : View.GONE);
                        avatarFlag.setImageResource(UserDataManager.getAvatarFlagResID(item.getPro()));
                        if (item.getVerified() == 1) {
                            nikeName.setTextColor(Color.parseColor("#ff6b43"));
                        } else {
                            nikeName.setTextColor(Color.parseColor("#666666"));
                        }
                    } else {
                        avatarFlag.setVisibility(View.VISIBLE);
                        avatarFlag.setImageResource(R.drawable.icon_avatar_gem_small);
                        nikeName.setTextColor(Color.parseColor("#ff6b43"));
                    }
                    // The nested reply list is hidden when there are no replies.
                    if (item.getRepliesCount() == 0) {
                        holder.getView(R.id.ll_recycle_sub_reply).setVisibility(View.GONE);
                    } else {
                        holder.getView(R.id.ll_recycle_sub_reply).setVisibility(View.VISIBLE);
                    }
                    // The "共N条回复" link appears from 3 replies up, for example 5 replies show
                    // "共5条回复"; fewer replies show no link.
                    if (item.getRepliesCount() < 3) {
                        holder.getView(R.id.see_more_reply).setVisibility(View.GONE);
                    } else {
                        holder.getView(R.id.see_more_reply).setVisibility(View.VISIBLE);
                        holder.setText(R.id.see_more_reply, "共" + (item.getRepliesCount()) + "条回复");
                    }


                    holder.setOnClickListener(R.id.id_user_avatar, v -> startActivity(new Intent(context, ImageViewActivity.class).putExtra("img_url", item.getAvatar())));
                    holder.setOnClickListener(R.id.id_user_name, v -> startActivity(new Intent(context, ImageViewActivity.class).putExtra("img_url", item.getAvatar())));
                    TextView itemUpBg = holder.getView(R.id.id_comment_up);
                    Boolean aBoolean = item.isLike();
                    if (aBoolean) {
                        drawable = context.getResources().getDrawable(R.drawable.ic_liked);
                    } else {
                        drawable = context.getResources().getDrawable(R.drawable.icon_course_like_normal);
                    }
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    itemUpBg.setCompoundDrawables(drawable, null, null, null);
                    // The count lives in a one-element array so the click lambda can change it; it
                    // is captured at bind time from dataList at this position.
                    final int[] currentLike = new int[]{dataList.get(position).getLikesCount()};
                    holder.setOnClickListener(R.id.id_comment_up, v -> {
                        if (UserDataManager.isLogin()) {
                            // The current state is read from dataList at the click, so repeated
                            // taps on the same row toggle back and forth.
                            Boolean commentUpFlag = dataList.get(position).isLike();
                            if (commentUpFlag) {
                                currentLike[0]--;
                                // The shown count is clamped at 0 but the stored count can still
                                // go below 0; the request is sent at once and its result is not
                                // awaited.
                                holder.setText(R.id.id_comment_up, String.valueOf(currentLike[0] < 0 ? 0 : currentLike[0]));
                                thumbsUp(item.getId(), false);
                            } else {
                                L.e("赞操作");
                                currentLike[0]++;
                                holder.setText(R.id.id_comment_up, String.valueOf(currentLike[0]));
                                thumbsUp(item.getId(), true);
                            }
                            // Writing the new state into the item keeps later rebinds of this row
                            // in line with the optimistic update.
                            item.setLike(!commentUpFlag);
                            item.setLikesCount(currentLike[0]);
                            setLikeorDisLikeBg(itemUpBg, !commentUpFlag);

                        } else {
                            startActivity(new Intent(context, LoginMainActivity.class));
                        }
                    });
                    holder.setOnClickListener(R.id.id_report, v -> {
                        doReport(item.getId());
                    });
                    // Copied to a final local so the nested reply click listener can open the
                    // detail screen for this parent comment.
                    final int id = item.getId();
                    subRecyclerView = holder.getView(R.id.id_subrecycler);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    subRecyclerView.setLayoutManager(layoutManager);
                    // The nested list is backed straight by the parent's children list, and a new
                    // sub-adapter is created on every bind.
                    List<CommentBean.DataBean.ChildrenBean> items = dataList.get(position).getChildren();
                    subAdapter = new RecyclerCommonAdapter<CommentBean.DataBean.ChildrenBean>(context, items, R.layout.item_course_sub_comment) {
                        @Override
                        public void convert(final RecyclerViewHolder holder, final CommentBean.DataBean.ChildrenBean item, int position) {
                            String subName = item.getNickname();
                            holder.setText(R.id.id_sub_nikename, (subName != null ? item.getNickname() : ""));
                            holder.setText(R.id.id_sub_comment_content, (item.getBody() != null ? item.getBody() : ""));
                            TextView tv = (TextView) holder.getView(R.id.id_sub_nikename);
                            if (!item.isGemOwner()) {
                                if (item.getVerified() == 1) {
                                    tv.setTextColor(context.getResources().getColor(R.color.color_gem_name));
                                } else {
                                    tv.setTextColor(context.getResources().getColor(R.color.comment_nikename_bg));
                                }
                            } else {
                                tv.setTextColor(context.getResources().getColor(R.color.color_gem_name));
                            }
                            holder.setText(R.id.id_sub_time, DateFormat.format(item.getCreateAt()));
                            holder.setOnClickListener(R.id.id_sub_nikename, v -> startActivity(new Intent(context, ImageViewActivity.class).putExtra("img_url", item.getAvatar())));
                            TextView subContent = (TextView) holder.getView(R.id.id_sub_comment_content);
                            // When rootId differs from parentId the reply answers another reply,
                            // so it is rendered as "回复 <replied nickname> : <body>" with both
                            // parts as spans; direct replies show plain body text.
                            if (item.getRootId() != item.getParentId()) {
                                // 用户内容先转义，避免被当作 HTML 解析
                                String name = "<a style=\"text-decoration:none;\" href='toName'><font color='#B9B9B9'>" + TextUtils.htmlEncode(String.valueOf(item.getReplyNickname())) + " :" + "</font> </a>";
                                String content = "<font color='#B9B9B9'><a style=\"text-decoration:none;\" href='content'>" + TextUtils.htmlEncode(String.valueOf(item.getBody())) + "  " + "</a></font>";
                                String html = "回复" + name + content;
                                subContent.setText(Html.fromHtml(html));
                                subContent.setMovementMethod(LinkMovementMethod.getInstance());
                                CharSequence text = subContent.getText();
                                int ends = text.length();
                                // The cast relies on LinkMovementMethod having been set just
                                // before, which makes the TextView keep its text as a Spannable.
                                Spannable spannable = (Spannable) subContent.getText();
                                URLSpan[] urls = spannable.getSpans(0, ends, URLSpan.class);
                                SpannableStringBuilder ssb = new SpannableStringBuilder(text);
                                // clearSpans drops every span copied from the HTML, including the
                                // font colors and the default URLSpans, so only the custom spans
                                // added below remain.
                                ssb.clearSpans();
                                String selfName = item.getNickname();
                                int userId = item.getId();
                                // Each original link range is kept exactly, using its start and
                                // end in the old spannable, and only the span type is swapped.
                                for (URLSpan url : urls) {
                                    // Argument order maps the nickname to toName, the body to
                                    // content, replyUserId to the span's userId, the nickname to
                                    // hintTxt and this reply's id to replyId.
                                    FeedTextViewURLSpan myURLSpan = new FeedTextViewURLSpan(url.getURL(), context, "", item.getNickname(), item.getBody(), item.getReplyUserId(), selfName, userId);
                                    ssb.setSpan(myURLSpan, spannable.getSpanStart(url), spannable.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                                subContent.setText(ssb);
                                subContent.setFocusable(false);
                                subContent.setClickable(false);
                                subContent.setLongClickable(false);
                            } else {
                                holder.setText(R.id.id_sub_comment_content, (item.getBody() != null ? item.getBody() : ""));
                            }
                        }
                    };
                    subRecyclerView.setAdapter(subAdapter);
                    // position1 is the reply's index within its parent; it is sent along with the
                    // parent comment id.
                    subAdapter.setOnItemClickListener((view, position1) -> startActivity(new Intent(context, CommentDescActivity.class).putExtra("commentId", id + "").putExtra("index", position1)));
                }
            }
        };
        // The adapter position is sent as "index"; helloEventBus later uses that same index on
        // dataList when a like change comes back.
        adapter.setOnItemClickListener((view, position) -> startActivity(new Intent(mContext, CommentDescActivity.class).putExtra("commentId", dataList.get(position).getId() + "").putExtra("index", position)));
        // Wraps the comment adapter so the load-more footer can be added; mAdapter.getItemCount
        // therefore includes the footer.
        mAdapter = new HeaderViewRecyclerAdapter(adapter);
        recyclerView.setAdapter(mAdapter);
        // Must follow setAdapter above, since createLoadMoreView adds the footer to mAdapter.
        createLoadMoreView();
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Updated on every scroll, and read when scrolling stops.
            public int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page when scrolling settles with the footer as the last visible
                // row and at least 20 rows in the wrapper; for example 20 comments plus the footer
                // give 21, and a last visible index of 20 triggers page++.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1) == mAdapter.getItemCount() && (mAdapter.getItemCount() > 19)) {
                    page++;
                    queryCommentData(page, courseId, itemType);
                    loadMoreView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Always true for the manager set above; it only guards the cast-free call.
                if (layoutManager instanceof LinearLayoutManager) {
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                }
            }
        });
    }

    /**
     * Clickable span that replaces the HTML links in nested replies; only the body span reacts to
     * taps, and it turns the input box into a reply to that user.
     */
    class FeedTextViewURLSpan extends ClickableSpan {
        private String clickString;
        private Context context;
        private String name;
        private String toName;
        private String content;
        private int userId;
        private String hintTxt;
        private int replyId;

        /**
         * Only clickString and hintTxt are read by this class's methods; the other values are
         * stored with the span.
         */
        public FeedTextViewURLSpan(String clickString, Context context, String name, String toName, String content, int userId, String hintTxt, int replyId) {
            this.clickString = clickString;
            this.context = context;
            this.name = name;
            this.toName = toName;
            this.content = content;
            this.userId = userId;
            this.hintTxt = hintTxt;
            this.replyId = replyId;
        }

        @Override
        public void onClick(View widget) {
            // In effect this acts only when clickString is "content"; taps on the "toName" span do
            // nothing.
            if (!clickString.equals("toName") && !clickString.equals("name") && clickString.equals("content")) {
                // Puts "@" plus the replied nickname in the input's hint and focuses the input;
                // the comment posted afterwards still goes through videoComment with the course
                // id.
                commentReply.setHint("@" + hintTxt);
                replyId = replyId;
                commentReply.setFocusable(true);
                commentReply.setEnabled(true);
                commentReply.setFocusableInTouchMode(true);
                commentReply.requestFocus();
                commentReply.findFocus();
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
            // All spans lose their underline; only the nickname span gets a color, and the body
            // span, which doesn't call super, keeps the TextView's own text color.
            if (clickString.equals("toName")) {
                ds.setColor(getResources().getColor(R.color.sub_comment_nikename_bg));
            }
        }
    }

    /**
     * 举报评论
     *
     * @param id 评论id
     */
    private void doReport(final int id) {
        // Not logged in opens the login screen instead of the picker.
        if (!UserDataManager.isLogin()) {
            startActivity(new Intent(getActivity(), LoginMainActivity.class));
            return;
        }
        L.e("举报");

        //0广告1色情 2过多相同内容3引战 4骚扰 5恐怖暴力 6人身攻击 7视频不相关 8地域歧视
        reportStrList.clear();
        reportStrList.add("广告");
        reportStrList.add("色情");
        reportStrList.add("过多相同内容");
        reportStrList.add("引战");
        reportStrList.add("骚扰");
        reportStrList.add("恐怖暴力");
        reportStrList.add("人身攻击");
        reportStrList.add("视频不相关");
        reportStrList.add("地域歧视");

        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> reportComment(id, options1 + 1))
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setTitleBgColor(Color.WHITE)
                .setSubmitText("举报")
                .setCancelText("取消")
                .setSubCalSize(18)
                .setSelectOptions(3)
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setContentTextSize(18)
                .setLineSpacingMultiplier(2.5f)//设置两横线之间的间隔倍数
                .build();
        // The picker lists the nine reasons in order; confirming sends the zero-based choice plus
        // one, so the first entry sends 1 and "引战" at index 3 sends 4, and setSelectOptions(3)
        // preselects that entry.
        pvOptions.setPicker(reportStrList);//添加数据源
        pvOptions.show();
    }

    /**
     * 举报评论接口请求
     *
     * @param commentId
     * @param reason_id
     */
    private void reportComment(int commentId, int reason_id) {
        if (UserDataManager.isLogin()) {
            ///report 参数评论id,举报类型
            Map<String, Object> params = new HashMap<>();
            // Reports send itemType 0 with the comment id as itemId, regardless of the fragment's
            // itemType field.
            params.put("accessToken", UserDataManager.getToken());
            params.put("itemId", commentId);
            params.put("itemType", 0);
            params.put("reportType", reason_id);
            // Posts to the comment base URL plus "/report"; failures go through errorResponse, and
            // success toasts the server message when the body parses.
            HttpUtil.getInstance().post(Url.getCommentUrl(true) + "/report", params, new HttpUtil.HttpCallback() {
                @Override
                public void onError(String error) {
                    super.onError(error);
                    errorResponse(error);
                }

                @Override
                public void onSuccess(String content) {

                    CommonResponse response = new Gson().fromJson(content, CommonResponse.class);
                    if (response != null) {
                        CommonToast.show(response.getMessage());
                    }
                }
            }, CouCommentFragment.this);
        } else {
            startActivity(new Intent(mContext, LoginMainActivity.class));
        }
    }

    /**
     * Fetches one page of regular comments and merges it after the hot block; both paths of
     * initData end up here.
     */
    private void queryCommentData(final int page, String courseId, int itemType) {
        Map<String, String> params = new HashMap<>();
        params.put("accessToken", UserDataManager.getToken());
        params.put("page", page + "");
        params.put("itemType", itemType + "");
        params.put("itemId", courseId + "");
        // orderBy is read from the field at call time, so the hot toggle's 0 and refresh's 1
        // change the sort requested.
        params.put("orderBy", "" + orderBy);
        HttpUtil.getInstance().get(Url.getCommentUrl(true), params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String error) {
                super.onError(error);
                refreshLayout.setRefreshing(false);
                loadMoreView.setVisibility(View.GONE);
                errorResponse(error);
            }

            @Override
            public void onSuccess(String content) {
                refreshLayout.setRefreshing(false);
                try {
                    // The CommonResponse is turned back into a string with toString and parsed
                    // again as a CommentBean; any exception here is caught below, and the list
                    // then stays as it was.
                    CommonResponse response = new Gson().fromJson(content, CommonResponse.class);
                    Gson gson = new Gson();
                    CommentBean commentBean = gson.fromJson(response.toString(), CommentBean.class);
                    // An empty page 0 shows the empty-state text; an empty later page shows the
                    // "数据加载完毕~" footer without the spinner, and page keeps its increased value.
                    if (commentBean == null || commentBean.getData() == null || commentBean.getData().size() <= 0) {
                        if (page == 0) {
                            nullDataTv.setVisibility(View.VISIBLE);
                        } else {
                            loadStatusTv.setText("数据加载完毕~");
                            loadProgressView.setVisibility(View.GONE);
                            loadMoreView.setVisibility(View.VISIBLE);
                            nullDataTv.setVisibility(View.GONE);
                        }
                        return;
                    }
                    // Page 0 replaces the accumulated comments, while later pages append to them.
                    if (page == 0) {
                        comments.clear();
                    }
                    comments.addAll(commentBean.getData());
                    // dataList is rebuilt in full each time so the hot block, including its
                    // placeholder, stays at the top.
                    dataList.clear();
                    dataList.addAll(hotComments);
                    dataList.addAll(comments);
                    adapter.notifyDataSetChanged();
                    // A first page with fewer than 19 items is treated as the whole list and shows
                    // the end footer; in every other case the footer is hidden.
                    if (page == 0 && commentBean.getData().size() < 19) {
                        loadStatusTv.setText("数据加载完毕~");
                        loadProgressView.setVisibility(View.GONE);
                        loadMoreView.setVisibility(View.VISIBLE);
                    } else {
                        loadMoreView.setVisibility(View.GONE);
                    }
                    nullDataTv.setVisibility(View.GONE);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, CouCommentFragment.this);
    }

    //点赞评论
    private void thumbsUp(final int commentId, boolean up) {
        // The like request is skipped and the login screen is opened when the user is not logged
        // in; the adapter checks this too before calling.
        if (UserDataManager.isLogin()) {
            Map<String, Object> thumbsUpParams = new HashMap<>();
            thumbsUpParams.put("accessToken", UserDataManager.getToken());
            // "add" true likes and false unlikes; itemType 1 marks the target as a comment for
            // this action endpoint.
            thumbsUpParams.put("add", up);
            thumbsUpParams.put("itemId", commentId);
            thumbsUpParams.put("itemType", 1);
            HttpUtil.getInstance().post(Url.getActionUrl(true), thumbsUpParams, new HttpUtil.HttpCallback() {
                @Override
                public void onError(String error) {
                    super.onError(error);
                    errorResponse(error);
                }

                @Override
                public void onSuccess(String content) {
                    try {
                        Gson gson = new Gson();
                        CommonResponse commonResponse = gson.fromJson(content, CommonResponse.class);
                        CommonToast.show(commonResponse.getMessage());
                        // A non-empty task message is toasted after the main message.
                        if (commonResponse.getTaskMessage() != null && !StringUtils.isEmptyString(commonResponse.getTaskMessage())) {
                            CommonToast.show(commonResponse.getTaskMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, CouCommentFragment.this);
        } else {
            startActivity(new Intent(mContext, LoginMainActivity.class));
        }
    }

    /**
     * 评论
     *
     * @param commentBody 评论内容
     */
    private void videoComment(String commentBody) {
        // Posts the comment for this course; on success the list reloads from page 0 and the input
        // box is cleared.
        Map<String, Object> params = new HashMap<>();
        params.put("accessToken", UserDataManager.getToken());
        params.put("body", commentBody);
        params.put("itemId", courseId);
        params.put("itemType", itemType);
        HttpUtil.getInstance().post(Url.getCommentUrl(true), params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String error) {
                super.onError(error);
                errorResponse(error);
            }

            @Override
            public void onSuccess(String content) {
                // Resetting page before initData makes the reload replace the comment list rather
                // than append to it.
                page = 0;
                initData(page, courseId, itemType, hotPage);
                CommonToast.show("添加评论成功!");
                commentReply.setText("");

            }
        }, CouCommentFragment.this);
    }

    @Override
    @OnClick(R.id.send_comment)
    public void onClick(View v) {
        // Same login, empty-content and 1000 ms debounce checks as the Enter key path, with
        // lastClickTime shared between the two, so both inputs together still post at most once
        // per second.
        switch (v.getId()) {
            //点击评论
            case R.id.send_comment:
                if (!(UserDataManager.isLogin())) { //判断是否登录
                    startActivity(new Intent(getActivity(), LoginMainActivity.class));
                    return;
                }
                // 判断评论内容不能为空
                if (StringUtils.isEmptyString(commentReply.getText().toString())) {
                    CommonToast.normalShow(mContext.getString(R.string.input_comment_content));
                    return;
                }
                //防止连续点击
                long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
                if ((currentTimeMillis - lastClickTime) > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTimeMillis;
                    videoComment(commentReply.getText().toString());
                    // The keyboard is closed only when a post is actually sent, not when the
                    // debounce drops the click.
                    closeKeybord(commentReply);
                }
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored for the adapter, toasts and inflation; used in initView, so onAttach must run
        // first, which the fragment lifecycle ensures.
        mContext = context;
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment; it
     * exists only to delay the scroll after collapsing the hot block.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SPLASH:
                    final RecyclerView.SmoothScroller smoothScroller = new TopSmoothScroller(getActivity());
                    // Targets index dataList.size() - comments.size() - 1, which is the toggle
                    // placeholder when dataList holds the hot block followed by all of comments;
                    // for example 3 hot comments, the placeholder and 10 comments give 14 - 10 - 1
                    // = 3.
                    smoothScroller.setTargetPosition(dataList.size() - comments.size() - 1);
                    layoutManager.startSmoothScroll(smoothScroller);
                    L.e("滑动位置：" + (dataList.size() - comments.size() - 1));
                    break;
            }

            super.handleMessage(msg);
        }
    };
    /**
     * Number of rows in the hot block including the placeholder; the adapter uses it to place the
     * section titles.
     */
    private int hotCommentListSize;
    /**
     * Message code for the delayed scroll in mHandler.
     */
    private final int SPLASH = 1000;

    /**
     * Fetches one page of hot comments using the hotPage field, not the page argument, and then
     * always chains into queryCommentData with page. A state of 1 schedules the scroll back to the
     * toggle row.
     */
    private void queryHotComment(final int page, String courseId, int itemType, int state) {
        Map<String, String> params = new HashMap<>();
        params.put("accessToken", UserDataManager.getToken());
        params.put("itemId", courseId + "");
        params.put("itemType", itemType + "");
        params.put("page", hotPage + "");
        HttpUtil.getInstance().get(Url.getCommentUrl(true) + "/hot/top", params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String error) {
                super.onError(error);
                refreshLayout.setRefreshing(false);
                errorResponse(error);
            }

            @Override
            public void onSuccess(String content) {
                refreshLayout.setRefreshing(false);
                Gson gson = new Gson();
                try {
                    CommonResponse response = gson.fromJson(content, CommonResponse.class);
                    gson = new Gson();
                    // Parsed the same way as in queryCommentData, from the string form of the
                    // CommonResponse.
                    CommentBean commentBean = gson.fromJson(response.toString(), CommentBean.class);
                    // An empty hot page leaves hotComments and dataList as they were and only
                    // switches the toggle to collapse; the regular list is still fetched below.
                    if (commentBean == null || commentBean.getData() == null || commentBean.getData().size() <= 0) { //当前页没有数据
                        isMoreHotComment = false;
                        adapter.notifyDataSetChanged();
                    } else {
                        // hotPage -1 replaces the hot block with this page, while any later page
                        // removes the old placeholder, appends the page and adds the placeholder
                        // back at the end.
                        if (hotPage == -1) {
                            dataList.clear();
                            hotComments.clear();
                            hotComments.addAll(commentBean.getData());
                            // The trailing empty DataBean with itemType 1 becomes the toggle row.
                            hotComments.add(new CommentBean.DataBean());
                            hotComments.get(hotComments.size() - 1).setItemType(1);
                            dataList.addAll(hotComments);
                            // On the first page, 3 or more hot comments allow "more"; with 2 the
                            // toggle offers "收起" at once.
                            isMoreHotComment = commentBean.getData().size() >= 3 ? true : false;
                        } else {
                            dataList.clear();
                            // Assumes a placeholder already exists from an earlier first-page
                            // load, since the last element is removed without a check.
                            hotComments.remove(hotComments.size() - 1);
                            hotComments.addAll(commentBean.getData());
                            hotComments.add(new CommentBean.DataBean());
                            hotComments.get(hotComments.size() - 1).setItemType(1);
                            dataList.addAll(hotComments);
                            // Later pages allow "more" only when a full page of at least 20 came
                            // back, for example 20 allows another page while 7 switches the toggle
                            // to "收起".
                            isMoreHotComment = commentBean.getData().size() >= 20 && commentBean.getData().size() != 0 ? true : false;
                        }
                        // Counted after the placeholder is added, so it includes the placeholder
                        // row.
                        hotCommentListSize = dataList.size();
                        adapter.notifyDataSetChanged();
                        // The scroll waits 100 ms so the adapter change can be laid out first.
                        if (state == 1) {
                            L.e("hotCommentListSize:" + hotCommentListSize);
                            mHandler.sendEmptyMessageDelayed(SPLASH, 100);
                        }
                        hotCommentListSize = dataList.size();
                        adapter.notifyDataSetChanged();
                    }

                    // Runs whether or not hot data came back, so the regular comments are always
                    // refreshed after the hot block.
                    queryCommentData(page, courseId, itemType);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, CouCommentFragment.this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The argument is read as an int and turned into a string, so a missing key gives "0".
            courseId = arguments.getInt("courseId", 0) + "";
        }
        initView();
        // Set before loadData so the first load can run here if the tab is already visible.
        isPrepared = true;
        loadData();
        getUserCurrentData();
        initEvent();
        // Registered here and unregistered in onDestroyView, so like updates are only delivered
        // while the view exists.
        EventBus.getDefault().register(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_course_comment, container, false);
        // Binds the @BindView fields and the @OnClick handler to this layout; the views are usable
        // only after this.
        ButterKnife.bind(this, root);
        return root;
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Also cancels HttpUtil requests made with this fragment as their last argument, so their
        // callbacks don't touch views that are gone.
        EventBus.getDefault().unregister(this);
        HttpUtil.getInstance().cancel(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(CommentBean.DataBean item) {
        if (item == null) {
            return;
        }
        L.e("接收数据：" + item.isLike());
        // Uses the item's index as a dataList position; it matches the "index" extra sent by the
        // row click, and an index outside dataList throws.
        dataList.get(item.getIndex()).setLike(item.isLike());
        dataList.get(item.getIndex()).setLikesCount(item.getLikesCount());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        // Called by the pager before or after the view exists; loadData's flags decide whether a
        // load actually happens.
        super.setUserVisibleHint(isVisibleToUser);
        //如果不调用父类的setUserVisibleHint，getUserVisibleHint()会返回假
        if (getUserVisibleHint()) {
            isVisible = true;
            lazyLoad();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    //设置点赞

    private void setLikeorDisLikeBg(TextView itemUpBg, Boolean aBoolean) {
        // Same drawable choice and bounds as in the adapter's bind, applied at once after a like
        // tap without rebinding the row.
        if (aBoolean) {
            drawable = mContext.getResources().getDrawable(R.drawable.ic_liked);
        } else {
            drawable = mContext.getResources().getDrawable(R.drawable.icon_course_like_normal);
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        itemUpBg.setCompoundDrawables(drawable, null, null, null);
    }

    private void showHotCommentDialog() {
        // Switches to orderBy 0 and page 0, so the chained list request starts over in the other
        // sort order.
        orderBy = 0;
        page = 0;
        // Expanding advances hotPage, so the first expand goes from -1 to 0 and the next page is
        // appended.
        if (isMoreHotComment) {
            hotPage = hotPage + 1;
            L.e("展开：" + hotPage);
            queryHotComment(page, courseId, itemType, 0);
        } else {
            // Collapsing resets to the first hot page, which replaces the block, and passes state
            // 1 so the list scrolls back to the toggle row.
            hotPage = -1;
            L.e("收起：" + hotPage);
            queryHotComment(page, courseId, itemType, 1);
        }
    }

    @Override
    public void onRefresh() {
        // The reload starts 2000 ms after the pull and resets page and orderBy; hotPage is kept,
        // so an expanded hot block takes the append branch in queryHotComment.
        refreshLayout.postDelayed(() -> {
            page = 0;
            orderBy = 1;
            initData(page, courseId, itemType, hotPage);
        }, 2000);
    }
}
