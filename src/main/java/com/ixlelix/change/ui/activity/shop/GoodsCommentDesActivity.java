/*
 * Shows one goods evaluation as a header row above a paged list of its replies, and lets the user
 * like, report and reply to either. initData requests a page, setHeadData refills the header
 * views, and the replies go into commentList. CommentListAdapter renders that list inside a
 * HeaderViewRecyclerAdapter that also carries a load-more footer. Tapping the header, a row or a
 * reply body sets replyId and the input hint; sending posts the body against rootId and replyId,
 * then reloads page 0. The page number, isloadFinish, the root like state and the drawable field
 * are shared between these paths.
 */
package com.ixlelix.change.ui.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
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
import com.ixlelix.change.model.response.evaluation.EvaluationDescBean;
import com.ixlelix.change.model.response.evaluation.GoodsEvaluationBean;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.activity.image.GalleryActivity;
import com.ixlelix.change.ui.activity.user.ImageViewActivity;
import com.ixlelix.change.ui.activity.user.login.LoginMainActivity;
import com.ixlelix.change.ui.adapter.HeaderViewRecyclerAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;
import com.ixlelix.change.ui.view.CircleProgressView;
import com.ixlelix.change.ui.view.FullyGridLayoutManager;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.DateFormat;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class GoodsCommentDesActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.id_no_data)
    TextView noDataView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.comment_repay)
    EditText commentBodyEtv;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    /**
     * Header views, filled by createHeadView from the inflated header layout rather than by
     * ButterKnife.
     */
    RecyclerView imgRecycler;
    ImageView avatar, avatarFlag, userLevel;
    private ImageView reportTv;
    TextView userName, commentTime, commentUpTv, goodsSpecs, commentContent;
    private RelativeLayout rootCommentRl;
    RatingBar evaluatesScore;
    /**
     * Shared with CommentListAdapter and every icon method here. Each caller reloads it and sets
     * its bounds before use.
     */
    Drawable drawable;
    /**
     * page is the last requested page, starting at 0. rootId and rootUserId come from the latest
     * response in setHeadData, and rootId is the item id for root likes, root reports and new
     * comments.
     */
    private int page = 0, rootId, rootUserId;
    /**
     * Time of the last accepted send, in milliseconds. Starting at 0 lets the first send pass the
     * one-second check.
     */
    private long lastClickTime = 0L;
    /**
     * The same list instance is handed to CommentListAdapter in initView, so appending here and
     * notifying the adapter updates the rows.
     */
    List<EvaluationDescBean.DataBean.CommentsBean> commentList = new ArrayList<>();
    private RecyclerCommonAdapter<EvaluationDescBean.DataBean.CommentsBean> adapter;
    private HeaderViewRecyclerAdapter mAdapter;
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * replyId is the target of the next sent comment and is 0 until a tap sets it. itemId and
     * goodsOrderItemId come from the intent and go with every page request.
     */
    private int replyId, itemId, goodsOrderItemId;
    private EvaluationDescBean goodsEvaluationBean;
    private TextView totalCommentTv;
    private RelativeLayout commentTotalView;
    private int mLayoutView;
    private View loadMoreView;
    private CircleProgressView loadProgressView;
    private TextView loadStatusTv;
    /**
     * Becomes true once a page-0 response has fewer than 19 replies or a response has no replies.
     * Scrolling to the end loads more only while it is false.
     */
    private boolean isloadFinish;
    private Intent intent;
    /**
     * Like state and count of the root evaluation, toggled locally by the header's like button.
     */
    private boolean commentUpFlag;
    private int clickFlag;
    private int commentLikeCount;
    private List<String> reportStrList = new ArrayList<>();
    /**
     * Position handed in by the opening intent and sent back with each root like change through
     * eventBusPost.
     */
    private int index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_comment_desc);
        ButterKnife.bind(this);
        intent = getIntent();
        if (intent != null) {
            itemId = intent.getIntExtra("id", 0);
            index = intent.getIntExtra("index", 0);
            goodsOrderItemId = intent.getIntExtra("goodsOrderItemId", 0);
        }
        // initView must run first, because it creates the adapters, footer and header views that
        // initData's callbacks write to.
        initView();
        initData(page);
        initEvent();
    }

    private void initEvent() {
        //输入框键盘事件
        commentBodyEtv.setOnKeyListener((v, keyCode, event) -> {
            //监听输入框是否有button事件
            // 先隐藏键盘
            if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                commentBodyEtv.setText(commentBodyEtv.getText().toString());
                if (UserDataManager.isLogin()) {
                    if (!StringUtils.isEmptyString(commentBodyEtv.getText().toString())) {
                        Calendar cal = Calendar.getInstance();
                        long millis = cal.getTimeInMillis();
                        long l = millis - lastClickTime;
                        // Sends at most one comment per second. For example, a second Enter 800 ms
                        // after an accepted one gives 800, which is not above 1000, so it is
                        // dropped without a message.
                        if (l > MIN_CLICK_DELAY_TIME) {
                            lastClickTime = millis;
                            sendComment(commentBodyEtv.getText().toString());
                        }
                    } else {
                        CommonToast.normalShow(getString(R.string.comment_content_not_null));
                    }
                } else
                    startActivity(new Intent(GoodsCommentDesActivity.this, LoginMainActivity.class));
            }
            // Returning false leaves the key event to the EditText's own handling as well.
            return false;
        });
    }


    /**
     * Fetches one page of the evaluation and its replies. page0 is captured by the callback, so it
     * knows whether it is handling the first page.
     */
    private void initData(int page0) {
        Map map = new HashMap<>();
        map.put("accessToken", UserDataManager.getToken());
        map.put("page", "" + page0);
        map.put("goodsOrderItemId", "" + goodsOrderItemId);
        map.put("id", "" + itemId);
        HttpUtil.getInstance().get(Url.getGoodsDescUrl(true) + "evaluation/find", map, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                refreshLayout.setRefreshing(false);
                // The error text is parsed as a CommonResponse, and codes 2 and 7 send the user to
                // login.
                CommonResponse commonResponse = new Gson().fromJson(msg, CommonResponse.class);
                showToast(commonResponse.getMessage());
                int code = commonResponse.getCode();
                if (code == 2 || code == 7)
                    startActivity(new Intent(GoodsCommentDesActivity.this, LoginMainActivity.class));
            }

            @Override
            public void onSuccess(String data) {
                Gson gson = new Gson();
                refreshLayout.setRefreshing(false);
                try {
                    CommonResponse response = gson.fromJson(data, CommonResponse.class);
                    goodsEvaluationBean = gson.fromJson(response.toString(), EvaluationDescBean.class);
                    if (goodsEvaluationBean.getData() != null) {
                        // The header is rebuilt on every response, later pages included, which
                        // also resets the root like state and count from the server.
                        setHeadData(goodsEvaluationBean.getData());
                    }
                    if (goodsEvaluationBean.getData() != null && goodsEvaluationBean.getData().getComments() != null && goodsEvaluationBean.getData().getComments().size() > 0) {
                        // Page 0 replaces the list and later pages append to it. A page-0 response
                        // with no replies takes the else branch and leaves the current list
                        // untouched.
                        if (page0 == 0 && commentList.size() > 0) {
                            commentList.clear();
                        }
                        commentList.addAll(goodsEvaluationBean.getData().getComments());
                        adapter.notifyDataSetChanged();
                        // Only page 0 can finish through the size check. If page 0 brings 12
                        // replies, the finished footer shows and loading stops; if it brings 20,
                        // the footer hides and more can load. A later page of any non-empty size
                        // keeps loading on until a page comes back empty.
                        if (page0 == 0 && goodsEvaluationBean.getData().getComments().size() < 19) {
                            loadStatusTv.setText("加载完毕~");
                            loadProgressView.setVisibility(View.GONE);
                            loadMoreView.setVisibility(View.VISIBLE);
                            isloadFinish = true;
                        } else {
                            loadMoreView.setVisibility(View.GONE);
                            isloadFinish = false;
                        }
                        noDataView.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                    } else {
                        loadMoreView.setVisibility(View.GONE);
                        isloadFinish = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }, this);
    }

    /**
     * Copies the root evaluation into the header views and into the fields that the like, report
     * and reply paths read.
     */
    private void setHeadData(EvaluationDescBean.DataBean evaluationBean) {
        rootId = evaluationBean.getId();
        commentUpFlag = evaluationBean.isLike();
        commentLikeCount = evaluationBean.getFavoritesCount();
        rootUserId = evaluationBean.getUserId();
        // A null avatar becomes an empty string before Uri.parse.
        Uri userAvatarUri = Uri.parse(evaluationBean.getAvatar() != null ? evaluationBean.getAvatar() : "");
        Glide.with(this).load(userAvatarUri).into(avatar);
        if (!evaluationBean.isGemOwner()) {
            avatarFlag.setVisibility(evaluationBean.getPro() > 0 ? View.VISIBLE : View.GONE);
            avatarFlag.setImageResource(UserDataManager.getAvatarFlagResID(evaluationBean.getPro()));
            userName.setTextColor(Color.parseColor("" + (evaluationBean.getVerified() == 1 ? "#ff6b43" : "#666666")));
        } else {
            avatarFlag.setImageResource(R.drawable.icon_avatar_gem_small);
            userName.setTextColor(Color.parseColor("#ff6b43"));
        }
        userName.setText(evaluationBean.getNickname());
        Uri userLevelUri = Uri.parse(evaluationBean.getLevelImage());
        Glide.with(this).load(userLevelUri).into(userLevel);
        commentTime.setText(DateFormat.format(evaluationBean.getCreatedAt()));
        goodsSpecs.setText(evaluationBean.getSpecInfo());
        commentUpTv.setText("" + evaluationBean.getFavoritesCount());
        if (evaluationBean.getContent() != null) {
            commentContent.setVisibility(View.VISIBLE);
            commentContent.setText(evaluationBean.getContent());
        } else {
            commentContent.setVisibility(View.GONE);
        }
        evaluatesScore.setNumStars(5);
        evaluatesScore.setRating(evaluationBean.getTotalScore());
        if (evaluationBean.isLike()) {
            drawable = getResources().getDrawable(R.drawable.ic_liked);
        } else {
            drawable = getResources().getDrawable(R.drawable.ic_not_praise);
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        commentUpTv.setCompoundDrawables(drawable, null, null, null);
        if (evaluationBean.getComments() != null && evaluationBean.getComments().size() > 0) {
            // The count shown is the number of replies in this response only. After page 1 brings
            // 20 replies it reads 20, not the running total.
            totalCommentTv.setText("全部" + evaluationBean.getComments().size() + "条回复");
            commentTotalView.setVisibility(View.VISIBLE);
        } else {
            commentTotalView.setVisibility(View.GONE);
        }
        if (evaluationBean.getPictures() != null) {
            // Pictures arrive as one semicolon-separated string. An empty string still splits into
            // one empty entry and takes the one-image layout.
            List<String> imageList = Arrays.asList(evaluationBean.getPictures().split(";"));
            imgRecycler.setVisibility(View.VISIBLE);
            int imageCount = imageList.size();
            LinearLayoutManager mLayoutManager;
            // Counts 3, 5, 7, 8 and 9 get a three-column grid, 2 and 4 get two columns, and 1 gets
            // a single column. Any other count, such as 6 or more than 9, gets three columns with
            // the one-image item layout.
            switch (imageCount) {
                case 9:
                case 8:
                case 7:
                case 5:
                case 3:
                    mLayoutManager = new FullyGridLayoutManager(mContext, 3);
                    mLayoutManager.setOrientation(OrientationHelper.VERTICAL);
                    imgRecycler.setLayoutManager(mLayoutManager);
                    mLayoutView = R.layout.layout_evaluation_img;
                    break;
                case 2:
                case 4:
                    mLayoutManager = new FullyGridLayoutManager(mContext, 2);
                    mLayoutManager.setOrientation(OrientationHelper.VERTICAL);
                    imgRecycler.setLayoutManager(mLayoutManager);
                    mLayoutView = R.layout.layout_evaluation_img_two;
                    break;
                case 1:
                    mLayoutManager = new FullyGridLayoutManager(mContext, 1);
                    mLayoutManager.setOrientation(OrientationHelper.VERTICAL);
                    imgRecycler.setLayoutManager(mLayoutManager);
                    mLayoutView = R.layout.layout_evaluation_img_one;
                    break;
                default:
                    mLayoutManager = new FullyGridLayoutManager(mContext, 3);
                    mLayoutManager.setOrientation(OrientationHelper.VERTICAL);
                    imgRecycler.setLayoutManager(mLayoutManager);
                    mLayoutView = R.layout.layout_evaluation_img_one;
                    break;
            }
            RecyclerCommonAdapter imgAdapter = new RecyclerCommonAdapter<String>(this, imageList, mLayoutView) {
                @Override
                public void convert(RecyclerViewHolder holder, String s, int position) {
                    LinearLayout commentImgFL = holder.getView(R.id.id_root_view);
                    ImageView imageView = holder.getView(R.id.id_goods_comment_img);
                    LinearLayout.LayoutParams params;
                    // Cell size comes from the grid's measured width. At 900 px a three-column
                    // cell is 900 / 3 - 20 = 280 px square, and a two-column cell is 900 / 2 - 15
                    // = 435 px. The one-image case keeps the layout's own size.
                    switch (imageCount) {
                        case 3:
                        case 5:
                        case 7:
                        case 8:
                        case 9:
                            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            params.width = imgRecycler.getMeasuredWidth() / 3 - 20;
                            params.height = params.width;
                            params.setMargins(0, 0, 0, 15);
                            imageView.setLayoutParams(params);
                            holder.setSingleImg(R.id.id_goods_comment_img, Uri.parse(s), 80, 80);
                            break;
                        case 2:
                        case 4:
                            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            params.width = imgRecycler.getMeasuredWidth() / 2 - 15;
                            params.height = params.width;
                            params.setMargins(0, 0, 0, 15);
                            imageView.setLayoutParams(params);
                            holder.setSingleImg(R.id.id_goods_comment_img, Uri.parse(s), 123, 123);
                            break;
                        case 1:
                            holder.setSingleImg(R.id.id_goods_comment_img, Uri.parse(s), 197, 197);
                            break;
                        default:
                            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            params.width = imgRecycler.getMeasuredWidth() / 3 - 20;
                            params.height = params.width;
                            params.setMargins(0, 0, 0, 15);
                            imageView.setLayoutParams(params);
                            holder.setSingleImg(R.id.id_goods_comment_img, Uri.parse(s), 77, 77);
                            L.e("000" + position);
                            break;
                    }
                }
            };
            imgRecycler.setAdapter(imgAdapter);
            // The gallery receives the tapped position together with the whole picture string and
            // the evaluation text.
            imgAdapter.setOnItemClickListener((view, position1) -> startActivity(new Intent(this, GalleryActivity.class).putExtra("index", position1).putExtra("imgStr", evaluationBean.getPictures()).putExtra("content", evaluationBean.getContent())));
        } else {
            imgRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * Must run after mAdapter exists. Inflating with attachToRoot false leaves the view for
     * addHeaderView to place.
     */
    private void createHeadView() {
        View headView = LayoutInflater.from(this).inflate(R.layout.item_goods_comment, recyclerView, false);
        avatar = headView.findViewById(R.id.id_user_avatar);
        avatarFlag = headView.findViewById(R.id.id_avatar_flag);
        userName = headView.findViewById(R.id.id_user_name);
        userLevel = headView.findViewById(R.id.id_user_level);
        evaluatesScore = headView.findViewById(R.id.id_evaluates_score);
        commentUpTv = headView.findViewById(R.id.id_comment_up);
        commentTime = headView.findViewById(R.id.id_comment_time);
        goodsSpecs = headView.findViewById(R.id.id_goods_specs);
        commentContent = headView.findViewById(R.id.id_comment_content);
        imgRecycler = headView.findViewById(R.id.id_img_recycler);
        reportTv = headView.findViewById(R.id.id_report);
        rootCommentRl = headView.findViewById(R.id.id_root_comment);
        totalCommentTv = headView.findViewById(R.id.id_total_comment);
        commentTotalView = headView.findViewById(R.id.id_total_view);
        // All four header views share onClick, which dispatches on the view id.
        rootCommentRl.setOnClickListener(clickListener);
        avatar.setOnClickListener(clickListener);
        commentUpTv.setOnClickListener(clickListener);
        reportTv.setOnClickListener(clickListener);
        mAdapter.addHeaderView(headView);
    }

    /**
     * The footer starts hidden. It is shown by the scroll listener when a further page is
     * requested, or by a short page-0 response.
     */
    private void createLoadMoreView() {
        loadMoreView = LayoutInflater.from(mContext).inflate(R.layout.layout_load_more, recyclerView, false);
        loadMoreView.setVisibility(View.GONE);
        loadProgressView = loadMoreView.findViewById(R.id.load_pro);
        loadStatusTv = loadMoreView.findViewById(R.id.load_tv);
        mAdapter.addFooterView(loadMoreView);
    }


    /**
     * Replaces the URL spans of a nested reply. clickString is the href of the replaced span, and
     * only "content" reacts to taps.
     */
    class FeedTextViewURLSpan extends ClickableSpan {
        private String content, hintTxt, toName, name, clickString;
        private int userId, replyId;
        private Context context;
        private EditText commentReply;

        public FeedTextViewURLSpan(String clickString, Context context, String name, String toNickname, String content, int userId, String hintTxt, int replyId, EditText commentReply) {
            this.clickString = clickString;
            this.context = context;
            this.name = name;
            toName = toNickname;
            this.content = content;
            this.userId = userId;
            this.hintTxt = hintTxt;
            this.replyId = replyId;
            this.commentReply = commentReply;
        }

        @Override
        public void onClick(View v) {
            // The whole test reduces to clickString being "content", so a tap on the nickname
            // prefix does nothing.
            if (!clickString.equals("toName") && !clickString.equals("name") && clickString.equals("content")) {
                GoodsCommentDesActivity.openKeyBord(commentReply);
                commentReply.setHint("@" + hintTxt);
                // The qualifier is needed because this span has its own replyId field. The outer
                // one decides the target of the next sendComment.
                GoodsCommentDesActivity.this.replyId = this.replyId;
                clickFlag = 1;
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
            if (clickString.equals("toName")) {
                ds.setColor(getResources().getColor(R.color.sub_comment_nikename_bg));
            } else if (clickString.equals("name")) {
            }
        }
    }

    View.OnClickListener clickListener = this::onClick;

    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_user_avatar:
                // Before any response has loaded, the tap is ignored.
                if (goodsEvaluationBean != null) {
                    startActivity(new Intent(this, ImageViewActivity.class).putExtra("img_url", goodsEvaluationBean.getData().getAvatar()));
                }
                break;
            case R.id.id_report:
                // Type 1 reports the root evaluation; rows use type 0.
                doReport(rootId, 1);
                break;
            case R.id.id_comment_up:
                if (UserDataManager.isLogin()) {
                    // Toggles the root like locally before the request. Starting from 3 and not
                    // liked, the count becomes 4 and add=true is sent with type 2; tapping again
                    // gives 3 and add=false.
                    if (!commentUpFlag) {
                        commentLikeCount = commentLikeCount + 1;
                        commentUpTv.setText(String.valueOf(commentLikeCount));
                        thumbsUp(rootId, true, 2);
                        commentUpFlag = true;
                    } else {
                        commentLikeCount = commentLikeCount - 1;
                        // The view clamps at zero, while the field and the EventBus event keep the
                        // raw value.
                        commentUpTv.setText(String.valueOf(commentLikeCount <= 0 ? 0 : commentLikeCount));
                        thumbsUp(rootId, false, 2);
                        commentUpFlag = false;
                    }
                    setCommentLikeBg(commentUpFlag);
                    eventBusPost(commentUpFlag, commentLikeCount);
                } else
                    startActivity(new Intent(this, LoginMainActivity.class));
                break;
            case R.id.id_root_comment:
                // The keyboard opens even before data has loaded, but the reply target changes
                // only once data is present.
                GoodsCommentDesActivity.openKeyBord(commentBodyEtv);
                if (goodsEvaluationBean == null || goodsEvaluationBean.getData() == null) break;
                // Replying to the root sets replyId to the evaluation's own id.
                replyId = goodsEvaluationBean.getData().getId();
                commentBodyEtv.setHint("@" + goodsEvaluationBean.getData().getNickname());
                commentBodyEtv.setFocusable(true);
                commentBodyEtv.setEnabled(true);
                commentBodyEtv.setFocusableInTouchMode(true);
                commentBodyEtv.requestFocus();
                commentBodyEtv.findFocus();
                break;
        }
    }

    private void setCommentLikeBg(Boolean commentUpFlag) {
        if (commentUpFlag) {
            drawable = getResources().getDrawable(R.drawable.ic_liked);
        } else {
            drawable = getResources().getDrawable(R.drawable.ic_not_praise);
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        commentUpTv.setCompoundDrawables(drawable, null, null, null);
    }

    private void initView() {
        refreshLayout.setOnRefreshListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Built over commentList, then wrapped by HeaderViewRecyclerAdapter below, which replaces
        // it as the list's adapter.
        adapter = new CommentListAdapter(this, this, commentList, R.layout.item_goods_evaluation_comment);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> {
            GoodsCommentDesActivity.openKeyBord(commentBodyEtv);
            // Position 0 is taken as the header row, so the tapped reply is at position - 1 in
            // commentList.
            replyId = commentList.get(position - 1).getId();
            commentBodyEtv.setHint("@" + commentList.get(position - 1).getNickname());
            clickFlag = 1;
            commentBodyEtv.setFocusable(true);
            commentBodyEtv.setEnabled(true);
            commentBodyEtv.setFocusableInTouchMode(true);
            commentBodyEtv.requestFocus();
            commentBodyEtv.findFocus();
        });
        mAdapter = new HeaderViewRecyclerAdapter(adapter);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page when scrolling stops with the last visible position at the
                // wrapper's final item. page is advanced before the request is made.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == mAdapter.getItemCount()) {

                    if (!isloadFinish) {
                        page++;
                        initData(page);
                        loadMoreView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (layoutManager instanceof LinearLayoutManager) {
                    // Tracked during scrolling so onScrollStateChanged can compare it once the
                    // list is idle.
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                }
            }
        });
        // Both helpers add to mAdapter, so they must follow its creation above.
        createLoadMoreView();
        createHeadView();
    }

    /**
     * Posts a like or unlike for a reply (type 1) or the root (type 2). Callers have already
     * changed the count and icon, and only failures are handled, through errorResponse.
     */
    final void thumbsUp(int itemId0, boolean add, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("accessToken", UserDataManager.getToken());
        map.put("add", add);
        map.put("itemId", itemId0);
        map.put("itemType", type);
        HttpUtil.getInstance().post(Url.getActionUrl(true), map, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                errorResponse(msg);
            }

            @Override
            public void onSuccess(String data) {
            }
        }, this);
    }

    private void errorResponse(String msg) {
        // The error body is read as a CommonResponse. Its message is toasted, and code 7 opens
        // login.
        CommonResponse commonResponse = new Gson().fromJson(msg, CommonResponse.class);
        Toast.makeText(mContext, commonResponse.getMessage(), Toast.LENGTH_SHORT).show();
        if (commonResponse.getCode() == 7) {
            startActivity(new Intent(mContext, LoginMainActivity.class));
        }
    }

    /**
     * Offers the nine report reasons in a picker. Reasons are numbered from 1, so choosing the
     * third entry, index 2, sends reason 3.
     */
    final void doReport(final int id, final int type) {
        if (UserDataManager.isLogin()) {
            L.e("举报");
            // The list is cleared before refilling, so repeated reports do not stack duplicate
            // entries.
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
            final OptionsPickerView optionsPickerView = new OptionsPickerBuilder(GoodsCommentDesActivity.this, (options1, options2, options3, v) -> {
                int reasonID = options1 + 1;
                reportComment(id, reasonID, type);
            }).setSubmitColor(Color.BLACK).setCancelColor(Color.BLACK).setTitleBgColor(Color.WHITE).setSubmitText("举报").setCancelText("取消").setSubCalSize(18).setSelectOptions(3).isCenterLabel(true).setContentTextSize(18).setLineSpacingMultiplier(2.5f).build();
            optionsPickerView.setPicker(reportStrList);
            optionsPickerView.show();
        } else
            mContext.startActivity(new Intent(mContext, LoginMainActivity.class));
    }

    /**
     * Posts the report to the comment URL with /report appended, and toasts the server message on
     * success.
     */
    private void reportComment(int id, int reportId, int type) {
        if (UserDataManager.isLogin()) {
            Map<String, Object> map = new HashMap<>();
            map.put("accessToken", UserDataManager.getToken());
            map.put("itemId", id);
            map.put("itemType", type);
            map.put("reportType", reportId);
            HttpUtil.getInstance().post(Url.getCommentUrl(true) + "/report", map, new HttpUtil.HttpCallback() {
                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    L.e("onError:" + msg);
                    errorResponse(msg);
                }

                @Override
                public void onSuccess(String data) {
                    L.e("data:" + data);
                    CommonResponse commonResponse = new Gson().fromJson(data, CommonResponse.class);
                    CommonToast.normalShow(commonResponse.getMessage());
                }
            }, this);
        } else
            startActivity(new Intent(this, LoginMainActivity.class));
    }

    /**
     * 对EditText的状态的切换
     */
    public static void openKeyBord(EditText mEditText) {//打开软键盘
        InputMethodManager inputManager = (InputMethodManager) mEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // 2 is the value of InputMethodManager.SHOW_FORCED, so the keyboard is requested even
        // without a tap in the field.
        inputManager.showSoftInput(mEditText, 2);
        inputManager.toggleSoftInput(2, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * 关闭软键盘
     *
     * @param mEditText 输入框
     */
    public static void closeKeybord(EditText mEditText) {
        InputMethodManager inputManager = (InputMethodManager) mEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        //显示隐藏键盘
        inputManager.showSoftInput(mEditText, 0);
        // Hides the keyboard through the field's window token.
        inputManager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    /**
     * Posts a new comment with itemType "3" against the root evaluation and the current replyId.
     * replyId is not reset afterwards, so the next comment goes to the same target until another
     * tap changes it.
     */
    private void sendComment(String body) {
        if (UserDataManager.isLogin()) {
            Map<String, Object> map = new HashMap<>();
            map.put("accessToken", UserDataManager.getToken());
            map.put("body", body);
            map.put("itemId", rootId);
            map.put("itemType", "3");
            map.put("replyId", replyId);
            HttpUtil.getInstance().post(Url.getCommentUrl(true), map, new HttpUtil.HttpCallback() {
                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    L.e("error：" + msg);
                    errorResponse(msg);
                }

                @Override
                public void onSuccess(String data) {
                    try {
                        CommonResponse commonResponse = new Gson().fromJson(data, CommonResponse.class);
                        // A non-empty task message is toasted in addition to the success toast.
                        if (commonResponse.getTaskMessage() != null && !StringUtils.isEmptyString(commonResponse.getTaskMessage()))
                            CommonToast.show(commonResponse.getTaskMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    CommonToast.normalShow("添加评论成功!");
                    // The input is cleared only after the server has accepted the comment.
                    commentBodyEtv.setText("");
                    // The reload starts again from page 0.
                    page = 0;
                    initData(page);
                }
            }, this);
        } else
            startActivity(new Intent(this, LoginMainActivity.class));
    }


    @Override
    public void onRefresh() {
        // Waits 500 ms before reloading page 0. isloadFinish is not reset here; the page-0
        // response sets it again.
        refreshLayout.postDelayed(() -> {
            page = 0;
            initData(page);
        }, 500);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the requests that were started with this activity as their final argument.
        HttpUtil.getInstance().cancel(this);
    }

    @OnClick({R.id.id_back, R.id.send_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_back:
                finish();
                break;
            case R.id.send_comment:
                // Applies the same login, empty-text and one-second checks as the Enter key path,
                // and closes the keyboard after an accepted send.
                if (UserDataManager.isLogin()) {
                    showToast("发送");
                    if (!StringUtils.isEmptyString(commentBodyEtv.getText().toString())) {
                        Calendar cal = Calendar.getInstance();
                        long millis = cal.getTimeInMillis();
                        long l = millis - lastClickTime;
                        if (l > MIN_CLICK_DELAY_TIME) {
                            lastClickTime = millis;
                            sendComment(commentBodyEtv.getText().toString());
                            closeKeybord(commentBodyEtv);
                        }
                    } else {
                        CommonToast.normalShow(getString(R.string.comment_content_not_null));
                    }
                } else {
                    mContext.startActivity(new Intent(mContext, LoginMainActivity.class));
                }
                break;
        }
    }


    private void eventBusPost(Boolean upFlag, int likeCount) {
        // Packs the root's new like state and count, with the index from the intent, into an
        // ItemsBean and posts it on the default EventBus.
        GoodsEvaluationBean.DataBean.ItemsBean itemsBean = new GoodsEvaluationBean.DataBean.ItemsBean();
        itemsBean.setLike(upFlag);
        itemsBean.setIndex(index);
        itemsBean.setFavoritesCount(likeCount);
        EventBus.getDefault().post(itemsBean);
    }

    /**
     * Sets the liked or not-liked icon on the given TextView, going through the shared drawable
     * field and sizing it to its minimum bounds.
     */
    final void setLikeorDisLikeBg(TextView tV, Boolean likeOrDisLike, boolean disLike) {
        if (likeOrDisLike) {
            drawable = getResources().getDrawable(R.drawable.ic_liked);
        } else {
            drawable = getResources().getDrawable(R.drawable.ic_not_praise);
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tV.setCompoundDrawables(drawable, null, null, null);
    }

}
