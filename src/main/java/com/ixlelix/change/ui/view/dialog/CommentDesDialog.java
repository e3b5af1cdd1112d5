/*
 * Shows one comment and its paged replies in a full-screen dialog, and lets the user like, report
 * and reply. A caller constructs the object, calls builder() to inflate the views and start
 * loading page 0, then calls show(). initData fetches one page of child replies. Page 0 also fills
 * the header through setData, and later pages are appended when the list scrolls to its end.
 * Replies, likes and reports are posted through HttpUtil. The fields page, isloadFinish, replyId
 * and commentBean are shared between the click handlers and the network callbacks.
 */
package com.ixlelix.change.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.video.CommentBean;
import com.ixlelix.change.model.response.video.CommentDescBean;
import com.ixlelix.change.ui.activity.course.CourseDesActivity;
import com.ixlelix.change.ui.activity.home.video.VideoDesActivity;
import com.ixlelix.change.ui.activity.user.ImageViewActivity;
import com.ixlelix.change.ui.activity.user.login.LoginMainActivity;
import com.ixlelix.change.ui.adapter.HeaderViewRecyclerAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;
import com.ixlelix.change.ui.view.CircleProgressView;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.DateFormat;
import com.ixlelix.change.util.DisplayUtil;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.OsUtil;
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

/**
 * Implements the refresh callback so the SwipeRefreshLayout wired in initListView can call
 * onRefresh on a pull-down.
 */
public class CommentDesDialog implements SwipeRefreshLayout.OnRefreshListener {

    private Context context;
    private Dialog dialog;
    private View view, headView, loadMoreView;
    private String token, rootNikename;
    private TextView topOffsetView, closeView, likeTv, contentDescTv, contentTitleTv;
    private ImageView userAvatarIV, reportTv, userLeverTvIV, contentPosterIV;
    private RecyclerView recyclerView;
    /**
     * Backing list handed to the reply adapter. Page 0 replaces its contents and later pages
     * append to it, so adapter positions map straight onto it.
     */
    List<CommentDescBean.DataBean.ChildrenBean> childComments = new ArrayList<>();
    private SwipeRefreshLayout refreshLayout;
    private LinearLayoutManager layoutManager;
    /**
     * Zero-based page index sent to the server. The scroll listener increments it before a
     * request, and initData rolls it back if that request fails or there is no network.
     */
    private int page = 0;
    private TextView userNameTv;

    private RelativeLayout bottomView;
    private TextView remindTv, dividerLine, contentTag, commentChannel;
    private TextView replayCountTv;
    private TextView commentTimeTv, commentContentTv;
    private Boolean commentUpFlag;
    private TextView topLine;
    private RecyclerCommonAdapter<CommentDescBean.DataBean.ChildrenBean> adapter;
    private HeaderViewRecyclerAdapter mAdapter;
    /**
     * commentId is the root comment whose replies are shown. index is the caller's position for
     * this comment, echoed back in every EventBus like event.
     */
    private int commentId, videoId, index;
    private String userId;
    /**
     * One listener shared by the header views and the dialog's own chrome views; it dispatches on
     * the clicked view's id.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.id_content_view:
                    // itemId is only assigned in setData, so before the first page loads it is 0.
                    // A commentType of 2 opens the course screen, 0 opens the video screen, and
                    // any other type does nothing.
                    switch (commentType) {
                        case 2:
                            context.startActivity(new Intent(context, CourseDesActivity.class).putExtra("courseId", itemId).putExtra("current", 2));
                            break;
                        case 0:
                            context.startActivity(new Intent(context, VideoDesActivity.class).putExtra("videoId", itemId + "").putExtra("tabPosition", 1));
                            break;
                    }
                    break;
                case R.id.id_comment_bottom:
                    if (UserDataManager.isLogin()) {
                        if (commentBean != null && commentBean.getData() != null) {
                            // Pointing replyId at the root comment makes sendComment post the new
                            // text as a direct reply to it.
                            replyId = commentBean.getData().getId();
                            showCommentDialog(commentId, rootNikename);
                        }
                    } else {
                        context.startActivity(new Intent(context, LoginMainActivity.class));
                    }
                    break;
                case R.id.id_user_avatar:
                    // Only commentBean is null-checked here; its data is read straight away.
                    if (commentBean != null) {
                        context.startActivity(new Intent(context, ImageViewActivity.class)
                                .putExtra("img_url", commentBean.getData().getAvatar()));
                    }
                    break;
                case R.id.id_report:
                    if (UserDataManager.isLogin()) {
                        doReport(commentId);
                    } else {
                        context.startActivity(new Intent(context, LoginMainActivity.class));
                    }
                    break;
                // The close bar dismisses the Dialog directly, while the offset area goes through
                // dismiss(); both end in dialog.dismiss().
                case R.id.id_top_view:
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    break;
                case R.id.id_view:
                    dismiss();
                    break;
                // Tapping the root comment row opens the reply box without a login check. The send
                // handler in showCommentDialog checks login before anything is posted.
                case R.id.id_root_comment:
                    if (commentBean != null && commentBean.getData() != null) {
                        replyId = commentBean.getData().getId();
                        showCommentDialog(commentId, rootNikename);
                    }
                    break;
                case R.id.id_comment_up:
                    if (UserDataManager.isLogin()) {
                        // commentUpFlag is a Boolean that is only assigned in setData. This toggle
                        // therefore does nothing until the first page has loaded.
                        if (commentUpFlag == null) {
                            break;
                        }
                        // The count and icon change locally before the server answers. The display
                        // clamps at zero, so a stored count of 0 that is unliked becomes -1 but
                        // shows as 0.
                        if (!commentUpFlag) {
                            commentLikeCount++;
                            likeTv.setText(String.valueOf(commentLikeCount));
                            thumbsUp(commentId, true);
                            commentUpFlag = true;
                        } else {
                            commentLikeCount--;
                            likeTv.setText(String.valueOf(commentLikeCount > 0 ? commentLikeCount : 0));
                            thumbsUp(commentId, false);
                            commentUpFlag = false;
                        }
                        setCommentLikeBg(commentUpFlag);
                        // Tells other screens about the new state so their copy of this comment
                        // can follow.
                        eventBusPost(commentUpFlag, commentLikeCount);
                    } else {
                        context.startActivity(new Intent(context, LoginMainActivity.class));
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Builds a CommentBean.DataBean carrying only the like flag, the caller's index and the new
     * count, and posts it on the default EventBus. Receivers can use the index to find the row to
     * update.
     */
    private void eventBusPost(Boolean commentUpFlag, int commentLikeCount) {
        CommentBean.DataBean bean = new CommentBean.DataBean();
        bean.setLike(commentUpFlag);
        bean.setIndex(index);
        bean.setLikesCount(commentLikeCount);
        EventBus.getDefault().post(bean);
    }

