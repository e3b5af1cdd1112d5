/*
 * Shows one root comment with its paged replies, and lets the user like, report or reply to the
 * root and to each reply. onCreate reads commentId, index and type from the intent, builds the
 * list with the root comment as a header row and a load-more row as footer, then fetches page 0
 * through initData. Each successful fetch fills commentList, and setData fills the header from the
 * same response. The scroll listener drives paging through page and isloadFinish. replyId is set
 * by tapping the header, a reply row or the content link of a nested reply, and sendComment reads
 * it. token is reloaded in onResume and gates sending, liking and reporting; liking the root also
 * posts an EventBus event carrying index.
 */
package com.ixlelix.change.ui.activity.home.article;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.article.ArtiCommentDesBean;
import com.ixlelix.change.model.response.article.ArticleCommentBean;
import com.ixlelix.change.model.response.user.UserHomeUiEntity;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.activity.base.QusWebViewActivity;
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
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;
import com.ixlelix.change.util.http.NetWorkHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/*
*
* 文章评论详情列表
*
* */
public class ArtCommentDesActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    //根布局
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.comment_repay)
//    评论
            EditText contentEtv;
    @BindView(R.id.id_into_article)
    // 进入文章
            TextView intoArticleView;
    /**
     * Zero-based page index sent with each request. The scroll listener raises it, refresh and
     * sending reset it to 0, and a failed later page lowers it by one.
     */
    private int page = 0;

    /**
     * Backing list of commentAdapter. It is cleared only when page 0 returns replies, so each
     * later page is appended to it.
     */
    private List<ArtiCommentDesBean.DataBean.ChildrenBean> commentList = new ArrayList<>();//评论list
    /**
     * Wraps commentAdapter with one header (the root comment) and one footer (load more), so its
     * item count is the reply count plus two.
     */
    private HeaderViewRecyclerAdapter mAdapter;
    private LinearLayoutManager layoutManager;
    private RecyclerCommonAdapter<ArtiCommentDesBean.DataBean.ChildrenBean> commentAdapter;//评论回复adapter
    private String userId;
    /**
     * Set to 1 whenever a reply target is picked from a row, the header or a nested-reply link.
     */
    int replyMode = 0;//回复的模式

    /**
     * Login token loaded in onResume. When empty, send, like and report open LoginMainActivity
     * instead of making a request.
     */
    private String token;
    private ImageView reportTv;
    /**
     * Last response parsed by initData. Header clicks, sendComment and the article link read the
     * root comment's id, itemId and avatar from it.
     */
    private ArtiCommentDesBean commentBean;

    /**
     * Time of the last accepted send, in milliseconds. A send within MIN_CLICK_DELAY_TIME of it is
     * dropped; for example, sends at 5000 and 6100 go through, but one at 5800 does not.
     */
    private long lastClickTime = 0;
    public static final int MIN_CLICK_DELAY_TIME = 1000;//防止快速点击
    /**
     * Becomes true when a page comes back with no replies, which stops the scroll listener from
     * requesting more. The next non-empty response sets it back to false.
     */
    private boolean isloadFinish = false;//数据加载完毕 默认值为false
    private List<String> reportStrList = new ArrayList<>();
    //TODO  显示在头布局中的控件
    private ImageView userAvatarIV;//评论者头像
    private ImageView AvatarProImg;//评论者头像边框圈
    private ImageView mUserLevelImgIV;//用户等级
    private TextView userNameTv;//评论者昵称
    private TextView commentTimeTv;//评论时间
    private TextView commentContentTv;//评论内容
    private TextView replayCountTv;//回复数量
    /**
     * Local like count of the root comment. setData resets it from the server, and the header like
     * button moves it by one each tap.
     */
    private int commentLikeCount;
    private TextView likeTv;
    private TextView dividerLine;
    private View headView;
    private RelativeLayout rootCommentRl;
    private View loadMoreView;
    private CircleProgressView loadProgressView;
    private TextView loadStatusTv;
    //评论id
    private int commentId;
    /**
     * Declared here; onViewClicked reads the article id from the response into a local of the same
     * name instead.
     */
    private int articleId;
    private Intent intent;
    /**
     * Author id of the root comment, set in setData.
     */
    private int rootUserId;
    /**
     * Scratch drawable for like icons, reassigned on every row bind and every like toggle.
     */
    private Drawable drawable;
    /**
     * Whether the current user has liked the root comment. It is taken from the server in setData
     * and flipped by the header like button.
     */
    private boolean commentUpFlag;
    /**
     * Id of the comment a new comment answers. 0 means the root comment, which sendComment
     * substitutes; it is not cleared after a send, so later sends keep the last target.
     */
    private int replyId;//回复的id
    /**
     * Position passed in by the caller, echoed back in eventBusPost so the calling screen can find
     * the matching row.
     */
    private int index;
    /**
     * Only the value "Article" shows the link into the article.
     */
    private String type;//根评论的类型

    /**
     * Makes the Enter key act like the send button: it hides the keyboard, requires a token
     * (otherwise it shows a toast and opens login), requires non-empty text and applies the same
     * 1000 ms debounce.
     */
    private void initEvent() {
        //键盘监听
        contentEtv.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                //try to hide keyboard
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                String comment = contentEtv.getText().toString();
                contentEtv.setText(comment);
                if (!StringUtils.isEmptyString(token)) {
                    if (!StringUtils.isEmptyString(contentEtv.getText().toString())) {
                        Calendar calendar = Calendar.getInstance();
                        long currentTime = calendar.getTimeInMillis();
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
            // Returning false lets the EditText still handle the key itself.
            return false;
        });
    }

    /**
     * Wires the refresh layout, the reply adapter and row clicks, the header and footer rows, and
     * paging on scroll.
     */
    private void initView() {
        //        refresh view
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // The spinner stays visible until the first initData callback turns it off.
        refreshLayout.setRefreshing(true);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        (commentAdapter = new RecyclerCommonAdapter<ArtiCommentDesBean.DataBean.ChildrenBean>(this, commentList, R.layout.item_comment_desc) {
            // Binds one reply row; the click listeners capture item and position from this bind.
            @Override
            public void convert(RecyclerViewHolder holder, ArtiCommentDesBean.DataBean.ChildrenBean item, final int position) {
                //TODO 评论用户的信息和评论内容
                ImageView viewById = holder.getView(R.id.id_user_level);
                Glide.with(viewById).load(android.net.Uri.parse(item.getLevelImage() != null ? item.getLevelImage() : "")).into(viewById);
                // 隐藏了回复的更多回复控件
                holder.getView(R.id.see_more_reply).setVisibility(View.GONE);
                holder.setSingleImg(R.id.id_user_avatar, android.net.Uri.parse(item.getAvatar() != null ? item.getAvatar() : "res://" + getPackageName() + "/" + R.drawable.img_default_avatar_small), 35, 35);
                holder.setText(R.id.id_user_name, item.getNickname() != null ? item.getNickname() : "");
                // Negative like counts are shown as 0.
                holder.setText(R.id.id_comment_up, String.valueOf(item.getLikesCount() > 0 ? item.getLikesCount() : 0));
                TextView user_name = holder.getView(R.id.id_user_name);
                ImageView proImg = holder.getView(R.id.id_avatar_flag);
                // Gem owners always get the gem frame and the highlight name colour. Others show a
                // frame only when pro is above 0, and get the highlight colour only when verified
                // is 1.
                if (!item.isGemOwner()) {//判断是否是宝石用户，当前为非，反之
                    proImg.setVisibility(item.getPro() > 0 ? View.VISIBLE : View.GONE);
                    proImg.setImageResource(UserDataManager.getAvatarFlagResID(item.getPro()));
                    user_name.setTextColor(item.getVerified() == 1 ? Color.parseColor("#ff6b43") : Color.parseColor("#666666"));

                } else {//用户没有边框，用用宝石边框
                    proImg.setVisibility(View.VISIBLE);
                    proImg.setImageResource(R.drawable.icon_avatar_gem_small);
                    user_name.setTextColor(Color.parseColor("#ff6b43"));
                }
                //分别回复 内容和时间等
                holder.setText(R.id.id_comment_time, DateFormat.format(item.getCreateAt()));

                // When rootId differs from parentId, the reply answers another reply, so the row
                // shows "回复" plus the replied-to name and the body as two links. Otherwise it
                // shows the plain body.
                if (!TextUtils.equals(item.getRootId(), item.getParentId())) {//说明是子回复的子回复

                    TextView contentTv = holder.getView(R.id.id_comment_content);
                    String yName = "<a style=\"text-decoration:none;\" href='toName'><font color='#1468a3'>";
                    String sayStr = ":</font> </a>";
                    // htmlEncode keeps nicknames and bodies from being read as markup by
                    // Html.fromHtml; String.valueOf turns a null into the text "null".
                    String htmlName = yName + TextUtils.htmlEncode(String.valueOf(item.getReplyNickname())) + sayStr;
                    String yContent = "<font color='#484848'>" + "<a style=\"text-decoration:none;\" href='content'>" + TextUtils.htmlEncode(String.valueOf(item.getBody())) + " </a></font>";
                    String htmlStr = "回复" + htmlName + yContent + "";
                    contentTv.setText(Html.fromHtml(htmlStr));
                    // The movement method is what routes touches to the spans. Setting it also
                    // turns the TextView's text into a Spannable, which the cast a few lines below
                    // depends on.
                    contentTv.setMovementMethod(LinkMovementMethod.getInstance());//需要给TextView添加movement method
                    CharSequence text2 = contentTv.getText();
                    int ends = text2.length();
                    Spannable sp2 = (Spannable) contentTv.getText();
                    // Collects the URLSpans created from the two hrefs, 'toName' and 'content'. A
                    // copy of the text is then made with all spans cleared, and each URLSpan is
                    // swapped for a FeedTextViewURLSpan over the same range, so a tap is handled
                    // on this screen instead of opening a link.
                    URLSpan[] urls2 = sp2.getSpans(0, ends, URLSpan.class);
                    SpannableStringBuilder style2 = new SpannableStringBuilder(text2);
                    style2.clearSpans(); // should clear old spans
                    String replyName = commentList.get(position).getNickname();//用户昵称
                    int replyid = commentList.get(position).getId();//评论id
                    for (URLSpan url : urls2) {
                        // hintTxt and replyId come from this row's nickname and id, so tapping the
                        // content link targets this reply.
                        FeedTextViewURLSpan myURLSpan = new FeedTextViewURLSpan(url.getURL(), context, "", item.getNickname(), item.getBody(), item.getReplyUserId(), replyName, replyid, contentEtv);
                        style2.setSpan(myURLSpan, sp2.getSpanStart(url), sp2.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    contentTv.setText(style2);
                    // Turns back off the focusable, clickable and long-clickable flags that
                    // setMovementMethod had switched on.
                    contentTv.setFocusable(false);
                    contentTv.setClickable(false);
                    contentTv.setLongClickable(false);
                } else {
                    // Direct replies to the root show only their body.
                    holder.setText(R.id.id_comment_content, item.getBody() != null ? item.getBody() : "");
                }
                //评论用户头像点击事件
                holder.setOnClickListener(R.id.id_user_avatar, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, ImageViewActivity.class).putExtra("img_url", item.getAvatar()));
                    }
                });
                // 用户昵称点击
                holder.setOnClickListener(R.id.id_user_name, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, ImageViewActivity.class).putExtra("img_url", item.getAvatar()));
                    }
                });
                //点赞数

                TextView itemUpBg = holder.getView(R.id.id_comment_up);
                //点赞按钮
                if (Boolean.valueOf(item.isLike())) {//如果点赞了的
                    drawable = getResources().getDrawable(R.drawable.ic_liked);
                } else {//没点赞的
                    drawable = getResources().getDrawable(R.drawable.ic_not_praise);
                }
                // setCompoundDrawables draws using the drawable's own bounds, so without this line
                // the icon would have zero size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//这一步必须要做
                itemUpBg.setCompoundDrawables(drawable, null, null, null);
                //点赞数的本地计数
                int[] changeNumber = {commentList.get(position).getLikesCount()};
                holder.setOnClickListener(R.id.id_comment_up, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the like state from commentList at the position captured when the
                        // row was bound.
                        Boolean commentUpFlag = commentList.get(position).isLike();
                        if (commentUpFlag) {
                            --changeNumber[0];
                            // Shown floored at 0, while the stored count may drop below zero; for
                            // example, a liked reply with count 0 shows 0 and stores -1.
                            holder.setText(R.id.id_comment_up, String.valueOf(changeNumber[0] < 0 ? 0 : changeNumber[0]));
                            thumbsUp(item.getId(), false);//取消点赞
                        } else {
                            ++changeNumber[0];
                            holder.setText(R.id.id_comment_up, String.valueOf(changeNumber[0]));
                            thumbsUp(item.getId(), true);//新增点赞
                        }
                        // Writes the new state back to the item, so a later rebind shows it
                        // without a reload. For example, count 3 liked becomes 2 not liked, and
                        // another tap gives 3 liked.
                        item.setLike(!commentUpFlag);
                        item.setLikesCount(changeNumber[0]);
                        setLikeorDisLikeBg(itemUpBg, !commentUpFlag, false);//  同步改变点赞样式
                    }
                });
