/*
 * Loads one shop or course order by id from the server, renders its items, price breakdown,
 * address and timestamps, and picks the bottom-bar buttons from the order state. The buttons
 * dispatch to the cancel, confirm, delete, buy-again and pay requests. Pay fetches a Ping++
 * charge, and the result comes back through onActivityResult. setData runs after each successful
 * load and stores orderStatus, shipmentUrl and the item list, which the click handlers and
 * conversationWrapper read later. An unpaid order runs an OrderCountDown that writes the pay
 * button text and reloads the order near or at expiry. A badge on the customer-service view
 * mirrors the unread count from CustomerHelper.
 */
package com.ixlelix.change.ui.activity.shop.order;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pingplusplus.android.Pingpp;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.event.OrderRefundEvent;
import com.ixlelix.change.model.eventBusBean.OrderEventBean;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.order.OrderDescBean;
import com.ixlelix.change.model.response.shop.BuyAgainBean;
import com.ixlelix.change.model.response.shop.CreateOrderBean;
import com.ixlelix.change.thirdsdk.CustomerHelper;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.activity.course.CourseDesActivity;
import com.ixlelix.change.ui.activity.shop.GoodsDetailActivity;
import com.ixlelix.change.ui.activity.user.tools.RefundActivity;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;
import com.ixlelix.change.ui.view.dialog.AlertDialog;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.CustomerUtil;
import com.ixlelix.change.util.DateFormat;
import com.ixlelix.change.util.JumpUtils;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.ResUtil;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;
import com.ixlelix.change.util.http.NetWorkHelper;
import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * 描述：订单详情
 */
