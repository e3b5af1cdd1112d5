/*
 * Drives a checkout screen for one course. Each onResume asks the server for an order quote
 * through initData, and the quote's total feeds setDiscount. setDiscount takes off either one
 * exchange coupon or the whole point balance to get the amount to pay. The first quote also starts
 * one-off fetches of the point balance and the usable coupons. Tapping pay goes through a
 * debounce, then a lookup of the points the purchase earns, then createOrderInner, which posts the
 * order. A zero amount goes straight to the success page, while any other amount goes to the
 * Pingpp SDK, whose answer comes back in onActivityResult.
 */
package com.ixlelix.change.ui.activity.course.order;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.pingplusplus.android.Pingpp;
import com.ixlelix.change.R;
import com.ixlelix.change.dialog.LoadingDialog;
import com.ixlelix.change.dialog.MsgDialog;
import com.ixlelix.change.event.CourseBuySuccess;
import com.ixlelix.change.event.RefreshCourseMenu;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.shop.ConfirmOrderBean;
import com.ixlelix.change.model.response.shop.CreateOrderBean;
import com.ixlelix.change.mycoupon.ValidCouponListActivity;
import com.ixlelix.change.mycoupon.VenueDyCouponsResp;
import com.ixlelix.change.mypoints.MyIntegralRecordResp;
import com.ixlelix.change.mypoints.UsePointPayDialog;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IVipService;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.activity.shop.SelectCouponActivity;
import com.ixlelix.change.ui.activity.shop.order.PayFailureActivity;
import com.ixlelix.change.ui.activity.shop.order.PaySucceed1Activity;
import com.ixlelix.change.ui.activity.user.member.UserMemberActivity;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;
import com.ixlelix.change.util.ChangeUtils;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.Helper;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;
import com.ixlelix.change.util.http.NetWorkHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps the checkout state in fields shared by the network callbacks: the quote, the selected
 * coupon, the points, the payment channel and the computed amount.
 */
@SuppressLint("NonConstantResourceId")
public class ConfirmCouOrderActivity extends BaseActivity {

    @BindView(R.id.cb_select_alipay)
    CheckBox cbAlipay;
    @BindView(R.id.cb_select_wechat)
    CheckBox cbWechat;

    @BindView(R.id.id_event_price)
    TextView eventPriceTv;
    @BindView(R.id.id_total_price)
    TextView totalPriceTv;

    @BindView(R.id.id_poster)
    ImageView coursePosterIV;
    @BindView(R.id.id_course_title)
    TextView courseTitleTv;
    @BindView(R.id.id_course_desc)
    TextView courseDescTv;
    @BindView(R.id.id_course_price)
    TextView coursePriceTv;

    //积分
    @BindView(R.id.id_point_info)
    TextView pointAmountTv;
    @BindView(R.id.rl_point)
    RelativeLayout pointLayout;

    //兑换券
    @BindView(R.id.id_coupon_info2)
    TextView exchangeAmountTv;
    @BindView(R.id.rl_coupon2)
    RelativeLayout exchangeLayout;

    /**
     * Sent as payWay when the order is created; it starts as "alipay" and the click handlers only
     * ever set it to "alipay" or "wx".
     */
    private String channelPay = "alipay";
    private int courseId;
    /**
     * Stays 0 until SelectCouponActivity returns a choice; it is sent with both the confirm
     * request and the create request.
     */
    private int couponId;
    private ConfirmOrderBean confirmOrderBean;
    private CreateOrderBean createOrderBean;
    private int orderId;
    /**
     * The server total from the latest quote, before coupon or points; setDiscount, the coupon
     * fetch and the points dialog all work from it.
     */
    private double totalPrice;
    /**
     * The amount still to pay after setDiscount; a value of 0 picks the free payTypes and skips
     * the Pingpp payment step.
     */
    private double finalTotalPrice = 0;
    /**
     * Generated once in onCreate and sent with both coupon selection and order creation, so every
     * request from this screen carries the same identifier.
     */
    private String uuid;
    /**
     * Whether C coin offset is requested; it is sent with each quote and each create request, and
     * toggling it in onViewClicked fetches a new quote.
     */
    private boolean cbChecked = false;

