/*
 * Runs checkout for a youth training card order. The launching Intent, or saved state after
 * recreation, supplies the applicant data, list price and order type. When the price is positive,
 * the user's point balance and usable coupons are fetched. The user then picks Alipay, WeChat or
 * redemption-code mode, optionally a coupon or points, and for order type 3 a gift venue, and
 * setDiscount recomputes the shown total after each change. doPay sends the order, then either
 * finishes at once for a zero total or hands the returned charge to the Ping++ SDK, whose outcome
 * comes back through onActivityResult.
 */
package com.ixlelix.change.ui.activity.youthcard;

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
import com.ixlelix.change.avoid.AvoidOnResult;
import com.ixlelix.change.dialog.LoadingDialog;
import com.ixlelix.change.dialog.WheelSexDialog;
import com.ixlelix.change.event.MonthCardPaySuccess;
import com.ixlelix.change.event.VipPaySuccessEvent;
import com.ixlelix.change.model.response.user.vip.PayResp;
import com.ixlelix.change.model.youthcard.TrainInfoResp;
import com.ixlelix.change.model.youthcard.VenueSimpleResp;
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
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Coupon, points and redemption code exclude each other: choosing a coupon clears usedPoints,
 * accepting points clears selectedCoupon, and code mode clears both.
 */
@SuppressLint("NonConstantResourceId")
public class YouthCardOrderPayActivity extends BaseActivity {

    @BindView(R.id.rl_code_input)
    RelativeLayout codeInputLayout;

    @BindView(R.id.rl_point)
    RelativeLayout pointLayout;

    @BindView(R.id.id_point_info)
    TextView pointAmountTv;

    @BindView(R.id.cb_select_alipay)
    CheckBox alipayCheckBox;

    @BindView(R.id.cb_select_wechat)
    CheckBox wechatCheckBox;

    @BindView(R.id.cb_select_code)
    CheckBox codeCheckBox;

    @BindView(R.id.good_name)
    TextView goodName;

    @BindView(R.id.good_amount)
    TextView goodAmount;

    @BindView(R.id.rl_exchange_code)
    RelativeLayout exchangeCodeLayout;

    @BindView(R.id.et_exchange_code)
    ClearEditText codeEditText;

    @BindView(R.id.rl_coupon2)
    RelativeLayout exchangeLayout;

    @BindView(R.id.id_coupon_info2)
    TextView exchangeAmountTv;

    @BindView(R.id.rl_gift_venue)
    RelativeLayout giftVenueLayout;

    @BindView(R.id.id_gift_venue_info)
    TextView giftVenueInfoTv;

    /**
     * Sent to the server as the payment channel; only "alipay" or "wx" are assigned here, and
     * entering code mode unchecks both boxes without changing this string.
     */
    String paymentType = "alipay";

    /**
     * Written only by setDiscount, which never sets it below zero, so doPay can unbox and compare
     * it without a null check.
     */
    Double payAmount = 0d; //支付金额

    TrainInfoResp trainInfo;

    /**
     * List price from the Intent, 0 if absent; also the amount passed to the coupon query and the
     * threshold that decides whether a coupon or points cover the whole price.
     */
    double goodPrice;
    /**
     * Defaults to 3 when missing; only type 3 shows the gift venue row and makes a venue mandatory
     * in doPay.
     */
    int orderType;

    /**
     * Point balance from the server; null until the request succeeds.
     */
    Double surplusPoints;
    /**
     * Null or non-positive means no points are applied; when the user accepts, it is set to the
     * whole balance.
     */
    Double usedPoints;

    /**
     * Null means no coupon; its par value is subtracted in setDiscount and its id is sent in
     * doPay.
     */
    VenueDyCouponsResp selectedCoupon;
    ArrayList<VenueDyCouponsResp> coupons;

    /**
     * While true, setDiscount forces the total to 0 and doPay sends the typed code with pay type 7
     * instead of coupon or points.
     */
    private boolean isExchangeCode = false;

    /**
     * Order id from the pay response, 0 when the response carries none.
     */
    int orderId;
    /**
     * Cached after the first non-empty fetch so later picker taps skip the network.
     */
    private List<VenueSimpleResp> venueList;
    /**
     * Null until a venue is picked in the wheel dialog; doPay refuses type 3 orders while it is
     * null.
     */
    private Integer giftVenueId = null;

