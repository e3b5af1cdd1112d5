/*
 * Runs the checkout screen for one Pro plan, from showing its price to starting and confirming
 * payment. onCreate reads proPlanId and calls initData, which fetches a priced preview for the
 * current couponId and shows it through setData, which also stores totalPrice. A coupon picked in
 * SelectCouponActivity comes back with request code 1 and reruns initData, and the two channel
 * rows set channelPay. The pay button, limited to one accepted press per second, runs doAccount,
 * which creates the order, stores orderId and hands the returned charge string to Pingpp. Pingpp's
 * answer arrives in onActivityResult, where "success" triggers queryOrderStatus and a move to a
 * success or waiting screen.
 */
package com.ixlelix.change.ui.activity.user.member;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pingplusplus.android.Pingpp;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.ProPreViewBean;
import com.ixlelix.change.model.response.order.ChargeBean;
import com.ixlelix.change.model.response.order.ChargeStatusBean;
import com.ixlelix.change.model.response.user.UserHomeUiEntity;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.activity.shop.SelectCouponActivity;
import com.ixlelix.change.ui.activity.shop.order.PayFailureActivity;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

@Deprecated
public class SettlementActivity extends BaseActivity {

    @BindView(R.id.tv_title_settlement)
    TextView tvTitle;
    @BindView(R.id.tv_package_name)
    TextView tvPackageName;
    @BindView(R.id.tv_package_price)
    TextView tvPackagePrice;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.cb_select_alipay)
    CheckBox cbAlipay;
    @BindView(R.id.cb_select_wechat)
    CheckBox cbWechat;
    @BindView(R.id.tv_settlement)
    TextView tvSettlement;

    /**
     * Launching intent, kept only to read the proPlanId extra.
     */
    private Intent intent;
    /**
     * Plan being bought; 0 when the extra is missing. It is sent with the preview request, the
     * coupon picker and order creation.
     */
    private int proPlanId;
    /**
     * Charge string returned by order creation and passed unchanged to Pingpp.createPayment; an
     * empty value sends the user to the failure screen.
     */
    private String chargeInfo;
    /**
     * Payable total from the last preview that parsed, so it already includes the coupon applied
     * then; doAccount sends it as totalPrice.
     */
    private double totalPrice;
    private String packageName;
    /**
     * Sent as payWay; it starts as "alipay", and only the two channel rows change it, to "alipay"
     * or "wx".
     */
    private String channelPay = "alipay";
    /**
     * "0" until the coupon picker returns a choice; sent both with the preview and with order
     * creation.
     */
    private String couponId = "0";
    /**
     * Random per activity instance and passed to the coupon picker with each launch.
     */
    private String uuid;
    /**
     * Filled together with userId from stored user data in getUserCurrentData.
     */
    private String userPhone;
    private String userId;
    /**
     * Set from the order creation response; queryOrderStatus sends it, and the waiting screen
     * receives it as the "chargeId" extra.
     */
    private int orderId;
    /**
     * Last parsed preview response; setData renders only its data part.
     */
    private ProPreViewBean proOrderBean;


    /**
     * Milliseconds that must pass after an accepted pay press before another press reaches
     * doAccount.
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Starts at 0, so the first press always passes the gap check.
     */
    private long lastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settlement);
        // Binding has to follow setContentView so the views exist; tvTitle is used right after.
        ButterKnife.bind(this);
        intent = getIntent();
        if (intent != null) {
            proPlanId = intent.getIntExtra("proPlanId", 0);
        }
        tvTitle.setText("Pro会员");
        uuid = UUID.randomUUID().toString();
        // The first preview is requested with couponId "0"; coupons are applied only after the
        // picker returns.
        initData(proPlanId,couponId);
        getUserCurrentData();
    }

    /**
     * 获取会员表单
     * @param proPlanId
     */
    private void initData(int proPlanId,String mCouponId){
        Map<String, String> params = new HashMap<>();
        params.put("accessToken", UserDataManager.getToken());
        params.put("proPlanId", "" + proPlanId);
        params.put("couponId", mCouponId);
        // GET to the plan's confirm endpoint. The server works out the price for this plan and
        // coupon, and the callback receives this activity, the same object onDestroy passes to
        // cancel.
        HttpUtil.getInstance().get(Url.getProPlanUrl(true) + "/confirm", params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String errorMessage) {
                super.onError(errorMessage);
                // Error bodies are read as CommonResponse just to show their message in a toast.
                CommonResponse response=new Gson().fromJson(errorMessage,CommonResponse.class);
                showToast(response.getMessage());
            }

            @Override
            public void onSuccess(String result) {
                L.d("data:" + result);
                try {
                    Gson gson=new Gson();
                    CommonResponse response =gson.fromJson(result,CommonResponse.class);
                    // Parsed in two steps: the body becomes a CommonResponse, whose toString()
                    // text is parsed again as ProPreViewBean, so that text must be JSON this bean
                    // can read.
                    proOrderBean =gson.fromJson(response.toString(), ProPreViewBean.class);
                    // Without data, setData is skipped and the screen keeps the values it showed
                    // before.
                    if(proOrderBean !=null&& proOrderBean.getData()!=null){
                        setData(proOrderBean.getData());
                    }
                } catch (Exception e) {
                    // Parse failures are only logged, and nothing on screen changes.
                    e.printStackTrace();
                }
            }
        }, this);
    }

    /**
     * 查询订单状态
     */
    private void queryOrderStatus() {
        // Runs only after Pingpp reports "success"; it asks the server whether order orderId is
        // paid.
        Map<String, String> params = new HashMap<>();
        params.put("accessToken", UserDataManager.getToken());
        params.put("orderId", "" + orderId);
        HttpUtil.getInstance().get(Url.getProPlanUrl(true) + "/pay", params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                CommonResponse response=new Gson().fromJson(msg,CommonResponse.class);
                showToast(response.getMessage());
            }

            @Override
            public void onSuccess(String data) {
                Gson gson=new Gson();
                try {
                    ChargeStatusBean response2=gson.fromJson(gson.fromJson(data,CommonResponse.class).toString(),ChargeStatusBean.class);
                    // Only a parsed response whose data result flag is true counts as paid; every
                    // other outcome that parses goes to the waiting screen.
                    if (response2 != null && response2.getData() != null && response2.getData().isResult()) {
                        // 已经付款成功，跳转到付款成功页面
                        startActivity(new Intent(SettlementActivity.this, PaySucceedActivity.class).putExtra("orderStatus",response2.getData().getResultTitle())
                                .putExtra("statusMessage",response2.getData().getResultInfo()));
                        // finish() in both branches takes the settlement screen off the back stack
                        // once the next screen starts.
                        finish();
                    } else {
                        // 支付结果未确认，跳转到等待页面
                        Intent waitIntent = new Intent(SettlementActivity.this, PayWaitActivity.class).putExtra("chargeId", orderId);
                        // Title and info are added only when data exists, so the waiting screen
                        // may get just the order id.
                        if (response2 != null && response2.getData() != null) {
                            waitIntent.putExtra("orderStatus",response2.getData().getResultTitle()).putExtra("statusMessage",response2.getData().getResultInfo());
                        }
                        startActivity(waitIntent);
                        finish();
                    }
                    // The task message is shown after the navigation, as a toast that does not
                    // depend on this screen.
                    if (response2 != null && response2.getTaskMessage() != null && !StringUtils.isEmptyString(response2.getTaskMessage())) {
                        CommonToast.show(response2.getTaskMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, this);
    }

    /**
     * 本地保存当前用户的信息
     */
    private void getUserCurrentData() {
        // Copies the id and phone of the stored user into this screen's fields; without stored
        // data both stay null.
        UserHomeUiEntity userCurrentData = UserDataManager.getUserData();
        if (userCurrentData != null) {
            userId = "" + userCurrentData.getId();
            userPhone = userCurrentData.getTelephone();
        }
    }
    /**
     * @param data 计算后的支付金额
     */
    private void setData(ProPreViewBean.DataBean data) {
        // A missing plan name shows as an empty string rather than the text "null".
        tvPackageName.setText(data.getProPlanName()!=null? data.getProPlanName():"");
        tvPackagePrice.setText("¥"+data.getProPlanPrice());
        // Three coupon states: none available shows a grey notice, coupons available but none
        // chosen (couponId 0) shows the count in red, and a chosen coupon shows its discount in
        // red.
        if (data.getCouponNum()==0){
            tvCoupon.setTextColor(Color.parseColor("#999999"));
            tvCoupon.setText("无可用优惠券");
        }else {
            if (data.getCouponId()==0){
                tvCoupon.setTextColor(Color.parseColor("#FF5A5A"));
                tvCoupon.setText("有"+data.getCouponNum()+"张可使用");
            }else {
                tvCoupon.setTextColor(Color.parseColor("#FF5A5A"));
                tvCoupon.setText("-¥"+data.getCouponPrice());
            }
        }
        // The stored total is what doAccount later sends, so a new coupon only affects payment
        // after its preview has parsed.
        totalPrice=data.getPayTotal();
        packageName=data.getProPlanName()!=null? data.getProPlanName():"";
        // Whole amounts drop the decimals and others show two: 30.0 gives "立即支付¥30", and 29.9
        // gives "立即支付¥29.90".
        tvSettlement.setText(totalPrice % 1 == 0 ?
                "立即支付\u00A5" + (long) totalPrice :
                "立即支付\u00A5" + String.format("%.2f", totalPrice));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        L.d("data:" + data);
        // A result without data is ignored for both the coupon picker and payment, so couponId and
        // the screen stay as they were.
        if (data == null) {
            return;
        }
        // Request code 1 is the one the coupon row uses for SelectCouponActivity.
        if (requestCode == 1) {
            couponId = data.getStringExtra("couponId");
            // The preview is fetched again so the price and totalPrice reflect the chosen coupon.
            initData(proPlanId,couponId);
        }
        // Pingpp delivers the payment outcome under its own request code, and only RESULT_OK is
        // examined.
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getExtras().getString("pay_result");

                L.d("支付返回值："+result);
                // "success" does not close the screen here; queryOrderStatus closes it after the
                // server replies. "fail", "cancel" and "invalid" show a toast and close the
                // screen, and any other value leaves it open.
                if (StringUtils.isEqual(result, "success")) {
                    queryOrderStatus();
                    L.d("payment succeed");
                } else if (StringUtils.isEqual(result, "fail")) {
                    L.d("payment failed");
                    showToast("交易失败");
                    finish();
                } else if (StringUtils.isEqual(result, "cancel")) {
                    L.e("user canceld");
                    showToast("交易取消");
                    finish();
                } else if (StringUtils.isEqual(result, "invalid")) {
                    L.d("payment plugin not installed");
                    showToast("未安装应用!");
                    finish();
                }

            }
        }
    }

    @OnClick({R.id.id_back, R.id.tv_coupon, R.id.rl_alipay, R.id.rl_wechat_pay, R.id.tv_settlement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_back:
                finish();
                break;
            case R.id.tv_coupon:
                // Opens the coupon picker with order type 2, the plan id as skuIds, the current
                // coupon and this screen's uuid; the choice comes back through onActivityResult
                // with request code 1.
                startActivityForResult(new Intent(this, SelectCouponActivity.class)
                        .putExtra("orderType", 2)
                        .putExtra("skuIds", "" + proPlanId)
                        .putExtra("couponId", couponId)
                        .putExtra("uuid", uuid), 1);

                break;
            case R.id.rl_alipay:
                // The two channel rows keep the check boxes mutually exclusive and keep channelPay
                // in step with the ticked one.
                cbAlipay.setChecked(true);
                cbWechat.setChecked(false);
                channelPay = "alipay";
                break;
            case R.id.rl_wechat_pay:
                cbWechat.setChecked(true);
                cbAlipay.setChecked(false);
                channelPay = "wx";
                break;
            case R.id.tv_settlement:
                long currentTime = Calendar.getInstance().getTimeInMillis();
                // lastClickTime changes only on accepted presses: with an accepted press at 4000,
                // a press at 4800 (gap 800) is ignored and one at 5100 (gap 1100) runs doAccount.
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    doAccount();
                }
                break;
        }
    }

    /**
     * 点击进行支付
     */
    private void doAccount() {
        // Posts the channel, plan, displayed total and coupon to the create endpoint.
        Map<String, Object> params = new HashMap<>();
        params.put("accessToken", UserDataManager.getToken());
        params.put("payWay", channelPay);
        params.put("proPlanId", proPlanId);
        params.put("totalPrice", totalPrice);
        params.put("couponId", couponId);
        HttpUtil.getInstance().post(Url.getProPlanUrl(true) + "/create", params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String errorMessage) {
                super.onError(errorMessage);
                CommonResponse response=new Gson().fromJson(errorMessage,CommonResponse.class);
                showToast(response.getMessage());

            }

            @Override
            public void onSuccess(String data) {
                Gson gson=new Gson();
                try {
                    ChargeBean response2=gson.fromJson(gson.fromJson(data,CommonResponse.class).toString(),ChargeBean.class);
                    if (response2 != null && response2.getData() != null) {
                        // orderId and chargeInfo are updated only when the response has data.
                        orderId = response2.getData().getOrderId();
                        chargeInfo = response2.getData().getChangeInfo();
                    }
                    //如果能返回chargeInfo的话直接去充值，若是不能的话，直接返回错误信息，然后跳转到充值失败的页面  并且弹出失败提示
                    if (!StringUtils.isEmptyString(chargeInfo)) {
                        // Pingpp opens the payment app for this charge; its outcome returns to
                        // onActivityResult.
                        Pingpp.createPayment(SettlementActivity.this, chargeInfo);
                    } else {
                        if (response2 != null) {
                            showToast(response2.getMessage());
                        }
                        // With no charge string the user goes to the failure screen, after a toast
                        // with the server message when one parsed.
                        startActivity(new Intent(SettlementActivity.this, PayFailureActivity.class));
                        finish();
                    }
                    if (response2 != null && response2.getTaskMessage() != null && !StringUtils.isEmptyString(response2.getTaskMessage())) {
                        CommonToast.show(response2.getTaskMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes this activity to HttpUtil's cancel, the same object given to every request here.
        HttpUtil.getInstance().cancel(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
