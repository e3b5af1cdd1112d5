/*
 * Shows a paged list of comments on one article and lets the user post a comment, like or unlike a
 * comment, and report one. onCreate binds the views and builds the adapters in initView, then
 * requests page 0 through initData. Scrolling to the footer increments page and calls initData
 * again, while pull-to-refresh and a successful post reset page to 0. commentList is the data that
 * commentAdapter binds, and HeaderViewRecyclerAdapter wraps that adapter so a load-more footer
 * follows the rows. Like toggles are posted on EventBus, and this activity also subscribes to
 * those events to update the row at the event's index.
 */
package com.ixlelix.change.ui.activity.home.article;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.response.CommonResponse;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ArticleCommentListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.id_title)
    TextView titleTv;

    @BindView(R.id.comment_repay)
    EditText contentEtv;

    /**
     * Kept from getIntent in onCreate and read only for the article id.
     */
    private Intent intent;

    /**
     * Zero-based page index sent as the "page" parameter. It is reset to 0 by refresh and after a
     * post, and incremented by the scroll listener before each further load.
     */
    private int page;

    /**
     * Taken from the "articleId" extra, which defaults to 0 when absent, and sent as itemId for
     * loading and posting.
     */
    private int articleId;

    /**
     * Cached by getUserCurrentData on every onResume. The Enter-key send, thumbsUp and
     * reportComment check it to decide whether to open the login screen, but each request reads
     * UserDataManager.getToken() itself.
     */
    private String token;

    /**
     * String form of the user data id, passed to QusWebViewActivity on error code 6. It stays null
     * when UserDataManager has no user data.
     */
    private String userId;

    private RecyclerCommonAdapter<ArticleCommentBean.DataBean> commentAdapter;

    /**
     * Adapter actually set on recyclerView. Its item count is the number of comments plus the
     * footer, and the scroll listener relies on that.
     */
    private HeaderViewRecyclerAdapter mAdapter;

    /**
     * Footer inflated by createLoadMoreView. It is hidden after a page that has data and shown
     * with the end text when a later page comes back empty.
     */
    private View loadMoreView;

    private TextView loadStatusTv;
    private CircleProgressView loadProgressView;

    /**
     * The footer's original text from the layout, captured so it can be restored when a new page
     * starts loading after the end text replaced it.
     */
    private CharSequence loadingText;

    private LinearLayoutManager layoutManager;

    private List<ArticleCommentBean.DataBean> commentList = new ArrayList<>();

    /**
     * One drawable shared by all rows. It is reassigned on every bind and every toggle just before
     * it is set on a TextView.
     */
    private Drawable drawable;

    /**
     * Shared by the send button and the Enter key. Together with MIN_CLICK_DELAY_TIME it drops a
     * second send that comes too soon: a send at 5000 ms followed by one at 5600 ms gives 600,
     * which is not above 1000, so the second is ignored.
     */
    private long lastClickTime = 0;

    /**
     * Also used as the delay before a pull-to-refresh reload.
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;

    /**
     * Refilled on every report tap. The picker index maps to the reason id index + 1.
     */
    private List<String> reportStrList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_comment_des);
        // Binding must happen before initView, because initView uses every @BindView field.
        ButterKnife.bind(this);
        initView();
        intent = getIntent();
        if (intent != null) {
            articleId = intent.getIntExtra("articleId", 0);
            // This runs after initView. Its callback uses commentAdapter, loadMoreView and the
            // load status views, which only exist once initView has run. page is still 0 here.
            initData(articleId, page);
        }
        initEvent();
        // Registers helloEventBus. This activity then also receives its own like events from
        // eventBusPost. It is unregistered in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes the same object that every request in this class supplies as its last argument.
        HttpUtil.getInstance().cancel(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume means that returning from LoginMainActivity picks up a new
        // token before the next like, report or Enter-key send.
        getUserCurrentData();
    }

    @Override
    public void onRefresh() {
        // The reload waits 1000 ms while the refresh spinner keeps showing. page is then set to 0,
        // so the response's page check clears the list instead of appending.
        refreshLayout.postDelayed(() -> {
            page = 0;
            initData(articleId, page);
        }, MIN_CLICK_DELAY_TIME);
    }

    @OnClick({R.id.id_back, R.id.send_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_back:
                finish();
                break;
            case R.id.send_comment:
                // The send button checks only that the text is non-empty. Unlike the Enter-key
                // path, it has no token check here.
                if (!StringUtils.isEmptyString(contentEtv.getText().toString())) {
                    long currentTime = Calendar.getInstance().getTimeInMillis();
                    if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                        lastClickTime = currentTime;
                        sendComment(contentEtv.getText().toString());
                        // The keyboard closes once the request is sent. The input text is cleared
                        // only in sendComment's onSuccess.
                        ArticleCommentListActivity.closeKeybord(contentEtv);
                    }
                } else {
                    CommonToast.normalShow(getString(R.string.comment_content_not_null));
                }
                break;
            default:
        }
    }

    private void initEvent() {
        // Enter-key send path: it hides the keyboard, then requires a token and non-empty text,
        // and uses the same 1000 ms throttle as the send button.
        contentEtv.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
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
                    // With no cached token, the user is sent to login instead of posting.
                    startActivity(new Intent(this, LoginMainActivity.class));
                }
            }
            // Returning false leaves the key event unconsumed, so the EditText still handles it
            // normally.
            return false;
        });
    }

    /**
     * 获取当前的用户数据
     */
    private void getUserCurrentData() {
        // Both values are read again from UserDataManager each time, so a logout or login
        // elsewhere shows up on the next resume.
        token = UserDataManager.getToken();
        UserHomeUiEntity dataBean = UserDataManager.getUserData();
        if (dataBean != null) {
            userId = "" + dataBean.getId();
        }
    }

    /**
     * 初始化数据
     */
    private void initData(int articleId, int page) {
        // Without a network the request is skipped, and the spinner and footer are reset so
        // neither stays visible.
        if (NetWorkHelper.isNetworkAvailable(mContext.getApplicationContext())) {
            Map<String, String> params = new HashMap<>();
            // The token may be empty, and the list request is sent either way.
            params.put("accessToken", UserDataManager.getToken());
            params.put("page", "" + page);
            params.put("itemType", "1");
            params.put("itemId", "" + articleId);
            // The callback parses the body as CommonResponse, then re-parses
            // commentResponse.toString() as ArticleCommentBean, so the bean is built from whatever
            // text that toString returns.
            HttpUtil.getInstance().get(Url.getCommentUrl(true), params,
                    new HttpUtil.HttpCallback() {
                        @Override
                        public void onSuccess(String tag) {
                            refreshLayout.setRefreshing(false);
                            try {
                                CommonResponse commentResponse =
                                        new Gson().fromJson(tag,
                                                CommonResponse.class);
                                ArticleCommentBean commentBean =
                                        new Gson().fromJson(commentResponse.toString(),
                                                ArticleCommentBean.class);
                                if (commentBean != null && commentBean.getData() != null && commentBean.getData().size() > 0) {
                                    // This reads the field at response time, so a refresh (page 0)
                                    // replaces the list and later pages append to it.
                                    if (ArticleCommentListActivity.this.page == 0) {
                                        commentList.clear();
                                    }
                                    commentList.addAll(commentBean.getData());
                                    commentAdapter.notifyDataSetChanged();
                                    loadMoreView.setVisibility(View.GONE);
                                } else {
                                    // Here page is the parameter this request asked for. An empty
                                    // first page shows a toast. An empty later page, for example
                                    // page 2 returning [], leaves the footer visible with
                                    // "数据加载完毕~" and no progress circle.
                                    if (page == 0) {
                                        showToast("无评论数据");
                                    } else {
                                        loadStatusTv.setText("数据加载完毕~");
                                        loadProgressView.setVisibility(View.GONE);
                                        loadMoreView.setVisibility(View.VISIBLE);
                                    }
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(String error) {
                            super.onError(error);
                            L.e("onError:" + error);
                            refreshLayout.setRefreshing(false);
                            // Hides the footer so a failed page load does not leave the loading
                            // circle showing, then lets errorResponse parse the error text.
                            loadMoreView.setVisibility(View.GONE);
                            errorResponse(error);
                        }
                    }, this);
        } else {
            showToast("暂无网络~");
            refreshLayout.setRefreshing(false);
            loadMoreView.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化View
     */
    private void initView() {
        titleTv.setText("评论");
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // The spinner starts on because onCreate fires the first load straight after initView.
        refreshLayout.setRefreshing(true);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Nested scrolling is off so the list and the per-row reply lists do not fight over scroll
        // events.
        recyclerView.setNestedScrollingEnabled(false);
        commentAdapter = new RecyclerCommonAdapter<ArticleCommentBean.DataBean>(this, commentList,
                R.layout.item_comment) {

            private RecyclerCommonAdapter<ArticleCommentBean.DataBean.ChildrenBean> subAdapter;

            private RecyclerView subRecyclerView;

            // Binds one comment row: avatar, name, likes, time, body, badge, reply summary, the
            // like toggle, report, and a nested list of replies.
            @Override
            public void convert(RecyclerViewHolder holder, final ArticleCommentBean.DataBean item, int position) {
                ImageView levelIv = (ImageView) holder.getView(R.id.id_user_level);
                holder.setSingleImg(R.id.id_user_avatar, Uri.parse(item.getAvatar() != null ? item.getAvatar() :
                        "res://" + getPackageName() + "/" + R.drawable.img_default_avatar_small), 35, 35);
                holder.setText(R.id.id_user_name, item.getNickname() != null ? item.getNickname() : "");
                // Negative like counts are displayed as 0.
                holder.setText(R.id.id_comment_up, String.valueOf(item.getLikesCount() > 0 ? item.getLikesCount() : 0));
                holder.setText(R.id.id_comment_time, DateFormat.format(item.getCreateAt()));
                holder.setText(R.id.id_comment_content, item.getBody() != null ? item.getBody() : "");
                TextView nameTv = (TextView) holder.getView(R.id.id_user_name);
                ImageView flagIv = (ImageView) holder.getView(R.id.id_avatar_flag);
                // Gem owners always get the gem flag and an orange name. Other users get a flag
                // only when pro > 0, with the icon from getAvatarFlagResID, and an orange name
                // only when verified == 1, grey otherwise.
                if (!item.isGemOwner()) {
                    flagIv.setVisibility(item.getPro() > 0 ? View.VISIBLE : View.GONE);
                    flagIv.setImageResource(UserDataManager.getAvatarFlagResID(item.getPro()));
                    if (item.getVerified() == 1){
                        nameTv.setTextColor(Color.parseColor("#ff6b43"));
                    }else {
                        nameTv.setTextColor(Color.parseColor("#666666"));
                    }
                } else {
                    flagIv.setVisibility(View.VISIBLE);
                    flagIv.setImageResource(R.drawable.icon_avatar_gem_small);
                    nameTv.setTextColor(Color.parseColor("#ff6b43"));
                }
                // The reply container is hidden when there are no replies, and the "see more" text
                // appears only with 3 or more. For example, 5 replies shows "共5条回复".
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
                // Tapping the avatar or the name opens ImageViewActivity with the avatar URL,
                // which may be null.
                holder.setOnClickListener(R.id.id_user_avatar, v -> context.startActivity(new Intent(context, ImageViewActivity.class)
                        .putExtra("img_url", item.getAvatar())));
                holder.setOnClickListener(R.id.id_user_name, v -> context.startActivity(new Intent(context, ImageViewActivity.class)
                        .putExtra("img_url", item.getAvatar())));
                TextView itemUpBg = (TextView) holder.getView(R.id.id_comment_up);
                Boolean commentUpFlag = Boolean.valueOf(item.isLike());
                if (commentUpFlag) {
                    drawable = getResources().getDrawable(R.drawable.ic_liked);
                } else {
                    drawable = getResources().getDrawable(R.drawable.ic_not_praise);
                }
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                itemUpBg.setCompoundDrawables(drawable, null, null, null);
                // A one-element array lets the click lambda change the count. Each bind starts it
                // from commentList's count at this position.
                final int[] likesCount = {commentList.get(position).getLikesCount()};
                holder.setOnClickListener(R.id.id_comment_up, v -> {
                    // The like state is read from commentList at click time. An unlike decrements
                    // and displays at least 0, and a like increments. For example, a count of 4
                    // that is liked goes to 3 with thumbsUp(id, false), and a second tap goes back
                    // to 4 with thumbsUp(id, true).
                    Boolean commentUpFlag1 = commentList.get(position).isLike();
                    if (commentUpFlag1) {
                        --likesCount[0];
                        holder.setText(R.id.id_comment_up, String.valueOf(likesCount[0] < 0 ? 0 : likesCount[0]));
                        thumbsUp(item.getId(), false);
                    } else {
                        holder.setText(R.id.id_comment_up, String.valueOf(++likesCount[0]));
                        thumbsUp(item.getId(), true);
                    }
                    // The local toggle happens before and regardless of the server call. The
                    // posted count is the raw counter, which the display clamps at 0 but the event
                    // does not.
                    item.setLike(!commentUpFlag1);
                    setLikeorDisLikeBg(itemUpBg, !commentUpFlag1);
                    // Because this activity is registered, helloEventBus receives this event too
                    // and writes the same state into commentList at this position before
                    // rebinding.
                    eventBusPost(!commentUpFlag1, likesCount[0], position);
                });
                holder.setOnClickListener(R.id.id_report, view -> {
                    doReport(item.getId());
                });
                // Captured so the reply click listener opens the parent comment's detail screen.
                int commentId = item.getId();
                // subRecyclerView and subAdapter are fields of this anonymous adapter, overwritten
                // on every bind. Each row gets a new sub-adapter set on that row's own nested
                // RecyclerView.
                subRecyclerView = (RecyclerView) holder.getView(R.id.id_subrecycler);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ArticleCommentListActivity.this);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                subRecyclerView.setLayoutManager(linearLayoutManager);
                // The children list is handed to the sub-adapter as is.
                List<ArticleCommentBean.DataBean.ChildrenBean> mChildrenList = commentList.get(position).getChildren();
                subAdapter = new RecyclerCommonAdapter<ArticleCommentBean.DataBean.ChildrenBean>(ArticleCommentListActivity.this, mChildrenList, R.layout.item_video_sub_comment) {
                    @Override
                    public void convert(RecyclerViewHolder holder, ArticleCommentBean.DataBean.ChildrenBean subItem, int position) {
                        holder.setText(R.id.id_sub_nikename, subItem.getNickname() != null ? subItem.getNickname() : "");
                        holder.setText(R.id.id_sub_comment_content, subItem.getBody() != null ? subItem.getBody() : "");
                        TextView subName = (TextView) holder.getView(R.id.id_sub_nikename);
                        // The reply's name color follows the parent comment's gem and verified
                        // state, not the reply's own.
                        if (!item.isGemOwner()) {
                            if (item.getVerified() == 1) {
                                subName.setTextColor(getResources().getColor(R.color.color_gem_name));
                            } else {
                                subName.setTextColor(getResources().getColor(R.color.comment_nikename_bg));
                            }
                        } else {
                            subName.setTextColor(getResources().getColor(R.color.color_gem_name));
                        }
                        holder.setText(R.id.id_sub_time, DateFormat.format(subItem.getCreateAt()));
                        holder.setOnClickListener(R.id.id_sub_nikename, v -> context.startActivity(new Intent(context, ImageViewActivity.class)
                                .putExtra("img_url", subItem.getAvatar())));
                    }
                };
                subRecyclerView.setAdapter(subAdapter);
                // Tapping a reply opens ArtCommentDesActivity with the parent comment's id and the
                // reply's index in its list.
                subAdapter.setOnItemClickListener((view, position1) -> startActivity(new Intent(ArticleCommentListActivity.this, ArtCommentDesActivity.class).
                        putExtra("commentId", commentId).putExtra("index", position1)));
            }
        };
        // Tapping a row opens the same detail screen with that comment's id and the row's position
        // as the index.
        commentAdapter.setOnItemClickListener((view, position) -> startActivity(new Intent(this, ArtCommentDesActivity.class).putExtra("commentId",
                commentList.get(position).getId()).putExtra("index", position)));
        // The wrap must come before createLoadMoreView, which adds the footer to mAdapter.
        mAdapter = new HeaderViewRecyclerAdapter(commentAdapter);
        recyclerView.setAdapter(mAdapter);
        createLoadMoreView();
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            int lastVisibleItem;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (layoutManager instanceof LinearLayoutManager) {
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A next page loads when scrolling stops with the footer as the last visible item
                // and more than 19 items in total. For example, 20 comments plus the footer gives
                // 21 items: last visible 20 + 1 == 21 and 21 > 19, so it loads. 10 comments plus
                // the footer gives 11 items, so it does not.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == mAdapter.getItemCount()
                        && mAdapter.getItemCount() > 19) {
                    // page is incremented before the request, so initData receives the new index.
                    // The footer then shows the restored loading text and the progress circle
                    // until the response arrives.
                    ++page;
                    initData(articleId, page);
                    loadStatusTv.setText(loadingText);
                    loadProgressView.setVisibility(View.VISIBLE);
                    loadMoreView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 创建加载更多View
     */
    private void createLoadMoreView() {
        // recyclerView is passed as the parent only for layout params. The view is attached
        // through addFooterView, not by inflate.
        loadMoreView = LayoutInflater.from(this).inflate(R.layout.layout_load_more, recyclerView, false);
        loadMoreView.setVisibility(View.GONE);
        loadProgressView = loadMoreView.findViewById(R.id.load_pro);
        loadStatusTv = loadMoreView.findViewById(R.id.load_tv);
        // Captured before any load can replace the footer text with the end message.
        loadingText = loadStatusTv.getText();
        mAdapter.addFooterView(loadMoreView);
    }

    /**
     * 发布评论
     * @param commentBody 评论内容
     */
    private void sendComment(String commentBody) {
        // Unlike initData's string map, ids and type here are sent as Object values.
        Map<String, Object> params = new HashMap<>();
        params.put("accessToken", UserDataManager.getToken());
        params.put("body", commentBody);
        params.put("itemId", articleId);
        params.put("itemType", 1);
        HttpUtil.getInstance().post(Url.getCommentUrl(true), params,
                new HttpUtil.HttpCallback() {
                    @Override
                    public void onSuccess(String tag) {
                        try {
                            CommonResponse commentResponse =
                                    new Gson().fromJson(tag, CommonResponse.class);
                            // A non-empty task message from the response is shown as a toast.
                            if (commentResponse.getTaskMessage() != null
                                    && !StringUtils.isEmptyString(commentResponse.getTaskMessage())) {
                                CommonToast.show(commentResponse.getTaskMessage());
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        // Reloads from the first page, so the list is replaced.
                        page = 0;
                        initData(articleId, page);
                        // The success toast and the clearing of the input run even when parsing
                        // threw above.
                        CommonToast.show("添加评论成功!");
                        contentEtv.setText("");
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        errorResponse(error);
                    }
                }, this);
        }

        /**
         * 关闭键盘
         * @param editText 输入框
         */
        public static void closeKeybord(EditText editText) {
            // Static, and it works from the EditText's own context. It calls showSoftInput and
            // then hides the keyboard using the EditText's window token.
            InputMethodManager imm = (InputMethodManager) editText.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, 0);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }

        /**
         * 设置点赞的背景
         * @param itemUpBg       背景
         * @param commentUpFlag true:点赞，false:不是点赞
         */
        private void setLikeorDisLikeBg(TextView itemUpBg, Boolean commentUpFlag) {
            // The same icon choice as in convert. Bounds are set because setCompoundDrawables uses
            // the drawable's bounds rather than its intrinsic size.
            if (commentUpFlag) {
                drawable = getResources().getDrawable(R.drawable.ic_liked);
            } else {
                drawable = getResources().getDrawable(R.drawable.ic_not_praise);
            }
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            itemUpBg.setCompoundDrawables(drawable, null, null, null);
        }

        /**
         * 点赞
         * @param commentId 评论Id
         * @param isThumb 点赞/不点赞
         */
        private void thumbsUp(int commentId, boolean isThumb) {
            // When there is no cached token, the login screen opens. By then the row has already
            // been toggled locally and the event has been posted.
            if (!StringUtils.isEmptyString(token)) {
                Map<String, Object> params = new HashMap<>();
                params.put("accessToken", UserDataManager.getToken());
                // true adds a like, and false removes it.
                params.put("add", isThumb);
                params.put("itemId", commentId);
                params.put("itemType", 1);
                HttpUtil.getInstance().post(Url.getActionUrl(true), params,
                        new HttpUtil.HttpCallback() {
                            @Override
                            public void onSuccess(String tag) {
                                try {
                                    CommonResponse commentResponse =
                                            new Gson().fromJson(tag, CommonResponse.class);
                                    if (commentResponse.getTaskMessage() != null && !StringUtils.isEmptyString(commentResponse.getTaskMessage())) {
                                        CommonToast.show(commentResponse.getTaskMessage());
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(String error) {
                                super.onError(error);
                                errorResponse(error);
                            }
                        }, this);
            } else {
                startActivity(new Intent(this, LoginMainActivity.class));
            }
        }

        /**
         * 评论详情点赞EventBus传值
         *
         * @param response 点赞的Bean
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void helloEventBus(ArticleCommentBean.DataBean response) {
            // Any DataBean posted on the default bus arrives here, including those from
            // eventBusPost in this class. getIndex is used directly as the commentList index, then
            // every row is rebound.
            if (response != null) {
                commentList.get(response.getIndex()).setLike(response.isLike());
                commentList.get(response.getIndex()).setLikesCount(response.getLikesCount());
                commentAdapter.notifyDataSetChanged();
            }
        }

        /**
         * Eventbus post
         * @param commentUpFlag 是否点赞
         * @param thumberUpNum 点赞数
         * @param position 传入的点赞位置
         */
        private void eventBusPost(Boolean commentUpFlag, int thumberUpNum, int position) {
            // A fresh DataBean used only as a carrier: just the like flag, the row index and the
            // count are set.
            ArticleCommentBean.DataBean eventBusEntity = new ArticleCommentBean.DataBean();
            eventBusEntity.setLike(commentUpFlag);
            eventBusEntity.setIndex(position);
            eventBusEntity.setLikesCount(thumberUpNum);
            EventBus.getDefault().post(eventBusEntity);
        }

        /**
         * 处理错误响应
         * @param error 错误消息
         */
        private void errorResponse(String error) {
            // The error text is parsed as a JSON CommonResponse and its message is shown. Code 6
            // opens QusWebViewActivity with userId, code 7 opens login, and any other code only
            // shows the toast.
            CommonResponse responseBean =
                    new Gson().fromJson(error, CommonResponse.class);
            showToast(responseBean.getMessage());
            switch (responseBean.getCode()) {
                case 6:
                    startActivity(
                            new Intent(this, QusWebViewActivity.class).putExtra("userId", userId));
                    break;
                case 7:
                    startActivity(new Intent(this, LoginMainActivity.class));
                    break;
                default:
                    break;
            }
        }

        /**
         * 举报
         * @param commentId 评论ID
         */
        private void doReport(int commentId) {
            // Cleared before refilling, so repeated taps do not stack duplicate entries.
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
            // 举报类型从 1 开始编号
            OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                reportComment(commentId, options1 + 1);
            }).setSubmitColor(Color.BLACK).setCancelColor(Color.BLACK).setTitleBgColor(Color.WHITE).setSubmitText("举报")
                    .setCancelText("取消").setSubCalSize(18).setSelectOptions(3).isCenterLabel(true)
                    .setContentTextSize(18).setLineSpacingMultiplier(2.5f).build();
            pvOptions.setPicker(reportStrList);
            pvOptions.show();
        }

        private void reportComment(int commentId, int reason_id) {
            // Without a cached token, the report is not sent and login opens instead.
            if (!StringUtils.isEmptyString(token)) {
                Map<String, Object> params = new HashMap<>();
                params.put("accessToken", UserDataManager.getToken());
                params.put("itemId", commentId);
                params.put("itemType", 0);
                params.put("reportType", reason_id);
                // Posts to the comment URL plus "/report", with itemType 0 here where the list,
                // post and like requests use 1.
                HttpUtil.getInstance().post(Url.getCommentUrl(true) + "/report", params,
                        new HttpUtil.HttpCallback() {
                            @Override
                            public void onSuccess(String tag) {
                                CommonResponse responseBean =
                                        new Gson().fromJson(tag, CommonResponse.class);
                                // On success, the server's message is shown as it is returned.
                                if (responseBean != null) {
                                    CommonToast.show(responseBean.getMessage());
                                }
                            }

                            @Override
                            public void onError(String error) {
                                super.onError(error);
                                errorResponse(error);
                            }
                        }, this);
            } else {
                startActivity(new Intent(this, LoginMainActivity.class));
            }
        }
    }
