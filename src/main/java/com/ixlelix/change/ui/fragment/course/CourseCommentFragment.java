/*
 * Shows the comments for one course in a list that can hold two sections: a block of hot comments,
 * closed by a toggle row, followed by the paged full list. initData sends the hot request first
 * when orderBy is nonzero, and that request then loads the full list; otherwise it loads only the
 * full list. Both paths rebuild commentList, which the adapter reads directly. page, hotPage,
 * orderBy, isMoreHotComment and hotCommentListSize together decide the section titles, the toggle
 * row's label, load-more and scrolling. Loading waits until the view is prepared and the page is
 * visible. Posting, liking and reporting go through HttpUtil with failures handled by
 * errorResponse, and like changes made elsewhere arrive over EventBus by row index.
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
import com.ixlelix.change.ui.activity.user.ImageViewActivity;
import com.ixlelix.change.ui.activity.user.login.LoginMainActivity;
import com.ixlelix.change.ui.adapter.HeaderViewRecyclerAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;
import com.ixlelix.change.ui.view.CircleProgressView;
import com.ixlelix.change.ui.view.dialog.CommentDesDialog;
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

/**
 * Acts as its own refresh listener for the swipe layout and its own click listener for the send
 * button, which ButterKnife binds through the OnClick annotation.
 */
