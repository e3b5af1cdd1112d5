/*
 * Runs the checkout screen for buying a Change membership plan, starting from the plan settings
 * passed in the launching Intent. The screen first asks the server's /confirm endpoint for a price
 * quote. It then lets the user lower that price with a venue coupon, a shop coupon, loyalty points
 * or an exchange code. Any of these changes re-runs the quote, and the `priceConfirmed` flag gates
 * checkout until a quote has succeeded. Pressing the settle button posts the order to /create. The
 * order then either completes at once when the total is zero, or hands the returned charge to
 * Ping++, whose result comes back through `onActivityResult`.
 */
package com.ixlelix.change.ui.activity.user.member;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pingplusplus.android.Pingpp;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.dialog.LoadingDialog;
import com.ixlelix.change.event.VipPaySuccessEvent;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.fitTools.BaseRespBean;
import com.ixlelix.change.model.response.user.vip.PayResp;
import com.ixlelix.change.model.response.user.vip.VipConfirmUiEntity;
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
import com.ixlelix.change.ui.common.ClearEditText;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.Helper;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the whole checkout state in fields. Every discount choice must end in a call to
 * `confirmVipData`, so that `orderPrice`, `finalTotalPrice` and `priceConfirmed` reflect the
 * server's latest quote.
 */
@SuppressLint("NonConstantResourceId")
public class ConfirmVipOrderActivity extends BaseActivity {

    @BindView(R.id.id_pay_title)
    TextView payHeadTv;
    @BindView(R.id.id_title_tv)
    TextView titleTv;//标题
    @BindView(R.id.id_package_name)
    TextView packageNameTv;//套餐名
    @BindView(R.id.id_package_price)
    TextView packagePriceTv;//套餐价格
    @BindView(R.id.id_coupon_info)
    TextView couponInfoTv;//优惠卷信息
    @BindView(R.id.id_coupon_info2)
    TextView exchangeAmountTv;
    @BindView(R.id.id_point_info)
    TextView pointAmountTv;//积分信息
    @BindView(R.id.point_remain)
    TextView pointRemainTv;
    @BindView(R.id.rl_wechat_pay_in)
    RelativeLayout wechatPayViewIn;//微信边框
    @BindView(R.id.rl_coupon2)
    RelativeLayout exchangeLayout;//优惠卷布局
    @BindView(R.id.cb_select_alipay)
    CheckBox alipayCheckBox;//支付宝选择标识
    @BindView(R.id.cb_select_wechat)
    CheckBox wechatCheckBox;//微信选择标识
    @BindView(R.id.tv_settlement)
    Button tvSettlement;//结算
    @BindView(R.id.et_exchange_code)
    ClearEditText codeEditText;
    @BindView(R.id.cb_select_code)
    CheckBox codeCheckBox;
    @BindView(R.id.rl_exchange_code)
    RelativeLayout exchangeCodeLayout;
    @BindView(R.id.rl_code_input)
    RelativeLayout codeInputLayout;
    @BindView(R.id.rl_point2)
    RelativeLayout pointLayout2;
    @BindView(R.id.rl_point)
    RelativeLayout pointLayout;
    @BindView(R.id.id_alipay_view_in)
    RelativeLayout alipayViewIn;
    /**
     * Coupons returned by `requestExChange`. The rl_coupon2 row only opens its picker when this
     * list has entries.
     */
    ArrayList<VenueDyCouponsResp> validCoupons;
    /**
     * Chosen shop coupon. Choosing one clears `usedPoints`, and the points dialog clears this
     * field, so a coupon and points are not applied together through these paths.
     */
    VenueDyCouponsResp selectedCoupon;
    /**
     * Point balance from `requestPoints`. It stays null until that request succeeds.
     */
    Double remainPoints;
    /**
     * Points applied to the order, or null/0 when none are applied. When set, it is always the
     * full `remainPoints` balance, and the server quote decides how much of it is actually used.
     */
    Double usedPoints;
    private String signFlowId;
    private int vipType;
    private int skuId;
    private int planType;
    /**
     * Venue coupon id from `SelectCouponActivity`. The default "0" is sent when no coupon was
     * picked.
     */
    private String couponId = "0";//优惠券id
    private String title;
    private String planName;
    private int quantity;
    /**
     * Starts at `lowPrice` and is replaced by the plan price in every successful quote. The code
     * compares it against coupon value and points to choose the quote's payType.
     */
    private double orderPrice;
    /**
     * Price passed in by the caller. It is shown before the first quote arrives and is also the
     * amount used to filter available shop coupons.
     */
    private double lowPrice;
    /**
     * Generated once per screen instance. The same value goes to `SelectCouponActivity` and to the
     * /create request.
     */
    private String uuid;
    /**
     * Amount payable from the last successful quote. It is sent as totalPrice, and when it is 0
     * the order is treated as paid with no payment step.
     */
    private double finalTotalPrice;
    /**
     * A value of 1 means points-only purchase: the payment channels, coupons and exchange code are
     * disabled and payType 3 is always sent.
     */
    private int buyType;

