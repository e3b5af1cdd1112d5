package com.ixlelix.change.ui.activity.user;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.eventBusBean.EventMessage;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.comment.CommentListBean;
import com.ixlelix.change.model.response.user.UserHomeUiEntity;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.activity.home.video.CommentDescActivity;
import com.ixlelix.change.ui.activity.image.GalleryActivity;
import com.ixlelix.change.ui.activity.shop.GoodsCommentDesActivity;
import com.ixlelix.change.ui.activity.user.login.LoginMainActivity;
import com.ixlelix.change.ui.adapter.HeaderViewRecyclerAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;
import com.ixlelix.change.ui.view.CircleProgressView;
import com.ixlelix.change.util.DateFormat;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;
import com.ixlelix.change.util.http.NetWorkHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ReceivePraiseActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.id_title_tv)
    TextView titleTv;
    @BindView(R.id.id_title_right_tv)
    TextView myComment;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.id_no_data)
    TextView noDataView;

    private int page = 0;

    private LinearLayoutManager layoutManager;
    private RecyclerCommonAdapter<CommentListBean.DataBean> adapter;
    List<CommentListBean.DataBean> comments = new ArrayList<>();
    private boolean isloadFinish;
    private boolean isLoading;

    //HeaderViewRecyclerAdapter
    private HeaderViewRecyclerAdapter mAdapter;

    private View loadMoreView;//加载更多View
    private CircleProgressView loadProgressView;//加载更多View
    private TextView loadStatusTv;//加载更多状态


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reply_or_like_comment);
        ButterKnife.bind(this);

        initView();

        initListView();

        initData(page);
    }

    private void initView() {
        titleTv.setText(getString(R.string.praised_text));
        myComment.setVisibility(View.VISIBLE);
        myComment.setText(getString(R.string.my_comment));

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light);
        refreshLayout.setRefreshing(true);
    }


    private void initListView() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new RecyclerCommonAdapter<CommentListBean.DataBean>(this, comments, R.layout.item_comment_reply) {
            @Override
            public void convert(RecyclerViewHolder holder, final CommentListBean.DataBean item, int position) {
                ImageView image1 = (ImageView) holder.getView(R.id.id_user_level);

                Glide.with(image1).load(Uri.parse(item.getLevelImage() != null ? item.getLevelImage() : "")).into(image1);
                holder.setSingleImg(R.id.id_user_avatar, Uri.parse(item.getAvatar() != null ? item.getAvatar() : ("res://" + context.getPackageName() + "/" + R.drawable.img_default_avatar_small)), 36, 36);
                holder.setText(R.id.id_user_name, item.getNickname() != null ? item.getNickname() : "");
                holder.setText(R.id.id_time, DateFormat.format(item.getCreateAt()));

                if (item.getLikeType() == 1) {
                    holder.setText(R.id.id_comment_content, "赞了这条评论");
                    holder.getView(R.id.id_reply_view).setVisibility(View.VISIBLE);
                    holder.getView(R.id.id_evaluation_view).setVisibility(View.GONE);

                    if (item.getItemType() == 3) {
                        holder.getView(R.id.id_content_view).setVisibility(View.GONE);
                    } else {
                        holder.getView(R.id.id_content_view).setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.setText(R.id.id_comment_content, "赞了这条晒单");
                    holder.getView(R.id.id_reply_view).setVisibility(View.GONE);
                    holder.getView(R.id.id_evaluation_view).setVisibility(View.VISIBLE);
                    holder.getView(R.id.id_left_avatar_view).setVisibility(View.VISIBLE);
                    holder.getView(R.id.id_content).setVisibility(View.VISIBLE);


                    holder.setFrescoImg(R.id.id_sub_user_avatar, Uri.parse(item.getItemUserAvatar() != null ? item.getItemUserAvatar() : ""));
                    holder.setText(R.id.id_sub_user_name, item.getItemUserName() != null ? item.getItemUserName() : "");
                    holder.setFrescoImg(R.id.id_sub_user_level, Uri.parse(item.getItemExtra() != null ? item.getItemExtra() : ""));

                    RatingBar ratingBar = (RatingBar) holder.getView(R.id.id_evaluates_score);
                    ratingBar.setNumStars(5);
                    ratingBar.setRating((float) item.getItemDuration());//评分

                    holder.setText(R.id.id_evaluation_time, DateFormat.format(item.getCreateAt()));//评论时间
                    holder.setText(R.id.id_goods_specs, item.getItemTitle() != null ? item.getItemTitle() : "");//描述；itemTitle

                    if (item.getItemDescribes() != null) {
                        holder.getView(R.id.id_sub_comment_content).setVisibility(View.VISIBLE);
                    } else {
                        holder.getView(R.id.id_sub_comment_content).setVisibility(View.GONE);
                    }
                    holder.setText(R.id.id_sub_comment_content, item.getItemDescribes() != null ? item.getItemDescribes() : "");//描述

                    RecyclerView smallImageList = (RecyclerView) holder.getView(R.id.id_img_recycler);
                    if (item.getItemPoster() != null) {
                        smallImageList.setVisibility(View.VISIBLE);

                        String s = item.getItemPoster() != null ? item.getItemPoster() : "";
                        final List<String> posterList = Arrays.asList(s.split(";"));
                        final List<String> displayImgList = new ArrayList<>();
                        if (posterList != null && posterList.size() > 0) {

                            smallImageList.setVisibility(View.VISIBLE);

                            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            smallImageList.setLayoutManager(layoutManager);


                            if (posterList.size() > 4) {
                                displayImgList.addAll(posterList.subList(0, 4));
                            } else {
                                displayImgList.addAll(posterList);
                            }
                            final String finalS = s;
                            RecyclerCommonAdapter<String> adapter = new RecyclerCommonAdapter<String>(ReceivePraiseActivity.this, displayImgList, R.layout.item_goods_desc_comment) {
                                @Override
                                public void convert(RecyclerViewHolder holder, String item, final int position) {
                                    holder.setSingleImg(R.id.id_goods_comment_img, Uri.parse(item), 85, 85);
                                    if (posterList.size() > 4 && position == 3) {
                                        holder.getView(R.id.id_num).setVisibility(View.VISIBLE);
                                        holder.setText(R.id.id_num, posterList.size() + "张");
                                    } else {
                                        holder.getView(R.id.id_num).setVisibility(View.GONE);
                                    }

                                    holder.setOnClickListener(R.id.id_goods_comment_img, view -> startActivity(new Intent(ReceivePraiseActivity.this, GalleryActivity.class)
                                            .putExtra("index", position).putExtra("imgStr", finalS)));
                                }
                            };

                            smallImageList.setAdapter(adapter);
                        }

                    } else {
                        smallImageList.setVisibility(View.GONE);
                    }
                }

                holder.setText(R.id.id_comment_body, "我：" + item.getBody());
                holder.setSingleImg(R.id.id_content_thumb, Uri.parse(item.getItemPoster() != null ? item.getItemPoster() : ""), 107, 60);
                holder.setText(R.id.id_content_title, item.getItemTitle() != null ? item.getItemTitle() : String.valueOf(""));
                holder.setText(R.id.id_content_desc, item.getItemChannel() + " · " + item.getItemInfo());

                TextView tvName = (TextView) holder.getView(R.id.id_user_name);
                ImageView ivFlag = (ImageView) holder.getView(R.id.id_avatar_flag);

                //头像标志及昵称颜色
                if (!item.isGemOwner()) {
                    ivFlag.setVisibility(item.getPro() > 0 ? View.VISIBLE : View.GONE);
                    ivFlag.setImageResource(UserDataManager.getAvatarFlagResID(item.getPro()));
                    if (item.getVerified() == 1) {
                        tvName.setTextColor(Color.parseColor("#ff6b43"));
                    } else {
                        tvName.setTextColor(Color.parseColor("#666666"));
                    }
                } else {
                    ivFlag.setVisibility(View.VISIBLE);
                    ivFlag.setImageResource(R.drawable.icon_avatar_gem_small);
                    tvName.setTextColor(Color.parseColor("#ff6b43"));
                }

                holder.setOnClickListener(R.id.id_user_avatar, view -> startActivity(new Intent(context, ImageViewActivity.class).putExtra("img_url", item.getAvatar())));

            }
        };

        adapter.setOnItemClickListener((view, i) -> {

            if (comments.get(i).getItemType() == 3) {
                startActivity(new Intent(ReceivePraiseActivity.this, GoodsCommentDesActivity.class).putExtra("id", comments.get(i).getItemId()));
            } else {
                startActivity(new Intent(ReceivePraiseActivity.this, CommentDescActivity.class).putExtra("commentId", comments.get(i).getRootId() + "").putExtra("type", "Video"));
            }
        });

        mAdapter = new HeaderViewRecyclerAdapter(adapter);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == recyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1) == mAdapter.getItemCount()) {
                    if (!isloadFinish && !isLoading) {
                        //执行加载
                        page += 1;
                        ReceivePraiseActivity.this.initData(page);
                        loadMoreView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (layoutManager instanceof LinearLayoutManager) {
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                }
            }
        });

        createLoadMoreView();
    }

    private void createLoadMoreView() {
        loadMoreView = LayoutInflater.from(mContext).inflate(R.layout.layout_load_more, recyclerView, false);
        loadMoreView.setVisibility(View.GONE);
        loadProgressView = loadMoreView.findViewById(R.id.load_pro);
        loadStatusTv = loadMoreView.findViewById(R.id.load_tv);
        mAdapter.addFooterView(loadMoreView);
    }


    private void initData(final int page) {
        if (!NetWorkHelper.isNetworkAvailable(getApplicationContext())) {
            refreshLayout.setRefreshing(false);
            showToast("网络不可用");
            if (page > 0) ReceivePraiseActivity.this.page = page - 1;
            return;
        }
        isLoading = true;

        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");

        HttpUtil.getInstance().get(Url.getCommentUrl(true) + "/like", params, new HttpUtil.HttpCallback() {
            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                isLoading = false;
                if (page > 0) ReceivePraiseActivity.this.page = page - 1;
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                isLoading = false;
                if (page > 0) ReceivePraiseActivity.this.page = page - 1;
                refreshLayout.setRefreshing(false);
                CommonResponse commonResponse = new Gson().fromJson(error, CommonResponse.class);
                showToast(commonResponse.getMessage());
                int code = commonResponse.getCode();
                if (code == 2 || code == 7) {
                    startActivity(new Intent(ReceivePraiseActivity.this, LoginMainActivity.class));
                }
            }

            @Override
            public void onSuccess(String response) {
                Gson gson = new Gson();
                isLoading = false;
                refreshLayout.setRefreshing(false);
                try {
                    CommonResponse commonResponse = gson.fromJson(response, CommonResponse.class);
                    CommentListBean commentBean = gson.fromJson(commonResponse.toString(), CommentListBean.class);
                    if (commentBean.getData() != null && commentBean.getData().size() > 0) {

                        if (page == 0 && comments.size() > 0) {
                            comments.clear();
                        }
                        comments.addAll(commentBean.getData());
                        adapter.notifyDataSetChanged();

                        if (page == 0 && commentBean.getData().size() < 19) {
                            loadStatusTv.setText("加载完毕~");
                            loadProgressView.setVisibility(View.GONE);
                            loadMoreView.setVisibility(View.VISIBLE);
                        } else {
                            loadMoreView.setVisibility(View.GONE);
                        }
                        isloadFinish = false;
                        noDataView.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                    } else {
                        if (page == 0) {
                            //无数据
                            noDataView.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                            noDataView.setText("第一名赞你的好朋友还没出现");
                        } else {
                            loadStatusTv.setText("加载完毕~");
                            loadProgressView.setVisibility(View.GONE);
                            loadMoreView.setVisibility(View.VISIBLE);
                            noDataView.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }

                        isloadFinish = true;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    clearLikeUnread();
                }
            }
        }, this);
    }

    @OnClick({R.id.id_title_back, R.id.id_title_right_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_title_back:
                finish();
                break;
            case R.id.id_title_right_tv: {
                startActivity(new Intent(this, MyCommentActivity.class));
            }
            break;
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        HttpUtil.getInstance().cancel(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRefresh() {
        refreshLayout.postDelayed(() -> {

            page = 0;
            initData(page);

        }, 1000);
    }

    void clearLikeUnread() {
        if (this.isDestroyed()) return;
        UserHomeUiEntity userData = UserDataManager.getUserData();
        userData.setLikeUnreadCount(0);
        UserDataManager.setUserData(userData);
        EventBus.getDefault().postSticky(new EventMessage().setAction(8));
    }

}
