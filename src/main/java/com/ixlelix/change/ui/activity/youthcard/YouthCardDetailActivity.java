/*
 * Shows the user's pass card for one order type and lets them renew it or get a refund. request
 * loads the card, fills the text views and starts a timer that redraws them every second,
 * switching to a live countdown in the last day before expiry. Renewal checks training info and
 * goes either through the sign-up screen or straight to the order-pay screen with the card price.
 * Refund fetches refund terms, shows them, asks for a second confirmation, calls the refund
 * endpoint, posts refresh events and closes. Each request has its own Disposable, which is
 * cancelled before reuse, when its loading dialog is cancelled, when the request finishes, and in
 * onDestroy.
 */
package com.ixlelix.change.ui.activity.youthcard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlelix.change.R;
import com.ixlelix.change.dialog.LoadingDialog;
import com.ixlelix.change.dialog.MsgDialog;
import com.ixlelix.change.dialog.RefundCardDialog;
import com.ixlelix.change.event.MonthCardPaySuccess;
import com.ixlelix.change.event.VipPaySuccessEvent;
import com.ixlelix.change.model.MyYearPassCardResp;
import com.ixlelix.change.model.eventBusBean.EventMessage;
import com.ixlelix.change.model.response.RefundApplyResp;
import com.ixlelix.change.model.waiter.RefundResp;
import com.ixlelix.change.model.youthcard.TrainInfoResp;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IVipService;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.common.StatusView;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.DateHelper;
import com.ixlelix.change.util.Helper;
import com.ixlelix.change.util.StatusBarUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class YouthCardDetailActivity extends BaseActivity {
    @BindView(R.id.status_view)
    StatusView mStatusView;
    /**
     * Handle for the card load in request; cancelled before each new load and in onDestroy.
     */
    Disposable yearPassDisposable;
    /**
     * Last card from request; null until the first success, which is why doXuFei and the timer
     * tick check it before use.
     */
    MyYearPassCardResp passCard;

    @BindView(R.id.date)
    TextView dateTv;
    @BindView(R.id.vip_num)
    TextView vipNumTv;
    @BindView(R.id.refund)
    TextView refundTv;
    @BindView(R.id.name)
    TextView nameTv;
    @BindView(R.id.id)
    TextView idTv;
    @BindView(R.id.birthday)
    TextView birthdayTv;
    @BindView(R.id.contact)
    TextView contactTv;
    @BindView(R.id.channel)
    TextView channelTv;
    /**
     * Sent with every card, refund and renewal request; set once in onCreate.
     */
    int orderType;
    Disposable refundApplyDisposable;
    Disposable refundDisposable;
    Disposable trainInfoDisposable;

    /**
     * Reached only from doXuFei after passCard is non-null, so passCard.getPrice() below has a
     * card to read. A null response, or one that needs more info, goes through
     * YouthCardSignActivity first. The pay screen then opens only if sign-up finished with
     * RESULT_OK and data, using the TrainInfoResp it returned under "extra_result".
     */
    private void checkDoApplyYouthCard() {
        Helper.RxUtil.stopDisposable(trainInfoDisposable);
        LoadingDialog.build(this).show("正在加载", dialog -> {
            Helper.RxUtil.stopDisposable(trainInfoDisposable);
        });
        ApiRetrofit.execute(IVipService.class)
                .lastTrainInfo()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ChangeObserver<TrainInfoResp>() {


                    @Override
                    public void error(String message) {
                        // The loading dialog is closed here because finished only releases the
                        // disposable.
                        LoadingDialog.dis();
                        CommonToast.show(message);
                    }

                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(trainInfoDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        trainInfoDisposable = d;
                    }

                    @Override
                    public void success(TrainInfoResp infoResp) {
                        super.success(infoResp);
                        LoadingDialog.dis();
                        if (null == infoResp || infoResp.needFillInfo()) {
                            Intent intent = YouthCardSignActivity.getIntent(YouthCardDetailActivity.this, infoResp);
                            getActivityForResult().startForResult(intent, (requestCode, resultCode, data) -> {
                                if (resultCode == Activity.RESULT_OK && null != data) {
                                    TrainInfoResp tempInfo = data.getParcelableExtra("extra_result");
                                    Intent intent1 = YouthCardOrderPayActivity.getIntent(
                                            YouthCardDetailActivity.this, tempInfo, passCard.getPrice(), orderType);
                                    startActivity(intent1);
                                }
                            });
                        } else {
                            Intent intent = YouthCardOrderPayActivity.getIntent(YouthCardDetailActivity.this, infoResp,
                                    passCard.getPrice(), orderType);
                            startActivity(intent);
                        }
                    }


                });

    }

    /**
     * Final step of a refund, reached from RefundCardDialog's confirm action; the refund request
     * is sent only if the user also confirms in this second dialog.
     */
    private void doRefundCard() {
        //确认信息
        MsgDialog msgDialog = new MsgDialog(this);
        msgDialog.setMsg("是否确认退款？");
        msgDialog.getMsgView().setTextColor(0xFF262626);
        msgDialog.setCancel("再想想");
        msgDialog.setOk("确认");
        msgDialog.show(new MsgDialog.BtnClickCallBack() {
            @Override
            public void ok() {
                Helper.RxUtil.stopDisposable(refundDisposable);
                LoadingDialog.build(YouthCardDetailActivity.this).show("正在退卡", dialog -> {
                    Helper.RxUtil.stopDisposable(refundDisposable);
                });
                ApiRetrofit.execute(IVipService.class)
                        .changePassRefund(orderType)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new ChangeObserver<RefundResp>() {

                            @Override
                            public void error(String message) {
                                super.error(message);
                                LoadingDialog.dis();
                                CommonToast.show(message);
                            }

                            @Override
                            public void finished() {
                                Helper.RxUtil.stopDisposable(refundDisposable);
                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                                refundDisposable = d;
                            }

                            @Override
                            public void success(RefundResp refundResp) {
                                // This activity subscribes to VipPaySuccessEvent on the main
                                // thread, so posting it here also runs request before finish;
                                // onDestroy then cancels that load.
                                LoadingDialog.dis();
                                CommonToast.show("退卡成功");
                                //刷新页面
                                EventMessage eventMessage = new EventMessage();
                                eventMessage.setAction(EventMessage.ACTION_UPDATE_USER_INFO);
                                EventBus.getDefault().post(eventMessage);
                                EventBus.getDefault().post(new VipPaySuccessEvent());
                                finish();
                            }
                        });
            }
        });
    }

    /**
     * Only buttonStatus 1 starts renewal; any other value shows the server's buttonTips if there
     * are any, and otherwise does nothing. Before the card has loaded, a tap does nothing.
     */
    private void doXuFei() {
        if (passCard != null) {
            if (passCard.getButtonStatus() == 1) {
                //续费
                checkDoApplyYouthCard();
            } else if (!TextUtils.isEmpty(passCard.getButtonTips())) {
                CommonToast.show(passCard.getButtonTips());
            }
        }
    }

    /**
     * Puts orderType in the launch intent; if the extra is absent, onCreate falls back to 3.
     */
    public static Intent getIntent(Context context, int orderType) {
        Intent intent = new Intent(context, YouthCardDetailActivity.class);
        intent.putExtra("orderType", orderType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youth_card_detail);
        ButterKnife.bind(this);
        // Registered before the first load, so payment events that arrive while it runs still
        // trigger a reload.
        EventBus.getDefault().register(this);
        // Saved state takes priority over the launch intent, which defaults to 3.
        orderType = savedInstanceState == null ? getIntent().getIntExtra("orderType", 3) : savedInstanceState.getInt("orderType", getIntent().getIntExtra("orderType", 3));
        request();
    }

    /**
     * Set by the timer once the expiry time has passed and never cleared; onDestroy then posts
     * MonthCardPaySuccess.
     */
    boolean expired = false;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (expired) {
            // Posted while this activity is still registered, so its own handler calls request
            // once more; the yearPassDisposable cancellation just below stops that load.
            EventBus.getDefault().post(new MonthCardPaySuccess());
        }
        Helper.RxUtil.stopDisposable(yearPassDisposable);
        Helper.RxUtil.stopDisposable(refundApplyDisposable);
        Helper.RxUtil.stopDisposable(refundDisposable);
        Helper.RxUtil.stopDisposable(trainInfoDisposable);
        stopTimer();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Both payment events reload the card so the screen shows the new state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MonthCardPaySuccess monthCardPaySuccess) {
        request();
    }

    @Override
    public void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VipPaySuccessEvent viewBean) {
        request();
    }


    /**
     * Cancels any earlier card load before starting. On error the status view offers a tap to
     * retry, which calls this method again. On success the card is stored, the status view is
     * hidden, the timer is restarted and the views are filled.
     */
    private void request() {
        Helper.RxUtil.stopDisposable(yearPassDisposable);
        mStatusView.showLoading();
        ApiRetrofit.execute(IVipService.class)
                .yearPassCard(orderType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ChangeObserver<MyYearPassCardResp>() {
                    @Override
                    public void error(String message) {
                        super.error(message);
                        CommonToast.show(message);
                        mStatusView.showAbnormal("加载失败，点击重试", (v) -> {
                            request();
                        });
                    }

                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(yearPassDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        yearPassDisposable = d;
                    }

                    @Override
                    public void success(MyYearPassCardResp myYearPassCardResp) {
                        passCard = myYearPassCardResp;
                        mStatusView.dis();
                        startTimer();
                        setData();
                    }
                });
    }

    @SuppressLint("SetTextI18n")
    private void setData() {
        vipNumTv.setText("会员编号:" + passCard.getCode());
        // Compares milliseconds to expiry against one day (86,400,000 ms). For example, one hour
        // left (3,600,000) shows a countdown at 16dip and hides refund. Zero or less shows the
        // expired text. Two days left (172,800,000) takes the else branch, showing the date at
        // 18dip with refund visible.
        if (passCard.getYearExpireAt() - System.currentTimeMillis() <= 24 * 60 * 60 * 1000) {
            long delta = passCard.getYearExpireAt() - System.currentTimeMillis();
            if (delta <= 0) {
                dateTv.setText("已过期");
            } else {
                dateTv.setText("到期时间为:" + DateHelper.formatDuring(delta));
            }
            dateTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            refundTv.setVisibility(View.GONE);
        } else {
            // The offset passed is the default time zone's raw offset, which leaves out any
            // daylight-saving shift.
            dateTv.setText(DateHelper.millToTime(passCard.getYearExpireAt(), Calendar.getInstance().getTimeZone().getRawOffset(), "yyyy.MM.dd到期"));
            dateTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            refundTv.setVisibility(View.VISIBLE);
        }
        // Every personal field passes through getSaleString before it is shown.
        nameTv.setText(Helper.StrUtil.getSaleString(passCard.getName()));
        idTv.setText(Helper.StrUtil.getSaleString(passCard.getIdcard()));
        birthdayTv.setText(Helper.StrUtil.getSaleString(passCard.getBirth()));
        contactTv.setText(Helper.StrUtil.getSaleString(passCard.getMobile()));
        channelTv.setText(Helper.StrUtil.getSaleString(passCard.getChannel()));
    }

    /**
     * The three info entries only show a not-yet-available toast; back closes the screen.
     */
    @OnClick({R.id.refund, R.id.id_submit_btn, R.id.custom_record, R.id.in_info, R.id.other_info, R.id.id_title_back})
    @SuppressLint("UnsafeIntentLaunch")
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_title_back:
                finish();
                break;
            case R.id.other_info:
            case R.id.in_info:
            case R.id.custom_record:
                CommonToast.show("功能开发中，敬请期待");
                break;
            case R.id.refund:
                showRefundCardDialog();
                break;
            case R.id.id_submit_btn:
                doXuFei();
                break;
        }

    }

    /**
     * First step of a refund: fetches the refund terms, then shows them in RefundCardDialog with
     * doRefundCard as its confirm action. The loading dialog here has empty text.
     */
    private void showRefundCardDialog() {
        Helper.RxUtil.stopDisposable(refundApplyDisposable);
        LoadingDialog.build(this).show("", dialog -> {
            Helper.RxUtil.stopDisposable(refundApplyDisposable);
        });
        ApiRetrofit.execute(IVipService.class)
                .refundApplyMsgxxx(orderType).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ChangeObserver<RefundApplyResp>() {
                    @Override
                    public void error(String message) {
                        super.error(message);
                        LoadingDialog.dis();
                        CommonToast.show(message);
                    }

                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(refundApplyDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        refundApplyDisposable = d;
                    }

                    @Override
                    public void success(RefundApplyResp refundApplyResp) {
                        LoadingDialog.dis();
                        RefundCardDialog refundVipCardDialog = new RefundCardDialog(YouthCardDetailActivity.this);
                        refundVipCardDialog.show(refundApplyResp, YouthCardDetailActivity.this::doRefundCard);
                    }
                });
    }


    /**
     * At most one timer is live, since startTimer cancels the previous one first.
     */
    CountDownTimer countDownTimer;

    private void startTimer() {
        stopTimer();
        // Runs for 86,400,000 ms, one day, and ticks every 1000 ms. Each tick calls setData, so
        // the countdown text updates once a second. After that day the ticks stop and onFinish
        // does nothing, so the display stays as it is until request runs again.
        countDownTimer = new CountDownTimer(86400000L, 1000) {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onTick(long l) {
                if (passCard != null) {
                    // The current time is cut to whole seconds before subtracting, e.g. 5,400 ms
                    // becomes 5,000, so the expiry check moves in one-second steps.
                    long delta = passCard.getYearExpireAt() - (System.currentTimeMillis() / 1000) * 1000;
                    if (delta <= 0) {
                        expired = true;
                    }
                    setData();
                }
            }

            @Override
            public void onFinish() {
            }
        };
        countDownTimer.start();
    }

    private void stopTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
