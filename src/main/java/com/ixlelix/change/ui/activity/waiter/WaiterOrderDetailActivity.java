/*
 * Shows one waiter goods order. It takes an order id from the launch intent or from saved state,
 * fetches that order's detail over the network, and fills the header fields and a goods list from
 * the response. onCreate must bind views and attach the goods adapter before request runs, because
 * the success callback writes into both. One Disposable field tracks the running call, and it is
 * passed to Helper.RxUtil.stopDisposable on a new request, on completion and on destroy.
 */
package com.ixlelix.change.ui.activity.waiter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.ixlelix.change.R;
import com.ixlelix.change.model.waiter.VenueGoodsOrdersDetailEntity;
import com.ixlelix.change.model.waiter.VenueGoodsOrdersResp;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.WaiterApi;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.common.RoundImageView;
import com.ixlelix.change.ui.common.StatusView;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.DateHelper;
import com.ixlelix.change.util.Helper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

@SuppressLint("NonConstantResourceId")
public class WaiterOrderDetailActivity extends BaseActivity {
    @BindView(R.id.sn)
    TextView mSnTv;
    @BindView(R.id.venue_name)
    TextView mVenueNameTv;
    @BindView(R.id.good_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.coupon_final)
    TextView mCouponFinalTv;
    @BindView(R.id.point_final)
    TextView mPointFinalTv;
    @BindView(R.id.final_price)
    TextView mFinalPriceTv;
    @BindView(R.id.num)
    TextView mOrderNumTv;
    @BindView(R.id.time)
    TextView mTimeTv;
    @BindView(R.id.status_view)
    StatusView mStatusView;

    /**
     * Set in onSubscribe and handed to Helper.RxUtil.stopDisposable before each new request, when
     * a call finishes, and in onDestroy.
     */
    Disposable disposable;
    /**
     * Last successfully loaded order. It is null until the first success, and setOrderDetail reads
     * it without a null check.
     */
    VenueGoodsOrdersResp order;
    GoodsAdapter goodsAdapter;
    /**
     * Order to fetch. It is 0 when the launch intent has no "orderId" extra, and that 0 is still
     * sent in the request.
     */
    int orderId;

    /**
     * The "orderId" key must match the key read in onCreate and written in onSaveInstanceState.
     */
    public static Intent getIntent(Context context, int orderId) {
        final Intent intent = new Intent(context, WaiterOrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        return intent;
    }

    /**
     * Stops any earlier subscription and shows the loading state. It then runs goodsOrderDetail on
     * a new thread and delivers the result on the main thread, where the views may be touched.
     */
    private void request() {
        Helper.RxUtil.stopDisposable(disposable);
        mStatusView.showLoading();
        ApiRetrofit.execute(WaiterApi.class)
                .goodsOrderDetail(orderId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<VenueGoodsOrdersResp>() {

                    @Override
                    public void error(String msg) {
                        // Runs the base error handling first, then shows the message as a toast.
                        super.error(msg);
                        CommonToast.show(msg);
                    }

                    @Override
                    public void finished() {
                        super.finished();
                        Helper.RxUtil.stopDisposable(disposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stores the subscription as soon as the call starts, so onDestroy can
                        // reach it even before any result arrives.
                        disposable = d;
                    }

                    @Override
                    public void success(VenueGoodsOrdersResp orderData) {
                        // The loading state is hidden before the fields are filled. order must be
                        // assigned before setOrderDetail, which reads the field rather than a
                        // parameter.
                        mStatusView.dis();
                        order = orderData;
                        setOrderDetail();
                    }
                });
    }

    /**
     * Copies the loaded order into the views. Coupon and points amounts get a leading minus and a
     * currency sign, and the total gets only the sign; all three go through
     * Helper.StrUtil.getAmount. The creation time is formatted with a fixed date-time pattern.
     */
    @SuppressLint("SetTextI18n")
    private void setOrderDetail() {
        // Concatenating with an empty string hands setText a String, whatever type getOrderSn
        // returns.
        mSnTv.setText(order.getOrderSn() + "");
        mVenueNameTv.setText(Helper.StrUtil.getSaleString(order.getVenueName()));
        goodsAdapter.setNewData(order.getVenueGoodsOrdersDetailEntityList());
        mCouponFinalTv.setText("-" + "¥" + Helper.StrUtil.getAmount(order.getDyCouponAmount()));
        mPointFinalTv.setText("-" + "¥" + Helper.StrUtil.getAmount(order.getPayIntegral()));
        mFinalPriceTv.setText("¥" + Helper.StrUtil.getAmount(order.getTotalAmount()));
        // String.valueOf is needed because passing the numeric id straight to setText would
        // resolve to the resource-id overload.
        mOrderNumTv.setText(String.valueOf(order.getId()));
        mTimeTv.setText(DateHelper.millToTime(order.getCreatedAt(), "yyyy-MM-dd HH:mm:ss"));
    }

    /**
     * Only the back button is bound, so the switch has a single case, which closes the screen.
     */
    @OnClick(R.id.id_title_back)
    @SuppressLint({"NonConstantResourceId", "UnsafeIntentLaunch"})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_title_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waiter_order_detail);
        ButterKnife.bind(this);
        // The adapter is attached before request, so the success callback's setNewData always has
        // a target.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(goodsAdapter = new GoodsAdapter());
        // A fresh launch reads the id from the intent. A recreated activity takes the one written
        // in onSaveInstanceState.
        if (savedInstanceState == null) {
            orderId = getIntent().getIntExtra("orderId", 0);
        } else {
            orderId = savedInstanceState.getInt("orderId");
        }
        request();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases a detail call that may still be running when the screen goes away.
        Helper.RxUtil.stopDisposable(disposable);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("orderId", orderId);
    }

    @Override
    public void setStatusBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_f5)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
    }

    /**
     * Goods lines of the order. It starts with an empty list that setNewData fills after the
     * detail loads. Each row loads the cover with Glide scoped to this activity and shows the
     * name, detail, unit price with a currency sign, and the quantity prefixed with x.
     */
    private class GoodsAdapter extends BaseQuickAdapter<VenueGoodsOrdersDetailEntity, BaseViewHolder> {

        public GoodsAdapter() {
            super(R.layout.item_order_good, new ArrayList<>());
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, VenueGoodsOrdersDetailEntity goodInfo) {
            Glide.with(WaiterOrderDetailActivity.this)
                    .load(goodInfo.getCover())
                    .into((RoundImageView) baseViewHolder.getView(R.id.g_pic));
            baseViewHolder.setText(R.id.g_name, Helper.StrUtil.getSaleString(goodInfo.getGoodsName()));
            baseViewHolder.setText(R.id.g_size, Helper.StrUtil.getSaleString(goodInfo.getGoodsDetail()));
            baseViewHolder.setText(R.id.g_price, "¥" + Helper.StrUtil.getAmount(goodInfo.getUnitPrice()));
            baseViewHolder.setText(R.id.g_num, "x" + goodInfo.getQuantity());
        }
    }
}
