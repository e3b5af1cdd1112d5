/*
 * Runs the checkout for a venue booking. It shows the item's name, description and price from a
 * VenuePayInfo2, lets the user pick Alipay or WeChat, and lets them apply either a coupon or their
 * points, then submits payment. For a positive price, onCreate fetches the point balance and the
 * usable coupons. Those results and every user choice go through setDiscount, which recomputes the
 * shared payAmount. The settle button runs doPay, then doPayInner, which chooses a payType and
 * calls signInPay; a zero amount completes at once, otherwise Pingpp takes over and reports back
 * through onActivityResult.
 */
package com.ixlelix.change.ui.activity.home;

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
import com.ixlelix.change.event.VenuePaySuccessEvent;
import com.ixlelix.change.model.newhome.VenuePayInfo2;
import com.ixlelix.change.model.response.user.vip.PayResp;
import com.ixlelix.change.mycoupon.ValidCouponListActivity;
import com.ixlelix.change.mycoupon.VenueDyCouponsResp;
import com.ixlelix.change.mypoints.MyIntegralRecordResp;
import com.ixlelix.change.mypoints.UsePointPayDialog;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IVipService;
import com.ixlelix.change.network.protocol.NewHomeApi;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.Helper;
import com.ixlelix.change.util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("NonConstantResourceId")
public class VenueCashierActivity2 extends BaseActivity {

    /**
     * Builds the launch intent. payInfo goes under "EXTRA_DATA", the same key that onCreate reads
     * and onSaveInstanceState writes, so all three must stay in step.
     */
    public static Intent getIntent(Context from, VenuePayInfo2 payInfo) {
        Intent intent = new Intent(from, VenueCashierActivity2.class);
        intent.putExtra("EXTRA_DATA", payInfo);
        return intent;
    }

    @BindView(R.id.good_name)
    TextView goodName;
    @BindView(R.id.good_desc)
    TextView goodDesc;
    @BindView(R.id.good_amount)
    TextView goodAmount;
    @BindView(R.id.cb_select_alipay)
    CheckBox alipayCheckBox;
    @BindView(R.id.cb_select_wechat)
    CheckBox wechatCheckBox;
    @BindView(R.id.rl_point)
    RelativeLayout pointLayout;
    @BindView(R.id.id_point_info)
    TextView pointAmountTv;
    @BindView(R.id.rl_coupon2)
    RelativeLayout exchangeLayout;
    @BindView(R.id.id_coupon_info2)
    TextView exchangeAmountTv;

    VenuePayInfo2 payInfo;
    /**
     * Starts as "alipay", which onCreate mirrors into the check boxes; onViewClicked switches it
     * between "alipay" and "wx".
     */
    String payChannel = "alipay";
    int orderId;
    /**
     * Points the user chose to apply, or null when none. The dialog and coupon callbacks keep this
     * and selectedCoupon from both being set.
     */
    Double pointDiscount;
    /**
     * Point balance from requestPoints; null until that request succeeds.
     */
    Double surplusPoints;
    VenueDyCouponsResp selectedCoupon;
    /**
     * Price left after discounts, written only by setDiscount. doPay sends it to the points query,
     * and doPayInner uses it for payType and to decide whether a gateway is needed.
     */
    Double payAmount = 0.0;
    /**
     * Null until requestExChange succeeds; its validity decides whether the coupon row reacts to
     * taps.
     */
    ArrayList<VenueDyCouponsResp> coupons;

    /**
     * Handles of in-flight requests, kept so that a cancelled loading dialog, a finished request
     * or onDestroy can stop them.
     */
    Disposable payDisposable;
    Disposable integralDisposable;
    Disposable couponDisposable;
    Disposable pointsDisposable;

