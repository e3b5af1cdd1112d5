/*
 * Shows one training course's details. It reads the course id from the launching intent or from
 * saved state, loads the course from the server and fills in the cover image, title, time,
 * address, join count, HTML remark and two action labels. request() runs the load, and it runs
 * again whenever a VIP payment or course status event arrives over EventBus. The "next" label
 * either signs up or shows a prompt that leads to the member screen, and the "no_meony" label
 * cancels a sign-up. trainClass is the state that setData, both click paths and the network
 * callbacks all read and change.
 */
package com.ixlelix.change.ui.activity.youthcourse;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixlelix.change.R;
import com.ixlelix.change.dialog.LoadingDialog;
import com.ixlelix.change.dialog.MsgDialog;
import com.ixlelix.change.event.VipPaySuccessEvent;
import com.ixlelix.change.event.YouthCoursePaySuccess;
import com.ixlelix.change.event.YouthCourseStatusChange;
import com.ixlelix.change.model.youthcourse.TrainClassResp;
import com.ixlelix.change.model.youthcourse.TrainClassSignUpResp;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.YouthCourseApi;
import com.ixlelix.change.simpleh5.SimpleAndroidWebView;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.activity.user.member.UserMemberActivity;
import com.ixlelix.change.ui.common.StatusView;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.DateHelper;
import com.ixlelix.change.util.Helper;
import com.ixlelix.change.util.StatusBarUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 青少年培训详情页
 */
@SuppressLint("NonConstantResourceId")
public class YouthCourseDetailActivity extends BaseActivity {
    /**
     * The bound view fields are package-private so the generated binding class can assign them and
     * later null them.
     */
    @BindView(R.id.next)
    TextView mNextTv;
    @BindView(R.id.status_view)
    StatusView mStatusView;
    @BindView(R.id.image1)
    AppCompatImageView mImage1Iv;
    @BindView(R.id.web_view)
    SimpleAndroidWebView mWebView;
    @BindView(R.id.course_title)
    TextView mCourseTitleTv;
    @BindView(R.id.time)
    TextView mTimeTv;
    @BindView(R.id.address)
    TextView mAddressTv;
    @BindView(R.id.join_count)
    TextView mJoinCountTv;
    /**
     * Reads 免费 while the user is not signed up; once signed up it reads 取消预约 and acts as the
     * cancel button.
     */
    @BindView(R.id.no_meony)
    TextView mNoMoneyTv;

    /**
     * Holds the course from the latest successful load and stays null until the first one. The
     * click handlers check it for null, and the sign-up and cancel callbacks change its isJoin in
     * place rather than reloading.
     */
    TrainClassResp trainClass;

    /**
     * Each observer stores its call's handle here in onSubscribe and passes it to stopDisposable
     * in finished. onDestroy stops all three, so no callback reaches the views after the activity
     * is gone.
     */
    Disposable requestDisposable, signUpDisposable, cancelDisposable;

    // 下次刷新时是否显示加载状态
    boolean showLoading = true;
    /**
     * Is 0 when no id was supplied, and that 0 is still sent to the server.
     */
    int courseId;

    /**
     * Uses the key "id", which onCreate and onSaveInstanceState also read and write.
     */
    public static Intent getIntent(Context context, int courseId) {
        Intent intent = new Intent(context, YouthCourseDetailActivity.class);
        intent.putExtra("id", courseId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youth_course_detail);
        // Registered here and unregistered in onDestroy, so both @Subscribe methods only fire
        // while the activity exists.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);

        // After the activity is recreated, the id comes from the bundle that onSaveInstanceState
        // wrote, not from the intent.
        courseId = (savedInstanceState == null) ? getIntent().getIntExtra("id", 0) : savedInstanceState.getInt("id", 0);

        request();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any load, sign-up or cancel still in flight before the views go away.
        Helper.RxUtil.stopDisposable(requestDisposable);
        Helper.RxUtil.stopDisposable(signUpDisposable);
        Helper.RxUtil.stopDisposable(cancelDisposable);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reloads the course after a VIP payment so joinStatus and buttonInfo reflect the server
     * again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VipPaySuccessEvent event) {
        request();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("id", courseId);
    }

