/*
 * Shows a list of bookable venues fetched with getSiteInfoList. The StatusView covers the list
 * with a loading state, an empty message, or a failure message that retries when tapped. Each row
 * opens VenueDoBookActivity for its own item. The title bar can close the screen, open
 * MyVenueListActivity, or fetch share data with shareMini and hand it to
 * ShareHelper.shareWeixinMini. The activity registers with the default EventBus from onCreate to
 * onDestroy, so a VenuePaySuccessEvent closes it. Two Disposables track the list call and the
 * share call so that either can be stopped early.
 */
package com.ixlelix.change.ui.activity.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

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
import com.ixlelix.change.R;
import com.ixlelix.change.dialog.LoadingDialog;
import com.ixlelix.change.event.VenuePaySuccessEvent;
import com.ixlelix.change.model.newhome.SiteInfoResp;
import com.ixlelix.change.model.waiter.ShareResponse;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.NewHomeApi;
import com.ixlelix.change.network.protocol.WaiterApi;
import com.ixlelix.change.thirdsdk.ShareHelper;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.common.StatusView;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.Helper;
import com.ixlelix.change.util.StatusBarUtil;
import com.umeng.socialize.Config;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class VenueBookListActivity extends BaseActivity {

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    /**
     * Created in onCreate before request() runs; both request() and its success callback use it,
     * so the list must not be requested before onCreate sets it.
     */
    VenueBookListAdapter adapter;

    /**
     * Holds the subscription of the list call in flight. It is set in onSubscribe and stopped in
     * finished, at the start of the next request(), and in onDestroy.
     */
    Disposable requestDisposable;
    /**
     * Holds the subscription of the share call. It is stopped by the loading dialog's callback, in
     * finished, or in onDestroy.
     */
    Disposable shareDisposable;

    @BindView(R.id.status_view)
    StatusView mStatusView;

    /**
     * Shows a loading dialog, then fetches share data. The callback given to the dialog stops
     * shareDisposable, so that callback ends the call before any result arrives.
     */
    private void doShare() {
        LoadingDialog.build(this).show("", dialog -> Helper.RxUtil.stopDisposable(shareDisposable));
        // The call runs on a new thread and reports on the main thread, so the callbacks can
        // dismiss the dialog, show toasts and start the share.
        ApiRetrofit.execute(WaiterApi.class)
                .shareMini(0, 4)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<ShareResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        shareDisposable = d;
                    }

                    @Override
                    public void success(ShareResponse response) {
                        super.success(response);
                        LoadingDialog.dis();
                        // Every text field passes through getSaleString; only the web URL also
                        // passes an explicit fallback as a second argument.
                        UMMin umMin = new UMMin(Helper.StrUtil.getSaleString(response.getWebUrl(), "http://www.baidu.com"));
                        umMin.setThumb(new UMImage(VenueBookListActivity.this, Helper.StrUtil.getSaleString(response.getImg())));
                        umMin.setTitle(Helper.StrUtil.getSaleString(response.getTitle()));
                        umMin.setDescription(Helper.StrUtil.getSaleString(response.getDesc()));
                        umMin.setPath(Helper.StrUtil.getSaleString(response.getPath()));
                        umMin.setUserName(Helper.StrUtil.getSaleString(response.getUserName()));
                        // programType picks the Umeng mini-program mode: 1 calls setMiniTest, 2
                        // calls setMiniPreView, and any other value leaves Config as it already
                        // was.
                        if (response.getProgramType() == 1) {
                            Config.setMiniTest();
                        } else if (response.getProgramType() == 2) {
                            Config.setMiniPreView();
                        }

                        ShareHelper.shareWeixinMini(VenueBookListActivity.this, umMin);
                    }

                    @Override
                    public void error(String code) {
                        super.error(code);
                        // On failure the dialog is dismissed and the code string itself is shown
                        // as the toast text.
                        LoadingDialog.dis();
                        CommonToast.show(code);
                    }

                    @Override
                    public void finished() {
                        super.finished();
                        // Ends the share subscription once the call completes, whether it
                        // succeeded or failed.
                        Helper.RxUtil.stopDisposable(shareDisposable);
                    }
                });
    }

    /**
     * Builds a plain intent for this screen with no extras; the screen loads everything it shows
     * from the network.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, VenueBookListActivity.class);
    }


    /**
     * Clears the old rows, shows loading, and stops any earlier list call before subscribing. Only
     * the newest call can then fill the adapter, for example when retry is tapped more than once.
     */
    private void request() {
        mStatusView.showLoading();
        adapter.setNewData(null);
        Helper.RxUtil.stopDisposable(requestDisposable);
        ApiRetrofit.execute(NewHomeApi.class)
                .getSiteInfoList()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<List<SiteInfoResp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        requestDisposable = d;
                    }

                    @Override
                    public void success(@NonNull List<SiteInfoResp> list) {
                        // The adapter is always given the list. The StatusView is hidden only when
                        // isListValid accepts the list; otherwise it shows the no-data message
                        // over the empty list.
                        adapter.setNewData(list);
                        if (Helper.SetUtil.isListValid(list)) {
                            mStatusView.dis();
                        } else {
                            mStatusView.showAbnormal("暂无数据");
                        }
                    }

                    @Override
                    public void error(String code) {
                        super.error(code);
                        CommonToast.show(code);
                        // Tapping the failure view calls request() again, which clears the list,
                        // cancels the old call and starts a new one.
                        mStatusView.showAbnormal("加载失败,点击重试", view -> request());
                    }

                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(requestDisposable);
                    }
                });
    }

    /**
     * MAIN thread mode runs finish() on the main thread, whichever thread posted the payment
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(VenuePaySuccessEvent viewBean) {
        finish();
    }

    @OnClick({R.id.id_title_back, R.id.id_title_share, R.id.my_booking})
    @SuppressLint({"NonConstantResourceId", "UnsafeIntentLaunch"})
    public void onClick(View view) {
        // Only the three ids bound through @OnClick reach this method; any other id falls through
        // the switch and does nothing.
        switch (view.getId()) {
            case R.id.id_title_back: {
                finish();
                break;
            }
            case R.id.my_booking: {
                startActivity(MyVenueListActivity.getIntent(this));
                break;
            }
            case R.id.id_title_share: {
                doShare();
                break;
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_venue_book_list);
        ButterKnife.bind(this);
        // Registration comes after binding and is paired with the unregister in onDestroy; without
        // that unregister the bus would keep a reference to the destroyed activity.
        EventBus.getDefault().register(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is assigned here, before request(), which calls setNewData on it.
        mRecyclerView.setAdapter(adapter = new VenueBookListAdapter());
        request();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both calls are stopped so that late callbacks do not touch the StatusView, adapter or
        // dialog of a destroyed activity.
        Helper.RxUtil.stopDisposable(shareDisposable);
        Helper.RxUtil.stopDisposable(requestDisposable);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
    }

    /**
     * Starts with an empty ArrayList. convert fills one row from one SiteInfoResp.
     */
    private class VenueBookListAdapter extends BaseQuickAdapter<SiteInfoResp, BaseViewHolder> {
        public VenueBookListAdapter() {
            super(R.layout.item_venue_book_item, new ArrayList<>());
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, SiteInfoResp item) {
            Glide.with(VenueBookListActivity.this)
                    .load(item.getImgUrl())
                    .into((ImageView) helper.getView(R.id.bg));

            helper.setText(R.id.name1, ("场馆: " + Helper.StrUtil.getSaleString(item.getName())));
            // Shows getPrice4 as the low end and getPrice1 as the high end, each after a fullwidth
            // yen sign. These values are concatenated as they are, without getSaleString.
            helper.setText(R.id.name2, "价格: \uffe5" + item.getPrice4() + " ~ \uffe5" + item.getPrice1());
            helper.setText(R.id.name3, ("地址: " + Helper.StrUtil.getSaleString(item.getAddress())));

            // The listener is set again on every bind, so a recycled row always opens the item it
            // is showing now.
            helper.getView(R.id.book_btn).setOnClickListener(v -> {
                startActivity(VenueDoBookActivity.getIntent(VenueBookListActivity.this, item));
            });
        }
    }
}
