/*
 * Shows a video's comments in one list: a hot section, then all other comments. It also handles
 * pull-to-refresh, paging on scroll, like toggles, reports and posting new comments. initData
 * picks the request from orderBy. In hot mode, queryHotComment fills hotComments, adds a
 * placeholder toggle row and then calls queryCommentData. showComments merges both lists into the
 * adapter and drops normal comments that repeat a hot one. The fields page, hotPage, orderBy,
 * isMoreHotComment, hotCommentListSize and type are shared by the callbacks. onViewCreated must
 * run initView before loadData, because the response callbacks use refreshLayout, adapter and the
 * footer views.
 */
package com.ixlelix.change.ui.fragment.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.ixlelix.change.model.response.video.VideoDescBean;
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
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * 视频评论列表，点击弹开评论详情
 */
public class VideoCommentFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    @BindView(R.id.recycle)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.comment_repay)
    EditText commentReply;
    /**
     * Read from the "videoId" argument or a video event, and sent as itemId in every comment query
     * and post.
     */
    private String videoId;
    /**
     * Scratch drawables for the like icon and the hot-toggle arrow; convert and setLikeorDisLikeBg
     * replace them on each use.
     */
    private Drawable drawable, statusDrawable;
    private RecyclerCommonAdapter<CommentBean.DataBean> adapter;
    private Context mContext;
    /**
     * Set by setUserVisibleHint; loadData only requests data when this and isPrepared are both
     * true.
     */
    private boolean isVisible;
    private boolean isPrepared;
    private CircleProgressView loadProgressView;
    private TextView loadStatusTv;
    private View loadMoreView;
    private HeaderViewRecyclerAdapter mAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * 热门评论
     */
    List<CommentBean.DataBean> hotComments = new LinkedList<>();
    /**
     * 普通评论
     */
    List<CommentBean.DataBean> normalComments = new LinkedList<>();
    /**
     * Zero-based page of normal comments; 0 means the next response replaces normalComments
     * instead of appending to it.
     */
    private int page = 0;
    /**
     * Hot comment page; -1 requests the first short hot list and resets it, and each expand click
     * moves it to 0, 1, 2 and so on.
     */
    private int hotPage = -1;
    /**
     * Shared by the Enter key handler and the send button, so a second post within
     * MIN_CLICK_DELAY_TIME (1000 ms) from either one is ignored.
     */
    private long lastClickTime = 0;
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * 1 makes initData start with hot comments; 0 skips them and queries normal comments only. The
     * value is also sent as the "orderBy" request parameter.
     */
    private int orderBy = 1;
    /**
     * True when the last hot response looked full (at least 3 items on the first page, at least 20
     * on later pages), so the toggle row offers to expand rather than collapse.
     */
    private boolean isMoreHotComment = false;
    /**
     * Size of hotComments including the trailing placeholder row; the adapter position equal to it
     * is the first normal comment.
     */
    private int hotCommentListSize;
    private CommentDesDialog commentDesDialog;

    private String userId;

    private List<String> reportStrList = new ArrayList<>();
    /**
     * When 1, the next showComments call scrolls the list back to the hot section after 100 ms; it
     * is reset to 0 once that happens.
     */
    private int type = 0;
    /**
     * Message code handled by mHandler to start the smooth scroll.
     */
    private final int SPLASH = 1000;

    public VideoCommentFragment() {
    }

    /**
     * Shows and then hides the soft keyboard for the field's window, so the net effect is the
     * keyboard closed.
     */
    public static void closeKeybord(EditText mEditText) {
        InputMethodManager imm = (InputMethodManager) mEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, 0);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    /**
     * The footer is inflated with the RecyclerView as parent but not attached, then added to the
     * header/footer wrapper. It starts hidden and is shown only while paging or at the end of the
     * data.
     */
    private void createLoadMoreView() {
        loadMoreView = LayoutInflater.from(mContext).inflate(R.layout.layout_load_more, recyclerView, false);
        loadMoreView.setVisibility(View.GONE);
        loadProgressView = loadMoreView.findViewById(R.id.load_pro);
        loadStatusTv = loadMoreView.findViewById(R.id.load_tv);
        mAdapter.addFooterView(loadMoreView);
    }

    /**
     * The list is cleared before refilling so repeated reports don't stack duplicate reasons. The
     * picker's zero-based choice plus one is sent as the reason id: picking the fourth entry
     * (index 3, also the preselected one) sends 4.
     */
    private void doReport(final int id) {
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
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext,
                (options1, options2, options3, v) -> reportComment(id, options1 + 1))
                .setSubmitColor(Color.BLACK)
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
        pvOptions.setPicker(reportStrList);
        pvOptions.show();
    }

    /**
     * Parses the error body as a CommonResponse and toasts its message. Code 6 opens
     * QusWebViewActivity with the current userId, code 7 opens the login screen, and any other
     * code only shows the toast.
     */
    private void errorResponse(String response) {
        CommonResponse commonResponse = new Gson().fromJson(response, CommonResponse.class);
        Toast.makeText(mContext, commonResponse.getMessage(), Toast.LENGTH_SHORT).show();
        switch (commonResponse.getCode()) {
            case 6:
                startActivity(new Intent(mContext, QusWebViewActivity.class).putExtra("userId", userId));
                break;
            case 7:
                startActivity(new Intent(mContext, LoginMainActivity.class));
                break;
        }
    }

    /**
     * userId stays null when no user data is stored; it is read only by errorResponse.
     */
    private void getUserCurrentData() {
        UserHomeUiEntity entity = UserDataManager.getUserData();
        if (entity != null) {
            userId = entity.getId() + "";
        }
    }

    /**
     * The hotPage and page arguments go to the hot or normal query, depending on orderBy. Without
     * a network it only toasts and stops the refresh spinner, leaving the list as it is.
     */
    private void initData(int hotPage, final int page, final String videoId) {
        if (NetWorkHelper.isNetworkAvailable(mContext.getApplicationContext())) {
            if (orderBy == 0) {
                queryCommentData(page, videoId);
            } else {
                queryHotComment(hotPage, videoId, 0);
            }
        } else {
            CommonToast.normalShow(getString(R.string.no_net));
            refreshLayout.setRefreshing(false);
        }

    }

    private void initEvent() {
        // Lets the keyboard's Enter key post a comment with the same login, empty-text and 1000 ms
        // debounce checks as the send button.
        commentReply.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is handled, so one key press posts at most once. The listener
                // returns false, so the EditText still receives the key.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    commentReply.setText(commentReply.getText().toString());
                    if (UserDataManager.isLogin()) {
                        if (!StringUtils.isEmptyString(commentReply.getText().toString())) {
                            long currTime = Calendar.getInstance().getTimeInMillis();
                            if ((currTime - lastClickTime) > MIN_CLICK_DELAY_TIME) {
                                lastClickTime = currTime;
                                videoComment(commentReply.getText().toString(), v);
                            }
                        } else {
                            CommonToast.normalShow(getString(R.string.comment_content_not_null));
                        }
                    } else {
                        startActivity(new Intent(mContext, LoginMainActivity.class));
                    }
                }
                return false;
            }
        });
    }

    private void initView() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light);
        // The spinner starts running and is cleared by the first query callback, whether it
        // succeeds or fails.
        refreshLayout.setRefreshing(true);

        layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // Each row is either the hot-section toggle (itemType 1) or a real comment; both kinds
        // share the item_comment layout and swap which parts are visible.
        adapter = new RecyclerCommonAdapter<CommentBean.DataBean>(mContext, R.layout.item_comment) {
            @Override
            public void convert(final RecyclerViewHolder holder, final CommentBean.DataBean item, final int position) {
                // Hides the divider on the first normal comment, which gets a section title
                // instead. With orderBy 1 the first row also has no divider.
                if (hotCommentListSize > 0 && position == hotCommentListSize) {
                    holder.getView(R.id.id_top_line).setVisibility(View.GONE);
                } else {
                    if (position == 0 && orderBy == 1) {
                        holder.getView(R.id.id_top_line).setVisibility(View.GONE);
                    } else {
                        holder.getView(R.id.id_top_line).setVisibility(View.VISIBLE);
                    }
                }

                // Titles appear only when a hot section exists: "热门评论" above row 0 and "全部评论"
                // above the first normal row. For example, with 3 hot comments plus the toggle,
                // hotCommentListSize is 4 and the second title goes on row 4.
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

                // itemType 1 marks the placeholder that queryHotComment appends after the hot
                // comments.
                if(item.getItemType()==1){
                    // 更多的一条评论
                    holder.getView(R.id.id_content).setVisibility(View.GONE);
                    holder.getView(R.id.id_left).setVisibility(View.GONE);
                    holder.getView(R.id.id_item_hot_comment).setVisibility(View.VISIBLE);
                    L.d("position:"+position);
                    TextView view = holder.getView(R.id.id_hot_comment);
                    L.d("isMoreHotComment："+isMoreHotComment);
                    // The label and arrow follow isMoreHotComment: "更多热门评论" with a down arrow when
                    // more can be loaded, otherwise "收起" with an up arrow.
                    if(isMoreHotComment){
                        statusDrawable = getResources().getDrawable(R.drawable.ic_arrow_bottom_blue);
                        statusDrawable.setBounds(0, 0, statusDrawable.getMinimumWidth(), statusDrawable.getMinimumHeight());
                        view.setText("更多热门评论");
                    }else {
                        statusDrawable = getResources().getDrawable(R.drawable.ic_arrow_top_blue);
                        statusDrawable.setBounds(0, 0, statusDrawable.getMinimumWidth(), statusDrawable.getMinimumHeight());
                        view.setText("收起");
                    }
                    view.setCompoundDrawables(null, null, statusDrawable, null);
                    holder.setOnClickListener(R.id.id_item_hot_comment, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // 查看更多热门评论
                            showHotCommentDialog();
                        }
                    });
                }else{
                    holder.getView(R.id.id_content).setVisibility(View.VISIBLE);
                    holder.getView(R.id.id_left).setVisibility(View.VISIBLE);
                    holder.getView(R.id.id_item_hot_comment).setVisibility(View.GONE);
                    ImageView view = holder.getView(R.id.id_user_level);
                    // A null level image is loaded from an empty Uri instead of skipping the load.
                    Glide.with(view).load(Uri.parse(item.getLevelImage() != null ? item.getLevelImage() : "")).into(view);
                    holder.setSingleImg(R.id.id_user_avatar, Uri.parse(item.getAvatar() != null ? item.getAvatar() :
                            "res://" + context.getPackageName() + "/" + R.mipmap.ic_avatar_default), 35, 35);
                    holder.setText(R.id.id_user_name, item.getNickname() != null ? item.getNickname() : "");
                    holder.setText(R.id.id_comment_up, String.valueOf(item.getLikesCount() > 0 ? item.getLikesCount() : 0));
                    holder.setText(R.id.id_comment_time, DateFormat.format(item.getCreateAt()));
                    holder.setText(R.id.id_comment_content, item.getBody() != null ? item.getBody() : "");

                    TextView mUserName = holder.getView(R.id.id_user_name);
                    ImageView mFlagImg = holder.getView(R.id.id_avatar_flag);
                    // Gem owners always get the gem flag and the gem name colour. Others show the
                    // flag only when pro is above 0, and get the #ff6b43 name colour only when
                    // verified equals 1.
                    if (!item.isGemOwner()) {
                        mFlagImg.setVisibility(item.getPro() > 0 ? View.VISIBLE : View.GONE);
                        mFlagImg.setImageResource(UserDataManager.getAvatarFlagResID(item.getPro()));
                        if (item.getVerified() == 1) {
                            mUserName.setTextColor(Color.parseColor("#ff6b43"));
                        } else {
                            mUserName.setTextColor(Color.parseColor("#666666"));
                        }
                    } else {
                        mFlagImg.setVisibility(View.VISIBLE);
                        mFlagImg.setImageResource(R.drawable.icon_avatar_gem_small);
                        mUserName.setTextColor(getResources().getColor(R.color.color_gem_name));
                    }


                    // The reply block is hidden only when there are no replies. The "共N条回复" link
                    // appears only at 3 or more replies, for example "共5条回复" for 5.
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

                    holder.setOnClickListener(R.id.id_user_avatar, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(context, ImageViewActivity.class).putExtra("img_url", item.getAvatar()));
                        }
                    });

                    holder.setOnClickListener(R.id.id_user_name, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(context, ImageViewActivity.class).putExtra("img_url", item.getAvatar()));
                        }
                    });

                    final TextView itemUpBg = holder.getView(R.id.id_comment_up);
                    if (item.isLike()) {
                        drawable = context.getResources().getDrawable(R.drawable.ic_liked);
                    } else {
                        drawable = context.getResources().getDrawable(R.drawable.ic_not_praise);
                    }
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    itemUpBg.setCompoundDrawables(drawable, null, null, null);

                    // Held in a one-element array so the click listener can change the count
                    // between taps without rebinding.
                    final int[] likeCount = {getData().get(position).getLikesCount()};
                    holder.setOnClickListener(R.id.id_comment_up, new View.OnClickListener() {
                        public void onClick(View view) {
                            if (UserDataManager.isLogin()) {
                                // The current like state is read from the adapter data, so each
                                // tap flips it. For example, 5 likes not yet liked becomes 6 and
                                // sends add=true. The text is clamped at 0 when unliking would go
                                // below zero.
                                Boolean commentUpFlag = getData().get(position).isLike();
                                if (commentUpFlag) {
                                    likeCount[0] = likeCount[0] - 1;
                                    holder.setText(R.id.id_comment_up, String.valueOf(likeCount[0] < 0 ? 0 : likeCount[0]));
                                    thumbsUp(item.getId(), false);
                                } else {
                                    L.d("赞操作");
                                    likeCount[0] = likeCount[0] + 1;
                                    holder.setText(R.id.id_comment_up, String.valueOf(likeCount[0]));
                                    thumbsUp(item.getId(), true);
                                }
                                // The flipped state and count are written back into the item so a
                                // later rebind or dialog shows the new values.
                                item.setLike(!commentUpFlag);
                                item.setLikesCount(likeCount[0]);
                                setLikeorDisLikeBg(itemUpBg, !commentUpFlag);
                            } else {
                                startActivity(new Intent(context, LoginMainActivity.class));
                            }
                        }
                    });

                    holder.setOnClickListener(R.id.id_report, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // 举报
                            if (!UserDataManager.isLogin()) {
                                startActivity(new Intent(getActivity(), LoginMainActivity.class));
                            } else {
                                doReport(item.getId());
                            }
                        }
                    });

                    // 回复列表
                    final int id = item.getId();
                    // Each comment row builds its own layout manager and adapter for its child
                    // replies on every bind.
                    RecyclerView subRecylerView = holder.getView(R.id.id_subrecycler);
                    LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context);
                    mLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                    subRecylerView.setLayoutManager(mLinearLayoutManager);
                    final List<CommentBean.DataBean.ChildrenBean> subReplyList = getData().get(position).getChildren();
                    RecyclerCommonAdapter<CommentBean.DataBean.ChildrenBean> subAdapter = new RecyclerCommonAdapter<CommentBean.DataBean.ChildrenBean>(context, R.layout.item_video_sub_comment) {

                        @Override
                        public void convert(RecyclerViewHolder holder, final CommentBean.DataBean.ChildrenBean subItem, final int position) {
                            holder.setText(R.id.id_sub_nikename, subItem.getNickname() != null ? subItem.getNickname() : "");
                            holder.setText(R.id.id_sub_comment_content, subItem.getBody() != null ? subItem.getBody() : "");
                            TextView mNickNameText = holder.getView(R.id.id_sub_nikename);
                            // A reply nickname gets the gem colour when its author is a gem owner
                            // or when verified equals 1; otherwise it gets the normal nickname
                            // colour.
                            if (!subItem.isGemOwner()) {
                                if (subItem.getVerified() == 1) {
                                    mNickNameText.setTextColor(context.getResources().getColor(R.color.color_gem_name));
                                } else {
                                    mNickNameText.setTextColor(context.getResources().getColor(R.color.comment_nikename_bg));
                                }
                            } else {
                                mNickNameText.setTextColor(context.getResources().getColor(R.color.color_gem_name));
                            }
                            holder.setText(R.id.id_sub_time, DateFormat.format(subItem.getCreateAt()));
                            holder.setOnClickListener(R.id.id_sub_nikename, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // 查看头像大图
                                    startActivity(new Intent(context, ImageViewActivity.class).putExtra("img_url", subItem.getAvatar()));
                                }
                            });
                        }
                    };

                    subAdapter.resetData(subReplyList);
                    subRecylerView.setAdapter(subAdapter);
                    // Tapping a reply opens the detail dialog for the parent comment, using the
                    // parent's id and adapter position.
                    subAdapter.setOnItemClickListener((v, pos) -> showCommentDescDialog(id, position));
                }

            }
        };
        // Positions here index adapter.getData(), which holds only the comments; the footer added
        // by the wrapper is not counted.
        adapter.setOnItemClickListener((view, position) ->
                showCommentDescDialog(adapter.getData().get(position).getId(), position));
        mAdapter = new HeaderViewRecyclerAdapter(adapter);
        recyclerView.setAdapter(mAdapter);
        createLoadMoreView();
        // Loads the next normal page when scrolling stops on the final wrapper item (the footer)
        // and the wrapper holds more than 19 items. For example, 20 comments plus the footer give
        // 21.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastVisibleItem;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Finds the last visible row each time the list moves, for use when scrolling
                // stops.
                if (layoutManager instanceof LinearLayoutManager) {
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        lastVisibleItem + 1 == mAdapter.getItemCount() && mAdapter.getItemCount() > 19) {
                    // Paging always uses queryCommentData, whatever orderBy is set to.
                    page++;
                    queryCommentData(page, videoId);
                    loadMoreView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Fetches one page of normal comments. Page 0 replaces normalComments and later pages append
     * to it, and the merged list is redrawn through showComments.
     */
    private void queryCommentData(final int pageNum, final String videoId) {
        Map<String, String> map = new HashMap<>();
        map.put("page", pageNum + "");
        map.put("itemType", "0");
        map.put("itemId", videoId + ""); // 视频id
        map.put("orderBy", orderBy + "");

        HttpUtil.getInstance().get(Url.getCommentUrl(true), map, new HttpUtil.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                refreshLayout.setRefreshing(false);
                try {
                    CommonResponse commonResponse = new Gson().fromJson(response, CommonResponse.class);
                    // The response is parsed twice: first into CommonResponse, then its string
                    // form into CommentBean.
                    CommentBean str = new Gson().fromJson(commonResponse.toString(), CommentBean.class);
                    if (str != null && str.getData() != null && !str.getData().isEmpty()) {
                        if (orderBy == 1) {
                            if (pageNum <= 0) {
                                normalComments.clear();
                            }
                        }
                        if (pageNum <= 0) {
                            normalComments.clear();
                        }
                        normalComments.addAll(str.getData());
                        showComments(hotComments, normalComments);
                        // A first page of fewer than 19 comments is treated as the whole list, so
                        // the footer shows the end text without a spinner.
                        if (pageNum == 0 && str.getData().size() < 19) {
                            loadStatusTv.setText("数据加载完毕~");
                            loadProgressView.setVisibility(View.GONE);
                            loadMoreView.setVisibility(View.VISIBLE);
                        } else {
                            loadMoreView.setVisibility(View.GONE);
                        }
                    } else {
                        // An empty later page marks the end; an empty page 0 changes nothing, so
                        // the list keeps what it showed before.
                        if (pageNum != 0) {
                            loadStatusTv.setText("数据加载完毕~");
                            loadProgressView.setVisibility(View.GONE);
                            loadMoreView.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String response) {
                // Hides the footer so a failed page load doesn't leave the spinner running.
                super.onError(response);
                refreshLayout.setRefreshing(false);
                loadMoreView.setVisibility(View.GONE);
                errorResponse(response);
            }
        }, this);

    }

    /**
     * Loads hot comments, rebuilds the hot section, then always chains to queryCommentData with
     * the current page field. The type argument is stored so that the next showComments call knows
     * whether to scroll back.
     */
    private void queryHotComment(final int hotPageNum, final String itemId, int type) {
        this.type = type;
        Map<String, String> map = new HashMap<>();
        map.put("accessToken", UserDataManager.getToken());
        map.put("itemId", itemId + "");
        map.put("itemType", "0");
        map.put("page", "" + hotPageNum);

        HttpUtil.getInstance().get(Url.getCommentUrl(true) + "/hot/top", map, new HttpUtil.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                refreshLayout.setRefreshing(false);
                Gson gson = new Gson();
                try {
                    CommonResponse commonResponse = gson.fromJson(response, CommonResponse.class);
                    CommentBean str = new Gson().fromJson(commonResponse.toString(), CommentBean.class);
                    if (str != null && str.getData() != null) {
                        // The first request (-1) replaces the hot list and needs at least 3 items
                        // to offer more. Later pages need at least 20 items. They also remove the
                        // trailing placeholder first, so appending doesn't leave it in the middle.
                        if (hotPageNum <= -1) {
                            isMoreHotComment = str.getData().size() >= 3 ? true : false;
                            hotComments.clear();
                        } else {
                            isMoreHotComment = str.getData().size() >= 20 ? true : false;
                            hotComments.remove(hotComments.size() - 1);
                        }
                        hotComments.addAll(str.getData());
                        // 更多热门评论
                        if (!hotComments.isEmpty()) {
                            CommentBean.DataBean dataBean =new CommentBean.DataBean();
                            dataBean.setItemType(1);
                            hotComments.add(dataBean);
                        }
                    } else {
                        isMoreHotComment = false;
                    }
                    // Counts the placeholder, matching how convert places the section titles and
                    // dividers.
                    hotCommentListSize = hotComments.size();
                    showComments(hotComments, normalComments);
                    queryCommentData(page, itemId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String response) {
                super.onError(response);
                refreshLayout.setRefreshing(false);
                errorResponse(response);
            }
        }, this);

    }

    /**
     * 举报
     */
    private void reportComment(int commentId, int reason_id) {
        // Sends the comment id, itemType 0 and the picker-derived reason to the report endpoint; a
        // user who is not logged in is sent to login instead.
        if (UserDataManager.isLogin()) {
            Map<String, Object> map = new HashMap<>();
            map.put("accessToken", UserDataManager.getToken());
            map.put("itemId", commentId);
            map.put("itemType", 0);
            map.put("reportType", reason_id);
            HttpUtil.getInstance().post(Url.getCommentUrl(true) + "/report", map, new HttpUtil.HttpCallback() {
                @Override
                public void onSuccess(String response) {
                    // The server's message is toasted as the result of the report.
                    CommonToast.show(new Gson().fromJson(response, CommonResponse.class).getMessage());
                }

                @Override
                public void onError(String response) {
                    super.onError(response);
                    errorResponse(response);
                }
            }, this);
        } else {
            startActivity(new Intent(mContext, LoginMainActivity.class));
        }
    }

    /**
     * Keeps the like icon in step with the new state after a tap, using the same drawables that
     * convert uses for bound rows.
     */
    private void setLikeorDisLikeBg(TextView itemUpBg, Boolean commentUpFlag) {
        if (commentUpFlag) {
            drawable = mContext.getResources().getDrawable(R.drawable.ic_liked);
        } else {
            drawable = mContext.getResources().getDrawable(R.drawable.ic_not_praise);
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        itemUpBg.setCompoundDrawables(drawable, null, null, null);
    }

    private void showCommentDescDialog(int commentId, int position) {
        // Passes the adapter position so the dialog can identify the row; the CommentBean event
        // handler treats getIndex as that same position.
        commentDesDialog = new CommentDesDialog(mContext, commentId, position, 0).builder();
        commentDesDialog.setNegativeButton().show();
    }

    /**
     * Handles the toggle row. When more hot comments are available it loads the next hot page;
     * otherwise it resets to the first short list with type 1, which scrolls back to the hot
     * section. Setting orderBy to 0 makes later refreshes and posts query normal comments only.
     */
    private void showHotCommentDialog() {
        orderBy = 0;
        if (isMoreHotComment) {
            hotPage++;
            L.d("展开："+hotPage);
            queryHotComment(hotPage, videoId, 0);
        } else {
            hotPage = -1;
            L.d("收起："+hotPage);
            queryHotComment(hotPage, videoId, 1);
        }
    }

    /**
     * The add flag sends a like (true) or removes one (false), with itemType 1. The row has
     * already been updated in place, and success does nothing further.
     */
    private void thumbsUp(int id, boolean isLike) {
        if (UserDataManager.isLogin()) {
            Map<String, Object> map = new HashMap<>();
            map.put("accessToken", UserDataManager.getToken());
            map.put("add", isLike);
            map.put("itemId", id);
            map.put("itemType", 1);
            HttpUtil.getInstance().post(Url.getActionUrl(true), map, new HttpUtil.HttpCallback() {
                @Override
                public void onSuccess(String response) {
                }

                @Override
                public void onError(String response) {
                    super.onError(response);
                    errorResponse(response);
                }
            }, this);
        } else {
            startActivity(new Intent(mContext, LoginMainActivity.class));
        }
    }

    /**
     * The sending view can't be clicked for 3 seconds. It is re-enabled only if it is still
     * attached to a window.
     */
    private void videoComment(final String commentBody, final View sendView) {
        Map<String, Object> map = new HashMap<>();
        map.put("accessToken", UserDataManager.getToken());
        map.put("body", commentBody);
        map.put("itemId", videoId );
        map.put("itemType", 0);

        sendView.setClickable(false);
        sendView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (sendView != null && sendView.isAttachedToWindow()) {
                    sendView.setClickable(true);
                }
            }
        }, 3000);
        HttpUtil.getInstance().post(Url.getCommentUrl(true), map, new HttpUtil.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    CommonResponse commonResponse = new Gson().fromJson(response, CommonResponse.class);
                    // The toast appears only when the response has a non-empty task message.
                    if (commonResponse.getTaskMessage() != null && !StringUtils.isEmptyString(commonResponse.getTaskMessage())) {
                        CommonToast.show(commonResponse.getTaskMessage());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                // After a successful post, the normal comments reload from the first page.
                page = 0;
                // Reuses the current hotPage, so with orderBy 1 the hot query runs again with that
                // page before the normal list reloads.
                initData(hotPage, page, videoId);
                CommonToast.show("添加评论成功!");
                commentReply.setText(""); // 清空评论
            }

            @Override
            public void onError(String response) {
                super.onError(response);
                errorResponse(response);
            }
        }, this);
    }

    /**
     * Called from both setUserVisibleHint and onViewCreated, so data loads once the view exists
     * and the page is visible, whichever happens last.
     */
    protected void loadData() {
        if (isVisible && isPrepared) {
            if (videoId != null) {
                initData(hotPage, page, videoId);
            }
        }
    }

    protected void lazyLoad() {
        loadData();
    }

    protected void onInvisible() {
    }

    /**
     * Rebuilds the adapter from the hot list and then appends the normal list. Normal comments
     * whose id matches any row already in the adapter are removed from normalComments, so the list
     * passed in is modified too.
     */
    void showComments(List<CommentBean.DataBean> hotData, List<CommentBean.DataBean> commentBeanList) {
        adapter.resetData(hotData);
        if (commentBeanList != null && !commentBeanList.isEmpty()) {
            // 去掉已在热门评论中出现的评论
            Iterator<CommentBean.DataBean> it = commentBeanList.iterator();
            while (it.hasNext()) {
                int id = it.next().getId();
                for (CommentBean.DataBean commentBean : adapter.getData()) {
                    if (commentBean.getId() == id) {
                        it.remove();
                    }
                }
            }
            adapter.addData(commentBeanList);
        }
        // The whole list is redrawn after every merge, not just the changed rows.
        adapter.notifyDataSetChanged();
        if(type ==1){
            type = 0;
            // The short delay gives the redrawn list time to lay out before mHandler starts the
            // scroll.
            mHandler.sendEmptyMessageDelayed(SPLASH, 100);
        }

    }

    /**
     * The new video id is the string form of the bean's id and replaces the one from the fragment
     * arguments.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(VideoDescBean.DataBean videoBean) {
        if (videoBean != null) {
            // Restarts from the first hot and normal page, and resets the page and hotPage
            // fields.
            videoId = videoBean.getId() + "";
            page = 0;
            hotPage = -1;
            initData(-1, 0, videoId);
        }
    }

    /**
     * Updates the like state of the row at the event's index, as set by the dialog that received
     * that position, and redraws the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(CommentBean.DataBean commentBean) {
        if (commentBean != null) {
            L.e("接收数据：" + commentBean.isLike());
            adapter.getData().get(commentBean.getIndex()).setLike(commentBean.isLike());
            adapter.getData().get(commentBean.getIndex()).setLikesCount(commentBean.getLikesCount());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept so the callbacks and view builders can reach resources and start activities through
        // mContext.
        mContext = context;
    }


    /**
     * The send button uses the same checks as the Enter key path, and closes the keyboard only
     * when a post was actually sent.
     */
    @Override
    @OnClick({R.id.send_comment})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.send_comment) {
            if (!UserDataManager.isLogin()) {
                startActivity(new Intent(getActivity(), LoginMainActivity.class));
            } else {
                if (!StringUtils.isEmptyString(commentReply.getText().toString())) {
                    long currTime = Calendar.getInstance().getTimeInMillis();
                    if ((currTime - lastClickTime) > MIN_CLICK_DELAY_TIME) {
                        lastClickTime = currTime;
                        videoComment(commentReply.getText().toString(), view);
                        closeKeybord(commentReply);
                    }
                } else {
                    CommonToast.normalShow(mContext.getString(R.string.input_comment_content));
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_details_comment, container, false);
        // Binds recyclerView, refreshLayout and commentReply; initView relies on them being set.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration made in onViewCreated, and cancels the HTTP requests tagged with
        // this fragment so their callbacks don't touch destroyed views.
        EventBus.getDefault().unregister(this);
        HttpUtil.getInstance().cancel(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRefresh() {
        // Waits one second, then resets both page counters and reloads from the first hot and
        // normal pages. Whether the hot query runs still depends on orderBy.
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 0;
                hotPage = -1;
                initData(-1, 0, videoId);
            }
        }, 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BaseBundle  bundle = getArguments();
        if (bundle != null) {
            // A missing argument leaves videoId as an empty string rather than null, so loadData
            // will still request with it.
            videoId = bundle.getString("videoId") != null ? bundle.getString("videoId") : "";
        }
        initView();
        // isPrepared is set only after initView has built the adapter and footer that the query
        // callbacks use.
        isPrepared = true;
        loadData();
        getUserCurrentData();
        initEvent();
        // Registered last, so the event handlers only run after the adapter exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Tracks visibility inside a pager and loads data when the page becomes visible.
        if (this.getUserVisibleHint()) {
            isVisible = true;
            lazyLoad();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(String message) {
        if (!StringUtils.isEmptyString(message)) {
            // Only the exact "refreshCommentData" message switches back to hot-first mode and
            // reloads with the current page counters.
            if (StringUtils.isEqual("refreshCommentData", message)) {
                orderBy = 1;
                loadData();
            }
        }
    }

    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SPLASH: {
                    if (adapter != null) {
                        int position = adapter.getItemCount();
                        final TopSmoothScroller topSmoothScroller = new TopSmoothScroller(getActivity());
                        // When normal comments follow the hot section, the target is the last hot
                        // row (the toggle row); otherwise it is the last row. For example, 4 hot
                        // rows and 24 rows in total give target 3.
                        if (position > hotComments.size()) {
                            topSmoothScroller.setTargetPosition(hotComments.size() - 1);
                        }else{
                            topSmoothScroller.setTargetPosition(position - 1);
                        }
                        layoutManager.startSmoothScroll(topSmoothScroller);
                    }
                    break;
                }
            }
            super.handleMessage(msg);
        }
    };


}
