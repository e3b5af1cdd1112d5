/*
 * Shows one root comment with its replies, and lets the user reply, like, report or open the
 * video, article or course the comment belongs to. onCreate reads the intent extras and builds a
 * list with a header for the root comment and a footer for loading more. It then loads the cached
 * token and requests page 0 of replies. initData fetches one page at a time: page 0 fills the
 * header through setData and replaces the reply list, and later pages are appended when the scroll
 * listener sees the last row. Shared state ties the steps together: page, isloadFinish, replyId,
 * token and commentBean. Replies go through sendComment, which reloads page 0 on success. Like
 * taps update the counter and icon first and then call the server.
 */
package com.ixlelix.change.ui.activity.home.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.eventBusBean.EventMessage;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.user.UserHomeUiEntity;
import com.ixlelix.change.model.response.video.CommentBean;
import com.ixlelix.change.model.response.video.CommentDescBean;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.activity.base.QusWebViewActivity;
import com.ixlelix.change.ui.activity.course.CourseDesActivity;
import com.ixlelix.change.ui.activity.home.article.ArticleDesActivity;
import com.ixlelix.change.ui.activity.user.ImageViewActivity;
import com.ixlelix.change.ui.activity.user.login.LoginMainActivity;
import com.ixlelix.change.ui.adapter.HeaderViewRecyclerAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;
import com.ixlelix.change.ui.view.CircleProgressView;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.DateFormat;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.ResUtil;
import com.ixlelix.change.util.StringUtils;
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

/**
 * Screen for one comment and its replies; it implements OnRefreshListener so a swipe-down
 * schedules a delayed reload of page 0.
 */