@SuppressLint("NonConstantResourceId")
public class OrderDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 0x01;
    @BindView(R.id.id_order_status)
    TextView orderStatusTv;
    @BindView(R.id.id_order_status_info)
    TextView orderStatusInfo;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.id_address)
    TextView addressTv;
    @BindView(R.id.id_nikename)
    TextView realNameTv;
    @BindView(R.id.id_phone)
    TextView phoneTv;   @BindView(R.id.refund)
    TextView refund;
    @BindView(R.id.id_total_price)
    TextView totalPriceTv;
    @BindView(R.id.id_pro_price)
    TextView proPriceTv;
    @BindView(R.id.id_event_price)
    TextView eventPriceTv;
    @BindView(R.id.id_coupon_price)
    TextView couponPriceTv;
    @BindView(R.id.id_point_price)
    TextView pointPriceTv;
    @BindView(R.id.id_exchange_price)
    TextView exchangePriceTv;
    @BindView(R.id.id_cb_price)
    TextView cbPriceTv;
    @BindView(R.id.id_carriage_price)
    TextView carriagePriceTv;
    @BindView(R.id.id_real_price)
    TextView realPriceTv;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.rl_order_bottom)
    RelativeLayout bottomView;
    @BindView(R.id.id_delete)
    ImageView deleteBtn;
    @BindView(R.id.id_btn_left)
    TextView leftBottomBtn;
    @BindView(R.id.id_btn_right)
    TextView rightBtn;
    @BindView(R.id.id_btn_middle)
    TextView middleBtn;
    @BindView(R.id.id_gift_view)
    RelativeLayout giftView;
    @BindView(R.id.id_gift_info)
    TextView giftInfoTv;
    @BindView(R.id.id_rl_message)
    RelativeLayout messageRl;
    @BindView(R.id.id_message_tv)
    TextView messageTv;
    @BindView(R.id.id_order_number)
    TextView orderNoTv;
    @BindView(R.id.id_order_account)
    TextView orderTradeTv;
    @BindView(R.id.id_order_time)
    TextView createTimeTv;
    @BindView(R.id.id_pay_time)
    TextView payTimeTv;
    @BindView(R.id.id_end_time)
    TextView endTimeTv;
    @BindView(R.id.id_address_rl)
    RelativeLayout addressView;
    @BindView(R.id.id_customer)
    TextView customerImage;
    /**
     * Copied from the order's price each time setData runs.
     */
    private double totalPrice;
    /**
     * Rebuilt by initView on every setData call, so its row layout always matches the latest order
     * type in mLayoutView.
     */
    private RecyclerCommonAdapter<OrderDescBean.DataBean.GoodsOrderItemsBean> adapter;
    /**
     * The list that backs the adapter. setData replaces its contents only when the response
     * carries items, and item clicks and conversationWrapper read from it.
     */
    private List<OrderDescBean.DataBean.GoodsOrderItemsBean> goodsList = new ArrayList<>();
    /**
     * Last parsed detail response. It stays null until the first successful load, and the
     * customer, refund and copy handlers check it before use.
     */
    private OrderDescBean orderDescBean;
    /**
     * Taken from the "orderId" extra, 0 when absent. It forms the last path segment of the detail,
     * cancel, confirm, delete and buy-again URLs and is sent as a parameter to pay.
     */
    private int orderId;
    /**
     * Mirror of the last loaded order state, which the left and right button handlers switch on.
     * It starts at 1 until setData overwrites it.
     */
    private int orderStatus = 1;
    private String shipmentUrl;
    private String giftUrl;
    private Intent intent;
    private Badge customerBadgeNum;
    /**
     * Compared with "CourseOrder" to choose the row layout, the detail screen an item opens, and
     * which buttons show.
     */
    private String orderType;
    /**
     * Set to "alipay" or "wx" by the pay sheet before the charge request.
     */
    private String channelPay;
    /**
     * Expiry timestamp in epoch milliseconds, compared with System.currentTimeMillis to size the
     * unpaid-order countdown.
     */
    private long seckillEndAt;
    /**
     * The "state" extra from the caller, echoed back in the OrderEventBean that updataTabData
     * posts.
     */
    private int state;
    private int orderPro;
    /**
     * Forwards each unread-count change to the badge. It is registered in onCreate and
     * deregistered in onDestroy with the same instance.
     */
    private UnreadCountChangeListener mUnreadCountListener = count -> updateUnreadCount(count);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableEventBus(R.layout.activity_order_detail);
        // Binding runs after the layout id has been handed over, so the @BindView fields resolve
        // against that layout.
        ButterKnife.bind(this);
        intent = getIntent();
        // With no intent, orderId and state keep their default of 0.
        if (intent != null) {
            orderId = intent.getIntExtra("orderId", 0);
            state = intent.getIntExtra("state", 0);
        }
        // The request is asynchronous, so the adapter and views are filled later, in setData.
        initData();

        // The badge sits at the top end of the customer view and starts at 0.
        customerBadgeNum = new QBadgeView(mContext)
                .bindTarget(customerImage)
                .setBadgeNumber(0)
                .setGravityOffset(5, 0, true)
                .setBadgeTextSize(8, true)
                .setBadgeBackgroundColor(getResources().getColor(R.color.badge_bg))
                .setBadgeGravity(Gravity.END | Gravity.TOP);
        CustomerHelper.addUnreadCountChangeListener(mUnreadCountListener, true);
        // Seeds the badge with the count at registration time, since the listener only reports
        // later changes.
        updateUnreadCount(CustomerHelper.getUnreadCount());
    }

    private void updateUnreadCount(int count) {
        customerBadgeNum.setBadgeNumber(count);
    }

    private void initData() {
        // When offline, no request is sent. The spinner is cleared so a pull-to-refresh does not
        // spin forever, and the previously shown data stays.
        if (!NetWorkHelper.isNetworkAvailable(mContext.getApplicationContext())) {
            refreshLayout.setRefreshing(false);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("accessToken", UserDataManager.getToken());
        // GET on the order URL plus "/" + orderId. The activity is passed as the request tag so
        // onDestroy can cancel it.
        HttpUtil.getInstance().get(Url.getOrderUrl(true) + "/" + orderId, params, new HttpUtil.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                refreshLayout.setRefreshing(false);
                try {
                    Gson gson = new Gson();
                    // Parses in two steps: first the common envelope, then its toString re-parsed
                    // as OrderDescBean. This depends on that toString yielding JSON the second
                    // parse accepts.
                    CommonResponse responseBean = gson.fromJson(result, CommonResponse.class);
                    orderDescBean = gson.fromJson(responseBean.toString(), OrderDescBean.class);
                    // A response without data leaves the screen as it was.
                    if (orderDescBean.getData()!=null){
                        setData(orderDescBean.getData());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                refreshLayout.setRefreshing(false);
                Gson gson = new Gson();
                // The error body is parsed as the same envelope to show its message.
                CommonResponse bean = gson.fromJson(error, CommonResponse.class);
                showToast(bean.getMessage());
            }
        }, this);
    }

    /**
     * Called from setData on each load. It creates a new layout manager and adapter over the
     * shared goodsList.
     */
    private void initView() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setRefreshing(false);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // Captures the current mLayoutView, so setData must assign it before calling this method.
        adapter = new RecyclerCommonAdapter<OrderDescBean.DataBean.GoodsOrderItemsBean>(this, goodsList, mLayoutView) {
            @Override
            public void convert(RecyclerViewHolder holder, OrderDescBean.DataBean.GoodsOrderItemsBean goodsOrderItemsBean, int position) {
                // A null thumb becomes an empty Uri string rather than a null argument to
                // Uri.parse.
                holder.setFrescoImg(R.id.id_goods_thumb, Uri.parse(goodsOrderItemsBean.getThumb()!=null?goodsOrderItemsBean.getThumb():""));
                holder.setText(R.id.id_goods_name, goodsOrderItemsBean.getName()!=null?goodsOrderItemsBean.getName():"");
                holder.setText(R.id.id_spec_desc, goodsOrderItemsBean.getSpecInfo()!=null?goodsOrderItemsBean.getSpecInfo():"");
                holder.setText(R.id.id_goods_price, "￥" + goodsOrderItemsBean.getBasePrice());
                holder.setText(R.id.tv_num, "x" + goodsOrderItemsBean.getQuantity());
                // Item status 1 shows the refund-in-progress label and 2 the refunded label. Any
                // other status hides the label, so recycled rows never keep a stale one.
                if(goodsOrderItemsBean.getStatus()==1||goodsOrderItemsBean.getStatus()==2){
                    holder.setVisibility(R.id.good_status,View.VISIBLE);
                    holder.setText(R.id.good_status,goodsOrderItemsBean.getStatus()==1?"退款中":"已退款");
                }else {
                    holder.setVisibility(R.id.good_status,View.GONE);
                }
            }
        };
        recyclerView.setAdapter(adapter);
        // Course orders open the course screen with the item's goodsId as "courseId". Other orders
        // open the goods screen with it as "goodsId".
        adapter.setOnItemClickListener((view, position) -> {
            if (StringUtils.isEqual("CourseOrder", orderType)) {
                startActivity(new Intent(OrderDetailActivity.this, CourseDesActivity.class).putExtra("courseId", goodsList.get(position).getGoodsId()));

            } else {
                startActivity(new Intent(OrderDetailActivity.this, GoodsDetailActivity.class).putExtra("goodsId", goodsList.get(position).getGoodsId()));
            }
        });
    }

    /**
     * Row layout id for the adapter. It is 0 until setData chooses one from the order type.
     */
    private int mLayoutView;

    /**
     * 显示数据
     */
    @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
    private void setData(OrderDescBean.DataBean dataBean) {
        // Stored before the switch below, where state 1 uses it as the countdown target.
        seckillEndAt = dataBean.getExpireAt();
        // The layout must be chosen before initView builds the adapter that uses it.
        if (StringUtils.isEqual("CourseOrder", dataBean.getType())) {
            mLayoutView = R.layout.layout_item_order_course;
        } else {
            mLayoutView = R.layout.item_order_sub_goods;
        }
        initView();
        orderType = dataBean.getType();

        orderPro=dataBean.getIsPro();
        orderStatusInfo.setText(dataBean.getStateInfo()!=null?dataBean.getStateInfo():"");
        orderStatusTv.setText(dataBean.getStateStr()!=null?dataBean.getStateStr():"");
        if (StringUtils.isEqual("CourseOrder", dataBean.getType())) {
            addressView.setVisibility(View.GONE);
        } else {
            addressView.setVisibility(View.VISIBLE);
        }
        // The recipient label is added only when a name exists. Otherwise the field is blank.
        realNameTv.setText(dataBean.getRealName()!=null?"收货人: " +dataBean.getRealName() :"");
        phoneTv.setText(dataBean.getCellphone()!=null?dataBean.getCellphone():"");
        // Province, city, district and street are concatenated with no separator.
        addressTv.setText("收货地址: " + dataBean.getAddressProvince() + dataBean.getAddressCity() + dataBean.getAddressDistrict() + dataBean.getAddressStreet());
        totalPriceTv.setText("￥" + dataBean.getOriginalAmount());
        proPriceTv.setText("-￥" + dataBean.getProAmount());
        eventPriceTv.setText("-￥" + dataBean.getEventAmount());
        couponPriceTv.setText("-￥" + dataBean.getCouponAmount());
        pointPriceTv.setText("-￥" + dataBean.getPayIntegral());
        // The exchange discount is the coupon entity's par value, or "0" when the order has no
        // such coupon.
        exchangePriceTv.setText("-￥" + (dataBean.getVenueDyCouponsEntity() == null ? "0" : dataBean.getVenueDyCouponsEntity().getParValue() + ""));
        cbPriceTv.setText("-￥" + dataBean.getDiscountAmount());
        carriagePriceTv.setText("￥" + dataBean.getCarriage());
        realPriceTv.setText("￥" + dataBean.getPayCash());

        if (!StringUtils.isEmptyString(dataBean.getNote())) {
            messageRl.setVisibility(View.VISIBLE);
        } else {
            messageRl.setVisibility(View.GONE);
        }
        // State 10 hides the note and address even when a note exists. This check must come after
        // the note check above so it wins.
        if (dataBean.getState() == 10) {
            messageRl.setVisibility(View.GONE);
            addressView.setVisibility(View.GONE);
        }
        messageTv.setText(dataBean.getNote()!=null?dataBean.getNote():"");
        orderNoTv.setText("订单号: " + dataBean.getOrderNo());
        orderTradeTv.setText("交易流水: " + dataBean.getPaymentNo());
        createTimeTv.setText("下单时间: " + DateFormat.longToData(dataBean.getCreatedAt()));
        payTimeTv.setText("支付时间: " + DateFormat.longToData(dataBean.getPayedAt()));
        // An updatedAt of 0 means no end time, and the row is hidden.
        if (dataBean.getUpdatedAt() != 0) {
            endTimeTv.setVisibility(View.VISIBLE);
            endTimeTv.setText("结束时间: " + DateFormat.longToData(dataBean.getUpdatedAt()));
        } else {
            endTimeTv.setVisibility(View.GONE);
        }
        // A null or empty item list leaves the previous items in place. The new adapter is then
        // refreshed over goodsList.
        if (dataBean.getGoodsOrderItems() != null && !dataBean.getGoodsOrderItems().isEmpty()) {
            goodsList.clear();
            goodsList.addAll(dataBean.getGoodsOrderItems());
            adapter.notifyDataSetChanged();
        }
        // The gift row and giftUrl change only for a non-empty gift text. When hidden, giftUrl
        // keeps any earlier value.
        if (dataBean.getGiftInfo() != null && !StringUtils.isEmptyString(dataBean.getGiftInfo())) {
            giftView.setVisibility(View.VISIBLE);
            giftInfoTv.setText(dataBean.getGiftInfo());
            giftUrl = dataBean.getGiftInfoUrl();
        } else {
            giftView.setVisibility(View.GONE);
        }
        // The refund entry shows only for states 2, 3 and 4.
        if(dataBean.getState()==2||dataBean.getState()==3||dataBean.getState()==4){
            refund.setVisibility(View.VISIBLE);
        }else {
            refund.setVisibility(View.GONE);
        }
        // Sets bottom-bar visibility, texts and styles per state. Any state not listed, such as 4
        // or 10, falls to default and hides the whole bar.
        switch (dataBean.getState()) {
            case 1: //等待付款
                leftBottomBtn.setVisibility(View.VISIBLE);
                rightBtn.setVisibility(View.VISIBLE);
                middleBtn.setVisibility(View.GONE);
                deleteBtn.setVisibility(View.GONE);
                leftBottomBtn.setText("取消订单");
                // Cancels the timer from an earlier load so that refreshes never leave two timers
                // updating the pay button.
                if (orderCountDown != null) {
                    orderCountDown.cancel();
                }
                long currentTimeStamp = System.currentTimeMillis();
                // The countdown starts only while the expiry is in the future. For example, an
                // expiry 125000 ms ahead gives a 125-second timer ticking every second, which
                // first shows 02:05 on the pay button. For this state, the right button's text is
                // written only by OrderCountDown.onTick.
                if (seckillEndAt > currentTimeStamp) {
                    //倒计时
                    orderCountDown = new OrderCountDown(seckillEndAt - System.currentTimeMillis(), 1000);
                    orderCountDown.start();
                }
                leftBottomBtn.setTextColor(Color.parseColor("#000000"));
                leftBottomBtn.setBackground(ResUtil.getDrawable(R.drawable.bg_personal_button));
                rightBtn.setTextColor(Color.parseColor("#ffffff"));
                rightBtn.setBackground(ResUtil.getDrawable(R.drawable.bg_radius_2_red));
                orderNoTv.setVisibility(View.VISIBLE);
                createTimeTv.setVisibility(View.VISIBLE);
                orderTradeTv.setVisibility(View.GONE);
                payTimeTv.setVisibility(View.GONE);
                break;
            case 2: //待收货
                leftBottomBtn.setVisibility(View.VISIBLE);
                rightBtn.setVisibility(View.VISIBLE);
                middleBtn.setVisibility(View.GONE);
                deleteBtn.setVisibility(View.GONE);
                leftBottomBtn.setText("查看物流");
                rightBtn.setText("确认收货");
                leftBottomBtn.setTextColor(Color.parseColor("#000000"));
                leftBottomBtn.setBackground(ResUtil.getDrawable(R.drawable.bg_personal_button));
                rightBtn.setTextColor(Color.parseColor("#ffffff"));
                rightBtn.setBackground(ResUtil.getDrawable(R.drawable.bg_radius_2_black));
                orderNoTv.setVisibility(View.VISIBLE);
                createTimeTv.setVisibility(View.VISIBLE);
                orderTradeTv.setVisibility(View.VISIBLE);
                payTimeTv.setVisibility(View.VISIBLE);
                break;
            case 3: //已完成
                // Course orders hide all three buttons and leave only delete. Goods orders show
                // logistics and buy-again. The middle button is hidden in both branches, though
                // its text is still prepared below.
                if (!StringUtils.isEqual("CourseOrder", orderType)) {
                    leftBottomBtn.setVisibility(View.VISIBLE);
                    rightBtn.setVisibility(View.VISIBLE);
                    middleBtn.setVisibility(View.GONE);
                } else {
                    leftBottomBtn.setVisibility(View.GONE);
                    rightBtn.setVisibility(View.GONE);
                    middleBtn.setVisibility(View.GONE);
                }
                deleteBtn.setVisibility(View.VISIBLE);
                leftBottomBtn.setText("查看物流");
                rightBtn.setText("再次购买");
                rightBtn.setTextColor(Color.parseColor("#ffffff"));
                rightBtn.setBackground(ResUtil.getDrawable(R.drawable.bg_radius_2_black));
                orderNoTv.setVisibility(View.VISIBLE);
                createTimeTv.setVisibility(View.VISIBLE);
                orderTradeTv.setVisibility(View.VISIBLE);
                payTimeTv.setVisibility(View.VISIBLE);
                // An evaluate value of 0 offers the review prompt. Any other value offers to view
                // the existing review. Both open the same reviews list.
                if (dataBean.getEvaluate() == 0) {
                    middleBtn.setText("评价得35C币");
                    middleBtn.setTextColor(Color.parseColor("#FFFFFF"));
                    middleBtn.setBackgroundResource(R.drawable.bg_radius_2_black);
                } else {
                    middleBtn.setText("查看评价");
                    middleBtn.setTextColor(Color.parseColor("#000000"));
                    middleBtn.setBackgroundResource(R.drawable.bg_personal_button);
                }
                break;
            // States 5, 6 and 7 share one layout: only buy-again for goods orders, no action
            // buttons for course orders, plus delete.
            case 5:
            case 6:
            case 7:
                if (!StringUtils.isEqual("CourseOrder", orderType)) {
                    leftBottomBtn.setVisibility(View.GONE);
                    rightBtn.setVisibility(View.VISIBLE);
                    middleBtn.setVisibility(View.GONE);
                } else {
                    leftBottomBtn.setVisibility(View.GONE);
                    rightBtn.setVisibility(View.GONE);
                    middleBtn.setVisibility(View.GONE);
                }
                deleteBtn.setVisibility(View.VISIBLE);
                orderNoTv.setVisibility(View.VISIBLE);
                createTimeTv.setVisibility(View.VISIBLE);
                orderTradeTv.setVisibility(View.GONE);
                payTimeTv.setVisibility(View.GONE);
                rightBtn.setText("再次购买");
                rightBtn.setTextColor(Color.parseColor("#ffffff"));
                rightBtn.setBackground(ResUtil.getDrawable(R.drawable.bg_radius_2_black));
                break;
            default:
                bottomView.setVisibility(View.GONE);
                deleteBtn.setVisibility(View.GONE);
                orderNoTv.setVisibility(View.VISIBLE);
                createTimeTv.setVisibility(View.VISIBLE);
                orderTradeTv.setVisibility(View.GONE);
                payTimeTv.setVisibility(View.GONE);
                break;
        }
        // Saved after the switch so that later clicks dispatch on the state that was rendered.
        orderStatus = dataBean.getState();
        shipmentUrl = dataBean.getLogisticsUrl()!=null?dataBean.getLogisticsUrl():"";
        totalPrice = dataBean.getPrice();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * One dispatcher for all bound clicks. Several branches depend on fields that only setData
     * fills.
     */
    @OnClick({R.id.id_back, R.id.id_customer, R.id.id_copy, R.id.refund, R.id.id_delete, R.id.id_btn_left, R.id.id_btn_right, R.id.id_gift_view, R.id.id_btn_middle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_back:
                finish();
                break;
            case R.id.id_customer:
                // Nothing happens until an order has loaded.
                if (orderDescBean != null && orderDescBean.getData() != null) {
                    conversationWrapper();
                }
                break;
            case R.id.refund:
                // A refund screen is opened only with a non-empty order number.
                if (orderDescBean != null && orderDescBean.getData() != null && !TextUtils.isEmpty(orderDescBean.getData().getOrderNo())){
                    startActivity(RefundActivity.getIntent(OrderDetailActivity.this,orderDescBean.getData().getOrderNo()));
                }
                break;
            case R.id.id_copy://复制
                if (orderDescBean != null && orderDescBean.getData() != null) {
                    // Puts the order number on the clipboard and confirms with a toast.
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(orderDescBean.getData().getOrderNo());
                    CommonToast.show("复制订单号成功~");
                }
                break;
            case R.id.id_delete://删除订单
                deleteOrder();
                break;
            case R.id.id_btn_left://物流 取消订单
                // Left button: state 1 cancels, 2 and 3 open the logistics URL. Other states do
                // nothing.
                switch (orderStatus) {
                    case 1: //取消
                        calcelOrder();
                        break;
                    case 2://物流
                    case 3://物流
                        JumpUtils.openActivity(OrderDetailActivity.this, shipmentUrl);
                        break;
                }
                break;
            case R.id.id_btn_middle:
                // Opens the reviews list with orderId, whatever the evaluate flag is.
                startActivity(new Intent(OrderDetailActivity.this, ReviewsListActivity.class).putExtra("orderId", orderId));

                break;
            case R.id.id_btn_right://付款  再次购买 确认收货
                // Right button: state 1 pays, 2 confirms receipt, and 3, 5, 6 and 7 buy again.
                // Other states do nothing.
                switch (orderStatus) {
                    case 1: //付款
                        payOrder();
                        break;
                    case 2://确认收货
                        confirmOrder();
                        break;
                    case 3://再次购买
                    case 5://再次购买
                    case 6://再次购买
                    case 7://再次购买
                        buyAgain();
                        break;
                }
                break;
            case R.id.id_gift_view://跳转到链接地址
                JumpUtils.openActivity(OrderDetailActivity.this, giftUrl);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Waits one second before reloading. The spinner stays on until initData's callback or its
        // offline branch clears it.
        refreshLayout.postDelayed(() -> {
            initData();
        }, 1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        L.e("data:" + data);
        // A null result intent returns before the request code is checked.
        if (data == null) {
            return;
        }
        // Only a RESULT_OK payment result is inspected. The "pay_result" extra picks one of the
        // four outcomes below.
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                L.d("支付返回值：" + result);
                /* 处理返回值
                 * "success" - 支付成功
                 * "fail"    - 支付失败
                 * "cancel"  - 取消支付
                 * "invalid" - 显示错误信息
                 */
                String errorMsg = data.getExtras().getString("error_msg"); // 错误信息
                String extraMsg = data.getExtras().getString("extra_msg");
                // Success opens the pay-success screen with orderId, finishes this screen and
                // posts an OrderEventBean with state 1. Fail, cancel and invalid also finish. Any
                // other result value leaves the screen open.
                if (StringUtils.isEqual(result, "success")) {
                    startActivity(new Intent(OrderDetailActivity.this, PaySucceed1Activity.class).putExtra("orderId", orderId));
                    finish();
                    OrderEventBean bean = new OrderEventBean();
                    bean.setState(1);
                    EventBus.getDefault().post(bean);
                } else if (StringUtils.isEqual(result, "fail")) {
                    startActivity(new Intent(OrderDetailActivity.this, PayFailureActivity.class));
                    finish();
                } else if (StringUtils.isEqual(result, "cancel")) {
                    showLongToast("交易取消");
                    finish();
                } else if (StringUtils.isEqual(result, "invalid")) {
                    showLongToast(errorMsg + "\n" + extraMsg);
                    finish();
                }
            }
        }
    }

    /**
     * Bottom-sheet chooser. Each channel row records channelPay, requests a charge for orderId and
     * closes the sheet.
     */
    private void payOrder() {
        Dialog dialog = new Dialog(this, R.style.BottomDialog);
        View payView = LayoutInflater.from(this).inflate(R.layout.layout_select_pay, null);
        payView.findViewById(R.id.close_pay_dialog).setOnClickListener(v -> dialog.dismiss());
        payView.findViewById(R.id.id_rl_alipay).setOnClickListener(v -> {
            channelPay = "alipay";
            getCharge(orderId, channelPay);
            dialog.dismiss();
        });
        payView.findViewById(R.id.id_rl_wechat).setOnClickListener(v -> {
            channelPay = "wx";
            getCharge(orderId, channelPay);
            dialog.dismiss();
        });
        //将布局设置给Dialog
        dialog.setContentView(payView);
        // The params exist once setContentView has attached payView. Setting the width to the
        // screen width makes the sheet span the display.
        ViewGroup.LayoutParams layoutParams = payView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        payView.setLayoutParams(layoutParams);
        //获得dialog的window窗口
        Window window = dialog.getWindow();
        // Anchors the sheet to the bottom edge with a slide animation. It can be dismissed by back
        // or an outside tap.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.popupAnimation);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * 订单取消
     */
    private void calcelOrder() {
        // POST to the cancel path for orderId. On success the order lists are notified and the
        // detail reloads to show the new state.
        Map<String, Object> params = new HashMap<>();
        params.put("accessToken", UserDataManager.getToken());
        HttpUtil.getInstance().post(Url.getOrderUrl(true) + "/cancel" + "/" + orderId, params, new HttpUtil.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                updataTabData();
                initData();
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                Gson gson = new Gson();
                CommonResponse bean = gson.fromJson(error, CommonResponse.class);
                showToast(bean.getMessage());
            }
        }, this);
    }

    /**
     * 订单确认
     */
    private void confirmOrder() {
        Map<String, Object> params = new HashMap<>();
        params.put("accessToken", UserDataManager.getToken());
        // POST to the confirm path. On success it shows the server message, notifies the lists and
        // closes this screen.
        HttpUtil.getInstance().post(Url.getOrderUrl(true) + "/confirm" + "/" + orderId, params, new HttpUtil.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // A parse failure only skips the toast. The list update and finish still run.
                try {
                    Gson gson = new Gson();
                    CommonResponse responseBean = gson.fromJson(result, CommonResponse.class);
                    showToast(responseBean.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                updataTabData();
                finish();
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                Gson gson = new Gson();
                CommonResponse bean = gson.fromJson(error, CommonResponse.class);
                showToast(bean.getMessage());
            }
        }, this);
    }

    /**
     * 删除订单
     */
    private void deleteOrder() {
        // Asks first. Only the positive button sends the delete request, and the negative button
        // does nothing.
        new AlertDialog(OrderDetailActivity.this).builder().setMsg("确定删除订单？")
                .setPositiveButton("删除", v -> {
                    Map<String, Object> params = new HashMap<>();
                    params.put("accessToken", UserDataManager.getToken());
                    HttpUtil.getInstance().post(Url.getOrderUrl(true) + "/delete" + "/" + orderId, params, new HttpUtil.HttpCallback() {
                        @Override
                        public void onSuccess(String result) {
                            // On success the lists are notified and the screen closes, since the
                            // order no longer exists.
                            updataTabData();
                            finish();
                        }

                        @Override
                        public void onError(String error) {
                            super.onError(error);
                            Gson gson = new Gson();
                            CommonResponse bean = gson.fromJson(error, CommonResponse.class);
                            showToast(bean.getMessage());
                        }
                    }, this);
                })
                .setNegativeButton("先留着", v -> {
                }).show();
    }

    /**
     * 再次购买
     */
    private void buyAgain() {
        Map<String, Object> params = new HashMap<>();
        params.put("accessToken", UserDataManager.getToken());
        // POST to the buy-again path. The returned URL is opened through JumpUtils.
        HttpUtil.getInstance().post(Url.getOrderUrl(true) + "/buyAgain" + "/" + orderId, params, new HttpUtil.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    Gson gson = new Gson();
                    CommonResponse responseBean = gson.fromJson(result, CommonResponse.class);
                    BuyAgainBean bean = gson.fromJson(responseBean.toString(), BuyAgainBean.class);
                    // A missing body or data leaves the screen without navigation.
                    if (bean != null && bean.getData() != null) {
                        JumpUtils.openActivity(OrderDetailActivity.this, bean.getData().getUrl());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                Gson gson = new Gson();
                CommonResponse bean = gson.fromJson(error, CommonResponse.class);
                CommonToast.normalShow(bean.getMessage());
            }
        }, this);
    }



    /**
     * 获取支付凭据
     *
     * @param orderId
     */
    private void getCharge(int orderId, String payWay) {
        // POST to the pay path with orderId and the channel. The returned charge string goes to
        // Pingpp.createPayment, whose outcome arrives in onActivityResult.
        Map<String, Object> params = new HashMap<>();
        params.put("accessToken", UserDataManager.getToken());
        params.put("orderId", orderId);
        params.put("payWay", payWay);
        HttpUtil.getInstance().post(Url.getOrderUrl(true) + "/pay", params, new HttpUtil.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    Gson gson = new Gson();
                    CommonResponse responseBean = gson.fromJson(result, CommonResponse.class);
                    CreateOrderBean bean = gson.fromJson(responseBean.toString(), CreateOrderBean.class);
                    // Null data throws here and is caught below, so no payment starts.
                    String charge = bean.getData().getChangeInfo();
                    // An empty charge also starts no payment.
                    if (!StringUtils.isEmptyString(charge)) {
                        Pingpp.createPayment(OrderDetailActivity.this, charge);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                Gson gson = new Gson();
                CommonResponse bean = gson.fromJson(error, CommonResponse.class);
                CommonToast.normalShow(bean.getMessage());
            }
        }, this);
    }


    /**
     * 更新列表数据
     */
    private void updataTabData() {
        // Posts the caller's state so the order-list screen can refresh the matching tab.
        OrderEventBean bean = new OrderEventBean();
        bean.setState(state);
        EventBus.getDefault().post(bean);
    }

    /**
     * A refund event posted elsewhere reloads this order on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(OrderRefundEvent bean) {
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Deregisters the unread listener, cancels requests tagged with this activity and stops
        // any running countdown, so no callback touches views after destroy.
        CustomerHelper.addUnreadCountChangeListener(mUnreadCountListener, false);
        HttpUtil.getInstance().cancel(this);
        if (orderCountDown!=null){
            orderCountDown.cancel();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    //订单倒计时
    class OrderCountDown extends CountDownTimer {
        public OrderCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // At expiry the order is reloaded so the screen shows the state the server now
            // reports.
            orderCountDown.cancel();
            initData();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            try {
                // Splits the remaining time. For example, 125300 ms gives minute 2, leaving 5300,
                // then second 5, leaving 300 ms.
                long minute = millisUntilFinished / (1000 * 60);
                millisUntilFinished = millisUntilFinished - minute * (1000 * 60);
                long second = millisUntilFinished / 1000;
                millisUntilFinished = millisUntilFinished - second * (1000);
                // With under five minutes left, any tick whose second part is 0 to 2 (for example
                // 4:02 or 0:01) cancels this timer and reloads. If the order is still unpaid,
                // setData starts a fresh timer from the reloaded expiry.
                if (second < 3 && minute < 5) {
                    orderCountDown.cancel();
                    initData();
                }
                String minuteStr = "";
                String secondStr = "";
                // Pads each part to two digits, so minute 2 and second 5 show as 02:05.
                if (minute < 10) {
                    minuteStr = "0" + minute;
                } else {
                    minuteStr = minute + "";
                }
                if (second < 10) {
                    secondStr = "0" + second;
                } else {
                    secondStr = second + "";
                }
                String millisecondsStr = "";
                if (millisUntilFinished < 10) {
                    millisecondsStr = "0" + millisUntilFinished;
                } else {
                    millisecondsStr = millisUntilFinished + "";
                }
                if (millisUntilFinished > 100) {
                    String str = millisecondsStr.substring(0, millisecondsStr.length() - 1);
                }
                // The pay label and the bold mm:ss are rendered in white through Html.fromHtml.
                rightBtn.setText(Html.fromHtml("<a style=\"text-decoration:none;\"><font color='#FFFFFF'>付款 </font> </a><b><a style=\"text-decoration:none;\"><font color='#FFFFFF'>" + minuteStr + ":" + secondStr + "</b>"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Null until the first load of an unpaid order with a future expiry.
     */
    private OrderCountDown orderCountDown;

    /**
     * 拼接数据
     */
    private void conversationWrapper() {
        // The description gets the state text plus the shipment number when there is one, and the
        // state text alone otherwise.
        String state = orderDescBean.getData().getStateStr() != null ? orderDescBean.getData().getStateStr() : "";
        String number = orderDescBean.getData().getShipmentNo() != null ? orderDescBean.getData().getShipmentNo() : "";
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        if (!StringUtils.isEmptyString(number)) {
            stringBuilder.append("订单状态：").append(state).append("\n").append("物流单号：").append(number);
        } else {
            stringBuilder.append("订单状态:").append(state);
        }
        L.e(stringBuilder.toString());
        // A conversation opens only when the order has at least one item. The first item's thumb
        // is the card picture, the order number the title, a deep link with orderId the URL, and
        // the order price the note.
        if (goodsList != null && goodsList.size() > 0) {
            CustomerUtil.openConversation(
                    OrderDetailActivity.this,
                    null,
                    "订单详情",
                    new ProductDetail.Builder()
                            .setTitle("订单号: " + orderDescBean.getData().getOrderNo())
                            .setDesc(stringBuilder.toString())
                            .setPicture(goodsList.get(0).getThumb() != null ? goodsList.get(0).getThumb() : "")
                            .setUrl("change://order?id=" + orderId)
                            .setNote("实付金额：￥" + orderDescBean.getData().getPrice())
                            .setShow(1)
                            .setAlwaysSend(true)
                            .setSendByUser(false)
                            .create());
        }
    }
}
