/*
 * Shows a pull-to-refresh, page-by-page list of orders requested with state "3", and lets the user
 * delete an order, buy it again, open its detail or open its reviews. initData asks for one page
 * and, on success, fills the shared orders list that the row adapter reads from. The page field is
 * shared between the scroll listener and the request callbacks, which keep it in step with the
 * last page that actually loaded. onResume, pull-to-refresh, the visibility hint and two EventBus
 * events each reset page to 0 and reload. onAttach stores the context, onCreateView binds views,
 * onViewCreated builds the list and footer and registers with EventBus, and onDestroyView cancels
 * this fragment's requests and unregisters.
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
import com.ixlelix.change.event.OrderRefundEvent;
import com.ixlelix.change.model.eventBusBean.OrderEventBean;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.order.OrderStatusBean;
import com.ixlelix.change.model.response.shop.BuyAgainBean;
import com.ixlelix.change.ui.activity.shop.GoodsCommentDesActivity;
import com.ixlelix.change.ui.activity.shop.order.OrderDetailActivity;
import com.ixlelix.change.ui.activity.shop.order.ReviewsListActivity;
import com.ixlelix.change.ui.adapter.HeaderViewRecyclerAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;
import com.ixlelix.change.ui.view.CircleProgressView;
import com.ixlelix.change.ui.view.dialog.AlertDialog;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.JumpUtils;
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
 * 类说明：订单完成状态
 */
