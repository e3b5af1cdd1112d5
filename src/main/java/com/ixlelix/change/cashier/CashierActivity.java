/*
 * Runs a checkout screen that receives one JSON string with a payJson part, which is sent to the
 * server, and a uiJson part, which describes the item. The user picks Alipay or WeChat and may
 * apply either one coupon or their points balance. onCreate parses the JSON and starts the points
 * and coupon queries, and each reply calls setDiscount, which recomputes payAmount from the item
 * price. Tapping settle runs doPay, which first asks how many points the purchase earns, then
 * doPayInner, which posts the order and either finishes at once for a zero amount or hands the
 * returned charge to Ping++, whose outcome arrives in onActivityResult.
 */
package com.ixlelix.change.cashier;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.pingplusplus.android.Pingpp;
import com.ixlelix.change.R;
import com.ixlelix.change.dialog.LoadingDialog;
import com.ixlelix.change.dialog.MsgDialog;
import com.ixlelix.change.model.response.user.vip.PayResp;
import com.ixlelix.change.mycoupon.ValidCouponListActivity;
import com.ixlelix.change.mycoupon.VenueDyCouponsResp;
import com.ixlelix.change.mypoints.MyIntegralRecordResp;
import com.ixlelix.change.mypoints.UsePointPayDialog;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IVipService;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.activity.shop.order.PayFailureActivity;
import com.ixlelix.change.ui.common.RoundImageView;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.Helper;
import com.ixlelix.change.util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instance state is shared across the async callbacks: coupons and surplusIntegral come from the
 * server, selectedCoupon and pointsToUse come from the user, and payAmount is derived from them.
 * Each RxJava disposable is replaced in onSubscribe and released in finished or onDestroy.
 */
@SuppressLint("NonConstantResourceId")
public class CashierActivity extends BaseActivity {
    @BindView(R.id.cb_select_alipay)
    CheckBox alipayCheckBox;
    @BindView(R.id.id_coupon_info2)
    TextView exchangeAmountTv;
    @BindView(R.id.rl_coupon2)
    RelativeLayout exchangeLayout;
    @BindView(R.id.good_amount)
    TextView goodAmount;
    @BindView(R.id.good_desc)
    TextView goodDesc;
    @BindView(R.id.good_icon)
    RoundImageView goodIcon;
    @BindView(R.id.good_name)
    TextView goodName;
    @BindView(R.id.id_point_info)
    TextView pointAmountTv;
    @BindView(R.id.rl_point)
    RelativeLayout pointLayout;
    @BindView(R.id.cb_select_wechat)
    CheckBox wechatCheckBox;
    /**
     * Raw JSON extra. onSaveInstanceState keeps it across recreation, and getPayJson re-reads it
     * on every payment, so keys from the caller's payJson are passed through.
     */
    private String json;
    /**
     * Set from the server's pay reply and returned to the caller. An absent order id becomes an
     * empty string.
     */
    private String mOrderId;
    private String mOrderType;
    private Disposable mPayDisposable;
    /**
     * Non-null after onCreate. Its payChannel is what doPay checks and what the two pay-row clicks
     * overwrite.
     */
    private PayJson payJsonBean;
    private UiJson uiJsonBean;

    Disposable exchangeDisposable;
    /**
     * Coupons usable at this price. The coupon row is shown only when this list is non-empty.
     */
    ArrayList<VenueDyCouponsResp> coupons;
    /**
     * The pickers keep selectedCoupon and pointsToUse from both being set: choosing a coupon
     * clears points, and accepting points clears the coupon.
     */
    VenueDyCouponsResp selectedCoupon;
    /**
     * When set, holds the whole surplusIntegral balance, not just the part needed to cover the
     * price.
     */
    Double pointsToUse;
    Double surplusIntegral;
    Disposable pointsDisposable;
    /**
     * Written only by setDiscount. When it is zero or below, doPayInner finishes without calling
     * Ping++.
     */
    Double payAmount = 0d;
    Disposable integralDisposable;


