/*
 * Shows a paged, pull-to-refresh list of the user's orders requested with state 4. Each row holds
 * a nested list of its goods and buttons to buy again, delete or review. Loading waits until both
 * onViewCreated has set isPrepared and setUserVisibleHint(true) has set isVisible, so either order
 * of those calls starts the first-page request through loadIfReady. initData fetches a page and
 * either replaces (page 0) or appends to the shared orders list, which the row adapter reads
 * through the HeaderViewRecyclerAdapter wrapper. A scroll listener asks for the next page when the
 * footer comes into view, while isLoading and isloadFinish block overlapping requests and requests
 * past the last page.
 */
package com.ixlelix.change.ui.fragment.shop.order;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.google.gson.Gson;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.eventBusBean.OrderEventBean;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.order.OrderStatusBean;
import com.ixlelix.change.ui.activity.shop.GoodsCommentDesActivity;
import com.ixlelix.change.ui.activity.shop.order.OrderDetailActivity;
import com.ixlelix.change.ui.activity.shop.order.ReviewsListActivity;
import com.ixlelix.change.ui.adapter.HeaderViewRecyclerAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;
import com.ixlelix.change.ui.view.CircleProgressView;
import com.ixlelix.change.ui.view.dialog.AlertDialog;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;
import com.ixlelix.change.util.http.NetWorkHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnRefreshListener so that the swipe gesture on refreshLayout calls onRefresh.
 */