    private Intent intent;

    /**
     * Backing list for the rules dialog adapter; cbPop refills it from the latest quote.
     */
    private List<ConfirmOrderBean.DataBean.CbRulesBean> cbList = new ArrayList<>();
    private RecyclerCommonAdapter<ConfirmOrderBean.DataBean.CbRulesBean> cbAdapter;

    @BindView(R.id.id_cb_view)
    RelativeLayout idCbView;
    @BindView(R.id.cb_select_cb)
    ImageView cbSelectView;
    @BindView(R.id.id_coupon_price)
    TextView couponPriceTv;
    @BindView(R.id.tv_cb)
    TextView cbDesTv;

    @BindView(R.id.id_pro_status)
    TextView proStatusTv;
    @BindView(R.id.id_pro_price)
    TextView proPriceTv;
    @BindView(R.id.id_pro_info)
    TextView proInfoTv;

    @BindView(R.id.id_arrow)
    ImageView proVisiableView;


    /**
     * Shows the C coin rules from the last quote in a bottom sheet of the shop service layout. The
     * sheet spans the full screen width and 70% of its height, and a tap outside or on the close
     * view dismisses it.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void cbPop() {
        // The list is only replaced when the quote has rules, so an empty or null rule set leaves
        // the earlier rows in place.
        if (confirmOrderBean.getData().getCbRules()!=null&&!confirmOrderBean.getData().getCbRules().isEmpty()){
            cbList.clear();
            cbList.addAll(confirmOrderBean.getData().getCbRules());
        }

        // 获取父布局
        final Dialog dialog = new Dialog(this, R.style.BottomDialog);
        View parent = LayoutInflater.from(this).inflate(
                R.layout.shop_service_pop, null);
        RecyclerView recyclerView = parent.findViewById(R.id.recycler);
        TextView tvTitle = parent.findViewById(R.id.tv_bottom_title);
        tvTitle.setText("服务");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        cbAdapter = new RecyclerCommonAdapter<ConfirmOrderBean.DataBean.CbRulesBean>(this, cbList, R.layout.item_shop_service) {

            @Override
            public void convert(RecyclerViewHolder holder, ConfirmOrderBean.DataBean.CbRulesBean shopServiceBean, int position) {

                holder.setText(R.id.item_title,shopServiceBean.getTitle()!=null?shopServiceBean.getTitle():"");
                holder.setText(R.id.item_desc,shopServiceBean.getDescribes()!=null?shopServiceBean.getDescribes():"");
            }
        };
        recyclerView.setAdapter(cbAdapter);
        cbAdapter.notifyDataSetChanged();
        // This overwrites the generic title set above, so the rules title is the one shown.
        tvTitle.setText("C币使用规则");
        parent.findViewById(R.id.close_service_dialog).setOnClickListener(v -> dialog.dismiss());

        dialog.setContentView(parent);
        // The view was inflated with a null root and so had no layout params; setContentView
        // supplies them, which is why this read must come after that call.
        ViewGroup.LayoutParams layoutParams = parent.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        // The height is 70% of the screen, so a 2000 px tall display gives a 1400 px sheet.
        layoutParams.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.7);
        parent.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.popupAnimation);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

    }

    /**
     * Time of the last accepted pay tap, used by submitOrder to drop repeat taps.
     */
    private long lastClickTime = 0;
    public static final int MIN_CLICK_DELAY_TIME = 1000; // 两次点击的时间间隔（单位：毫秒）
    /**
     * One handle per Rx request; each is disposed when its request finishes and again in
     * onDestroy.
     */
    Disposable orderDisposable;
    Disposable pointsDisposable;
    Disposable exchangeDisposable;

