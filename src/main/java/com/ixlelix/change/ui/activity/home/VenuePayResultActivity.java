/*
 * Shows the outcome of a venue order payment. onCreate reads orderId and orderType from the launch
 * Intent (built by getIntent) or from saved state, then calls confirmOrderResult.
 * confirmOrderResult asks NewHomeApi.payInfo for the result on a new thread and updates the views
 * on the main thread. A true result posts two EventBus events and hides the refresh button; any
 * other result shows the waiting icon and the refresh button, so the user can query again. The
 * disposable field holds the request in flight and is stopped before each new query, on dialog
 * cancel, when the request finishes and in onDestroy.
 */
package com.ixlelix.change.ui.activity.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.ixlelix.change.R;
import com.ixlelix.change.dialog.LoadingDialog;
import com.ixlelix.change.event.VenuePaySuccessEvent;
import com.ixlelix.change.model.eventBusBean.EventMessage;
import com.ixlelix.change.model.response.user.vip.GetPayResp;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.NewHomeApi;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.Helper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("NonConstantResourceId")
public class VenuePayResultActivity extends BaseActivity {

    @BindView(R.id.id_result_title)
    TextView titleTv;
    @BindView(R.id.id_result_icon)
    ImageView resultIcon;
    @BindView(R.id.id_result_info)
    TextView resultInfoTv;
    @BindView(R.id.id_result_message)
    TextView resultMessageTv;
    @BindView(R.id.btn_refresh)
    Button refreshBtn;

    int orderId;
    Disposable disposable;
    String orderType;

    /**
     * 查询订单支付结果
     */
    private void confirmOrderResult() {
        // Cancels any earlier query still running, so a refresh tap never leaves two responses
        // racing to update the same views.
        Helper.RxUtil.stopDisposable(disposable);
        // The dialog's cancel callback reads the disposable field when it fires, so it stops
        // whichever subscription onSubscribe stored last.
        LoadingDialog.build(this)
                .show("", dialog -> Helper.RxUtil.stopDisposable(disposable));
        ApiRetrofit.execute(NewHomeApi.class)
                .payInfo(orderId, orderType)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<GetPayResp>() {
                    @Override
                    public void error(String msg) {
                        super.error(msg);
                        // On failure the message is toasted and the dialog dismissed; the icon,
                        // texts and refresh button keep whatever state they had before.
                        CommonToast.show(msg);
                        LoadingDialog.dis();
                    }

                    @Override
                    public void finished() {
                        super.finished();
                        Helper.RxUtil.stopDisposable(disposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so that the dialog callback, a later refresh and onDestroy can
                        // all cancel this request.
                        disposable = d;
                    }

                    @Override
                    public void success(GetPayResp resp) {
                        LoadingDialog.dis();
                        // Only a true result counts as paid; anything else is shown as pending
                        // rather than failed, which is why the refresh button appears.
                        if (resp.isResult()){
                            // Two notifications go out on success: an EventMessage with
                            // ACTION_REFRESH_FITNESS_TABS and a VenuePaySuccessEvent, both on the
                            // default bus.
                            final EventMessage message = new EventMessage();
                            message.setAction(EventMessage.ACTION_REFRESH_FITNESS_TABS);
                            EventBus.getDefault().post(message);
                            EventBus.getDefault().post(new VenuePaySuccessEvent());
                            resultIcon.setImageResource(R.drawable.icon_pay_succeed);
                            refreshBtn.setVisibility(View.GONE);
                        }else {
                            refreshBtn.setVisibility(View.VISIBLE);
                            resultIcon.setImageResource(R.drawable.pay_waitting);
                        }
                        // A null title or info becomes an empty string, so the view is cleared
                        // instead of keeping text from an earlier query.
                        resultInfoTv.setText(resp.getResultTitle()!=null?resp.getResultTitle():"");
                        resultMessageTv.setText(resp.getResultInfo()!=null?resp.getResultInfo():"");
                    }
                });
    }

    /**
     * The extra keys "orderId" and "orderType" must match the ones read in onCreate and written in
     * onSaveInstanceState.
     */
    public static Intent getIntent(Context context, int orderId, String orderType) {
        Intent intent = new Intent(context, VenuePayResultActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("orderType", orderType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_venue_pay_result);
        ButterKnife.bind(this);
        // After recreation the saved bundle wins over the Intent. A missing id falls back to 0; a
        // missing type is null from the Intent but an empty string from the bundle.
        orderId = savedInstanceState == null ? getIntent().getIntExtra("orderId", 0) : savedInstanceState.getInt("orderId", 0);
        orderType = savedInstanceState == null ? getIntent().getStringExtra("orderType") : savedInstanceState.getString("orderType", "");
        // The query runs on every creation, including recreation, so the result is fetched again
        // rather than restored.
        confirmOrderResult();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing here drops a late response instead of letting it touch the views of a
        // destroyed activity.
        Helper.RxUtil.stopDisposable(disposable);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("orderId", orderId);
        outState.putString("orderType", orderType);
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

    @OnClick({R.id.btn_refresh, R.id.back_btn})
    public void onViewClicked(View view) {
        // Refresh repeats the same payInfo query with the stored order; back closes the screen.
        switch (view.getId()) {
            case R.id.btn_refresh:
                confirmOrderResult();
                break;
            case R.id.back_btn:
                finish();
                break;
        }
    }
}