    /**
     * Stops any earlier load so only one is running, optionally shows the loading state, fetches
     * on a new thread and delivers the result on the main thread.
     */
    private void request() {
        Helper.RxUtil.stopDisposable(requestDisposable);

        if (showLoading) {
            mStatusView.showLoading();
        }
        // showLoading is reset here so a false value skips the spinner for exactly one refresh.
        // For example, a successful cancel sets it to false, its event reloads without a spinner,
        // and the next refresh shows the spinner again.
        showLoading = true;

        ApiRetrofit.execute(YouthCourseApi.class)
                .getTrainClassDetail(courseId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<TrainClassResp>() {

                    @Override
                    public void error(String msg) {
                        super.error(msg);
                        CommonToast.show(msg);
                        // Tapping the error state runs request() again.
                        mStatusView.showAbnormal("加载失败,点击重试", v -> request());
                    }

                    @Override
                    public void finished() {
                        super.finished();
                        Helper.RxUtil.stopDisposable(requestDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Storing the handle lets the next request(), finished() or onDestroy stop
                        // this call.
                        requestDisposable = d;
                    }

                    @Override
                    public void success(TrainClassResp data) {
                        super.success(data);
                        // Must be assigned before setData(), which reads only this field.
                        trainClass = data;
                        mStatusView.dis();
                        setData();
                    }
                });
    }

    /**
     * Called only from the load's success callback, right after trainClass is assigned. The cover
     * and remark sections hide their views when the value is empty.
     */
    @SuppressLint("SetTextI18n")
    private void setData() {
        if(trainClass != null && !TextUtils.isEmpty(trainClass.getCover())) {
            mImage1Iv.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(trainClass.getCover())
                    .dontAnimate()
                    .dontTransform()
                    .error(R.drawable.transparent)
                    .placeholder(R.drawable.transparent)
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // Scales the image to the full screen width and keeps its aspect
                            // ratio. Multiplying before dividing keeps integer precision: a
                            // 750x500 drawable on a 1080-wide screen gives 500*1080/750 = 720.
                            int height = resource.getMinimumHeight() * Helper.getScreenWidth(YouthCourseDetailActivity.this) / resource.getMinimumWidth();

                            ViewGroup.LayoutParams lp = mImage1Iv.getLayoutParams();
                            // When the view has no layout params, only the drawable is set and the
                            // size is left as it is.
                            if (lp != null) {
                                lp.width = Helper.getScreenWidth(YouthCourseDetailActivity.this);
                                lp.height = height;
                                mImage1Iv.setLayoutParams(lp);
                            }

                            mImage1Iv.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        } else {
            mImage1Iv.setVisibility(View.GONE);
        }

        mCourseTitleTv.setText(trainClass.getTitle());
        // The start shows month, day and time, but the end shows only hour and minute, giving
        // 时间:MM-dd HH:mm-HH:mm.
        mTimeTv.setText("时间:" + DateHelper.millToTime(trainClass.getStartAt(), "MM-dd HH:mm") + "-" + DateHelper.millToTime(trainClass.getEndAt(), "HH:mm"));
        mAddressTv.setText("地点:" + trainClass.getAddress());
        mJoinCountTv.setText("已报名:" + trainClass.getJoinNum());

        if(trainClass != null && !TextUtils.isEmpty(trainClass.getRemark())) {
            mWebView.setVisibility(View.VISIBLE);
            // The remark is rendered as HTML with no base URL.
            mWebView.loadDataWithBaseURL(null, trainClass.getRemark(), "text/html", "utf-8", null);
        } else {
            mWebView.setVisibility(View.GONE);
        }

        // isJoin 1 means signed up. These two label lines are repeated in the sign-up and cancel
        // callbacks so the labels change without a reload.
        mNextTv.setText(trainClass.getIsJoin() == 1 ? "已报名" : "立即报名");
        mNoMoneyTv.setText(trainClass.getIsJoin() == 1 ? "取消预约" : "免费");
    }

    /**
     * Also fires for the event this activity posts itself after a cancel, which refreshes the
     * course from the server.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(YouthCourseStatusChange event) {
        request();
    }

    @OnClick({R.id.next, R.id.no_meony, R.id.id_title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_title_back:
                finish();
                break;
            case R.id.next:
                // Sign-up runs only when joinStatus is 1 and the user has not joined. Otherwise a
                // non-empty buttonInfo is shown as a prompt. If neither applies, for example when
                // already joined with no buttonInfo, the click does nothing.
                if(trainClass != null && trainClass.getJoinStatus() == 1 && trainClass.getIsJoin() == 0) {
                    // Dismissing the loading dialog stops the sign-up call.
                    LoadingDialog.build(this)
                            .show("正在报名", dialog -> Helper.RxUtil.stopDisposable(signUpDisposable));

                    ApiRetrofit.execute(YouthCourseApi.class)
                            .signUp(courseId)
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ChangeObserver<String>() {

                                @Override
                                public void error(String msg) {
                                    super.error(msg);
                                    CommonToast.show(msg);
                                }

                                @Override
                                public void finished() {
                                    Helper.RxUtil.stopDisposable(signUpDisposable);
                                }

                                @Override
                                public void onSubscribe(Disposable d) {
                                    signUpDisposable = d;
                                }

                                @SuppressLint("UnsafeIntentLaunch")
                                @Override
                                public void success(String data) {
                                    super.success(data);
                                    CommonToast.show("报名成功");
                                    // The course is updated locally without a reload, because this
                                    // screen finishes once the user taps OK in the dialog below.
                                    trainClass.setIsJoin(1);
                                    mNextTv.setText(trainClass.getIsJoin() == 1 ? "已报名" : "立即报名");
                                    mNoMoneyTv.setText(trainClass.getIsJoin() == 1 ? "取消预约" : "免费");

                                    // This activity has no subscriber for YouthCoursePaySuccess,
                                    // so only other registered subscribers react to it.
                                    EventBus.getDefault().post(new YouthCoursePaySuccess());

                                    // The dialog cannot be cancelled, so the user leaves only
                                    // through OK, which opens the orders screen and closes this
                                    // one.
                                    new MsgDialog(YouthCourseDetailActivity.this)
                                            .setCanCancel(false)
                                            .setMsg("报名成功")
                                            .setOk("我知道了")
                                            .show(new MsgDialog.BtnClickCallBack() {
                                                @Override
                                                public void ok() {
                                                    startActivity(YouthCourseOrdersActivity.getIntent(YouthCourseDetailActivity.this));
                                                    finish();
                                                }
                                            });
                                }
                            });
                } else if(trainClass != null && !TextUtils.isEmpty(trainClass.getButtonInfo())) {
                    new MsgDialog(this).setMsg(trainClass.getButtonInfo())
                            .setOk("立即前往")
                            .setCancel("取消")
                            .show(new MsgDialog.BtnClickCallBack() {
                                @Override
                                public void ok() {
                                    Intent intent = new Intent(YouthCourseDetailActivity.this, UserMemberActivity.class);
                                    // Opens the member screen with the extra_tab_index extra set.
                                    intent.putExtra("extra_tab_index", 1000);
                                    startActivity(intent);
                                }
                            });
                }

                break;
            case R.id.no_meony:
                // Cancelling is offered only when the user has joined.
                if(trainClass != null && trainClass.getIsJoin() == 1) {
                    new MsgDialog(YouthCourseDetailActivity.this).setMsg("确定取消预约吗?").setOk("确定").setCancel("取消").show(
                            new MsgDialog.BtnClickCallBack() {
                                @Override
                                public void ok() {
                                    // Stops any earlier cancel call before starting a new one.
                                    Helper.RxUtil.stopDisposable(cancelDisposable);
                                    ApiRetrofit.execute(YouthCourseApi.class)
                                        .cancelSignUp(trainClass.getId())
                                        .subscribeOn(Schedulers.newThread())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new ChangeObserver<TrainClassSignUpResp>() {

                                        @Override
                                        public void error(String msg) {
                                            CommonToast.show(msg);
                                        }

                                        @Override
                                        public void finished() {
                                            super.finished();
                                            Helper.RxUtil.stopDisposable(cancelDisposable);
                                        }

                                        @Override
                                        public void onSubscribe(Disposable d) {
                                            cancelDisposable = d;
                                        }

                                        @Override
                                        public void success(TrainClassSignUpResp data) {
                                            CommonToast.show("取消成功");
                                            // The order matters: showLoading must be false before
                                            // the post. EventBus calls this activity's MAIN-mode
                                            // subscriber synchronously when posting from the main
                                            // thread, so request() runs immediately and skips the
                                            // spinner.
                                            trainClass.setIsJoin(0);
                                            mNextTv.setText(trainClass.getIsJoin() == 1 ? "已报名" : "立即报名");
                                            mNoMoneyTv.setText(trainClass.getIsJoin() == 1 ? "取消预约" : "免费");
                                            showLoading = false;
                                            EventBus.getDefault().post(new YouthCourseStatusChange());
                                        }
                                    });
                                }
                            });

                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setStatusBar() {
        // Overrides the base activity's status bar setup with a transparent colour.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.transparent), 0);
        StatusBarUtil.setDarkMode(this);
    }
}