public class CourseCommentFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    @BindView(R.id.recycle)
    RecyclerView recyclerView;
    @BindView(R.id.comment_repay)
    EditText commentReply;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.id_comment_view)
    RelativeLayout commentView;
    @BindView(R.id.id_root_view)
    RelativeLayout rootView;
    @BindView(R.id.id_comment_null)
    TextView nullDataTv;
    /**
     * Set in onAttach and used for inflating, system services, toasts and starting activities.
     */
    private Context mContext;
    /**
     * Set from setUserVisibleHint. Together with isPrepared it gates the first load so that
     * nothing loads before the page is both shown and built.
     */
    private boolean isVisible;
    /**
     * Becomes true only after initView, so a visibility change that arrives earlier does not touch
     * unbound views.
     */
    private boolean isPrepared;
    /**
     * Decimal string of the int argument. It is "0" when the key is missing, and it stays null
     * when there are no arguments, which keeps loadDataIfReady from loading.
     */
    private String courseId;
    private LinearLayoutManager layoutManager;
    private HeaderViewRecyclerAdapter mAdapter;
    /**
     * String form of the logged-in user's id. It is passed to the web activity on error code 6 and
     * stays null when there is no user data.
     */
    private String userId;
    /**
     * Backing list shared with the adapter. It is rebuilt as hotCommentList followed by
     * loadedCommentList, and click handlers and the EventBus handler index into it by adapter
     * position.
     */
    List<CommentBean.DataBean> commentList = new ArrayList<>();
    private RecyclerCommonAdapter<CommentBean.DataBean> adapter;
    private View loadMoreView;
    private CircleProgressView loadProgressView;
    private TextView loadStatusTv;
    /**
     * Zero-based page of the full list. It increments on scroll to the end and is reset to 0 by
     * refresh, posting and the hot toggle.
     */
    private int page = 0;
    private CommentDesDialog commentDesDialog;
    /**
     * Shared by the enter-key handler and the send button, so a send from either one blocks the
     * other for MIN_CLICK_DELAY_TIME. Example: a send at 5000 ms followed by a tap at 5800 ms
     * gives 800, which is not over 1000, so the tap is ignored.
     */
    private long lastClickTime = 0;
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Sent as itemType when loading and posting comments. Likes send 1 and reports send 0 instead.
     */
    private int itemType = 2;
    /**
     * When it is 1, initData goes through the hot request first; when it is 0, initData loads only
     * the full list. It is also sent as the orderBy query parameter. showHotCommentDialog sets it
     * to 0 and onRefresh sets it back to 1.
     */
    private int orderBy = 1;
    /**
     * Labels for the report picker, refilled by each doReport. The chosen index plus one becomes
     * reportType.
     */
    private List<String> reportStrList = new ArrayList<>();
    /**
     * Drives the toggle row. When true, the row shows the expand label and a down arrow, and a tap
     * fetches the next hot page. When false, it shows the collapse label and an up arrow, and a
     * tap reloads the first hot page.
     */
    private boolean isMoreHotComment = false;
    /**
     * Hot page sent to the hot endpoint. -1 means the first request, which replaces the hot block;
     * any higher value appends to it.
     */
    private int hotPage = -1;
    /**
     * Hot comments with one extra default DataBean at the end whose itemType is 1. That extra
     * entry renders as the toggle row.
     */
    List<CommentBean.DataBean> hotCommentList = new ArrayList<>();
    /**
     * All pages of the full list loaded so far. Page 0 clears it and later pages append to it.
     */
    List<CommentBean.DataBean> loadedCommentList = new ArrayList<>();
    /**
     * Reused by the adapter and by setLikeorDisLikeBg for the like icon. Its bounds are set each
     * time before it is attached.
     */
    private Drawable drawable;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored before onCreateView so that initView and the request helpers have a context.
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_course_comment, container, false);
        // Binding must happen before initView and initEvent, because both use the bound views.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            courseId = "" + bundle.getInt("courseId", 0);
        }
        initView();
        // Marked prepared only after the adapter and footer exist, because the load callbacks
        // write into them.
        isPrepared = true;
        // Loads now only if the page is already visible. Otherwise the next
        // setUserVisibleHint(true) triggers the load through lazyLoad.
        loadDataIfReady();
        getUserCurrentData();
        initEvent();
        // Registered once the list exists, because helloEventBus updates the adapter.
        // onDestroyView unregisters it.
        EventBus.getDefault().register(this);
    }

    /**
     * Makes the enter key on the input field act like the send button. It also sends the user to
     * the login screen when nobody is logged in.
     */
    private void initEvent() {
        commentReply.setOnKeyListener((v, keyCode, event) -> {

            // Reacting only to ACTION_DOWN sends once per key press instead of once each for the
            // down and up events.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                commentReply.setText(commentReply.getText().toString());
                if (UserDataManager.isLogin()) {
                    // Blank input shows a toast and nothing is sent. Non-blank input goes through
                    // the same one-second debounce as the send button.
                    if (!StringUtils.isEmptyString(commentReply.getText().toString())) {
                        long currentTime = Calendar.getInstance().getTimeInMillis();

                        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                            lastClickTime = currentTime;
                            videoComment(commentReply.getText().toString());
                        }
                    } else {
                        CommonToast.normalShow(getString(R.string.comment_content_not_null));
                    }
                } else {
                    startActivity(new Intent(mContext, LoginMainActivity.class));
                }
            }

            // Returning false leaves the key event unconsumed, so the EditText still handles it by
            // its default behavior.
            return false;
        });
    }

    /**
     * Static helper that works from the EditText alone: it gets the input method service from the
     * field's own context and hides the keyboard using the field's window token.
     */
    public static void closeKeybord(EditText mEditText) {
        InputMethodManager imm = (InputMethodManager) mEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, 0);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);//强制隐藏键盘
    }

    private void getUserCurrentData() {
        // Reads the cached user. With no cached user, userId stays as it was, which is null on
        // first use.
        UserHomeUiEntity userHomeData = UserDataManager.getUserData();

        if (userHomeData != null) {
            userId = "" + userHomeData.getId();
        }
    }

    @OnClick({R.id.send_comment})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.send_comment) {
            if (!StringUtils.isEmptyString(commentReply.getText().toString())) {
                long currentTime = Calendar.getInstance().getTimeInMillis();

                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;

                    videoComment(commentReply.getText().toString());
                    closeKeybord(commentReply);
                }
            } else {
                CommonToast.normalShow(mContext.getString(R.string.input_comment_content));
            }
        }
    }


    /**
     * Builds the list: a refresh spinner, a vertical layout manager, the comment adapter wrapped
     * with a footer, and a scroll listener for loading more.
     */
    private void initView() {
        commentView.setVisibility(View.VISIBLE);
        rootView.setBackgroundColor(Color.parseColor("#101111"));

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light);
        // The spinner shows until the first response, or the no-network path, turns it off.
        refreshLayout.setRefreshing(true);

        layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter keeps a reference to commentList itself, so clear and addAll on that list
        // followed by notifyDataSetChanged is how every update reaches the screen.
        adapter = new RecyclerCommonAdapter<CommentBean.DataBean>(mContext, commentList, R.layout.item_comment_course) {
            // These fields are reassigned on every bind, so they only ever hold the views of the
            // row bound most recently.
            public RecyclerView subRecyclerView;
            public RecyclerCommonAdapter<CommentBean.DataBean.ChildrenBean> subAdapter;
            public Drawable statusDrawable;

            @Override
            public void convert(final RecyclerViewHolder holder, final CommentBean.DataBean item, final int position) {
                // Hides the top divider on the first row of the full-list section, which comes
                // right after the hot block. Example: with hotCommentListSize 4 (three hot rows
                // plus the toggle row), the row at position 4 has no divider.
                if (hotCommentListSize > 0 && position == hotCommentListSize) {
                    holder.getView(R.id.id_top_line).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.id_top_line).setVisibility(View.VISIBLE);
                }

                // Section titles appear only when a hot block exists: the hot title goes on
                // position 0 and the all-comments title on position hotCommentListSize. With no
                // hot block, no row shows a title.
                if (hotCommentListSize != 0) {
                    if (position == 0 || position == hotCommentListSize) {
                        holder.getView(R.id.id_comment_title).setVisibility(View.VISIBLE);

                        if (position == 0) {
                            holder.setText(R.id.id_comment_title, "热门评论");
                        } else {
                            holder.setText(R.id.id_comment_title, "全部评论");
                        }
                    } else {
                        holder.getView(R.id.id_comment_title).setVisibility(View.GONE);
                    }
                } else {
                    holder.getView(R.id.id_comment_title).setVisibility(View.GONE);
                }

                // Only the toggle row appended after the hot results has itemType 1. For that row,
                // the comment layout is hidden and only the expand or collapse label shows.
                if (item.getItemType() == 1) {
                    holder.getView(R.id.id_content).setVisibility(View.GONE);
                    holder.getView(R.id.id_left).setVisibility(View.GONE);
                    holder.getView(R.id.id_item_hot_comment).setVisibility(View.VISIBLE);
                    TextView hotCommentView = holder.getView(R.id.id_hot_comment);
                    L.e("isMoreHotComment：" + isMoreHotComment);

                    if (isMoreHotComment) {
                        statusDrawable = getResources().getDrawable(R.drawable.ic_arrow_bottom_blue);
                        statusDrawable.setBounds(0, 0, statusDrawable.getMinimumWidth(), statusDrawable.getMinimumHeight());
                        hotCommentView.setText("更多热门评论");
                    } else {
                        statusDrawable = getResources().getDrawable(R.drawable.ic_arrow_top_blue);
                        statusDrawable.setBounds(0, 0, statusDrawable.getMinimumWidth(), statusDrawable.getMinimumHeight());
                        hotCommentView.setText("收起");
                    }

                    hotCommentView.setCompoundDrawables(null, null, statusDrawable, null);
                    // Tapping the toggle row either pages in more hot comments or collapses the
                    // block, depending on isMoreHotComment.
                    holder.setOnClickListener(R.id.id_item_hot_comment, v -> {
                        showHotCommentDialog();
                    });
                } else {
                    holder.getView(R.id.id_content).setVisibility(View.VISIBLE);
                    holder.getView(R.id.id_left).setVisibility(View.VISIBLE);
                    holder.getView(R.id.id_item_hot_comment).setVisibility(View.GONE);
                    ImageView levelView = holder.getView(R.id.id_user_level);
                    Glide.with(levelView).load(Uri.parse(item.getLevelImage() != null ? item.getLevelImage() : "")).into(levelView);
                    holder.setSingleImg(R.id.id_user_avatar, Uri.parse(item.getAvatar() != null ? item.getAvatar() : "res://" + context.getPackageName() + "/" + R.drawable.img_default_avatar_small), 35, 35);
                    holder.setText(R.id.id_user_name, item.getNickname() != null ? item.getNickname() : "");
                    // Counts of zero or below are shown as 0.
                    holder.setText(R.id.id_comment_up, String.valueOf(item.getLikesCount() > 0 ? item.getLikesCount() : 0));
                    holder.setText(R.id.id_comment_time, DateFormat.format(item.getCreateAt()));
                    holder.setText(R.id.id_comment_content, item.getBody() != null ? item.getBody() : "");
                    TextView itemNicknameView = holder.getView(R.id.id_user_name);
                    ImageView avatarFlagView = holder.getView(R.id.id_avatar_flag);

                    // Gem owners always get the gem flag and the highlight name color. Other users
                    // get a flag only when pro is above 0, and the highlight color only when
                    // verified is 1.
                    if (!item.isGemOwner()) {
                        avatarFlagView.setVisibility(item.getPro() > 0 ? View.VISIBLE : View.GONE);
                        avatarFlagView.setImageResource(UserDataManager.getAvatarFlagResID(item.getPro()));

                        if (item.getVerified() == 1) {
                            itemNicknameView.setTextColor(Color.parseColor("#ff6b43"));
                        } else {
                            itemNicknameView.setTextColor(Color.parseColor("#666666"));
                        }
                    } else {
                        avatarFlagView.setVisibility(View.VISIBLE);
                        avatarFlagView.setImageResource(R.drawable.icon_avatar_gem_small);
                        itemNicknameView.setTextColor(Color.parseColor("#ff6b43"));
                    }

                    // The reply area is hidden when there are no replies. The total reply count is
                    // shown only from 3 replies up.
                    if (item.getRepliesCount() == 0) {
                        holder.getView(R.id.ll_recycle_sub_reply).setVisibility(View.GONE);
                    } else {
                        holder.getView(R.id.ll_recycle_sub_reply).setVisibility(View.VISIBLE);
                    }

                    if (item.getRepliesCount() < 3) {
                        holder.getView(R.id.see_more_reply).setVisibility(View.GONE);
                    } else {
                        holder.getView(R.id.see_more_reply).setVisibility(View.VISIBLE);
                        holder.setText(R.id.see_more_reply, "共" + item.getRepliesCount() + "条回复");
                    }

                    // Tapping the avatar and tapping the name both open the image viewer with the
                    // avatar URL.
                    holder.setOnClickListener(R.id.id_user_avatar, v -> {
                        startActivity(new Intent(context, ImageViewActivity.class).putExtra("img_url", item.getAvatar()));
                    });

                    holder.setOnClickListener(R.id.id_user_name, v -> {
                        startActivity(new Intent(context, ImageViewActivity.class).putExtra("img_url", item.getAvatar()));
                    });

                    TextView upCountView = holder.getView(R.id.id_comment_up);

                    if (item.isLike()) {
                        drawable = context.getResources().getDrawable(R.drawable.ic_liked);
                    } else {
                        drawable = context.getResources().getDrawable(R.drawable.icon_course_like_normal);
                    }

                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    upCountView.setCompoundDrawables(drawable, null, null, null);
                    /*中途有变化，手动改*/
                    int[] likeCount = {commentList.get(position).getLikesCount()};
                    // Toggles the like locally before the request. Liked means the count goes
                    // down, shown clamped at 0, and add=false is sent; otherwise the count goes up
                    // and add=true is sent. The new state is written back to the item so a rebind
                    // matches. Example: 5 while liked shows 4 and the item becomes unliked with 4.
                    holder.setOnClickListener(R.id.id_comment_up, v -> {
                        if (UserDataManager.isLogin()) {
                            Boolean isLikeUp = commentList.get(position).isLike();

                            if (isLikeUp) {
                                likeCount[0]--;
                                holder.setText(R.id.id_comment_up, String.valueOf(likeCount[0] < 0 ? 0 : likeCount[0]));
                                thumbsUp(item.getId(), false);
                            } else {
                                L.e("赞操作");
                                holder.setText(R.id.id_comment_up, String.valueOf(++likeCount[0]));
                                thumbsUp(item.getId(), true);
                            }

                            item.setLike(!isLikeUp);
                            item.setLikesCount(likeCount[0]);
                            setLikeorDisLikeBg(upCountView, !isLikeUp);
                        } else {
                            startActivity(new Intent(context, LoginMainActivity.class));
                        }
                    });
                    // Opens the report-reason picker for this comment.
                    holder.setOnClickListener(R.id.id_report, v -> {
                        doReport(item.getId());
                    });
                    // Captured so that taps on any reply open the detail dialog of this parent
                    // comment.
                    int id = item.getId();
                    //子评论
                    subRecyclerView = holder.getView(R.id.id_subrecycler);

                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    subRecyclerView.setLayoutManager(layoutManager);
                    // The reply list comes from the row in commentList at this position, and a new
                    // sub-adapter is built for it on every bind.
                    List<CommentBean.DataBean.ChildrenBean> childrenBeans = commentList.get(position).getChildren();

                    subAdapter = new RecyclerCommonAdapter<CommentBean.DataBean.ChildrenBean>(context, childrenBeans, R.layout.item_course_sub_comment) {
                        @Override
                        public void convert(RecyclerViewHolder holder, final CommentBean.DataBean.ChildrenBean subItem, int position) {
                            holder.setText(R.id.id_sub_nikename, subItem.getNickname() != null ? subItem.getNickname() : "");
                            holder.setText(R.id.id_sub_comment_content, subItem.getBody() != null ? subItem.getBody() : "");
                            TextView itemNicknameView = holder.getView(R.id.id_sub_nikename);

                            if (!subItem.isGemOwner()) {
                                if (subItem.getVerified() == 1) {
                                    itemNicknameView.setTextColor(context.getResources().getColor(R.color.color_gem_name));
                                } else {
                                    itemNicknameView.setTextColor(context.getResources().getColor(R.color.comment_nikename_bg));
                                }
                            } else {
                                itemNicknameView.setTextColor(context.getResources().getColor(R.color.color_gem_name));
                            }

                            holder.setText(R.id.id_sub_time, DateFormat.format(subItem.getCreateAt()));
                            holder.setOnClickListener(R.id.id_sub_nikename, v -> {
                                startActivity(new Intent(context, ImageViewActivity.class).putExtra("img_url", subItem.getAvatar()));
                            });
                            TextView description = holder.getView(R.id.id_sub_comment_content);

                            // A reply whose parent is not the root answers another reply, so its
                            // text is a clickable prefix of the target's nickname plus the body. A
                            // reply directly under the root shows only the plain body.
                            if (subItem.getRootId() != subItem.getParentId()) {
                                SpannableStringBuilder spannable;
                                String name = subItem.getNickname();
                                // The nickname and body are HTML-escaped before they go into the
                                // markup. The href values "toName" and "content" are only markers
                                // that FeedTextViewURLSpan checks when clicked.
                                String toName = "<a style=\"text-decoration:none;\" href='" + "toName" + "'><font color='#B9B9B9'>" + TextUtils.htmlEncode(String.valueOf(subItem.getReplyNickname())) + " :</font> </a>";
                                String content = "<font color='#B9B9B9'><a style=\"text-decoration:none;\" href='" + "content" + "'>" + TextUtils.htmlEncode(String.valueOf(subItem.getBody())) + "  </a></font>";

                                // Html.fromHtml turns each anchor into a URLSpan, and the code
                                // below swaps those spans for FeedTextViewURLSpan.
                                description.setText(Html.fromHtml("回复" + toName + content));
                                // Setting the movement method before reading the text back
                                // matters: it makes the TextView store its text as a Spannable,
                                // which is what the cast below relies on.
                                description.setMovementMethod(LinkMovementMethod.getInstance());
                                CharSequence text = description.getText();
                                int ends = text.length();

                                Spannable spannableString = (Spannable) description.getText();
                                URLSpan[] urlSpans = spannableString.getSpans(0, ends, URLSpan.class);

                                spannable = new SpannableStringBuilder(text);
                                // clearSpans also drops the font colors from the HTML. The name
                                // range is colored again by updateDrawState.
                                spannable.clearSpans();
                                int replyId = subItem.getId();

                                // Each link range is re-covered with a FeedTextViewURLSpan at the
                                // same start and end. The replier's nickname becomes the hint
                                // shown when the body range is tapped.
                                for (URLSpan urlSpan : urlSpans) {
                                    FeedTextViewURLSpan feedTextViewURLSpan = new FeedTextViewURLSpan(urlSpan.getURL(), context,
                                            "", subItem.getNickname(), subItem.getBody(), subItem.getReplyUserId(),
                                            name, replyId);
                                    spannable.setSpan(feedTextViewURLSpan, spannableString.getSpanStart(urlSpan),
                                            spannableString.getSpanEnd(urlSpan), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }

                                description.setText(spannable);
                                // Setting a link movement method turns on the focusable and
                                // clickable flags, so this turns them off again.
                                description.setFocusable(false);
                                description.setClickable(false);
                                description.setLongClickable(false);
                            } else {
                                holder.setText(R.id.id_sub_comment_content, subItem.getBody() != null ? subItem.getBody() : "");
                            }
                        }
                    };
                    subRecyclerView.setAdapter(subAdapter);
                    // A tap on any reply opens the detail dialog of the parent comment, not the
                    // reply's own.
                    subAdapter.setOnItemClickListener((v, index) -> {
                        showCommentDescDialog(id, position);
                    });
                }
            }
        };

        // A tap on a top-level row opens the detail dialog with that comment's id and list
        // position. helloEventBus later uses that position to write back like changes.
        adapter.setOnItemClickListener((view, position) -> {
            showCommentDescDialog(commentList.get(position).getId(), position);
        });
        // The wrapper lets the load-more footer sit after the comments. Because of it,
        // mAdapter.getItemCount includes the footer.
        mAdapter = new HeaderViewRecyclerAdapter(adapter);
        recyclerView.setAdapter(mAdapter);
        createLoadMoreView();
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {

            public int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page when scrolling stops on the final adapter item, but only
                // once the adapter holds more than 19 items. Example: 20 comments plus the footer
                // give 21, and a last visible position of 20 gives 20 + 1 == 21. This path calls
                // queryCommentData directly and skips the hot request.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == mAdapter.getItemCount()
                        && mAdapter.getItemCount() > 19) {
                    page++;
                    queryCommentData(page, courseId, itemType);
                    loadMoreView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (layoutManager instanceof LinearLayoutManager) {
                    // Records the last visible position on every scroll so the idle check can
                    // compare it with the item count.
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                }
            }
        });
    }

    /**
     * The footer is inflated against the RecyclerView for its layout params but not attached to
     * it, and stays hidden until more is loading or the end is reached.
     */
    private void createLoadMoreView() {
        loadMoreView = LayoutInflater.from(mContext).inflate(R.layout.layout_load_more, recyclerView, false);
        loadMoreView.setVisibility(View.GONE);
        loadProgressView = loadMoreView.findViewById(R.id.load_pro);
        loadStatusTv = loadMoreView.findViewById(R.id.load_tv);
        mAdapter.addFooterView(loadMoreView);
    }

    /**
     * Error bodies are parsed as CommonResponse, and the message is always toasted. Code 6 opens
     * the web activity with userId and code 7 opens login. Any other code only toasts.
     */
    private void errorResponse(String errorData) {
        CommonResponse commonResponse = new Gson().fromJson(errorData, CommonResponse.class);
        Toast.makeText(mContext, commonResponse.getMessage(), Toast.LENGTH_SHORT).show();

        switch (commonResponse.getCode()) {
            case 6:
                startActivity(new Intent(mContext, QusWebViewActivity.class).putExtra("userId", userId));
                break;
            case 7:
                startActivity(new Intent(mContext, LoginMainActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Reports a comment with itemType 0 and the 1-based reason index. Without a login it opens the
     * login screen instead.
     */
    private void reportComment(int itemId, int index) {
        if (UserDataManager.isLogin()) {
            Map<String, Object> params = new HashMap<>();
            params.put("accessToken", UserDataManager.getToken());
            params.put("itemId", itemId);
            params.put("itemType", 0);
            params.put("reportType", index);

            HttpUtil.getInstance().post(Url.getCommentUrl(true) + "/report", params, new HttpUtil.HttpCallback() {
                @Override
                public void onSuccess(String json) {
                    CommonResponse commonResponse = new Gson().fromJson(json, CommonResponse.class);

                    if (commonResponse != null) {
                        CommonToast.show(commonResponse.getMessage());
                    }
                }

                @Override
                public void onError(String errorData) {
                    super.onError(errorData);
                    errorResponse(errorData);
                }
            }, this);
        } else {
            startActivity(new Intent(mContext, LoginMainActivity.class));
        }
    }

    /**
     * Posts the text as a comment on this course, using the itemType field.
     */
    private void videoComment(String replyStr) {
        Map<String, Object> params = new HashMap<>();
        params.put("accessToken", UserDataManager.getToken());
        params.put("body", replyStr);
        params.put("itemId", courseId);
        params.put("itemType", itemType);

        HttpUtil.getInstance().post(Url.getCommentUrl(true), params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String errorData) {
                super.onError(errorData);
                errorResponse(errorData);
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

                // After posting, the comments reload from the first page with the current orderBy.
                // The taskMessage toast is skipped when empty, and a parse failure there still
                // reloads.
                page = 0;
                initData(page, courseId, itemType);
                // The success toast and clearing the input happen right after the reload request
                // is sent, not after it returns.
                CommonToast.show("添加评论成功!");
                commentReply.setText("");
            }
        }, this);
    }

    /**
     * The labels are refilled from scratch on every call, so repeated reports do not add duplicate
     * options. The picker opens preselected at index 3.
     */
    private void doReport(final int commentId) {
        L.e("举报");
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

        OptionsPickerView pvOption = new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
            // options1 is zero-based, so the first reason is sent as reportType 1.
            reportComment(commentId, options1 + 1);
        }).setSubmitColor(Color.BLACK).setCancelColor(Color.BLACK).setTitleBgColor(Color.WHITE).setSubmitText("举报").setCancelText("取消")
                .setSubCalSize(18).setSelectOptions(3).isCenterLabel(true).setContentTextSize(18).setLineSpacingMultiplier(2.5f).build();

        pvOption.setPicker(reportStrList);
        pvOption.show();
    }

    private void showCommentDescDialog(int itemId, int index) {
        // The dialog is given the comment id and its row index. The row index comes back through
        // helloEventBus.
        commentDesDialog = new CommentDesDialog(mContext, itemId, index, 1).builder();
        commentDesDialog.setNegativeButton().show();
    }

    protected void lazyLoad() {
        loadDataIfReady();
    }

    /**
     * Intentionally empty hook called when the page becomes hidden.
     */
    protected void onInvisible() {
    }

    /**
     * Both flags are needed: the view may be built before the page is visible, or the page may be
     * marked visible before the view exists.
     */
    protected void loadDataIfReady() {
        if (isVisible && isPrepared) {
            if (courseId != null) {
                initData(page, courseId, itemType);
            }
        }
    }

    /**
     * Uses the shared orderBy field to choose the path. The no-network branch also stops the
     * spinner, which otherwise stays on.
     */
    private void initData(final int page, final String itemId, final int itemType) {
        if (NetWorkHelper.isNetworkAvailable(mContext.getApplicationContext())) {
            if (orderBy == 0) {
                queryCommentData(page, itemId, itemType);
            } else {
                queryHotComment(page, itemId, itemType, 0);
            }
        } else {
            CommonToast.normalShow(getString(R.string.no_net));
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Row count of commentList right after a hot response, which is the hot rows plus the toggle
     * row. It is used for titles, dividers and the scroll target, and an empty hot response leaves
     * it unchanged.
     */
    private int hotCommentListSize;

    /**
     * Loads one page of the full list and places it after the hot block. The page is sent as a
     * decimal string, starting from 0.
     */
    private void queryCommentData(final int page, final String itemId, final int itemType) {
        Map<String, String> params = new HashMap<>();
        params.put("accessToken", UserDataManager.getToken());
        params.put("page", "" + page); // 分页页码 从0开始
        params.put("itemType", itemType + "");
        params.put("itemId", itemId + ""); // 评论的实体类id
        params.put("orderBy", "" + orderBy);

        HttpUtil.getInstance().get(Url.getCommentUrl(true), params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String errorData) {
                super.onError(errorData);
                refreshLayout.setRefreshing(false);
                loadMoreView.setVisibility(View.GONE);
                errorResponse(errorData);
            }

            @Override
            public void onSuccess(String data) {
                refreshLayout.setRefreshing(false);
                try {
                    CommonResponse commonResponse = new Gson().fromJson(data, CommonResponse.class);
                    // Parses twice: first into CommonResponse, then the string from its toString
                    // into CommentBean.
                    CommentBean commentBean = new Gson().fromJson(commonResponse.toString(), CommentBean.class);

                    if (commentBean != null && commentBean.getData() != null && commentBean.getData().size() > 0) {
                        // Loaded pages are placed after the hot block rows held in hotCommentList.
                        // Page 0 starts the loaded list again.
                        if (page == 0) {
                            loadedCommentList.clear();
                        }
                        loadedCommentList.addAll(commentBean.getData());
                        commentList.clear();
                        commentList.addAll(hotCommentList);
                        commentList.addAll(loadedCommentList);
                        adapter.notifyDataSetChanged();

                        // A first page with fewer than 19 rows means there is nothing more, so the
                        // footer shows the end message without the spinner. Example: 12 rows on
                        // page 0 show the end message. Every other non-empty case hides the
                        // footer.
                        if (page == 0 && commentBean.getData().size() < 19) {
                            loadStatusTv.setText("数据加载完毕~");
                            loadProgressView.setVisibility(View.GONE);
                            loadMoreView.setVisibility(View.VISIBLE);
                        } else {
                            loadMoreView.setVisibility(View.GONE);
                        }

                        nullDataTv.setVisibility(View.GONE);
                    } else {
                        // An empty first page shows the empty-state text. An empty later page
                        // shows the end message in the footer.
                        if (page == 0) {
                            nullDataTv.setVisibility(View.VISIBLE);
                        } else {
                            loadStatusTv.setText("数据加载完毕~");
                            loadProgressView.setVisibility(View.GONE);
                            loadMoreView.setVisibility(View.VISIBLE);
                            nullDataTv.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, this);
    }

    /**
     * Message id used to delay the scroll to the toggle row.
     */
    private final int SPLASH = 1000;

    /**
     * This orderBy parameter shadows the field. It is not sent to the server and only decides
     * whether the list scrolls after loading. The request sends hotPage, not page.
     */
    private void queryHotComment(final int page, final String itemId, final int itemType, final int orderBy) {
        // Only the hot page is sent, with no orderBy parameter.
        Map<String, String> params = new HashMap<>();
        params.put("accessToken", UserDataManager.getToken());
        params.put("itemId", itemId + "");
        params.put("itemType", itemType + "");
        params.put("page", hotPage + "");

        HttpUtil.getInstance().get(Url.getCommentUrl(true) + "/hot/top", params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String errorData) {
                super.onError(errorData);
                refreshLayout.setRefreshing(false);
                errorResponse(errorData);
            }

            @Override
            public void onSuccess(String data) {
                refreshLayout.setRefreshing(false);
                Gson gson = new Gson();

                try {
                    CommonResponse commonResponse = gson.fromJson(data, CommonResponse.class);
                    CommentBean commentBean = new Gson().fromJson(commonResponse.toString(), CommentBean.class);

                    if (commentBean != null && commentBean.getData() != null && commentBean.getData().size() > 0) {
                        // The first hot request replaces the block: results, then the toggle row.
                        // Example: 5 results give 6 rows, and isMoreHotComment becomes true
                        // because 5 is at least 3.
                        if (hotPage == -1) {
                            commentList.clear();
                            hotCommentList.clear();
                            hotCommentList.addAll(commentBean.getData());
                            hotCommentList.add(new CommentBean.DataBean());
                            hotCommentList.get(hotCommentList.size() - 1).setItemType(1);
                            commentList.addAll(hotCommentList);
                            isMoreHotComment = commentBean.getData().size() >= 3;
                        } else {
                            // Later requests take off the toggle row, append the new results and
                            // add it back. More is offered only after a full page of 20. Example:
                            // 20 results leave it true, 7 results set it false.
                            commentList.clear();
                            hotCommentList.remove(hotCommentList.size() - 1);
                            hotCommentList.addAll(commentBean.getData());
                            hotCommentList.add(new CommentBean.DataBean());
                            hotCommentList.get(hotCommentList.size() - 1).setItemType(1);
                            commentList.addAll(hotCommentList);
                            isMoreHotComment = commentBean.getData().size() >= 20 && commentBean.getData().size() != 0;
                        }

                        // Counted while commentList holds only the hot block, before
                        // queryCommentData adds the full list.
                        hotCommentListSize = commentList.size();
                        adapter.notifyDataSetChanged();

                        // With flag 1 (used on collapse), the list smoothly scrolls to the toggle
                        // row. The message is sent with a 100 ms delay after notifyDataSetChanged,
                        // so the scroll runs on a later message than the data change.
                        if (orderBy == 1) {
                            L.e("hotCommentListSize:" + hotCommentListSize);
                            mHandler.sendEmptyMessageDelayed(SPLASH, 100);
                        }
                    } else {
                        // An empty hot result keeps hotCommentList and hotCommentListSize and
                        // switches the toggle row to its collapse state.
                        isMoreHotComment = false;
                        adapter.notifyDataSetChanged();
                    }

                    // After every parsed hot response the full list is requested with the same
                    // page, so the hot block always comes first. Errors and parse exceptions skip
                    // this call.
                    queryCommentData(page, itemId, itemType);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, this);
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SPLASH:
                    TopSmoothScroller linearSmoothScroller = new TopSmoothScroller(getActivity());
                    // Scroll target is the toggle row, the last row of the hot block. Example:
                    // a hot block of 4 rows (3 hot plus the toggle row) gives 4 - 1 = 3.
                    linearSmoothScroller.setTargetPosition(hotCommentListSize - 1);
                    // The scroller is built from getActivity, so this relies on the fragment still
                    // being attached when the delayed message arrives.
                    layoutManager.startSmoothScroll(linearSmoothScroller);
                    L.e("滑动位置：" + (hotCommentListSize - 1));
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Sends a like or unlike with itemType 1. The adapter has already changed the count and icon,
     * and a failure here only goes through errorResponse.
     */
    private void thumbsUp(int itemId, boolean add) {
        if (UserDataManager.isLogin()) {
            Map<String, Object> params = new HashMap<>();
            params.put("accessToken", UserDataManager.getToken());
            params.put("add", add);
            params.put("itemId", itemId);
            params.put("itemType", 1);

            HttpUtil.getInstance().post(Url.getActionUrl(true), params, new HttpUtil.HttpCallback() {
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

                @Override
                public void onError(String errorData) {
                    super.onError(errorData);
                    errorResponse(errorData);
                }
            }, this);
        } else {
            startActivity(new Intent(mContext, LoginMainActivity.class));
        }
    }

    /**
     * Sets the like icon on the count view after a local toggle, matching the choice the adapter
     * makes when it binds a row.
     */
    private void setLikeorDisLikeBg(TextView imageView, Boolean isLike) {
        if (isLike) {
            drawable = mContext.getResources().getDrawable(R.drawable.ic_liked);
        } else {
            drawable = mContext.getResources().getDrawable(R.drawable.icon_course_like_normal);
        }

        // setCompoundDrawables draws a drawable only with the bounds already set, so the bounds
        // come from its minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        imageView.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Clickable span over one range of a reply's text. clickString holds the href marker, which
     * says whether the range is the target nickname or the body.
     */
    class FeedTextViewURLSpan extends ClickableSpan {
        private Context context;
        private String clickString;
        private String name;
        private String toName;
        private String content;
        private int userId;
        private String hintTxt;
        private int replyId;
        private EditText commentReply;

        public FeedTextViewURLSpan(String s, Context context, String name, String toName, String content, int userId, String hintTxt, int replyId) {
            clickString = s;
            this.context = context;
            this.name = name;
            this.toName = toName;
            this.content = content;
            this.userId = userId;
            this.hintTxt = hintTxt;
            this.replyId= replyId;
            // Holds the fragment's bound input field, so tapping a body range prepares that same
            // field for typing.
            this.commentReply = CourseCommentFragment.this.commentReply;
        }

        @Override
        public void onClick(View widget) {
            // Only the body range reacts to a tap: it puts "@" plus the replier's nickname in the
            // hint and focuses the input. A tap on the nickname range does nothing.
            if (clickString.equals("content")) {
                commentReply.setHint("@" + hintTxt);
                replyId= replyId;
                commentReply.setFocusable(true);
                commentReply.setEnabled(true);
                commentReply.setFocusableInTouchMode(true);
                commentReply.requestFocus();
                commentReply.findFocus();
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // super is not called, so the default link color and underline are not applied. Only
            // the nickname range gets a color here.
            ds.setUnderlineText(false); //去除超链接的下划线
            if (clickString.equals("toName")) {
                ds.setColor(getResources().getColor(R.color.sub_comment_nikename_bg));
            }
        }
    }

    /**
     * Runs on the main thread and updates the like state of the row at dataBean.getIndex(). The
     * index must still fall within commentList and point at the same row as when the dialog
     * opened.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(CommentBean.DataBean dataBean) {
        if (dataBean != null) {
            L.e("接收数据：" + dataBean.isLike());
            commentList.get(dataBean.getIndex()).setLike(dataBean.isLike());
            commentList.get(dataBean.getIndex()).setLikesCount(dataBean.getLikesCount());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Switches orderBy to 0 and page to 0, so later reloads that go through initData skip the hot
     * request. Expanding increases hotPage, for example from -1 to 0 on the first tap, and does
     * not scroll. Collapsing resets hotPage to -1, reloads the first hot page and scrolls to the
     * toggle row.
     */
    private void showHotCommentDialog() {
        orderBy = 0;
        page = 0;

        if (isMoreHotComment) {
            hotPage++;
            queryHotComment(page, courseId, itemType, 0);
        } else {
            hotPage = -1;
            queryHotComment(page, courseId, itemType, 1);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in onViewCreated. Pending requests are canceled using the
        // fragment itself, which is the same tag passed as the last argument of every HttpUtil
        // call here.
        EventBus.getDefault().unregister(this);
        HttpUtil.getInstance().cancel(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // May be called before onViewCreated. In that case isPrepared is still false and the load
        // waits until the view is ready.
        if (getUserVisibleHint()) {
            isVisible = true;
            lazyLoad();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    /**
     * After a 2000 ms delay it resets to page 0, hotPage -1 and orderBy 1, restoring hot-first
     * loading with the hot block rebuilt.
     */
    @Override
    public void onRefresh() {
        // The spinner the user pulled stays on during the delay, and the response callbacks turn
        // it off.
        refreshLayout.postDelayed(() -> {
            page = 0;
            hotPage = -1;
            orderBy = 1;
            initData(0, courseId, itemType);
        }, 2000);
    }
}