    /**
     * One handle per request kind; each request stops its previous handle before starting, and
     * onDestroy stops all four.
     */
    Disposable payDisposable;
    Disposable pointsDisposable;
    Disposable couponDisposable;
    private Disposable venueDisposable;

    public static Intent getIntent(Context context, TrainInfoResp trainInfoResp,
                                   double goodPrice, int orderType) {
        // The extra keys must match those read in onCreate and written in onSaveInstanceState.
        Intent intent = new Intent(context, YouthCardOrderPayActivity.class);
        intent.putExtra("youthCardResp", trainInfoResp);
        intent.putExtra("goodPrice", goodPrice);
        intent.putExtra("orderType", orderType);
        return intent;
    }

    @Override
    public void setStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).keyboardEnable(true).init();
    }

    /**
     * 支付接口通知
     */
    @Override
    @SuppressLint("UnsafeIntentLaunch")
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only the Ping++ request with RESULT_OK is handled; other result codes show nothing, and
        // unrecognised pay_result values are ignored.
        super.onActivityResult(requestCode, resultCode, data);
        //支付页面返回处理
        if (data != null && requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                if (StringUtils.isEqual(result, "success")) {
                    showToast("交易成功");
                    // Same event pair as the zero-total branch in doPay, so listeners see one
                    // outcome whichever path completes the order.
                    EventBus.getDefault().post(new MonthCardPaySuccess());
                    EventBus.getDefault().post(new VipPaySuccessEvent(3));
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

        setContentView(R.layout.activity_youth_card_order_pay);

        ButterKnife.bind(this);

        // Saved state takes priority over the Intent, so a recreated activity reuses the values
        // written by onSaveInstanceState.
        this.trainInfo = savedInstanceState == null ?
                getIntent().<TrainInfoResp>getParcelableExtra("youthCardResp") :
                savedInstanceState.getParcelable("youthCardResp");
        this.goodPrice = savedInstanceState == null ?
                getIntent().getDoubleExtra("goodPrice", 0d) :
                savedInstanceState.getDouble("goodPrice");
        this.orderType = savedInstanceState == null ?
                getIntent().getIntExtra("orderType", 3) :
                savedInstanceState.getInt("orderType", 3);

        goodName.setText("青训卡开通");
        // Shows the list price first; setDiscount on the next line overwrites it with payAmount,
        // which equals goodPrice while no coupon or points exist.
        goodAmount.setText("¥" + goodPrice);
        setDiscount();

        // Matches the orderType == 3 venue check in doPay.
        giftVenueLayout.setVisibility(orderType == 3 ? View.VISIBLE : View.GONE);

        // paymentType starts as "alipay", so on first creation the Alipay box is checked.
        if ("alipay".equals(paymentType)) {
            alipayCheckBox.setChecked(true);
            wechatCheckBox.setChecked(false);
        } else if ("wx".equals(paymentType)) {
            alipayCheckBox.setChecked(false);
            wechatCheckBox.setChecked(true);
        }

        //获取积分数据
        if (goodPrice > 0) {
            requestPoints();
            //获取优惠券
            requestExChange();
        }
    }

    private void requestPoints() {
        // Cancels any earlier balance request before starting a new one.
        Helper.RxUtil.stopDisposable(pointsDisposable);

        ApiRetrofit.execute(IVipService.class).
                myIntegral()
                .subscribeOn(Schedulers.newThread())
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
                    public void success(@NonNull MyIntegralRecordResp myIntegralResp) {
                        surplusPoints = myIntegralResp.getSurplusIntegral();

                        // The points row appears only for a positive balance; setDiscount then
                        // shows the "请选择积分" hint.
                        pointLayout.setVisibility(surplusPoints != null && surplusPoints > 0 ? View.VISIBLE : View.GONE);

                        setDiscount();
                    }
                });
    }

    private void requestExChange() {
        // Cancels any earlier coupon request before starting a new one.
        Helper.RxUtil.stopDisposable(couponDisposable);

        ApiRetrofit.execute(IVipService.class).
                getMyAvailableCoupons(goodPrice, 0)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<ArrayList<VenueDyCouponsResp>>() {

                    @Override
                    public void error(String message) {
                        CommonToast.show(message);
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

                        YouthCardOrderPayActivity.this.coupons = resp;

                        // The coupon row appears only when at least one coupon came back.
                        exchangeLayout.setVisibility(Helper.SetUtil.isListValid(coupons) ? View.VISIBLE : View.GONE);

                        setDiscount();
                    }
                });
    }


    /**
     * Recomputes payAmount and the coupon, points and total labels from the current state; every
     * selection change calls it. The discount is the coupon par value, with negatives counted as
     * 0, plus the used points, and the total is the price minus that, floored at 0. Example: price
     * 199 with a 20 coupon gives 179.0.
     */
    @SuppressLint("SetTextI18n")
    private void setDiscount() {
        double dis = 0d;

        // Code mode zeroes the total regardless of any coupon or points state.
        if (isExchangeCode) {
            exchangeAmountTv.setText("");
            pointAmountTv.setText("");
            payAmount = 0d;
            goodAmount.setText("¥0");
            return;
        }

        if (selectedCoupon != null) {
            exchangeAmountTv.setText("-￥" + Helper.StrUtil.getAmount(selectedCoupon.getParValue(), 1, "0"));
            exchangeAmountTv.setTextColor(0xFFFF5050);
            dis = dis + Math.max(0, selectedCoupon.getParValue());
        } else {
            if (Helper.SetUtil.isListValid(coupons)) {
                exchangeAmountTv.setText("请选择优惠券");
                exchangeAmountTv.setTextColor(0xFF999999);
            } else {
                exchangeAmountTv.setText("");
                exchangeAmountTv.setTextColor(0xFF999999);
            }
        }

        if (usedPoints != null && usedPoints > 0) {
            // The label caps points at the price while the discount adds the full amount; with 500
            // points on a price of 199 the label shows 199 and the total clamps to max(0, 199 -
            // 500) = 0.
            pointAmountTv.setText("-积分" + Helper.StrUtil.getAmount(Math.min(goodPrice, usedPoints), 1, "0"));
            pointAmountTv.setTextColor(0xFFFF5050);
            dis = dis + Math.max(0, usedPoints);
        } else if (surplusPoints != null && surplusPoints > 0) {
            pointAmountTv.setText("请选择积分");
            pointAmountTv.setTextColor(0xFF999999);
        } else {
            pointAmountTv.setText("");
            pointAmountTv.setTextColor(0xFF999999);
        }

        payAmount = Math.max(0, goodPrice - dis);

        // Concatenating a Double prints a decimal, so 179 shows as "¥179.0".
        goodAmount.setText("¥" + payAmount);
    }

    @OnClick({R.id.id_alipay_view, R.id.id_title_back, R.id.tv_settlement,
            R.id.rl_wechat_pay, R.id.rl_coupon2, R.id.rl_point, R.id.rl_exchange_code,
            R.id.rl_gift_venue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_alipay_view:
                alipayCheckBox.setChecked(true);
                wechatCheckBox.setChecked(false);
                paymentType = "alipay";

                // Choosing a payment method leaves code mode; the coupon and points that entering
                // code mode cleared are not restored.
                if (isExchangeCode) {
                    exitExchangeCodeMode();
                    setDiscount();
                }

                break;
            case R.id.rl_wechat_pay:
                wechatCheckBox.setChecked(true);
                alipayCheckBox.setChecked(false);
                paymentType = "wx";

                if (isExchangeCode) {
                    exitExchangeCodeMode();
                    setDiscount();
                }

                break;
            case R.id.rl_exchange_code:
                // Repeated taps while already in code mode do nothing.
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
            case R.id.rl_coupon2:
                // The picker opens only with a non-empty coupon list and receives the current
                // coupon id, or -1 when none is selected.
                if (Helper.SetUtil.isListValid(coupons)) {
                    AvoidOnResult avoidOnResult = getActivityForResult();

                    int couponId = selectedCoupon == null || selectedCoupon.getId() == null ? -1 : selectedCoupon.getId();

                    avoidOnResult.startForResult(ValidCouponListActivity.getIntent(this, couponId, coupons), (requestCode, resultCode, result) -> {
                        // Any OK result leaves code mode; a null "result" extra means the user
                        // chose no coupon, and picking one drops applied points.
                        if (resultCode == Activity.RESULT_OK && result != null) {
                            exitExchangeCodeMode();
                            VenueDyCouponsResp coupon = result.getParcelableExtra("result");
                            if (coupon != null) {
                                selectedCoupon = coupon;
                                usedPoints = null;
                                setDiscount();
                            } else {//不使用优惠券
                                selectedCoupon = null;
                                setDiscount();
                            }
                        }
                    });
                }

                break;
            case R.id.rl_point:
                // The points dialog opens only for a positive balance.
                if (this.surplusPoints != null && this.surplusPoints > 0) {
                    showPointUseToPayDialog();
                }

                break;
            case R.id.rl_gift_venue:
                showGiftVenuePicker();
                break;
        }

    }

    /**
     * 青训卡订单支付
     */
    private void doPay() {
        // The venue check runs before any other validation, so a type 3 order without a venue
        // never reaches the code or payment checks.
        if (orderType == 3 && giftVenueId == null) {
            CommonToast.show("请选择赠送门店");
            return;
        }

        String code = "";

        int couponId = 0;

        // Stays 1, with couponId 0, when neither code, coupon nor points apply.
        int payType = 1;

        if (isExchangeCode) {

            // Whitespace is trimmed, so a code of only spaces counts as empty and is rejected.
            code = codeEditText.getText().toString().trim();

            if (TextUtils.isEmpty(code)) {
                CommonToast.show("请输入兑换码");
                return;
            }

            payType = 7;

        } else {

            if (TextUtils.isEmpty(paymentType)) {
                Toast.makeText(this, "请选择支付方式", Toast.LENGTH_SHORT).show();
                return;
            }

            if (this.selectedCoupon != null) {
                // 6 when the coupon covers the whole price, otherwise 5; for example, a 200 coupon
                // on 199 gives 6 and a 20 coupon gives 5.
                payType = this.selectedCoupon.getParValue() >= goodPrice ? 6 : 5;
                couponId = this.selectedCoupon.getId();

            } else if (usedPoints != null && usedPoints > 0) {//优惠价格使用积分
                // 3 when the points cover the whole price, otherwise 4; a coupon takes precedence,
                // although the two are never set together here.
                payType = this.usedPoints >= goodPrice ? 3 : 4;
            }
        }

        // The gift venue id goes to the server only for type 3 orders.
        Integer tmpGiftVenueId = orderType == 3 ? this.giftVenueId : null;

        // Cancelling the loading dialog stops the pending pay request.
        LoadingDialog.build(this).show("支付中", dialog1 -> Helper.RxUtil.stopDisposable(payDisposable));


        // Each applicant field passes through getSaleString; the argument order must match the
        // service method's parameter order.
        ApiRetrofit.execute(IVipService.class).
                changePassOrderPay(Helper.StrUtil.getSaleString(trainInfo.getBirth()),
                        Helper.StrUtil.getSaleString(trainInfo.getChannel()), couponId, Helper.StrUtil.getSaleString(trainInfo.getIdcard()),
                        Helper.StrUtil.getSaleString(trainInfo.getMobile()), Helper.StrUtil.getSaleString(trainInfo.getName()), orderType, paymentType, payType, "", code,
                        Helper.StrUtil.getSaleString(trainInfo.getUrgentLinker()), Helper.StrUtil.getSaleString(trainInfo.getFaceImage()), Helper.StrUtil.getSaleString(trainInfo.getParentName()),
                        Helper.StrUtil.getSaleString(trainInfo.getParentIdcard()), tmpGiftVenueId).
                subscribeOn(Schedulers.newThread())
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
                        Helper.RxUtil.stopDisposable(payDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        payDisposable = d;
                    }

                    @SuppressLint("UnsafeIntentLaunch")
                    @Override
                    public void success(PayResp payResp) {
                        // 开始调用ping++ SDK
                        if (payResp != null) {
                            String changeInfo = payResp.getChangeInfo();
                            // Falls back to 0 so a missing order id does not unbox null.
                            orderId = payResp.getOrderId() == null ? 0 : payResp.getOrderId();

                            // payAmount comes from the last setDiscount run (the first is in
                            // onCreate), so it is 0 when goodPrice is not positive. A zero total skips the
                            // Ping++ SDK entirely and counts the order as paid.
                            if (YouthCardOrderPayActivity.this.payAmount <= 0) {
                                showToast("交易成功");
                                EventBus.getDefault().post(new MonthCardPaySuccess());
                                EventBus.getDefault().post(new VipPaySuccessEvent(3));
                                finish();
                            } else {
                                // A positive total needs a charge string; the SDK later reports
                                // back through onActivityResult with Pingpp.REQUEST_CODE_PAYMENT.
                                if (!StringUtils.isEmptyString(changeInfo)) {
                                    Pingpp.createPayment(YouthCardOrderPayActivity.this, changeInfo);
                                } else {
                                    showToast("交易失败");
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Clearing coupon and points leaves setDiscount with only the zero-total branch; the
     * paymentType string is kept, so leaving via a payment tap sets it afresh.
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
     * Does nothing outside code mode. When neither payment box is checked, which is the case when
     * leaving through the coupon or points path, Alipay becomes the selection again.
     */
    private void exitExchangeCodeMode() {
        if (!isExchangeCode) {
            return;
        }

        isExchangeCode = false;
        codeCheckBox.setChecked(false);
        codeInputLayout.setVisibility(View.GONE);

        if (!alipayCheckBox.isChecked() && !wechatCheckBox.isChecked()) {
            alipayCheckBox.setChecked(true);
            paymentType = "alipay";
        }
    }

    /**
     * Reuses the cached list when it has entries; an empty or failed fetch caches nothing usable,
     * so the next tap fetches again.
     */
    private void showGiftVenuePicker() {
        if (Helper.SetUtil.isListValid(this.venueList)) {
            showVenueWheelDialog();
            return;
        }

        Helper.RxUtil.stopDisposable(venueDisposable);

        // Cancelling the loading dialog stops the venue request.
        LoadingDialog.build(this).show("正在加载", dialog -> Helper.RxUtil.stopDisposable(venueDisposable));

        ApiRetrofit.execute(IVipService.class).getVenueSimpleList().subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<List<VenueSimpleResp>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        venueDisposable = d;
                    }

                    @Override
                    public void error(String message) {
                        // Closes the loading dialog on failure as well, since finished only
                        // releases the handle.
                        LoadingDialog.dis();
                        CommonToast.show(message);
                    }

                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(venueDisposable);
                    }

                    @Override
                    public void success(List<VenueSimpleResp> venueResps) {
                        LoadingDialog.dis();

                        YouthCardOrderPayActivity.this.venueList = venueResps;

                        if (Helper.SetUtil.isListValid(YouthCardOrderPayActivity.this.venueList)) {
                            showVenueWheelDialog();
                        } else {
                            CommonToast.show("暂无可选门店");
                        }
                    }
                });
    }

    private void showPointUseToPayDialog() {
        // Accepting leaves code mode, applies the whole balance and drops any coupon; declining
        // clears points but keeps the coupon.
        new UsePointPayDialog(this).show(surplusPoints, goodPrice, use -> {
            if (use) {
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

    private void showVenueWheelDialog() {

        // Names are added in venueList order, so the wheel index picked later maps straight back
        // to the same venue.
        ArrayList<String> data = new ArrayList<>();
        String selected = "";
        for (VenueSimpleResp venue : venueList) {
            data.add(venue.getName());

            // The current venue's name is passed as the preselected entry; with no venue chosen,
            // the empty string is passed.
            if (giftVenueId != null && giftVenueId.intValue() == venue.getId()) {
                selected = venue.getName();
            }
        }

        new WheelSexDialog(this).show("请选择赠送门店", data, selected, (i, sex) -> {
            // The index is bounds-checked before it is used to look up the venue.
            if (i >= 0 && i < venueList.size()) {
                VenueSimpleResp venueSimpleResp = venueList.get(i);
                giftVenueId = venueSimpleResp.getId();

                giftVenueInfoTv.setText(venueSimpleResp.getName());
                giftVenueInfoTv.setTextColor(0xFF2D2D2D);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops every pending request so no callback touches views after the activity is gone.
        Helper.RxUtil.stopDisposable(payDisposable);
        Helper.RxUtil.stopDisposable(couponDisposable);
        Helper.RxUtil.stopDisposable(pointsDisposable);
        Helper.RxUtil.stopDisposable(venueDisposable);
    }


    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Same keys that onCreate reads back on recreation.
        outState.putParcelable("youthCardResp", trainInfo);
        outState.putDouble("goodPrice", goodPrice);
        outState.putInt("orderType", orderType);
    }

}