//                举报评论
                holder.setOnClickListener(R.id.id_report, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        doReport(item.getId());
                    }
                });
            }

        }).setOnItemClickListener((view, position) -> {
            // Row click: shows the keyboard and makes this reply the target of the next send.
            openKeyBord(contentEtv);
            //回复前把用户昵称带上
            replyId = commentList.get(position - 1).getId();
            contentEtv.setHint("@" + commentList.get(position - 1).getNickname());
            replyMode = 1;
            //打开editext
            //setFocusible
            contentEtv.setFocusable(true);
            contentEtv.setEnabled(true);
            contentEtv.setFocusableInTouchMode(true);
            contentEtv.requestFocus();
            contentEtv.findFocus();

        });
        //TODO 添加头部局
        mAdapter = new HeaderViewRecyclerAdapter(commentAdapter);

        recyclerView.setAdapter(mAdapter);
        // Header and footer are created only after mAdapter exists, because both add themselves to
        // it.
        createHeadView();
        createLoadMoreView();
//        关于recycleview加载更多
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Last visible adapter position, refreshed on every scroll event.
            private int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops with the footer visible, asks for the next page unless
                // isloadFinish is set. For example, header, 10 replies and footer make 12 items,
                // so last visible position 11 loads the next page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == mAdapter.getItemCount()) {
                    // 当前状态为停止滑动，并且是最后一个
                    if (!isloadFinish) {
                        // page is raised before the request; initData lowers it again if this page
                        // fails while it is still current.
                        page++;
                        initData(commentId, page);
                        loadMoreView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (layoutManager instanceof LinearLayoutManager) {
                    //获取最后一个可见的itemPosition
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                }

            }
        });
    }

    /**
     * 初始化加载更多布局,为的就是在最后显示问题的提示
     */
    private void createLoadMoreView() {
        //初始化加载更多布局,并默认隐藏
        loadMoreView = LayoutInflater.from(this).inflate(R.layout.layout_load_more, recyclerView, false);
        // Hidden until a later page is being loaded or the end of the replies is reached.
        loadMoreView.setVisibility(View.GONE);
        loadProgressView = loadMoreView.findViewById(R.id.load_pro);
        loadStatusTv = loadMoreView.findViewById(R.id.load_tv);
        // As the footer, it is the last adapter item, which the scroll check counts.
        mAdapter.addFooterView(loadMoreView);
    }

    /*
     * 头部留言初始化
     * */
    private void createHeadView() {
        //初始化 留言区头布局
        headView = LayoutInflater.from(this).inflate(R.layout.item_comment_desc, recyclerView, false);
        // The header reuses the reply row layout, so it has the same view ids; see_more_reply
        // shows the reply count here, and line is hidden once paging ends.
        userAvatarIV = headView.findViewById(R.id.id_user_avatar);
        AvatarProImg = headView.findViewById(R.id.id_avatar_flag);
        mUserLevelImgIV = headView.findViewById(R.id.id_user_level);
        userNameTv = headView.findViewById(R.id.id_user_name);
        commentTimeTv = headView.findViewById(R.id.id_comment_time);
        likeTv = headView.findViewById(R.id.id_comment_up);
        reportTv = headView.findViewById(R.id.id_report);
        commentContentTv = headView.findViewById(R.id.id_comment_content);
        replayCountTv = headView.findViewById(R.id.see_more_reply);
        dividerLine = headView.findViewById(R.id.line);
        rootCommentRl = headView.findViewById(R.id.id_root_comment);
        // The root comment area, the avatar, the like button and the report button all go through
        // headerClickListener, which switches on the view id.
        rootCommentRl.setOnClickListener(headerClickListener);
        userAvatarIV.setOnClickListener(headerClickListener);
        likeTv.setOnClickListener(headerClickListener);
        reportTv.setOnClickListener(headerClickListener);
        mAdapter.addHeaderView(headView);
    }

    //评论回复列表头部的点击事件
    View.OnClickListener headerClickListener = new View.OnClickListener() {
        // Handles taps on the header views, using the root comment data held in commentBean and
        // the like state in commentUpFlag.
        @Override
        public void onClick(View v) {
            Intent intent;
            switch (v.getId()) {
                case R.id.id_user_avatar://用户头像
                    intent = new Intent(mContext, ImageViewActivity.class);
                    intent.putExtra("img_url", commentBean.getData().getAvatar());
                    mContext.startActivity(intent);
                    break;
                // Toggles the root like. For example, 5 not liked becomes 6 liked, and the next
                // tap gives 5 not liked. It sends the request, updates the icon, and posts the new
                // state for the calling screen.
                case R.id.id_comment_up:
                    if (!commentUpFlag) {
                        commentLikeCount++;
                        likeTv.setText(String.valueOf(commentLikeCount));
                        thumbsUp(commentId, true);//点赞
                        ArtCommentDesActivity.this.commentUpFlag = true;
                    } else {
                        commentLikeCount--;
                        // The displayed count is floored at 0, like the reply rows.
                        likeTv.setText(String.valueOf(commentLikeCount <= 0 ? 0 : commentLikeCount));
                        thumbsUp(commentId, false);//取消点赞
                        ArtCommentDesActivity.this.commentUpFlag = false;
                    }
                    setCommentLikeBg(ArtCommentDesActivity.this.commentUpFlag);//  同步改变点赞样式
                    eventBusPost(ArtCommentDesActivity.this.commentUpFlag, commentLikeCount);
                    break;
                // Makes the root comment the reply target and shows its nickname as the hint.
                case R.id.id_root_comment:
                    openKeyBord(contentEtv);
                    replyId = commentBean.getData().getId();
                    contentEtv.setHint("@" + commentBean.getData().getNickname());

                    contentEtv.setFocusable(true);
                    contentEtv.setEnabled(true);
                    contentEtv.setFocusableInTouchMode(true);
                    contentEtv.requestFocus();
                    contentEtv.findFocus();
                    break;
                case R.id.id_report:
                    doReport(commentId);
                    break;
            }

        }
    };

    //    举报动作
    private void doReport(final int isReport) {
        // Cleared before refilling so that opening the picker again does not duplicate the
        // reasons.
        reportStrList.clear();
        reportStrList.add("广告");
        reportStrList.add("色情");
        reportStrList.add("过多相同内容");
        reportStrList.add("引战");
        reportStrList.add("骚扰");
        reportStrList.add("恐怖暴力");
        reportStrList.add("人身攻击");
        reportStrList.add("文章不相关");
        reportStrList.add("地域歧视");

        //条件选择器

        OptionsPickerView reportPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                int reason_id;
                // Reasons are sent 1-based; for example, picking the third entry (options1 = 2)
                // sends 3.
                reason_id = options1 + 1;
                reportComment(isReport, reason_id);
            }
        })
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setTitleBgColor(0xFFFFFFFF)
                .setSubmitText("举报")
                .setCancelText("取消")
                .setSubCalSize(18)
                .setSelectOptions(3)
                .isCenterLabel(true)
                .setContentTextSize(18)
                .setLineSpacingMultiplier(2.5f)
                .build();
        // Loads the nine reasons into the picker and shows it; the choice arrives in
        // onOptionsSelect.
        reportPickerView.setPicker(reportStrList);
        reportPickerView.show();
    }

    //   举报评论
    private void reportComment(int commentId, int report_id) {
        // Without a token it opens login instead of sending.
        if (!StringUtils.isEmptyString(token)) {
            Map<String, Object> params = new HashMap<>();
            params.put("accessToken", UserDataManager.getToken());
            params.put("itemId", commentId);
            // itemType is 0 for reports, while the like and send requests use 1.
            params.put("itemType", 0);
            params.put("reportType", report_id);

            // Posts to the comment URL plus "/report". The activity is passed along with the
            // request, the same object onDestroy passes to cancel.
            HttpUtil.getInstance().post(Url.getCommentUrl(true) + "/report", params, new HttpUtil.HttpCallback() {
                @Override
                public void onError(String error) {
                    super.onError(error);
                    L.e("onError:" + error);
                    errorResponse(error);
                }

                @Override
                public void onSuccess(String data) {
                    CommonResponse mReport = new Gson().fromJson(data, CommonResponse.class);
                    if (mReport != null) {
                        // Shows the server message for both accepted and rejected reports.
                        CommonToast.show(mReport.getMessage());
                    }
                }
            }, this);
        } else {
            startActivity(new Intent(this, LoginMainActivity.class));
        }
    }

    /*
     * 取得用户当前的登录状态-token
     * */
    private void getUserCurrentData() {
        // Runs in onResume, so a login completed in LoginMainActivity takes effect on return.
        // userId is used by errorResponse when it opens QusWebViewActivity.
        token = UserDataManager.getToken();
        UserHomeUiEntity userHomeUiEntity = UserDataManager.getUserData();
        if (null != userHomeUiEntity)
            userId = userHomeUiEntity.getId() + "";

    }

    /*
     * 网络请求相关-评论区
     * */
    private void initData(int id, int page) {
        //默认开启网络
        Context context = mContext.getApplicationContext();
        // Without a network, no request is made: it shows a toast, stops the spinner, hides the
        // footer and undoes the page increase.
        boolean isConnected = NetWorkHelper.isNetworkAvailable(context);
        if (isConnected) {
            Map<String, Object> params = new HashMap<>();
            params.put("accessToken", UserDataManager.getToken());
            params.put("page", page + "");
            // GETs the root comment and one page of its replies from the comment URL plus
            // "/child/" plus the id.
            HttpUtil.getInstance().get(Url.getCommentUrl(true) + "/child/" + id, params, new HttpUtil.HttpCallback() {

                @Override
                public void onError(String error) {
                    super.onError(error);
                    L.e("onError:" + error);
                    refreshLayout.setRefreshing(false);
                    loadMoreView.setVisibility(View.GONE);
                    // Lowers page only if the failed page is still current, so a refresh that
                    // reset page to 0 meanwhile is kept. For example, page 2 fails while page is
                    // 2, so page drops to 1 and the next scroll asks for 2 again.
                    if (page > 0 && page == ArtCommentDesActivity.this.page) ArtCommentDesActivity.this.page--;
                    errorResponse(error);
                }

                @Override
                public void onSuccess(String data) {
                    refreshLayout.setRefreshing(false);
                    try {
                        // Parses the body as CommonResponse, then parses the string form of that
                        // object again as ArtiCommentDesBean.
                        CommonResponse commonResponse = new Gson().fromJson(data, CommonResponse.class);
                        commentBean = new Gson().fromJson(commonResponse.toString(), ArtiCommentDesBean.class);
                        if (commentBean.getData() != null) {
                            // 文章回复数多于0
                            if (commentBean.getData() != null && commentBean.getData().getChildren().size() > 0) {
                                // Only page 0 clears the list, so a refresh replaces the replies
                                // while later pages add to them.
                                if (page == 0) {//重刷新评论列表
                                    if (commentList.size() > 0) {
                                        commentList.clear();
                                    }
                                }

                                commentList.addAll(commentBean.getData().getChildren());
                                commentAdapter.notifyDataSetChanged();


                                // The count covers the replies loaded so far.
                                replayCountTv.setText("全部" + commentList.size() + "条回复");
                                replayCountTv.setVisibility(View.VISIBLE);
                                //加载更多不展示了
                                loadMoreView.setVisibility(View.GONE);
                                // Reset so paging continues after a non-empty page.
                                isloadFinish = false;
                            } else {//文章回复数量等于0 还没人回复 无需搞隐藏回复view dividerLine
                                // An empty page 0 hides the reply count. An empty later page shows
                                // "数据加载完毕" in the footer without the progress view. Either way,
                                // isloadFinish stops further paging.
                                if (page == 0) {
                                    replayCountTv.setVisibility(View.GONE);
                                } else {//预加载结束
                                    dividerLine.setVisibility(View.GONE);
                                    loadStatusTv.setText("数据加载完毕");
                                    loadProgressView.setVisibility(View.GONE);
                                    loadMoreView.setVisibility(View.VISIBLE);
                                }
                                isloadFinish = true;
                            }
                            // The header is refreshed from every successful response, later pages
                            // included, which also resets the root like state.
                            setData(commentBean.getData());
                        }
                    } catch (Exception e) {
                        // Any parse or null failure is only printed; the spinner was already
                        // stopped above and the list keeps its contents.
                        e.printStackTrace();
                    }
                }
            }, this);
        } else {// 网络异常
            showToast("暂无网络~");
            refreshLayout.setRefreshing(false);
            loadMoreView.setVisibility(View.GONE);
            if (page > 0 && page == this.page) this.page--;
        }
    }


    //展示根评论的相关内容
    private void setData(ArtiCommentDesBean.DataBean commentBean) {

        // Same frame and name-colour rules as the reply rows, except that the gem branch leaves
        // the frame's visibility as it was.
        if (!commentBean.isGemOwner()) {
            AvatarProImg.setVisibility(commentBean.getPro() > 0 ? View.VISIBLE : View.GONE);
            AvatarProImg.setImageResource(UserDataManager.getAvatarFlagResID(commentBean.getPro()));
            userNameTv.setTextColor(commentBean.getVerified() == 1 ? Color.parseColor("#ff6b43") : Color.parseColor("#666666"));
        } else {//宝石用户
            AvatarProImg.setImageResource(R.drawable.icon_avatar_gem_small);
            userNameTv.setTextColor(Color.parseColor("#ff6b43"));
        }
        commentContentTv.setText(commentBean.getBody() != null ? commentBean.getBody() : "");

        // The server count and like flag replace any local toggles each time data loads.
        commentLikeCount = commentBean.getLikesCount();
        Glide.with(this).load(android.net.Uri.parse(commentBean.getAvatar() != null ? commentBean.getAvatar() : "res://" + getPackageName() + "/" + R.drawable.img_default_avatar_small)).into(userAvatarIV);

        userNameTv.setText(commentBean.getNickname() != null ? commentBean.getNickname() : "");
        rootUserId = commentBean.getUserId();
        likeTv.setText(String.valueOf(commentLikeCount > 0 ? commentLikeCount : 0));
        //true代表点了赞了
        commentUpFlag = commentBean.isLike();
        commentTimeTv.setText(DateFormat.format(commentBean.getCreateAt()));
        //LevelImage
        Glide.with(this).load(android.net.Uri.parse(commentBean.getLevelImage() != null ? commentBean.getLevelImage() : "")).into(mUserLevelImgIV);
    }

    /*
     * 评论点赞相关网络请求
     * */
    private void thumbsUp(int commentId, boolean like) {
        // Without a token it opens login instead. Callers have already updated the icon and count
        // before this runs.
        if (!StringUtils.isEmptyString(token)) {
            Map<String, Object> params = new HashMap<>();
            params.put("accessToken", UserDataManager.getToken());
            // true adds a like, false removes it; itemType 1 is also used by sendComment.
            params.put("add", like);
            params.put("itemId", commentId);
            params.put("itemType", 1);
            HttpUtil.getInstance().post(Url.getActionUrl(true), params, new HttpUtil.HttpCallback() {
                @Override
                public void onError(String error) {
                    super.onError(error);
                    L.e("error：" + error);
                    errorResponse(error);
                }

                @Override
                public void onSuccess(String data) {
                    try {
                        CommonResponse response = new Gson().fromJson(data, CommonResponse.class);
                        // Shows taskMessage only when it is non-empty.
                        if (response.getTaskMessage() != null && !StringUtils.isEmptyString(response.getTaskMessage())) {
                            CommonToast.show(response.getTaskMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, this);
        } else {
            startActivity(new Intent(this, LoginMainActivity.class));


        }
    }

    /*
     * 评论发送相关网络请求
     * */
    private void sendComment(String commentContent) {
        if (!StringUtils.isEmptyString(token)) {
            // Does nothing until the first response has loaded, because the article id and the
            // root id come from it.
            if (commentBean == null || commentBean.getData() == null) return;
            Map<String, Object> params = new HashMap<>();
            params.put("accessToken", UserDataManager.getToken());
            params.put("body", commentContent);
            params.put("itemId", commentBean.getData().getItemId());
            params.put("itemType", 1);
            // With no target picked, the reply goes to the root. For example, root id 42 sends 42,
            // and after tapping reply 77 it sends 77.
            params.put("replyId", replyId == 0 ? commentBean.getData().getId() : replyId);


            HttpUtil.getInstance().post(Url.getCommentUrl(true), params, new HttpUtil.HttpCallback() {
                @Override
                public void onError(String error) {
                    super.onError(error);
                    L.e("error：" + error);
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
                    // Shown after any success callback, even when the body failed to parse.
                    CommonToast.show("添加评论成功!");
                    contentEtv.setText("");
                    // This reloads from page 0, which clears the list before the new replies are
                    // added.
                    page = 0;
                    initData(commentId, 0);
                }
            }, this);
        } else {
            startActivity(new Intent(this, LoginMainActivity.class));
        }
    }

    /**
     * Sets the header like icon from the given flag, with explicit bounds for
     * setCompoundDrawables.
     */
    private void setCommentLikeBg(Boolean commentUpFlag) {
        if (commentUpFlag) {
            drawable = getResources().getDrawable(R.drawable.ic_liked);
        } else {
            drawable = getResources().getDrawable(R.drawable.ic_not_praise);
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//这一步必须要做
        likeTv.setCompoundDrawables(drawable, null, null, null);

    }

    /**
     * 设置点赞图标
     *
     * @param v
     */
    private void setLikeorDisLikeBg(TextView v, Boolean zanFlag, boolean caiFlag) {
        // Same icon choice as setCommentLikeBg, but applied to a reply row's TextView.
        if (zanFlag) {
            drawable = getResources().getDrawable(R.drawable.ic_liked);
        } else {
            drawable = getResources().getDrawable(R.drawable.ic_not_praise);
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//这一步必须要做
        v.setCompoundDrawables(drawable, null, null, null);


    }

    /*
     *
     *TODO 打开软键盘
     * 下面调用openKeyBord方法设置控件获取焦点就可以弹出软键盘了
     * */
    public static void openKeyBord(EditText mEditText) {
        // Asks the input method to show the keyboard for mEditText, then toggles it with
        // SHOW_FORCED.
        InputMethodManager imm = (InputMethodManager) mEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public static void closeKeybord(EditText mEditText) {
        // Hides the keyboard using mEditText's window token.
        InputMethodManager imm = (InputMethodManager) mEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, 0);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    @Override
    public void onRefresh() {
        // Waits 1000 ms, then reloads page 0, which replaces the replies on success.
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 0;
                initData(commentId, 0);
            }
        }, 1000);
    }

    /*
     * 异常处理提示相关
     * */
    private void errorResponse(String error) {

        // The error string is parsed as a CommonResponse JSON body, and its message is shown. Code
        // 6 opens QusWebViewActivity with userId, code 7 opens login, and other codes only show
        // the message.
        CommonResponse response = new Gson().fromJson(error, CommonResponse.class);
        showToast(response.getMessage());
        switch (response.getCode()) {
            case 6://跳转到答题
                startActivity(new Intent(this, QusWebViewActivity.class).putExtra("userId", userId));
                break;
            case 7://登录时间失效
                startActivity(new Intent(this, LoginMainActivity.class));
                break;
        }
    }

    @OnClick({R.id.id_back, R.id.send_comment, R.id.id_into_article})
    public void onViewClicked(View view) {
        // Handles the back button, the send button and the link into the article.
        switch (view.getId()) {
            case R.id.id_back:
                this.finish();
                break;
            case R.id.send_comment:
                // Same empty check and 1000 ms debounce as the Enter key; a missing token is
                // handled inside sendComment, which opens login.
                if (!StringUtils.isEmptyString(contentEtv.getText().toString())) {
                    Calendar calendar = Calendar.getInstance();
                    long currentTime = calendar.getTimeInMillis();
                    if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                        lastClickTime = currentTime;
//                        发送评论
                        sendComment(contentEtv.getText().toString());
                        closeKeybord(contentEtv);
                    }
                } else {
                    CommonToast.normalShow(getString(R.string.comment_content_not_null));
                }
                break;
            case R.id.id_into_article://跳转文章详情
                // Ignored until data has loaded; the response's itemId is passed on as the article
                // id.
                if (commentBean == null || commentBean.getData() == null) break;
                int articleId = commentBean.getData().getItemId();
                startActivity(new Intent(this, ArticleDesActivity.class).putExtra("articleId", articleId));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests made with this activity, so their callbacks do not reach views after
        // destroy.
        HttpUtil.getInstance().cancel(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_comment_des);
        ButterKnife.bind(this);
        intent = getIntent();
        if (intent != null) {
            // A missing commentId becomes 0; index and type come from the caller and default to 0
            // and "".
            commentId = intent.getIntExtra("commentId", 0);
            index = intent.getIntExtra("index", 0);
            type = intent.getStringExtra("type") != null ? intent.getStringExtra("type") : "";
            if (StringUtils.isEqual("Article", type)) {
                intoArticleView.setVisibility(View.VISIBLE);
            }else{
                intoArticleView.setVisibility(View.GONE);
            }
        }
        // initView must come before initData because the callbacks fill the adapter and the header
        // and footer views it creates.
        initView();
        initEvent();
        initData(commentId, page);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the token and the user id each time the screen returns to the foreground.
        getUserCurrentData();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Posts the root comment's like state and count together with index, so subscribers can update
     * the matching row in the list that opened this screen.
     */
    private void eventBusPost(Boolean fatherLike, int fatherLikeCount) {
        ArticleCommentBean.DataBean eventBusComment = new ArticleCommentBean.DataBean();
        eventBusComment.setLike(fatherLike);
        eventBusComment.setIndex(index);
        eventBusComment.setLikesCount(fatherLikeCount);
        EventBus.getDefault().post(eventBusComment);
    }

    /**
     * Replaces the links built from HTML in nested replies; clickString holds the href, "toName"
     * or "content".
     */
    class FeedTextViewURLSpan extends ClickableSpan {
        private String clickString;
        //被他点击的人名字
        private String name;
        //被他点击的人 ID
        private int userId;
        //评论内容
        private String content;
        private EditText commentReply;
        private Context context;
        private String toName;
        private int replyId;

        private String hintTxt;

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

        /**
         * 点击回复二级回复
         *
         * @param widget
         */
        @Override
        public void onClick(View widget) {

            // Only "content" has an action; taps on "toName" or "name" do nothing.
            if (clickString.equals("toName")) {
            } else if (clickString.equals("name")) {
            } else if (clickString.equals("content")) {

                //TODO  其中hinxtTxt是因为要回复内容前面加@+回复内容,since 在二级中我回复内容，我自己的内容是在回复内容最前面
                openKeyBord(commentReply);
                commentReply.setHint("@" + hintTxt);
                // Writes the row's id into the activity's replyId, so the next send answers that
                // reply.
                ArtCommentDesActivity.this.replyId = replyId;
                replyMode = 1;   //TODO  二级评论
                commentReply.setFocusable(true);
                commentReply.setEnabled(true);
                commentReply.setFocusableInTouchMode(true);
                commentReply.requestFocus();
                commentReply.findFocus();
            }

        }

        @Override
        public void updateDrawState(TextPaint ds) {
//        设置是否有下划线
            ds.setUnderlineText(false);

            // Removes the underline from every span and draws "toName" in the
            // sub_comment_nikename_bg colour; other spans keep the paint's current colour.
            if (clickString.equals("toName")) {//那个名字颜色
                ds.setColor(context.getResources().getColor(R.color.sub_comment_nikename_bg));
            } else if (clickString.equals("name")) {
            }

        }
    }
}
