/*
 * Shows the signed-in user's comments requested with orderBy "1", in a pull-to-refresh
 * RecyclerView that pages as the list is scrolled to its end. Setup happens in onViewCreated: bind
 * views, configure the refresh layout, build the row adapter inside a footer-capable wrapper,
 * attach a scroll listener, and add a load-more footer. A load begins only once the fragment is
 * both prepared and user-visible, whichever happens second. initData fetches one page, replacing
 * the list on page 0 and appending otherwise, and toggles isloadFinish to gate further
 * scroll-triggered loads.
 */
package com.ixlelix.change.ui.fragment.user.comment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.google.gson.Gson;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.user.MyCommentBean;
import com.ixlelix.change.ui.activity.home.video.CommentDescActivity;
import com.ixlelix.change.ui.activity.shop.GoodsCommentDesActivity;
import com.ixlelix.change.ui.adapter.HeaderViewRecyclerAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;
import com.ixlelix.change.ui.view.CircleProgressView;
import com.ixlelix.change.util.DateFormat;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;
import com.ixlelix.change.util.http.NetWorkHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的评论  按时间排序
 */
public class CommTimeFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener{
    /**
     * Tracks the user-visible hint; loading needs it as well as isPrepared.
     */
    private boolean isVisible;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.common_title)
    RelativeLayout commonTitle;
    private View loadMoreView;
    private CircleProgressView loadProgressView;
    private TextView loadStatusTv;
    private RecyclerCommonAdapter<MyCommentBean.DataBean> adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Header/footer wrapper around the row adapter; the scroll check compares against its count,
     * which includes the footer.
     */
    private HeaderViewRecyclerAdapter mAdapter;
    private boolean isPrepared;
    /**
     * True after a page comes back empty, which blocks scroll paging until a non-empty response
     * clears it.
     */
    private boolean isloadFinish;
    private Context mContext;
    /**
     * Page most recently requested; reset to 0 by refresh and lazy loading, and incremented by the
     * scroll listener.
     */
    private int page = 0;
    /**
     * Given to the row adapter; only initData changes it, followed by notifyDataSetChanged.
     */
    List<MyCommentBean.DataBean> comments = new ArrayList<>();

    private void createLoadMoreView() {
        // Inflated against the recycler for layout params only, not attached; the wrapper adapter
        // adds it as a footer.
        loadMoreView = LayoutInflater.from(mContext).inflate(R.layout.layout_load_more, recyclerView, false);
        loadMoreView.setVisibility(View.GONE);
        loadProgressView = loadMoreView.findViewById(R.id.load_pro);
        loadStatusTv = loadMoreView.findViewById(R.id.load_tv);
        // mAdapter has to exist already, so this runs at the end of initListView.
        mAdapter.addFooterView(loadMoreView);
    }

    private void initData(final int pageNum) {
        // When the network is unavailable, nothing is requested and the spinner and footer are hidden.
        if (NetWorkHelper.isNetworkAvailable(mContext.getApplicationContext())) {
            Map<String, String> params = new HashMap<>();
            params.put("accessToken", UserDataManager.getToken());
            params.put("page", pageNum + "");  //页码
            params.put("orderBy", "1");
            // Passing the fragment as the tag lets onDestroyView cancel this call.
            HttpUtil.getInstance().get(Url.getCommentUrl(true) + "/mine", params,
                    new HttpUtil.HttpCallback() {
                        @Override
                        public void onError(String msg) {
                            super.onError(msg);
                            // Indicators are reset before the error message is parsed and shown.
                            refreshLayout.setRefreshing(false);
                            loadMoreView.setVisibility(View.GONE);
                            Gson gson = new Gson();
                            CommonResponse commonResponse = gson.fromJson(msg, CommonResponse.class);
                            Toast.makeText(mContext, commonResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(String result) {
                            refreshLayout.setRefreshing(false);
                            loadMoreView.setVisibility(View.GONE);
                            Gson gson = new Gson();
                            try {
                                CommonResponse commonResponse = gson.fromJson(result, CommonResponse.class);
                                // The first parse yields an envelope, and its toString() output is
                                // parsed again into the comment bean.
                                MyCommentBean myCommentBean = gson.fromJson(commonResponse.toString(), MyCommentBean.class);
                                if (myCommentBean.getData() != null && myCommentBean.getData().size() > 0) {
                                    // A page-0 result replaces the current rows, and any later
                                    // page is appended after them.
                                    if (pageNum == 0 && comments.size() > 0) {
                                        comments.clear();
                                    }
                                    comments.addAll(myCommentBean.getData());
                                    adapter.notifyDataSetChanged();
                                    // If page 0 brings fewer than 19 rows, the footer shows
                                    // finished text with no spinner. For instance, 5 rows show it,
                                    // while 19 or more rows keep the footer hidden.
                                    if (pageNum == 0 && myCommentBean.getData().size() < 19) {
                                        loadStatusTv.setText("加载完毕~");
                                        loadProgressView.setVisibility(View.GONE);
                                        loadMoreView.setVisibility(View.VISIBLE);
                                    } else {
                                        loadMoreView.setVisibility(View.GONE);
                                    }
                                    // A non-empty page re-enables scroll paging.
                                    isloadFinish = false;
                                } else {
                                    // With no rows, page 0 shows a toast, and any later page shows
                                    // the finished footer instead.
                                    if (pageNum == 0) {
                                        Toast.makeText(mContext, "暂无数据~", Toast.LENGTH_SHORT).show();
                                    } else {
                                        loadStatusTv.setText("加载完毕~");
                                        loadProgressView.setVisibility(View.GONE);
                                        loadMoreView.setVisibility(View.VISIBLE);
                                    }
                                    isloadFinish = true;
                                }
                            } catch (Exception e) {
                                // A malformed response leaves the rows unchanged, with the
                                // indicators already hidden.
                                e.printStackTrace();
                            }
                        }
                    }, this);
        } else {
            refreshLayout.setRefreshing(false);
            loadMoreView.setVisibility(View.GONE);
        }
    }

    private void initListView() {
        layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Each row shows the reply target text, the comment body, the like count after its label,
        // and the formatted date. Null texts become empty.
        adapter = new RecyclerCommonAdapter<MyCommentBean.DataBean>(mContext, comments, R.layout.item_comment_num_fragment) {
            @Override
            public void convert(RecyclerViewHolder holder, MyCommentBean.DataBean dataBean, int position) {
                holder.setText(R.id.comment_object_tv, dataBean.getReplyBody() != null ? dataBean.getReplyBody() : "");
                holder.setText(R.id.comment_content_tv, dataBean.getBody() != null ? dataBean.getBody() : "");
                holder.setText(R.id.like_num_comment_tv, getString(R.string.like) + dataBean.getLikesCount());
                holder.setText(R.id.about_comment_my_comment, DateFormat.format(dataBean.getCreateAt()));
            }
        };

        adapter.setOnItemClickListener((view, position) -> {
            // Type 3 goes to goods comment detail by item id; every other type goes to comment
            // detail by root id, with type "Video".
            if (comments.get(position).getItemType() == 3){
                Intent intent = new Intent(mContext,GoodsCommentDesActivity.class)
                        .putExtra("id",comments.get(position).getItemId());
                startActivity(intent);
            }else {
                Intent intent = new Intent(mContext, CommentDescActivity.class)
                        .putExtra("commentId", comments.get(position).getRootId() + "").putExtra("type", "Video");
                startActivity(intent);
            }
        });


        //为RecyclerView添加头部和加载更多（也算一种头部）

        mAdapter = new HeaderViewRecyclerAdapter(adapter);
        recyclerView.setAdapter(mAdapter);

        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Idle with the final adapter position visible means the footer is on screen. For
                // example, 10 rows plus the footer make 11 items, and a last visible position of
                // 10 gives 11, which triggers a load.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1) == mAdapter.getItemCount()) {
                    if (!isloadFinish) {
                        // Advanced before the request, so the next page number is sent.
                        page++;
                        loadMoreView.setVisibility(View.VISIBLE);
                        initData(page);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (layoutManager instanceof LinearLayoutManager) {
                    // Stored here because onScrollStateChanged gets no position of its own.
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                }
            }
        });
        createLoadMoreView();
    }

    private void initView() {
        commonTitle.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light);
        // The spinner begins on, and each branch of initData switches it off.
        refreshLayout.setRefreshing(true);
    }

    protected void lazyLoad() {
        loadDataIfReady();
    }

    protected void onInvisible() {
    }

    protected void loadDataIfReady() {
        // Whichever of the visibility hint and onViewCreated comes second triggers the load.
        if (isVisible && isPrepared) {
            // Reloads from page 0, which replaces the list when data comes back.
            page = 0;
            initData(page);
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint is read back after super has stored it.
        if (this.getUserVisibleHint()) {
            isVisible = true;
            lazyLoad();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Needed later for inflating, network checks, toasts and intents.
        this.mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view =  inflater.inflate(R.layout.common_title_recyclerview, container, false);
        // Binds the annotated view fields before onViewCreated uses them.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops in-flight requests tagged with this fragment so their callbacks don't reach views
        // after they are destroyed.
        HttpUtil.getInstance().cancel(this);
    }

    @Override
    public void onRefresh() {
        // The reload runs one second after the pull, and the spinner keeps showing until its
        // callback.
        refreshLayout.postDelayed(() -> {
            page = 0;
            initData(0);
        }, 1000);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initListView();
        // Marks setup complete, so the following call and any later visibility change can load.
        isPrepared = true;
        loadDataIfReady();
    }
}