    /**
     * Entry point for the settle button; an empty channel stops with a toast. The points lookup
     * only decides whether a confirmation appears, so a failed lookup still leads on to payment.
     */
    private void doPay() {
        if (TextUtils.isEmpty(payChannel)) {
            Toast.makeText(this, "请选择支付方式", Toast.LENGTH_SHORT).show();
            return;
        }
        LoadingDialog.build(this).show("", dialog -> Helper.RxUtil.stopDisposable(integralDisposable));
        // Ask how many points this purchase earns before paying
        ApiRetrofit.execute(IVipService.class)
                .getIntegral(payAmount, 10)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<Double>() {

                    @Override
                    public void success(@NonNull Double data) {
                        LoadingDialog.dis();
                        showDialogDoPay(data);
                    }

                    @Override
                    public void error(String msg) {
                        LoadingDialog.dis();
                        CommonToast.show(msg);
                        // Null skips the points prompt, so payment continues straight after the
                        // error toast.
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

                    // Only a positive score shows the dialog, and doPayInner then runs only after
                    // the user taps OK. A null or zero score pays directly.
                    public void showDialogDoPay(Double score) {
                        if (score != null && score > 0) {
                            new MsgDialog(VenueCashierActivity2.this)
                                    .setMsg("本次购买可获得" + Helper.HtmlUtil.makeHtmlFont(Helper.StrUtil.getAmount(score.doubleValue(), 1, "0"), "#FF5050") + "积分")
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
     * A coupon is checked before points, but the selection callbacks never leave both set.
     * Example: price 50 with a 20 coupon gives payAmount 30 and payType 5; a 60 coupon clamps
     * payAmount to 0 and gives 6; points covering the full price give 3.
     */
    private void doPayInner() {
        // payType: the join's own (1 普通支付, 2 免费), else 3 积分全额支付, 4 积分部分抵用,
        // 5 优惠券部分抵用, 6 优惠券全额抵用; only the coupon's id is sent, points travel as payType.
        int payType = payInfo.payType;
        if (selectedCoupon != null) {
            payType = payAmount <= 0 ? 6 : 5;
        } else if (pointDiscount != null && pointDiscount > 0) {
            payType = payAmount <= 0 ? 3 : 4;
        }
        // Cancelling the dialog stops this pay request.
        LoadingDialog.build(this).show("支付中", dialog -> Helper.RxUtil.stopDisposable(payDisposable));
        ApiRetrofit.execute(NewHomeApi.class)
                .signInPay(selectedCoupon == null ? null : selectedCoupon.getId(), payInfo.bookId, payChannel, payType)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<PayResp>() {

                    @Override
                    public void error(String msg) {
                        super.error(msg);
                        CommonToast.show(msg);
                    }

                    @SuppressLint("UnsafeIntentLaunch")
                    @Override
                    public void success(PayResp payResp) {
                        // A null response returns without a toast.
                        if (payResp == null) {
                            return;
                        }
                        String changeInfo = payResp.getChangeInfo();
                        orderId = payResp.getOrderId() == null ? 0 : payResp.getOrderId().intValue();
                        // Nothing left to pay after discounts: the order is already complete
                        if (payAmount <= 0) {
                            showToast("交易成功!");
                            startActivity(MyVenueListActivity.getIntent(VenueCashierActivity2.this));
                            EventBus.getDefault().post(new VenuePaySuccessEvent());
                            finish();
                        } else if (!StringUtils.isEmptyString(changeInfo)) {
                            // Hands the server's charge string to Pingpp; the outcome arrives in
                            // onActivityResult under Pingpp.REQUEST_CODE_PAYMENT.
                            Pingpp.createPayment(VenueCashierActivity2.this, changeInfo);
                        } else {
                            showToast("交易失败");
                        }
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
                });
    }


    /**
     * Cancels any earlier coupon request, then asks for coupons against the full payInfo.price
     * rather than the discounted amount. It stores the list, shows the coupon row only for a valid
     * list, and refreshes the labels and amount.
     */
    private void requestExChange() {
        Helper.RxUtil.stopDisposable(couponDisposable);
        ApiRetrofit.execute(IVipService.class)
                .getMyAvailableCoupons(payInfo.price, 0)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<ArrayList<VenueDyCouponsResp>>() {

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void success(@NonNull ArrayList<VenueDyCouponsResp> data) {
                        LoadingDialog.dis();
                        coupons = data;
                        exchangeLayout.setVisibility(Helper.SetUtil.isListValid(data) ? View.VISIBLE : View.GONE);
                        setDiscount();
                    }

                    @Override
                    public void error(String msg) {
                        CommonToast.show(msg);
                    }

                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(couponDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        couponDisposable = d;
                    }
                });
    }

    /**
     * Cancels any earlier balance request, then stores the balance. The points row is shown only
     * for a positive balance, and setDiscount redraws so the label reads "请选择积分" when points are
     * available.
     */
    private void requestPoints() {
        Helper.RxUtil.stopDisposable(pointsDisposable);
        ApiRetrofit.execute(IVipService.class)
                .myIntegral()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<MyIntegralRecordResp>() {

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void success(@NonNull MyIntegralRecordResp data) {
                        surplusPoints = data.getSurplusIntegral();
                        pointLayout.setVisibility(surplusPoints != null && surplusPoints > 0 ? View.VISIBLE : View.GONE);
                        setDiscount();
                    }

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
                });
    }

    /**
     * Sums the coupon's par value and pointDiscount, each floored at 0, and subtracts the total
     * from the price, floored at 0. The points label shows min(price, points), but the full points
     * value enters the discount. Example: price 30 and 500 points gives a label of 30 and
     * payAmount 0.
     */
    @SuppressLint("SetTextI18n")
    private void setDiscount() {
        double discount = 0;
        if (selectedCoupon != null) {
            exchangeAmountTv.setText("-￥" + Helper.StrUtil.getAmount(selectedCoupon.getParValue().doubleValue(), 1, "0"));
            exchangeAmountTv.setTextColor(0XFFFF5050);
            discount += Math.max(0, selectedCoupon.getParValue().doubleValue());
        } else {
            if (Helper.SetUtil.isListValid(coupons)) {
                exchangeAmountTv.setText("请选择优惠券");
                exchangeAmountTv.setTextColor(0XFF999999);
            } else {
                exchangeAmountTv.setText("");
                exchangeAmountTv.setTextColor(0XFF999999);
            }
        }
        if (pointDiscount != null && pointDiscount > 0) {
            pointAmountTv.setText("-积分" + Helper.StrUtil.getAmount(Math.min(payInfo.price, pointDiscount.doubleValue()), 1, "0"));
            pointAmountTv.setTextColor(0XFFFF5050);
            discount += Math.max(0, pointDiscount.doubleValue());
        } else {
            if (surplusPoints != null && surplusPoints > 0) {
                pointAmountTv.setText("请选择积分");
                pointAmountTv.setTextColor(0XFF999999);
            } else {
                pointAmountTv.setText("");
                pointAmountTv.setTextColor(0XFF999999);
            }
        }
        // BigDecimal.valueOf uses each double's decimal string, so 39.9 minus 10 yields exactly
        // 29.9 rather than 29.900000000000002.
        payAmount = Math.max(0, BigDecimal.valueOf(payInfo.price).subtract(BigDecimal.valueOf(discount)).doubleValue());
        // Formats with Double's toString, so 30 shows as "¥30.0".
        goodAmount.setText("¥" + payAmount);
    }

    /**
     * Reached only after onViewClicked has checked that surplusPoints is positive, so the unboxing
     * cannot meet null. Confirming applies the whole balance and drops any coupon; declining
     * clears points only.
     */
    private void showPointUseToPayDialog() {
        new UsePointPayDialog(this)
                .show(surplusPoints.doubleValue(), payInfo.price, isSure -> {
                    // Points and coupon are mutually exclusive
                    if (isSure) {
                        pointDiscount = surplusPoints;
                        selectedCoupon = null;
                        setDiscount();
                    } else {
                        pointDiscount = null;
                        setDiscount();
                    }
                });
    }

    @SuppressLint("UnsafeIntentLaunch")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only Pingpp's request code with data present. A result code other than
        // RESULT_OK, or an unrecognised pay_result string, shows nothing.
        if (data != null && requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                if (StringUtils.isEqual(result, "success")) {
                    showToast("交易成功");
                    EventBus.getDefault().post(new VenuePaySuccessEvent());
                    startActivity(MyVenueListActivity.getIntent(this));
                    finish();
                } else if (StringUtils.isEqual(result, "fail")) {
                    showToast("交易失败");
                } else if (StringUtils.isEqual(result, "cancel")) {
                    showToast("交易取消");
                } else if (StringUtils.isEqual(result, "invalid")) {
                    showToast("未安装应用!");
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_venue_cashier);
        ButterKnife.bind(this);
        // Reads from the intent on first creation and from the saved bundle after recreation,
        // which onSaveInstanceState fills under the same key.
        VenuePayInfo2 payInfo;
        if (savedInstanceState == null) {
            payInfo = getIntent().getParcelableExtra("EXTRA_DATA");
        } else {
            payInfo = savedInstanceState.getParcelable("EXTRA_DATA");
        }
        this.payInfo = payInfo;
        goodName.setText(Helper.StrUtil.getSaleString(payInfo.title));
        goodDesc.setText(Helper.StrUtil.getSaleString(payInfo.desc));
        goodAmount.setText("¥" + payInfo.price);
        // Runs before any request returns, so the labels start empty and the amount equals the
        // price.
        setDiscount();
        if ("alipay".equals(payChannel)) {
            alipayCheckBox.setChecked(true);
            wechatCheckBox.setChecked(false);
        } else if ("wx".equals(payChannel)) {
            alipayCheckBox.setChecked(false);
            wechatCheckBox.setChecked(true);
        }
        // With a price of 0 or less, neither request is made, so the point and coupon rows keep
        // the layout's default visibility and stay inert on tap.
        if (payInfo.getPrice() > 0) {
            requestPoints();
            requestExChange();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops all four request handles so that callbacks do not touch views after destruction.
        Helper.RxUtil.stopDisposable(payDisposable);
        Helper.RxUtil.stopDisposable(couponDisposable);
        Helper.RxUtil.stopDisposable(pointsDisposable);
        Helper.RxUtil.stopDisposable(integralDisposable);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("EXTRA_DATA", payInfo);
    }

    /**
     * One handler for all six views wired by the binding class. The channel taps keep the two
     * check boxes mutually exclusive. The point and coupon rows do nothing until their data has
     * loaded.
     */
    @OnClick({R.id.id_title_back, R.id.id_alipay_view, R.id.rl_wechat_pay, R.id.rl_point, R.id.rl_coupon2, R.id.tv_settlement})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_settlement:
                doPay();
                break;
            case R.id.id_title_back:
                finish();
                break;
            case R.id.id_alipay_view:
                alipayCheckBox.setChecked(true);
                wechatCheckBox.setChecked(false);
                payChannel = "alipay";
                break;
            case R.id.rl_wechat_pay:
                wechatCheckBox.setChecked(true);
                alipayCheckBox.setChecked(false);
                payChannel = "wx";
                break;
            case R.id.rl_point:
                if (surplusPoints != null && surplusPoints > 0) {
                    showPointUseToPayDialog();
                }
                break;
            case R.id.rl_coupon2:
                if (Helper.SetUtil.isListValid(coupons)) {
                    // Passes the current coupon's id, or -1 when there is none. RESULT_OK with a
                    // coupon selects it and clears points. RESULT_OK without a coupon clears the
                    // selection. Any other result leaves the state unchanged.
                    getActivityForResult()
                            .startForResult(
                                    ValidCouponListActivity.getIntent(
                                            this,
                                            selectedCoupon == null || selectedCoupon.getId() == null ? -1 : selectedCoupon.getId().intValue(),
                                            coupons),
                                    (requestCode, resultCode, data) -> {
                                        if (resultCode == Activity.RESULT_OK && data != null) {
                                            VenueDyCouponsResp coupon = data.getParcelableExtra("result");
                                            if (coupon != null) {
                                                selectedCoupon = coupon;
                                                pointDiscount = null;
                                                setDiscount();
                                            } else {
                                                selectedCoupon = null;
                                                setDiscount();
                                            }
                                        }
                                    });
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setStatusBar() {
        // White status bar with dark icons; the window fits system windows and adjusts for the
        // keyboard.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
    }
}