@SuppressLint("NonConstantResourceId")
public class CommentDescActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycle_repay)
    RecyclerView recyclerView;
    /**
     * Zero-based index of the last requested reply page. The scroll listener increments it before
     * a request, and rollBackPage steps it back when that request fails.
     */
    private int page = 0;
    @BindView(R.id.id_title_tv)
    TextView titleTv;
    @BindView(R.id.comment_repay)
    EditText contentEtv;//发送评论
    /**
     * Read by getUserCurrentData. When it is empty, sendComment, thumbsUp and reportComment open
     * the login screen instead of sending.
     */
    private String token;//用户token
    private ImageView userAvatarIV, AvatarProImg, reportTv;//用户头像,用户头像pro标签,举报按钮
    private ImageView userLeverTvIV, contentPosterIV, contentProTag;//等级icon//视频或文章,课程,cover
    private TextView contentTag;
    private TextView replayCountTv;
    private TextView contentTitleTv, contentDescTv;//视频标题,desc
    private TextView likeTv, userNameTv, commentChannel;//点赞图标//评论人
    private TextView commentContentTv, commentTimeTv;//评论内容//评论时间
    private RelativeLayout rootCommentRl, topView;//根布局//根布局点击跳转
    private CircleProgressView loadProgressView;
    private TextView loadStatusTv, dividerLine;
    private View headView, loadMoreView;
    private HeaderViewRecyclerAdapter mAdapter;
    /**
     * Inner adapter bound to childComments. It is wrapped by mAdapter, which adds the root-comment
     * header and the load-more footer around it.
     */
    private RecyclerCommonAdapter<CommentDescBean.DataBean.ChildrenBean> adapter;
    /**
     * Scratch field that every like-icon update reassigns; it holds only the last drawable set.
     */
    private Drawable drawable;
    /**
     * Last parsed response of any page. sendComment and the header click handlers read the root
     * comment from it, so they depend on a load that has already returned data.
     */
    private CommentDescBean commentBean;//评论详情实体
    /**
     * Taken from the int extra "index" and copied unchanged into the like event posted by
     * eventBusPost.
     */
    private int index;
    private Intent intent;
    private LinearLayoutManager layoutManager;
    private boolean isloadFinish;
    /**
     * Backing list shared by reference with adapter. It is cleared when a fresh page 0 arrives
     * with data and appended to on every non-empty page.
     */
    List<CommentDescBean.DataBean.ChildrenBean> childComments = new ArrayList<>();
    /**
     * Parsed from the "videoId" string extra. The video_tv button replaces it with the loaded
     * item's id once data is present.
     */
    private int videoId;//视频id
    private int rootUserId;//根评论发布人
    private String userId;//当前登录用户id
    /**
     * Boxed so it stays null until setData runs; while it is null, the header like tap does
     * nothing.
     */
    private Boolean commentUpFlag;//当前评论是否被点赞
    /**
     * Set from the loaded root comment and moved by one on each header like toggle. The text shown
     * is clamped at zero.
     */
    private int commentLikeCount;//当前评论被点赞个数
    /**
     * Id of the root comment, parsed from the "commentId" extra. It is the path segment of the
     * reply list request and the like and report target for the header.
     */
    private int commentId;//父级评论id
    /**
     * Target of the next sent reply. 0 means the root comment, because sendComment then falls back
     * to the root's id.
     */
    private int replyId;
    int replyMode = 0;
    /**
     * A send is dropped if it comes within 1000 ms of the last accepted send. For example, after
     * an accepted send at 5000 ms, a send at 5800 ms is ignored and one at 6001 ms goes through.
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;
    /**
     * Id of the video, article or course the comment belongs to. setData sets it, and a tap on the
     * header's content card uses it.
     */
    private int itemId;//数据id

    /**
     * Only checked for emptiness: any non-empty "type" extra makes setData show the content card
     * in the header.
     */
    private String type = "";
    /**
     * Set from the item type in setData. It is sent as itemType when posting a reply and chooses
     * the screen opened from the content card.
     */
    private int commentType = 0;//视频0 文章1 课程2
    /**
     * Static, so it works with any EditText. It asks the input method service to show and then
     * hide the soft keyboard for the field's window.
     */
    public static void closeKeybord(EditText mEditText) {
        InputMethodManager imm = (InputMethodManager) mEditText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, 0);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0); // 隐藏键盘
    }

    /**
     * Requests one page of replies to commentId, passing the user token and page number. Page 0
     * redraws the header and replaces the list; later pages append. Every exit path stops the
     * refresh spinner, and every failure path calls rollBackPage so a failed next page can be
     * requested again.
     */
    private void initData(int commentId, int page) {
        // Without a network, nothing is sent and the no-network toast is shown instead.
        if (NetWorkHelper.isNetworkAvailable(ChangeApplication.getInstance().getApplicationContext())) {
            Map<String, String> params = new HashMap<>();
            params.put("accessToken", UserDataManager.getToken());
            params.put("page", page + ""); //页面号
            HttpUtil.getInstance().get(Url.getCommentUrl(true) + "/child/" + commentId, params, new HttpUtil.HttpCallback() {
                @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
                @Override
                public void onSuccess(String data) {
                    refreshLayout.setRefreshing(false);
                    try {
                        CommonResponse commonResponse = new Gson().fromJson(data, CommonResponse.class);
                        // The body is parsed twice: first as CommonResponse, then the string form
                        // of that object as CommentDescBean.
                        commentBean = new Gson().fromJson(commonResponse.toString(), CommentDescBean.class);
                        if (commentBean.getData() != null) {
                            // Only the first page fills the header, so later pages never overwrite
                            // the root comment shown.
                            if (page == 0) {
                                setData(commentBean.getData());
                            }
                            if (commentBean.getData() != null && commentBean.getData().getChildren() != null && commentBean.getData().getChildren().size() > 0) {
                                // Clearing happens only after new data has arrived, so a
                                // pull-to-refresh keeps the old replies visible until the response
                                // is ready.
                                if (page == 0 && !childComments.isEmpty()) {
                                    childComments.clear();
                                }
                                childComments.addAll(commentBean.getData().getChildren());
                                adapter.notifyDataSetChanged();
                                // The number is the size of the list loaded so far.
                                replayCountTv.setText("全部" + childComments.size() + "条回复");
                                replayCountTv.setVisibility(View.VISIBLE);
                                // Hides the footer once more replies arrive; the scroll listener
                                // shows it again with the next page request.
                                loadMoreView.setVisibility(View.GONE);
                                isloadFinish = false;
                            } else {
                                // An empty first page means there are no replies, so the count
                                // line is hidden. An empty later page shows the footer with the
                                // finished text and no spinner.
                                if (page == 0) {
                                    replayCountTv.setVisibility(View.GONE);
                                } else {
                                    dividerLine.setVisibility(View.GONE);
                                    loadStatusTv.setText("数据加载完毕");
                                    loadProgressView.setVisibility(View.GONE);
                                    loadMoreView.setVisibility(View.VISIBLE);
                                }
                                // An empty children list marks the end, and the scroll listener
                                // stops requesting pages. A non-empty response or a failed page
                                // request clears the flag again.
                                isloadFinish = true;
                            }
                        } else {
                            // A response without data is treated like a failed request for paging,
                            // so a next-page attempt can be repeated.
                            rollBackPage(page);
                        }
                    } catch (Exception e) {
                        // A parse or view error hides the footer, steps the page back and shows a
                        // failure toast.
                        e.printStackTrace();
                        loadMoreView.setVisibility(View.GONE);
                        rollBackPage(page);
                        showToast("数据加载失败");
                    }
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    L.e("onError:" + msg);
                    refreshLayout.setRefreshing(false);
                    loadMoreView.setVisibility(View.GONE);
                    rollBackPage(page);
                    // The error text is handed to errorResponse, which parses it as a JSON
                    // CommonResponse to get the message and code.
                    errorResponse(msg);
                }
            }, this);
        } else {
            refreshLayout.setRefreshing(false);
            rollBackPage(page);
            showToast(getString(R.string.no_net));
        }
    }

    /**
     * Undoes the page++ of a failed request so the same page is asked for again. It acts only when
     * requested is above 0 and still equals page, so a response for an older page cannot move the
     * counter. For example, with page 3, a failure for 3 sets page to 2 and clears isloadFinish,
     * while a failure for 2 or for 0 changes nothing.
     */
    private void rollBackPage(int requested) {
        if (requested > 0 && page == requested) {
            page = requested - 1;
            isloadFinish = false;
        }
    }

    /**
     * Refreshes the cached token and user id from UserDataManager. It runs in onCreate and again
     * on an ACTION_UPDATE_USER_INFO event. When no user data is stored, userId keeps its previous
     * value.
     */
    private void getUserCurrentData() {
        token = UserDataManager.getToken();
        UserHomeUiEntity userData = UserDataManager.getUserData();
        if (userData != null) {
            userId = userData.getId() + "";
        }
    }

    /**
     * Posts a reply on the item of the loaded root comment. The target is replyId when it is set,
     * otherwise the root comment's id: replyId 0 with root id 42 sends 42. On success the input is
     * cleared and page 0 is reloaded, which replaces the list with the fresh first page.
     */
    private void sendComment(String content) {
        if (!StringUtils.isEmptyString(token)) {
            Map<String, Object> params = new HashMap<>();
            params.put("accessToken", UserDataManager.getToken());
            params.put("body", content);
            params.put("itemId", commentBean.getData().getItemId());
            params.put("itemType", commentType);
            params.put("replyId", replyId == 0 ? commentBean.getData().getId() : replyId);
            HttpUtil.getInstance().post(Url.getCommentUrl(true), params, new HttpUtil.HttpCallback() {
                @Override
                public void onSuccess(String data) {
                    try {
                        CommonResponse commonResponse = new Gson().fromJson(data, CommonResponse.class);
                        // A non-empty task message from the server is toasted before the fixed
                        // success toast.
                        if (commonResponse.getTaskMessage() != null && !StringUtils.isEmptyString(commonResponse.getTaskMessage())) {
                            CommonToast.show(commonResponse.getTaskMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The success toast, clearing of the input and reload run even when parsing
                    // the task message fails.
                    CommonToast.show("添加评论成功!");
                    contentEtv.setText("");
                    //刷新
                    page = 0;
                    initData(commentId, page);
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    L.e("error：" + msg);
                    errorResponse(msg);
                }
            }, this);
        } else {
            startActivity(new Intent(this, LoginMainActivity.class));
        }
    }

    /**
     * Treats the error text as a JSON CommonResponse, toasts its message, then routes by code.
     * Code 7 opens the login screen, code 6 opens QusWebViewActivity with the current userId, and
     * any other code only shows the toast.
     */
    private void errorResponse(String data) {
        CommonResponse commonResponse = new Gson().fromJson(data, CommonResponse.class);
        this.showToast(commonResponse.getMessage());
        switch (commonResponse.getCode()) {
            case 7:
                startActivity(new Intent(this, LoginMainActivity.class));
                break;
            case 6:
                startActivity(new Intent(this, QusWebViewActivity.class).putExtra("userId", userId));
                break;
            default:
                break;
        }
    }

    /**
     * 点赞功能
     *
     * @param pk   评论id
     * @param like "add": 是否为添加
     */
    private void thumbsUp(int pk, boolean like) {
        // Posts a like or unlike for a comment id to the action endpoint with itemType 1, and
        // toasts the server message on success. Callers update the counter and icon before
        // calling, and nothing here changes them afterwards.
        if (!StringUtils.isEmptyString(token)) {
            Map<String, Object> params = new HashMap<>();
            params.put("accessToken", UserDataManager.getToken());
            params.put("add", like);
            params.put("itemId", pk);
            params.put("itemType", 1);
            HttpUtil.getInstance().post(Url.getActionUrl(true), params, new HttpUtil.HttpCallback() {
                @Override
                public void onSuccess(String data) {
                    try {
                        CommonResponse commonResponse = new Gson().fromJson(data, CommonResponse.class);
                        CommonToast.show(commonResponse.getMessage());
                        if (commonResponse.getTaskMessage() != null && !StringUtils.isEmptyString(commonResponse.getTaskMessage())) {
                            CommonToast.show(commonResponse.getTaskMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    errorResponse(msg);
                }
            }, this);

        } else {
            startActivity(new Intent(this, LoginMainActivity.class));
        }
    }

    /**
     * Sets the title and starts the refresh spinner, so the spinner is already showing when
     * onCreate sends the first request.
     */
    private void initView() {
        titleTv.setText(R.string.comment_destails);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        refreshLayout.setRefreshing(true);

    }

    /**
     * Builds the reply list: a vertical layout manager, the item adapter, the header, the footer
     * and the paging scroll listener. createHeadView and createLoadMoreView must run after
     * mAdapter is created, because they add their views to it.
     */
    private void initListView() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        refreshLayout.setRefreshing(true);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        // Binds one reply row: level icon, avatar, nickname, like count, time, badge and name
        // colour, body text, and the handlers for the avatar, name, like and report.
        adapter = new RecyclerCommonAdapter<CommentDescBean.DataBean.ChildrenBean>(this, childComments, R.layout.item_comment_desc) {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void convert(RecyclerViewHolder holder, CommentDescBean.DataBean.ChildrenBean o, int position) {
                ImageView levelView = (ImageView) holder.getView(R.id.id_user_level);
                Glide.with(levelView).load(Uri.parse(o.getLevelImage() != null ? o.getLevelImage() : "")).into(levelView);
                View reply = holder.getView(R.id.see_more_reply);
                reply.setVisibility(View.GONE);
                holder.setSingleImg(R.id.id_user_avatar, Uri.parse(o.getAvatar() != null ? o.getAvatar() : "res://" + getPackageName() + "/" + R.drawable.img_default_avatar_small), 35, 35);
                holder.setText(R.id.id_user_name, o.getNickname() != null ? o.getNickname() : "");
                // A negative like count is shown as 0.
                holder.setText(R.id.id_comment_up, String.valueOf(Math.max(o.getLikesCount(), 0)));
                TextView userName = (TextView) holder.getView(R.id.id_user_name);//用户昵称 UI
                ImageView avatarProImg = (ImageView) holder.getView(R.id.id_avatar_flag);//用户头像pro标签
//获取pro标签区分用户和官方
                if (!o.isGemOwner()) {
                    avatarProImg.setVisibility(o.getPro() > 0 ? View.VISIBLE : View.GONE);
                    avatarProImg.setImageResource(UserDataManager.getAvatarFlagResID(o.getPro()));
//0:否,1:是
                    if (o.getVerified() == 1) {
                        userName.setTextColor(Color.parseColor("#ff6b43"));
                    } else {
                        userName.setTextColor(Color.parseColor("#666666"));
                    }
                } else {
                    avatarProImg.setVisibility(View.VISIBLE);
                    avatarProImg.setImageResource(R.drawable.icon_avatar_gem_small);
                    userName.setTextColor(Color.parseColor("#ff6b43"));
                }
                holder.setText(R.id.id_comment_time, DateFormat.format(o.getCreateAt()));
                // A reply whose root and parent ids differ answers another reply. It is drawn as a
                // reply prefix, the linked target nickname, then the linked body. Both values are
                // HTML-escaped before going into the markup, so a body containing < or & shows
                // literally.
                if (!TextUtils.equals(o.getRootId(), o.getParentId())) {
                    TextView contentDesc = (TextView) holder.getView(R.id.id_comment_content);
                    String contentName = "<a style=\"text-decoration:none;\" href='toName'><font color='#1468a3'>" + TextUtils.htmlEncode(String.valueOf(o.getReplyNickname())) + ":</font> " + "</a>";
                    String content = "<font color='#484848'><a style=\"text-decoration:none;\" href='content'>" + TextUtils.htmlEncode(String.valueOf(o.getBody())) + " " + "</a></font>";
                    contentDesc.setText(Html.fromHtml("回复" + contentName + content));
                    contentDesc.setMovementMethod(LinkMovementMethod.getInstance());
                    // The text from Html.fromHtml carries URLSpans whose hrefs are "toName" and
                    // "content". A copy with every span cleared is built, and each URLSpan's range
                    // is covered again by a FeedTextViewURLSpan holding that href. Taps therefore
                    // reach this activity instead of opening a link.
                    CharSequence text = contentDesc.getText();
                    int ssb_length = text.length();
                    Spannable spannable = (Spannable) contentDesc.getText();
                    URLSpan[] spans = spannable.getSpans(0, ssb_length, URLSpan.class);
                    // 获取点击样式
                    SpannableStringBuilder clickStyle = new SpannableStringBuilder(text);
                    clickStyle.clearSpans();
                    // The span's hint and reply target come from this row itself, so tapping the
                    // body makes this reply the target.
                    String nickName = childComments.get(position).getNickname();
                    int pareId = childComments.get(position).getId();
                    for (URLSpan url : spans) {
                        clickStyle.setSpan(new FeedTextViewURLSpan(url.getURL(), CommentDescActivity.this, "", o.getNickname(), o.getBody(), o.getReplyUserId(), nickName, pareId, contentEtv), spannable.getSpanStart(url), spannable.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    contentDesc.setText(clickStyle);
                    contentDesc.setFocusable(false);
                    contentDesc.setClickable(false);
                    contentDesc.setLongClickable(false);
                } else {
                    holder.setText(R.id.id_comment_content, o.getBody() != null ? o.getBody() : "");
                }
                //点击头像
                holder.setOnClickListener(R.id.id_user_avatar, v -> {
                    Context context = CommentDescActivity.this;
                    context.startActivity(new Intent(context, ImageViewActivity.class).putExtra("img_url", o.getAvatar()));
                });
                //对rootname的点击
                holder.setOnClickListener(R.id.id_user_name, v -> {
                    Context context = CommentDescActivity.this;
                    context.startActivity(new Intent(context, ImageViewActivity.class).putExtra("img_url", o.getAvatar()));
                });
                //替换默认drawable
                TextView likeView = (TextView) holder.getView(R.id.id_comment_up);
                // Picks the liked or not-liked icon from the bean's flag. Bounds are set before
                // setCompoundDrawables, which draws the drawable with the bounds it is given.
                if (Boolean.valueOf(o.isLike())) {
                    drawable = getResources().getDrawable(R.drawable.ic_liked);
                } else {
                    drawable = getResources().getDrawable(R.drawable.ic_not_praise);
                }
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                likeView.setCompoundDrawables(drawable, null, null, null);
                // Kept in a one-element array so the click lambda can change the count captured
                // when the row was bound.
                final int[] likeCount = {childComments.get(position).getLikesCount()};

                // Toggles this row's like. The count moves by one and is shown clamped at zero
                // when it drops, the server call is made, and the bean's flag and count are
                // written back so a later rebind shows the new state. For example, a liked row
                // with 5 likes becomes unliked with 4.
                holder.setOnClickListener(R.id.id_comment_up, v -> {
                    if (!UserDataManager.isLogin()) {
                        startActivity(new Intent(CommentDescActivity.this, LoginMainActivity.class));
                        return;
                    }
                    if (!StringUtils.isEmptyString(token)) {
                        Boolean isLike = childComments.get(position).isLike();
                        if (isLike) {
                            likeCount[0] = likeCount[0] - 1;
                            holder.setText(R.id.id_comment_up, String.valueOf(Math.max(likeCount[0], 0)));
                            thumbsUp(o.getId(), false);
                        } else {
                            likeCount[0] = likeCount[0] + 1;
                            holder.setText(R.id.id_comment_up, String.valueOf(likeCount[0]));
                            thumbsUp(o.getId(), true);
                        }
                        o.setLike(!isLike);
                        o.setLikesCount(likeCount[0]);
                        setLikeorDisLikeBg(likeView, !isLike, false);
                    } else {
                        startActivity(new Intent(CommentDescActivity.this, LoginMainActivity.class));
                    }
                });

                // Reporting a reply needs a login; the reply's own id is passed to the picker.
                holder.setOnClickListener(R.id.id_report, v -> {
                    if (!UserDataManager.isLogin()) {
                        startActivity(new Intent(CommentDescActivity.this, LoginMainActivity.class));
                        return;
                    }
                    doReport(o.getId());
                });
            }
        };
        // Makes a reply the target of the next sent comment and focuses the input with its
        // nickname as the hint. The listener's position is reduced by one before indexing
        // childComments, so position 3 selects childComments.get(2).
        adapter.setOnItemClickListener((view, position) -> {
            openKeyBord(contentEtv);
            replyId = childComments.get(position - 1).getId();
            contentEtv.setHint("@" + childComments.get(position - 1).getNickname());
            replyMode = 1;
            contentEtv.setFocusable(true);
            contentEtv.setEnabled(true);
            contentEtv.setFocusableInTouchMode(true);
            contentEtv.requestFocus();
            contentEtv.findFocus();
        });
        // mAdapter's item count includes the header and footer rows, which the scroll listener's
        // last-row check relies on.
        mAdapter = new HeaderViewRecyclerAdapter(adapter);
        recyclerView.setAdapter(mAdapter);
        createHeadView();
        createLoadMoreView();
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Updated from the layout manager on every scroll and read when scrolling goes idle.
            public int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only when scrolling stops with the last adapter row visible
                // and isloadFinish is false: no page request is in flight and no empty page has
                // come back yet. The flag is set here before the request, and a non-empty or failed
                // response clears it. With one header, 10 replies and the footer the count is 12,
                // so lastVisibleItem must be 11.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1 == mAdapter.getItemCount()) && !isloadFinish) {
                    isloadFinish = true;
                    page++;
                    initData(commentId, page);
                    // The footer stays visible while the request is pending; initData hides it on
                    // a non-empty page or on failure.
                    loadMoreView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (layoutManager != null) {
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                }
            }
        });
    }

    /**
     * Inflates the same row layout used for replies and uses it as the header for the root
     * comment. It keeps references to the header's views for setData. Its reply-count view becomes
     * the "all replies" line that initData fills, and its taps go through headClickListener.
     */
    private void createHeadView() {
        headView = LayoutInflater.from(this).inflate(R.layout.item_comment_desc,
                recyclerView, false);
        userAvatarIV = headView.findViewById(R.id.id_user_avatar);
        AvatarProImg = headView.findViewById(R.id.id_avatar_flag);

        userLeverTvIV = headView.findViewById(R.id.id_user_level);
        userNameTv = headView.findViewById(R.id.id_user_name);
        commentTimeTv = headView.findViewById(R.id.id_comment_time);
        likeTv = headView.findViewById(R.id.id_comment_up);
        reportTv = headView.findViewById(R.id.id_report);
        commentContentTv = headView.findViewById(R.id.id_comment_content);
        replayCountTv = headView.findViewById(R.id.see_more_reply);
        dividerLine = headView.findViewById(R.id.line);
        rootCommentRl = headView.findViewById(R.id.id_root_comment);
        topView = headView.findViewById(R.id.id_content_view);
        contentPosterIV = headView.findViewById(R.id.id_content_thumb);
        contentTitleTv = headView.findViewById(R.id.id_content_title);
        contentDescTv = headView.findViewById(R.id.id_content_desc);
        contentProTag = headView.findViewById(R.id.id_content_pro_tag);
        contentTag = headView.findViewById(R.id.id_comment_content_tag);
        commentChannel = headView.findViewById(R.id.id_home_hot_comment_channel);
        rootCommentRl.setOnClickListener(headClickListener);
        userAvatarIV.setOnClickListener(headClickListener);
        likeTv.setOnClickListener(headClickListener);
        reportTv.setOnClickListener(headClickListener);
        topView.setOnClickListener(headClickListener);
        mAdapter.addHeaderView(headView);
    }

    /**
     * Handles header taps by view id: report, open the commented item, toggle the like, reply to
     * the root comment, or view the avatar.
     */
    View.OnClickListener headClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.id_report://举报
                    doReport(commentId);
                    break;
                case R.id.id_content_view://跳转视频,文章或课程
                    // commentType chooses the screen: 0 opens the video with tab position 1, 1
                    // opens the article, 2 opens the course with current 2. Any other value does
                    // nothing.
                    switch (commentType) {
                        case 0:
                            startActivity(new Intent(CommentDescActivity.this, VideoDesActivity.class).
                                    putExtra("videoId", String.valueOf(itemId)).
                                    putExtra("tabPosition", 1));
                            break;
                        case 1:
                            startActivity(new Intent(CommentDescActivity.this, ArticleDesActivity.class).putExtra("articleId", itemId));
                            break;
                        case 2:
                            startActivity(new Intent(CommentDescActivity.this, CourseDesActivity.class).
                                    putExtra("courseId", itemId).putExtra("current", 2));
                            break;
                    }
                    break;
                case R.id.id_comment_up://点赞
                    if (!StringUtils.isEmptyString(token)) {
                        // commentUpFlag is null until the first page loads, so a like tap before
                        // then is ignored.
                        if (commentUpFlag == null) {
                            break;
                        }
                        if (!commentUpFlag) {
                            commentLikeCount += 1;
                            likeTv.setText(String.valueOf(commentLikeCount));
                            //点赞操作
                            thumbsUp(commentId, true);
                            commentUpFlag = true;
                        } else {
                            // Unliking lowers the count by one and shows it clamped at zero; a
                            // count of 0 stays displayed as 0.
                            commentLikeCount -= 1;
                            likeTv.setText(String.valueOf(Math.max(commentLikeCount, 0)));
                            //取消点赞
                            thumbsUp(commentId, false);
                            commentUpFlag = false;
                        }
                        // The icon follows the new flag, and eventBusPost sends the new state and
                        // count on EventBus.
                        setCommentLikeBg(commentUpFlag);
                        //刷新信息流点赞状态
                        eventBusPost(commentUpFlag, commentLikeCount);
                    } else {
                        //跳转登录
                        startActivity(new Intent(CommentDescActivity.this, LoginMainActivity.class));
                    }
                    break;
                case R.id.id_root_comment://主评论回复框弹出
                    // Makes the root comment the reply target and shows its nickname in the hint;
                    // it does nothing until data has loaded.
                    if (commentBean != null && commentBean.getData() != null) {
                        openKeyBord(contentEtv);
                        replyId = commentBean.getData().getId();
                        contentEtv.setHint("@" + commentBean.getData().getNickname());
                        contentEtv.setFocusable(true);
                        contentEtv.setEnabled(true);
                        contentEtv.setFocusableInTouchMode(true);
                        contentEtv.requestFocus();
                        contentEtv.findFocus();
                    }
                    break;
                case R.id.id_user_avatar://查看头像大图
                    // Opens the root author's avatar full size once a response has been stored.
                    if (commentBean != null) {
                        startActivity(new Intent(CommentDescActivity.this, ImageViewActivity.class).putExtra("img_url", commentBean.getData().getAvatar()));
                    }
                    break;
            }
        }
    };

    /**
     * Shows a single-column picker of nine report reasons. Confirming reports the given comment
     * with the selected index plus one, so the first reason sends 1 and the last sends 9. The list
     * is cleared and refilled on each call, so repeated reports do not duplicate entries.
     */
    private void doReport(int commentId) {
        if (!UserDataManager.isLogin()) {
            startActivity(new Intent(this, LoginMainActivity.class));
            return;
        }
        L.d("举报");
        reportStrList.clear();
        reportStrList.add("广告");
        reportStrList.add("色情");
        reportStrList.add("过多相同内容");
        reportStrList.add("引战");
        reportStrList.add("骚扰");
        reportStrList.add("恐怖暴力");
        reportStrList.add("人身攻击");
        reportStrList.add("内容不相关");
        reportStrList.add("地域歧视");
//条件选择器初始化
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            reportComment(commentId, options1 + 1);//(广告:1,色情:2,过多相同内容:3,引战:4,骚扰:5,恐怖暴力:6,人身攻击:7,内容不相关:8,地域歧视:9)
        }).setSubmitColor(Color.BLACK)//确定按钮文字颜色
                .setCancelColor(Color.BLACK)//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setSubmitText("举报")//确认按钮文字
                .setCancelText("取消")//取消按钮文字
                .setSubCalSize(18)//确定和取消文字大小
                .setSelectOptions(3)
                .isCenterLabel(true)
                .setContentTextSize(18)
                .setLineSpacingMultiplier(2.5f)
                .build();
        pvCustomOptions.setPicker(reportStrList);//添加数据源
        pvCustomOptions.show();
    }

    /**
     * Shared by every doReport call and given to the picker as its data source.
     */
    private List<String> reportStrList = new ArrayList<>();

    /**
     * Fills the header from the root comment: content card, badge, name colour, body, avatar, like
     * count and state, time and level icon. It also stores commentLikeCount, commentUpFlag,
     * rootUserId, commentType and itemId, which the header click handlers read later. initData
     * calls it only for page 0.
     */
    private void setData(CommentDescBean.DataBean dataBean) {
        // The content card shows only when the "type" extra was non-empty.
        if (!StringUtils.isEmpty(type)) {
            topView.setVisibility(View.VISIBLE);
        } else {
            topView.setVisibility(View.GONE);
        }
        Glide.with(this).load(Uri.parse(dataBean.getItemPoster() != null ? dataBean.getItemPoster() : "")).into(contentPosterIV);
        contentTitleTv.setText(dataBean.getItemTitle() != null ? dataBean.getItemTitle() : "");
        contentDescTv.setText(dataBean.getItemInfo() != null ? dataBean.getItemInfo() : "");
        commentChannel.setText(dataBean.getItemChannel() != null ? dataBean.getItemChannel() : "");
        contentProTag.setVisibility(dataBean.getItemPro() > 0 ? View.VISIBLE : View.GONE);
//        判断是否官方
        if (!dataBean.isGemOwner()) {
            AvatarProImg.setVisibility(dataBean.getPro() > 0 ? View.VISIBLE : View.GONE);
            AvatarProImg.setImageResource(UserDataManager.getAvatarFlagResID(dataBean.getPro()));
            userNameTv.setTextColor(Color.parseColor(dataBean.getVerified() == 1 ? "#ff6b43" : "#666666"));
        } else {
            AvatarProImg.setImageResource(R.drawable.icon_avatar_gem_small);
            userNameTv.setTextColor(Color.parseColor("#ff6b43"));
        }
        commentContentTv.setText(dataBean.getBody() != null ? dataBean.getBody() : "");
        commentLikeCount = dataBean.getLikesCount();
        Glide.with(this).
                load(Uri.parse(dataBean.getAvatar() != null ? dataBean.getAvatar() : "res://" + getPackageName() + "/" + R.drawable.img_default_avatar_small)).into(userAvatarIV);
        userNameTv.setText(dataBean.getNickname() != null ? dataBean.getNickname() : "");
        rootUserId = dataBean.getUserId();
        likeTv.setText(String.valueOf(Math.max(commentLikeCount, 0)));
        commentUpFlag = dataBean.isLike();
        commentTimeTv.setText(DateFormat.format(dataBean.getCreateAt()));
        Glide.with(this).load(Uri.parse(dataBean.getLevelImage() != null ? dataBean.getLevelImage() : "")).into(userLeverTvIV);
        //替换默认drawable
        setCommentLikeBg(commentUpFlag);
        //视频或者文章,课程的id
        commentType = dataBean.getItemType();
        itemId = dataBean.getItemId();
        // The tag on the item cover shows the formatted duration for videos and a fixed label for
        // articles and courses. Other types leave it unchanged.
        switch (dataBean.getItemType()) {
            case 0:
                contentTag.setText(DateFormat.timeParse(dataBean.getItemDuration()));
                contentTag.setBackground(ResUtil.getDrawable(R.drawable.bg_radius_alpha_black));
                break;
            case 1:
                contentTag.setBackground(ResUtil.getDrawable(R.drawable.bg_radius_article));
                contentTag.setText("文章");

                break;
            case 2:
                contentTag.setBackground(ResUtil.getDrawable(R.drawable.bg_radius_course));
                contentTag.setText("课程");
                contentTag.setTextColor(Color.parseColor("#FF7A7A"));
                break;
        }
    }

    /**
     * Adds the footer that shows either the loading spinner or the finished text. It starts hidden
     * and is shown by the scroll listener when a next page is requested.
     */
    private void createLoadMoreView() {
        loadMoreView = LayoutInflater.from(this).inflate(R.layout.layout_load_more, recyclerView, false);
        loadMoreView.setVisibility(View.GONE);
        loadProgressView = loadMoreView.findViewById(R.id.load_pro);
        loadStatusTv = loadMoreView.findViewById(R.id.load_tv);
        mAdapter.addFooterView(loadMoreView);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void setCommentLikeBg(Boolean isTrue) {
        // Sets the liked or not-liked icon as the left drawable of the header like count. Bounds
        // are set because setCompoundDrawables uses the bounds as given.
        if (isTrue) {
            drawable = getResources().getDrawable(R.drawable.ic_liked);
        } else {
            drawable = getResources().getDrawable(R.drawable.ic_not_praise);
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        likeTv.setCompoundDrawables(drawable, null, null, null);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void setLikeorDisLikeBg(TextView likeView, Boolean isTrue, boolean isdisLike) {
        // Same icon switch as setCommentLikeBg, applied to the row view passed in.
        if (isTrue) {
            drawable = getResources().getDrawable(R.drawable.ic_liked);
        } else {
            drawable = getResources().getDrawable(R.drawable.ic_not_praise);
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        likeView.setCompoundDrawables(drawable, null, null, null);
    }


    /**
     * Builds a CommentBean.DataBean with the new like flag, like count and the index extra, and
     * posts it on the default EventBus.
     */
    private void eventBusPost(Boolean commentUpFlag, int commentLikeCount) {
//刷新信息流点赞状态
        CommentBean.DataBean dataBean = new CommentBean.DataBean();
        dataBean.setLike(commentUpFlag);
        dataBean.setIndex(index);
        dataBean.setLikesCount(commentLikeCount);
        EventBus.getDefault().post(dataBean);
    }

    /**
     * Posts a report for a comment id to the report endpoint, with itemType 0 and a reason number
     * from 1 to 9, then toasts the server message.
     */
    private void reportComment(int commentId, int reportType) {
        if (!StringUtils.isEmptyString(token)) {
            Map<String, Object> params = new HashMap<>();
            params.put("accessToken", UserDataManager.getToken());
            params.put("itemId", commentId);
            params.put("itemType", 0);
            params.put("reportType", reportType);
            HttpUtil.getInstance().post(Url.getCommentUrl(true) + "/report", params, new HttpUtil.HttpCallback() {
                @Override
                public void onSuccess(String data) {
                    L.d("data:" + data);
                    CommonResponse commonResponse = new Gson().fromJson(data, CommonResponse.class);
                    if (commonResponse != null) {
                        CommonToast.show(commonResponse.getMessage());
                    }
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    L.e("onError:" + msg);
                    errorResponse(msg);
                }
            }, this);
        } else {
            startActivity(new Intent(this, LoginMainActivity.class));
        }
    }

    private void initEvent() {
        // Lets the Enter key send the comment. It hides the keyboard, requires a token and
        // non-empty text, and applies the same 1000 ms repeat guard as the send button. The
        // listener returns false, so the key event still reaches the field's default handling.
        contentEtv.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                        getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                contentEtv.setText(contentEtv.getText().toString());
                if (!StringUtils.isEmptyString(token)) {
                    if (!StringUtils.isEmptyString(contentEtv.getText().toString())) {
                        long currentTime = Calendar.getInstance().getTimeInMillis();
                        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                            lastClickTime = currentTime;
                            sendComment(contentEtv.getText().toString());
                        }
                    } else {
                        CommonToast.normalShow(getString(R.string.comment_content_not_null));
                    }
                } else {
                    showToast("用户未登录");
                    startActivity(new Intent(this, LoginMainActivity.class));
                }
            }
            return false;
        });
    }

    /**
     * Back, send and video_tv taps, bound by ButterKnife.
     */
    @OnClick({R.id.id_title_back, R.id.send_comment, R.id.video_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_title_back:
                finish();
                break;
            case R.id.send_comment:
//发送评论判断是否登陆
                if (!UserDataManager.isLogin()) {
                    closeKeybord(contentEtv);
                    startActivity(new Intent(this, LoginMainActivity.class));
                    return;
                }
                if (!StringUtils.isEmptyString(contentEtv.getText().toString())) {
                    long currentTime = Calendar.getInstance().getTimeInMillis();
                    if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                        lastClickTime = currentTime;
                        sendComment(contentEtv.getText().toString());
                        // The keyboard is closed only when the send was accepted by the repeat
                        // guard.
                        closeKeybord(contentEtv);
                    }

                } else {
                    CommonToast.normalShow(getString(R.string.comment_content_not_null));
                }
                break;
            case R.id.video_tv:
                // Falls back to the videoId from the intent when the data has not arrived.
                videoId = commentBean != null && commentBean.getData() != null ? commentBean.getData().getItemId() : videoId;
                startActivity(new Intent(this, VideoDesActivity.class).putExtra("videoId", String.valueOf(videoId)));
                break;
            default:
                break;
        }
    }

    /**
     * Order matters. Views are bound before the extras are read and the list is built, the token
     * is loaded before the first request, and initData needs the adapter, header and footer from
     * initListView. The EventBus registration here is matched by the unregister in onDestroy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_details);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        intent = getIntent();
        if (intent != null) {
            // Ids arrive as string extras and are parsed, with a missing extra treated as 0. index
            // arrives as an int extra with a default of 0.
            videoId = Integer.parseInt(intent.getStringExtra("videoId") != null ? intent.getStringExtra("videoId") : "0");
            commentId = Integer.parseInt(intent.getStringExtra("commentId") != null ? intent.getStringExtra("commentId") : "0");
            type = intent.getStringExtra("type") != null ? intent.getStringExtra("type") : "";
            L.d("type:" + type);
            index = intent.getIntExtra("index", 0);
        }
        initView();
        initListView();
        getUserCurrentData();
        initData(commentId, page);
        initEvent();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Removes the pending delayed refresh, empties the list and both adapters, cancels this
        // activity's HTTP requests and unregisters from EventBus.
        super.onDestroy();
        refreshLayout.removeCallbacks(refreshRunnable);
        recyclerView.removeAllViews();
        mAdapter.removeHeadView();
        adapter.clear();
        if (childComments != null && !childComments.isEmpty()) {
            childComments.clear();
        }
        HttpUtil.getInstance().cancel(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Kept as a field so onDestroy can remove the same instance that onRefresh posted.
     */
    private final Runnable refreshRunnable = () -> {
        page = 0;
        initData(commentId, page);
    };

    /**
     * Pull-to-refresh reloads page 0 after 3000 ms through refreshRunnable. The spinner stays
     * until initData's callback stops it.
     */
    @Override
    public void onRefresh() {
        refreshLayout.postDelayed(refreshRunnable, 3000);
    }

    /**
     * Delivered on the main thread. Only ACTION_UPDATE_USER_INFO is handled, and it reloads the
     * token and user id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage eventMessage) {
        if (eventMessage != null) {
            if (eventMessage.getAction() > 0) {
                switch (eventMessage.getAction()) {
                    case EventMessage.ACTION_UPDATE_USER_INFO://刷新当前用户数据
                        getUserCurrentData();
                        break;
                }
            }
        }
    }

    /**
     * Requests the soft keyboard for the field with SHOW_FORCED and also toggles it through the
     * input method service.
     */
    public static void openKeyBord(EditText mEditText) {
        InputMethodManager imm = (InputMethodManager) mEditText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Clickable span covering one link range of a nested reply. The "content" range makes the
     * stored reply id the activity's reply target and focuses the input with the stored nickname
     * as the hint. The "toName" range is only restyled. It is an inner class so it can write the
     * activity's replyId and replyMode.
     */
    class FeedTextViewURLSpan extends ClickableSpan {
        private String clickString;
        private Context context;
        private String name;
        private String toName;
        private String content;
        private int userId;
        private EditText commentReply;
        private String hintTxt;
        private int replyId;

        public FeedTextViewURLSpan(String clickString, Context context, String name, String toName, String content, int userId, String hintTxt, int replyId, EditText commentReply) {
            this.clickString = clickString;
            this.context = context;
            this.name = name;
            this.toName = toName;
            this.content = content;
            this.userId = userId;
            this.hintTxt = hintTxt;
            this.replyId = replyId;
            this.commentReply = commentReply;
        }

        @Override
        public void onClick(View widget) {
            // Only the "content" range reacts to taps; a tap on the "toName" range does nothing.
            if (clickString.equals("content")) {
                openKeyBord(commentReply);
                commentReply.setHint("@" + hintTxt);
                // Writes the activity's field, not this span's own field of the same name.
                CommentDescActivity.this.replyId = replyId;
                replyMode = 1;
                commentReply.setFocusable(true);
                commentReply.setEnabled(true);
                commentReply.setFocusableInTouchMode(true);
                commentReply.requestFocus();
                commentReply.findFocus();

            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Removes the underline from both ranges and gives only the "toName" range the
            // nickname colour; the "content" range is not recoloured here.
            ds.setUnderlineText(false);
            if (clickString.equals("toName")) {

                ds.setColor(getResources().getColor(R.color.sub_comment_nikename_bg));
            }

        }
    }
}