    private Drawable drawable;
    private Drawable drawableClose;
    private ImageView contentProTag;
    private ImageView AvatarProImg;
    private RelativeLayout rootCommentRl;
    private CommentDescBean commentBean;
    private RelativeLayout topView;
    private int rootUserId;
    private int commentLikeCount;
    private CircleProgressView loadProgressView;
    private TextView loadStatusTv;
    private boolean isloadFinish;

    private final Display display;
    private final WindowManager windowManager;
    /**
     * Set to 1 whenever a reply is aimed at a child comment rather than the root.
     */
    int replyToChildFlag = 0;
    private int itemId;

    /**
     * Only stores arguments and looks up the window service; no views exist until builder() runs.
     * pageType becomes commentType, which picks the colour theme (0 light, 1 dark) and the screen
     * a content tap opens.
     */
    public CommentDesDialog(Context context, int id, int index, int pageType) {
        this.context = context;
        this.commentId = id;
        this.index = index;
        this.commentType = pageType;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Inflates the same row layout used for replies and uses it as the header showing the root
     * comment. It must run after mAdapter exists, because it registers the view with it;
     * initListView calls it right after creating the wrapper.
     */
    private void createHeadView() {
        headView = LayoutInflater.from(context).inflate(R.layout.item_comment_desc, recyclerView, false);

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
        TextView divideLineTv = headView.findViewById(R.id.id_divide_line);
        topView = headView.findViewById(R.id.id_content_view);
        contentPosterIV = headView.findViewById(R.id.id_content_thumb);
        contentTitleTv = headView.findViewById(R.id.id_content_title);
        contentDescTv = headView.findViewById(R.id.id_content_desc);
        contentProTag = headView.findViewById(R.id.id_content_pro_tag);
        contentTag = headView.findViewById(R.id.id_comment_content_tag);
        commentChannel = headView.findViewById(R.id.id_home_hot_comment_channel);

        //添加头部事件监听
        rootCommentRl.setOnClickListener(clickListener);
        userAvatarIV.setOnClickListener(clickListener);
        likeTv.setOnClickListener(clickListener);
        reportTv.setOnClickListener(clickListener);
        topView.setOnClickListener(clickListener);

        // The header is added before the footer, so it is item 0 of the wrapped adapter.
        mAdapter.addHeaderView(headView);//add headview

        // Only types 0 and 1 are themed; any other value keeps the layout's own colours.
        switch (commentType) {
            case 0:
                rootCommentRl.setBackgroundColor(Color.parseColor("#FFFFFF"));
                userNameTv.setTextColor(Color.parseColor("#666666"));
                likeTv.setTextColor(Color.parseColor("#666666"));
                commentTimeTv.setTextColor(Color.parseColor("#999999"));
                commentContentTv.setTextColor(Color.parseColor("#2D2D2D"));
                divideLineTv.setBackgroundColor(Color.parseColor("#EFEFEF"));
                replayCountTv.setTextColor(Color.parseColor("#2D2D2D"));
                replayCountTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
                break;
            case 1:
                rootCommentRl.setBackgroundColor(Color.parseColor("#101111"));
                userNameTv.setTextColor(Color.parseColor("#FFFFFF"));
                likeTv.setTextColor(Color.parseColor("#666666"));
                commentTimeTv.setTextColor(Color.parseColor("#999999"));
                commentContentTv.setTextColor(Color.parseColor("#FFFFFF"));
                divideLineTv.setBackgroundColor(Color.parseColor("#000000"));
                replayCountTv.setBackgroundColor(Color.parseColor("#101111"));
                replayCountTv.setTextColor(Color.parseColor("#2D2D2D"));
                break;

        }

    }

    /**
     * Creates the load-more footer, hidden at first. The scroll listener shows it when a next page
     * is requested, and initData hides it again or turns it into the end-of-list message.
     */
    private void createLoadMoreView() {
        loadMoreView = LayoutInflater.from(context).inflate(R.layout.layout_load_more, recyclerView, false);
        loadMoreView.setVisibility(View.GONE);
        loadProgressView = loadMoreView.findViewById(R.id.load_pro);
        loadStatusTv = loadMoreView.findViewById(R.id.load_tv);
        mAdapter.addFooterView(loadMoreView);
    }

    /**
     * The list is cleared first, so repeated reports never show duplicate reasons.
     */
    private void doReport(int commentId) {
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

        // The picker returns a zero-based position, and the +1 makes the server's reportType
        // one-based: the first reason sends 1 and the ninth sends 9.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
            //返回的分别是一二三级的选中位置
            reportComment(commentId, options1 + 1);
        }).setSubmitColor(Color.BLACK)//确定按钮文字颜色
                .setCancelColor(Color.BLACK)//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)
                .setSubmitText("举报")//确定按钮文字
                .setCancelText("取消")//取消按钮文字

