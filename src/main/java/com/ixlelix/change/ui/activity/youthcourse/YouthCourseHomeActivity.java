/*
 * Shows a list of youth course training sites and lets the user book one, open their orders, or
 * share a mini program card. onCreate binds views, registers for EventBus events and builds the
 * adapter before the first call to request. request loads the site list and moves the StatusView
 * between loading, empty, error and content states. Payment and status events either close the
 * screen or reload the list. Each network call keeps its Disposable in a field, so a newer
 * request, a cancelled loading dialog or onDestroy can stop it.
 */
package com.ixlelix.change.ui.activity.youthcourse;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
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
import com.ixlelix.change.event.VipPaySuccessEvent;
import com.ixlelix.change.event.YouthCoursePaySuccess;
import com.ixlelix.change.event.YouthCourseStatusChange;
import com.ixlelix.change.model.newhome.SiteInfoResp;
import com.ixlelix.change.model.waiter.ShareResponse;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.WaiterApi;
import com.ixlelix.change.network.protocol.YouthCourseApi;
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

/**
 * 青少年培训课
 *
 */
@SuppressLint("NonConstantResourceId")
public class YouthCourseHomeActivity extends BaseActivity {

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.status_view)
    StatusView mStatusView;

    /**
     * Created in onCreate before request runs; request calls setNewData on it, so it must not be
     * null by then.
     */
    CourseAdapter adapter;

    /**
     * Fetches share data from the server and, on success, builds a WeChat mini program card and
     * hands it to ShareHelper. A loading dialog covers the wait, and cancelling that dialog stops
     * the pending call through shareDisposable.
     */
    private void doShare() {
        LoadingDialog.build(this).show("", dialog -> Helper.RxUtil.stopDisposable(shareDisposable));
        ApiRetrofit.execute(WaiterApi.class).shareMini(0, 5)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<ShareResponse>() {
                    @Override
                    public void error(String message) {
                        super.error(message);
                        // The dialog is dismissed separately on error and on success, because
                        // finished only stops the disposable.
                        LoadingDialog.dis();
                        CommonToast.show(message);
                    }

                    @Override
                    public void finished() {
                        super.finished();
                        Helper.RxUtil.stopDisposable(shareDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so the dialog's cancel callback, finished and onDestroy can stop
                        // this call.
                        shareDisposable = d;
                    }

                    @Override
                    public void success(ShareResponse resp) {
                        super.success(resp);
                        LoadingDialog.dis();
                        // Each field is passed through getSaleString; only the web URL is given an
                        // explicit second argument, a fixed fallback address.
                        UMMin min = new UMMin(Helper.StrUtil.getSaleString(resp.getWebUrl(), "http://www.baidu.com"));
                        min.setThumb(new UMImage(YouthCourseHomeActivity.this, Helper.StrUtil.getSaleString(resp.getImg())));
                        min.setTitle(Helper.StrUtil.getSaleString(resp.getTitle()));
                        min.setDescription(Helper.StrUtil.getSaleString(resp.getDesc()));
                        min.setPath(Helper.StrUtil.getSaleString(resp.getPath()));
                        min.setUserName(Helper.StrUtil.getSaleString(resp.getUserName()));
                        // The program type picks the mini program environment before sharing: 1
                        // calls Config.setMiniTest, 2 calls Config.setMiniPreView, and any other
                        // value leaves the config unchanged.
                        if (resp.getProgramType() == 1) {
                            Config.setMiniTest();
                        } else if (resp.getProgramType() == 2) {
                            Config.setMiniPreView();
                        }
                        ShareHelper.shareWeixinMini(YouthCourseHomeActivity.this, min);
                    }
                });
    }

    /**
     * Callers start this screen with the returned Intent, which carries no extras.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, YouthCourseHomeActivity.class);
    }

    @OnClick({R.id.id_title_back, R.id.id_title_share, R.id.my_booking})
    @SuppressLint({"NonConstantResourceId", "UnsafeIntentLaunch"})
    public void onClick(View view) {
        // Handles the three views bound through the generated binding class: back closes the
        // screen, my booking opens the orders list, and share starts doShare.
        switch (view.getId()) {
            case R.id.id_title_back:
                finish();
                break;
            case R.id.my_booking:
                startActivity(YouthCourseOrdersActivity.getIntent(this));
                break;
            case R.id.id_title_share:
                doShare();
                break;
        }
    }

    /**
     * Holds the in-flight site list call, so request can cancel it before starting another and
     * onDestroy can stop it.
     */
    Disposable requestDisposable;

    /**
     * Loads the site list into the adapter. It runs again from the retry view and from the VIP
     * payment and status change events, so each run starts from a clean state.
     */
    private void request() {
        mStatusView.showLoading();
        // Clears old rows so the loading view is not shown over stale sites.
        adapter.setNewData(null);
        // Stops any earlier call first, so when two events arrive close together only the latest
        // response fills the list.
        Helper.RxUtil.stopDisposable(requestDisposable);
        ApiRetrofit.execute(YouthCourseApi.class).getSiteInfoList(1)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<List<SiteInfoResp>>() {
                    @Override
                    public void error(String message) {
                        super.error(message);
                        CommonToast.show(message);
                        // Tapping the error view retries by running request again, which resets
                        // the list and the status view.
                        mStatusView.showAbnormal("加载失败,点击重试", view -> request());
                    }

                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(requestDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        requestDisposable = d;
                    }

                    @Override
                    public void success(@NonNull List<SiteInfoResp> list) {
                        // The list is set even when empty; isListValid then decides between hiding
                        // the status view and showing the empty-data message.
                        adapter.setNewData(list);
                        if (Helper.SetUtil.isListValid(list)) {
                            mStatusView.dis();
                        } else {
                            mStatusView.showAbnormal("暂无数据");
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youth_course_home);

        // Must run before mRecyclerView or mStatusView is touched, since those fields stay null
        // until binding.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is assigned here, before request, which uses it.
        mRecyclerView.setAdapter(adapter = new CourseAdapter());

        request();
    }

    Disposable shareDisposable;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both calls are stopped so no callback touches views after the activity is gone.
        Helper.RxUtil.stopDisposable(shareDisposable);
        Helper.RxUtil.stopDisposable(requestDisposable);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(YouthCoursePaySuccess viewBean) {
        finish();
    }

    @Override
    public void setStatusBar() {
        // White status bar, with light mode switched on for dark icons.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VipPaySuccessEvent viewBean) {
        request();
    }

    /**
     * Binds each SiteInfoResp to one row: a background image, the name and address labels, and a
     * book button.
     */
    private class CourseAdapter extends BaseQuickAdapter<SiteInfoResp, BaseViewHolder> {

        public CourseAdapter() {
            // Starts with an empty mutable list that request later replaces through setNewData.
            super(R.layout.item_youth_course_item, new ArrayList<>());
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, SiteInfoResp siteInfoResp) {
            Glide.with(YouthCourseHomeActivity.this)
                    .load(siteInfoResp.getImgUrl())
                    .into(((ImageView) baseViewHolder.getView(R.id.bg)));
            baseViewHolder.setText(R.id.name1, "场地名称: " + Helper.StrUtil.getSaleString(siteInfoResp.getName()));
            baseViewHolder.setText(R.id.name3, "场地地址: " + Helper.StrUtil.getSaleString(siteInfoResp.getAddress()));
            // The listener is set on every bind, so a recycled row opens the booking screen for
            // the site it now shows rather than an earlier one.
            baseViewHolder.getView(R.id.book_btn).setOnClickListener(view -> {
                startActivity(YouthCourseBookActivity.getIntent(YouthCourseHomeActivity.this, siteInfoResp));
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(YouthCourseStatusChange event) {
        request();
    }

}
