/*
 * Lets the user pay for a venue's month card. It shows the venue name and price from the launching
 * intent, loads the user's spendable points, and lets the user pick a payment channel and
 * optionally apply points. setDiscount keeps payAmount equal to the price minus the applied
 * points. doCreateOrder sends the channel, the venue and a pay type derived from that state to the
 * server. When nothing is left to pay, doPay opens MonthCardPaySuccessActivity directly; otherwise
 * it hands the charge info to Pingpp, whose result comes back in onActivityResult.
 */
package com.ixlelix.change.ui.activity.user.tools;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pingplusplus.android.Pingpp;
import com.ixlelix.change.R;
import com.ixlelix.change.dialog.LoadingDialog;
import com.ixlelix.change.event.MonthCardPaySuccess;
import com.ixlelix.change.model.response.user.vip.PayResp;
import com.ixlelix.change.mypoints.MyIntegralRecordResp;
import com.ixlelix.change.mypoints.UsePointPayDialog;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IVipService;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.Helper;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.StatusBarUtil;
import com.ixlelix.change.util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

/**
 * 场馆月卡支付
 */
@SuppressLint("NonConstantResourceId")
public class MonthCardPayActivity extends BaseActivity {

    @BindView(R.id.id_title_tv)
    TextView titleTv;

    @BindView(R.id.id_title_right_tv)
    TextView rightTv;

    @BindView(R.id.id_package_name)
    TextView packageNameTv;
    @BindView(R.id.id_package_price)
    TextView packagePriceTv;
    @BindView(R.id.id_point_info)
    TextView pointAmountTv;

    @BindView(R.id.tv_settlement)
    Button tvSettlement;

    @BindView(R.id.cb_select_alipay)
    CheckBox alipayCheckBox;

    @BindView(R.id.cb_select_wechat)
    CheckBox wechatCheckBox;

    @BindView(R.id.rl_point)
    RelativeLayout pointLayout;


    /**
     * Set from the create-order reply in doPay and saved in onSaveInstanceState, because
     * onActivityResult needs it even if the activity was recreated while the payment screen was in
     * front; 0 when no order exists or the reply had no id.
     */
    private int orderId; // 订单ID
    int venueId; // 场馆ID
    String venueName; // 场馆名称
    double price;  // 月卡价格
    /**
     * Either "alipay" or "wx", switched by the two channel rows in onClick and sent as-is to
     * monthCardCreateOrder.
     */
    String payChannel = "alipay"; // 支付渠道
    /**
     * Recomputed only by setDiscount; doCreateOrder reads it to choose the pay type and doPay
     * reads it to decide whether a payment step is needed.
     */
    Double payAmount = 0d; // 需支付金额
    /**
     * Null or zero means no points are applied; the points dialog sets it to the whole of
     * surplusPoints or clears it.
     */
    Double usedPoints;//使用积分金额
    /**
     * Null until the myIntegral request succeeds; the points row is shown and clickable only while
     * it is above zero.
     */
    Double surplusPoints;//可用积分

    Disposable createOrderDisposable, pointsDisposable;