                .setSubCalSize(18)//确定和取消文字大小
                .setSelectOptions(3)//默认选中项
                .isCenterLabel(true)
                .setContentTextSize(18)
                .setLineSpacingMultiplier(2.5F)
                .setDecorView((ViewGroup) dialog.getWindow().getDecorView())
                .build();
        pvOptions.setPicker(reportStrList);
        pvOptions.show();
    }

    /**
     * Reasons shown by the report picker; doReport rebuilds the list on every call.
     */
    private List<String> reportStrList = new ArrayList<>();

    /**
     * Sends a GET for one page of child replies of the given comment, with the access token and
     * page number as query parameters. The page parameter is captured separately from the page
     * field, so each callback can tell whether it still matches the latest request.
     */
    private void initData(int commentId, int page) {
        if (NetWorkHelper.isNetworkAvailable(ChangeApplication.getInstance().getApplicationContext())) {

            Map<String, String> map = new HashMap<String, String>();
            map.put("accessToken", UserDataManager.getToken());
            map.put("page", page + "");

            HttpUtil.getInstance().get(Url.getCommentUrl(true) + "/child/" + commentId, map, new HttpUtil.HttpCallback() {

                @Override
                public void onError(String error) {
                    super.onError(error);
                    L.e("onError:" + error);
                    refreshLayout.setRefreshing(false);
                    loadMoreView.setVisibility(View.GONE);
                    // Rolls back only if no newer request has moved the counter. For example, if
                    // page 2 fails while the field is still 2, the field goes back to 1 and the
                    // next scroll asks for page 2 again.
                    if (page > 0 && CommentDesDialog.this.page == page) {
                        CommentDesDialog.this.page--;
                    }
                    errorResponse(error);
                }

                @Override
                public void onSuccess(String data) {
                    refreshLayout.setRefreshing(false);
                    try {
                        CommonResponse commonResponse = new Gson().fromJson(data, CommonResponse.class);
                        // The envelope is parsed first, and its string form is then parsed again
                        // as the detailed comment model. The result also replaces commentBean,
                        // which sendComment later reads for itemId and the root id.
                        commentBean = new Gson().fromJson(commonResponse.toString(), CommentDescBean.class);
                        if (commentBean.getData() != null) {
                            // Only the first page carries the header data that is shown; later
                            // pages just add replies.
                            if (page == 0) {
                                setData(commentBean.getData());
                            }
                            if (commentBean.getData() != null) {
                                if (commentBean.getData().getChildren() != null && commentBean.getData().getChildren().size() > 0) {
                                    if (page == 0) {
                                        // A refresh reloads page 0, so the old rows are dropped
                                        // before the new ones are added and nothing is duplicated.
                                        if (childComments.size() > 0) {
                                            childComments.clear();
                                        }
                                    }
                                    childComments.addAll(commentBean.getData().getChildren());
                                    adapter.notifyDataSetChanged();
                                    // The label counts the replies in this response only. A page
                                    // returning 10 replies shows "全部10条回复" whatever is already in
                                    // the list.
                                    replayCountTv.setText("全部" + commentBean.getData().getChildren().size() + "条回复");
                                    loadMoreView.setVisibility(View.GONE);
                                    // Clearing the flag lets the scroll listener ask for the next
                                    // page. An empty page sets it, and paging stops until a page 0
                                    // reload returns replies.
                                    isloadFinish = false;
                                } else {
                                    // An empty first page means there are no replies, so the count
                                    // label is hidden. An empty later page shows the end-of-data
                                    // text without the spinner.
                                    if (page == 0) {
                                        replayCountTv.setVisibility(View.GONE);
                                        loadMoreView.setVisibility(View.GONE);
                                    } else {
                                        loadStatusTv.setText("数据加载完毕");
                                        loadProgressView.setVisibility(View.GONE);
                                        loadMoreView.setVisibility(View.VISIBLE);
                                    }
                                    isloadFinish = true;
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        L.e("commentDesDialog:");
                    }

                }
            }, this);
        } else {
            // With no network nothing is sent: the spinner stops, the page counter is rolled back
            // as in the error path, and a toast is shown.
            refreshLayout.setRefreshing(false);
            if (page > 0 && this.page == page) {
                this.page--;
            }
            CommonToast.normalShow(ResUtil.getString(R.string.no_net));
        }

    }

    //初始化评论列表
    private void initListView() {
        // The spinner is turned on at once because builder() calls initData right after this
        // method.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        refreshLayout.setRefreshing(true);


        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);

        // The adapter binds reply rows from childComments into the same layout as the header.
        // convert re-themes every row by its item type (0 light, 2 dark), because recycled rows
        // keep their old colours.
        adapter = new RecyclerCommonAdapter<CommentDescBean.DataBean.ChildrenBean>(context, childComments, R.layout.item_comment_desc) {

            @Override
            public void convert(RecyclerViewHolder holder, CommentDescBean.DataBean.ChildrenBean item, int position) {
                L.e(position + "position");
                TextView likeView = (TextView) holder.getView(R.id.id_comment_up);

                TextView userNameTv = (TextView) holder.getView(R.id.id_user_name);
                RelativeLayout commentRl = (RelativeLayout) holder.getView(R.id.id_root_comment);
                TextView timeTv = (TextView) holder.getView(R.id.id_comment_time);
                TextView contentEt = (TextView) holder.getView(R.id.id_comment_content);
                TextView divideLineTv = (TextView) holder.getView(R.id.id_divide_line);
                TextView replyMoreCountTv = (TextView) holder.getView(R.id.see_more_reply);

                switch (item.getItemType()) {
                    case 0:
                        commentRl.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        userNameTv.setTextColor(Color.parseColor("#666666"));
                        likeView.setTextColor(Color.parseColor("#666666"));
                        timeTv.setTextColor(Color.parseColor("#999999"));
                        contentEt.setTextColor(Color.parseColor("#2D2D2D"));
                        replyMoreCountTv.setTextColor(Color.parseColor("#2D2D2D"));
                        divideLineTv.setBackgroundColor(Color.parseColor("#EFEFEF"));
                        replyMoreCountTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        break;

                    case 2:
                        commentRl.setBackgroundColor(Color.parseColor("#101111"));
                        userNameTv.setTextColor(Color.parseColor("#666666"));
                        likeView.setTextColor(Color.parseColor("#666666"));
                        timeTv.setTextColor(Color.parseColor("#999999"));
                        contentEt.setTextColor(Color.parseColor("#FFFFFF"));
                        replyMoreCountTv.setTextColor(Color.parseColor("#2D2D2D"));
                        replyMoreCountTv.setBackgroundColor(Color.parseColor("#101111"));
                        divideLineTv.setBackgroundColor(Color.parseColor("#000000"));
                        break;
                }

                ImageView userLeverImg = (ImageView) holder.getView(R.id.id_user_level);
                // A missing level image loads an empty Uri instead of passing null to Glide.
                Glide.with(userLeverImg).load(item.getLevelImage() != null ?
                        Uri.parse(item.getLevelImage()) : Uri.parse("")).into(userLeverImg);
                // The reply-count strip belongs to the header; reply rows always hide it.
                holder.getView(R.id.see_more_reply).setVisibility(View.GONE);

                holder.setSingleImg(R.id.id_user_avatar, item.getAvatar() != null ?
                        Uri.parse(item.getAvatar()) : Uri.parse("res://" + context.getPackageName() + "/" + R.drawable.img_default_avatar_small), 35, 35);
                holder.setText(R.id.id_user_name, item.getNickname() != null ? item.getNickname() : "");
                holder.setText(R.id.id_comment_up, String.valueOf(item.getLikesCount() > 0 ? item.getLikesCount() : 0));

                TextView nameTv = (TextView) holder.getView(R.id.id_user_name);
                ImageView AvatarProImg = (ImageView) holder.getView(R.id.id_avatar_flag);

                // The gem badge takes priority: gem owners get that icon and the highlight colour
                // whatever their pro level or verified state.
                if (!item.isGemOwner()) {
                    AvatarProImg.setVisibility(item.getPro() > 0 ? View.VISIBLE : View.GONE);
                    AvatarProImg.setImageResource(UserDataManager.getAvatarFlagResID(item.getPro()));
                    if (item.getVerified() == 1) {
                        nameTv.setTextColor(Color.parseColor("#ff6b43"));
                    } else {
                        nameTv.setTextColor(Color.parseColor("#666666"));
                    }
                } else {
                    AvatarProImg.setVisibility(View.VISIBLE);
                    AvatarProImg.setImageResource(R.drawable.icon_avatar_gem_small);
                    nameTv.setTextColor(Color.parseColor("#ff6b43"));
                }


                holder.setText(R.id.id_comment_time, DateFormat.format(item.getCreateAt()));

                // A reply whose parent is not the root answers another reply, so its body is shown
                // as "回复 name: text". The name and the text are HTML-encoded before being put in
                // the markup, so user text cannot add tags.
                if (!TextUtils.equals(item.getRootId(), item.getParentId())) {

                    TextView bodyTv = (TextView) holder.getView(R.id.id_comment_content);
                    String nickName = "<a style=\"text-decoration:none;\" href='toName'>" + "<font color='#1468a3'>" + TextUtils.htmlEncode(String.valueOf(item.getReplyNickname())) + ":" + "</font> " + "</a>";
                    String content = "<font color='#484848'>" + "<a style=\"text-decoration:none;\" href='content'>" + TextUtils.htmlEncode(String.valueOf(item.getBody())) + " " + "</a>" + "</font>";
                    String text = "回复" + nickName + content;
                    bodyTv.setText(Html.fromHtml(text));                            //设置展示文本
                    bodyTv.setMovementMethod(LinkMovementMethod.getInstance());    //设置点击响应，如果不设置，你的点击是不会起作用的
                    CharSequence html = bodyTv.getText();
                    int ends = html.length();
                    // The LinkMovementMethod set above makes the TextView keep its text as a
                    // Spannable, which this cast needs.
                    Spannable sp = (Spannable) bodyTv.getText();
                    URLSpan[] urls = sp.getSpans(0, ends, URLSpan.class);        //获取所有的urlSpan
                    SpannableStringBuilder style = new SpannableStringBuilder(html);
                    // clearSpans drops every span copied from the HTML, the font colours included.
                    // After this only the FeedTextViewURLSpan objects added below style the text.
                    style.clearSpans();

                    // The row's own nickname and id become the hint and reply target when its body
                    // text is tapped.
                    String userName = childComments.get(position).getNickname();
                    int commentId = childComments.get(position).getId();

                    for (URLSpan url : urls) {
                        // Each anchor's href ("toName" or "content") becomes the span's
                        // clickString, and the span covers the same character range as the anchor
                        // it replaces.
                        FeedTextViewURLSpan textViewURLSpan = new FeedTextViewURLSpan(url.getURL(), context, "",
                                item.getNickname(), item.getBody(), item.getReplyUserId(), userName, commentId);
                        style.setSpan(textViewURLSpan, sp.getSpanStart(url), sp.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    bodyTv.setText(style);
                    bodyTv.setFocusable(false);
                    bodyTv.setClickable(false);
                    bodyTv.setLongClickable(false);
                } else {
                    holder.setText(R.id.id_comment_content, item.getBody() != null ? item.getBody() : "");
                }

                // The avatar and the name both open the image viewer with the avatar URL.
                holder.setOnClickListener(R.id.id_user_avatar, v -> context.startActivity(new Intent(context, ImageViewActivity.class)
                        .putExtra("img_url", item.getAvatar())));

                holder.setOnClickListener(R.id.id_user_name, v -> context.startActivity(new Intent(context, ImageViewActivity.class)
                        .putExtra("img_url", item.getAvatar())));

                // The shared drawable field is only scratch space here; it is overwritten on every
                // bind and every like toggle.
                TextView itemLikeBg = (TextView) holder.getView(R.id.id_comment_up);
                if (Boolean.valueOf(item.isLike())) {
                    drawable = ResUtil.getDrawable(R.drawable.ic_liked);
                } else {
                    drawable = ResUtil.getDrawable(R.drawable.ic_not_praise);
                }

                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                itemLikeBg.setCompoundDrawables(drawable, null, null, null);
                // A one-element array lets the click lambda change the count. It is seeded from
                // the list at bind time, so a rebind starts again from the model's likesCount.
                int[] likeCount = {childComments.get(position).getLikesCount()};
                holder.setOnClickListener(R.id.id_comment_up, v -> {
                    if (UserDataManager.isLogin()) {
                        // The liked state is read from the list when the tap happens, and setLike
                        // below flips the model, so the next tap does the opposite.
                        Boolean isLike = childComments.get(position).isLike();
                        if (isLike) {
                            likeCount[0]--;
                            holder.setText(R.id.id_comment_up, String.valueOf(likeCount[0] < 0 ? 0 : likeCount[0]));
                            thumbsUp(item.getId(), false);
                        } else {
                            likeCount[0]++;
                            holder.setText(R.id.id_comment_up, String.valueOf(likeCount[0]));
                            thumbsUp(item.getId(), true);
                        }
                        item.setLike(!isLike);
                        setLikeorDisLikeBg(itemLikeBg, !isLike, false);
                    } else {
                        context.startActivity(new Intent(context, LoginMainActivity.class));
                    }
                });

                holder.setOnClickListener(R.id.id_report, v -> {
                    if (UserDataManager.isLogin()) {
                        doReport(item.getId());
                    } else {
                        context.startActivity(new Intent(context, LoginMainActivity.class));
                    }
                });
            }
        };

        // childComments is indexed at position - 1 here, so the position given to this listener
        // counts the header row. The tapped reply becomes both the reply target and the hint.
        adapter.setOnItemClickListener((v, position) -> {
            replyId = childComments.get(position - 1).getId();
            replyToChildFlag = 1;
            showCommentDialog(childComments.get(position - 1).getId(), childComments.get(position - 1).getNickname());
        });

        //添加header头部view
        mAdapter = new HeaderViewRecyclerAdapter(adapter);
        recyclerView.setAdapter(mAdapter);
        createHeadView();
        //创建加载更多的view
        createLoadMoreView();
        // Asks for the next page when scrolling stops on the last adapter position, header and
        // footer included. With a header, 10 replies and a footer there are 12 items, so a last
        // visible index of 11 triggers page++.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            public int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && (lastVisibleItem + 1) == mAdapter.getItemCount()) {
                    if (!isloadFinish) {
                        page++;
                        initData(commentId, page);
                        loadMoreView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Kept current on every scroll, so the idle check above sees the final position.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    @Override
    public void onRefresh() {
        refreshLayout.postDelayed(() -> {
            page = 0;
            initData(commentId, page);
        }, 3000);
    }

    /**
     * Posts a report for the given comment id with itemType 0 and the one-based reportType from
     * doReport, then shows the server's message.
     */
    private void reportComment(int replyID, int reportType) {
        if (UserDataManager.isLogin()) {
            Map<String, Object> map = new HashMap<>();
            map.put("accessToken", UserDataManager.getToken());
            map.put("itemId", replyID);
            map.put("itemType", 0);
            map.put("reportType", reportType);
            HttpUtil.getInstance().post(Url.getCommentUrl(true) + "/report", map, new HttpUtil.HttpCallback() {

                @Override
                public void onError(String error) {
                    super.onError(error);
                    L.e("onError:" + error);
                    errorResponse(error);
                }

                @Override
                public void onSuccess(String data) {
                    L.e("data:" + data);
                    CommonResponse commonResponse = new Gson().fromJson(data, CommonResponse.class);
                    if (commonResponse != null) {
                        CommonToast.normalShow(commonResponse.getMessage());
                    }
                }
            }, this);
        } else {
            context.startActivity(new Intent(context, LoginMainActivity.class));
        }
    }

    /**
     * Parses the error string as a CommonResponse and toasts its message. Code 7 also opens the
     * login screen.
     */
    private void errorResponse(String error) {
        CommonResponse commonResponse = new Gson().fromJson(error, CommonResponse.class);
        CommonToast.normalShow(commonResponse.getMessage());
        if (commonResponse.getCode() == 7) {
            context.startActivity(new Intent(context, LoginMainActivity.class));
        }
    }

    /**
     * Posts a new comment for the item the root comment belongs to. It needs commentBean to be
     * loaded, because itemId and the fallback reply id come from it.
     */
    private void sendComment(String content, int id, View v) {
        Map<String, Object> map = new HashMap<>();
        map.put("accessToken", UserDataManager.getToken());
        map.put("body", content);
        // The server's itemType is 0 for commentType 0 and 2 for every other commentType.
        map.put("itemType", commentType == 0 ? 0 : 2);
        map.put("itemId", commentBean.getData().getItemId());

        // A replyId of 0 means no target was chosen, so the reply goes to the root comment.
        map.put("replyId", replyId == 0 ? commentBean.getData().getId() : replyId);
        // The send control is disabled for 3000 ms to stop double posting.
        v.setClickable(false);
        v.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The reset is skipped if the view has left the window, for example after the
                // input dialog has closed.
                if (v != null && v.isAttachedToWindow()) {
                    v.setClickable(true);
                }
            }
        }, 3000);
        HttpUtil.getInstance().post(Url.getCommentUrl(true), map, new HttpUtil.HttpCallback() {

            @Override
            public void onError(String error) {
                super.onError(error);
                errorResponse(error);

            }

            @Override
            public void onSuccess(String data) {
                CommonToast.normalShow("添加评论成功!");
                // After a successful send, the first page is reloaded so the new comment
                // appears. Page 0 also refreshes the header.
                page = 0;
                initData(commentId, page);

            }
        }, this);
    }

    /**
     * Fills the header from the first page's data. It also stores the root nickname, like count,
     * like flag and item id that the click handlers use later.
     */
    private void setData(CommentDescBean.DataBean commentBean) {
        rootNikename = commentBean.getNickname();
        // The content card at the top is shown only when type is non-empty.
        if (!StringUtils.isEmpty(type)) {
            topView.setVisibility(View.VISIBLE);
        } else {
            topView.setVisibility(View.GONE);
        }

        Glide.with(contentPosterIV).load(commentBean.getItemPoster() != null ?
                Uri.parse(commentBean.getItemPoster()) : Uri.parse("")).into(contentPosterIV);
        contentTitleTv.setText(commentBean.getItemTitle() != null ? commentBean.getItemTitle() : "");
        contentDescTv.setText(commentBean.getItemInfo() != null ? commentBean.getItemInfo() : "");
        commentChannel.setText(commentBean.getItemChannel() != null ? commentBean.getItemChannel() :"");
        if (commentBean.getItemPro() > 0) {
            contentProTag.setVisibility(View.VISIBLE);
        } else {
            contentProTag.setVisibility(View.GONE);
        }


        if (!commentBean.isGemOwner()) {
            AvatarProImg.setVisibility(commentBean.getPro() > 0 ? View.VISIBLE : View.GONE);
            AvatarProImg.setImageResource(UserDataManager.getAvatarFlagResID(commentBean.getPro()));
            if (commentBean.getVerified() == 1) {
                userNameTv.setTextColor(Color.parseColor("#ff6b43"));
            } else {
                userNameTv.setTextColor(Color.parseColor("#666666"));
            }
        } else {
            AvatarProImg.setImageResource(R.drawable.icon_avatar_gem_small);
            userNameTv.setTextColor(Color.parseColor("#ff6b43"));
        }

        commentContentTv.setText(commentBean.getBody() != null ? commentBean.getBody() : "");
        // Seeds the counter that the header like toggle changes locally.
        commentLikeCount = commentBean.getLikesCount();
        Glide.with(userAvatarIV).
                load(commentBean.getAvatar() != null ?
                        Uri.parse(commentBean.getAvatar()) :
                        Uri.parse("res://" + context.getPackageName() + "/" + R.drawable.img_default_avatar_small)).into(userAvatarIV);
        userNameTv.setText(commentBean.getNickname() != null ? commentBean.getNickname() : "");
        rootUserId = commentBean.getUserId();
        likeTv.setText(String.valueOf(commentLikeCount > 0 ? commentLikeCount : 0));
        // This is the first assignment of commentUpFlag, which enables the header like toggle.
        commentUpFlag = commentBean.isLike();
        commentTimeTv.setText(DateFormat.format(commentBean.getCreateAt()));
        Glide.with(userLeverTvIV).load(commentBean.getLevelImage() != null ?
                Uri.parse(commentBean.getLevelImage()) : Uri.parse("")).into(userLeverTvIV);
        setCommentLikeBg(commentUpFlag);

        // itemId is used to open the video or course screen from the content card.
        itemId = commentBean.getItemId();

        // The tag shows the duration for item type 0, "文章" for 1 and "课程" for 2; any other type
        // leaves it as it is.
        switch (commentBean.getItemType()) {
            case 0:
                contentTag.setText(DateFormat.timeParse(commentBean.getItemDuration()));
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
     * The flag is unboxed here, so callers must pass a non-null value. Both callers pass it only
     * after commentUpFlag has been set.
     */
    private void setCommentLikeBg(Boolean commentUpFlag) {
        if (commentUpFlag) {
            drawable = ResUtil.getDrawable(R.drawable.ic_liked);
        } else {
            drawable = ResUtil.getDrawable(R.drawable.ic_not_praise);
        }

        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        likeTv.setCompoundDrawables(drawable, null, null, null);

    }

    /**
     * Swaps the liked or not-liked icon on any reply row's like TextView, sized to the drawable's
     * minimum size.
     */
    private void setLikeorDisLikeBg(TextView itemUpBg, Boolean commentUpFlag, boolean trampleFlag) {
        if (commentUpFlag) {
            drawable = ResUtil.getDrawable(R.drawable.ic_liked);
        } else {
            drawable = ResUtil.getDrawable(R.drawable.ic_not_praise);
        }

        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        itemUpBg.setCompoundDrawables(drawable, null, null, null);
    }

    private void showCommentDialog(int replyId, String userName) {
        // INVISIBLE rather than GONE keeps the offset area's space, so the layout does not jump
        // while the input dialog is open.
        topOffsetView.setVisibility(View.INVISIBLE);

        CommentDialog dialog = new CommentDialog(context, commentType).builder()
                .setCancelable(true);
        EditText commentEtv = dialog.getCommentEtv();
        commentEtv.setHint("@" + userName);

        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(commentEtv, 0);

        dialog.getCommentBtn();
        dialog.sendComment(v -> {
            if (UserDataManager.isLogin()) {
                // The send button posts only for a logged-in user with text that is not blank
                // after trimming.
                if (!StringUtils.isEmptyString(commentEtv.getText().toString().trim())) {
                    sendComment(commentEtv.getText().toString(), replyId, v);
                    dialog.dismiss();
                }
            } else {
                context.startActivity(new Intent(context, LoginMainActivity.class));
            }
        });

        commentEtv.setOnKeyListener((v, keyCode, event) -> {
            // Enter also sends. Unlike the button, this path checks the untrimmed text and is
            // debounced.
            if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                commentEtv.setText(commentEtv.getText().toString());
                if (UserDataManager.isLogin()) {
                    if (!StringUtils.isEmptyString(commentEtv.getText().toString())) {
                        Calendar cal = Calendar.getInstance();
                        long currentTime = cal.getTimeInMillis();
                        // Presses within MIN_CLICK_DELAY_TIME of the last send are ignored. Enters
                        // at 0 ms and 400 ms send once; a third at 1200 ms sends again.
                        if ((currentTime - lastClickTime) > MIN_CLICK_DELAY_TIME) {
                            lastClickTime = currentTime;
                            dialog.dismiss();
                            sendComment(commentEtv.getText().toString(), replyId, v);
                        }
                    }
                } else {
                    context.startActivity(new Intent(context, LoginMainActivity.class));
                }
            }
            // Returning false lets the EditText still handle the key itself.
            return false;
        });
        dialog.show();
    }

    /**
     * Time of the last send by Enter, shared by every input dialog this object opens.
     */
    private long lastClickTime = 0L;
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Comment id a new reply is posted to. Click handlers set it before opening the input dialog,
     * and 0 falls back to the root comment in sendComment.
     */
    private int replyId;
    private String type = "";
    /**
     * Theme and target selector passed to the constructor: 0 is the light video style and 1 the
     * dark style. The content-card click handles 0 and 2.
     */
    private int commentType = 0;

    /**
     * @param commentID
     * @param flag      :true 点赞, false 取消点赞
     */
    private void thumbsUp(int commentID, boolean flag) {
        if (UserDataManager.isLogin()) {
            Map<String, Object> map = new HashMap<>();
            map.put("accessToken", UserDataManager.getToken());
            map.put("add", flag);
            map.put("itemId", commentID);
            map.put("itemType", 1);
            HttpUtil.getInstance().post(Url.getActionUrl(true), map, new HttpUtil.HttpCallback() {
                @Override
                public void onError(String error) {
                    super.onError(error);
                    errorResponse(error);
                }

                @Override
                public void onSuccess(String data) {
                    try {
                        CommonResponse commonResponse = new Gson().fromJson(data, CommonResponse.class);
                        if (commonResponse.getTaskMessage() != null && !StringUtils.isEmptyString(commonResponse.getTaskMessage())) {
                            CommonToast.show(commonResponse.getTaskMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, this);
        } else {
            context.startActivity(new Intent(context, LoginMainActivity.class));
        }
    }

    /**
     * Inflates the dialog and creates the Dialog, then sets up the list and requests page 0. The
     * order matters: initData's callbacks use refreshLayout, the adapter and the header views, so
     * initListView must run first. Returns this for chaining before show().
     */
    public CommentDesDialog builder() {
        view = LayoutInflater.from(context).inflate(
                R.layout.dialog_comment_desc, null);

        // 获取自定义Dialog布局中的控件
        refreshLayout = view.findViewById(R.id.refresh_layout);
        recyclerView = view.findViewById(R.id.recycler_view);
        closeView = view.findViewById(R.id.id_top_view);
        topOffsetView = view.findViewById(R.id.id_view);
        bottomView = view.findViewById(R.id.id_comment_bottom);
        remindTv = view.findViewById(R.id.id_txt);
        topLine = view.findViewById(R.id.id_line);

        // On devices flagged by OsUtil.isAllScreenDevice, the tappable offset area above the sheet
        // is given a fixed 211 dp height.
        if (OsUtil.isAllScreenDevice(context)) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            params.height = DisplayUtil.dp2px(context, 211);
            topOffsetView.setLayoutParams(params);
        }

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.screenDialog);
        dialog.setContentView(view);
        dialog.getWindow().setWindowAnimations(R.style.popupAnimation);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        token = UserDataManager.getToken();
        initListView();
        initData(commentId, page);
        // 调整dialog背景大小

        Window dialogWindow = dialog.getWindow();
        // A full-size window pinned to the bottom; the offset view fills the space above the
        // sheet.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);

        bottomView.setOnClickListener(clickListener);
        closeView.setOnClickListener(clickListener);
        topOffsetView.setOnClickListener(clickListener);

        // This themes commentType 0 or 1. Any other value leaves drawableClose unassigned, so
        // no close icon is set.
        setDialogBg();
        return this;
    }

    /**
     * Themes the bottom bar, hint text, close bar, list background and divider for commentType 0
     * or 1. The close icon is set only if one of those cases chose a drawable.
     */
    private void setDialogBg() {
        switch (commentType) {
            case 0:
                bottomView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                remindTv.setBackground(ResUtil.getDrawable(R.drawable.bg_radius_article_comment));
                remindTv.setTextColor(Color.parseColor("#A5A5A5"));
                closeView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                closeView.setTextColor(Color.parseColor("#ff000000"));
                drawableClose = ResUtil.getDrawable(R.drawable.close_black_xh);
                refreshLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                topLine.setBackgroundColor(Color.parseColor("#F6F7F9"));
                break;
            case 1:
                bottomView.setBackgroundColor(Color.parseColor("#1F2123"));
                remindTv.setBackground(ResUtil.getDrawable(R.drawable.bg_radius_course_comment));
                remindTv.setTextColor(Color.parseColor("#FFFFFF"));
                closeView.setBackgroundColor(Color.parseColor("#101111"));
                closeView.setTextColor(Color.parseColor("#FFFFFF"));
                drawableClose = ResUtil.getDrawable(R.drawable.icon_white_close);
                refreshLayout.setBackgroundColor(Color.parseColor("#101111"));
                topLine.setBackgroundColor(Color.parseColor("#000000"));
                break;
        }

        if (drawableClose != null) {
            drawableClose.setBounds(0, 0, drawableClose.getMinimumWidth(), drawableClose.getMinimumHeight());
            closeView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableClose, null);
        }
    }

    /**
     * Returns null until builder() has run.
     */
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Closes the dialog at once and returns this for chaining.
     */
    public CommentDesDialog setNegativeButton() {

        dialog.dismiss();
        return this;
    }

    /**
     * Click span for the two links in a nested reply body. Only the "content" link acts, opening a
     * reply to that row. The "toName" link only draws with the nickname colour.
     */
    class FeedTextViewURLSpan extends ClickableSpan {
        private String clickString;
        private Context context;
        private String name, toName, content;
        private String hintTxt;
        private int userId, replyId;

        /**
         * Parameter order differs from field naming: replyUserName is stored as name and the name
         * argument as toName. The adapter passes an empty string for replyUserName.
         */
        public FeedTextViewURLSpan(String clickString, Context context, String replyUserName,
                                   String name, String content, int toUid, String hintTxt, int replyId) {
            this.clickString = clickString;
            this.context = context;
            this.name = replyUserName;
            this.toName = name;
            this.content = content;
            this.userId = toUid;
            this.hintTxt = hintTxt;
            this.replyId = replyId;
        }

        @Override
        public void onClick(View widget) {
            if (clickString.equals("toName")) {

            } else if (clickString.equals("name")) {

            } else if (clickString.equals("content")) {
                // Sets the outer dialog's reply target, which sendComment reads, not just this
                // span's field.
                CommentDesDialog.this.replyId = this.replyId;
                replyToChildFlag = 1;
                showCommentDialog(replyId, hintTxt);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
            if (clickString.equals("toName")) {
                ds.setColor(ResUtil.getColor(R.color.sub_comment_nikename_bg));
            } else if (clickString.equals("name")) {

            }
        }
    }

    /**
     * Does nothing before builder() has created the dialog, or if it is already showing.
     */
    public void show() {
        if (dialog != null) {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    /**
     * Needs the dialog from builder(); returns this for chaining.
     */
    public CommentDesDialog setCancelable(boolean b) {

        dialog.setCancelable(b);
        return this;
    }

    /**
     * Needs the dialog from builder(); returns this for chaining.
     */
    public CommentDesDialog dismiss() {
        dialog.dismiss();
        return this;
    }

}
