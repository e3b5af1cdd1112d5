/*
 * Shows a checkout screen for a pass order. The user can pay by Alipay or WeChat, optionally cut
 * down by one coupon or by their points, or can instead redeem an exchange code. onCreate reads
 * the product from the launch intent or from saved state, then fetches the user's points and
 * usable coupons. Each of those responses, and each selection change, calls setDiscount, which
 * rebuilds payAmount from the shared fields selectedCoupon, usedPoints and isExchangeCode.
 * Settling first asks the server how many points the purchase earns, then doPayInner submits the
 * order. When money is still owed, the Ping++ SDK takes over and its outcome returns through
 * onActivityResult.
 */
package com.ixlelix.change.ui.yearpasscard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.pingplusplus.android.Pingpp;
import com.ixlelix.change.R;
import com.ixlelix.change.dialog.LoadingDialog;
import com.ixlelix.change.dialog.MsgDialog;
import com.ixlelix.change.event.MonthCardPaySuccess;
import com.ixlelix.change.event.VipPaySuccessEvent;
import com.ixlelix.change.model.response.user.vip.PayResp;
import com.ixlelix.change.mycoupon.ValidCouponListActivity;
import com.ixlelix.change.mycoupon.VenueDyCouponsResp;
import com.ixlelix.change.mypoints.MyIntegralRecordResp;
import com.ixlelix.change.mypoints.UsePointPayDialog;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IVipService;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.common.ClearEditText;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.Helper;
import com.ixlelix.change.util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("NonConstantResourceId")
public class YearPassCardOrderPayActivity extends BaseActivity {

    @BindView(R.id.good_name)
    TextView goodName;
    @BindView(R.id.good_amount)
    TextView goodAmount;

    @BindView(R.id.cb_select_wechat)
    CheckBox wechatCheckBox;
    @BindView(R.id.cb_select_alipay)
    CheckBox alipayCheckBox;
    @BindView(R.id.cb_select_code)
    CheckBox codeCheckBox;

    @BindView(R.id.et_exchange_code)
    ClearEditText codeEditText;

    @BindView(R.id.rl_code_input)
    RelativeLayout codeInputLayout;
    @BindView(R.id.id_coupon_info2)
    TextView exchangeAmountTv;

    /**
     * Holds either "alipay" or "wx" and is sent as the payment channel with the order.
     * exitExchangeCodeMode falls back to "alipay" when neither box is checked.
     */
    String paymentMethod = "alipay";//支付方式
    /**
     * True while the user is redeeming a code. In this mode coupon and points are cleared and the
     * payable amount is shown as zero.
     */
    private boolean isExchangeCode = false;//是否是兑换码
    /**
     * The amount still owed after discounts, recomputed only by setDiscount. It stays 0.0 until
     * setDiscount runs, which happens only on fetch responses or selection changes, so an order
     * with a price of zero or less finishes without Ping++.
     */
    Double payAmount = 0.0; //应付金额
    int orderId;
    String productName;
    double price;
    int orderType;
    String singFlowId;

    @BindView(R.id.id_point_info)
    TextView pointAmountTv;
    @BindView(R.id.rl_coupon2)
    RelativeLayout exchangeLayout;
    @BindView(R.id.rl_point)
    RelativeLayout pointLayout;
    @BindView(R.id.rl_exchange_code)
    RelativeLayout exchangeCodeLayout;


    /**
     * The keys written here must match the ones read in onCreate and written in
     * onSaveInstanceState, since both restore paths use the same four values.
     */
    public static Intent getIntent(Context context, String productName, double price, int orderType, String singFlowId) {
        Intent intent = new Intent(context, YearPassCardOrderPayActivity.class);
        intent.putExtra("goodName", productName);
        intent.putExtra("price", price);
        intent.putExtra("orderType", orderType);
        intent.putExtra("singFlowId", singFlowId);
        return intent;
    }


    Disposable payDisposable;
    Disposable pointsDisposable;
    Disposable couponDisposable;
    Disposable integralDisposable;
    /**
     * Coupons returned for this price. A non-empty list shows the coupon row and lets it open the
     * picker.
     */
    ArrayList<VenueDyCouponsResp> coupons;
    /**
     * The points balance from myIntegral. It is null until the response arrives, and the points
     * row only reacts when the balance is above zero.
     */
    Double surplusPoints;//剩余积分

