/*
 * Runs checkout for a venue's cart: it lists the goods, lets the user change quantities, apply
 * either a coupon or a points discount, pick Alipay or WeChat, add a remark, and then pay.
 * onCreate reads the venue and calls request(), which loads the cart; each cart update goes
 * through setCarInfo and resetCoupon, which clears both discounts and reloads points and coupons,
 * whose callbacks call setDiscount to recompute payAmount. Settlement goes doPay, then a confirm
 * dialog, then doPayInner; a zero amount completes at once, otherwise Ping++ takes over and its
 * result arrives in onActivityResult. carInfo, selectedCoupon, pointDiscount and payAmount are
 * shared by all these steps, and choosing a coupon or points clears the other.
 */
package com.ixlelix.change.ui.activity.waiter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.pingplusplus.android.Pingpp;
import com.ixlelix.change.R;
import com.ixlelix.change.dialog.LoadingDialog;
import com.ixlelix.change.dialog.WaiterGetPointDialog;
import com.ixlelix.change.event.WaiterCarChangeEvent;
import com.ixlelix.change.event.WaiterOrderPaySuccess;
import com.ixlelix.change.model.response.user.vip.PayResp;
import com.ixlelix.change.model.waiter.MiniHomeVenueInfoResp;
import com.ixlelix.change.model.waiter.WaterCarDetailResponse;
import com.ixlelix.change.model.waiter.WaterCarInfoResponse;
import com.ixlelix.change.mycoupon.ValidCouponListActivity;
import com.ixlelix.change.mycoupon.VenueDyCouponsResp;
import com.ixlelix.change.mypoints.MyIntegralRecordResp;
import com.ixlelix.change.mypoints.UsePointPayDialog;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IVipService;
import com.ixlelix.change.network.protocol.WaiterApi;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.common.RoundImageView;
import com.ixlelix.change.ui.common.StatusView;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.Helper;
import com.ixlelix.change.util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("NonConstantResourceId")
public class WaiterOrderPayActivity extends BaseActivity {
    @BindView(R.id.cb_select_wechat)
    CheckBox wechatCheckBox;
    @BindView(R.id.cb_select_alipay)
    CheckBox alipayCheckBox;
    @BindView(R.id.venue_name)
    TextView mVenueNameTv;
    @BindView(R.id.good_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.status_view)
    StatusView mStatusView;
    @BindView(R.id.coupon_layout)
    ConstraintLayout exchangeLayout;
    @BindView(R.id.coupon_value)
    TextView exchangeAmountTv;
    @BindView(R.id.remark_value)
    TextView remarkValueTv;
    @BindView(R.id.total_price)
    TextView totalPriceTv;
    @BindView(R.id.final_coupon)
    TextView finalCouponTv;
    @BindView(R.id.point_value)
    TextView pointAmountTv;
    @BindView(R.id.final_price)
    TextView finalPriceTv;
    @BindView(R.id.point_layout)
    ConstraintLayout pointLayout;
    /**
     * Amount left to pay after discounts. Only setDiscount writes it, and it is clamped at 0;
     * doPay and doPayInner read it, so it must be current before settlement.
     */
    Double payAmount = 0d;
    /**
     * Payment channel sent to the server, "alipay" or "wx". onViewClicked keeps it in step with
     * the two checkboxes, and onCreate checks the box that matches this default.
     */
    String payType = "alipay";
    GoodsAdapter goodsAdapter;
    /**
     * Latest cart from the server, with counts already calculated. It stays null until the first
     * cart request succeeds, and setDiscount, requestExChange and resetCoupon read it without a
     * null check, so they run only from cart callbacks or later.
     */
    WaterCarInfoResponse carInfo;
    MiniHomeVenueInfoResp venueInfo;
    Disposable carInfoDisposable;
    Disposable changeGoodNumDisposable;
    /**
     * Each network call keeps its Disposable here so a new call can cancel the previous one and
     * onDestroy can stop all of them.
     */
    Disposable integralDisposable, payDisposable;
    Disposable couponsDisposable;
    /**
     * Order id from the last successful pay call, or 0 when the server gave none. onActivityResult
     * reads it after Ping++ returns to open the order detail.
     */
    int orderId;
    /**
     * User's points balance. It is null until requestPoints succeeds, and the points row and
     * dialog check for null or a value of zero or less.
     */
    Double surplusPoints;
    /**
     * Coupons usable for the current total. They are passed to the selector, which opens only when
     * this list is non-empty.
     */
    ArrayList<VenueDyCouponsResp> coupons;
    /**
     * Points applied as a discount. Null or 0 means none; when the user opts in it holds the whole
     * surplusPoints balance.
     */
    Double pointDiscount;
    /**
     * Chosen coupon, or null. Setting one clears pointDiscount, and choosing points clears this,
     * so at most one discount is applied.
     */
    VenueDyCouponsResp selectedCoupon;
    /**
     * Remark from WaiterRemarkActivity. It stays null until the user enters a non-empty value and
     * is passed through getSaleString before being sent.
     */
    String remark;
    Disposable pointsDisposable;

