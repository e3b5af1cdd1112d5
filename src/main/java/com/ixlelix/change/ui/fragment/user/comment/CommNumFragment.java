/*
 * Lists the signed-in user's own comments, sorted with orderBy "0", in a pull-to-refresh
 * RecyclerView that loads more pages as the user scrolls. onViewCreated builds the views, the row
 * adapter, the footer wrapper and the scroll listener, then marks the fragment prepared. Loading
 * starts only when both the prepared flag and the user-visible hint are set, so it works whichever
 * of onViewCreated and setUserVisibleHint runs last. initData is the one loader: page 0 replaces
 * the list, later pages append to it, and an empty page stops further paging. The page counter,
 * the comments list and the footer views are shared by the scroll listener, the refresh handler
 * and the network callbacks.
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
 *  我的评论 热度
 */
public class CommNumFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Mirrors the user-visible hint; loadDataIfReady needs it together with isPrepared.
     */
    private boolean isVisible;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    /**
     * Wraps the row adapter so a footer can be appended, which is why its item count is one more
     * than the number of comments.
     */
    private HeaderViewRecyclerAdapter mAdapter;
    /**
     * A single footer serves two roles: it shows a spinner while the next page loads, and finished
     * text once paging ends.
     */
    private View loadMoreView;
    private CircleProgressView loadProgressView;
    private TextView loadStatusTv;
    private RecyclerCommonAdapter<MyCommentBean.DataBean> adapter;
    /**
     * Set only after initView and initListView have run, so an early visibility hint cannot reach
     * initData while the views and adapters are still null.
     */
    private boolean isPrepared;
    /**
     * Becomes true when a request returns no items, and stays true until a later non-empty
     * response resets it; while true, scrolling to the end requests nothing.
     */
    private boolean isloadFinish;
    private Context mContext;
    /**
     * Last page number requested; the scroll listener increments it before each load, and refresh
     * and lazy loading reset it to 0.
     */
    private int page = 0;
    /**
     * Passed to the row adapter and changed only in initData, which calls notifyDataSetChanged
     * after each change.
     */
    List<MyCommentBean.DataBean> comments = new ArrayList<>();
    @BindView(R.id.common_title)
    RelativeLayout commonTitle;

    /**
     * 添加 加载更多
     */
    private void createLoadMoreView() {
        // The recycler is passed as parent only so the footer gets matching layout params;
        // attachToRoot is false because the wrapper adapter places it.
        loadMoreView = LayoutInflater.from(mContext).inflate(R.layout.layout_load_more, recyclerView, false);
        loadMoreView.setVisibility(View.GONE);
        loadProgressView = loadMoreView.findViewById(R.id.load_pro);
        loadStatusTv = loadMoreView.findViewById(R.id.load_tv);
        // Needs mAdapter to exist, so initListView calls this as its last step.
        mAdapter.addFooterView(loadMoreView);
    }
    /**
     * 我的评论
     */
    private void initData(final int pageNum) {
        // With no network, no request is sent and the spinner and footer are hidden.
        if (NetWorkHelper.isNetworkAvailable(mContext.getApplicationContext())) {
            Map<String, String> params = new HashMap<>();
            params.put("accessToken", UserDataManager.getToken());
            params.put("page", pageNum + "");  //页码
            params.put("orderBy", "0");
            // The trailing this tags the request with the fragment, which lets onDestroyView
            // cancel it.
            HttpUtil.getInstance().get(Url.getCommentUrl(true) + "/mine", params,
                    new HttpUtil.HttpCallback() {
                        @Override
                        public void onError(String msg) {
                            super.onError(msg);
                            // Both indicators are cleared before the error body is parsed for its
                            // message, so a failed load never leaves a spinner running.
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
                                // The envelope is turned back into a string through its toString()
                                // and parsed again, this time into the comment bean.
                                MyCommentBean myCommentBean = gson.fromJson(commonResponse.toString(), MyCommentBean.class);
                                if (myCommentBean.getData() != null && myCommentBean.getData().size() > 0) {
                                    // Clearing only for page 0 makes a refresh replace the list
                                    // instead of duplicating it, while later pages append.
                                    if (pageNum == 0 && comments.size() > 0) {
                                        comments.clear();
                                    }
                                    comments.addAll(myCommentBean.getData());
                                    adapter.notifyDataSetChanged();
                                    // With a short first page the footer shows finished text
                                    // without its spinner. For example, 12 items show the finished
                                    // footer, but 20 items hide the footer and wait for a scroll.
                                    if (pageNum == 0 && myCommentBean.getData().size() < 19) {
                                        loadStatusTv.setText("加载完毕~");
                                        loadProgressView.setVisibility(View.GONE);
                                        loadMoreView.setVisibility(View.VISIBLE);
                                    } else {
                                        loadMoreView.setVisibility(View.GONE);
                                    }
                                    // Any non-empty page turns paging back on.
                                    isloadFinish = false;
                                } else {
                                    // An empty first page only shows a toast, while an empty later
                                    // page shows the finished footer.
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
                                // On a parse failure the list is left unchanged; the indicators
                                // were already hidden before the try block.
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
        // Each row shows the replied-to text, the comment body, the like label followed by the
        // count, and the formatted creation time. Null texts show as empty strings.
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
            // Item type 3 opens goods comment detail with the item id. Any other type opens
            // comment detail with the root id as a string and type "Video".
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


        mAdapter = new HeaderViewRecyclerAdapter(adapter);
        recyclerView.setAdapter(mAdapter);

        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires when scrolling stops with the last adapter position visible. The count
                // includes the footer, so 20 comments give 21 items, and a last visible position
                // of 20 makes 20 + 1 equal 21, which requests the next page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1) == mAdapter.getItemCount()) {
                    if (!isloadFinish) {
                        // The counter advances before the request is sent, so each successful
                        // trigger asks for the page after the last one requested.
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
                    // The position is cached on every scroll callback, because the state-change
                    // callback doesn't receive it.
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
        // The spinner starts on; every outcome of initData, including having no network, turns it
        // off.
        refreshLayout.setRefreshing(true);
    }

    protected void lazyLoad() {
        loadDataIfReady();
    }

    protected void onInvisible() {
    }

    /**
     * 第一次可见时，内容还没初始化完成,数据还没加载
     * 判断UI是否加载完成，数据是否准备好，是否可见，然后加载数据
     */
    protected void loadDataIfReady() {
        // Both setUserVisibleHint and onViewCreated call this, and only the later of the two
        // passes the check.
        if (isVisible && isPrepared) {
            // Requests page 0 again, which replaces the list when it returns data.
            page = 0;
            initData(0);
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (this.getUserVisibleHint()) {
            isVisible = true;
            //懒加载
            lazyLoad();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for inflating, toasts, network checks and intents in the callbacks.
        this.mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view =  inflater.inflate(R.layout.common_title_recyclerview, container, false);
        // Fills the annotated view fields; onViewCreated relies on them already being bound.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels requests tagged with this fragment, so their callbacks don't touch views after
        // they are gone.
        HttpUtil.getInstance().cancel(this);
    }

    @Override
    public void onRefresh() {
        // The refresh spinner stays on during the one-second delay; the page counter resets only
        // when the delayed task runs.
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
        // Set after the views and adapters exist, so both the call below and later hint changes
        // find them ready.
        isPrepared = true;
        loadDataIfReady();
    }

}
