/*
 * Shows the user's remaining points balance and two paged lists of point records, earned and
 * spent, filtered by a chosen year and month. onCreate sets the current month, builds the pager
 * and then fetches the balance. A month picked in the bottom picker is pushed into every list
 * fragment the adapter has already created. A posted PointChangeEvent re-fetches the balance and
 * rebuilds both pages. The shared `date` string seeds each new fragment and the picker's initial
 * selection, and the stored balance response lets the give button pass the remaining amount to the
 * gifting screen.
 */
package com.ixlelix.change.mypoints;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.BasePickerView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ixlelix.change.R;
import com.ixlelix.change.dialog.LoadingDialog;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IVipService;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.DateHelper;
import com.ixlelix.change.util.Helper;
import com.ixlelix.change.util.StatusBarUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class MyPointsActivity extends BaseActivity {

    @BindView(R.id.all_points)
    TextView allPointTv;
    @BindView(R.id.give_other)
    TextView giveOtherTv;
    @BindView(R.id.detail_date)
    TextView dateTv;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager2 viewPager;

    /**
     * Handle of the in-flight balance request. It is cancelled before each new request, when the
     * loading dialog is dismissed, when the call finishes, and in onDestroy.
     */
    Disposable disposable;
    /**
     * Last successful balance response. It stays null until the first success, so the give button
     * does nothing before then.
     */
    MyIntegralRecordResp integralResp;
    /**
     * Selected month. The picker writes it as "yyyy-MM", and the same pattern is used to parse it
     * back into the picker's initial date.
     */
    String date;

    /**
     * Slot 0 holds the earned page and slot 1 the spent page, filled by createFragment. A slot
     * stays null until the pager creates that page, so month changes skip it and the page later
     * picks up `date` when created.
     */
    PointsListFragment[] fragments = new PointsListFragment[2];
    PointsPagerAdapter pagerAdapter;
    TabLayoutMediator tabMediator;

    public static Intent getIntent(Context context) {
        return new Intent(context, MyPointsActivity.class);
    }

    /**
     * Cancels any earlier call, shows a loading dialog, runs the call off the main thread and
     * delivers the result on the main thread so the callbacks may touch views.
     */
    private void request() {
        Helper.RxUtil.stopDisposable(disposable);
        // Dismissing the loading dialog cancels the request, so its callbacks no longer update the
        // screen.
        LoadingDialog.build(this).show("", di -> Helper.RxUtil.stopDisposable(disposable));
        ApiRetrofit.execute(IVipService.class).myIntegral()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<MyIntegralRecordResp>() {
                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(disposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so the next request, the dialog's dismiss handler and onDestroy can
                        // cancel this call.
                        disposable = d;
                    }

                    @SuppressLint("DefaultLocale")
                    @Override
                    public void success(@NonNull MyIntegralRecordResp resp) {
                        LoadingDialog.dis();
                        integralResp = resp;
                        // Shown with two decimals, e.g. a balance of 12.5 appears as "12.50"; a
                        // null balance appears as "0.00".
                        allPointTv.setText(resp.getSurplusIntegral() == null ? "0.00" : String.format("%.2f", resp.getSurplusIntegral()));
                        // The give button is visible only for a non-null balance strictly above
                        // zero; zero, negative or missing hides it.
                        giveOtherTv.setVisibility(resp.getSurplusIntegral() == null || !(resp.getSurplusIntegral() > 0) ? View.GONE : View.VISIBLE);
                    }

                    @Override
                    public void error(String message) {
                        // On failure integralResp keeps its previous value, so the give button
                        // keeps acting on the last known balance.
                        LoadingDialog.dis();
                        CommonToast.show(message);
                    }
                });
    }

    private void setPages() {
        // The old mediator is detached first so that only one mediator keeps the tabs in step with
        // the pager.
        if (tabMediator != null) tabMediator.detach();
        // A new adapter makes the pager build fresh fragments, each created with the current
        // `date`.
        viewPager.setAdapter(pagerAdapter = new PointsPagerAdapter(getSupportFragmentManager(), getLifecycle()));
        (tabMediator = new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
            // Tab order matches the adapter: position 0 is earned records (status 0), position 1
            // is spent records (status 1).
            switch (position) {
                case 0:
                    tab.setText("获得记录");
                    break;
                case 1:
                    tab.setText("消耗记录");
                    break;
            }
        })).attach();
    }

    private void showDateSelectedDialog() {
        // The selectable range runs from ten years before to ten years after the current date;
        // only the year and month wheels are shown.
        Calendar startDate = DateHelper.getDateCal();
        startDate.add(Calendar.YEAR, -10);
        Calendar endDate = DateHelper.getDateCal();
        endDate.add(Calendar.YEAR, 10);
        // On confirm, the chosen date becomes a four-digit year, a dash and a two-digit month. The
        // label is updated and each created fragment reloads for that month.
        BasePickerView pw = new TimePickerBuilder(this, (date, v) -> {
            Format sdf = new SimpleDateFormat("yyyy-MM");
            String choiceDate = sdf.format(date);
            this.date = choiceDate;
            dateTv.setText(this.date);
            if (fragments != null) {
                for (PointsListFragment f : fragments) {
                    if (f != null) f.onDateChange(this.date);
                }
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setTitleSize(16)
                .setTitleText("请选择日期")
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTitleColor(0xFF595959)
                .setSubmitColor(0xFF477BFA)
                .setCancelColor(0xFF000000)
                .setTitleBgColor(0xFFFFFFFF)
                .setBgColor(0xFFFFFFFF)
                .setTextColorCenter(0xFF477BFA)
                .setDate(DateHelper.dateToCal(date, "yyyy-MM"))
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(true)
                .build();
        Dialog mDialog = pw.getDialog();
        if (mDialog != null) {
            // Full width, no side margins, pinned to the bottom so the picker sits like a bottom
            // sheet.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            //  设置日期弹窗 左右间距 不设置就默认充满屏幕
            pw.getDialogContainerLayout().setLayoutParams(params);

            // Only set when the dialog has a window: it slides in at the bottom and dims the
            // screen behind it to 30%.
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//设置动画
                dialogWindow.setGravity(Gravity.BOTTOM);//设置位置
                dialogWindow.setDimAmount(0.3f);
            }
        }
        pw.show();
    }

    /**
     * Runs on the main thread for each posted PointChangeEvent. It reloads the balance and
     * rebuilds both pages so the lists reflect the change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(PointChangeEvent bean) {
        request();
        setPages();
    }

    @SuppressLint("UnsafeIntentLaunch")
    @OnClick({R.id.id_title_back, R.id.give_other, R.id.detail_date})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.detail_date:
                showDateSelectedDialog();
                break;
            case R.id.give_other:
                // Repeats the visibility rule so a tap before the balance loads, or with no
                // positive balance, opens nothing.
                if (integralResp != null && integralResp.getSurplusIntegral() != null && integralResp.getSurplusIntegral() > 0)
                    startActivity(GiftUserSelectedActivity.getIntent(this, integralResp.getSurplusIntegral()));
                break;
            case R.id.id_title_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableEventBus(R.layout.activity_my_points);
        // Binding looks views up by id, so it must follow the layout call.
        ButterKnife.bind(this);
        // Set before setPages so the first fragments are created with the current month.
        date = DateHelper.getMonth();
        dateTv.setText(date);
        setPages();
        request();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending balance call so its callbacks do not run after the activity is gone.
        Helper.RxUtil.stopDisposable(disposable);
    }

    @Override
    public void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
    }

    private class PointsPagerAdapter extends FragmentStateAdapter {

        public PointsPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Each new instance is stored in `fragments` so month changes reach it. Any position
            // other than 1 yields the earned page.
            if (position == 1) {
                fragments[1] = PointsListFragment.newInstance(1, date);
                return fragments[1];
            } else {
                fragments[0] = PointsListFragment.newInstance(0, date);
                return fragments[0];
            }
        }

        @Override
        public int getItemCount() {
            // Fixed at two pages, matching the two tabs and the two `fragments` slots.
            return 2;
        }
    }
}
