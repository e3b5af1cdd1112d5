/*
 * Runs the checkout page for a venue booking: it reads a VenuePayInfo, shows its title,
 * description and price, and lets the user choose Alipay or WeChat plus either a coupon or points.
 * For a priced item, onCreate fetches the user's points balance and usable coupons, and each
 * response calls setDiscount, which recomputes payAmount from the price and the current selection.
 * Settlement first asks the server how many points this purchase earns and may show a
 * confirmation, then creates the order. An amount of zero or less completes on the spot; otherwise
 * the returned charge string goes to Pingpp, whose result comes back through onActivityResult.
 * Four Disposable fields hold the in-flight requests, and onDestroy stops all of them.
 */
package com.ixlelix.change.ui.activity.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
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
import com.ixlelix.change.avoid.AvoidOnResult;
import com.ixlelix.change.dialog.LoadingDialog;
import com.ixlelix.change.dialog.MsgDialog;
import com.ixlelix.change.event.VenuePaySuccessEvent;
import com.ixlelix.change.model.newhome.VenuePayInfo;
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
import com.ixlelix.change.util.Helper.HtmlUtil;
import com.ixlelix.change.util.Helper.RxUtil;
import com.ixlelix.change.util.Helper.SetUtil;
import com.ixlelix.change.util.Helper.StrUtil;
import com.ixlelix.change.util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 场馆收银台
 */
@SuppressLint("NonConstantResourceId")
public class VenueCashierActivity extends BaseActivity {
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
    @BindView(R.id.good_name)
    TextView goodName;
    @BindView(R.id.id_point_info)
    TextView pointAmountTv;
    @BindView(R.id.rl_point)
    RelativeLayout pointLayout;
    @BindView(R.id.cb_select_wechat)
    CheckBox wechatCheckBox;

    /**
     * Channel string sent to createPOrder, either "alipay" or "wx"; the two payment rows switch it
     * and onCreate reads it to set the matching checkbox.
     */
    String payMethod = "alipay";
    /**
     * Booking being paid for, stored under "EXTRA_DATA" in the launching intent and in the
     * saved-state bundle.
     */
    VenuePayInfo payInfo;

    /**
     * Each field holds the subscription of one request kind, so a repeated request, a cancelled
     * loading dialog or onDestroy can stop it.
     */
    Disposable payDisposable;
    Disposable couponDisposable;
    Disposable pointsDisposable;
    Disposable integralDisposable;

    // 已选优惠券
    VenueDyCouponsResp selectedCoupon;

    /**
     * Coupons returned by getMyAvailableCoupons, null until that response arrives; a non-empty
     * list shows the coupon row and allows the picker to open.
     */
    ArrayList<VenueDyCouponsResp> coupons;

    /**
     * Set by setDiscount, which onCreate runs once (the full price) and which runs again after a
     * coupon or points response arrives or the user picks a discount.
     */
    Double payAmount = 0.0;
    /**
     * User's points balance from myIntegral; only a value above 0 shows the points row and allows
     * the points dialog.
     */
    Double surplusPoints;
    /**
     * Either null or the whole surplusPoints balance, set when the user accepts the points dialog
     * and cleared when a coupon is picked.
     */
    Double usedPoints;

    /**
     * Order id from the create-order response, 0 when the response carries none.
     */
    int orderId;

