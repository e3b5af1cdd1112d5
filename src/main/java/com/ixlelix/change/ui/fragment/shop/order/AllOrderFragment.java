/*
 * Shows the signed-in user's shop orders as a paged, pull-to-refresh list, with row actions to
 * pay, confirm receipt, buy again, delete, and open logistics or reviews. initData fetches one
 * page from the order endpoint with state "0" and either replaces (page 0) or extends orderList,
 * which the row adapter shares and which sits inside a HeaderViewRecyclerAdapter carrying a
 * load-more footer. The page field, the footer's visibility and isloadFinish together gate
 * scroll-triggered loads, and the first load waits until both view creation and the visibility
 * hint have marked the fragment ready. Unpaid rows run OrderCountDown timers that redraw the pay
 * button each second and reload near expiry, while EventBus events, confirmations and refreshes
 * all restart from page 0. Requests tagged with this fragment are cancelled in onDestroyView, and
 * tracked timers are cancelled in onDestroy.
 */
package com.ixlelix.change.ui.fragment.shop.order;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.pingplusplus.android.Pingpp;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.event.OrderRefundEvent;
import com.ixlelix.change.model.eventBusBean.OrderEventBean;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.order.OrderStatusBean;
import com.ixlelix.change.model.response.shop.BuyAgainBean;
import com.ixlelix.change.model.response.shop.CreateOrderBean;
import com.ixlelix.change.ui.activity.base.CommWebViewActivity;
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
 * Lazy-loading order list fragment: it implements OnRefreshListener so the swipe gesture calls
 * onRefresh, and it registers on EventBus between onViewCreated and onDestroyView.
 */
