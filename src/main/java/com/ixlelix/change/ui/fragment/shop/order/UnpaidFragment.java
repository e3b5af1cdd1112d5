/*
 * Shows the user's orders with state 1, one page at a time, with pull-to-refresh, loading of the
 * next page when scrolling reaches the end, and a live countdown on each order's pay button.
 * initData fetches a page and either replaces orderList (page 0) or appends to it; orderList backs
 * an inner adapter that a footer-capable adapter wraps. The scroll listener, the request callbacks
 * and the reload triggers all share page, isLoading and isloadFinish. Tapping pay opens a channel
 * dialog; getCharge then hands the returned charge string to Pingpp and posts an OrderEventBean.
 * Resume, pull-to-refresh, a countdown ending or an event with state 0 each reload from page 0.
 */
package com.ixlelix.change.ui.fragment.shop.order;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.Gravity;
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
import com.pingplusplus.android.Pingpp;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.eventBusBean.OrderEventBean;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.order.OrderStatusBean;
import com.ixlelix.change.model.response.shop.CreateOrderBean;
import com.ixlelix.change.ui.activity.shop.order.OrderDetailActivity;
import com.ixlelix.change.ui.adapter.HeaderViewRecyclerAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;
import com.ixlelix.change.ui.view.CircleProgressView;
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