    /**
     * Requires a pay channel, then asks the server through getIntegral how many points this
     * payAmount earns before moving on to doPayInner. Cancelling the loading dialog disposes that
     * query, so no payment is started.
     */
    private void doPay() {
        if (payJsonBean == null || TextUtils.isEmpty(payJsonBean.payChannel)) {
            Toast.makeText(this, "请选择支付方式", Toast.LENGTH_SHORT).show();
            return;
        }
        LoadingDialog.build(this).show("", dialog -> Helper.RxUtil.stopDisposable(integralDisposable));

        ApiRetrofit.execute(IVipService.class)
                .getIntegral(payAmount,payJsonBean==null?8:payJsonBean.queryType)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<Double>() {
                    // A failed points lookup does not block payment: the error is shown and the
                    // order goes straight to doPayInner.
                    @Override
                    public void error(String msg) {
                        LoadingDialog.dis();
                        CommonToast.show(msg);
                        doPayInner();
                    }

                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(integralDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        integralDisposable = disposable;
                    }

                    @Override
                    public void success(@NonNull Double aDouble) {
                        LoadingDialog.dis();
                        // With a positive reward the user must confirm in the dialog, and only the
                        // ok callback continues. The amount is formatted by getAmount with one
                        // decimal and wrapped in a red font tag.
                        if (aDouble != null && aDouble > 0d) {
                            new MsgDialog(CashierActivity.this)
                                    .setMsg("本次购买可获得" + Helper.HtmlUtil.makeHtmlFont(Helper.StrUtil.getAmount(aDouble, 1, "0"), "#FF5050") + "积分")
                                    .setOk("继续支付")
                                    .show(new MsgDialog.BtnClickCallBack() {
                                        @Override
                                        public void ok() {
                                            doPayInner();
                                        }
                                    });
                        } else {
                            doPayInner();
                        }
                    }
                });
    }

    /**
     * Posts the body from getPayJson and acts on the reply. Cancelling the loading dialog disposes
     * the request, and finished closes the dialog after either success or error.
     */
    private void doPayInner() {
        LoadingDialog.build(CashierActivity.this).show("支付中", dialog -> Helper.RxUtil.stopDisposable(mPayDisposable));
        ApiRetrofit.execute(IVipService.class)
                .pay(getPayJson())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<PayResp>() {

                    @Override
                    public void error(String msg) {
                        super.error(msg);
                        CommonToast.show(msg);
                    }

                    @Override
                    public void finished() {
                        LoadingDialog.dis();
                        Helper.RxUtil.stopDisposable(mPayDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mPayDisposable = d;
                    }

                    @Override
                    public void success(PayResp payResp) {
                        if (payResp != null) {
                            Integer orderId = payResp.getOrderId();
                            // Order id and type are stored before branching because both the
                            // zero-amount path here and the Ping++ success path in
                            // onActivityResult build the result from them.
                            mOrderId = orderId != null ? orderId + "" : "";
                            mOrderType = payResp.getOrderType();
                            String changeInfo = payResp.getChangeInfo();

                            // When a coupon or points cover the full price, no third-party payment
                            // is needed, so the result goes straight back with RESULT_OK. Example:
                            // price 50 with a 50 coupon gives payAmount 0, payType 6, and this
                            // branch.
                            if (payAmount <= 0d) {
                                Intent intent = new Intent();
                                intent.putExtra("payResult", getPayResultJson());
                                setResult(RESULT_OK, intent);
                                finish();
                            } else {
                                // A positive amount needs the charge string from the server.
                                // Without it, the user is sent to the failure screen and this
                                // screen closes.
                                if (StringUtils.isEmptyString(changeInfo)) {
                                    CashierActivity.this.showToast("changeInfo:failure");
                                    CashierActivity.this.startActivity(
                                            new Intent(CashierActivity.this, PayFailureActivity.class));
                                    CashierActivity.this.finish();
                                } else {
                                    // Ping++ opens the payment app and reports back through
                                    // onActivityResult with Pingpp.REQUEST_CODE_PAYMENT.
                                    Pingpp.createPayment(CashierActivity.this, changeInfo);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Callers pass the full JSON with payJson and uiJson objects. onCreate finishes at once if the
     * string is empty or has no uiJson.
     */
    public static Intent getIntent(Context context, String json) {
        Intent intent = new Intent(context, CashierActivity.class);
        intent.putExtra("json", json);
        return intent;
    }

    /**
     * Rebuilds the request body from the caller's payJson on each call, so any extra keys it holds
     * are sent unchanged. It then overwrites payChannel and payType, and dyCouponsId when a coupon
     * is chosen. Returns null if the stored JSON cannot be parsed.
     */
    private String getPayJson() {
        String result = null;
        try {
            JSONObject payJson = new JSONObject(json).optJSONObject("payJson");
            if (payJson == null) payJson = new JSONObject();
            payJson.put("payChannel", payJsonBean == null ? "" : payJsonBean.payChannel);
            // payType: 1 普通支付, 3 积分全额支付, 4 积分部分抵用, 5 优惠券部分抵用, 6 优惠券全额抵用
            if (selectedCoupon != null) {
                // The full-discount codes rely on payAmount being exactly 0, which setDiscount's
                // clamp produces. Example: price 30 with 40 points gives payAmount 0 and payType
                // 3, while 10 points give 20 and payType 4.
                payJson.put("payType", payAmount == 0d ? "6" : "5");
                payJson.put("dyCouponsId", selectedCoupon.getId() + "");
            } else if (pointsToUse != null && pointsToUse > 0d) {
                payJson.put("payType", payAmount == 0d ? "3" : "4");
            } else {
                payJson.put("payType", "1");
            }
            result = payJson.toString();

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }


    /**
     * Built by string concatenation. Example: order id 123 and type vip give
     * {"orderId":"123","orderType":"vip"}.
     */
    private String getPayResultJson() {
        return "{" +
                "\"orderId\":" + "\"" + mOrderId + "\"" +
                ",\"orderType\":" + "\"" + mOrderType + "\"" +
                "}";
    }

    /**
     * Cancels any running coupon query, then fetches the coupons usable at the item price. The
     * reply replaces coupons, shows or hides the coupon row, and refreshes the totals.
     */
    private void requestExChange() {
        Helper.RxUtil.stopDisposable(exchangeDisposable);
        ApiRetrofit.execute(IVipService.class)
                .getMyAvailableCoupons(uiJsonBean.price, 0)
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
                    public void onSubscribe(Disposable disposable) {
                        exchangeDisposable = disposable;
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void success(@NonNull ArrayList<VenueDyCouponsResp> respList) {
                        LoadingDialog.dis();
                        coupons = respList;
                        exchangeLayout.setVisibility(Helper.SetUtil.isListValid(coupons) ? View.VISIBLE : View.GONE);
                        setDiscount();
                    }
                });
    }

    /**
     * Fetches the user's points balance. A positive surplusIntegral shows the points row, and the
     * same test gates that row's click.
     */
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
                    public void onSubscribe(Disposable disposable) {
                        pointsDisposable = disposable;
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void success(@NonNull MyIntegralRecordResp record) {
                        surplusIntegral = record.getSurplusIntegral();
                        pointLayout.setVisibility(surplusIntegral != null && surplusIntegral > 0d ? View.VISIBLE : View.GONE);
                        setDiscount();
                    }
                });
    }

    /**
     * Recomputes the coupon label, the points label and payAmount from the current fields. Both
     * server replies and both pickers call it, and since it reads only fields, repeated calls give
     * the same result.
     */
    @SuppressLint("SetTextI18n")
    private void setDiscount() {
        double discount = 0d;
        if (selectedCoupon != null) {
            // Shows the coupon's face value in red with a minus sign. The max with 0 means a
            // negative par value is displayed but not subtracted.
            exchangeAmountTv.setText("-￥" + Helper.StrUtil.getAmount(selectedCoupon.getParValue(), 1, "0"));
            exchangeAmountTv.setTextColor(0xFFFF5050);
            discount += Math.max(0d, selectedCoupon.getParValue());
        } else if (Helper.SetUtil.isListValid(coupons)) {
            exchangeAmountTv.setText("请选择优惠券");
            exchangeAmountTv.setTextColor(0xFF999999);
        } else {
            exchangeAmountTv.setText("");
            exchangeAmountTv.setTextColor(0xFF999999);
        }

        if (pointsToUse != null && pointsToUse > 0d) {
            // The label caps the shown points at the price, while the whole pointsToUse is added
            // to the discount. Example: price 100 and 150 points show 100 points and give 100
            // minus 150, clamped to 0.
            pointAmountTv.setText("-积分" + Helper.StrUtil.getAmount(Math.min(uiJsonBean.price, pointsToUse), 1, "0"));
            pointAmountTv.setTextColor(0xFFFF5050);
            discount += Math.max(0d, pointsToUse);
        } else if (surplusIntegral != null && surplusIntegral > 0d) {
            pointAmountTv.setText("请选择积分");
            pointAmountTv.setTextColor(0xFF999999);
        } else {
            pointAmountTv.setText("");
            pointAmountTv.setTextColor(0xFF999999);
        }

        // BigDecimal.valueOf takes each double's shortest decimal form, so 0.3 minus 0.1 yields
        // 0.2 rather than 0.19999999999999998. The max with 0 keeps the amount from going negative
        // when discounts exceed the price.
        payAmount = Math.max(0d, BigDecimal.valueOf(uiJsonBean.price).subtract(BigDecimal.valueOf(discount)).doubleValue());
        // Concatenating a Double prints at least one decimal, for example 70.0.
        goodAmount.setText("¥" + payAmount);
    }

    /**
     * Offers the whole balance against the price. Accepting uses all points and drops any coupon,
     * while declining clears points but leaves the coupon as it was. It is reached only when
     * surplusIntegral is positive, so the unboxing has a value.
     */
    private void showPointUseToPayDialog() {
        UsePointPayDialog dialog = new UsePointPayDialog(this);
        dialog.show(surplusIntegral.doubleValue(), uiJsonBean.price, usePoint -> {
            if (usePoint) {
                pointsToUse = surplusIntegral;
                selectedCoupon = null;
                setDiscount();
            } else {
                pointsToUse = null;
                setDiscount();
            }
        });
    }

    /**
     * Handles only the Ping++ request code with non-null data and RESULT_OK. On success it returns
     * the same result JSON as the zero-amount path. The three failure kinds show a toast and close
     * without a result, and any other pay_result string leaves the screen open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (resultCode == RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                if (StringUtils.isEqual(result, "success")) {
                    //支付成功
                    Intent intent = new Intent();
                    intent.putExtra("payResult", getPayResultJson());
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (StringUtils.isEqual(result, "fail")) {
                    //支付失败
                    CashierActivity.this.showToast("交易失败");
                    CashierActivity.this.finish();
                } else if (StringUtils.isEqual(result, "cancel")) {
                    //支付取消
                    CashierActivity.this.showToast("交易取消");
                    CashierActivity.this.finish();
                } else if (StringUtils.isEqual(result, "invalid")) {
                    //支付错误
                    CashierActivity.this.showToast("未安装应用!");
                    CashierActivity.this.finish();
                }
            }
        }
    }

    /**
     * Reads the JSON from saved state first, so a recreated screen keeps its order. The checkboxes
     * are preset only for alipay or wx. The points and coupon queries start last because their
     * callbacks need uiJsonBean and the bound views.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cashier);
        ButterKnife.bind(this);
        json = savedInstanceState == null ? getIntent().getStringExtra("json") : savedInstanceState.getString("json");
        if (TextUtils.isEmpty(json)) {
            finish();
            return;
        }
        Gson gson = new Gson();
        JsonBean jsonBean = gson.fromJson(json, JsonBean.class);
        if (jsonBean.getUiJson() == null) {
            finish();
            return;
        }
        uiJsonBean = jsonBean.getUiJson();
        payJsonBean = jsonBean.getPayJson();
        // A missing payJson becomes an empty one, so later code can read payChannel without a null
        // check. doPay still rejects the empty channel.
        if (payJsonBean == null) payJsonBean = new PayJson();
        if (TextUtils.isEmpty(uiJsonBean.img)) {
            goodIcon.setVisibility(View.GONE);
        } else {
            goodIcon.setVisibility(View.VISIBLE);
            Glide.with(this).load(uiJsonBean.img).into(goodIcon);
        }
        goodName.setText(Helper.StrUtil.getSaleString(uiJsonBean.title));
        goodDesc.setText(Helper.StrUtil.getSaleString(uiJsonBean.introduce));
        goodAmount.setText("¥" + uiJsonBean.price);
        if ("alipay".equals(payJsonBean.payChannel)) {
            alipayCheckBox.setChecked(true);
            wechatCheckBox.setChecked(false);
        } else if ("wx".equals(payJsonBean.payChannel)) {
            alipayCheckBox.setChecked(false);
            wechatCheckBox.setChecked(true);
        }
        requestPoints();
        requestExChange();
    }

    /**
     * Disposes all four requests, so no callback touches views or dialogs after the screen is
     * gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Helper.RxUtil.stopDisposable(mPayDisposable);
        Helper.RxUtil.stopDisposable(exchangeDisposable);
        Helper.RxUtil.stopDisposable(pointsDisposable);
        Helper.RxUtil.stopDisposable(integralDisposable);
    }

    /**
     * Only the JSON is saved, not the coupon or points choice. A recreated screen therefore
     * rebuilds from the JSON and fresh queries with no discount applied.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("json", json);
    }

    /**
     * Each pay row checks its own box, unchecks the other and stores its channel name, which
     * getPayJson sends as payChannel.
     */
    @OnClick({
            R.id.id_alipay_view,
            R.id.id_title_back,
            R.id.rl_point,
            R.id.tv_settlement,
            R.id.rl_coupon2,
            R.id.rl_wechat_pay
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_alipay_view:
                alipayCheckBox.setChecked(true);
                wechatCheckBox.setChecked(false);
                if (payJsonBean == null) payJsonBean = new PayJson();
                payJsonBean.payChannel = "alipay";
                break;
            case R.id.id_title_back:
                finish();
                break;
            case R.id.rl_coupon2:
                if (Helper.SetUtil.isListValid(coupons)) {
                    // The coupon list receives the current coupon id, or -1 when there is none,
                    // plus the loaded list. A returned coupon replaces any points use, while
                    // RESULT_OK with no coupon just clears the coupon.
                    getActivityForResult().startForResult(ValidCouponListActivity.getIntent(this,
                            selectedCoupon == null || selectedCoupon.getId() == null ? -1 : selectedCoupon.getId(),
                            coupons), (requestCode, resultCode, data1) -> {
                        if (resultCode == RESULT_OK && data1 != null) {
                            VenueDyCouponsResp coupon = data1.getParcelableExtra("result");
                            if (coupon != null) {
                                selectedCoupon = coupon;
                                pointsToUse = null;
                                setDiscount();
                            } else {
                                selectedCoupon = null;
                                setDiscount();
                            }
                        }
                    });
                }
                break;
            case R.id.rl_point:
                if (surplusIntegral != null && surplusIntegral > 0d) {
                    showPointUseToPayDialog();
                }
                break;
            case R.id.rl_wechat_pay:
                wechatCheckBox.setChecked(true);
                alipayCheckBox.setChecked(false);
                if (payJsonBean == null) payJsonBean = new PayJson();
                payJsonBean.payChannel = "wx";
                break;
            case R.id.tv_settlement:
                doPay();
                break;
        }
    }

    /**
     * White status bar with dark icons. fitsSystemWindows keeps content below the bar, and
     * keyboardEnable lets the layout adjust for the soft keyboard.
     */
    @Override
    public void setStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).keyboardEnable(true).init();
    }

    /**
     * Gson target for payJson. payChannel holds alipay or wx once a row is tapped, and queryType,
     * which is 0 when absent, is passed to getIntegral.
     */
    @Keep
    public static class PayJson {
        String payChannel;
        int queryType;

        public String getPayChannel() {
            return payChannel;
        }

        public int getQueryType() {
            return queryType;
        }

        public void setPayChannel(String payChannel) {
            this.payChannel = payChannel;
        }

        public void setQueryType(int queryType) {
            this.queryType = queryType;
        }
    }


    /**
     * Top-level shape of the extra: a payJson object and a uiJson object. Gson treats both as
     * optional, but onCreate requires uiJson.
     */
    @Keep
    public static class JsonBean {
        private PayJson payJson;
        private UiJson uiJson;

        public PayJson getPayJson() {
            return payJson;
        }

        public UiJson getUiJson() {
            return uiJson;
        }

        public void setPayJson(PayJson payJson) {
            this.payJson = payJson;
        }

        public void setUiJson(UiJson uiJson) {
            this.uiJson = uiJson;
        }
    }

    /**
     * Item display data. price, which is 0 when absent, is both the shown amount and the base for
     * the coupon query, the points dialog and payAmount.
     */
    @Keep
    public static class UiJson {
        public String img;
        private String introduce;
        private double price;
        private String title;

        public String getImg() {
            return img;
        }

        public String getIntroduce() {
            return introduce;
        }

        public double getPrice() {
            return price;
        }

        public String getTitle() {
            return title;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Parcelable holder for an order id and type. writeToParcel and the Parcel constructor must
     * keep the same field order, orderId then orderType.
     */
    @Keep
    public static class PayResult implements Parcelable {

        private String orderId;
        private String orderType;

        public PayResult() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderType() {
            return orderType;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.orderId);
            dest.writeString(this.orderType);
        }

        protected PayResult(Parcel in) {
            this.orderId = in.readString();
            this.orderType = in.readString();
        }

        /**
         * Parcelable uses it to rebuild single instances and arrays from a Parcel.
         */
        public static final Parcelable.Creator<PayResult> CREATOR = new Parcelable.Creator<PayResult>() {
            @Override
            public PayResult createFromParcel(Parcel source) {
                return new PayResult(source);
            }

            @Override
            public PayResult[] newArray(int size) {
                return new PayResult[size];
            }
        };
    }
}