public class EvaluateFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.id_no_data)
    TextView noDataView;
    private LinearLayoutManager layoutManager;
    private RecyclerCommonAdapter<OrderStatusBean.DataBean> adapter;
    /**
     * The adapter is given this list itself, so every clear, addAll or remove followed by
     * notifyDataSetChanged changes what the rows show.
     */
    List<OrderStatusBean.DataBean> orders = new ArrayList<>();
    /**
     * Set to true once a request returns no rows, which stops the scroll listener from asking for
     * more pages; a non-empty page sets it back to false.
     */
    private boolean isloadFinish;
    /**
     * True while a request is in flight, so a second scroll to the bottom cannot start an
     * overlapping page request.
     */
    private boolean isLoading;
    /**
     * Zero-based index of the last page requested; stepped back when that request does not
     * complete.
     */
    private int page = 0;
    private HeaderViewRecyclerAdapter mAdapter;
    //创建加载更多视图,progressBar
    private View loadMoreView;
    private CircleProgressView loadProgressView;
    private TextView loadStatusTv;
    /**
     * Set in onAttach; every later step that inflates views, builds adapters or checks the network
     * uses it.
     */
    private Context mContext;
    /**
     * Adds the footer to mAdapter, so it must run after mAdapter is created in initListView. It
     * returns before inflating if no context has been attached.
     */
    private void createLoadMoreView() {
        if (mContext == null){
            return;
        }

        // Inflated against recyclerView for its layout params but not attached, since the wrapper
        // adapter shows it as a footer row.
        loadMoreView = LayoutInflater.from(mContext).inflate(R.layout.layout_load_more, recyclerView, false);
        mAdapter.addFooterView(loadMoreView);
        loadProgressView = loadMoreView.findViewById(R.id.load_pro);
        loadStatusTv = loadMoreView.findViewById(R.id.load_tv);

        //默认没有数据是看不到"加载更多"布局的
        loadMoreView.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fragment_order, container, false);
        // Binds the @BindView fields, which initView and initListView need in onViewCreated.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: the refresh layout and list must exist before isPrepared lets
        // loadIfReady start a request whose callbacks touch them.
        initView();
        initListView();
        isPrepared = true;
        loadIfReady();
        // Paired with the unregister in onDestroyView, so order events only reach this fragment
        // while its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels requests tagged with this fragment (the last argument of get and post), so no
        // callback runs against the destroyed views.
        HttpUtil.getInstance().cancel(this);
        isLoading = false;
        EventBus.getDefault().unregister(this);
    }

    /**
     * Requests page pageNum of the state-4 order list and updates the list, footer, spinner and
     * empty view from the callback. With no network it only stops the spinner and footer and shows
     * a toast.
     */
    private void initData(final int pageNum) {
        if (NetWorkHelper.isNetworkAvailable(mContext.getApplicationContext())) {
            Map<String, String> params = new HashMap<>();
            params.put("accessToken", UserDataManager.getToken());
            params.put("page", "" + pageNum);
            params.put("state", "4");
            isLoading = true;
            HttpUtil.getInstance().get(Url.getOrderUrl(true), params, new HttpUtil.HttpCallback() {
                @Override
                public void onFailure(String msg) {
                    isLoading = false;
                    // Steps page back only if it still equals the failed page. For example, if
                    // page 2 fails, page returns to 1, so the next scroll to the bottom asks for
                    // page 2 again.
                    if (pageNum > 0 && page == pageNum) page--;
                    refreshLayout.setRefreshing(false);
                    loadMoreView.setVisibility(View.GONE);
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    isLoading = false;
                    if (pageNum > 0 && page == pageNum) page--;
                    refreshLayout.setRefreshing(false);
                    loadMoreView.setVisibility(View.GONE);
                    // Reads the error body as a CommonResponse JSON and shows its message.
                    CommonResponse commonResponse = new Gson().fromJson(msg, CommonResponse.class);
                    CommonToast.normalShow(commonResponse.getMessage());
                }

                @Override
                public void onSuccess(String data) {
                    isLoading = false;
                    refreshLayout.setRefreshing(false);
                    loadMoreView.setVisibility(View.GONE);
                    try {
                        Gson gson = new Gson();
                        CommonResponse response = gson.fromJson(data, CommonResponse.class);
                        // The response is parsed twice: first as a CommonResponse, then the string
                        // form of that object is parsed as an OrderStatusBean.
                        OrderStatusBean bean = gson.fromJson(response.toString(), OrderStatusBean.class);
                        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                            // A page-0 result replaces the rows shown so far, so refreshes and
                            // reloads do not duplicate orders.
                            if (pageNum == 0 && orders.size() > 0) {
                                orders.clear();
                            }
                            orders.addAll(bean.getData());
                            adapter.notifyDataSetChanged();
                            isloadFinish = false;
                            loadMoreView.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                            noDataView.setVisibility(View.GONE);
                        } else {
                            // An empty first page hides the list and shows the no-data view. An
                            // empty later page keeps the list and marks the end of data in the
                            // footer text.
                            if (pageNum == 0) {
                                refreshLayout.setVisibility(View.GONE);
                                noDataView.setVisibility(View.VISIBLE);
                            } else {
                                refreshLayout.setVisibility(View.VISIBLE);
                                loadStatusTv.setText("数据加载完毕~");
                                loadProgressView.setVisibility(View.GONE);
                                noDataView.setVisibility(View.GONE);
                            }

                            isloadFinish = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }, this);
        } else {
            // Without a network connection, the spinner and footer stop and a next page that
            // was not loaded is stepped back.
            if (pageNum > 0 && page == pageNum) page--;
            refreshLayout.setRefreshing(false);
            loadMoreView.setVisibility(View.GONE);
            Toast.makeText(mContext, mContext.getString(R.string.no_net), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 删除订单
     */
    private void deleteOrder(int orderId, final int position) {
        new AlertDialog(mContext).builder().setMsg("确定删除订单？").setPositiveButton("删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> params = new HashMap<>();
                params.put("accessToken", UserDataManager.getToken());
                HttpUtil.getInstance().post(Url.getOrderUrl(true) + "/delete/" + orderId, params, new HttpUtil.HttpCallback() {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                    }

                    @Override
                    public void onSuccess(String data) {
                        // Removes by the row index captured when the row was bound, then redraws
                        // the whole list.
                        orders.remove(position);
                        adapter.notifyDataSetChanged();
                    }
                }, EvaluateFragment.this);
            }
        }).setNegativeButton("先留着", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();

    }
    /**
     * 设置数据加载器
     */
    private void initListView() {
        layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Binds one order per row from the orders list using the item_store_order layout, with a
        // nested list for its goods.
        adapter = new RecyclerCommonAdapter<OrderStatusBean.DataBean>(mContext, orders, R.layout.item_store_order) {
            @Override
            public void convert(RecyclerViewHolder holder, final OrderStatusBean.DataBean item, final int position) {
                holder.setText(R.id.id_order_no, item.getOrderNo() != null ? item.getOrderNo() : "");
                holder.setText(R.id.id_total_price, "实付：￥" + item.getPrice());
                holder.setText(R.id.id_order_status, item.getStateStr() != null ? item.getStateStr() : "");
                //是否含运费
                if (item.getHasCarriage() > 0) {
                    // Shown with the carriage amount only when hasCarriage is above 0.
                    holder.getView(R.id.id_carriage_price).setVisibility(View.VISIBLE);
                    holder.setText(R.id.id_carriage_price, "(含运费: ￥" + item.getCarriage() + ")");
                } else {
                    holder.getView(R.id.id_carriage_price).setVisibility(View.GONE);
                }
                // Course orders (type "CourseOrder") hide the action bar; all other types show it.
                if (StringUtils.isEqual("CourseOrder", item.getType())) {
                    holder.getView(R.id.id_order_operate).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.id_order_operate).setVisibility(View.VISIBLE);
                }

                final TextView customer = (TextView) holder.getView(R.id.bt_pay);
                TextView logistics = (TextView) holder.getView(R.id.id_logistics);
                ImageView delete = (ImageView) holder.getView(R.id.id_delete);
                // Every row in this tab gets the same action buttons: buy again, delete and the
                // review entry, which shares the logistics button.
                customer.setVisibility(View.VISIBLE);
                customer.setBackgroundResource(R.drawable.bg_radius_2_black);
                customer.setText("再次购买");
                delete.setVisibility(View.VISIBLE);
                logistics.setVisibility(View.VISIBLE);
                logistics.setText("评价");
                holder.setOnClickListener(R.id.id_delete, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        deleteOrder(item.getId(), position);
                    }
                });
                // Routing for the review button: an order with evaluate 0, or one with more than
                // one goods item, opens ReviewsListActivity for the whole order. Otherwise it
                // opens GoodsCommentDesActivity for the first goods item's id.
                holder.setOnClickListener(R.id.id_logistics, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.getEvaluate() == 0) {  //未评价
                            startActivity(new Intent(context, ReviewsListActivity.class).putExtra("orderId",item.getId()));
                        } else if(orders.get(position).getGoodsOrderItems() != null && orders.get(position).getGoodsOrderItems().size() > 1){ // 多件商品
                            startActivity(new Intent(context, ReviewsListActivity.class).putExtra("orderId",item.getId()));
                        }else {
                            startActivity(new Intent(context, GoodsCommentDesActivity.class).putExtra("goodsOrderItemId",orders.get(position).getGoodsOrderItems().get(0).getId()));
                        }
                    }
                });
                int mLayoutView;
                // The nested rows use the course layout for "CourseOrder" and the goods layout for
                // every other type.
                if (StringUtils.isEqual("CourseOrder", item.getType())) {
                    mLayoutView = R.layout.layout_item_order_course;
                } else {
                    mLayoutView = R.layout.item_order_sub_goods;
                }

                item.getType();
                item.getIsPro();


                RecyclerView goodsRecyler = (RecyclerView) holder.getView(R.id.recycler);
                // Each bind builds a new layout manager and adapter for the nested list, so
                // recycled rows do not keep the previous order's goods.
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                goodsRecyler.setLayoutManager(layoutManager);

                final int state = orders.get(position).getState();//订单状态
                final List<OrderStatusBean.DataBean.GoodsOrderItemsBean> goodsOrderItems = orders.get(position).getGoodsOrderItems();

                // Lists the order's goods items with thumbnail, name, spec, unit price and
                // quantity, plus a refund label.
                RecyclerCommonAdapter<OrderStatusBean.DataBean.GoodsOrderItemsBean> itemAdapter = new RecyclerCommonAdapter<OrderStatusBean.DataBean.GoodsOrderItemsBean>(context, goodsOrderItems, mLayoutView) {
                    @Override
                    public void convert(RecyclerViewHolder holder, final OrderStatusBean.DataBean.GoodsOrderItemsBean item, final int position) {
                        holder.setFrescoImg(R.id.id_goods_thumb, Uri.parse(item.getThumb() != null ? item.getThumb() : ""));
                        holder.setText(R.id.id_goods_name, item.getName() != null ? item.getName() : "");
                        holder.setText(R.id.id_spec_desc, item.getSpecInfo() != null ? item.getSpecInfo() : "");
                        holder.setText(R.id.id_goods_price, "￥" + item.getBasePrice());
                        holder.setText(R.id.tv_num, "x"+item.getQuantity());
                        //退款状态
                        if (item.getStatus() == 1 || item.getStatus() == 2 || item.getStatus() == 3) {
                            holder.setVisibility(R.id.good_status, View.VISIBLE);
                            // Status 1 shows as refunding, 2 as refunded and 3 as refund refused;
                            // any other status hides the label.
                            holder.setText(R.id.good_status, item.getStatus() == 1 ? "退款中" : item.getStatus() == 2 ? "已退款" : "退款拒绝");
                        } else {
                            holder.setVisibility(R.id.good_status, View.GONE);
                        }
                    }
                };
                // Tapping a goods item opens the order detail for that item's orderId with state
                // 4.
                itemAdapter.setOnItemClickListener((view, position1) -> {
                    startActivity(new Intent(context, OrderDetailActivity.class)
                            .putExtra("orderId", goodsOrderItems.get(position1).getOrderId())
                            .putExtra("state", 4));

                }) ;
                goodsRecyler.setAdapter(itemAdapter);

            }
        };
        // Tapping the order row itself opens the same detail screen by the order's id.
        adapter.setOnItemClickListener((view, position) -> {
            startActivity(new Intent(mContext, OrderDetailActivity.class)
                    .putExtra("orderId", orders.get(position).getId())
                    .putExtra("state", 4));
        });
        // Wraps the row adapter so that the load-more footer can be appended;
        // mAdapter.getItemCount therefore counts the footer too.
        mAdapter = new HeaderViewRecyclerAdapter(adapter);
        recyclerView.setAdapter(mAdapter);
        createLoadMoreView();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            private int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //滚动停止时
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == mAdapter.getItemCount()
                ) {
                    if (!isloadFinish && !isLoading) {
                        // The page number moves forward before the request and moves back if the
                        // request fails. Refreshes, events and loadIfReady set it back to 0.
                        page++;
                        loadMoreView.setVisibility(View.VISIBLE);
                        initData(page);
                    }
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // lastVisibleItem is refreshed on every scroll step, so onScrollStateChanged reads
                // the position from the latest movement.
                if (layoutManager instanceof LinearLayoutManager) {
                    //获取最后一个可见的ItemPosition
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                }
            }
        });
    }

    /**
     * 初始化下拉刷新
     */
    private void initView() {
        // Starts the spinner at once, so it shows until the first request's callback stops it.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(
                android.R.color.holo_red_light, android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light);
        refreshLayout.setRefreshing(true);
    }

    /**
     * Runs on the main thread because it touches views through initData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(OrderEventBean bean){
        // This reloads from page 0, so the shown rows are replaced by a fresh first page.
        if (bean.getState()==3){
            page = 0;
            initData(0);
        }
    }

    @Override
    public void onRefresh() {
        // Waits 1000 ms before reloading page 0, so the spinner stays visible for at least that
        // long.
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 0;
                initData(0);
            }
        }, 1000);
    }

    private boolean isPrepared;
    private boolean isVisible;

    /**
     * Hook for when the fragment becomes hidden; here it does nothing.
     */
    protected void onInvisible() {
    }

    /**
     * Loads page 0 only once the view exists and the fragment is visible. Each call that passes
     * the check resets paging and reloads.
     */
    protected void loadIfReady() {
        if (isVisible && isPrepared) {
            page = 0;
            initData(page);
        }
    }

    protected void loadOnVisible() {
        loadIfReady();
    }

    /**
     * Can be called before the view exists. In that case isPrepared is still false and the load
     * waits for onViewCreated.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
            loadOnVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }
}
