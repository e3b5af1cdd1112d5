/*
 * Shows the outcome of a month-card order. On creation it asks the server for the status of
 * orderId and renders the reply. A paid order gets the success icon, posts MonthCardPaySuccess on
 * the EventBus and hides the refresh button. Any other status shows the waiting icon and the
 * refresh button, which repeats the same query. orderId comes from the launching intent on first
 * start and from the saved state after recreation.
 */
package com.ixlelix.change.ui.activity.user.tools;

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

import com.ixlelix.change.R;
import com.ixlelix.change.dialog.LoadingDialog;
import com.ixlelix.change.event.MonthCardPaySuccess;
import com.ixlelix.change.model.response.user.vip.GetPayResp;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IVipService;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.Helper;
import com.ixlelix.change.util.StatusBarUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * 月卡支付结果
 */
@SuppressLint("NonConstantResourceId")
public class MonthCardPaySuccessActivity extends BaseActivity {

    @BindView(R.id.id_result_icon)
    ImageView resultIcon; // 支付结果图标
    @BindView(R.id.id_result_info)
    TextView resultInfoTv; // 支付结果信息
    @BindView(R.id.id_result_message)
    TextView resultMessageTv; // 支付结果提示
    @BindView(R.id.btn_refresh)
    Button refreshBtn;

    /**
     * 0 when the intent lacked the extra; sent unchanged to getMonthCardPayStatus.
     */
    int orderId; // 月卡订单ID

    /**
     * Kept so a refresh tap or onDestroy can stop the query in flight.
     */
    Disposable requestDisposable;

    /**
     * The "orderId" key must match the one that onCreate and onSaveInstanceState use.
     */
    public static Intent getIntent(Context context, int orderId) {
        Intent intent = new Intent(context, MonthCardPaySuccessActivity.class);
        intent.putExtra("orderId", orderId);
        return intent;
    }

    /**
     * Queries the payment status for orderId and hands a successful reply to setViewData; an error
     * shows the server message as a toast and leaves the current display unchanged.
     */
    private void request() {
        // Stops any earlier query, so repeated refresh taps keep only the newest one alive.
        Helper.RxUtil.stopDisposable(requestDisposable);
        ApiRetrofit.execute(IVipService.class)
                .getMonthCardPayStatus(orderId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<GetPayResp>() {
                    @Override
                    public void error(String message) {
                        super.error(message);
                        LoadingDialog.dis();
                        CommonToast.show(message);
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
                    public void success(GetPayResp payResp) {
                        LoadingDialog.dis();
                        setViewData(payResp);
                    }
                });
    }


    /**
     * isResult() alone decides between the two states; a null title or message is shown as empty
     * text rather than "null".
     */
    private void setViewData(GetPayResp payResp) {
        if (payResp.isResult()) {
            // Lets other screens react to the paid card once the server confirms it.
            EventBus.getDefault().post(new MonthCardPaySuccess());
            resultIcon.setImageResource(R.drawable.icon_pay_succeed);
            refreshBtn.setVisibility(View.GONE);
        } else {
            refreshBtn.setVisibility(View.VISIBLE);
            resultIcon.setImageResource(R.drawable.pay_waitting);
        }
        resultInfoTv.setText(payResp.getResultTitle() != null ? payResp.getResultTitle() : "");
        resultMessageTv.setText(payResp.getResultInfo() != null ? payResp.getResultInfo() : "");
    }

    @OnClick({R.id.back_btn, R.id.btn_refresh})
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn: {
                finish();
            }
            break;
            // Visible only while the order is not yet confirmed, so this re-query is the way to
            // check again.
            case R.id.btn_refresh: {
                request();
            }
            break;
        }
    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_month_card_pay_success);
        ButterKnife.bind(this);
        if (null == savedInstanceState) {
            Intent intent = getIntent();
            orderId = intent.getIntExtra("orderId", 0);
        } else {
            orderId = savedInstanceState.getInt("orderId");
        }
        // Runs on every creation, including after recreation, so the status shown is always
        // fetched fresh.
        request();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("orderId", orderId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing here keeps a late reply from updating the views of a destroyed activity.
        Helper.RxUtil.stopDisposable(requestDisposable);
    }

    @Override
    public void setStatusBar() {
        // 状态栏
        StatusBarUtil.setColor(this, 0xFF272727, 0);
        StatusBarUtil.setDarkMode(this);
    }
}