    /**
     * selectedCoupon and usedPoints are kept mutually exclusive by the code that sets them:
     * choosing a coupon nulls usedPoints, and accepting points nulls selectedCoupon.
     */
    VenueDyCouponsResp selectedCoupon; //优惠券
    Double usedPoints; //使用积分


    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_year_pass_card_order_pay);
        ButterKnife.bind(this);
        // A null bundle means a fresh launch, so values come from the intent extras. After
        // recreation the same keys are read from the bundle, while coupon, points and code choices
        // are not saved and start empty.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            productName = intent.getStringExtra("goodName");
            price = intent.getDoubleExtra("price", 0d);
            orderType = intent.getIntExtra("orderType", 0);
            singFlowId =  intent.getStringExtra("singFlowId");
        } else {
            productName = savedInstanceState.getString("goodName");
            price = savedInstanceState.getDouble("price");
            orderType = savedInstanceState.getInt("orderType");
            singFlowId = savedInstanceState.getString("singFlowId");
        }

        goodName.setText(Helper.StrUtil.getSaleString(productName));
        goodAmount.setText("¥" + price);

        // paymentMethod starts as "alipay", so this branch syncs the checkboxes to that default.
        if ("alipay".equals(paymentMethod)) {
            alipayCheckBox.setChecked(true);
            wechatCheckBox.setChecked(false);

        } else if ("wx".equals(paymentMethod)) {
            alipayCheckBox.setChecked(false);
            wechatCheckBox.setChecked(true);

        }
        // With a price of zero or less there is nothing to discount, so points and coupons are
        // never fetched.
        if (price <= 0)
            return;

        // Both requests run independently and each calls setDiscount on success, so the shown
        // amount is right whichever response arrives last.
        requestPoints();
        requestExChange();

    }


    @OnClick({R.id.id_title_back, R.id.tv_settlement, R.id.rl_wechat_pay, R.id.id_alipay_view,
            R.id.rl_coupon2, R.id.rl_point, R.id.rl_exchange_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the code row while already in code mode does nothing.
            case R.id.rl_exchange_code:
                if (!isExchangeCode) {
                    enterExchangeCodeMode();
                }
                break;
            case R.id.id_title_back:
                finish();
                break;
            case R.id.tv_settlement:
                doPay();

                break;
            case R.id.rl_wechat_pay:
                // The box is checked before exitExchangeCodeMode runs, so that method sees a
                // checked box and does not force Alipay back on. setDiscount then shows the full
                // price again, because entering code mode had cleared coupon and points.
                wechatCheckBox.setChecked(true);
                alipayCheckBox.setChecked(false);
                paymentMethod = "wx";
                if (isExchangeCode) {
                    exitExchangeCodeMode();
                    setDiscount();
                }

                break;
            case R.id.id_alipay_view:
                alipayCheckBox.setChecked(true);
                wechatCheckBox.setChecked(false);
                paymentMethod = "alipay";
                if (isExchangeCode) {
                    exitExchangeCodeMode();
                    setDiscount();
                }
                break;
            // The picker opens with the current coupon's id, or -1 when none is selected. An OK
            // result leaves code mode and then either adopts the returned coupon and drops any
            // points, or clears the coupon when the result carries none.
            case R.id.rl_coupon2:
                if (Helper.SetUtil.isListValid(coupons)) {
                    getActivityForResult().startForResult(
                            ValidCouponListActivity.getIntent(this,
                                    selectedCoupon == null || selectedCoupon.getId() == null ? -1 : selectedCoupon.getId(),
                                    coupons), (requestCode, resultCode, data) -> {
                        if (resultCode == Activity.RESULT_OK && data != null) {
                            exitExchangeCodeMode();
                            VenueDyCouponsResp resp = data.getParcelableExtra("result");
                            if (resp != null) {
                                selectedCoupon = resp;
                                usedPoints = null;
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
                // The points dialog only opens once a positive balance has arrived.
                if (surplusPoints != null && surplusPoints > 0) {
                    showPointUseToPayDialog();
                }
                break;

        }
    }

    /**
     * Settling takes one of two paths. Code mode checks that the code is not blank and goes
     * straight to doPayInner. Normal payment first asks getIntegral how many points this payAmount
     * earns, and shows that number in a confirm dialog before paying.
     */
    private void doPay() {
        if (isExchangeCode) { //使用兑换码的请求
            if (TextUtils.isEmpty(codeEditText.getText().toString().trim())) {
                CommonToast.show("请输入兑换码");
                return;
            }

            doPayInner();
            return;

        }
        if (TextUtils.isEmpty(paymentMethod)) {
            Toast.makeText(this, "请选择支付方式", Toast.LENGTH_SHORT).show();
            return;
        }

        // Dismissing the loading dialog disposes the points lookup, so no confirm dialog pops up
        // afterwards.
        LoadingDialog.build(this).show("", di -> {
            Helper.RxUtil.stopDisposable(integralDisposable);
        });

        ApiRetrofit.execute(IVipService.class).getIntegral(payAmount, 6)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<Double>() {
                    @Override
                    public void error(String error) {
                        LoadingDialog.dis();
                        CommonToast.show(error);
                        showDialogDoPay(null);
                    }

                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(integralDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        integralDisposable = d;
                    }

                    // When the earned points are null, zero or negative, the dialog is skipped and
                    // payment starts at once. Otherwise payment waits until the user presses the
                    // continue button.
                    void showDialogDoPay(Double integral) {
                        if (integral == null || integral <= 0) {
                            doPayInner();
                            return;
                        }

                        new MsgDialog(YearPassCardOrderPayActivity.this)
                                .setMsg("本次购买可获得" + Helper.HtmlUtil.makeHtmlFont(Helper.StrUtil.getAmount(integral, 1, "0"), "#FF5050") + "积分")
                                .setOk("继续支付").show(new MsgDialog.BtnClickCallBack() {

                            @Override
                            public void ok() {
                                doPayInner();
                            }

                        });


                    }

                    @Override
                    public void success(@NonNull Double integral) {
                        LoadingDialog.dis();
                        showDialogDoPay(integral);
                    }
                });


    }

    /**
     * Turns the current selection into the payType sent with the order, checked in this order.
     * Code mode gives 7, with the trimmed code as redemption. A coupon gives 6 when its par value
     * is at least price, else 5, and sends its id. Positive usedPoints give 3 when they cover
     * price, else 4. Anything else gives 1. For example, price 100 with a 30 coupon gives 5, and
     * price 100 with 120 points gives 3.
     */
    private void doPayInner() {
        int payType;

        String couponUid = "";
        String giftCardUid = "";
        // finalCouponId stays 0 unless a coupon is chosen.
        int finalCouponId = 0;

        String redemption = "";
        if (isExchangeCode) {//纯兑换码方式
            redemption = codeEditText.getText().toString().trim();
            payType = 7;
        } else {
            if (TextUtils.isEmpty(paymentMethod)) {
                Toast.makeText(this, "请选择支付方式", Toast.LENGTH_SHORT).show();
                return;
            }
            if (selectedCoupon != null) {//使用优惠券方式
                payType = selectedCoupon.getParValue().doubleValue() >= price ? 6 : 5; //有优惠券时，看优惠券是否足额抵扣
                finalCouponId = selectedCoupon.getId();
            } else if (usedPoints != null && usedPoints > 0) { //使用积分方式
                payType = (usedPoints >= price) ? 3 : 4; //有积分但积分不够 4积分+支付
            } else {
                payType = 1;
            }

        }
        LoadingDialog.build(this).show("支付中", di -> {
            Helper.RxUtil.stopDisposable(payDisposable);
        });

        ApiRetrofit.execute(IVipService.class).changePassOrderPay(giftCardUid, couponUid, finalCouponId,
                        "", "", "", orderType, paymentMethod, payType, singFlowId
                        , redemption, "", "", "", "", null)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<PayResp>() {
                    @Override
                    public void error(String error) {
                        super.error(error);

                        CommonToast.show(error);
                    }

                    @Override
                    public void finished() {
                        LoadingDialog.dis();
                        Helper.RxUtil.stopDisposable(payDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        payDisposable = d;
                    }

                    @SuppressLint("UnsafeIntentLaunch")
                    @Override
                    public void success(PayResp resp) {
                        if (resp != null) {
                            String changeInfo = resp.getChangeInfo();
                            orderId = resp.getOrderId() == null ? 0 : resp.getOrderId();
                            if (payAmount <= 0) {
                                showToast("交易成功");
                                EventBus.getDefault().post(new MonthCardPaySuccess());
                                EventBus.getDefault().post(new VipPaySuccessEvent());
                                finish();
                            } else {
                                if (!StringUtils.isEmptyString(changeInfo)) {
                                    Pingpp.createPayment(YearPassCardOrderPayActivity.this, changeInfo);
                                } else {
                                    showToast("交易失败");
                                }
                            }
                        }

                    }
                });

    }

    /**
     * Handles the result Ping++ returns under its request code. pay_result is matched against
     * "success", "fail", "cancel" and "invalid"; only "success" posts the same two events as a
     * zero-amount order and closes the screen. Any other string shows nothing.
     */
    @SuppressLint("UnsafeIntentLaunch")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //支付页面返回处理
        if (data != null) {
            if (requestCode == Pingpp.REQUEST_CODE_PAYMENT && resultCode == Activity.RESULT_OK) {
                String bReturnStr = data.getExtras().getString("pay_result");
                if (StringUtils.isEqual(bReturnStr, "success")) {
                    showToast("交易成功");
                    EventBus.getDefault().post(new MonthCardPaySuccess());
                    EventBus.getDefault().post(new VipPaySuccessEvent());
                    finish();
                } else if (StringUtils.isEqual(bReturnStr, "fail")) {
                    showToast("交易失败");
                } else if (StringUtils.isEqual(bReturnStr, "cancel")) {
                    showToast("交易取消");
                } else if (StringUtils.isEqual(bReturnStr, "invalid")) {
                    showToast("未安装应用!");
                }
            }
        }

    }

    /**
     * Fetches coupons once, for the full price rather than the discounted amount. Disposing the
     * earlier subscription first means a repeat call cancels any request still pending.
     */
    private void requestExChange() {
        Helper.RxUtil.stopDisposable(couponDisposable);
        ApiRetrofit.execute(IVipService.class).getMyAvailableCoupons(price, 0)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<ArrayList<VenueDyCouponsResp>>() {
                    @Override
                    public void error(String error) {
                        CommonToast.show(error);

                    }

                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(couponDisposable);

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        couponDisposable = d;
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void success(@NonNull ArrayList<VenueDyCouponsResp> resp) {
                        LoadingDialog.dis();
                        coupons = resp;
                        exchangeLayout.setVisibility(Helper.SetUtil.isListValid(resp) ? View.VISIBLE : View.GONE);
                        setDiscount();

                    }
                });

    }

    /**
     * Like the coupon fetch, any earlier pending points request is disposed before a new one
     * starts.
     */
    private void requestPoints() {
        Helper.RxUtil.stopDisposable(pointsDisposable);
        ApiRetrofit.execute(IVipService.class).myIntegral()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<MyIntegralRecordResp>() {
                    @Override
                    public void error(String error) {
                        CommonToast.show(error);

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
                        surplusPoints = resp.getSurplusIntegral();
                        // A null balance hides the row just as a zero balance does.
                        pointLayout.setVisibility(surplusPoints == null || surplusPoints <= 0 ? View.GONE : View.VISIBLE);
                        setDiscount();
                    }
                });


    }

    /**
     * The single place that derives payAmount and the coupon and points labels. Code mode zeroes
     * everything and returns early. Otherwise the coupon's par value and usedPoints are added into
     * amount, and payAmount is price minus amount, floored at 0. For example, price 100 with a 30
     * coupon gives 70. With 120 points it gives max(0, -20) = 0, and the points label shows
     * min(100, 120) = 100.
     */
    @SuppressLint("SetTextI18n")
    private void setDiscount() {
        //计算金额
        double amount = 0d;
        if (isExchangeCode) { //如果是兑换码
            exchangeAmountTv.setText("");
            pointAmountTv.setText("");
            payAmount = 0d;
            goodAmount.setText("¥0");

            return;
        }
        if (selectedCoupon != null) {
            exchangeAmountTv.setText("-￥" + Helper.StrUtil.getAmount(selectedCoupon.getParValue(), 1, "0"));
            exchangeAmountTv.setTextColor(0xFFFF5050);
            // Math.max keeps a negative par value from raising the price.
            amount += Math.max(0, selectedCoupon.getParValue());
        } else {
            // When coupons exist but none is chosen, a grey prompt invites a choice; when there
            // are none, the label is blank.
            if (Helper.SetUtil.isListValid(coupons)) {
                exchangeAmountTv.setText("请选择优惠券");
                exchangeAmountTv.setTextColor(0xFF999999);
            } else {
                exchangeAmountTv.setText("");
                exchangeAmountTv.setTextColor(0xFF999999);
            }
        }

        if (usedPoints != null && usedPoints > 0) {
            pointAmountTv.setText("-积分" + Helper.StrUtil.getAmount(Math.min(price, usedPoints), 1, "0"));
            pointAmountTv.setTextColor(0xFFFF5050);
            amount += Math.max(0, usedPoints);
        } else {
            if (surplusPoints != null && surplusPoints > 0) {
                pointAmountTv.setText("请选择积分");
                pointAmountTv.setTextColor(0xFF999999);
            } else {
                pointAmountTv.setText("");
                pointAmountTv.setTextColor(0xFF999999);
            }
        }


        payAmount = Math.max(0, price - amount);
        goodAmount.setText("¥" + payAmount);
    }


    /**
     * The dialog gets the balance and the price. Accepting applies the whole balance, even if it
     * exceeds price, since setDiscount floors payAmount at zero; it also leaves code mode and
     * drops any coupon. Declining clears the points.
     */
    private void showPointUseToPayDialog() {

        new UsePointPayDialog(this).show(surplusPoints, price, isUsed -> {
            if (isUsed) {
                exitExchangeCodeMode();
                usedPoints = surplusPoints;
                selectedCoupon = null;
                setDiscount();
            } else {
                usedPoints = null;
                setDiscount();
            }
        });
    }

    /**
     * Cancels pending pay, coupon and points requests so their callbacks do not touch the views of
     * a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Helper.RxUtil.stopDisposable(payDisposable);
        Helper.RxUtil.stopDisposable(couponDisposable);
        Helper.RxUtil.stopDisposable(pointsDisposable);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("goodName", productName);
        outState.putDouble("price", price);
        outState.putInt("orderType", orderType);
        outState.putString("singFlowId", singFlowId);
    }


    /**
     * Unchecks both payment boxes but leaves paymentMethod unchanged. It clears coupon and points
     * so doPayInner sends only the code, and setDiscount then shows ¥0.
     */
    private void enterExchangeCodeMode() {
        isExchangeCode = true;
        codeCheckBox.setChecked(true);
        alipayCheckBox.setChecked(false);
        wechatCheckBox.setChecked(false);
        selectedCoupon = null;
        usedPoints = null;
        codeInputLayout.setVisibility(View.VISIBLE);
        codeEditText.requestFocus();
        setDiscount();
    }

    /**
     * Returns early when not in code mode, so callers can invoke it without checking first. On
     * leaving, if neither payment box is checked, Alipay is checked again and paymentMethod is
     * reset to "alipay". It does not recompute amounts, so callers follow it with setDiscount.
     */
    private void exitExchangeCodeMode() {
        if (!isExchangeCode)
            return;
        isExchangeCode = false;

        codeCheckBox.setChecked(false);
        codeInputLayout.setVisibility(View.GONE);
        if (!alipayCheckBox.isChecked() && !wechatCheckBox.isChecked()) {
            alipayCheckBox.setChecked(true);
            paymentMethod = "alipay";
        }


    }

    /**
     * Gives a white status bar with dark icons, fitted to system windows, with ImmersionBar's
     * keyboard handling turned on.
     */
    @Override
    public void setStatusBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
    }
}
