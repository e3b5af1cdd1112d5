/*
 * Shows the user's year pass card in a screen and lets the user change the emergency contact,
 * refund the card, transfer it, buy a month card or start the renewal flow. onCreate calls
 * request, and each successful load stores the response in yearPassCard, restarts the one-second
 * expiry timer and redraws through setData, setEditStyle and setMoreInfo. Every network call keeps
 * its own Disposable field, which is disposed before the call is made again, when its loading
 * dialog is dismissed, when the call finishes, and in onDestroy. A MonthCardPaySuccess event
 * reloads the card after a one-second delay, and onDestroy posts that event when the timer has
 * seen the year card run out.
 */
package com.ixlelix.change.ui.yearpasscard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixlelix.change.R;
import com.ixlelix.change.data.changevip.ChangeApplyDetail;
import com.ixlelix.change.dialog.LoadingDialog;
import com.ixlelix.change.dialog.MsgDialog;
import com.ixlelix.change.dialog.RefundCardDialog;
import com.ixlelix.change.event.MonthCardPaySuccess;
import com.ixlelix.change.event.VipPaySuccessEvent;
import com.ixlelix.change.model.MyYearPassCardResp;
import com.ixlelix.change.model.eventBusBean.EventMessage;
import com.ixlelix.change.model.response.RefundApplyResp;
import com.ixlelix.change.model.waiter.RefundResp;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IVipService;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.common.ClearEditText;
import com.ixlelix.change.ui.common.RoundImageView;
import com.ixlelix.change.ui.common.StatusView;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.DateHelper;
import com.ixlelix.change.util.Helper;
import com.ixlelix.change.util.StatusBarUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class YearPassCardDetailActivity extends BaseActivity {

    /**
     * UI mode flags: moreExpanded controls whether the face rows are shown, and editing controls
     * whether the contact field can be edited; every successful load resets both to false.
     */
    boolean moreExpanded, editing;

    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.status_view)
    StatusView mStatusView;

    @BindView(R.id.from_layout)
    ConstraintLayout mFromLayout;
    @BindView(R.id.status)
    TextView statusTv;
    @BindView(R.id.status2)
    TextView statusTv2;
    @BindView(R.id.date)
    TextView dateTv;
    @BindView(R.id.vip_num)
    TextView vipNumTv;
    @BindView(R.id.face_icon)
    RoundImageView faceIv;
    @BindView(R.id.face_more)
    TextView faceMoreTv;
    @BindView(R.id.name)
    TextView nameTv;
    @BindView(R.id.face_head)
    TextView faceHeadIv;
    @BindView(R.id.edit)
    TextView mEditBtn;
    @BindView(R.id.cancel_edit)
    TextView cancelEdit;
    @BindView(R.id.refund)
    TextView refundTv;
    @BindView(R.id.s1)
    View sView1;
    @BindView(R.id.s2)
    View sView2;
    @BindView(R.id.s3)
    View sView3;
    @BindView(R.id.contact)
    TextView contactTv;
    @BindView(R.id.contact_et)
    ClearEditText contactEt;
    @BindView(R.id.zhuan_layout)
    android.widget.LinearLayout menuLayout;

    /**
     * Each field holds the subscription of one request type, so starting a request again cancels
     * only the earlier request of that same type.
     */
    Disposable requestDisposable, commitDisposable, refundMsgDisposable, refundDisposable, applyDisposable;

    /**
     * Latest card response; it stays null until the first load succeeds, so click handlers and the
     * timer check for null before using it.
     */
    MyYearPassCardResp yearPassCard;
    CountDownTimer expireTimer;
    /**
     * Set by the timer once the year expiry time has passed; onDestroy reads it to decide whether
     * to post MonthCardPaySuccess.
     */
    boolean monthCardPaid = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_year_pass_card_detail);
        // Binding has to happen after setContentView and before any bound view is used, including
        // the GONE call below.
        ButterKnife.bind(this);

        // Registration is paired with the unregister at the end of onDestroy; without it
        // onEventMessage would never receive MonthCardPaySuccess.
        EventBus.getDefault().register(this);

        // The content stays hidden until the first successful load sets it VISIBLE, so the user
        // never sees empty fields.
        mFromLayout.setVisibility(View.GONE);
        request(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The event is posted while this activity is still registered and before the disposables
        // are stopped.
        if (monthCardPaid){
            EventBus.getDefault().post(new MonthCardPaySuccess());
        }

        Helper.RxUtil.stopDisposable(requestDisposable);
        Helper.RxUtil.stopDisposable(commitDisposable);
        Helper.RxUtil.stopDisposable(refundMsgDisposable);
        Helper.RxUtil.stopDisposable(refundDisposable);
        Helper.RxUtil.stopDisposable(applyDisposable);

        stopTimer();

        EventBus.getDefault().unregister(this);
    }

    //------------------------------------------------------------------------------------------------------------------ TITLE BAR
    @OnClick({R.id.id_title_back,
            R.id.zhuan_layout,
            R.id.edit,
            R.id.cancel_edit,

            R.id.face_more,
            R.id.refund,
            R.id.s1,
            R.id.s2,
            R.id.s3,
            R.id.in_info,
            R.id.other_info,
            R.id.custom_record,
            R.id.status,

            R.id.id_submit_btn})
    @SuppressLint("UnsafeIntentLaunch")
    public void onClick(View v) {
        // Face rows, emergency-contact editing, refund, month-card purchase, transfer and renewal
        // are handled here; the three s views and the three info rows only show a toast.
        switch (v.getId()) {

            case R.id.face_more:
                // The flag is toggled first and then setMoreInfo redraws from it, so it flips
                // between expanded and collapsed on each tap.
                moreExpanded = !moreExpanded;
                setMoreInfo();
                break;

            case R.id.refund:
                showRefundCardDialog();
                break;

            case R.id.edit:
                // The same button is both "edit" and "save": the first tap only switches into edit
                // mode, and the second tap submits the entered number.
                if (editing) {
                    commitUpdateInfo();
                } else {
                    //开始编辑
                    editing = true;
                    setEditStyle();
                }
                break;

            case R.id.cancel_edit:
                // Cancelling does not write back the typed text; the next edit copies the field
                // again from contactTv, which still shows the last saved value.
                editing = false;
                setEditStyle();
                break;

            case R.id.s1:
            case R.id.s2:
            case R.id.s3:
                CommonToast.show("该信息暂不支持修改");
                break;

            case R.id.id_title_back:
                finish();
                break;

            case R.id.custom_record:
            case R.id.other_info:
            case R.id.in_info:
                CommonToast.show("功能开发中，敬请期待");
                break;

            case R.id.status:
                if (yearPassCard!=null) {
                    // Month-card purchase uses mode 2 and an empty sign flow id, unlike the
                    // renewal path, which passes mode 1 and a real sign flow id.
                    startActivity(YearPassCardOrderPayActivity.getIntent(this, "开通月卡", yearPassCard.getMonthPrice(), 2, ""));
                }
                break;

            case R.id.zhuan_layout:
                if (yearPassCard!=null) {
                    startActivity(YearPassCardTransferActivity.getIntent(mContext, yearPassCard));
                }
                break;

            case R.id.id_submit_btn:
                doXuFei();
                break;
        }
    }

    //------------------------------------------------------------------------------------------------------------------ TITLE BAR

    private void checkDoApplyYearPassCard() {
        // Disposing first means that repeated taps leave only the newest apply-detail request
        // running.
        Helper.RxUtil.stopDisposable(applyDisposable);
        // When the loading dialog is dismissed, the request is cancelled as well, so no callback
        // comes back to a screen the user has left.
        LoadingDialog.build(this).show("正在加载", di -> {
            Helper.RxUtil.stopDisposable(applyDisposable);
        });
        ApiRetrofit.execute(IVipService.class)
                .getChangeApplyDetail("")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<ChangeApplyDetail>() {
                    @Override
                    public void error(String message) {
                        LoadingDialog.dis();
                        CommonToast.show(message);
                    }

                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(applyDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        applyDisposable = d;
                    }

                    @Override
                    @SuppressLint("UnsafeIntentLaunch")
                    public void success(ChangeApplyDetail result) {
                        super.success(result);
                        LoadingDialog.dis();

                        //判断是否需要签约
                        if (result != null && result.getStatus() == 1){
                            //跳转到支付页面
                            startActivity(YearPassCardOrderPayActivity.getIntent(YearPassCardDetailActivity.this, "开通Change通卡", yearPassCard.getPrice(),1, result.getSignFlowId()));
                        }else {
                            // The sign screen is started for a result in mode 3; the pay screen
                            // opens only when it returns RESULT_OK with data that carries a
                            // "signFlowId" extra, otherwise nothing more happens.
                            Intent intent = YearPassCardSignActivity.getIntent(YearPassCardDetailActivity.this, result, 3);
                            getActivityForResult().startForResult(intent, (requestCode1, resultCode1, data1) -> {
                                if (resultCode1 == RESULT_OK && data1 != null){
                                    String signFlowId = data1.getStringExtra("signFlowId");
                                    startActivity(YearPassCardOrderPayActivity.getIntent(YearPassCardDetailActivity.this, "开通Change通卡", yearPassCard.getPrice(),1, signFlowId));
                                }
                            });

                        }
                    }
                });

    }


    /**
     * 提交修改紧急联系人
     */
    private void commitUpdateInfo() {
        // A card must be loaded first, and an empty number is rejected here before any network
        // call is made.
        if (yearPassCard==null){
            CommonToast.show("数据错误");
            return;
        }
        final String newContact = contactEt.getText().toString();
        if (TextUtils.isEmpty(newContact)) {
            CommonToast.show("请输入紧急联系人电话");
            return;
        }

        //保证键盘已经隐藏
        Helper.System.hideInputMethod(YearPassCardDetailActivity.this, mEditBtn);

        Helper.RxUtil.stopDisposable(commitDisposable);
        LoadingDialog.build(this).show("正在保存", di -> Helper.RxUtil.stopDisposable(commitDisposable));
        ApiRetrofit.execute(IVipService.class)
                .updUrgentLinker(newContact)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<String>() {

                    @Override
                    public void error(String message) {
                        super.error(message);
                        LoadingDialog.dis();
                        CommonToast.show(message);
                    }

                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(commitDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        commitDisposable = d;
                    }

                    @Override
                    public void success(String result) {
                        LoadingDialog.dis();

                        if (yearPassCard != null) {
                            // The local model is updated only after the server accepts the change,
                            // so a failed save leaves the displayed contact as it was.
                            yearPassCard.setUrgentLinker(newContact);

                            contactTv.setText(Helper.StrUtil.getSaleString(yearPassCard.getUrgentLinker()));

                            // Leaving edit mode here swaps the edit field back to the text view,
                            // which now shows the saved number.
                            editing = false;
                            setEditStyle();
                            CommonToast.show("保存成功");
                        }
                    }
                });
    }

    /**
     * 显示退卡对话框
     */
    private void showRefundCardDialog() {
        // Before the refund dialog opens, the refund message is fetched; the dialog appears only
        // on success, and an error only shows a toast.
        Helper.RxUtil.stopDisposable(refundMsgDisposable);
        LoadingDialog.build(this).show("", di -> Helper.RxUtil.stopDisposable(refundMsgDisposable));
        ApiRetrofit.execute(IVipService.class)
                .refundApplyMsg()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<RefundApplyResp>() {

                    @Override
                    public void error(String message) {
                        super.error(message);
                        LoadingDialog.dis();
                        CommonToast.show(message);
                    }

                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(refundMsgDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        refundMsgDisposable = d;
                    }

                    @Override
                    public void success(RefundApplyResp result) {
                        LoadingDialog.dis();

                        RefundCardDialog dialog = new RefundCardDialog(YearPassCardDetailActivity.this);
                        // The dialog takes the server message and a callback; the refund is not
                        // sent yet, because doRefundCard asks for confirmation once more.
                        dialog.show(result, () -> doRefundCard());
                    }
                });
    }

    /**
     * 执行退卡操作
     */
    private void doRefundCard() {
        MsgDialog dialog = new MsgDialog(this);
        dialog.setMsg("是否确认退款？");
        dialog.getMsgView().setTextColor(0xff262626);
        dialog.setCancel("再想想");
        dialog.setOk("确认");
        // The refund request goes out only when "ok" is pressed; cancelling the dialog makes no
        // network call.
        dialog.show(new MsgDialog.BtnClickCallBack() {
            @Override
            public void ok() {
                Helper.RxUtil.stopDisposable(refundDisposable);

                LoadingDialog.build(YearPassCardDetailActivity.this).show("正在退卡", di -> Helper.RxUtil.stopDisposable(refundDisposable));
                ApiRetrofit.execute(IVipService.class)
                        .changePassRefund()
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ChangeObserver<RefundResp>() {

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
                            public void success(RefundResp result) {
                                LoadingDialog.dis();
                                CommonToast.show("退卡成功");

                                // On success, a user-info update message and then
                                // VipPaySuccessEvent are posted so other screens can refresh, and
                                // this screen then closes because the card no longer exists.
                                EventMessage msg = new EventMessage();
                                msg.setAction(EventMessage.ACTION_UPDATE_USER_INFO);
                                EventBus.getDefault().post(msg);


                                EventBus.getDefault().post(new VipPaySuccessEvent());
                                finish();
                            }

                        });
            }
        });
    }

    /**
     * 执行续费的跳转
     */
    private void doXuFei() {
        // Renewal goes ahead only when the card is loaded and buttonStatus is 1; any other status
        // shows buttonTips when it is not empty and otherwise does nothing.
        if (yearPassCard != null) {
            if (yearPassCard.getButtonStatus() == 1) {
                checkDoApplyYearPassCard();

            } else {
                if (!TextUtils.isEmpty(yearPassCard.getButtonTips())){
                    CommonToast.show(yearPassCard.getButtonTips());
                }
            }
        }
    }

    //------------------------------------------------------------------------------------------------------------------ NET


    public static Intent getIntent(Context context) {
        // Only the target class is set; no extras are needed, because the card is loaded from the
        // server in onCreate.
        return new Intent(context, YearPassCardDetailActivity.class);
    }

    /**
     * d is a delay in seconds added before the result is delivered: onCreate and the retry button
     * pass 0, and the MonthCardPaySuccess handler passes 1.
     */
    private void request(int d) {
        Helper.RxUtil.stopDisposable(requestDisposable);
        // A loading view is shown over the content on every call; on success it is dismissed, and
        // on failure it becomes a retry view that calls request(0).
        mStatusView.showLoading();
        ApiRetrofit.execute(IVipService.class)
                .yearPassCard(1)
                .subscribeOn(Schedulers.io())
                .delay(d, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<MyYearPassCardResp>() {

                    @Override
                    public void error(String message) {
                        super.error(message);
                        CommonToast.show(message);
                        mStatusView.showAbnormal("加载失败，点击重试", view -> request(0));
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
                    public void success(MyYearPassCardResp result) {

                        new StringBuilder().append("YearPassCardDetailActivity 请求结果:").append(result.toJson());

                        // The response is stored before startTimer and setData, because both read
                        // yearPassCard.
                        yearPassCard = result;
                        mStatusView.dis();

                        // The timer is restarted on each successful load, so a reload never leaves
                        // two timers ticking together.
                        startTimer();

                        //如果刷新就恢复到正常状态
                        editing = false;
                        moreExpanded = false;

                        mFromLayout.setVisibility(View.VISIBLE);
                        // After a reload the view scrolls back to the top, so the refreshed card
                        // header is in sight.
                        mScrollView.scrollTo(0, 0);

                        //如果已过期就不显示转让按钮
                        menuLayout.setVisibility(result.getYearIsExpire()==0 ? View.VISIBLE : View.GONE);

                        // setData must come before setEditStyle, because edit mode copies its
                        // starting text from contactTv, which setData fills.
                        setData();
                        setEditStyle();
                        setMoreInfo();
                    }
                });
    }

    //------------------------------------------------------------------------------------------------------------------ UI

    @SuppressLint("SetTextI18n")
    private void setData() {
        vipNumTv.setText("会员编号:" + yearPassCard.getCode());

        // Both sides are epoch milliseconds, and the current time is cut down to whole seconds
        // (for example 5,432 becomes 5,000). When 86,400,000 ms, one day, or less remains, the
        // countdown layout is used.
        if (yearPassCard.getYearExpireAt() - System.currentTimeMillis() / 1000 * 1000 <= 24 * 3600 * 1000) {
            statusTv.setVisibility(View.INVISIBLE);
            statusTv2.setVisibility(View.GONE);

            // For example, a remaining m of 3,600,000 is shown through DateHelper.formatDuring as
            // a one-hour countdown, while an m of 0 or less shows the expired text.
            long m = yearPassCard.getYearExpireAt() - System.currentTimeMillis() / 1000 * 1000;
            if (m <= 0) {
                dateTv.setText("已过期");
            } else {
                dateTv.setText("到期时间为:" + DateHelper.formatDuring(m));
            }
            // The countdown is drawn at 16dp, while the two date layouts below reset the size to
            // 18dp; because setData runs on every tick, each branch must set the size itself.
            dateTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);

            // The refund entry is hidden within the last day and after expiry; both date branches
            // show it again.
            refundTv.setVisibility(View.GONE);
        } else {
            // A month card that is still valid replaces the purchase label with its own expiry
            // date in statusTv2.
            if (yearPassCard.getMonthOpen() == 1) {
                //月卡还在有效期
                statusTv.setVisibility(View.GONE);
                statusTv2.setVisibility(View.VISIBLE);
                statusTv2.setText("月卡到期时间:" + DateHelper.millToDate(yearPassCard.getMonthExpireAt(), "yyyy.MM.dd"));
                // The raw offset of the default time zone is passed in, so daylight saving time is
                // not added to this date.
                dateTv.setText(DateHelper.millToTime(yearPassCard.getYearExpireAt(), Calendar.getInstance().getTimeZone().getRawOffset(), "yyyy.MM.dd到期"));
                dateTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);

                refundTv.setVisibility(View.VISIBLE);
            } else {
                statusTv.setText(Helper.StrUtil.getSaleString(yearPassCard.getOpenStr()));
                // An empty open string leaves the label INVISIBLE rather than GONE, so the label
                // still takes up its space.
                statusTv.setVisibility(TextUtils.isEmpty(yearPassCard.getOpenStr()) ? View.INVISIBLE : View.VISIBLE);

                statusTv2.setVisibility(View.GONE);
                dateTv.setText(DateHelper.millToTime(yearPassCard.getYearExpireAt(), Calendar.getInstance().getTimeZone().getRawOffset(), "yyyy.MM.dd到期"));
                dateTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);

                refundTv.setVisibility(View.VISIBLE);
            }
        }

        nameTv.setText(Helper.StrUtil.getSaleString(yearPassCard.getName()));
        contactTv.setText(Helper.StrUtil.getSaleString(yearPassCard.getUrgentLinker()));

        // The same placeholder drawable is used while loading and on failure, so a missing face
        // image leaves the placeholder in place.
        Glide.with(this)
                .load(yearPassCard.getFaceImage())
                .placeholder(R.drawable.image_place_holder)
                .error(R.drawable.image_place_holder)
                .into(faceIv);
    }

    /**
     * 根据编辑状态设置编辑样式
     */
    private void setEditStyle() {
        if (editing) {
            //编辑中
            mEditBtn.setText("保存");
            mEditBtn.setTextColor(0xff007dff);

            // INVISIBLE rather than GONE keeps both views in the layout, so switching between the
            // text and the edit field does not shift the rows.
            contactTv.setVisibility(View.INVISIBLE);
            contactEt.setVisibility(View.VISIBLE);
            // The edit field is filled from the displayed text each time editing starts, and the
            // cursor is placed at its end.
            contactEt.setText(contactTv.getText().toString());
            contactEt.setSelection(contactTv.getText().toString().length());

            // In edit mode these views are shown, and tapping any of them only shows a toast
            // saying the value cannot be changed.
            sView1.setVisibility(View.VISIBLE);
            sView2.setVisibility(View.VISIBLE);
            sView3.setVisibility(View.VISIBLE);

            cancelEdit.setVisibility(View.VISIBLE);
        } else {
            mEditBtn.setText("编辑");
            mEditBtn.setTextColor(0xff8c8c8c);

            contactTv.setVisibility(View.VISIBLE);
            contactEt.setVisibility(View.INVISIBLE);

            sView1.setVisibility(View.GONE);
            sView2.setVisibility(View.GONE);
            sView3.setVisibility(View.GONE);

            cancelEdit.setVisibility(View.GONE);
        }
    }

    /**
     * 设置更多信息状态
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void setMoreInfo() {
        if (moreExpanded) {
            faceHeadIv.setVisibility(View.VISIBLE);
            faceIv.setVisibility(View.VISIBLE);

            faceMoreTv.setText("收起更多");
            Drawable drawable = getDrawable(R.drawable.ic_arrow_up_small);
            // setCompoundDrawables draws from the drawable's own bounds, so without setBounds the
            // arrow would have zero size and not show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            faceMoreTv.setCompoundDrawables(null, null, drawable, null);
        } else {
            faceHeadIv.setVisibility(View.GONE);
            faceIv.setVisibility(View.GONE);

            faceMoreTv.setText("展开更多");
            Drawable drawable = getDrawable(R.drawable.ic_arrow_down_small);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            faceMoreTv.setCompoundDrawables(null, null, drawable, null);
        }
    }

    //------------------------------------------------------------------------------------------------------------------ UTIL
    @Override
    public void setStatusBar() {
        // The white status bar colour is paired with light mode, so the status bar icons are drawn
        // dark and can be seen on white.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(MonthCardPaySuccess p) {
        // The one-second delay gives the server time to record the new month card before the card
        // is read again.
        request(1);
    }

    private void startTimer() {
        // Any earlier timer is cancelled first, so there is only one timer and setData runs only
        // once per second.
        stopTimer();

        // The timer runs for one day with one-second ticks; this covers the whole countdown window
        // that setData uses, and onFinish has no work to do.
        expireTimer = new CountDownTimer(24 * 3600 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                if (yearPassCard != null) {
                    //直接刷新倒数的时间
                    long countDown = yearPassCard.getYearExpireAt() - System.currentTimeMillis() / 1000 * 1000;
                    if (countDown <= 0) {
                        monthCardPaid = true;
                    }

                    // setData is run again on every tick, so the countdown text refreshes each
                    // second and the layout switches when the card reaches the one-day limit or
                    // runs out.
                    setData();
                }
            }

            @Override
            public void onFinish() {

            }
        };
        expireTimer.start();
    }

    private void stopTimer() {
        // The field is not set back to null, so a later call cancels the same timer again, which
        // does no harm.
        if (expireTimer != null) expireTimer.cancel();
    }

}