    /**
     * Creates the order, then pays it through doPay, relying on setDiscount having run first. For
     * price 30 with 12 points applied, payAmount is 18 and payType is "4"; with 50 points,
     * payAmount is 0 and payType is "3".
     */
    private void doCreateOrder() {
        // 支付类型: 1 不使用积分, 3 积分全额抵扣, 4 积分部分抵扣
        String payType = "1"; // 支付类型
        if (usedPoints != null && usedPoints > 0)
        {
            if (payAmount==0)
            {
                payType = "3";
            }
            else
            {
                payType = "4";
            }
        }
        // Drops any earlier order request first, so a second tap on the pay button leaves only one
        // request alive.
        Helper.RxUtil.stopDisposable(createOrderDisposable);
        // Cancelling the loading dialog disposes the request, so no reply reaches doPay after the
        // user backs out.
        LoadingDialog.build(this).show("正在加载", dialog -> Helper.RxUtil.stopDisposable(createOrderDisposable));
        ApiRetrofit.execute(IVipService.class)
                .monthCardCreateOrder(payChannel, venueId,payType)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<PayResp>() {
                    @Override
                    public void error(String message) {
                        super.error(message);
                        LoadingDialog.dis();
                        CommonToast.show(message);
                    }

                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(createOrderDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        createOrderDisposable = d;
                    }

                    @Override
                    public void success(PayResp payResp) {
                        LoadingDialog.dis();
                        doPay(payResp);
                    }
                });
    }


    /**
     * A null reply, or an empty charge string while money is still owed, ends in the "支付失败" toast
     * and the activity stays open.
     */
    private void doPay(PayResp payResp){
        if (payResp != null) {
            orderId = payResp.getOrderId() == null ? 0 : payResp.getOrderId().intValue();
            String chargeInfo = payResp.getChangeInfo();
            // When points cover the whole price, the order counts as paid without the payment SDK,
            // so the success screen opens even if chargeInfo is empty.
            if (payAmount<=0)
            {
                //不需要支付
                EventBus.getDefault().post(new MonthCardPaySuccess());
                startActivity(MonthCardPaySuccessActivity.getIntent(this, orderId));
                finish();
                return;
            }
            if (!StringUtils.isEmptyString(chargeInfo)) {
                // Starts the payment SDK; its outcome arrives later in onActivityResult under
                // Pingpp.REQUEST_CODE_PAYMENT.
                Pingpp.createPayment(this, chargeInfo);
                return;
            }
        }
        CommonToast.show("支付失败");
    }

    public static Intent getIntent(Context context, int venueId,String venueName,double price) {
        Intent intent = new Intent(context, MonthCardPayActivity.class);
        intent.putExtra("venueId", venueId);
        intent.putExtra("venueName", venueName);
        intent.putExtra("price", price);
        return intent;
    }

    @OnClick({R.id.tv_settlement,
            R.id.id_title_back,
            R.id.rl_wechat_pay,
            R.id.id_alipay_view,R.id.rl_point})
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // The channel rows update payChannel and both check boxes together so the three never
        // disagree.
        switch (view.getId()) {
            case R.id.id_title_back: {
                finish();
            }
            break;
            case R.id.tv_settlement:
            {
                doCreateOrder();
            }
            break;
            case R.id.id_alipay_view: {
                payChannel = "alipay";
                alipayCheckBox.setChecked(true);
                wechatCheckBox.setChecked(false);
            }
            break;
            case R.id.rl_wechat_pay: {
                payChannel = "wx";
                wechatCheckBox.setChecked(true);
                alipayCheckBox.setChecked(false);
            }
            break;
            case R.id.rl_point:{
                // With no loaded or positive balance, tapping the row does nothing.
                if (surplusPoints!=null && surplusPoints>0)
                {
                    showPointUseToPayDialog();
                }
            }
            break;
        }
    }

    /**
     * On success it shows or hides the points row and reruns setDiscount so the row's hint matches
     * the balance; an error only shows a toast and leaves surplusPoints unchanged.
     */
    private void requestPoints() {
        Helper.RxUtil.stopDisposable(pointsDisposable);
        ApiRetrofit.execute(IVipService.class)
                .myIntegral()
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
                    public void success(@NonNull MyIntegralRecordResp resp) {
                        surplusPoints = resp.getSurplusIntegral();
                        pointLayout.setVisibility(surplusPoints!=null&&surplusPoints>0? View.VISIBLE:View.GONE);
                       setDiscount();
                    }
                });
    }


    /**
     * Brings the check boxes in line with payChannel; a value other than "alipay" or "wx" unchecks
     * both.
     */
    private void setChannelChoice() {
        if ("alipay".equals(payChannel)) {
            alipayCheckBox.setChecked(true);
            wechatCheckBox.setChecked(false);
        } else if ("wx".equals(payChannel)) {
            alipayCheckBox.setChecked(false);
            wechatCheckBox.setChecked(true);
        } else {
            alipayCheckBox.setChecked(false);
            wechatCheckBox.setChecked(false);
        }
    }

    /**
     * Recalculates payAmount and the pay button text and sets the points row: a red deduction when
     * points are applied, a grey prompt when points exist but none are chosen, otherwise blank.
     * The deduction is capped at the price, so price 30 with usedPoints 50 deducts 30 and leaves
     * payAmount 0.
     */
    @SuppressLint("SetTextI18n")
    private void setDiscount() {
        double discount = 0;
        if (usedPoints != null && usedPoints > 0) {
            // 使用积分按可使用积分金额抵扣
            double pointAmount = Math.min(price, usedPoints);
            pointAmountTv.setText("-积分" + Helper.StrUtil.getAmount(pointAmount, 1, "0"));
            pointAmountTv.setTextColor(0xFFFF5050);
            discount += pointAmount;
        } else if (surplusPoints != null && surplusPoints > 0) {
            pointAmountTv.setText("请选择积分");
            pointAmountTv.setTextColor(0xFF999999);
        } else {
            pointAmountTv.setText("");
            pointAmountTv.setTextColor(0xFF999999);
        }
        // BigDecimal keeps the subtraction exact: price 0.3 minus 0.1 gives 0.2, where plain
        // double subtraction gives 0.19999999999999998. Math.max keeps the result from going below
        // zero.
        payAmount = Math.max(0, BigDecimal.valueOf(price).subtract(BigDecimal.valueOf(discount)).doubleValue());
        tvSettlement.setText("立即支付¥" + payAmount);
    }

    /**
     * Accepting applies the full balance as usedPoints and declining clears it; either way
     * setDiscount recomputes the amount and the button text.
     */
    private void showPointUseToPayDialog() {
        UsePointPayDialog pointPayDialog = new UsePointPayDialog(this);
        pointPayDialog.show(surplusPoints, price,
                isUse -> {
                    if (isUse) {
                        usedPoints = surplusPoints;
                        setDiscount();
                    } else {
                        usedPoints = null;
                        setDiscount();
                    }
                });
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableEventBus(R.layout.activity_month_card_pay);
        ButterKnife.bind(this);
        // Only venueId, venueName, price and orderId survive recreation. payChannel starts again at
        // "alipay", usedPoints at null, and the points are requested again.
        if (null == savedInstanceState) {
            Intent intent = getIntent();
            venueId = intent.getIntExtra("venueId", 0);
            venueName = intent.getStringExtra("venueName");
            price = intent.getDoubleExtra("price",0);
        } else {
            venueId = savedInstanceState.getInt("venueId");
            venueName = savedInstanceState.getString("venueName");
            price = savedInstanceState.getDouble("price");
            orderId = savedInstanceState.getInt("orderId");
        }
        titleTv.setText("开通场馆月卡");
        rightTv.setVisibility(View.GONE);
        packageNameTv.setText(venueName + "-月卡支付");
        packagePriceTv.setText("¥" + price);
        tvSettlement.setText("立即支付¥" + price);
        setDiscount();
        setChannelChoice();

        requestPoints();
    }

    /**
     * Other request codes, a null intent and any result code other than RESULT_OK are ignored. A
     * "pay_result" of "success" posts the event and opens the success screen for orderId. "fail",
     * "cancel" and "invalid" show a toast and close this screen, and any other value leaves it
     * open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //支付页面返回处理
        if (null == data || requestCode != Pingpp.REQUEST_CODE_PAYMENT) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            String result = data.getExtras().getString("pay_result");
            if (StringUtils.isEqual(result, "success")) {
                // 支付成功
                EventBus.getDefault().post(new MonthCardPaySuccess());
                startActivity(MonthCardPaySuccessActivity.getIntent(this, orderId));
                finish();
                L.d("payment succeed");
            } else if (StringUtils.isEqual(result, "fail")) {
                L.e("payment failed");
                showToast("交易失败");
                finish();
            } else if (StringUtils.isEqual(result, "cancel")) {
                L.e("user canceld");
                showToast("交易取消");
                finish();
            } else if (StringUtils.isEqual(result, "invalid")) {
                showToast("未安装应用!");
                finish();
            }

        }
    }

    @Override
    public void setStatusBar() {
        StatusBarUtil.setColor(this,getResources().getColor(R.color.white),0);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the order and points requests so their callbacks never touch a destroyed activity.
        Helper.RxUtil.stopDisposable(createOrderDisposable);
        Helper.RxUtil.stopDisposable(pointsDisposable);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("venueId", venueId);
        outState.putString("venueName", venueName);
        outState.putDouble("price", price);
        outState.putInt("orderId", orderId);
    }
}