    /**
     * Queries the points this purchase earns (getIntegral with payAmount and 9), then goes to
     * doPayInner through showDialogDoPay whether the query succeeds or fails.
     */
    private void doPay() {
        if (TextUtils.isEmpty(payMethod)) {
            Toast.makeText(this, "请选择支付方式", Toast.LENGTH_SHORT).show();
            return;
        }
        // Cancelling this loading dialog disposes the query, so neither success nor error runs and
        // no order is created.
        LoadingDialog.build(this).show("", dialog -> RxUtil.stopDisposable(integralDisposable));
        ApiRetrofit.execute(IVipService.class).getIntegral(
                        payAmount, 9)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<Double>() {
                    // A failed query still reaches showDialogDoPay with null, so payment goes
                    // ahead without the earned-points prompt.
                    @Override
                    public void error(String message) {
                        LoadingDialog.dis();
                        CommonToast.show(message);
                        showDialogDoPay(null);
                    }

                    @Override
                    public void finished() {
                        RxUtil.stopDisposable(integralDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        integralDisposable = d;
                    }

                    @Override
                    public void success(@NonNull Double amount) {
                        LoadingDialog.dis();
                        showDialogDoPay(amount);
                    }

                    private void showDialogDoPay(Double amount) {
                        // Only a positive amount shows the prompt, with the number formatted by
                        // StrUtil.getAmount and coloured red; only its ok button proceeds, so
                        // dismissing it leaves the order uncreated.
                        if (amount != null && amount > 0) {
                            new MsgDialog(VenueCashierActivity.this).setMsg(
                                    "本次购买可获得" + HtmlUtil.makeHtmlFont(StrUtil.getAmount(amount, 1, "0"), "#FF5050") + "积分"
                            ).setOk("继续支付").show(new MsgDialog.BtnClickCallBack() {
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


    private void doPayInner() {
        // payType: the booking's own (1 普通支付, 2 免费预约), else 3 积分全额支付, 4 积分部分抵用,
        // 5 优惠券部分抵用, 6 优惠券全额抵用; only the coupon's id is sent, points travel as payType.
        int payType = payInfo.payType;
        // The coupon is checked first, so it decides payType if both are somehow set; the amount
        // left after the last setDiscount picks full or partial, e.g. price 30 with a 30 coupon
        // leaves 0 and sends 6, while a 10 coupon leaves 20 and sends 5.
        if (selectedCoupon != null) {
            payType = payAmount <= 0 ? 6 : 5;
        } else if (usedPoints != null && usedPoints > 0) {
            payType = payAmount <= 0 ? 3 : 4;
        }
        LoadingDialog.build(this).show("支付中", dialog -> RxUtil.stopDisposable(payDisposable));
        // Only the coupon id, the chosen channel and the derived payType describe the discount;
        // the amount itself is not sent.
        ApiRetrofit.execute(NewHomeApi.class).createPOrder(
                payInfo.configIds,
                payInfo.dateType,
                selectedCoupon == null ? null : selectedCoupon.getId(),
                payMethod,
                payType,
                payInfo.siteId,
                payInfo.type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<PayResp>() {
                    @Override
                    public void error(String message) {
                        super.error(message);
                        CommonToast.show(message);
                    }

                    @Override
                    public void finished() {
                        LoadingDialog.dis();
                        RxUtil.stopDisposable(payDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        payDisposable = d;
                    }

                    @Override
                    @SuppressLint("UnsafeIntentLaunch")
                    public void success(PayResp data) {
                        // A null response does nothing here; finished still closes the loading
                        // dialog.
                        if (data != null) {
                            String pay = data.getChangeInfo();
                            orderId = data.getOrderId() == null ? 0 : data.getOrderId().intValue();
                            // With nothing left to charge, the order is treated as paid: the same
                            // navigation, event and finish run as after a Pingpp "success" in
                            // onActivityResult.
                            if (payAmount <= 0) {
                                showToast("交易成功");
                                startActivity(MyVenueListActivity.getIntent(VenueCashierActivity.this));
                                EventBus.getDefault().post(new VenuePaySuccessEvent());
                                finish();
                            } else if (!StringUtils.isEmptyString(pay)) {
                                // Pingpp starts the payment screen and reports back to
                                // onActivityResult with REQUEST_CODE_PAYMENT.
                                Pingpp.createPayment(VenueCashierActivity.this, pay);
                            } else {
                                showToast("交易失败");
                            }
                        }
                    }
                });
    }

    /**
     * Builds the launch intent under the same "EXTRA_DATA" key that onCreate reads with
     * getParcelableExtra and onSaveInstanceState writes.
     */
    public static Intent getIntent(Context context, VenuePayInfo info) {
        Intent intent = new Intent(context, VenueCashierActivity.class);
        intent.putExtra("EXTRA_DATA", info);
        return intent;
    }

    /**
     * Fetches coupons valid for the full payInfo.price, not the discounted amount, after stopping
     * any earlier coupon request.
     */
    private void requestExChange() {
        RxUtil.stopDisposable(couponDisposable);
        ApiRetrofit.execute(IVipService.class).getMyAvailableCoupons(payInfo.price, 0)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<ArrayList<VenueDyCouponsResp>>() {
                    @Override
                    public void error(String message) {
                        CommonToast.show(message);
                    }

                    @Override
                    public void finished() {
                        RxUtil.stopDisposable(couponDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        couponDisposable = d;
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void success(@NonNull ArrayList<VenueDyCouponsResp> list) {
                        LoadingDialog.dis();
                        coupons = list;
                        // The row is visible only for a non-empty list; setDiscount then fills it
                        // with a prompt or leaves it blank.
                        exchangeLayout.setVisibility(SetUtil.isListValid(list) ? View.VISIBLE : View.GONE);
                        setDiscount();
                    }
                });

    }

    /**
     * Fetches the user's points balance after stopping any earlier points request; the result only
     * shows or hides the row and refreshes the totals.
     */
    private void requestPoints() {
        RxUtil.stopDisposable(pointsDisposable);
        ApiRetrofit.execute(IVipService.class).myIntegral()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<MyIntegralRecordResp>() {
                    @Override
                    public void error(String message) {
                        CommonToast.show(message);
                    }

                    @Override
                    public void finished() {
                        RxUtil.stopDisposable(pointsDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        pointsDisposable = d;
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void success(@NonNull MyIntegralRecordResp data) {
                        surplusPoints = data.getSurplusIntegral();
                        pointLayout.setVisibility(surplusPoints != null && surplusPoints > 0 ? View.VISIBLE : View.GONE);
                        setDiscount();
                    }
                });
    }

    /**
     * Rebuilds both discount labels and payAmount from selectedCoupon and usedPoints, e.g. price
     * 50 with a coupon of 20 gives 30, and 80 points on price 50 gives max(0, -30) = 0.
     */
    @SuppressLint("SetTextI18n")
    private void setDiscount() {
        double discountAmount = 0;
        // 1. 先处理好优惠券部分
        if (selectedCoupon != null) {
            exchangeAmountTv.setText("-￥" + StrUtil.getAmount(selectedCoupon.getParValue(), 1, "0"));
            exchangeAmountTv.setTextColor(0xFFFF5050);
            // Math.max keeps a negative par value from raising the price.
            discountAmount += Math.max(0, selectedCoupon.getParValue());
        } else {
            if (SetUtil.isListValid(coupons)) {
                exchangeAmountTv.setText("请选择优惠券");
                exchangeAmountTv.setTextColor(0xFF999999);
            } else {
                exchangeAmountTv.setText("");
                exchangeAmountTv.setTextColor(0xFF999999);
            }
        }
        // 2. 再处理好积分部分
        if (usedPoints != null && usedPoints > 0) {
            // The label caps the points shown at the price (80 points on 50 shows 50), while the
            // discount adds the whole balance and the clamp below stops the total at 0.
            pointAmountTv.setText("-积分" + StrUtil.getAmount(Math.min(payInfo.price, usedPoints), 1, "0"));
            pointAmountTv.setTextColor(0xFFFF5050);
            discountAmount += Math.max(0, usedPoints);
        } else {
            if (surplusPoints != null && surplusPoints > 0) {
                pointAmountTv.setText("请选择积分");
                pointAmountTv.setTextColor(0xFF999999);
            } else {
                pointAmountTv.setText("");
                pointAmountTv.setTextColor(0xFF999999);
            }
        }
        // 3. 设置实际金额
        payAmount = Math.max(0, BigDecimal.valueOf(payInfo.price).subtract(BigDecimal.valueOf(discountAmount)).doubleValue());
        // Concatenating the Double prints its toString form, so 30 shows as "¥30.0".
        goodAmount.setText("¥" + payAmount);
    }

    /**
     * Shows the balance against the price; accepting uses the whole balance and drops any coupon,
     * declining clears the points but keeps the coupon state.
     */
    private void showPointUseToPayDialog() {
        new UsePointPayDialog(this).show(surplusPoints, payInfo.price, isUse -> {
            if (isUse) {
                usedPoints = surplusPoints;
                selectedCoupon = null;
                setDiscount();
            } else {
                usedPoints = null;
                setDiscount();
            }
        });
    }

    @Override
    @SuppressLint("UnsafeIntentLaunch")
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no result intent the payment outcome can't be read, so nothing is shown.
        if (data == null) return;
        //支付页面返回处理
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            // Only RESULT_OK is inspected; within it, a "pay_result" value other than the four
            // listed gets no feedback.
            if (resultCode == RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                if (StringUtils.isEqual(result, "success")) {
                    showToast("交易成功");
                    startActivity(MyVenueListActivity.getIntent(this));
                    EventBus.getDefault().post(new VenuePaySuccessEvent());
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
        // Only payInfo survives recreation; coupon, points and payment method start from their
        // defaults, and the requests are issued again.
        payInfo = savedInstanceState == null ? getIntent().getParcelableExtra("EXTRA_DATA") : savedInstanceState.getParcelable("EXTRA_DATA");

        goodName.setText(StrUtil.getSaleString(payInfo.title));
        goodDesc.setText(StrUtil.getSaleString(payInfo.desc));
        // Shows the full price; the setDiscount call right after replaces it with payAmount in the
        // same format.
        goodAmount.setText("¥" + payInfo.price);
        setDiscount();
        // Keeps the checkboxes in line with the default payMethod of "alipay".
        if ("alipay".equals(payMethod)) {
            alipayCheckBox.setChecked(true);
            wechatCheckBox.setChecked(false);
        } else if ("wx".equals(payMethod)) {
            alipayCheckBox.setChecked(false);
            wechatCheckBox.setChecked(true);
        }
        // Free items skip the coupon and points requests, so both rows keep their layout defaults
        // and payAmount stays at the price, 0.
        if (payInfo.getPrice() > 0) {
            requestPoints();
            requestExChange();
        }
    }

    /**
     * Stops all four requests so no callback updates views of a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxUtil.stopDisposable(payDisposable);
        RxUtil.stopDisposable(couponDisposable);
        RxUtil.stopDisposable(pointsDisposable);
        RxUtil.stopDisposable(integralDisposable);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("EXTRA_DATA", payInfo);
    }

    @OnClick({R.id.id_alipay_view, R.id.id_title_back, R.id.rl_coupon2, R.id.rl_point, R.id.rl_wechat_pay, R.id.tv_settlement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_alipay_view: {
                alipayCheckBox.setChecked(true);
                wechatCheckBox.setChecked(false);
                payMethod = "alipay";
                break;
            }
            case R.id.id_title_back: {
                finish();
                break;
            }
            case R.id.rl_coupon2: {
                if (SetUtil.isListValid(coupons)) {
                    // Passes the current coupon id, or -1 when none is chosen, with the loaded
                    // list; RESULT_OK with a "result" coupon selects it and clears points,
                    // RESULT_OK without one clears the coupon, other results change nothing.
                    getActivityForResult().startForResult(
                            ValidCouponListActivity.getIntent(this, selectedCoupon == null || selectedCoupon.getId() == null ? -1 : selectedCoupon.getId(), coupons), (requestCode, resultCode, intent) -> {
                                if (resultCode == RESULT_OK && intent != null) {
                                    VenueDyCouponsResp coupon = intent.getParcelableExtra("result");
                                    if (coupon != null) {
                                        selectedCoupon = coupon;
                                        usedPoints = null;
                                        setDiscount();
                                    } else {
                                        selectedCoupon = null;
                                        setDiscount();
                                    }
                                }
                            }
                    );
                }
                break;
            }
            case R.id.rl_point: {
                // The dialog opens only when there is a positive balance to offer.
                if (surplusPoints != null && surplusPoints > 0)
                    showPointUseToPayDialog();
                break;
            }
            case R.id.rl_wechat_pay: {
                wechatCheckBox.setChecked(true);
                alipayCheckBox.setChecked(false);
                payMethod = "wx";
                break;
            }
            case R.id.tv_settlement: {
                // Settlement always starts with the earned-points query rather than creating the
                // order directly.
                doPay();
                break;
            }
        }
    }

    @Override
    public void setStatusBar() {
        // White status bar with dark icons, content fitted to system windows and keyboard
        // adjustment turned on.
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
    }

}