    /**
     * Before the order is placed, asks the server how many points paying finalTotalPrice would
     * earn. If the answer is above zero, a dialog shows the figure and the order goes ahead only
     * on its OK button. A zero answer, a null answer or a failed lookup all lead straight to
     * createOrderInner.
     */
    private void createOrder(String channelPay) {
        // Cancelling the loading dialog disposes the lookup, so no order is created from a
        // cancelled wait.
        LoadingDialog.build(this).show("", dialogInterface ->
                Helper.RxUtil.stopDisposable(orderDisposable));
        ApiRetrofit.execute(IVipService.class)
                .getIntegral(finalTotalPrice, 5)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<Double>() {
                    @Override
                    public void error(String message) {
                        // The lookup is only informational, so an error still goes on to create
                        // the order after showing the message.
                        LoadingDialog.dis();
                        CommonToast.show(message);
                        //失败也执行
                        createOrderInner(channelPay);
                    }

                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(orderDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        orderDisposable = d;
                    }

                    @Override
                    public void success(@NonNull Double integralCount) {
                        LoadingDialog.dis();
                        if (integralCount != null && integralCount > 0) {
                            new MsgDialog(ConfirmCouOrderActivity.this)
                                    .setMsg("本次购买可获得"
                                            + Helper.HtmlUtil.makeHtmlFont(Helper.StrUtil.getAmount(integralCount, 1, "0"), "#FF5050")
                                            + "积分"
                                    )
                                    .setOk("继续支付")
                                    .show(new MsgDialog.BtnClickCallBack() {
                                        @Override
                                        public void ok() {
                                            createOrderInner(channelPay);
                                        }
                                    });
                        } else {
                            createOrderInner(channelPay);
                        }
                    }
                });
    }

    //创建订单
    final void createOrderInner(String channelPay) {
        // Builds the create request from the current screen state; totalPrice is sent as a string
        // and is the pre-discount total, while the discount choice is sent through payType.
        Map<String, Object> params = new HashMap<>();
        params.put("cbChecked", cbChecked);
        params.put("couponId", couponId);
        params.put("payWay", channelPay);
        params.put("id", courseId);
        params.put("totalPrice", totalPrice + "");
        params.put("uuid", uuid);
        // The coupon is checked first, and the points dialog and the coupon picker each clear the
        // other choice. The first number of each pair is used when nothing is left to pay. For
        // example, a coupon worth 30 on a total of 30 gives a finalTotalPrice of 0 and so payType
        // "6"; the same coupon on a total of 100 gives "5".
        if (selectedCoupon!=null){
            params.put("payType", finalTotalPrice==0?"6":"5");//兑换券支付
            params.put("dyCouponsId", selectedCoupon.getId()+"");

        }else if (exchangePoints != null && exchangePoints > 0) {
            params.put("payType", finalTotalPrice==0?"3":"4");//积分支付
        } else {
            params.put("payType", "1");//三方支付
        }

        // Cancelling the dialog cancels every HttpUtil request tagged with this activity,
        // including this one.
        LoadingDialog.build(this).show("", dialogInterface -> {
            HttpUtil.getInstance().cancel(this);
        });

        HttpUtil.getInstance().post(Url.getCourseUrl(true) + "/order/create", params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                LoadingDialog.dis();
                CommonResponse commonResponse = new Gson().fromJson(msg, CommonResponse.class);
                showToast(commonResponse.getMessage());
            }

            @Override
            public void onSuccess(String s) {
                LoadingDialog.dis();
                try {
                    Gson gson = new Gson();
                    CommonResponse commonResponse = gson.fromJson(s, CommonResponse.class);

                    // When isObscure reports true, the bean is parsed from the text
                    // CommonResponse.toString() returns, not from the raw body.
                    if (commonResponse.isObscure()) {
                        createOrderBean = gson.fromJson(commonResponse.toString(), CreateOrderBean.class);
                    } else {
                        createOrderBean = gson.fromJson(s, CreateOrderBean.class);
                    }

                    if (createOrderBean != null) {
                        // Kept in a field so the Pingpp result handler can pass the id to the
                        // success page later.
                        orderId = createOrderBean.getData().getOrderId();
                        String chargeInfo = createOrderBean.getData().getChangeInfo();

                        // A free order needs no payment, so the success events are posted and the
                        // screen closes at once. Other screens get both events, CourseBuySuccess
                        // and RefreshCourseMenu.
                        if (finalTotalPrice == 0) {
                            startActivity(new Intent(ConfirmCouOrderActivity.this,
                                    PaySucceed1Activity.class).putExtra("orderId", orderId));
                            EventBus.getDefault().post(new CourseBuySuccess());
                            EventBus.getDefault().post(new RefreshCourseMenu());
                            finish();
                        } else {
                            // The charge string from getChangeInfo is handed to the Pingpp SDK,
                            // and its outcome arrives in onActivityResult under
                            // Pingpp.REQUEST_CODE_PAYMENT.
                            if (!StringUtils.isEmptyString(chargeInfo)) {//三方支付
                                Pingpp.createPayment(ConfirmCouOrderActivity.this, chargeInfo);//支付
                            } else {//支付失败
                                showToast(createOrderBean.getMessage());
                                startActivity(new Intent(ConfirmCouOrderActivity.this,
                                        PayFailureActivity.class));
                                finish();
                            }
                        }


                    }
                } catch (Exception e) {
                    // Any parse or null-data error here is only printed; the loading dialog has
                    // already been dismissed, so the user stays on the screen.
                    e.printStackTrace();
                }
            }
        }, this);
    }


    /**
     * Fetches a fresh quote for the course with the given C coin flag and coupon, then hands the
     * data to setPreOrderData. Without a network it only shows a toast and leaves the old figures
     * on screen.
     */
    private void initData(boolean cbChecked, int couponId, int courseId) {
        if (NetWorkHelper.isNetworkAvailable(mContext.getApplicationContext())) {
            Map<String, Object> params = new HashMap<>();
            params.put("id", courseId + "");
            params.put("cbChecked", cbChecked + "");
            params.put("couponId", couponId + "");

            HttpUtil.getInstance().get(Url.getCourseUrl(true) + "/order/confirm", params, new HttpUtil.HttpCallback() {
                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    CommonResponse commonResponse = new Gson().fromJson(msg, CommonResponse.class);
                    CommonToast.normalShow(commonResponse.getMessage());
                }

                @Override
                public void onFailure(String msg) {
                    super.onFailure(msg);
                    CommonToast.normalShow(msg);
                }

                @Override
                public void onSuccess(String s) {
                    //设置预订单页面显示
                    try {
                        Gson gson = new Gson();
                        CommonResponse commonResponse = gson.fromJson(s, CommonResponse.class);
                        // Unlike the create response, the quote is always parsed from
                        // CommonResponse.toString(); a response without data leaves the screen
                        // unchanged.
                        confirmOrderBean = gson.fromJson(commonResponse.toString(), ConfirmOrderBean.class);
                        if (confirmOrderBean.getData() != null) {
                            setPreOrderData(confirmOrderBean.getData());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, this);
        } else {
            showToast("网络不佳,请稍后~");
        }

    }

    /**
     * Handles two results: the coupon chosen in SelectCouponActivity, and the Pingpp payment
     * outcome.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        L.d("data:" + data);
        if (data != null) {
            // Request code 2 matches the startActivityForResult call for SelectCouponActivity in
            // onViewClicked.
            if (requestCode == 2) {
                String str = data.getStringExtra("couponId");
                // The coupon id comes back as a string; Integer.parseInt throws if it is missing
                // or not numeric.
                couponId = Integer.parseInt(str);
                initData(cbChecked, couponId, courseId);
            }


            /**processing the returned result of Pingpp SDK**/
            if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
                // Only RESULT_OK is acted on; other result codes leave the screen open as it is.
                if (resultCode == RESULT_OK) {
                    String result = data.getExtras().getString("pay_result");

                    /* 处理返回值
                     * "success" - payment succeed
                     * "fail"    - payment failed
                     * "cancel"  - user canceld
                     * "invalid" - payment plugin not installed
                     */
                    L.d("支付返回值：" + result);
                    String errorMsg = data.getExtras().getString("error_msg"); // 错误信息
                    String extraMsg = data.getExtras().getString("extra_msg"); // 附加信息
                    // Each of the four known outcomes closes the screen, and only "success" posts
                    // the purchase events; any other result string leaves the screen open.
                    if (StringUtils.isEqual(result, "success")) {
                        startActivity(new Intent(ConfirmCouOrderActivity.this,
                                PaySucceed1Activity.class).putExtra("orderId", orderId));
                        EventBus.getDefault().post(new CourseBuySuccess());
                        EventBus.getDefault().post(new RefreshCourseMenu());
                        finish();
                    } else if (StringUtils.isEqual(result, "fail")) {
                        L.e("payment failed");

                        startActivity(new Intent(ConfirmCouOrderActivity.this, PayFailureActivity.class));

                        finish();
                    } else if (StringUtils.isEqual(result, "cancel")) {
                        L.d("user canceld");
                        showLongToast("交易取消");
                        finish();
                    } else if (StringUtils.isEqual(result, "invalid")) {
                        L.d(" payment plugin not installed");
                        showLongToast(errorMsg + "\n" + extraMsg);
                        finish();
                    }
                }
            }
        }

    }

    /**
     * Binds the views and reads the course id. Loading data is left to onResume, which runs after
     * this method.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_order_course);
        ButterKnife.bind(this);

        intent = getIntent();

        if (intent != null) {
            // A missing extra leaves courseId at 0, and that 0 is sent as is to the quote request.
            courseId = intent.getIntExtra("courseId", 0);
        }


        // Created once per activity instance, so each checkout session uses a new uuid.
        uuid = UUID.randomUUID().toString();
    }

    /**
     * Stops everything that could call back into the destroyed activity: the loading dialog, the
     * HttpUtil requests tagged with it, and the three Rx requests.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ChangeUtils.dismissLoadingDialog(getSupportFragmentManager());
        HttpUtil.getInstance().cancel(this);
        Helper.RxUtil.stopDisposable(exchangeDisposable);
        Helper.RxUtil.stopDisposable(pointsDisposable);
        Helper.RxUtil.stopDisposable(orderDisposable);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The quote is fetched again each time the screen returns, for example from the membership
     * page, so prices reflect any change made there.
     */
    @Override
    public void onResume() {
        super.onResume();
        initData(cbChecked, couponId, courseId);
    }

    /**
     * One click handler for all the bound controls. The row and the checkbox of each payment
     * channel act the same way.
     */
    @OnClick({R.id.id_back, R.id.id_rl_alipay, R.id.id_rl_wechat, R.id.cb_select_alipay, R.id.cb_select_wechat,
            R.id.id_balance,
            R.id.id_pro_view,
            R.id.id_coupon_view, R.id.cb_select_cb, R.id.tv_cb, R.id.rl_point, R.id.rl_coupon2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_back:
                finish();
                break;
            case R.id.id_rl_alipay:
            case R.id.cb_select_alipay:
                // The two channel checkboxes are kept mutually exclusive here by hand.
                cbAlipay.setChecked(true);
                cbWechat.setChecked(false);
                channelPay = "alipay";
                break;
            case R.id.id_rl_wechat:
            case R.id.cb_select_wechat:
                cbWechat.setChecked(true);
                cbAlipay.setChecked(false);
                channelPay = "wx";
                break;

            case R.id.id_balance:
                // Payment starts only through this button, after the debounce in submitOrder.
                submitOrder();
                break;
            case R.id.id_coupon_view:
                // Request code 2 routes the chosen coupon back to onActivityResult; the course id
                // is sent as the single skuIds value.
                startActivityForResult(new Intent(this,
                        SelectCouponActivity.class).putExtra("chChecked", cbChecked)
                        .putExtra("couponId", couponId)
                        .putExtra("uuid", uuid)
                        .putExtra("orderType", 1)
                        .putExtra("skuIds", courseId + ""), 2);
                break;
            case R.id.cb_select_cb:
                // A zero cbPrice in the loaded quote means the toggle does nothing. If no quote
                // has loaded yet, the switch still toggles.
                if (confirmOrderBean != null && confirmOrderBean.getData() != null && confirmOrderBean.getData().getCbPrice() == 0) {
                    return;
                } else {
                    // The switch icon changes at once, and the new quote fetched with the new flag
                    // updates the prices later.
                    if (cbChecked) {
                        cbSelectView.setImageResource(R.drawable.img_switch_normal);
                        cbChecked = false;
                        initData(cbChecked, couponId, courseId);
                    } else {
                        cbSelectView.setImageResource(R.drawable.img_switch_checked);
                        cbChecked = true;
                        initData(cbChecked, couponId, courseId);
                    }
                }
                break;
            case R.id.tv_cb:
                // The rules dialog only opens once a quote with a non-null rule list has loaded.
                if (confirmOrderBean != null && confirmOrderBean.getData() != null && confirmOrderBean.getData().getCbRules() != null) {
                    cbPop();
                }
                break;
            case R.id.id_pro_view:
                startActivity(new Intent(ConfirmCouOrderActivity.this, UserMemberActivity.class)
                        .putExtra("isFromPreview", true));
                break;
            case R.id.rl_coupon2:
                // The picker only opens once requestExChange has loaded a non-empty coupon list.
                if (Helper.SetUtil.isListValid(exchangeCoupons)) {
                    // -1 is passed when nothing is selected, and also when the selected coupon has
                    // no id.
                    int selectedCouponIds = -1;
                    if (selectedCoupon != null && selectedCoupon.getId() != null) {
                        selectedCouponIds = selectedCoupon.getId();
                    }
                    getActivityForResult().startForResult(ValidCouponListActivity.getIntent(this, selectedCouponIds, exchangeCoupons), (requestCode, resultCode, data) -> {
                        //兑换券
                        if (resultCode == RESULT_OK && data != null) {
                            VenueDyCouponsResp venueDyCouponsResp = data.getParcelableExtra("result");
                            if (venueDyCouponsResp != null) {
                                // Picking a coupon clears any points choice, so only one of the
                                // two is applied.
                                selectedCoupon = venueDyCouponsResp;
                                exchangePoints = null;
                                setDiscount();
                            } else {
                                // A null result clears the coupon but leaves any points choice as
                                // it was.
                                selectedCoupon = null;
                                setDiscount();
                            }
                        }
                    });
                }
                break;
            case R.id.rl_point:
                // The points dialog only opens when the loaded balance is positive.
                if (surplusIntegral != null && surplusIntegral > 0) {
                    showPointUseToPayDialog();
                }
                break;
        }
    }
    /**
     * Point balance from requestPoints; it stays null until that request succeeds.
     */
    Double surplusIntegral;
    /**
     * These flags are set only on success, so a failed fetch is tried again on the next
     * setPreOrderData.
     */
    boolean pointsLoaded = false;
    boolean exchangeLoaded = false;
    /**
     * Null when no points are used; otherwise it holds the whole balance, not just the part needed
     * to cover the total.
     */
    private Double exchangePoints;
    /**
     * Coupons usable for the order, as returned by requestExChange.
     */
    ArrayList<VenueDyCouponsResp> exchangeCoupons;
    VenueDyCouponsResp selectedCoupon;


    /**
     * Asks whether to pay with points, showing the balance against totalPrice. Yes applies the
     * whole balance and drops any coupon, no removes the points, and both recompute the total.
     */
    private void showPointUseToPayDialog() {
        UsePointPayDialog dialog = new UsePointPayDialog(this);
        dialog.show(surplusIntegral, totalPrice, usePoints -> {
            if (usePoints) {
                exchangePoints = surplusIntegral;
                selectedCoupon = null;
                setDiscount();
            } else {
                exchangePoints = null;
                setDiscount();
            }
        });
    }


    /**
     * Debounces pay taps. With taps at 10000, 10600 and 11200 ms, the second is dropped because
     * only 600 ms passed. The third is accepted because lastClickTime is only updated on accepted
     * taps, so 1200 ms have passed since 10000.
     */
    private void submitOrder() {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            // channelPay starts as "alipay" and is only set to non-empty values in this class.
            if (!StringUtils.isEmptyString(channelPay)) {
                createOrder(channelPay);
            } else {
                showToast("请选择支付方式~");
            }
        }
    }

    /**
     * Loads the user's point balance and shows the points row only when the balance is positive.
     * The request disposes any earlier points request before it starts.
     */
    private void requestPoints() {
        Helper.RxUtil.stopDisposable(pointsDisposable);
        ApiRetrofit.execute(IVipService.class)
                .myIntegral().subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<MyIntegralRecordResp>() {
                    @Override
                    public void error(String message) {
                        CommonToast.show(message);
                    }

                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(pointsDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        pointsDisposable = d;
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void success(@NonNull MyIntegralRecordResp myIntegralRecordResp) {
                        pointsLoaded = true;
                        // A null or zero balance hides the row, and setDiscount then shows no
                        // points text.
                        surplusIntegral = myIntegralRecordResp.getSurplusIntegral();
                        pointLayout.setVisibility(surplusIntegral != null && surplusIntegral > 0 ? View.VISIBLE : View.GONE);
                        setDiscount();
                    }
                });
    }

    /**
     * Loads the exchange coupons usable for the current totalPrice. Because the fetch runs only
     * until it first succeeds, the list reflects the total at that moment.
     */
    private void requestExChange() {
        Helper.RxUtil.stopDisposable(exchangeDisposable);
        ApiRetrofit.execute(IVipService.class).getMyAvailableCoupons(totalPrice, 0)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<ArrayList<VenueDyCouponsResp>>() {
                    @Override
                    public void error(String message) {
                        CommonToast.show(message);
                    }

                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(exchangeDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        exchangeDisposable = d;
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void success(@NonNull ArrayList<VenueDyCouponsResp> it) {
                        exchangeLoaded = true;
                        exchangeCoupons = it;
                        // The coupon row is shown only for a non-empty list, and setDiscount then
                        // shows the prompt or the chosen value.
                        exchangeLayout.setVisibility(Helper.SetUtil.isListValid(exchangeCoupons) ? View.VISIBLE : View.GONE);
                        setDiscount();
                    }
                });
    }

    /**
     * Recomputes finalTotalPrice from totalPrice minus the selected coupon's par value plus any
     * points used, floored at zero, and updates the two discount rows. For example, a total of 100
     * with a coupon worth 30 gives 70.
     */
    @SuppressLint("SetTextI18n")
    private void setDiscount() {
        double pointAmount = 0;

        //优惠券总数
        if (selectedCoupon != null) {
            exchangeAmountTv.setText("-￥" + Helper.StrUtil.getAmount(selectedCoupon.getParValue(), 1, "0"));
            exchangeAmountTv.setTextColor(0xFFFF5050);
            pointAmount += selectedCoupon.getParValue();
        } else if (Helper.SetUtil.isListValid(exchangeCoupons)) {
            exchangeAmountTv.setText("请选择优惠券");
            exchangeAmountTv.setTextColor(0xFF999999);
            pointAmount += 0;
        } else {
            exchangeAmountTv.setText("");
            exchangeAmountTv.setTextColor(0xFF999999);
            pointAmount += 0;
        }
        //积分总数
        if (exchangePoints != null && exchangePoints > 0) {
            // The label caps the shown points at the total, but the whole balance is subtracted
            // below. With a total of 50 and 80 points, the label shows 50 and the result is max(0,
            // 50 - 80) = 0.
            pointAmountTv.setText("-积分" + Helper.StrUtil.getAmount(Math.min(totalPrice, exchangePoints), 1, "0"));
            pointAmountTv.setTextColor(0xFFFF5050);
            pointAmount += Math.max(0, exchangePoints);
        } else if (surplusIntegral != null && surplusIntegral > 0) {
            pointAmountTv.setText("请选择积分");
            pointAmountTv.setTextColor(0xFF999999);
            pointAmount += 0;
        } else {
            pointAmountTv.setText("");
            pointAmountTv.setTextColor(0xFF999999);
            pointAmount += 0;
        }
        //最后支付金额
        finalTotalPrice = Math.max(0, totalPrice - pointAmount);

        // The double is printed as is, so 70 shows as 70.0.
        totalPriceTv.setText("总金额: ￥" + finalTotalPrice);
    }


    /**
     * Fills the screen from a quote: the first item's card, the discount and total rows, the
     * membership row, the coupon row and the C coin row. It then recomputes the amount to pay, and
     * on the first call it starts the point and coupon fetches.
     */
    @SuppressLint("SetTextI18n")
    private void setPreOrderData(ConfirmOrderBean.DataBean data) {
        if (data.getItems() != null && !data.getItems().isEmpty()) {
            // Only the first item of the quote is shown.
            Glide.with(this).load(data.getItems().get(0).getThumb()).into(coursePosterIV);
            courseTitleTv.setText(data.getItems().get(0).getName());
            courseDescTv.setText(data.getItems().get(0).getSpecInfo());
            coursePriceTv.setText("￥" + data.getItems().get(0).getPrice());
        }

        eventPriceTv.setText("-￥" + data.getEventPrice());
        couponPriceTv.setText("-￥" + data.getCouponPrice());

        totalPriceTv.setText("总金额: ￥" + data.getTotalPrice());

        totalPrice = data.getTotalPrice();
        // The amount to pay follows each new total at once, so a tap on pay before points and
        // coupons answer does not take the zero-price path of an order that is not free.
        setDiscount();

        proInfoTv.setText(data.getProInfo() != null ? data.getProInfo() : "");
        // A positive pro value shows the member price in the status text and hides the arrow to
        // the membership page; otherwise the row offers to open membership with that price.
        if (data.getPro() > 0) {
            proStatusTv.setText("￥" + data.getProPrice());
            proStatusTv.setTextColor(Color.parseColor("#FF5755"));
            proPriceTv.setText(" ");
            proVisiableView.setVisibility(View.INVISIBLE);
        } else {
            proStatusTv.setText("开通");
            proPriceTv.setText("￥" + data.getProPrice());
            proVisiableView.setVisibility(View.VISIBLE);
        }


        //优惠券
        if (data.getCouponId() > 0) {
            couponPriceTv.setText("-￥" + data.getCouponPrice());
            couponPriceTv.setTextColor(Color.parseColor("#FF5755"));
        } else {
            if (data.getCouponNum() > 0) {
                couponPriceTv.setText("有" + data.getCouponNum() + "张可使用");
                couponPriceTv.setTextColor(Color.parseColor("#FF5755"));
            } else {
                couponPriceTv.setText("无可用优惠券");
                couponPriceTv.setTextColor(Color.parseColor("#000000"));
            }
        }


        //C幣
        if (data.getCbTotal() > 999) {
            cbDesTv.setText(Html.fromHtml("共<b>" + data.getCbTotal() + "</b>C币，可用<b>" + data.getCbCanUse() + "</b>C币，抵<b>" + data.getCbCanUsePrice() + "</b>元"));
            cbSelectView.setVisibility(View.VISIBLE);
        } else {
            cbSelectView.setVisibility(View.GONE);
            cbDesTv.setText(Html.fromHtml("共<b>" + data.getCbTotal() + "</b>C币，满<b>1000</b>C币可用"));
        }

        // Points and coupons are fetched once, after the first quote has set totalPrice, which the
        // coupon fetch depends on.
        if (!pointsLoaded) {
            requestPoints();
        }
        if (!exchangeLoaded) {
            requestExChange();
        }
    }
}