    /**
     * Builds the launch intent with the venue under "venueInfoResp". onCreate reads the venue name
     * from it without a null check, so callers pass a venue.
     */
    public static Intent getIntent(Context context, MiniHomeVenueInfoResp venue) {
        Intent intent = new Intent(context, WaiterOrderPayActivity.class);
        intent.putExtra("venueInfoResp", venue);
        return intent;
    }

    @Override
    public void setStatusBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waiter_pay);
        ButterKnife.bind(this);
        // After recreation the copy saved in onSaveInstanceState is used instead of the launch
        // intent.
        venueInfo = savedInstanceState == null ? getIntent().getParcelableExtra("venueInfoResp") : savedInstanceState.getParcelable("venueInfoResp");
        mVenueNameTv.setText(Helper.StrUtil.getSaleString(venueInfo.getName()));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(goodsAdapter = new GoodsAdapter());
        if ("alipay".equals(payType)) {
            alipayCheckBox.setChecked(true);
            wechatCheckBox.setChecked(false);
        } else if ("wx".equals(payType)) {
            alipayCheckBox.setChecked(false);
            wechatCheckBox.setChecked(true);
        }
        // Starts loading the cart; discounts and the price summary follow from its callback.
        request();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("venueInfoResp", venueInfo);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the cart, quantity-change, earned-points, coupon, points balance and payment
        // requests, so their callbacks do not touch views after destroy.
        Helper.RxUtil.stopDisposable(carInfoDisposable);
        Helper.RxUtil.stopDisposable(changeGoodNumDisposable);
        Helper.RxUtil.stopDisposable(integralDisposable);
        Helper.RxUtil.stopDisposable(couponsDisposable);
        Helper.RxUtil.stopDisposable(pointsDisposable);
        Helper.RxUtil.stopDisposable(payDisposable);
    }

    /**
     * Loads the cart for the venue, using id 0 when there is none. It cancels any earlier cart
     * request first, so only one is in flight. On failure the status view offers a retry that
     * calls this method again.
     */
    private void request() {
        Helper.RxUtil.stopDisposable(carInfoDisposable);
        ApiRetrofit.execute(WaiterApi.class)
                .getCarInfo(venueInfo == null ? 0 : venueInfo.getId())
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<WaterCarInfoResponse>() {
                    @Override
                    public void error(String msg) {
                        super.error(msg);
                        CommonToast.show(msg);
                        mStatusView.showAbnormal("加载失败,点击重试", v -> request());
                    }

                    @Override
                    public void finished() {
                        super.finished();
                        Helper.RxUtil.stopDisposable(carInfoDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        carInfoDisposable = d;
                    }

                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void success(WaterCarInfoResponse response) {
                        mStatusView.dis();
                        // Counts are calculated before the response is stored, because
                        // doChangeGoodNum later reads getGoodsNum from it.
                        response.calculateNum();
                        carInfo = response;
                        setCarInfo();
                        // The total may have changed, so any earlier discount is dropped and
                        // points and coupons are fetched again for the new amount.
                        resetCoupon();
                    }
                });
    }

    /**
     * Changes one line's quantity on the server; the adapter passes type 0 from the add button and
     * 1 from the subtract button. The response is the whole updated cart, which replaces carInfo
     * and resets the discounts just as request() does.
     */
    private void doChangeGoodNum(int id, String size, int type) {
        ApiRetrofit.execute(WaiterApi.class)
                .optCarInfo(id, size, type, venueInfo == null ? 0 : venueInfo.getId())
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<WaterCarInfoResponse>() {
                    // Each call overwrites changeGoodNumDisposable without cancelling the previous
                    // request. The observer keeps its own handle, so finished disposes the field
                    // only while it still belongs to this call and never cancels a newer tap.
                    Disposable own;

                    @Override
                    public void finished() {
                        if (changeGoodNumDisposable == own) Helper.RxUtil.stopDisposable(changeGoodNumDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        own = d;
                        changeGoodNumDisposable = d;
                    }

                    @Override
                    public void error(String msg) {
                        super.error(msg);
                        CommonToast.show(msg);
                        LoadingDialog.dis();
                    }

                    @Override
                    public void success(WaterCarInfoResponse resp) {
                        LoadingDialog.dis();
                        resp.calculateNum();
                        // Other screens that listen for this event receive the same updated cart.
                        EventBus.getDefault().post(new WaiterCarChangeEvent(resp));
                        carInfo = resp;
                        setCarInfo();
                        resetCoupon();
                        // Close the page once the cart is empty
                        if (carInfo.getGoodsNum() <= 0) finish();
                    }
                });
    }


    /**
     * Fetches the coupons usable for the current cart total. On success it shows the coupon row
     * and recomputes the summary, which at that point shows no coupon because resetCoupon cleared
     * it.
     */
    private void requestExChange() {
        Helper.RxUtil.stopDisposable(couponsDisposable);
        ApiRetrofit.execute(IVipService.class)
                .getMyAvailableCoupons(carInfo.getTotalAmount(), 0)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<ArrayList<VenueDyCouponsResp>>() {
                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(couponsDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        couponsDisposable = d;
                    }

                    @Override
                    public void error(String msg) {
                        CommonToast.show(msg);
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void success(@NonNull ArrayList<VenueDyCouponsResp> resp) {
                        LoadingDialog.dis();
                        coupons = resp;
                        // The coupon row becomes visible only after the list has loaded once.
                        exchangeLayout.setVisibility(View.VISIBLE);
                        setDiscount();
                    }
                });
    }

    /**
     * Fetches the user's points balance. It cancels a pending balance request first, and on
     * success shows the points row and recomputes the summary.
     */
    private void requestPoints() {
        Helper.RxUtil.stopDisposable(pointsDisposable);
        ApiRetrofit.execute(IVipService.class).myIntegral()
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<MyIntegralRecordResp>() {
                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(pointsDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        pointsDisposable = d;
                    }

                    @Override
                    public void error(String msg) {
                        CommonToast.show(msg);
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void success(@NonNull MyIntegralRecordResp resp) {
                        surplusPoints = resp.getSurplusIntegral();
                        pointLayout.setVisibility(View.VISIBLE);
                        setDiscount();
                    }
                });
    }

    /**
     * Called after every cart change. It clears both discounts. With a positive total it fetches
     * points and coupons, and each callback calls setDiscount; with a total of 0 it calls
     * setDiscount directly, which sets payAmount to 0.
     */
    private void resetCoupon() {
        selectedCoupon = null;
        pointDiscount = 0d;
        if (carInfo.getTotalAmount() > 0) {
            requestPoints();
            requestExChange();
        } else {
            setDiscount();
        }
    }

    @OnClick({R.id.id_alipay_view, R.id.remark_layout, R.id.rl_wechat_pay, R.id.tv_settlement,
            R.id.id_title_back, R.id.coupon_layout, R.id.point_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_title_back:
                finish();
                break;
            case R.id.id_alipay_view:
                alipayCheckBox.setChecked(true);
                wechatCheckBox.setChecked(false);
                payType = "alipay";
                break;
            case R.id.rl_wechat_pay:
                wechatCheckBox.setChecked(true);
                alipayCheckBox.setChecked(false);
                payType = "wx";
                break;
            case R.id.tv_settlement:
                doPay();
                break;
            case R.id.remark_layout:
                // The remark screen's result replaces the remark only when it is non-empty, so
                // backing out or returning blank keeps the earlier remark.
                getActivityForResult().startForResult(WaiterRemarkActivity.getIntent(this), (requestCode, resultCode, data) -> {
                    if (resultCode == RESULT_OK && data != null) {
                        String value = data.getStringExtra("remark");
                        if (!TextUtils.isEmpty(value)) {
                            remark = value;
                            remarkValueTv.setText(Helper.StrUtil.getSaleString(value, ""));
                        }
                    }
                });
                break;
            case R.id.coupon_layout:
                if (Helper.SetUtil.isListValid(coupons)) {
                    // -1 tells the selector that nothing is chosen; otherwise the current coupon's
                    // id is passed so it can be shown as selected.
                    int couponId = -1;
                    if (selectedCoupon != null && selectedCoupon.getId() != null)
                        couponId = selectedCoupon.getId();
                    getActivityForResult().startForResult(ValidCouponListActivity.getIntent(this, couponId, coupons), (requestCode, resultCode, data) -> {
                        if (resultCode == RESULT_OK && data != null) {
                            VenueDyCouponsResp coupon = data.getParcelableExtra("result");
                            // A returned coupon replaces any points discount, so the two are never
                            // combined.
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
                } else {
                    CommonToast.show("暂无优惠券");
                }
                break;
            case R.id.point_layout:
                // The points dialog opens only with a positive balance; a null or zero balance
                // shows a toast instead.
                if (surplusPoints == null || surplusPoints <= 0) {
                    CommonToast.show("暂无积分");
                } else {
                    showPointUseToPayDialog();
                }
                break;
        }
    }

    /**
     * Replaces the adapter's rows with the cart's detail list; each bound row gets fresh add and
     * subtract listeners.
     */
    private void setCarInfo() {
        goodsAdapter.setNewData(carInfo.getDetailList());
    }

    @SuppressLint("SetTextI18n")
    private void setDiscount() {
        double allDiscount = 0f;
        if (selectedCoupon != null) {
            exchangeAmountTv.setText("-￥" + Helper.StrUtil.getAmount(selectedCoupon.getParValue(), 1, "0"));
            exchangeAmountTv.setTextColor(0xFFFF5050);
            // A negative coupon value adds nothing to the discount.
            allDiscount += Math.max(0f, selectedCoupon.getParValue());
        } else {
            if (Helper.SetUtil.isListValid(coupons))
                exchangeAmountTv.setText("未使用");
            else
                exchangeAmountTv.setText("未使用");
            exchangeAmountTv.setTextColor(0xFF999999);
        }
        if (pointDiscount != null && pointDiscount > 0) {
            double discount = Math.min(carInfo.getTotalAmount(), pointDiscount);
            pointAmountTv.setText("-积分" + Helper.StrUtil.getAmount(discount, 1, "0"));
            pointAmountTv.setTextColor(0xFFFF5050);
            allDiscount += Math.max(0, pointDiscount);
        } else {
            if (surplusPoints != null && surplusPoints > 0)
                pointAmountTv.setText("未使用");
            else
                pointAmountTv.setText("未使用");
            pointAmountTv.setTextColor(0xFF999999);
        }
        // The max keeps payAmount from going below zero when the discounts exceed the total.
        payAmount = Math.max(0, carInfo.getTotalAmount() - allDiscount);
        totalPriceTv.setText("¥" + Helper.StrUtil.getAmount(carInfo.getTotalAmount(), 2, "0"));
        finalCouponTv.setText("-¥" + allDiscount);
        finalPriceTv.setText("¥" + payAmount);
    }

    /**
     * Binds one row per cart line: image, name, spec, unit price and quantity. The add and
     * subtract buttons call doChangeGoodNum with the goods id and spec, and the whole list is
     * replaced after each change.
     */
    private class GoodsAdapter extends BaseQuickAdapter<WaterCarDetailResponse, BaseViewHolder> {
        public GoodsAdapter() {
            super(R.layout.item_waiter_pay_good, new ArrayList<>());
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, WaterCarDetailResponse item) {
            Glide.with(WaiterOrderPayActivity.this).load(item.getCover()).into((RoundImageView) baseViewHolder.getView(R.id.g_pic));
            baseViewHolder.setText(R.id.g_name, Helper.StrUtil.getSaleString(item.getGoodsName()));
            baseViewHolder.setText(R.id.g_size, Helper.StrUtil.getSaleString(item.getGoodsDetail()));
            baseViewHolder.setText(R.id.g_price, "¥" + Helper.StrUtil.getAmount(item.getUnitPrice()));
            baseViewHolder.setText(R.id.g_num, item.getQuantity() + "");
            // The subtract icon turns light grey at quantity 0 but stays clickable.
            Helper.TintUtil.setImageTint(baseViewHolder.getView(R.id.g_sub), item.getQuantity() > 0 ? Color.BLACK : Color.LTGRAY);
            baseViewHolder.getView(R.id.g_add).setOnClickListener(v -> doChangeGoodNum(item.getGoodsId(), item.getGoodsDetail(), 0));
            baseViewHolder.getView(R.id.g_sub).setOnClickListener(v -> doChangeGoodNum(item.getGoodsId(), item.getGoodsDetail(), 1));
        }
    }

    /**
     * First asks the server how many points the current payAmount would earn (the 8 is sent as
     * given), then shows the confirm dialog. Cancelling the loading dialog disposes this request.
     * Both success and error lead to the confirm dialog, so a failed points lookup does not block
     * payment.
     */
    private void doPay() {
        if (TextUtils.isEmpty(payType)) {
            Toast.makeText(this, "请选择支付方式", Toast.LENGTH_SHORT).show();
        } else {
            LoadingDialog.build(this).show("", dialog -> Helper.RxUtil.stopDisposable(integralDisposable));
            ApiRetrofit.execute(IVipService.class).getIntegral(payAmount, 8)
                    .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ChangeObserver<Double>() {
                        @Override
                        public void finished() {
                            Helper.RxUtil.stopDisposable(integralDisposable);
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            integralDisposable = d;
                        }

                        @Override
                        public void error(String msg) {
                            LoadingDialog.dis();
                            CommonToast.show(msg);
                            showDialogDoPay(null);
                        }

                        @Override
                        public void success(@NonNull Double resp) {
                            LoadingDialog.dis();
                            showDialogDoPay(resp);
                        }

                        // A null point value counts as 0, and the earned-points line is added only
                        // for a positive value. With a venue, the confirm dialog shows its name
                        // and address and calls doPayInner on confirm; without a venue, payment
                        // starts directly.
                        void showDialogDoPay(Double point) {
                            String content = "";
                            if (point == null) point = 0d;
                            if (point > 0) {
                                content = "本次购买可获得"
                                        + Helper.HtmlUtil.makeHtmlFont(Helper.StrUtil.getAmount(point, 2, "0"), "#FF5050")
                                        + "积分";
                            }
                            if (venueInfo != null)
                                new WaiterGetPointDialog(WaiterOrderPayActivity.this)
                                        .show(venueInfo.getName(), venueInfo.getAddress(), content, () -> doPayInner());
                            else {
                                doPayInner();
                            }
                        }
                    });
        }
    }

    /**
     * Submits the order and chooses the mode argument from the discount in use. With no discount
     * it sends 1. With a coupon it sends 6 when payAmount is 0, otherwise 5, plus the coupon id.
     * With points only it sends 3 when payAmount is 0, otherwise 4. For example, a 30 total with a
     * 30 coupon gives payAmount 0 and mode 6. The coupon check comes first, so a coupon decides
     * the mode even if pointDiscount is also set.
     */
    private void doPayInner() {
        int coupon = 0;
        int payAmountParam = 1;
        if (selectedCoupon != null) {
            payAmountParam = payAmount == 0 ? 6 : 5;
            coupon = selectedCoupon.getId();
        } else if (pointDiscount != null && pointDiscount > 0) {
            payAmountParam = payAmount == 0 ? 3 : 4;
        }
        // Cancelling this loading dialog disposes the pay request.
        LoadingDialog.build(this).show("支付中", dialog -> Helper.RxUtil.stopDisposable(payDisposable));
        ApiRetrofit.execute(WaiterApi.class)
                .goodsOrderPay(coupon, payType,
                        payAmountParam, Helper.StrUtil.getSaleString(remark),
                        venueInfo != null ? venueInfo.getId() : 0)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<PayResp>() {
                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(payDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        payDisposable = d;
                    }

                    @Override
                    public void error(String msg) {
                        super.error(msg);
                        LoadingDialog.dis();
                        CommonToast.show(msg);
                    }

                    @SuppressLint("UnsafeIntentLaunch")
                    @Override
                    public void success(PayResp resp) {
                        LoadingDialog.dis();
                        if (resp != null) {
                            String changeInfo = resp.getChangeInfo();
                            orderId = (resp.getOrderId() == null ? 0 : resp.getOrderId());
                            // When nothing is left to pay there is no external payment: the order
                            // detail opens, the success event is posted and the page closes.
                            if (payAmount <= 0) {
                                showToast("交易成功");
                                startActivity(WaiterOrderDetailActivity.getIntent(WaiterOrderPayActivity.this, orderId));
                                EventBus.getDefault().post(new WaiterOrderPaySuccess());
                                finish();
                            } else if (StringUtils.isEmptyString(changeInfo)) {
                                showToast("交易失败");
                            } else {
                                // Ping++ opens the chosen channel and reports back through
                                // onActivityResult with its payment request code.
                                Pingpp.createPayment(WaiterOrderPayActivity.this, changeInfo);
                            }
                        }
                    }
                });
    }

    @Override
    @SuppressLint("UnsafeIntentLaunch")
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (resultCode == RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                if (StringUtils.isEqual(result, "success")) {
                    showToast("交易成功");
                    startActivity(WaiterOrderDetailActivity.getIntent(this, orderId));
                    EventBus.getDefault().post(new WaiterOrderPaySuccess());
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

    /**
     * Needs the cart total, so it does nothing before the cart has loaded. Opting in sets
     * pointDiscount to the whole balance and drops any coupon; opting out clears pointDiscount and
     * keeps the coupon state. Both paths recompute the summary.
     */
    private void showPointUseToPayDialog() {
        if (carInfo == null) return;
        new UsePointPayDialog(this).show(surplusPoints, carInfo.getTotalAmount(), isSelected -> {
            if (isSelected) {
                pointDiscount = surplusPoints;
                selectedCoupon = null;
                setDiscount();
            } else {
                pointDiscount = null;
                setDiscount();
            }
        });
    }
}
