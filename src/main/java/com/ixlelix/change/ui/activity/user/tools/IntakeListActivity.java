/*
 * Shows the food intake records of one chosen day as a paged list, loaded from
 * INutritionalDataService.getByDay. request(false) starts over at page 1, clears the list and
 * shows a loading status, while request(true) appends the next page when the adapter asks for
 * more. The request callbacks and the load-more listener share page and loadFailed, so a failed
 * page is asked for again rather than skipped. Adding a record through AddIntakeDialog or deleting
 * one from a row posts a HeatRecordChangeEvent on EventBus and then reloads from page 1. Picking a
 * date in the picker replaces selectedDate and reloads the same way.
 */
package com.ixlelix.change.ui.activity.user.tools;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.BasePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlelix.change.R;
import com.ixlelix.change.data.nutritional.FoodIntakeRecord;
import com.ixlelix.change.data.nutritional.FoodIntakeRecordArray;
import com.ixlelix.change.dialog.AddIntakeDialog;
import com.ixlelix.change.dialog.LoadingDialog;
import com.ixlelix.change.dialog.MsgDialog;
import com.ixlelix.change.event.HeatRecordChangeEvent;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.INutritionalDataService;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.common.AdapterLoadMoreView;
import com.ixlelix.change.ui.common.RvHorDivider;
import com.ixlelix.change.ui.common.StatusView;
import com.ixlelix.change.util.DateHelper;
import com.ixlelix.change.util.Helper;
import com.ixlelix.change.util.StatusBarUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

/**
 * Activity for the intake list; its views and click handlers are wired by ButterKnife in onCreate.
 */
@SuppressLint("NonConstantResourceId")
public class IntakeListActivity extends BaseActivity {