public class UnpaidFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.id_no_data)
    TextView noDataView;
    /**
     * Set in onAttach and used for the network check, inflation, toasts and the dialog, so it must
     * be set before any of these run.
     */
    private Context mContext;
    /**
     * Wraps adapter so the load-more footer sits after the order rows; the scroll listener
     * compares against this adapter's item count, not the inner one.
     */
    private HeaderViewRecyclerAdapter mAdapter;
    /**
     * Zero-based index of the last page requested: load-more increments it before requesting,
     * failure paths step it back, and every reload resets it to 0.
     */
    private int page = 0;
    /**
     * Becomes true once a page comes back empty and blocks further load-more until a later
     * non-empty page sets it false again.
     */
    private boolean isloadFinish;
    /**
     * Stops a second load-more from starting while one request is pending; every callback path and
     * onDestroyView clear it.
     */
    private boolean isLoading;
    private View loadMoreView;
    private CircleProgressView loadProgressView;
    private TextView loadStatusTv;

    private RecyclerCommonAdapter<OrderStatusBean.DataBean> adapter;
    /**
     * Shared backing list: the outer adapter renders it, initData clears or appends to it, and
     * both click handling and the nested goods list read it by position.
     */
    List<OrderStatusBean.DataBean> orderList = new ArrayList<>();
    /**
     * Last channel chosen in the pay dialog, "alipay" or "wx".
     */
    private String channelPay;
    /**
     * Holds each timer started while binding rows, so onDestroy can cancel all of them; a row's
     * old timer is removed when that row is bound again.
     */
    private List<OrderCountDown> countDowns = new ArrayList<>();


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching to the container; ButterKnife then fills the @BindView
        // fields, which initView and initListView need in onViewCreated.
        View view = inflater.inflate(R.layout.layout_fragment_order, container, false);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initListView creates the footer, so loadMoreView exists before onResume's first request
        // returns and the callbacks touch it.
        initView();
        initListView();
        isPrepared = true;
        // lazyLoad has an empty body, so the first load actually comes from onResume.
        lazyLoad();
        // Paired with unregister in onDestroyView, so events are delivered only while the view
        // exists.
        EventBus.getDefault().register(this); //eventBus注册
    }

    @Override
    public void onResume() {
        super.onResume();
        // This reloads from page 0 every time the fragment resumes.
        page = 0;
        initData(page);
    }

    private void initView() {
        refreshLayout.setOnRefreshListener(this);
        //模拟第一次加载时手动显示
        refreshLayout.setColorSchemeResources(android.R.color.holo_red_light,
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light);
        // The spinner shows at once and stays until one of initData's paths stops it.
        refreshLayout.setRefreshing(true);
    }

    private void initData(final int page1){
        // With no network no request is sent. The spinner and footer are stopped, a next page is
        // stepped back and a toast is shown.
        if (NetWorkHelper.isNetworkAvailable(mContext.getApplicationContext())) {
            Map<String, String> params = new HashMap<>();
            params.put("accessToken", UserDataManager.getToken());
            // Page is sent as a decimal string and state as "1", the same state the pay button
            // checks before opening the dialog.
            params.put("page", "" + page1);
            params.put("state", "1");
            HttpUtil.getInstance().get(Url.getOrderUrl(true), params, new HttpUtil.HttpCallback() {
                @Override
                public void onFailure(String msg) {
                    isLoading = false;
                    // Steps back only when this was the latest page request. Example: page goes
                    // from 0 to 1 and request 1 fails, so page returns to 0 and the next scroll
                    // retries page 1. If a reload reset page to 0 meanwhile, page1 is 1 and page
                    // is 0, so nothing changes.
                    if (page1 > 0 && page1 == page) {
                        page--;
                    }
                    refreshLayout.setRefreshing(false);
                    loadMoreView.setVisibility(View.GONE);
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    isLoading = false;
                    if (page1 > 0 && page1 == page) {
                        page--;
                    }
                    refreshLayout.setRefreshing(false);
                    loadMoreView.setVisibility(View.GONE);
                    // The error body is parsed as a CommonResponse so its message can be shown.
                    CommonToast.normalShow(new Gson().fromJson(msg, CommonResponse.class).getMessage());
                }

                @Override
                public void onSuccess(String data) {
                    //请求成功刷新adapter
                    isLoading = false;
                    refreshLayout.setRefreshing(false);
                    loadMoreView.setVisibility(View.GONE);
                    try {
                        Gson gson = new Gson();
                        CommonResponse response = gson.fromJson(data, CommonResponse.class);
                        // The payload is parsed a second time from response.toString(), so that
                        // string must be JSON matching OrderStatusBean.
                        OrderStatusBean dataBean = gson.fromJson(response.toString(), OrderStatusBean.class);
                        if (null != dataBean && null != dataBean.getData() && dataBean.getData().size() > 0) {
                            // Page 0 replaces the list and later pages append to it; for example,
                            // 10 orders on page 0 followed by 10 on page 1 give 20 rows.
                            if (page1 == 0 && orderList.size()>0) {
                                orderList.clear();
                            }
                            orderList.addAll(dataBean.getData());
                            adapter.notifyDataSetChanged();
                            // A non-empty page means more may follow, so load-more is enabled
                            // again.
                            isloadFinish = false;
                            loadMoreView.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                            noDataView.setVisibility(View.GONE);
                        } else {
                            // An empty first page hides the list and shows the placeholder; an
                            // empty later page keeps the list and sets the footer to its finished
                            // text without a spinner.
                            if (page1 == 0) {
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
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            },this);
        }else{
            isLoading = false;
            if (page1 > 0 && page1 == page) {
                page--;
            }
            refreshLayout.setRefreshing(false);
            loadMoreView.setVisibility(View.GONE);
            Toast.makeText(mContext,mContext.getString(R.string.no_net), Toast.LENGTH_SHORT).show();
        }
    }

    /*
    *  加载订单列表
    * */
    private LinearLayoutManager layoutManager;
    private void initListView() {
        layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new RecyclerCommonAdapter<OrderStatusBean.DataBean>(mContext, orderList, R.layout.item_store_order) {
            public int mLayoutView;

            @Override
            public void convert(RecyclerViewHolder holder, final OrderStatusBean.DataBean item, int position) {
                holder.setText(R.id.id_order_no, null != item.getOrderNo() ? item.getOrderNo() : "");
                holder.setText(R.id.id_total_price, "实付：￥" + item.getPrice());
                holder.setText(R.id.id_order_status, null != item.getStateStr() ? item.getStateStr() : "");
                // INVISIBLE rather than GONE, so the delete button still takes its space in the
                // row layout.
                holder.getView(R.id.id_delete).setVisibility(View.INVISIBLE);
                // The carriage line shows only when getHasCarriage is positive.
                if (item.getHasCarriage() > 0){
                    holder.getView(R.id.id_carriage_price).setVisibility(View.VISIBLE);
                    holder.setText(R.id.id_carriage_price, "(含运费: ￥" + item.getCarriage() + ")");
                }else{
                    holder.getView(R.id.id_carriage_price).setVisibility(View.GONE);
                }

                holder.getView(R.id.id_logistics).setVisibility(View.GONE);

                holder.getView(R.id.bt_pay).setVisibility(View.VISIBLE);
                TextView payBt = (TextView) holder.getView(R.id.bt_pay);
                payBt.setBackgroundResource(R.drawable.bg_radius_2_red);
                long leftExpireAt = item.getExpireAt();
                // Rows are recycled, so a timer left by the order previously bound to this button
                // is cancelled and dropped first; otherwise two timers would write to the same
                // button.
                Object oldCountDown = payBt.getTag(R.id.bt_pay);
                if (oldCountDown instanceof OrderCountDown) {
                    ((OrderCountDown) oldCountDown).cancel();
                    countDowns.remove(oldCountDown);
                }
                // getExpireAt is compared with System.currentTimeMillis, so it is treated as epoch
                // milliseconds. Example: an expiry 90000 ms ahead starts a 90000 ms timer that
                // ticks every second; an expiry already past shows the plain label.
                if (leftExpireAt > System.currentTimeMillis()){
                    //显示并设置订单时间戳
                    OrderCountDown orderCountDown = new OrderCountDown(payBt, (leftExpireAt-System.currentTimeMillis()), 1000);
                    payBt.setTag(R.id.bt_pay, orderCountDown);
                    countDowns.add(orderCountDown);
                    orderCountDown.start();
                } else {
                    payBt.setText("付款");
                }
                holder.setOnClickListener(R.id.bt_pay, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The dialog opens only for orders still in state 1.
                        if (item.getState() == 1) {
                            selectPayDialog(item.getId());
                        }
                    }
                });

                //订单商品布局：单品/课程
                if (StringUtils.isEqual("CourseOrder",item.getType())){
                    mLayoutView = R.layout.layout_item_order_course;
                }else{
                    mLayoutView = R.layout.item_order_sub_goods;
                }
                // Each bind builds a new layout manager and a new adapter for the nested goods
                // list of that row.
                RecyclerView gridView = (RecyclerView) holder.getView(R.id.recycler);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                gridView.setLayoutManager(linearLayoutManager);
                List<OrderStatusBean.DataBean.GoodsOrderItemsBean> list = orderList.get(position).getGoodsOrderItems();
                RecyclerCommonAdapter<OrderStatusBean.DataBean.GoodsOrderItemsBean> itemAdapter = new RecyclerCommonAdapter<OrderStatusBean.DataBean.GoodsOrderItemsBean>(context, list, mLayoutView) {
                    @Override
                    public void convert(RecyclerViewHolder holder, OrderStatusBean.DataBean.GoodsOrderItemsBean item, int pos) {
                        holder.setFrescoImg(R.id.id_goods_thumb, Uri.parse(item.getThumb() != null ? item.getThumb() : ""));
                        holder.setText(R.id.id_goods_name, item.getName() != null ? item.getName() : "");
                        holder.setText(R.id.id_spec_desc, item.getSpecInfo() != null ? item.getSpecInfo() : "");
                        holder.setText(R.id.id_goods_price, "￥" + item.getBasePrice());
                        holder.setText(R.id.tv_num, "x" + item.getQuantity());
                        // Status 1, 2 and 3 map to refunding, refunded and refund refused; any
                        // other status hides the label.
                        if (item.getStatus() == 1 || item.getStatus() == 2 || item.getStatus() == 3) {
                            holder.setVisibility(R.id.good_status, View.VISIBLE);
                            String text = item.getStatus() == 1 ? "退款中" : item.getStatus() == 2 ? "已退款": "退款拒绝";
                            holder.setText(R.id.good_status, text);
                        } else {
                            holder.setVisibility(R.id.good_status, View.GONE);
                        }
                    }
                };
                // A tap in the nested list opens the detail screen with the goods item's
                // getOrderId; a tap on the row itself uses the order's getId.
                itemAdapter.setOnItemClickListener((view1, pos) -> startActivity(new Intent(context, OrderDetailActivity.class).putExtra("orderId", list.get(pos).getOrderId()).putExtra("state", 1)));
                gridView.setAdapter(itemAdapter);
            }
        };
        adapter.setOnItemClickListener((view, position) -> {
            startActivity(new Intent(mContext, OrderDetailActivity.class).putExtra("orderId", orderList.get(position).getId()).putExtra("state", 1));
        });

        //添加底部加载到文字
        mAdapter = new HeaderViewRecyclerAdapter(adapter);
        // The wrapping adapter is set on the list; the footer is added to it just after.
        recyclerView.setAdapter(mAdapter);
        createLoadMoreView();
        //添加滑动监听
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more once scrolling stops on the last position of mAdapter, which includes
                // the footer, while pages remain and no request is pending. Example: 10 orders
                // plus the footer give a count of 11, so this triggers when lastVisibleItem is 10.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == mAdapter.getItemCount() && !isloadFinish && !isLoading) {
                    //判断是否滚到最后并且时数据没有加在完毕，执行加载更多
                    isLoading = true;
                    // Incremented before the request so the failure paths can step it back.
                    page++;
                    loadMoreView.setVisibility(View.VISIBLE);
                    initData(page);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (layoutManager instanceof LinearLayoutManager) {
                    // Updated on every scroll so the idle check above sees the latest position.
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                }
            }
        });
    }

    /**
     * 创建加载更多布局
     */
    private void createLoadMoreView() {
        // Without a context no footer is created, and the footer fields stay null.
        if (null == mContext) {
            return;
        }
        loadMoreView = LayoutInflater.from(mContext).inflate(R.layout.layout_load_more, recyclerView, false);
        mAdapter.addFooterView(loadMoreView);
        loadProgressView = loadMoreView.findViewById(R.id.load_pro);
        loadStatusTv = loadMoreView.findViewById(R.id.load_tv);
        // Hidden until a load-more shows it.
        loadMoreView.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh() {
        //执行下拉刷新
        refreshLayout.postDelayed(() -> {
            page = 0;
            initData(0);
        }, 1000);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling every timer stops onTick and onFinish from calling initData after the
        // fragment is gone.
        for (OrderCountDown countDown : countDowns) {
            countDown.cancel();
        }
        countDowns.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels requests tagged with this fragment so no callback touches the views once they
        // are destroyed; isLoading is reset so a new view can load more.
        HttpUtil.getInstance().cancel(this);
        isLoading = false;
        EventBus.getDefault().unregister(this);
    }

    //eventBus主线程回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(OrderEventBean orderInfo) {
        if (orderInfo != null){
            // Only events with state 0 reload the list from page 0.
            if (orderInfo.getState() == 0){
                page = 0;
                initData(page);
            }
        }
    }

    /*
    *  选择支付
    * */
    private void selectPayDialog(final int orderId) {
        // Built fresh on each tap, full width and anchored to the bottom of the screen.
        final Dialog dialog = new Dialog(mContext, R.style.BottomDialog);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_select_pay, null);
        contentView.findViewById(R.id.close_pay_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        contentView.findViewById(R.id.id_rl_alipay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each channel row records the channel, requests a charge for this order and
                // closes the dialog.
                channelPay = "alipay";
                getCharge(orderId, "alipay");
                dialog.dismiss();
            }
        });
        contentView.findViewById(R.id.id_rl_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                channelPay = "wx";
                getCharge(orderId, "wx");
                dialog.dismiss();
            }
        });
        dialog.setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // Forces the content to the full screen width; the layout params must exist, which the
        // setContentView call above ensures.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);

        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.popupAnimation);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /*
     *  选择支付方式
     * */
    private void getCharge(final int orderId, String channel) {
        Map<String, Object> params = new HashMap<>();
        params.put("accessToken", UserDataManager.getToken());
        params.put("orderId", orderId);
        // orderId goes in as an Integer and payWay as the channel string, "alipay" or "wx".
        params.put("payWay", channel);

        HttpUtil.getInstance().post(Url.getOrderUrl(true) + "/pay", params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                CommonToast.normalShow(new Gson().fromJson(msg, CommonResponse.class).getMessage());
            }

            @Override
            public void onSuccess(String data) {
                try {
                    Gson gson = new Gson();
                    CommonResponse response = gson.fromJson(data, CommonResponse.class);
                    CreateOrderBean createOrderBean = gson.fromJson(response.toString(), CreateOrderBean.class);
                    String orderInfo = createOrderBean.getData().getChangeInfo();
                    // Pingpp is called only with a non-empty charge string.
                    if (!StringUtils.isEmptyString(orderInfo)) {
                        // 调起ping++
                        Pingpp.createPayment(UnpaidFragment.this.getActivity(), orderInfo);
                    }
                    // The event is posted whether or not a payment was started, carrying the order
                    // id with pay set to true.
                    OrderEventBean orderEventBean = new OrderEventBean();
                    orderEventBean.setOrderId(orderId);
                    orderEventBean.setPay(true);
                    EventBus.getDefault().post(orderEventBean);
                } catch (Exception e) {
                    e.printStackTrace();
                    CommonToast.normalShow("支付信息获取失败");
                }
            }
        }, this);
    }

    //倒计时
    class OrderCountDown extends CountDownTimer {
        /**
         * The button this timer writes to; the two-argument constructor leaves it null.
         */
        private TextView payTv;
        public OrderCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        public OrderCountDown(TextView textView, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            payTv = textView;
        }

        @Override
        public void onFinish() {
            //倒计时结束回调
            cancel();
            // When the countdown ends, the list is reloaded from page 0 so the expired order's
            // state is refreshed.
            page = 0;
            initData(page);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            //倒计时进行中的回调
            try{
                // Splits the remaining time into minutes and seconds; for example, 125300 ms gives
                // 2 minutes and 5 seconds and shows "02:05".
                long minutes = millisUntilFinished /(1000*60);
                long second = (millisUntilFinished - minutes*(1000*60))/1000;
                long mm = (millisUntilFinished - minutes*(1000*60) - second*1000);
                // This fires whenever the seconds part drops below 3 while less than five minutes
                // remain, e.g. at 04:02 as well as at 00:02. It stops this timer and reloads the
                // list from page 0.
                if (second<3 && minutes<5){
                    cancel();
                    page = 0;
                    initData(page);
                }
                String strtime_minute;//分钟
                // Padded to two digits below 10; values of 100 or more are printed in full.
                if (minutes<10)
                    strtime_minute="0"+minutes;
                else
                    strtime_minute=""+minutes;
                String strtime_second;//秒钟
                if (second<10)
                    strtime_second="0"+second;
                else
                    strtime_second=""+second;
                String strtime_mm;//毫秒
                if (mm<10)
                    strtime_mm="0"+mm;
                else
                    strtime_mm=""+mm;
                if (mm>100){
                    strtime_mm=strtime_mm.substring(0,strtime_mm.length()-1);
                }
                // Renders a white "付款" label followed by a bold mm:ss in white.
                payTv.setText(Html.fromHtml("<a style=\"text-decoration:none;\"><font color='#FFFFFF'>付款 </font> </a><b><a style=\"text-decoration:none;\"><font color='#FFFFFF'>"+strtime_minute+":"+strtime_second+"</b>"));
            }catch (Exception e){
                e.printStackTrace();
            }


        }
    }





    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Sends the hint on to onVisible or onInvisible and records it in isVisible; onVisible
        // only calls lazyLoad, whose body is empty.
        if(getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    /**
     * 可见
     */
    protected void onVisible(){
        lazyLoad();
    }

    /**
     * 不可见
     */
    protected void onInvisible(){

    }

    /**
     * 延迟加载
     */
    protected void lazyLoad(){
    }

    /**
     * 是否对用户可见
     */
    private boolean isVisible;

    /**
     * 标志位，View已经初始化完成。
     */
    private boolean isPrepared;
}
