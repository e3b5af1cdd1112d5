/*
 * Shows a waiter's paged goods orders for one venue, and a tap on an order or a line item opens
 * the detail screen. request(false) reloads from page 0 and drives the full-screen status view.
 * The adapter's load-more callback calls request(true) to append the next page and drives the list
 * footer instead. The page counter, a failure flag and one Disposable are shared by both paths,
 * and the flag decides whether the next load-more moves on to a new page or repeats the last one.
 * Each order row holds its own nested goods list.
 */
package com.ixlelix.change.ui.activity.waiter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.ixlelix.change.model.waiter.PageResult;
import com.ixlelix.change.model.waiter.VenueGoodsOrdersDetailEntity;
import com.ixlelix.change.model.waiter.VenueGoodsOrdersResp;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.WaiterApi;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.common.AdapterLoadMoreView;
import com.ixlelix.change.ui.common.RoundImageView;
import com.ixlelix.change.ui.common.StatusView;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.Helper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class WaiterOrderListActivity extends BaseActivity {

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.status_view)
    StatusView mStatusView;

    Disposable disposable;
    /**
     * Set when the last request failed and cleared at the start of every request. The load-more
     * listener reads it to repeat a failed page.
     */
    boolean loadFailed;
    OrdersAdapter ordersAdapter;
    /**
     * Venue whose orders are listed. It is 0 when the intent lacks the "venueId" extra.
     */
    int venueId;
    /**
     * Page number sent to the server. Numbering starts at 0 and is reset on each full reload.
     */
    private int mPageNo;

    public static Intent getIntent(Context context, int venueId) {
        final Intent intent = new Intent(context, WaiterOrderListActivity.class);
        intent.putExtra("venueId", venueId);
        return intent;
    }

    /**
     * A full reload resets the page to 0, shows the loading state and empties the adapter before
     * the call, so stale rows never mix with page 0. A load-more keeps mPageNo as the listener
     * left it.
     */
    private void request(boolean loadMore) {
        loadFailed = false;
        Helper.RxUtil.stopDisposable(disposable);
        if (!loadMore) {
            mPageNo = 0;
            mStatusView.showLoading();
            ordersAdapter.setNewData(null);
        }
        ApiRetrofit.execute(WaiterApi.class)
                .myGoodsOrderPage(mPageNo, venueId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<PageResult>() {

                    @Override
                    public void error(String msg) {
                        CommonToast.show(msg);
                        loadFailed = true;
                        // A failed load-more only marks the footer as failed. A failed reload
                        // shows an error message whose tap runs a full reload again.
                        if (loadMore) {
                            ordersAdapter.loadMoreFail();
                        } else {
                            mStatusView.showAbnormal("加载失败，点击重试", view -> request(false));
                        }
                    }

                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(disposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void success(@NonNull PageResult orderData) {
                        // For a later page, a non-empty result is appended and the footer is reset
                        // for the next load, while an empty or missing list ends paging. Example:
                        // pages 0 and 1 hold orders and page 2 comes back empty, so loadMoreEnd
                        // marks the end of the list.
                        if (loadMore) {
                            if (Helper.SetUtil.isListValid(orderData.getData())) {
                                ordersAdapter.addData(orderData.getData());
                                ordersAdapter.loadMoreComplete();
                            } else {
                                ordersAdapter.loadMoreEnd();
                            }
                        } else {
                            // For page 0, an empty result still installs an empty list and shows a
                            // message with no retry action.
                            if (Helper.SetUtil.isListValid(orderData.getData())) {
                                ordersAdapter.setNewData(orderData.getData());
                                mStatusView.dis();
                            } else {
                                ordersAdapter.setNewData(new ArrayList<>());
                                mStatusView.showAbnormal("暂无数据");
                            }
                        }
                    }
                });
    }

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
        setContentView(R.layout.activity_waiter_order_list);
        ButterKnife.bind(this);
        if (savedInstanceState == null) {
            venueId = getIntent().getIntExtra("venueId", 0);
        } else {
            venueId = savedInstanceState.getInt("venueId");
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(ordersAdapter = new OrdersAdapter());
        ordersAdapter.setEnableLoadMore(true);
        ordersAdapter.setLoadMoreView(new AdapterLoadMoreView());
        // The page advances only after a success; after a failure the same page is requested
        // again. Example: page 3 fails and loadFailed becomes true, so the next load-more sends
        // page 3 again, and request clears the flag for that attempt.
        ordersAdapter.setOnLoadMoreListener(() -> {
            if (!loadFailed) {
                ++mPageNo;
            }
            request(true);
        }, mRecyclerView);
        // The adapter and the listener must exist before this call, since request(false) clears
        // the adapter's data.
        request(false);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the venue id survives recreation. The page counter is not saved, and onCreate
        // always reloads from page 0.
        outState.putInt("venueId", venueId);
    }

    @Override
    protected void onDestroy() {
        // Releases the running call before the base teardown.
        Helper.RxUtil.stopDisposable(disposable);
        super.onDestroy();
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

    /**
     * Outer list with one row per order. Each row shows the venue name, a line combining quantity
     * and total amount, the delivery time and a status-dependent sn line.
     */
    public class OrdersAdapter extends BaseQuickAdapter<VenueGoodsOrdersResp, BaseViewHolder> {
        public OrdersAdapter() {
            super(R.layout.item_waiter_order, new ArrayList<>());
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, VenueGoodsOrdersResp order) {
            baseViewHolder.setText(R.id.venue_name, Helper.StrUtil.getSaleString(order.getVenueName()));
            baseViewHolder.setText(R.id.total_price, "共" + order.getQuantity() + "件商品合计:" + "¥" + Helper.StrUtil.getAmount(order.getTotalAmount()));
            baseViewHolder.setText(R.id.time, Helper.StrUtil.getSaleString(order.getDeliveredAt()));

            // A produce status of 2 replaces the sn line with fixed text. Every other value shows
            // the order sn after a prefix.
            if (order.getProduceStatus() == 2) {
                baseViewHolder.setText(R.id.sn, "订单已完成");
            } else {
                baseViewHolder.setText(R.id.sn, "取单号:" + order.getOrderSn());
            }

            // A null goods list counts as zero rows.
            int finishSize = order.getVenueGoodsOrdersDetailEntityList() == null ? 0 : order.getVenueGoodsOrdersDetailEntityList().size();
            final RecyclerView goodsRv = baseViewHolder.getView(R.id.goods_sub_rv);
            // Each bind creates a new layout manager and adapter, because a recycled row may have
            // shown another order's goods.
            goodsRv.setLayoutManager(new LinearLayoutManager(WaiterOrderListActivity.this));
            goodsRv.setAdapter(new GoodsAdapter(order.getVenueGoodsOrdersDetailEntityList()));

            // The nested list is sized to 75 dp per row so all its lines show inside the outer
            // list. Example: 3 goods give a height of 225 dp in pixels, and no goods give 0. The
            // cast requires the nested list's parent to be a LinearLayout.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) goodsRv.getLayoutParams();
            params.height = finishSize * Helper.dpToPx(WaiterOrderListActivity.this, 75);
            goodsRv.setLayoutParams(params);

            // Tapping the order row opens the detail screen for this order's id.
            baseViewHolder.itemView.setOnClickListener(
                    view -> startActivity(WaiterOrderDetailActivity.getIntent(WaiterOrderListActivity.this, order.getId())));
        }
    }

    /**
     * Per-order goods list with no price column. Each row shows the cover, name, detail and
     * quantity, and a tap opens the detail screen for the order id stored on that line item.
     */
    private class GoodsAdapter extends BaseQuickAdapter<VenueGoodsOrdersDetailEntity, BaseViewHolder> {

        public GoodsAdapter(@Nullable List<VenueGoodsOrdersDetailEntity> list) {
            super(R.layout.item_order_list_good, list);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, VenueGoodsOrdersDetailEntity goodInfo) {
            Glide.with(WaiterOrderListActivity.this)
                    .load(goodInfo.getCover())
                    .into((RoundImageView) baseViewHolder.getView(R.id.g_pic));
            baseViewHolder.setText(R.id.g_name, Helper.StrUtil.getSaleString(goodInfo.getGoodsName()));
            baseViewHolder.setText(R.id.g_size, Helper.StrUtil.getSaleString(goodInfo.getGoodsDetail()));
            baseViewHolder.setText(R.id.g_num, "x" + goodInfo.getQuantity());

            baseViewHolder.itemView.setOnClickListener(
                    view -> startActivity(WaiterOrderDetailActivity.getIntent(WaiterOrderListActivity.this, goodInfo.getOrderId())));
        }
    }
}