@SuppressLint("NonConstantResourceId")
public class AllOrderFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.id_no_data)
    TextView noDataView;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    /**
     * Set true once onViewCreated has bound views and built the adapter and footer, so loadIfReady
     * never lets initData touch views that are not there yet.
     */
    private boolean isPrepared;
    /**
     * 标志位，标志Fragment是否可见。
     */
    private boolean isVisible;

    private LinearLayoutManager layoutManager;
    private Context mContext;
    /**
     * Zero-based page index of the last page requested; the scroll listener advances it before a
     * request, and failed requests step it back by one.
     */
    private int page = 0;
    private HeaderViewRecyclerAdapter mAdapter;
    /**
     * True after a response with no orders; it stops the scroll listener from asking for further
     * pages until a non-empty response sets it false again.
     */
    private boolean isloadFinish;
    private View loadMoreView;
    private CircleProgressView loadProgressView;
    private TextView loadStatusTv;
    /**
     * Every timer started by a row bind, kept so rebinds can drop the old one and onDestroy can
     * cancel whatever is left.
     */
    private final List<OrderCountDown> countDowns = new ArrayList<>();
    /**
     * The same list object is handed to the row adapter, so adding, clearing or removing here
     * followed by notifyDataSetChanged is how the list on screen changes.
     */
    List<OrderStatusBean.DataBean> orderList = new ArrayList<>();
    private RecyclerCommonAdapter<OrderStatusBean.DataBean> adapter;
    /**
     * Records the channel last picked in the pay dialog, "alipay" or "wx", the same value sent as
     * payWay.
     */
    private String channelPay;

    /**
     * Posts to the order endpoint's buyAgain path with the access token; on success it opens
     * whatever URL the response data carries through JumpUtils, and on error it shows the server's
     * message.
     */
    private void buyAgain(int orderId) {
        final Map<String, Object> params = new HashMap<>();
        params.put("accessToken", UserDataManager.getToken());
        HttpUtil.getInstance().post(Url.getOrderUrl(true) + "/buyAgain/"+ orderId, params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String error) {
                super.onError(error);
                // The error body is parsed as a CommonResponse so its message can be toasted.
                CommonResponse response = new Gson().fromJson(error, CommonResponse.class);
                CommonToast.normalShow(response.getMessage());
            }

            @Override
            public void onSuccess(String data) {
                try {
                    Gson gson = new Gson();
                    CommonResponse response = gson.fromJson(data, CommonResponse.class);
                    // The data is parsed twice: first as a CommonResponse, then its string form is
                    // parsed again as the typed BuyAgainBean.
                    BuyAgainBean buyAgainBean = gson.fromJson(response.toString(), BuyAgainBean.class);
                    if(buyAgainBean != null && buyAgainBean.getData() != null) {
                        JumpUtils.openActivity(mContext, buyAgainBean.getData().getUrl());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        },this);

    }

    /**
     * Position is the row index captured when the row was bound; it indexes orderList directly.
     */
    private void confirmOrder(int orderId, int position) {
        final Map<String, Object> params = new HashMap<>();
        params.put("accessToken", UserDataManager.getToken());
        HttpUtil.getInstance().post(Url.getOrderUrl(true) + "/confirm/"+ orderId, params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String error) {
                super.onError(error);
                CommonResponse response = new Gson().fromJson(error, CommonResponse.class);
                CommonToast.normalShow(response.getMessage());
            }

            @Override
            public void onSuccess(String data) {
                try {
                    CommonResponse response = new Gson().fromJson(data, CommonResponse.class);
                    CommonToast.show(response.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The confirmed row is dropped locally, and the page-0 reload then replaces
                // orderList whenever the server returns orders.
                orderList.remove(position);
                // Reloads from the first page.
                page = 0;
                initData(page);

            }
        },this);

    }

    /**
     * One timer per unpaid row; payTv is the row's pay button, rewritten on each tick with the
     * remaining minutes and seconds.
     */
    class OrderCountDown extends CountDownTimer {
        private TextView payTv;

        /**
         * This constructor leaves payTv null; only the three-argument form is used by the row
         * binding.
         */
        public OrderCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        public OrderCountDown(TextView orderCountDownTv, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.payTv = orderCountDownTv;
        }
        @Override
        public void onFinish() {
            // Cancels this timer itself and reloads from the first page.
            cancel();
            page = 0;
            initData(page);
        }
        @Override
        public void onTick(long millisUntilFinished) {
            try {
                // Splits the remaining time into whole minutes, leftover seconds and leftover
                // milliseconds; for 754000 ms, min is 12, second is 34 and s is 0, so the button
                // reads 12:34.
                long totalSecond = millisUntilFinished / 1000; //除以1000是为了转化成秒
                long min = millisUntilFinished / (60 * 1000);
                long second = (millisUntilFinished - min * (60 * 1000)) / 1000;
                long s = millisUntilFinished - min * 60 * 1000 - second * 1000;
                // Once under five minutes remain and the seconds part drops below 3 (first reached
                // at 4:02), the timer stops and the list reloads from the server's first page.
                if (second < 3 && min < 5){
                    cancel();
                    page = 0;
                    initData(page);
                }
                String sMin;
                // Both display parts are zero-padded to two digits, so 65000 ms shows as 01:05.
                if (min < 10) {
                    sMin = "0" + min;
                } else {
                    sMin = min + "";
                }
                String sS;
                if (second < 10) {
                    sS = "0" + second;
                } else {
                    sS = second + "";
                }
                String sMs;
                if (s < 10) {
                    sMs = "0" + s;
                } else {
                    sMs = s + "";
                }
                if (s > 100) sMs = sMs.substring(0, sMs.length() - 1);

                // The label is built as HTML so the word and the bold countdown can share one
                // TextView, both drawn in white.
                payTv.setText(Html.fromHtml("<a style=\"text-decoration:none;\"><font color='#FFFFFF'>付款 </font> </a><b><a style=\"text-decoration:none;\"><font color='#FFFFFF'>" + sMin + ":" + sS + "</b>"));


            } catch (Exception e) {
                e.printStackTrace();
            }


        }

    }


    /**
     * Requires mAdapter to exist, since the footer is attached to it; it starts hidden and is
     * shown only while a next page is loading.
     */
    private void createLoadMoreView() {
        if (mContext == null) return;
        // Inflated against recyclerView without attaching, so the footer takes its layout params
        // from the list while the adapter decides where it is placed.
        this.loadMoreView = LayoutInflater.from(mContext).inflate(R.layout.layout_load_more, recyclerView, false);
        mAdapter.addFooterView(loadMoreView);
        this.loadProgressView = loadMoreView.findViewById(R.id.load_pro);
        this.loadStatusTv = loadMoreView.findViewById(R.id.load_tv);
        loadMoreView.setVisibility(View.GONE);
    }

    /**
     * Asks for confirmation first; only the positive button sends the delete request, and the
     * negative button just closes the dialog.
     */
    private void deleteOrder(int orderId, int position) {
        AlertDialog alertDialog = new AlertDialog(mContext).builder()
                .setMsg("确定删除订单？").setMsgColor("#2D2D2D")
                .setPositiveButton("删除", v -> {
                    final Map<String, Object> params = new HashMap<>();
                    params.put("accessToken", UserDataManager.getToken());
                    HttpUtil.getInstance().post(Url.getOrderUrl(true) + "/delete/"+ orderId, params, new HttpUtil.HttpCallback() {
                        @Override
                        public void onError(String error) {
                            super.onError(error);
                        }

                        @Override
                        public void onSuccess(String data) {
                            // On success the row at the bind-time position is removed locally and
                            // the whole list is redrawn, with no reload from the server.
                            orderList.remove(position);
                            adapter.notifyDataSetChanged();

                        }

                    },this);

                })
                .setNegativeButton("先留着", v -> {
                });
        alertDialog.show();

    }

    /**
     * Asks the server for a payment charge for one order and hands it to the Ping++ SDK; payWay is
     * the channel string chosen in selectPayDialog.
     */
    private void getCharge(int orderId, String payWay) {
        final Map<String, Object> params = new HashMap<>();
        params.put("accessToken", UserDataManager.getToken());
        params.put("orderId", orderId);
        params.put("payWay", payWay);
        HttpUtil.getInstance().post(Url.getOrderUrl(true) + "/pay", params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String error) {
                super.onError(error);
                CommonResponse response = new Gson().fromJson(error, CommonResponse.class);
                CommonToast.normalShow(response.getMessage());
            }

            @Override
            public void onSuccess(String data) {

                try {
                    Gson gson = new Gson();
                    CommonResponse response = gson.fromJson(data, CommonResponse.class);
                    CreateOrderBean createOrderBean = gson.fromJson(response.toString(), CreateOrderBean.class);
                    // An empty charge skips the payment SDK, but the pay event below is still
                    // posted.
                    String charge = createOrderBean.getData().getChangeInfo();
                    if (!StringUtils.isEmptyString(charge)) {
                        Pingpp.createPayment(getActivity(), charge);
                    }
                    // Broadcasts the order id with pay set true; this fragment's own subscriber
                    // reloads only when the event's state is 0.
                    OrderEventBean orderEventBean = new OrderEventBean();
                    orderEventBean.setOrderId(orderId);
                    orderEventBean.setPay(true);
                    EventBus.getDefault().post(orderEventBean);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception in parsing, including a missing data object, ends up here and
                    // shows the charge-failure toast.
                    CommonToast.normalShow("支付信息获取失败");
                }
            }
        }, this);

    }

    /**
     * Requires mContext to be attached; with no network it stops the refresh spinner, hides the
     * footer, steps a failed next page back and shows a toast.
     */
    private void initData(final int page) {
        // The page argument shadows the field, so each callback compares the page it asked for
        // with AllOrderFragment.this.page to see whether a newer request has replaced it.
        if (NetWorkHelper.isNetworkAvailable(mContext.getApplicationContext())) {

            final Map<String, Object> params = new HashMap<>();
            params.put("accessToken", UserDataManager.getToken());
            params.put("page", page + "");
            // The "state" query is always "0" here, the value this fragment sends for its list of
            // all orders.
            params.put("state", "0");

            HttpUtil.getInstance().get(Url.getOrderUrl(true), params, new HttpUtil.HttpCallback() {

                @Override
                public void onFailure(String msg) {
                    refreshLayout.setRefreshing(false);
                    // Steps back only if the field still holds the failed page: with page at 3, a
                    // failed page 3 leaves 2 so the next scroll asks for 3 again, but if a refresh
                    // has reset the field to 0 it stays 0.
                    if (page > 0 && page == AllOrderFragment.this.page) AllOrderFragment.this.page = page - 1;
                    loadMoreView.setVisibility(View.GONE);
                }

                @Override
                public void onError(String error) {
                    super.onError(error);
                    refreshLayout.setRefreshing(false);
                    if (page > 0 && page == AllOrderFragment.this.page) AllOrderFragment.this.page = page - 1;
                    loadMoreView.setVisibility(View.GONE);
                    // The error body is parsed as a CommonResponse; codes 7 and 2 also clear the
                    // stored user data through UserDataManager.setUserData(null).
                    CommonResponse commonResponse = new Gson().fromJson(error, CommonResponse.class);
                    CommonToast.normalShow(commonResponse.getMessage());
                    if (commonResponse.getCode() == 7 || commonResponse.getCode() == 2) {
                        UserDataManager.setUserData(null);
                    }
                }

                @Override

                public void onSuccess(String data) {
                    refreshLayout.setRefreshing(false);
                    loadMoreView.setVisibility(View.GONE);
                    try {
                        Gson gson = new Gson();
                        CommonResponse response = gson.fromJson(data, CommonResponse.class);
                        OrderStatusBean orderStatusBean = gson.fromJson(response.toString(), OrderStatusBean.class);

                        if (orderStatusBean != null && orderStatusBean.getData() != null && orderStatusBean.getData().size() > 0) {
                            // A page-0 result replaces the list instead of appending, which is how
                            // a refresh, event or timer reload avoids doubling the rows.
                            if (page == 0 && orderList.size() > 0) {
                                orderList.clear();
                            }
                            orderList.addAll(orderStatusBean.getData());
                            adapter.notifyDataSetChanged();
                            isloadFinish = false;
                            loadMoreView.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                            noDataView.setVisibility(View.GONE);

                        } else {
                            // An empty first page hides the whole list and shows the no-data view;
                            // an empty later page keeps the list, puts the end-of-data text in the
                            // footer and hides its spinner.
                            if (page == 0) {
                                refreshLayout.setVisibility(View.GONE);
                                noDataView.setVisibility(View.VISIBLE);
                            } else {
                                refreshLayout.setVisibility(View.VISIBLE);
                                loadStatusTv.setText("数据加载完毕~");
                                loadProgressView.setVisibility(View.GONE);
                                noDataView.setVisibility(View.GONE);
                            }
                            // Marks the end of data so the scroll listener stops paging until a
                            // non-empty response arrives.
                            isloadFinish = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }, this);
        } else {
            // With no network the same cleanup as a failed request runs, so the spinner and footer
            // never stay visible.
            refreshLayout.setRefreshing(false);
            if (page > 0 && page == AllOrderFragment.this.page) AllOrderFragment.this.page = page - 1;
            loadMoreView.setVisibility(View.GONE);
            Toast.makeText(mContext, mContext.getString(R.string.no_net), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for inflation, toasts and network checks; initData reads it directly, so it must
        // not run before attach.
        this.mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.layout_fragment_order, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels every timer still tracked from binds.
        for (OrderCountDown countDown : countDowns) countDown.cancel();
        countDowns.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops requests tagged with this fragment before its views go away, so their callbacks do
        // not touch unbound views.
        HttpUtil.getInstance().cancel(this);
        // Pairs with the register call at the end of onViewCreated.
        EventBus.getDefault().unregister(this);
    }

    protected void onInvisible() {

    }

    @Override
    public void onRefresh() {
        // The reload is posted one second later on the refresh layout, so the spinner shows for at
        // least that long before page 0 is requested.
        refreshLayout.postDelayed(() -> {

            page = 0;
            initData(page);

        }, 1000);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initListView();
        isPrepared = true;
        loadIfReady();
        EventBus.getDefault().register(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();

        } else {
            isVisible = false;
            onInvisible();
        }
    }

    private void initView() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light);
        // Turns the spinner on for the first load; every initData outcome turns it off.
        refreshLayout.setRefreshing(true);

    }

    private void initListView() {


        layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new RecyclerCommonAdapter<OrderStatusBean.DataBean>(mContext, orderList, R.layout.item_store_order) {
            @Override
            public void convert(RecyclerViewHolder holder, OrderStatusBean.DataBean item, int position) {


                holder.setText(R.id.id_order_no, item.getOrderNo() != null ? item.getOrderNo() : "");
                holder.setText(R.id.id_total_price, "实付：￥" + item.getPrice());
                holder.setText(R.id.id_order_status, item.getStateStr() != null ? item.getStateStr() : "");
                // The freight note shows only when hasCarriage is above zero.
                if (item.getHasCarriage() > 0) {
                    holder.getView(R.id.id_carriage_price).setVisibility(View.VISIBLE);
                    holder.setText(R.id.id_carriage_price, "(含运费: ￥" + item.getCarriage() + ")");
                } else {
                    holder.getView(R.id.id_carriage_price).setVisibility(View.GONE);
                }
                boolean isSupportCourse = StringUtils.isEqual("CourseOrder", item.getType());

                TextView buyAgain = holder.getView(R.id.bt_pay);
                TextView logistics = holder.getView(R.id.id_logistics);
                ImageView deleteView = holder.getView(R.id.id_delete);
                RelativeLayout orderOperate = holder.getView(R.id.id_order_operate);
                // Rows are recycled, so a timer left by the order this button showed before is
                // cancelled and forgotten; without this it would keep writing its countdown into
                // another order's button.
                Object oldCountDown = buyAgain.getTag(R.id.bt_pay);
                if (oldCountDown instanceof OrderCountDown) {
                    ((OrderCountDown) oldCountDown).cancel();
                    countDowns.remove(oldCountDown);
                    buyAgain.setTag(R.id.bt_pay, null);
                }

                // State decides which buttons show and what the main button says: 1 is pay with a
                // countdown, 2 is logistics plus confirm, 3 and 5 to 7 are buy again with delete,
                // and any other state hides the action area.
                switch (item.getState()) {
                    case 1:
                        logistics.setVisibility(View.GONE);
                        buyAgain.setVisibility(View.VISIBLE);
                        holder.getView(R.id.id_order_operate).setVisibility(View.VISIBLE);
                        buyAgain.setBackgroundResource(R.drawable.bg_radius_2_red);
                        deleteView.setVisibility(View.INVISIBLE); //delete

                        //设置订单倒计时
                        long laveTime = item.getExpireAt();
                        // expireAt is compared with System.currentTimeMillis(), so it is read as
                        // epoch milliseconds; already-expired orders get no timer and show the
                        // plain pay label.
                        if (laveTime > System.currentTimeMillis()) {
                            // Ticks once per second; each bind of a state-1 row starts its own
                            // timer, tracked in countDowns and in the button's tag.
                            OrderCountDown orderCountDown = new OrderCountDown(buyAgain, laveTime - System.currentTimeMillis(), 1000);
                            buyAgain.setTag(R.id.bt_pay, orderCountDown);
                            countDowns.add(orderCountDown);
                            orderCountDown.start();
                        } else {
                            buyAgain.setText("付款");
                        }
                        break;
                    case 2:
                        logistics.setVisibility(View.VISIBLE);
                        logistics.setText("查看物流");
                        buyAgain.setVisibility(View.VISIBLE);
                        holder.getView(R.id.id_order_operate).setVisibility(View.VISIBLE);
                        // The server's evaluate-button text wins when present; otherwise the
                        // button shows the confirm-receipt label.
                        buyAgain.setText(item.getEvaluateButton() != null ? item.getEvaluateButton() : "确认收货");
                        buyAgain.setBackgroundResource(R.drawable.bg_radius_2_black);
                        deleteView.setVisibility(View.INVISIBLE);
                        logistics.setTextColor(Color.parseColor("#000000"));
                        logistics.setBackgroundResource(R.drawable.bg_personal_button);
                        break;
                    case 3:
                        buyAgain.setVisibility(View.VISIBLE);
                        //CourseOrder
                        if (isSupportCourse) {
                            holder.getView(R.id.id_order_operate).setVisibility(View.GONE);
                        } else {
                            holder.getView(R.id.id_order_operate).setVisibility(View.VISIBLE);
                        }
                        buyAgain.setBackgroundResource(R.drawable.bg_radius_2_black);
                        buyAgain.setText("再次购买");
                        deleteView.setVisibility(View.VISIBLE);
                        // The logistics button ends up hidden in both branches; they differ only
                        // in the text, colour and background left on it.
                        if (item.getEvaluate() == 0) {
                            logistics.setVisibility(View.GONE);
                            logistics.setText(item.getEvaluateButton() != null ? item.getEvaluateButton() : "");
                            logistics.setTextColor(Color.parseColor("#FFFFFF"));
                            logistics.setBackgroundResource(R.drawable.bg_radius_2_black);
                        } else {
                            logistics.setVisibility(View.GONE);
                            logistics.setBackgroundResource(R.drawable.bg_personal_button);
                        }

                        break;
                    case 5:
                    case 6:
                    case 7:
                        logistics.setVisibility(View.GONE);
                        deleteView.setVisibility(View.VISIBLE);
                        buyAgain.setVisibility(View.VISIBLE);
                        if (isSupportCourse) {
                            holder.getView(R.id.id_order_operate).setVisibility(View.GONE);
                        } else {
                            holder.getView(R.id.id_order_operate).setVisibility(View.VISIBLE);
                        }
                        buyAgain.setBackgroundResource(R.drawable.bg_radius_2_black);
                        buyAgain.setText("再次购买");
                        break;
                    default:
                        holder.getView(R.id.id_order_operate).setVisibility(View.GONE);
                        logistics.setVisibility(View.GONE);
                        deleteView.setVisibility(View.INVISIBLE);
                        break;

                }

                //删除
                holder.setOnClickListener(R.id.id_delete, v -> deleteOrder(item.getId(), position));

                //物流
                holder.setOnClickListener(R.id.id_logistics, v -> {
                    // The same button opens the reviews list for state 3 and the logistics web
                    // page otherwise, passing an empty URL when the order has none.
                    if (item.getState() == 3) {//点评
                        startActivity(new Intent(context, ReviewsListActivity.class).putExtra("orderId", item.getId()));
                    } else {//物流
                        startActivity(new Intent(context, CommWebViewActivity.class).putExtra("url", item.getLogisticsUrl() != null ? item.getLogisticsUrl() : ""));
                    }
                });

                //pay, confirm receipt or buy again
                holder.setOnClickListener(R.id.bt_pay, v -> {
                    // Mirrors the state cases above: 1 opens the pay-channel dialog, 2 confirms
                    // receipt, 3 and 5 to 7 buy again, and other states do nothing.
                    switch (item.getState()) {
                        case 1:
                            //支付
                            selectPayDialog( item.getId());
                            break;
                        case 2:
                            //确认收货
                            confirmOrder(item.getId(), position);
                            break;
                        case 3:
                        case 5:
                        case 6:
                        case 7:
                            //再次购买
                            buyAgain(item.getId());
                    }
                });

                //course order
                int mLayoutView;
                // Goods rows use the plain goods layout unless the order type is "CourseOrder".
                mLayoutView = R.layout.item_order_sub_goods;
                if (StringUtils.isEqual("CourseOrder", item.getType())) {
                    mLayoutView = R.layout.layout_item_order_course;
                }

                RecyclerView subRecycler = holder.getView(R.id.recycler);
                LinearLayoutManager manager = new LinearLayoutManager(context);
                manager.setOrientation(RecyclerView.VERTICAL);
                // A new layout manager and adapter are created on every bind, so the nested list
                // always reflects this order's goods.
                subRecycler.setLayoutManager(manager);
                int state = orderList.get(position).getState();
                List<OrderStatusBean.DataBean.GoodsOrderItemsBean> sub_items = orderList.get(position).getGoodsOrderItems();
                RecyclerCommonAdapter<OrderStatusBean.DataBean.GoodsOrderItemsBean> adapter1 = new RecyclerCommonAdapter<OrderStatusBean.DataBean.GoodsOrderItemsBean>(context, sub_items, mLayoutView) {
                    @Override
                    public void convert(RecyclerViewHolder holder, OrderStatusBean.DataBean.GoodsOrderItemsBean goodsOrderItem, int position) {
                        holder.setFrescoImg(R.id.id_goods_thumb, Uri.parse(goodsOrderItem.getThumb() != null ? goodsOrderItem.getThumb() : ""));
                        holder.setText(R.id.id_goods_name, goodsOrderItem.getName() != null ? goodsOrderItem.getName() : "");
                        holder.setText(R.id.id_spec_desc, goodsOrderItem.getSpecInfo() != null ? goodsOrderItem.getSpecInfo() : "");
                        holder.setText(R.id.id_goods_price, "￥" + goodsOrderItem.getBasePrice());
                        holder.setText(R.id.tv_num, "x" + goodsOrderItem.getQuantity());
                        // Status 1, 2 and 3 show one of three refund labels in that order; any
                        // other status hides the badge.
                        if (!(goodsOrderItem.getStatus() == 1 || goodsOrderItem.getStatus() == 2 || goodsOrderItem.getStatus() == 3)) {
                            holder.setVisibility(R.id.good_status, View.GONE);
                        } else {
                            holder.setVisibility(R.id.good_status, View.VISIBLE);
                            holder.setText(R.id.good_status, goodsOrderItem.getStatus() == 1 ?
                                    "退款中" :
                                    (goodsOrderItem.getStatus() == 2 ? "已退款" : "退款拒绝"));
                        }

                    }


                };
                // Tapping a goods row opens the detail for that item's order id, with state 0.
                adapter1.setOnItemClickListener((view1, position1) ->
                        startActivity(new Intent(context, OrderDetailActivity.class).putExtra("orderId", sub_items.get(position1).getOrderId()).putExtra("state", 0)));
                subRecycler.setAdapter(adapter1);

            }
        };
        // The position given here is used directly as an index into orderList.
        adapter.setOnItemClickListener(((view, position) ->
                startActivity(new Intent(mContext, OrderDetailActivity.class).putExtra("orderId", orderList.get(position).getId()).putExtra("state", 0))));
        mAdapter = new HeaderViewRecyclerAdapter(adapter);
        recyclerView.setAdapter(mAdapter);
        // Called after mAdapter is set because the footer is added to that wrapper.
        createLoadMoreView();


        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastVisibleItem;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only when scrolling stops with the last adapter position
                // visible, the end has not been reached and no page load is already running; if
                // getItemCount returns 11, lastVisibleItem must be 10.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == mAdapter.getItemCount() && !isloadFinish
                        && loadMoreView.getVisibility() != View.VISIBLE) {
                    // page is advanced before the request and stepped back if it fails.
                    loadMoreView.setVisibility(View.VISIBLE);
                    page++;
                    initData(page);
                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (layoutManager instanceof LinearLayoutManager) {
                    // Records the last visible position while scrolling, for the idle check above.
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                }
            }
        });

    }

    /**
     * Called on every visible hint, so each time the fragment becomes visible after setup it
     * reloads from page 0.
     */
    protected void onVisible() {
        loadIfReady();
    }

    /**
     * Whichever of visibility and view readiness comes second triggers the first load.
     */
    protected void loadIfReady() {
        if (isVisible && isPrepared) {
            page = 0;
            initData(page);
        }
    }

    /**
     * Delivered on the main thread, where initData's view work runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(OrderEventBean bean) {
        // Only events whose state is 0 reload, and they reload from the first page.
        if (bean.getState() == 0) {
            page = 0;
            initData(page);
        }
    }

    /**
     * Bottom sheet offering the two payment channels; each choice records the channel, requests
     * the charge and closes the sheet.
     */
    private void selectPayDialog( final int orderId) {

        final Dialog dialog = new Dialog(mContext, R.style.BottomDialog);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_select_pay, null);
        contentView.findViewById(R.id.close_pay_dialog).setOnClickListener(v -> dialog.dismiss());
        contentView.findViewById(R.id.id_rl_alipay).setOnClickListener(v -> {
            channelPay = "alipay";
            getCharge(orderId, "alipay");
            dialog.dismiss();
        });
        contentView.findViewById(R.id.id_rl_wechat).setOnClickListener(v -> {
            channelPay = "wx";
            getCharge(orderId, "wx");
            dialog.dismiss();
        });
        dialog.setContentView(contentView);
        // Read after setContentView because the content view gets its layout params there; the
        // width is then set to the full screen width.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.popupAnimation);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

    }

    /**
     * Any refund event reloads the list from page 0, whatever its contents.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(OrderRefundEvent bean) {
        page = 0;
        initData(page);
    }


}
