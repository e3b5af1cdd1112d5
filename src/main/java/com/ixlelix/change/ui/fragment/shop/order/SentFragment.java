/*
 * Shows a paged list of the user's shop orders, requested with state "2", where each order card
 * holds a nested list of its goods. The first load runs only when the view has been built in
 * onViewCreated and the fragment has been marked visible through setUserVisibleHint. Loading
 * restarts from page 0 on pull-to-refresh, after a receipt is confirmed, on a refund event and on
 * an order event with state 2. All loads go through initData: page 0 replaces orderList, later
 * pages append to it, and an empty page shows either the no-data view or marks the list finished.
 */
package com.ixlelix.change.ui.fragment.shop.order;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.ixlelix.change.ui.activity.base.CommWebViewActivity;
import com.ixlelix.change.ui.activity.shop.order.OrderDetailActivity;
import com.ixlelix.change.ui.adapter.HeaderViewRecyclerAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;
import com.ixlelix.change.ui.view.CircleProgressView;
import com.ixlelix.change.util.CommonToast;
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
 * 商品订单
 */

public class SentFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Bound by ButterKnife in onCreateView, so these views are null until the view has been
     * inflated.
     */
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.id_no_data)
    TextView noDataView;

    /**
     * Stored in onAttach and later used to build layout managers, inflate the footer and check the
     * network.
     */
    private Context mContext;
    /**
     * Wraps adapter so a footer row can follow the orders, and its item count includes that
     * footer, which the scroll check relies on.
     */
    private HeaderViewRecyclerAdapter mAdapter;
    /**
     * Index of the last page that returned rows; refresh paths reset it to 0 before calling
     * initData.
     */
    private int page = 0;
    private LinearLayoutManager layoutManager;
    private View loadMoreView;
    private CircleProgressView loadProgressView;
    private TextView loadStatusTv;

    /**
     * Set after a page comes back empty and cleared by the next page that has rows; while true,
     * scrolling to the bottom requests nothing.
     */
    private boolean isloadFinish;

    /**
     * isPrepared is set once the views are wired, and isVisible follows setUserVisibleHint;
     * loadDataIfReady needs both.
     */
    private boolean isPrepared;
    private boolean isVisible;

    private RecyclerCommonAdapter<OrderStatusBean.DataBean> adapter;
    /**
     * Backing list shared by the outer adapter, initData and confirmOrder; each change to it is
     * followed by notifyDataSetChanged.
     */
    List<OrderStatusBean.DataBean> orderList = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fragment_order, container, false);
        // Binding must happen here because initView and initListView in onViewCreated use the
        // bound fields.
        ButterKnife.bind(this, view);
        return view;
    }

    private void initView() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light);
        // The spinner starts at once and is stopped by either initData callback or by its
        // no-network branch.
        refreshLayout.setRefreshing(true);
    }

    private void initListView() {
        layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Binds one order per row from orderList into item_store_order.
        adapter = new RecyclerCommonAdapter<OrderStatusBean.DataBean>(mContext,
                orderList,
                R.layout.item_store_order) {
            // Replaced with a new inner adapter on every bind of an outer row.
            private RecyclerCommonAdapter<OrderStatusBean.DataBean.GoodsOrderItemsBean> itemAdapter;

            @Override
            public void convert(RecyclerViewHolder holder, OrderStatusBean.DataBean item, final int position) {
                // A null order number is shown as an empty string rather than passed to setText.
                holder.setText(R.id.id_order_no, item.getOrderNo() != null ? item.getOrderNo() : "");
                holder.getView(R.id.id_delete).setVisibility(View.INVISIBLE);
                holder.setText(R.id.id_total_price, "实付：￥" + item.getPrice());

                holder.setText(R.id.id_order_status, item.getStateStr() != null ? item.getStateStr() : "");
                // The freight note appears only when hasCarriage is positive; for example,
                // hasCarriage 1 with carriage 10 shows "(含运费: ￥10)".
                if (item.getHasCarriage() > 0) {
                    holder.getView(R.id.id_carriage_price).setVisibility(View.VISIBLE);
                    holder.setText(R.id.id_carriage_price,
                            "(含运费: ￥" + item.getCarriage() + ")");
                } else {
                    holder.getView(R.id.id_carriage_price).setVisibility(View.GONE);
                }
                if (item.getHasCarriage() > 0) {
                    holder.getView(R.id.id_carriage_price).setVisibility(View.VISIBLE);
                    holder.setText(R.id.id_carriage_price,
                            "(含运费: ￥" + item.getCarriage() + ")");
                } else {
                    holder.getView(R.id.id_carriage_price).setVisibility(View.GONE);
                }
                // The order state picks the controls: 0 and unknown states hide the operation and
                // logistics areas; 1 shows the operation area and pay button; 2 also shows
                // logistics and relabels the button 确认收货; 3 shows logistics and hides the button.
                switch (item.getState()) {
                    case 0:
                        holder.getView(R.id.id_order_operate).setVisibility(View.GONE);
                        holder.getView(R.id.id_logistics).setVisibility(View.GONE);
                        break;
                    case 1:
                        holder.getView(R.id.id_logistics).setVisibility(View.GONE);
                        holder.getView(R.id.bt_pay).setVisibility(View.VISIBLE);
                        holder.getView(R.id.id_order_operate).setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        holder.getView(R.id.id_logistics).setVisibility(View.VISIBLE);
                        holder.getView(R.id.bt_pay).setVisibility(View.VISIBLE);
                        holder.getView(R.id.id_order_operate).setVisibility(View.VISIBLE);
                        holder.setText(R.id.bt_pay, "确认收货");
                        break;
                    case 3:
                        holder.getView(R.id.id_logistics).setVisibility(View.VISIBLE);
                        holder.getView(R.id.bt_pay).setVisibility(View.GONE);
                        holder.getView(R.id.id_order_operate).setVisibility(View.VISIBLE);
                        break;
                    default:
                        holder.getView(R.id.id_order_operate).setVisibility(View.GONE);
                        holder.getView(R.id.id_logistics).setVisibility(View.GONE);
                        break;
                }
                // Opens the logistics page in a web view, passing an empty url when the order has
                // none.
                holder.setOnClickListener(R.id.id_logistics, v -> {
                    startActivity(new Intent(context, CommWebViewActivity.class)
                            .putExtra("url", item.getLogisticsUrl() != null ? item.getLogisticsUrl() : ""));
                });
                // Only orders in state 2 send a confirmation; in other states a click on this
                // button does nothing.
                holder.setOnClickListener(R.id.bt_pay, v -> {
                    if (item.getState() == 2) {
                        confirmOrder(item.getId());
                    }
                });
                // Each order card gets a fresh vertical layout manager and adapter for its nested
                // goods list on every bind.
                RecyclerView view = (RecyclerView) holder.getView(R.id.recycler);
                LinearLayoutManager manager = new LinearLayoutManager(context);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                view.setLayoutManager(manager);
                int orderId = orderList.get(position).getId();
                int state = orderList.get(position).getState();
                List<OrderStatusBean.DataBean.GoodsOrderItemsBean> goodsOrderItems = orderList.get(position).getGoodsOrderItems();
                // Binds the goods of this order into item_order_sub_goods rows.
                itemAdapter = new RecyclerCommonAdapter<OrderStatusBean.DataBean.GoodsOrderItemsBean>(
                        context,
                        goodsOrderItems,
                        R.layout.item_order_sub_goods) {

                    @Override
                    public void convert(RecyclerViewHolder holder,
                                        OrderStatusBean.DataBean.GoodsOrderItemsBean item, int position) {
                        holder.setFrescoImg(R.id.id_goods_thumb,
                                Uri.parse(item.getThumb() != null ? item.getThumb() : "")
                        );
                        holder.setText(R.id.id_goods_name, item.getName() != null ? item.getName() : "");
                        holder.setText(R.id.id_spec_desc, item.getSpecInfo() != null ? item.getSpecInfo() : "");
                        holder.setText(R.id.id_goods_price,  "￥" + item.getBasePrice());
                        holder.setText(R.id.tv_num,  "x" + item.getQuantity());
                        // Refund status 1, 2 and 3 show 退款中, 已退款 and 退款拒绝; any other status hides
                        // the label.
                        if (item.getStatus() == 1 || item.getStatus() == 2 || item.getStatus() == 3) {
                            holder.setVisibility(R.id.good_status, View.VISIBLE);
                            holder.setText(R.id.good_status, item.getStatus() == 1 ? "退款中" : item.getStatus() == 2 ? "已退款" : "退款拒绝");
                        } else {
                            holder.setVisibility(R.id.good_status, View.GONE);
                        }
                    }
                };
                // Tapping a goods row opens the detail screen for that item's orderId, always
                // passing state 2.
                itemAdapter.setOnItemClickListener((view1, position1) -> {
                    startActivity(new Intent(context, OrderDetailActivity.class)
                            .putExtra("orderId", goodsOrderItems.get(position1).getOrderId())
                            .putExtra("state", 2));
                });
                view.setAdapter(itemAdapter);
            }
        };
        // Tapping an order card opens the detail screen for the order at that position, also
        // passing state 2.
        adapter.setOnItemClickListener((view, position) -> {
            startActivity(new Intent(mContext, OrderDetailActivity.class)
                    .putExtra("orderId", orderList.get(position).getId())
                    .putExtra("state", 2));
        });

        //添加头部的View
        mAdapter = new HeaderViewRecyclerAdapter(adapter);
        // The RecyclerView uses the wrapping adapter, not the inner one, so the footer is part of
        // the list.
        recyclerView.setAdapter(mAdapter);

        // Must run after mAdapter is created, because the footer is added to it.
        createLoadMoreView();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Updated in onScrolled and read once scrolling stops.
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The footer is the last row, so lastVisibleItem + 1 equal to the item count means
                // it is on screen; if mAdapter counts 10 orders plus the footer as 11, a last
                // visible index of 10 gives 11 == 11 and triggers a load.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == mAdapter.getItemCount() && !isloadFinish) {//是否滑动到底部
                    //加载更多数据

                    loadMoreView.setVisibility(View.VISIBLE);
                    // Requests the next page; page itself advances only when that page returns
                    // rows.
                    initData(page + 1);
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

    /**
     * Sends a confirm-receipt POST for one order, authenticated with the stored access token.
     */
    private void confirmOrder(int orderId) {
        Map<String, String> map = new HashMap<>();
        map.put("accessToken", UserDataManager.getToken());
        HttpUtil.getInstance().post(Url.getOrderUrl(true) + "/confirm/" + orderId,
                map,
                new HttpUtil.HttpCallback() {
                    @Override
                    public void onSuccess(String data) {
                        try {
                            Gson gson = new Gson();
                            CommonResponse response = gson.fromJson(data, CommonResponse.class);
                            // Parse failures are caught, so the list update below still runs when
                            // the body is not the expected JSON.
                            CommonToast.show(response.getMessage());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The confirmed order is looked up by id, dropped from the list and the
                        // adapter told at once, before the reload from page 0 below.
                        for (int i = 0; i < orderList.size(); i++) {
                            if (orderList.get(i).getId() == orderId) {
                                orderList.remove(i);
                                adapter.notifyDataSetChanged();
                                break;
                            }
                        }
                        // The list is then reloaded from page 0 so it matches the server after the
                        // confirmation.
                        page = 0;
                        initData(page);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        Gson gson = new Gson();
                        // The error text is parsed as a CommonResponse to show its message.
                        CommonResponse response = gson.fromJson(msg, CommonResponse.class);
                        CommonToast.normalShow(response.getMessage());
                    }
                }, this);
    }


    private void createLoadMoreView() {
        // Without a context no footer is created.
        if (mContext == null) return;
        loadMoreView = LayoutInflater.from(mContext).inflate(R.layout.layout_load_more,
                recyclerView, false);
        // Added as the last row, which the bottom-of-list check in the scroll listener depends on.
        mAdapter.addFooterView(loadMoreView);
        loadProgressView = loadMoreView.findViewById(R.id.load_pro);
        loadStatusTv = loadMoreView.findViewById(R.id.load_tv);
        // Hidden until a scroll to the bottom asks for more.
        loadMoreView.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh() {
        // Waits 1000 ms before reloading page 0, and the spinner keeps running until the request's
        // callback stops it.
        refreshLayout.postDelayed(() -> {
            page = 0;
            initData(page);
        }, 1000);
    }

    private void initData(final int pageIndex) {
        // No request is sent unless the network is available.
        if (NetWorkHelper.isNetworkAvailable(mContext.getApplicationContext())) {
            Map<String, String> map = new HashMap<>();
            map.put("accessToken", UserDataManager.getToken());
            // The page index goes as a string, and the state filter is fixed at "2", which is the
            // filter this list shows.
            map.put("page", "" + pageIndex);
            map.put("state", "2");
            HttpUtil.getInstance().get(Url.getOrderUrl(true),
                    map,
                    new HttpUtil.HttpCallback() {
                        @Override
                        public void onSuccess(String data) {
                            // Any success response stops the spinner and hides the footer before
                            // the body is parsed.
                            refreshLayout.setRefreshing(false);
                            loadMoreView.setVisibility(View.GONE);
                            try {
                                Gson gson = new Gson();
                                CommonResponse response = gson.fromJson(data, CommonResponse.class);
                                // The second parse reads the text returned by response.toString()
                                // as an OrderStatusBean.
                                String json = response.toString();
                                OrderStatusBean bean = gson.fromJson(json,
                                        OrderStatusBean.class);

                                if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                                    // Page 0 replaces the current rows and later pages append; for
                                    // example, a refresh with 20 rows shown clears them and then
                                    // adds the rows of page 0.
                                    if (pageIndex == 0 && orderList.size() > 0) {
                                        orderList.clear();
                                    }
                                    orderList.addAll(bean.getData());
                                    // page changes only here, so an empty or failed load leaves it
                                    // at its previous value.
                                    page = pageIndex;
                                    adapter.notifyDataSetChanged();
                                    isloadFinish = false;
                                    loadMoreView.setVisibility(View.GONE);
                                    refreshLayout.setVisibility(View.VISIBLE);
                                    noDataView.setVisibility(View.GONE);
                                } else {
                                    // An empty page 0 hides the list and shows the no-data view,
                                    // while an empty later page sets the footer text to 数据加载完毕~
                                    // and hides its progress view; both set isloadFinish so
                                    // scrolling stops requesting pages.
                                    if (pageIndex == 0) {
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
                                // Parse errors are only logged, and the list stays as it was.
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(String msg) {
                            // Stops the spinner and hides the footer, then shows the server
                            // message parsed from the error text.
                            super.onError(msg);
                            refreshLayout.setRefreshing(false);
                            loadMoreView.setVisibility(View.GONE);
                            Gson gson = new Gson();
                            CommonResponse response = gson.fromJson(msg, CommonResponse.class);
                            CommonToast.normalShow(response.getMessage());
                        }
                    }, this);
        } else {
            // No request is made, so the spinner and footer are stopped here.
            refreshLayout.setRefreshing(false);
            loadMoreView.setVisibility(View.GONE);
            // Reports no network through a toast with the no_net string.
            Toast.makeText(mContext, mContext.getString(R.string.no_net), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views and adapters are set up before isPrepared is set, so a load triggered by
        // loadDataIfReady finds them in place.
        initView();
        initListView();
        isPrepared = true;
        loadDataIfReady();

        // Registers for the order and refund events below; onDestroyView unregisters.
        EventBus.getDefault().register(this);
    }

    /**
     * Called when the fragment becomes visible and loads only if the view is prepared.
     */
    protected void loadDataOnShow() {
        loadDataIfReady();
    }

    protected void loadDataIfReady() {
        // Whichever of onViewCreated and setUserVisibleHint(true) comes second starts the first
        // load, and each later visible hint reloads page 0.
        if (isVisible && isPrepared) {
            page = 0;
            initData(page);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads the stored hint back through getUserVisibleHint to decide between the show and
        // hide paths.
        if (getUserVisibleHint()) {
            isVisible = true;
            loadDataOnShow();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    /**
     * Empty hook run when the fragment is hidden.
     */
    protected void onInvisible() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels requests tagged with this fragment and unregisters from EventBus, which matches
        // the registration done in onViewCreated.
        HttpUtil.getInstance().cancel(this);
        EventBus.getDefault().unregister(this);
    }


    /**
     * Delivered on the main thread; any refund event reloads the list from page 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(OrderRefundEvent bean) {
        page = 0;
        initData(page);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(OrderEventBean bean) {

        // Only order events with state 2, the state this list requests, trigger a reload.
        if (bean.getState() == 2) {
            page = 0;
            initData(page);
        }
    }
}