    @BindView(R.id.date)
    TextView mDateTv;
    @BindView(R.id.add_btn)
    TextView mAddIntakeBtn;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.status_view)
    StatusView mStatusView;

    /**
     * Handle of the list request in flight; set in onSubscribe and passed to stopDisposable before
     * each new request, when a request finishes, and in onDestroy.
     */
    Disposable requestDisposable;
    /**
     * Handle of the delete request in flight; handled the same way, and also from the loading
     * dialog's callback.
     */
    Disposable deleteDisposable;


    /**
     * Day shown, as a "yyyy-MM-dd" string; the same pattern formats picker output and parses it
     * back for the picker's start date.
     */
    String selectedDate;

    FoodIntakeRecordsAdapter adapter;

    /**
     * One-based page number sent to getByDay; reset to 1 on a full reload and raised by the
     * load-more listener.
     */
    int page;
    /**
     * Set when the last request failed, so the load-more listener resends the same page instead of
     * moving on.
     */
    boolean loadFailed;



    @OnClick({R.id.id_title_back, R.id.date_layout,R.id.add_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_title_back:
                finish();
                break;
            case R.id.date_layout:
                showDateSelectedDialog();
                break;
            case R.id.add_btn:
                addIntake();
                break;
            default:break;
        }
    }

    /**
     * The callback passed to the dialog posts the change event and then reloads the day from page
     * 1.
     */
    private void addIntake() {
        new AddIntakeDialog(this).show(()->{
            EventBus.getDefault().post(new HeatRecordChangeEvent());
            request(false);
        });
    }



    /**
     * The picker shows only year, month and day columns, limited to ten years either side of
     * DateHelper.getDateCal(). It opens on the current selectedDate.
     */
    private void showDateSelectedDialog() {
        Calendar startCal = DateHelper.getDateCal();
        startCal.add(Calendar.YEAR, -10);
        Calendar endCal = DateHelper.getDateCal();
        endCal.add(Calendar.YEAR, 10);
        BasePickerView pvTime = new TimePickerBuilder(this, (date, v) -> {
            // Same pattern as selectedDate, so a picked date parses back correctly the next time
            // the picker opens.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            String choiceDate = formatter.format(date);
            selectedDate = choiceDate;
            mDateTv.setText(choiceDate);
            request(false);
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(18)//滚轮文字大小
                .setTitleSize(16)//标题文字大小
                .setTitleText("请选择日期")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(0xFF595959)//标题文字颜色
                .setSubmitColor(0xFF477BFA)//确定按钮文字颜色
                .setCancelColor(0xFF000000)//取消按钮文字颜色
                .setTitleBgColor(0xFFFFFFFF)//标题背景颜色
                .setBgColor(0xFFFFFFFF)//滚轮背景颜色
                .setTextColorCenter(0xFF477BFA)//设置选中项的颜色
                .setDate(DateHelper.dateToCal(selectedDate, "yyyy-MM-dd"))
                .setRangDate(startCal, endCal)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")//年月日时分秒单位
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true)//是否显示为对话框样式
                .build();
        // getDialog can be null; then the layout and window changes are skipped and the picker is
        // shown as built.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            // Makes the picker container full width with no side margins, anchored to the bottom
            // of the dialog.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
        pvTime.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intake_list);
        ButterKnife.bind(this);

        // Starts on DateHelper.getDate() so the first load and the label match.
        selectedDate = DateHelper.getDate();
        mDateTv.setText(selectedDate);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RvHorDivider(this, 16f, 0, 0, 0));
        mRecyclerView.setAdapter(adapter = new FoodIntakeRecordsAdapter());
        adapter.setEnableLoadMore(true);
        adapter.setLoadMoreView(new AdapterLoadMoreView());
        // Called by the adapter when the user scrolls to the end of the list.
        adapter.setOnLoadMoreListener(() -> {
            // after a failed load, retry the same page
            if (!loadFailed)
                page++;
            request(true);
        }, mRecyclerView);

        // First load of page 1 for the starting date.
        request(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both requests are stopped so their callbacks do not reach views after the activity is
        // gone.
        Helper.RxUtil.stopDisposable(requestDisposable);
        Helper.RxUtil.stopDisposable(deleteDisposable);
    }

    private void request(boolean loadMore) {
        // Cleared before each attempt so only the outcome of this request sets it.
        loadFailed = false;
        // Any earlier list request is handed to stopDisposable before the new subscription
        // replaces the handle.
        Helper.RxUtil.stopDisposable(requestDisposable);
        // A full reload empties the list, hides the add button until a reply comes, and restarts
        // paging. For example, after pages 1 to 3 are loaded, picking a new date sends page 1
        // again.
        if (!loadMore) {
            mStatusView.showLoading();
            adapter.setNewData(null);
            mAddIntakeBtn.setVisibility(View.GONE);
            page = 1;
        }
        // The call runs on a new thread and replies on the main thread, because the callbacks
        // change views.
        ApiRetrofit.execute(INutritionalDataService.class)
                .getByDay(selectedDate,page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<FoodIntakeRecordArray>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void success(FoodIntakeRecordArray dataArr) {
                        // When loading more, an empty page ends paging with loadMoreEnd; a
                        // non-empty page is appended and paging stays open.
                        if (loadMore) {
                            if (Helper.SetUtil.isListValid(dataArr.getData())) {
                                adapter.addData(dataArr.getData());
                                adapter.loadMoreComplete();
                            } else {
                                adapter.loadMoreEnd();
                            }
                        } else {
                            // A full reload shows the add button whether or not the day has
                            // records. An empty day gets an empty list plus an "no records" status
                            // message.
                            if (Helper.SetUtil.isListValid(dataArr.getData())) {
                                mAddIntakeBtn.setVisibility(View.VISIBLE);
                                adapter.setNewData(dataArr.getData());
                                mStatusView.dis();
                            } else {
                                mAddIntakeBtn.setVisibility(View.VISIBLE);
                                adapter.setNewData(new ArrayList<>());
                                mStatusView.showAbnormal("当日暂无摄入记录");
                            }
                        }

                    }

                    @Override
                    public void error(String message) {
                        super.error(message);
                        // Marks the failure so the next load-more call keeps the same page. For
                        // example, if page 3 fails, the listener sends page 3 again.
                        loadFailed = true;
                        if (loadMore) {
                            adapter.loadMoreFail();
                        } else {
                            // On a failed full reload, tapping the status view retries from page
                            // 1.
                            mStatusView.showAbnormal("加载失败，点击重试", v -> request(false));
                        }
                    }

                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(requestDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so the request can be stopped by a later request, by finished, or
                        // in onDestroy.
                        requestDisposable = d;
                    }
                });
    }





    /**
     * Deletes one record by server id while a loading dialog is shown; the callback given to the
     * dialog stops the delete request.
     */
    private void delRecordByTodayIntake(int id) {
        LoadingDialog.build(this).show("正在删除", (di) -> {
            Helper.RxUtil.stopDisposable(deleteDisposable);
        });
        ApiRetrofit.execute(INutritionalDataService.class)
                .delete(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<String>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void success(String msg) {
                        Toast.makeText(IntakeListActivity.this, "删除成功!", Toast.LENGTH_SHORT).show();
                        // After a delete succeeds, other listeners are told through EventBus and
                        // the list reloads from page 1.
                        EventBus.getDefault().post(new HeatRecordChangeEvent());
                        request(false);
                    }

                    @Override
                    public void error(String message) {
                        super.error(message);
                        Toast.makeText(IntakeListActivity.this, "删除失败!", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        deleteDisposable = d;
                    }

                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(deleteDisposable);
                        // Closes the loading dialog when the delete request ends.
                        LoadingDialog.dis();
                    }
                });
    }





    @Override
    public void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.transparent), 0);
        StatusBarUtil.setLightMode(this);
    }

    /**
     * Starts with an empty mutable list, so addData and setNewData have a list to work on before
     * the first reply.
     */
    private class FoodIntakeRecordsAdapter extends BaseQuickAdapter<FoodIntakeRecord, BaseViewHolder> {

        public FoodIntakeRecordsAdapter() {
            super(R.layout.item_nutritional_today_intake, new ArrayList<>());
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper,FoodIntakeRecord item) {
            // Each text goes through getSaleString; the weight gets a "g" suffix.
            helper.setText(R.id.vv1, Helper.StrUtil.getSaleString(item.getFoodName()));
            helper.setText(R.id.vv2,Helper.StrUtil.getSaleString(item.getEntryTime()));
            helper.setText(R.id.vv3, Helper.StrUtil.getSaleString(item.getFoodWeight()) +"g");
            // The delete icon asks for confirmation first; only the ok button deletes the record
            // by its id.
            helper.getView(R.id.v_del).setOnClickListener(v -> new MsgDialog(IntakeListActivity.this)
                    .setMsg("确定删除该条摄入记录？").setOk("确定").setCancel("取消")
                    .show(new MsgDialog.BtnClickCallBack() {

                    @Override
                    public void ok() {
                        delRecordByTodayIntake(item.getId());
                    }

                })
            );
        }

    }

}