public class CompletedFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    //RecyclerView控件
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    //数据适配器
    private RecyclerCommonAdapter<OrderStatusBean.DataBean> adapter;
    //无数据时布局
    @BindView(R.id.id_no_data)
    TextView noDataView;
    //布局管理器
    private LinearLayoutManager layoutManager;
    //下拉刷新容器
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    /**
     * Set true when a page comes back empty, which stops scroll-triggered loading until a later
     * non-empty page sets it false again.
     */
    private boolean isloadFinish;
    /**
     * Footer row added through the wrapping adapter; it stays hidden except while a load-more
     * request is running.
     */
    private View loadMoreView;
    private CircleProgressView loadProgressView;
    private TextView loadStatusTv;
    private Context mContext;
    /**
     * Backing list shared with the row adapter; it is changed in place and followed by
     * notifyDataSetChanged so the adapter sees each change.
     */
    List<OrderStatusBean.DataBean> orders = new ArrayList<>();
    /**
     * Wraps the row adapter to hold the footer, so its item count is the number of orders plus
     * one; the scroll listener relies on this count.
     */
    private HeaderViewRecyclerAdapter mAdapter;
    /**
     * Zero-based number of the last page asked for. The scroll listener raises it before a
     * request, and the failure paths lower it again.
     */
    private int page = 0;
    private boolean isVisible;//是否可见
    /**
     * Both flags must be true before loadDataIfReady will request data.
     */
    private boolean isPrepared;//是否初始化完成

    /**
     * 再次购买
     */
    private void buyAgain(int orderId) {
        // The token goes as a form field and the order id goes in the URL path; the request is
        // tagged with this fragment so onDestroyView can cancel it.
        Map<String, String> map = new HashMap<>();
        map.put("accessToken", UserDataManager.getToken());
        HttpUtil.getInstance().post(Url.getOrderUrl(true) + "/buyAgain/" + orderId, map, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                // The error body is read as a CommonResponse so the server's own message is shown.
                CommonToast.normalShow(new Gson().fromJson(msg, CommonResponse.class).getMessage());
            }

            @Override
            public void onSuccess(String data) {
                try {
                    Gson gson = new Gson();
                    CommonResponse commonResponse = gson.fromJson(data, CommonResponse.class);
                    // Parsed in two steps: first into CommonResponse, then the string form of that
                    // object is read again as BuyAgainBean.
                    BuyAgainBean buyAgainBean = gson.fromJson(commonResponse.toString(), BuyAgainBean.class);
                    if (buyAgainBean != null && buyAgainBean.getData() != null) {
                        // The returned URL is handed to JumpUtils; when the bean or its data is
                        // null, nothing happens.
                        JumpUtils.openActivity(mContext, buyAgainBean.getData().getUrl());
                    }
                }
                catch (Exception e) {
                    // Parse failures are only printed, so the user gets no message.
                    e.printStackTrace();
                }
            }
        }, this);

    }

    private void createLoadMoreView() {
        // A fragment that is not attached gets no footer.
        if (mContext == null)
            return;
        // The recyclerView is passed as parent only for layout params and is not attached (false),
        // because addFooterView places the view itself.
        loadMoreView = LayoutInflater.from(mContext).inflate(R.layout.layout_load_more, recyclerView, false);
        // Must run after mAdapter exists, which is why initListView calls this only after building
        // the wrapper.
        mAdapter.addFooterView(loadMoreView);
        loadProgressView = loadMoreView.findViewById(R.id.load_pro);
        loadStatusTv = loadMoreView.findViewById(R.id.load_tv);
        loadMoreView.setVisibility(View.GONE);
    }

    /**
     * 删除订单
     */
    private void deleteOrder(int orderId) {
        // The delete request is sent only from the positive button; the negative button just
        // closes the dialog.
        new AlertDialog(mContext).builder().setMsg("确定删除订单？").setPositiveButton("删除", v -> {
            Map<String, String> map = new HashMap<>();
            map.put("accessToken", UserDataManager.getToken());
            HttpUtil.getInstance().post(Url.getOrderUrl(true) + "/delete/" + orderId, map, new HttpUtil.HttpCallback() {
                @Override
                public void onError(String msg) {
                    super.onError(msg);
                }

                @Override
                public void onSuccess(String data) {
                    // Removes the row whose order id matches the deleted order.
                    for (int k = 0; k < orders.size(); k++) {
                        // Stops at the first match, so only one row is removed even if two orders
                        // share an id.
                        if (orders.get(k).getId() == orderId) {
                            orders.remove(k);
                            break;
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }, CompletedFragment.this);
        }).setNegativeButton("先留着", v -> {
        }).show();
    }

    /**
     * The parameter shadows the page field; the callbacks compare the two to learn whether the
     * field still belongs to this request.
     */
    private void initData(final int page) {
        // Without a network, the refresh spinner and footer are stopped and no request is made.
        if (NetWorkHelper.isNetworkAvailable(mContext.getApplicationContext())) {

            Map<String, String> map = new HashMap<>();
            map.put("accessToken", UserDataManager.getToken());
            map.put("page", page + "");
            // The state is fixed at "3". It is the same value the OrderEventBean handler checks
            // for and the value passed as the "state" extra to the detail screen.
            map.put("state", "3");
            HttpUtil.getInstance().get(Url.getOrderUrl(true), map, new HttpUtil.HttpCallback() {
                @Override
                public void onFailure(String msg) {
                    refreshLayout.setRefreshing(false);
                    loadMoreView.setVisibility(View.GONE);
                    // Example: the field is 2 and page 2 fails, so the field goes back to 1 and
                    // the next scroll asks for 2 again. If a refresh has set the field to 0 in the
                    // meantime, 0 != 2 and nothing changes. Page 0 is never lowered, so the field
                    // never goes below zero.
                    if (page > 0 && CompletedFragment.this.page == page)
                        CompletedFragment.this.page--;
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    refreshLayout.setRefreshing(false);
                    loadMoreView.setVisibility(View.GONE);
                    if (page > 0 && CompletedFragment.this.page == page)
                        CompletedFragment.this.page--;
                    CommonToast.normalShow(new Gson().fromJson(msg, CommonResponse.class).getMessage());
                }

                @Override
                public void onSuccess(String data) {
                    // The spinner and footer are cleared before parsing, so they stop even when
                    // parsing throws.
                    refreshLayout.setRefreshing(false);
                    loadMoreView.setVisibility(View.GONE);
                    try {
                        Gson gson = new Gson();
                        CommonResponse commonResponse = gson.fromJson(data, CommonResponse.class);
                        OrderStatusBean orderStatusBean = gson.fromJson(commonResponse.toString(), OrderStatusBean.class);
                        if (orderStatusBean != null && orderStatusBean.getData() != null && orderStatusBean.getData().size() > 0) {
                            // Page 0 replaces the list and later pages append to it. For example,
                            // 20 rows shown and a refresh that returns 10 leaves 10 rows.
                            if (page == 0 && orders.size() > 0)
                                orders.clear();
                            orders.addAll(orderStatusBean.getData());
                            adapter.notifyDataSetChanged();
                            isloadFinish = false;
                            loadMoreView.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                            noDataView.setVisibility(View.GONE);
                        }
                        else {
                            // An empty first page swaps the whole list for the no-data view. An
                            // empty later page keeps the list and changes the footer text and
                            // progress view instead.
                            if (page == 0) {
                                refreshLayout.setVisibility(View.GONE);
                                noDataView.setVisibility(View.VISIBLE);
                            }
                            else {
                                refreshLayout.setVisibility(View.VISIBLE);
                                loadStatusTv.setText("数据加载完毕~");
                                loadProgressView.setVisibility(View.GONE);
                                noDataView.setVisibility(View.GONE);
                            }
                            // Both empty cases end load-more until a non-empty page arrives.
                            isloadFinish = true;
                        }
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, this);
        }
        else {
            refreshLayout.setRefreshing(false);
            loadMoreView.setVisibility(View.GONE);
            Toast.makeText(mContext, mContext.getString(R.string.no_net), Toast.LENGTH_SHORT).show();
            if (page > 0 && CompletedFragment.this.page == page)
                CompletedFragment.this.page--;
        }
    }

    private void initListView() {
        layoutManager = new LinearLayoutManager(mContext);//添加布局管理器
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);//设置布局管理器
        (adapter = new RecyclerCommonAdapter<OrderStatusBean.DataBean>(mContext, orders, R.layout.item_store_order) {
            @Override
            public void convert(RecyclerViewHolder holder, OrderStatusBean.DataBean dataBean, int position) {
                // Null strings are shown as empty text.
                holder.setText(R.id.id_order_no, dataBean.getOrderNo() != null ? dataBean.getOrderNo() : "");
                holder.setText(R.id.id_total_price, "实付：￥" + dataBean.getPrice());
                holder.setText(R.id.id_order_status, dataBean.getStateStr() != null ? dataBean.getStateStr() : "");
                // The carriage line is shown only when getHasCarriage is above zero.
                if (dataBean.getHasCarriage() > 0) {
                    holder.getView(R.id.id_carriage_price).setVisibility(View.VISIBLE);
                    holder.setText(R.id.id_carriage_price, "(含运费: ￥" + dataBean.getCarriage() + ")");
                }
                else {
                    holder.getView(R.id.id_carriage_price).setVisibility(View.GONE);
                }
                // Orders of type "CourseOrder" lose the operation bar; the same test picks the
                // course layout for their goods rows below.
                if (StringUtils.isEqual("CourseOrder", dataBean.getType())) {
                    holder.getView(R.id.id_order_operate).setVisibility(View.GONE);
                }
                else {
                    holder.getView(R.id.id_order_operate).setVisibility(View.VISIBLE);
                }


                TextView btPay = (TextView) holder.getView(R.id.bt_pay);
                TextView btLogistics = (TextView) holder.getView(R.id.id_logistics);
                ImageView idDelete = (ImageView) holder.getView(R.id.id_delete);

                // Every row here gets the same button setup whatever its data. Listeners are set
                // again on each bind because holders are recycled between orders.
                btPay.setVisibility(View.VISIBLE);
                btPay.setBackgroundResource(R.drawable.bg_radius_2_black);
                btPay.setText("再次购买");
                idDelete.setVisibility(View.VISIBLE);
                btLogistics.setVisibility(View.GONE);

                holder.setOnClickListener(R.id.id_delete, view -> deleteOrder(dataBean.getId()));

                // When getEvaluate is 0, the reviews list opens. Otherwise an order with more than
                // one item also opens the list, and any other order opens the comment screen for
                // its first goods item.
                holder.setOnClickListener(R.id.id_logistics, view -> {
                    if (dataBean.getEvaluate() == 0)
                        startActivity(new Intent(context, ReviewsListActivity.class).putExtra("orderId", dataBean.getId()));
                    else {
                        if (orders.get(position).getGoodsOrderItems() != null && orders.get(position).getGoodsOrderItems().size() > 1) {
                            startActivity(new Intent(context, ReviewsListActivity.class).putExtra("orderId", dataBean.getId()));
                        }
                        else
                            //查看评价
                            startActivity(new Intent(context, GoodsCommentDesActivity.class).putExtra("goodsOrderItemId", orders.get(position).getGoodsOrderItems().get(0).getId()));
                    }
                });
                holder.setOnClickListener(R.id.bt_pay, view -> {
                    buyAgain(dataBean.getId());
                });

                int mLayoutView;
                if (StringUtils.isEqual("CourseOrder", dataBean.getType())) {
                    mLayoutView = R.layout.layout_item_order_course;
                }
                else {
                    mLayoutView = R.layout.item_order_sub_goods;
                }

                dataBean.getType();
                dataBean.getIsPro();

                // Each bind finds the nested RecyclerView inside the row and gives it a fresh
                // layout manager and adapter over that order's items.
                RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recycler);
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);//添加布局管理器
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(layoutManager);

                int state = orders.get(position).getState();

                List<OrderStatusBean.DataBean.GoodsOrderItemsBean> goodsOrderItems = orders.get(position).getGoodsOrderItems();
                RecyclerCommonAdapter<OrderStatusBean.DataBean.GoodsOrderItemsBean> adapter;
                (adapter = new RecyclerCommonAdapter<OrderStatusBean.DataBean.GoodsOrderItemsBean>(context, goodsOrderItems, mLayoutView) {

                    @Override
                    public void convert(RecyclerViewHolder holder, OrderStatusBean.DataBean.GoodsOrderItemsBean goodsOrderItems, int position) {
                        holder.setFrescoImg(R.id.id_goods_thumb, Uri.parse(goodsOrderItems.getThumb() != null ? goodsOrderItems.getThumb() : ""));
                        holder.setText(R.id.id_goods_name, goodsOrderItems.getName() != null ? goodsOrderItems.getName() : "");
                        holder.setText(R.id.id_spec_desc, goodsOrderItems.getSpecInfo() != null ? goodsOrderItems.getSpecInfo() : "");
                        holder.setText(R.id.id_goods_price, "￥" + goodsOrderItems.getBasePrice());
                        holder.setText(R.id.tv_num, "x" + goodsOrderItems.getQuantity());

                        // Status values 1, 2 and 3 pick one of three refund labels; any other
                        // value hides the label.
                        if (goodsOrderItems.getStatus() == 1 || goodsOrderItems.getStatus() == 2 || goodsOrderItems.getStatus() == 3) {
                            holder.setVisibility(R.id.good_status, View.VISIBLE);
                            holder.setText(R.id.good_status, goodsOrderItems.getStatus() == 1 ? "退款中" : goodsOrderItems.getStatus() == 2 ? "已退款" : "退款拒绝");
                        }
                        else
                            holder.setVisibility(R.id.good_status, View.GONE);
                    }
                }).setOnItemClickListener((view, i) -> {
                    // Tapping a goods row opens the detail of that item's own order id, with state
                    // 3.
                    startActivity(new Intent(context, OrderDetailActivity.class).putExtra("orderId", goodsOrderItems.get(i).getOrderId()).putExtra("state", 3));
                });
                recyclerView.setAdapter(adapter);
            }
        }).setOnItemClickListener((view, i) -> {
            // Here i is the row index in the row adapter, which is also the index into orders.
            startActivity(new Intent(mContext, OrderDetailActivity.class).putExtra("orderId", orders.get(i).getId()).putExtra("state", 3));
        });
        // The row adapter must be built before it is wrapped, and the wrapper before
        // createLoadMoreView adds the footer.
        mAdapter = new HeaderViewRecyclerAdapter(adapter);
        recyclerView.setAdapter(mAdapter);
        createLoadMoreView();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Updated on every scroll and read when scrolling stops.
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more once scrolling stops with the footer in view. Example: 10 orders plus
                // the footer make 11 items, so a lastVisibleItem of 10 gives 10 + 1 == 11 and the
                // next page is requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == mAdapter.getItemCount() && !isloadFinish) {
                    // The page number is advanced before the request and stepped back if the
                    // request fails.
                    page++;
                    loadMoreView.setVisibility(View.VISIBLE);
                    initData(page);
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

    }

    private void initView() {
        //准备下拉刷新容器
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light);
        // The spinner starts on view creation and is stopped by the callbacks of the first
        // initData call, which onResume makes.
        refreshLayout.setRefreshing(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(OrderEventBean message) {
        // Only events with state 3 reload this list, from page 0.
        if (message.getState() == 3) {
            page = 0;
            initData(0);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This context is used for inflating, the network check, dialogs and toasts.
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.layout_fragment_order, container, false);
        // ButterKnife fills the annotated fields from this view; onViewCreated uses them, so
        // binding has to happen here first.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling the tagged requests keeps callbacks from touching views after they are gone.
        // The unregister call pairs with the register in onViewCreated.
        HttpUtil.getInstance().cancel(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called from setUserVisibleHint when the page is hidden; it does nothing here.
     */
    protected void onInvisible() {
    }

    /// 触发下拉刷新的方法
    @Override
    public void onRefresh() {
        //基于handler，做了个延时操作
        refreshLayout.postDelayed(() -> {
            // After the one-second delay the list restarts from page 0, so the footer state is
            // also reset by the callbacks.
            page = 0;
            initData(0);
        }, 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 0, which replaces the list when the response is non-empty.
        page = 0;
        initData(0);
    }

    @Override

    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView and initListView run first so the spinner, adapter and footer exist before
        // isPrepared allows loading and before any event arrives.
        initView();
        initListView();
        isPrepared = true;
        //注册订阅者
        EventBus.getDefault().register(this);
    }

    // 判断准备工作是否完成
    protected void loadDataIfReady() {
        // When the view is not ready yet, nothing is requested; onResume covers the first load
        // instead.
        if (isVisible && isPrepared) {
            page = 0;
            initData(page);
        }
    }

    //可见性变化时触发懒加载
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint is read back after super stores it, so this branch follows the value just set.
        if (getUserVisibleHint()) {
            isVisible = true;
            lazyLoad();
        }
        else {
            isVisible = false;
            onInvisible();
        }
    }

    //几个在Vp中用到的懒加载方式
    protected void lazyLoad() {
        // Only delegates, so the readiness flags decide whether anything loads.
        loadDataIfReady();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(OrderRefundEvent orderRefundEvent) {
        // Every refund event reloads from page 0, whatever its content.
        page = 0;
        initData(0);
    }
}