    /**
     * Sent as payWay only for normal purchases. It is "alipay" or "wx", and it is empty in the
     * points-only mode.
     */
    private String channelPay = "alipay";//选择支付
    private String chargeInfo;
    /**
     * Order id from the /create response, forwarded to `ConfirmPayResultActivity` by
     * `queryOrderStatus`.
     */
    private Integer orderId;//订单id
    /**
     * Milliseconds that must pass between two accepted taps on the settle button.
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;
    Disposable exchangeDisposable;
    Disposable pointsDisposable;
    Disposable orderDisposable;
    private Disposable codeDisposable;
    /**
     * Receives each non-empty exchange code typed, and is debounced in `setupExchangeCode` so that
     * only a pause in typing triggers a quote.
     */
    private PublishSubject<String> codeSubject;
    /**
     * True only after the latest /confirm call succeeded. `confirmVipData` resets it on entry, so
     * any pending or failed quote blocks order creation.
     */
    boolean priceConfirmed = false;
    /**
     * Exchange code mode, chosen via rl_exchange_code. In this mode the request carries payType 7
     * plus the code, and coupon/points fields are not sent.
     */
    private boolean isExchangeCode = false;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confir_vip_order);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            buyType = intent.getIntExtra("buyType", 0);
            planType = intent.getIntExtra("planType", 0);
            quantity = intent.getIntExtra("quantity", 1);
            vipType = intent.getIntExtra("vipType", 0);
            skuId = intent.getIntExtra("skuId", 0);
            signFlowId = intent.getStringExtra("signFlowId");
            lowPrice = intent.getDoubleExtra("lowPrice", 0);
            title = intent.getStringExtra("title");
            planName = intent.getStringExtra("planName");
        }

        // A fresh uuid per screen, so re-entering the screen starts a new order token.
        uuid = UUID.randomUUID().toString();
        // Shows the caller's price immediately; `setViewData` overwrites it with the server's plan
        // price.
        orderPrice = lowPrice;

        titleTv.setText("开通Change会员");
        packageNameTv.setText("");
        packagePriceTv.setText("¥" + orderPrice);

        // The first quote runs before the points request returns. In points-only mode
        // `requestPoints` quotes again once the balance is known.
        confirmVipData(couponId, planType, quantity, vipType);

        // Points-only mode unchecks both payment channels and skips the shop-coupon request, since
        // coupons cannot be used there.
        if (buyType == 1) {//积分兑换场景
            alipayCheckBox.setChecked(false);
            wechatCheckBox.setChecked(false);
            channelPay = "";
            setBuyType();
            requestPoints();
        }
        else {
            setBuyType();
            requestPoints();
            requestExChange();
        }
        // Runs in both modes; it hides the exchange code row itself when `buyType` is 1.
        setupExchangeCode();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any HTTP call tagged with this activity, so quote or create callbacks do not
        // touch views after destroy.
        HttpUtil.getInstance().cancel(this);
        Helper.RxUtil.stopDisposable(exchangeDisposable);
        Helper.RxUtil.stopDisposable(pointsDisposable);
        Helper.RxUtil.stopDisposable(orderDisposable);
        Helper.RxUtil.stopDisposable(codeDisposable);
    }

    @OnClick({R.id.id_title_back, R.id.id_alipay_view, R.id.rl_wechat_pay, R.id.tv_settlement, R.id.rl_coupon, R.id.rl_coupon2, R.id.rl_point, R.id.rl_exchange_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_title_back:
                finish();
                break;
            case R.id.id_alipay_view:
                if (buyType == 1) {
                    CommonToast.show("仅支持积分支付");
                }
                else {
                    alipayCheckBox.setChecked(true);
                    wechatCheckBox.setChecked(false);
                    channelPay = "alipay";
                    // Picking a payment channel leaves exchange code mode. That mode's quote used
                    // payType 7, so the price is quoted again without the code.
                    if (isExchangeCode) {
                        exitExchangeCodeMode();
                        confirmVipData(couponId, planType, quantity, vipType);
                    }
                }
                break;
            case R.id.rl_wechat_pay:
                if (buyType == 1) {
                    CommonToast.show("仅支持积分支付");
                }
                else {
                    wechatCheckBox.setChecked(true);
                    alipayCheckBox.setChecked(false);
                    channelPay = "wx";
                    if (isExchangeCode) {
                        exitExchangeCodeMode();
                        confirmVipData(couponId, planType, quantity, vipType);
                    }
                }
                break;
            case R.id.tv_settlement://防止重复点击
                long currentTime = Calendar.getInstance().getTimeInMillis();
                // Throttles double taps: with `lastClickTime` 5000, a tap at 5600 gives a
                // difference of 600, which is not above 1000, so it is ignored. A tap at 6100 is
                // accepted and becomes the new `lastClickTime`.
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    doAccount();
                }
                break;
            case R.id.rl_coupon://选择优惠券
                // Result arrives in `onActivityResult` with request code 1. The current coupon id
                // is passed so the list can mark it.
                startActivityForResult(new Intent(ConfirmVipOrderActivity.this, SelectCouponActivity.class)
                        .putExtra("orderType", vipType)
                        .putExtra("skuIds", "" + skuId)
                        .putExtra("couponId", Integer.parseInt(couponId))
                        .putExtra("uuid", uuid), 1);
                break;
            case R.id.rl_exchange_code:
                if (buyType == 1) {
                    CommonToast.show("仅支持积分支付");
                    return;
                }
                // Tapping the row again while already in code mode does nothing; leaving the mode
                // happens only by picking a payment channel, a coupon or points.
                if (!isExchangeCode) {
                    enterExchangeCodeMode();
                }
                break;
            case R.id.rl_coupon2:
                if (Helper.SetUtil.isListValid(validCoupons)) {
                    // Passes -1 to the coupon list when nothing is selected or the selected coupon
                    // has no id.
                    int selectedId = selectedCoupon == null || selectedCoupon.getId() == null ? -1 : selectedCoupon.getId();
                    getActivityForResult().startForResult(ValidCouponListActivity.getIntent(ConfirmVipOrderActivity.this, selectedId, validCoupons), (requestCode, resultCode, data) -> {
                        if (resultCode == RESULT_OK && data != null) {
                            exitExchangeCodeMode();
                            VenueDyCouponsResp resp = data.getParcelableExtra("result");
                            if (resp != null) {
                                selectedCoupon = resp;
                                // Drops any applied points so that only the coupon is quoted.
                                usedPoints = null;
                                setDiscount();
                                confirmVipData(couponId, planType, quantity, vipType);
                            } else {
                                // A result without a coupon means the user cleared the selection.
                                // `usedPoints` is left as it was.
                                selectedCoupon = null;
                                setDiscount();
                                confirmVipData(couponId, planType, quantity, vipType);
                            }
                        }
                    });
                }
                break;
            case R.id.rl_point:
                // The points dialog opens only when a positive balance has loaded. Before
                // `requestPoints` succeeds the row does nothing.
                if (remainPoints != null && remainPoints > 0) {
                    showPointUseToPayDialog();
                }
                break;
        }
    }

    private void confirmVipData(String couponId, int planType, int quantity, int vipType) {
        // Default overload that shows a loading dialog; the exchange-code paths call the
        // five-argument form with false to avoid blocking typing.
        confirmVipData(couponId, planType, quantity, vipType, true);
    }

    /**
     * 会员确认接口
     */
    private void confirmVipData(String couponId, int planType, int quantity, int vipType, boolean showDialog) {
        // Clearing the flag first and cancelling earlier calls means only the newest quote can set
        // `priceConfirmed` and fill the views.
        priceConfirmed = false;
        HttpUtil.getInstance().cancel(this);
        if (showDialog) {
            // Dismissing the loading dialog cancels the request, which leaves `priceConfirmed`
            // false until a later quote.
            LoadingDialog.build(this).show("", (dialog) -> HttpUtil.getInstance().cancel(ConfirmVipOrderActivity.this));
        }
        Map<String, String> params = new HashMap<>();
        params.put("planType", planType + "");
        params.put("quantity", quantity + "");
        params.put("vipType", vipType + "");

        // Exchange code mode wins over all other discounts; the code is read from the field at
        // call time.
        if (isExchangeCode) {
            params.put("payType", "7");
            params.put("code", codeEditText.getText().toString().trim());
        }
        else {
            if (buyType == 1) {
                params.put("payType", "3");
            }
            else {
                params.put("couponId", couponId);
                if (selectedCoupon != null) {
                    // With a coupon, payType is 6 when its value reaches the price, else 5. For
                    // example, par value 30 against price 25 gives 6, and 20 against 25 gives 5.
                    params.put("payType",
                            selectedCoupon.getParValue() >= orderPrice ? "6" : "5"
                    );
                    params.put("dyCouponsId", "" + selectedCoupon.getId());
                }
                else if (usedPoints != null && usedPoints > 0) {
                    // With points, payType is 3 when the points reach the price, else 4. For
                    // example, 100 points on a price of 30 gives 3, and 10 points gives 4.
                    params.put("payType", usedPoints >= orderPrice ? "3" : "4");
                }
                else {
                    params.put("payType", "1");
                }
            }
        }
        // On success the data payload is converted to text and parsed again as
        // `VipConfirmUiEntity`. A parse failure is only logged, so `priceConfirmed` stays false
        // and the next settle tap quotes again.
        HttpUtil.getInstance().get(Url.getVipUrl(true) + "/confirm", params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String response) {
                super.onError(response);
                LoadingDialog.dis();
                priceConfirmed = false;
                BaseRespBean baseRespBean = new Gson().fromJson(response, BaseRespBean.class);
                CommonToast.normalShow(baseRespBean.getMessage());
            }

            @Override
            public void onFailure(String response) {
                super.onFailure(response);
                try {
                    LoadingDialog.dis();
                    priceConfirmed = false;
                    BaseRespBean baseRespBean = new Gson().fromJson(response, BaseRespBean.class);
                    if (baseRespBean != null) {
                        CommonToast.normalShow(baseRespBean.getMessage());
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(String response) {
                LoadingDialog.dis();
                Gson mGson = new Gson();
                BaseRespBean baseRespBean = mGson.fromJson(response, BaseRespBean.class);
                try {
                    VipConfirmUiEntity vipConfirmUiEntity = mGson.fromJson(baseRespBean.getData().toString(), VipConfirmUiEntity.class);
                    if (vipConfirmUiEntity != null) {
                        // Only a parsed quote marks the price as confirmed, which allows
                        // `doAccount` to go on to order creation.
                        priceConfirmed = true;
                        setViewData(vipConfirmUiEntity);
                    }
                }
                catch (Exception e) {
                    L.d("vip订单确认：" + e.getMessage());
                }
            }
        }, this);
    }

    /**
     * 数据填充
     */

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    private void setViewData(VipConfirmUiEntity vipConfirmUiEntity) {

        // The server plan price replaces the local price; later payType choices and the points
        // discount display compare against it.
        orderPrice = vipConfirmUiEntity.getPlanPrice();

        titleTv.setText(vipConfirmUiEntity.getPlanTitle() != null ? vipConfirmUiEntity.getPlanTitle() : "");
        packageNameTv.setText(vipConfirmUiEntity.getPlanName() != null ? vipConfirmUiEntity.getPlanName() : "");
        packagePriceTv.setText("¥" + orderPrice);

        // The coupon row shows one of three states: no usable coupons, coupons available but none
        // applied (couponId 0), or the applied coupon's discount.
        if (vipConfirmUiEntity.getCouponNum() == 0) {
            couponInfoTv.setTextColor(Color.parseColor("#999999"));
            couponInfoTv.setText("无可用优惠券");
        }
        else if (vipConfirmUiEntity.getCouponId() == 0) {
            couponInfoTv.setTextColor(Color.parseColor("#FF5A5A"));
            couponInfoTv.setText("有" + vipConfirmUiEntity.getCouponNum() + "张可使用");
        }
        else {
            couponInfoTv.setTextColor(Color.parseColor("#FF5A5A"));
            couponInfoTv.setText("-¥" + vipConfirmUiEntity.getCouponPrice());
        }

        finalTotalPrice = vipConfirmUiEntity.getPayTotal();
        // Whole totals drop the decimals and others show two places: 30.0 gives "立即支付¥30", and
        // 29.9 gives "立即支付¥29.90".
        tvSettlement.setText("立即支付" + (finalTotalPrice % 1 == 0 ? "¥" + (long) finalTotalPrice : "¥" + String.format("%.2f", finalTotalPrice)));
        // Reapplies the payment-area layout after each quote so the mode's visibility and dimming
        // stay in place.
        setBuyType();
    }

    private void setBuyType() {
        // Points-only mode hides the payment header, shows the points row, and dims both channels
        // with their tips shown. Taps on them are rejected in `onViewClicked`.
        if (buyType == 1) {
            payHeadTv.setVisibility(View.GONE);
            pointLayout2.setVisibility(View.VISIBLE);
            alipayViewIn.setAlpha(0.3f);
            wechatPayViewIn.setAlpha(0.3f);
            this.findViewById(R.id.id_alipay_tip).setVisibility(View.VISIBLE);
            this.findViewById(R.id.id_wechat_tip).setVisibility(View.VISIBLE);
        }
        else {
            payHeadTv.setVisibility(View.VISIBLE);
            pointLayout2.setVisibility(View.GONE);
            alipayViewIn.setAlpha(1.0f);
            wechatPayViewIn.setAlpha(1.0f);
            this.findViewById(R.id.id_alipay_tip).setVisibility(View.GONE);
            this.findViewById(R.id.id_wechat_tip).setVisibility(View.GONE);
        }
    }

    private void doAccount() {
        // Code mode with an empty code stops here with a prompt. The text watcher has already
        // cleared `priceConfirmed` in that case.
        if (isExchangeCode && TextUtils.isEmpty(codeEditText.getText().toString().trim())) {
            CommonToast.show("请输入兑换码");
            return;
        }
        // The first tap after any change only refreshes the quote; a further tap is needed to
        // create the order once `priceConfirmed` is true.
        if (!priceConfirmed) {
            confirmVipData(couponId, planType, quantity, vipType);
        }
        else {
            doAccountInner();
        }
    }

    private void doAccountInner() {
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("accessToken", UserDataManager.getToken());
        jsonMap.put("planType", planType);
        jsonMap.put("quantity", quantity);
        // Sends the quoted total so the order matches the price the user saw.
        jsonMap.put("totalPrice", finalTotalPrice);
        jsonMap.put("uuid", uuid);
        jsonMap.put("vipType", vipType);
        jsonMap.put("signFlowId", Helper.StrUtil.getSaleString(signFlowId));

        if (isExchangeCode) {
            jsonMap.put("payType", "7");
            jsonMap.put("code", codeEditText.getText().toString().trim());
        }
        else {
            if (buyType == 1) {
                jsonMap.put("payType", "3");
            }
            else {
                jsonMap.put("couponId", couponId);
                jsonMap.put("payWay", channelPay);
                if (selectedCoupon != null) {
                    // Unlike the quote, payType here follows the quoted total: 6 or 3 when it is
                    // 0, else 5 or 4. The coupon or points decide which pair applies.
                    jsonMap.put("payType", finalTotalPrice == 0 ? "6" : "5");
                    jsonMap.put("dyCouponsId", selectedCoupon.getId() + "");
                }
                else if (usedPoints != null && usedPoints > 0) {
                    jsonMap.put("payType", finalTotalPrice == 0 ? "3" : "4");
                }
                else {
                    jsonMap.put("payType", "1");
                }
            }
        }

        // Dismissing this dialog cancels the /create request.
        LoadingDialog.build(this).show("正在支付", (dialogInterface) -> HttpUtil.getInstance().cancel(this));
        HttpUtil.getInstance().post(Url.getVipUrl(true) + "/create", jsonMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String response) {
                super.onError(response);
                LoadingDialog.dis();
                CommonResponse mCommonResponse = new Gson().fromJson(response, CommonResponse.class);
                showToast(mCommonResponse.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                LoadingDialog.dis();
                Gson mGson = new Gson();
                try {
                    BaseRespBean baseRespBean = mGson.fromJson(response, BaseRespBean.class);
                    // The response carries the new order id and the Ping++ charge string, read
                    // through `getChangeInfo`.
                    PayResp payResult = mGson.fromJson(baseRespBean.getData().toString(), PayResp.class);
                    if (payResult != null) {
                        orderId = payResult.getOrderId();
                        chargeInfo = payResult.getChangeInfo();

                        // A zero total skips Ping++ and goes straight to the result screen with
                        // the order id just stored.
                        if (finalTotalPrice == 0) {//当订单为0时，会员开通直接成功
                            EventBus.getDefault().post(new VipPaySuccessEvent());
                            queryOrderStatus();
                            finish();
                        }
                        else if (!StringUtils.isEmptyString(chargeInfo)) {//当订单不为0时，则调用ping++
                            Pingpp.createPayment(ConfirmVipOrderActivity.this, chargeInfo);
                        }
                        else {//chargeInfo为空且订单不为0时，跳转到支付失败页面
                            showToast(baseRespBean.getMessage());
                            startActivity(new Intent(ConfirmVipOrderActivity.this, PayFailureActivity.class));
                            finish();
                        }
                    }
                    // Any task message is shown whatever branch ran above, provided parsing
                    // succeeded.
                    if (baseRespBean.getTaskMessage() != null && !StringUtils.isEmptyString(baseRespBean.getTaskMessage())) {
                        CommonToast.show(baseRespBean.getTaskMessage());
                    }
                }
                catch (Exception e) {
                    L.e("vip创建订单：");
                    e.printStackTrace();
                }
            }
        }, this);
    }


    /**
     * 查询订单状态
     */
    private void queryOrderStatus() {
        // Relies on `orderId` having been set from the /create response before this is called.
        startActivity(new Intent(ConfirmVipOrderActivity.this, ConfirmPayResultActivity.class)
                .putExtra("orderId", orderId)
                .putExtra("vipType", vipType));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored, so backing out of the coupon picker keeps the current
        // coupon and quote.
        if (data == null) {
            return;
        }
        // Leaves code mode, takes the chosen venue coupon id and quotes again.
        if (requestCode == 1) {//优惠券界面返回，更改界面数据
            exitExchangeCodeMode();
            couponId = data.getStringExtra("couponId");
            confirmVipData(couponId, planType, quantity, vipType);
        }
        else if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {//如果请求code等于 支付
            if (resultCode == RESULT_OK) {
                // Ping++ reports its result as one of the strings checked below. Every recognised
                // result closes the screen, and only "success" posts the paid event and opens the
                // status screen.
                String result = data.getExtras().getString("pay_result");
                if (StringUtils.isEqual(result, "success")) {//支付成功
                    EventBus.getDefault().post(new VipPaySuccessEvent());
                    queryOrderStatus();
                    finish();
                }
                else if (StringUtils.isEqual(result, "fail")) {//支付失败
                    showToast("交易失败");
                    finish();
                }
                else if (StringUtils.isEqual(result, "cancel")) {
                    showToast("交易取消");
                    finish();
                }
                else if (StringUtils.isEqual(result, "invalid")) {
                    showToast("未安装应用!");
                    finish();
                }
            }
        }
    }

    /**
     * Maps `planType` 0–7 to a display label; any other value yields an empty string.
     */
    String planTypeText() {
        String planText = "";
        switch (planType) {
            case 6:
                planText = "连续包月首页优惠";
                break;
            case 7:
                planText = "普通首页优惠";
                break;
            case 0:
                planText = "连续包月";
                break;
            case 1:
                planText = "连续包年";
                break;
            case 2:
                planText = "月";
                break;
            case 3:
                planText = "年";
                break;
            case 4:
                planText = "pro升级";
                break;
            case 5:
                planText = "fit升级";
                break;
        }
        return planText;
    }

    private void requestExChange() {
        Helper.RxUtil.stopDisposable(exchangeDisposable);
        // Requests shop coupons usable for `lowPrice`. It runs on a new thread, and results are
        // delivered on the main thread because they change views.
        ApiRetrofit.execute(IVipService.class)
                .getMyAvailableCoupons(lowPrice, 0)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<ArrayList<VenueDyCouponsResp>>() {

                    @Override
                    public void error(String msg) {
                        CommonToast.show(msg);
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
                    public void success(@NonNull ArrayList<VenueDyCouponsResp> arrayList) {
                        LoadingDialog.dis();
                        // Stores the list for the rl_coupon2 picker and shows that row only when
                        // the list has entries.
                        validCoupons = arrayList;
                        exchangeLayout.setVisibility(Helper.SetUtil.isListValid(arrayList) ? View.VISIBLE : View.GONE);
                        setDiscount();
                    }
                });
    }

    private void requestPoints() {
        Helper.RxUtil.stopDisposable(pointsDisposable);
        ApiRetrofit.execute(IVipService.class)
                .myIntegral()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<MyIntegralRecordResp>() {

                    @Override
                    public void error(String msg) {
                        CommonToast.show(msg);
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
                    public void success(@NonNull MyIntegralRecordResp resp) {
                        // Stores the balance. The points row is shown only for normal purchases
                        // with a positive balance, and the text shows 0 when the balance is null.
                        remainPoints = resp.getSurplusIntegral();
                        pointLayout.setVisibility(remainPoints != null && remainPoints > 0 && buyType == 0 ? View.VISIBLE : View.GONE);
                        pointRemainTv.setText("余额:" + Helper.StrUtil.getAmount(remainPoints != null ? remainPoints : 0, 1, "0"));
                        setDiscount();

                        // In points-only mode the whole balance is applied at once and the price
                        // is quoted again with it.
                        if (buyType == 1) {
                            usedPoints = remainPoints;
                            confirmVipData(couponId, planType, quantity, vipType);
                        }
                    }
                });
    }

    @SuppressLint("SetTextI18n")
    private void setDiscount() {
        // The coupon label shows the selected value, a prompt when coupons exist, or nothing.
        if (selectedCoupon != null) {
            exchangeAmountTv.setText("-￥" + Helper.StrUtil.getAmount(selectedCoupon.getParValue(), 1, "0"));
            exchangeAmountTv.setTextColor(0xffff5050);
        }
        else if (Helper.SetUtil.isListValid(validCoupons)) {
            exchangeAmountTv.setText("请选择优惠券");
            exchangeAmountTv.setTextColor(0xff999999);
        }
        else {
            exchangeAmountTv.setText("");
            exchangeAmountTv.setTextColor(0xff999999);
        }

        if (usedPoints != null && usedPoints > 0) {
            // Shows at most the order price. For example, 50 points on a price of 30 shows
            // "-积分30".
            pointAmountTv.setText("-积分" + Helper.StrUtil.getAmount(Math.min(orderPrice, usedPoints), 1, "0"));
            pointAmountTv.setTextColor(0xffff5050);
        }
        else if (remainPoints != null && remainPoints > 0) {
            pointAmountTv.setText("请选择积分");
            pointAmountTv.setTextColor(0xff999999);
        }
        else {
            pointAmountTv.setText("");
            pointAmountTv.setTextColor(0xff999999);
        }
    }

    private void enterExchangeCodeMode() {
        // Entering code mode clears both payment channels and any coupon or points, since payType
        // 7 replaces them.
        isExchangeCode = true;
        codeCheckBox.setChecked(true);
        alipayCheckBox.setChecked(false);
        wechatCheckBox.setChecked(false);
        selectedCoupon = null;
        usedPoints = null;
        setDiscount();
        codeInputLayout.setVisibility(View.VISIBLE);
        // Blocks checkout until a quote with a code succeeds.
        priceConfirmed = false;
        codeEditText.requestFocus();
        // A code kept from an earlier visit to this mode is quoted right away without a dialog;
        // otherwise the button loses its stale amount.
        if (!TextUtils.isEmpty(codeEditText.getText().toString().trim())) {
            confirmVipData(couponId, planType, quantity, vipType, false);
        } else {
            tvSettlement.setText("立即支付");
        }
    }

    private void exitExchangeCodeMode() {
        // Returns at once outside code mode, so the callers can call it on every discount change.
        if (!isExchangeCode) return;
        isExchangeCode = false;
        codeCheckBox.setChecked(false);
        codeInputLayout.setVisibility(View.GONE);
        // Restores Alipay when no channel is checked, keeping `channelPay` in line with the
        // visible selection after `enterExchangeCodeMode` unchecked both.
        if (!alipayCheckBox.isChecked() && !wechatCheckBox.isChecked()) {
            alipayCheckBox.setChecked(true);
            channelPay = "alipay";
        }
    }

    private void setupExchangeCode() {
        // The exchange code row is hidden in points-only mode; the click handler rejects it there
        // as well.
        exchangeCodeLayout.setVisibility(buyType == 1 ? View.GONE : View.VISIBLE);

        codeSubject = PublishSubject.create();
        // Quotes only after 400 ms without a new code. `observeOn` brings the call back to the
        // main thread, because the debounce emits off it.
        codeDisposable = codeSubject
                .debounce(400, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(code -> {
                    // Checked again after the delay because the user may have left code mode
                    // during the 400 ms wait.
                    if (isExchangeCode && !TextUtils.isEmpty(code)) {
                        confirmVipData(couponId, planType, quantity, vipType, false);
                    }
                }, throwable -> L.e("兑换码防抖异常：" + throwable.getMessage()));

        codeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Edits outside code mode are ignored, including text left in the hidden field.
                if (!isExchangeCode) return;
                String code = s.toString().trim();
                // Clearing the code invalidates the quote at once and removes the amount from the
                // button, without waiting for the debounce.
                if (TextUtils.isEmpty(code)) {
                    priceConfirmed = false;
                    tvSettlement.setText("立即支付");
                    return;
                }
                // Sends the code into the debounced stream rather than quoting on every keystroke.
                codeSubject.onNext(code);
            }
        });

        codeEditText.setOnEditorActionListener((v, actionId, event) -> {
            // The Done key hides the keyboard and quotes at once instead of waiting for the
            // debounce. Returning true consumes the action.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideSoftInput();
                if (isExchangeCode && !TextUtils.isEmpty(codeEditText.getText().toString().trim())) {
                    confirmVipData(couponId, planType, quantity, vipType, false);
                }
                return true;
            }
            return false;
        });
    }

    private void hideSoftInput() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hides the keyboard only when the system service and the code field are both present;
            // any exception is logged instead of thrown.
            if (imm != null && codeEditText != null) {
                imm.hideSoftInputFromWindow(codeEditText.getWindowToken(), 0);
            }
        } catch (Exception e) {
            L.e("收起键盘异常：" + e.getMessage());
        }
    }

    private void showPointUseToPayDialog() {
        new UsePointPayDialog(this)
                .show(remainPoints, orderPrice, (isSelected) -> {
                    if (isSelected) {
                        exitExchangeCodeMode();
                        // Choosing points applies the whole balance, drops any coupon and leaves
                        // code mode before quoting again.
                        usedPoints = remainPoints;
                        selectedCoupon = null;
                        setDiscount();
                        confirmVipData(couponId, planType, quantity, vipType);
                    }
                    else {
                        // Declining removes applied points but leaves any selected coupon
                        // untouched.
                        usedPoints = null;
                        setDiscount();
                        confirmVipData(couponId, planType, quantity, vipType);
                    }
                });
    }

}
