/*
 * Runs a nutrition dashboard with four sections: a calorie board for a chosen date, today's intake
 * list, a nutrient bar chart and a calorie intake/consumption line chart for a year, month or week
 * period. Each request method disposes its previous subscription, shows a loading state, calls
 * INutritionalDataService on a new thread, computes chart peaks there, and renders on the main
 * thread with a tap-to-retry text on failure. selectedDate drives only the calorie board, while
 * filterType and its anchor date among yearDate, monthDate and weekDate drive both charts
 * together. Adding a record, deleting one, or a HeatRecordChangeEvent reloads all four sections.
 */
package com.ixlelix.change.ui.activity.user.tools;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.forward.androids.utils.Util;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.BasePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlelix.change.R;
import com.ixlelix.change.data.nutritional.FoodIntakeBarItem;
import com.ixlelix.change.data.nutritional.FoodIntakeLineItem;
import com.ixlelix.change.data.nutritional.FoodIntakeRecord;
import com.ixlelix.change.data.nutritional.FoodIntakeRecordArray;
import com.ixlelix.change.data.nutritional.NutritionDayStatistics;
import com.ixlelix.change.dialog.AddIntakeDialog;
import com.ixlelix.change.dialog.LoadingDialog;
import com.ixlelix.change.dialog.MsgDialog;
import com.ixlelix.change.event.HeatRecordChangeEvent;
import com.ixlelix.change.event.StepPermissionGrantedEvent;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.INutritionalDataService;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.common.HealthChart;
import com.ixlelix.change.ui.common.HotChart;
import com.ixlelix.change.ui.common.RvHorDivider;
import com.ixlelix.change.ui.common.StatusView;
import com.ixlelix.change.util.DateHelper;
import com.ixlelix.change.util.Helper;
import com.ixlelix.change.util.Helper.RxUtil;
import com.ixlelix.change.util.Helper.SetUtil;
import com.ixlelix.change.util.StatusBarUtil;
import com.ixlelix.change.util.permission.PermissionRequester;
import com.ixlelix.change.util.permission.PermissionScene;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * The layout is bound by ButterKnife in onCreate, and every request method and click handler reads
 * views bound there.
 */
@SuppressLint("NonConstantResourceId")
public class NutritionalDataActivity extends BaseActivity {

    @BindView(R.id.year)
    TextView mYearTv;
    @BindView(R.id.chart1)
    HealthChart mChart1;
    @BindView(R.id.chart2)
    HotChart mChart2;
    @BindView(R.id.date)
    TextView mDateTv;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.add_value)
    TextView mAddValueTv;
    @BindView(R.id.sub_value)
    TextView mSubValueTv;
    @BindView(R.id.value1)
    TextView mValue1Tv;
    @BindView(R.id.filter)
    TextView mFilterTv;
    @BindView(R.id.value2)
    TextView mValueTv2;
    @BindView(R.id.value3)
    TextView mValueTv3;
    @BindView(R.id.value4)
    TextView mValueTv4;
    @BindView(R.id.add_btn)
    TextView mAddIntakeBtn;
    @BindView(R.id.base_status_view)
    StatusView mBaseStatusView;
    @BindView(R.id.base_empty_view)
    TextView mBaseEmptyTv;
    @BindView(R.id.today_intake_status_view)
    StatusView mTodayIntakeStatusView;
    @BindView(R.id.today_intake_empty)
    TextView mTodayIntakeEmptyView;
    @BindView(R.id.chart1_status_view)
    StatusView mChart1StatusView;
    @BindView(R.id.chart2_status_view)
    StatusView mChart2StatusView;
    @BindView(R.id.chart1_empty)
    TextView mChart1EmptyTv;
    @BindView(R.id.chart2_empty)
    TextView mChart2EmptyTv;
    @BindView(R.id.xlabel_rv)
    RecyclerView mXLabelRv;
    @BindView(R.id.chart1_unit)
    TextView mChart1UnitTv;
    @BindView(R.id.chart2_unit)
    TextView mChart2UnitTv;

    /**
     * Lists today's records. Each requestTodayIntake clears it, and only a non-empty success fills
     * it.
     */
    FoodIntakeRecordsAdapter intakeRecordsAdapter;

    String selectedDate;    //热量看板已选日期
    //不同类别筛选的日期
    String yearDate;
    String monthDate;
    String weekDate;

    String filterType = "year";  //筛选类别，支持 year,month,week
    /**
     * A new popup is built on every tap of the filter label, and the option listeners dismiss
     * whichever instance was assigned last.
     */
    PopupWindow filterPopup;

    /**
     * Holds the five descending y-axis label strings that requestRlChart derives for mChart2. It
     * is emptied at the start of each line chart load.
     */
    XLabelsAdapter yLabelsAdapter;

    /**
     * Line chart scale: the line peak feeds the y-axis rounding.
     */
    float lineMaxValue;

    /**
     * Each of these holds the live subscription of one request kind, set in onSubscribe. A repeat
     * call can then dispose the one still running, and onDestroy can dispose all five.
     */
    Disposable todayIntakeDisposable;
    Disposable deleteDisposable;
    Disposable intakeChartDisposable;
    Disposable lineChartDisposable;
    Disposable dayStatisticsDisposable;


    /**
     * Order matters here. ButterKnife.bind must run before any view access, and the intake adapter
     * must be set before requestTodayIntake clears it. The three anchor dates must be set before
     * the first chart requests build their parameters.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nutritional_data);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        // The calorie board starts on today's date. The picker may change it later, but the intake
        // list asks for the current date on every load.
        selectedDate = DateHelper.getDate();

        mDateTv.setText(selectedDate);

        //热量看板
        requestDayStatistics();

        //今日摄入
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RvHorDivider(this, 16.0F, 0, 0.0F, 0.0F));
        mRecyclerView.setAdapter(intakeRecordsAdapter = new FoodIntakeRecordsAdapter());

        requestTodayIntake();

        //营养成分摄入情况
        yearDate = DateHelper.getDate();
        monthDate = DateHelper.getDate();
        weekDate = DateHelper.getDate();
        // All three labels derive from filterType, which starts as year, so the first charts show
        // the current year broken down per month.
        mFilterTv.setText(getFilterType());
        mChart1UnitTv.setText(getFilterUnit());
        mYearTv.setText(getFilterDate());
        requestJkChart();

        //总热量摄入/消耗
        mChart2UnitTv.setText(getFilterUnit());

        // This list shows the y-axis labels beside mChart2, stacked vertically.
        mXLabelRv.setLayoutManager(new LinearLayoutManager(this));
        mXLabelRv.setAdapter(yLabelsAdapter = new XLabelsAdapter());

        requestRlChart();

        // The permission request starts after the data loads and does not hold any of them back.
        checkActivityRecognitionPermission();
    }

    //请求健身运动权限，授予后通知计步
    private void checkActivityRecognitionPermission() {
        // Only a grant is handled, and nothing is posted when the permission is refused.
        PermissionRequester.with(this)
                .scene(PermissionScene.ACTIVITY_RECOGNITION)
                .onGranted(() -> {
                    EventBus.getDefault().post(new StepPermissionGrantedEvent());
                })
                .request();
    }

    /**
     * Loads the calorie board for selectedDate. Disposing the previous statistics request first
     * means quick date changes show only the latest answer. On failure, the empty text becomes a
     * retry button that calls this method again.
     */
    private void requestDayStatistics() {
        mBaseStatusView.showLoading();
        mBaseEmptyTv.setVisibility(View.GONE);

        RxUtil.stopDisposable(dayStatisticsDisposable);

        ApiRetrofit.execute(INutritionalDataService.class)
                .dayStatistics(selectedDate)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<NutritionDayStatistics>() {

                    @Override
                    public void error(String msg) {
                        super.error(msg);
                        mBaseStatusView.dis();
                        mBaseEmptyTv.setVisibility(View.VISIBLE);
                        mBaseEmptyTv.setText("加载失败，点击重试");
                        mBaseEmptyTv.setOnClickListener(v -> requestDayStatistics());
                    }

                    @Override
                    public void finished() {
                        RxUtil.stopDisposable(dayStatisticsDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        dayStatisticsDisposable = d;
                    }

                    @Override
                    @SuppressLint("SetTextI18n")
                    public void success(NutritionDayStatistics nutritionDayStatistics) {
                        mBaseStatusView.dis();

                        // Missing values fall back to "0" through getSaleString, so a null fat
                        // value shows as "0g". Calorie appears twice: once with kcal on the board,
                        // and once bare as the intake figure next to heat consumption.
                        mValue1Tv.setText(Helper.StrUtil.getSaleString(nutritionDayStatistics.getCalorie(), "0") + "kcal");
                        mValueTv2.setText(Helper.StrUtil.getSaleString(nutritionDayStatistics.getCarbohydrate(), "0") + "g");
                        mValueTv3.setText(Helper.StrUtil.getSaleString(nutritionDayStatistics.getProtein(), "0") + "g");
                        mValueTv4.setText(Helper.StrUtil.getSaleString(nutritionDayStatistics.getFat(), "0") + "g");
                        mAddValueTv.setText(Helper.StrUtil.getSaleString(nutritionDayStatistics.getCalorie(), "0"));
                        mSubValueTv.setText(Helper.StrUtil.getSaleString(nutritionDayStatistics.getHeatConsumption(), "0"));
                    }
                });

    }

    /**
     * Loads today's list for DateHelper.getDate(), not selectedDate. Old rows are cleared and the
     * add button is hidden, so nothing stale can be tapped while loading.
     */
    private void requestTodayIntake() {
        mTodayIntakeStatusView.showLoading();
        mTodayIntakeEmptyView.setVisibility(View.GONE);
        intakeRecordsAdapter.setNewData(null);

        mAddIntakeBtn.setVisibility(View.GONE);

        RxUtil.stopDisposable(todayIntakeDisposable);

        ApiRetrofit.execute(INutritionalDataService.class)
                .getByDay(DateHelper.getDate(), 1)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<FoodIntakeRecordArray>() {

                    @Override
                    public void error(String msg) {
                        super.error(msg);
                        mTodayIntakeStatusView.dis();
                        mTodayIntakeEmptyView.setVisibility(View.VISIBLE);
                        mTodayIntakeEmptyView.setText("加载失败，点击重试");
                        mTodayIntakeEmptyView.setOnClickListener(v -> requestTodayIntake());
                    }

                    @Override
                    public void finished() {
                        RxUtil.stopDisposable(todayIntakeDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        todayIntakeDisposable = d;
                    }

                    @Override
                    @SuppressLint("SetTextI18n")
                    public void success(FoodIntakeRecordArray records) {
                        // The add button comes back on any success, even an empty one. After an
                        // error it stays hidden until a retry succeeds.
                        mAddIntakeBtn.setVisibility(View.VISIBLE);
                        mTodayIntakeStatusView.dis();
                        // When SetUtil.isListValid rejects the data, the adapter stays empty from
                        // the earlier clear and only the empty message shows.
                        if (!SetUtil.isListValid(records.getData())) {
                            mTodayIntakeEmptyView.setVisibility(View.VISIBLE);
                            mTodayIntakeEmptyView.setText("今日暂无摄入记录");
                            return;
                        }
                        intakeRecordsAdapter.setNewData(records.getData());
                    }
                });
    }

    /**
     * Loads the nutrient bar chart for the current filter. Year sends type and year, month also
     * sends a one-based month, and week sends the stored anchor day itself. Any other filterType
     * sends an empty map.
     */
    private void requestJkChart() {
        RxUtil.stopDisposable(intakeChartDisposable);
        mChart1StatusView.showLoading();
        mChart1EmptyTv.setVisibility(View.GONE);

        Map<String,String> params = new HashMap<>();
        if ("year".equals(filterType)) {
            Calendar cal = DateHelper.dateToCal(yearDate, "yyyy-MM-dd");
            params.put("type", "year");
            params.put("year", cal.get(Calendar.YEAR)+"");
        } else if ("month".equals(filterType)) {
            Calendar cal = DateHelper.dateToCal(monthDate, "yyyy-MM-dd");
            params.put("type", "month");
            params.put("year", cal.get(Calendar.YEAR)+"");
            // Calendar months count from zero, so March is read as 2 and sent as 3.
            params.put("month", (cal.get(Calendar.MONTH)+1)+"");
        } else if ("week".equals(filterType)) {
            params.put("type", "week");
            params.put("day", Helper.StrUtil.getSaleString(weekDate));
        }

        // The chart is emptied before the request and each request finds its peak from zero. This
        // way the new scale starts from zero and the old bars are not shown while the chart loads
        // or after a failure.
        mChart1.setData(new ArrayList<>(), 0, false);
        // A one-element array lets the map lambda update the peak, because captured locals must be
        // effectively final. Each call owns its own array.
        final float[] peak = new float[1];

        ApiRetrofit.execute(INutritionalDataService.class)
                .getAllStatistics(params)
                .subscribeOn(Schedulers.newThread())
                .map(fIItems -> {
                    if (SetUtil.isListValid(fIItems.getData())) {
                        for (FoodIntakeBarItem fIItem: fIItems.getData()) {
                            if (fIItem.getCarbohydrate() > peak[0]) {
                                peak[0] = fIItem.getCarbohydrate();
                            }
                            if (fIItem.getProtein() > peak[0]) {
                                peak[0] = fIItem.getProtein();
                            }
                            if (fIItem.getFat() > peak[0]) {
                                peak[0] = fIItem.getFat();
                            }
                        }
                    }
                    return fIItems;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<List<FoodIntakeBarItem>>() {
                    @Override
                    public void error(String msg) {
                        super.error(msg);
                        mChart1StatusView.dis();
                        mChart1EmptyTv.setVisibility(View.VISIBLE);
                        mChart1EmptyTv.setText("加载失败，点击重试");
                        mChart1EmptyTv.setOnClickListener(v -> requestJkChart());
                    }

                    @Override
                    public void finished() {
                        RxUtil.stopDisposable(intakeChartDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        intakeChartDisposable = d;
                    }

                    @Override
                    public void success(List<FoodIntakeBarItem> intakeBarItems) {
                        mChart1StatusView.dis();
                        if (SetUtil.isListValid(intakeBarItems)) {
                            // The bar chart gets the raw peak, while the line chart gets a rounded
                            // one.
                            mChart1.setData(intakeBarItems, peak[0], true);
                        } else {
                            mChart1EmptyTv.setVisibility(View.VISIBLE);
                            mChart1EmptyTv.setText("暂无统计数据");
                        }
                    }
                });
    }

    /**
     * Loads the calorie intake/consumption line chart. It builds the same parameters as
     * requestJkChart from the same fields, so the two charts describe the same period.
     */
    private void requestRlChart() {
        RxUtil.stopDisposable(lineChartDisposable);
        mChart2StatusView.showLoading();
        mChart2EmptyTv.setVisibility(View.GONE);

        Map<String,String> params = new HashMap<>();
        if ("year".equals(filterType)) {
            Calendar cal = DateHelper.dateToCal(yearDate, "yyyy-MM-dd");
            params.put("type", "year");
            params.put("year", cal.get(Calendar.YEAR) + "");
        } else if ("month".equals(filterType)) {
            Calendar cal = DateHelper.dateToCal(monthDate, "yyyy-MM-dd");
            params.put("type", "month");
            params.put("year", cal.get(Calendar.YEAR) + "");
            params.put("month", (cal.get(Calendar.MONTH)+1) + "");
        } else if ("week".equals(filterType)) {
            params.put("type", "week");
            params.put("day", Helper.StrUtil.getSaleString(weekDate));
        }

        yLabelsAdapter.setNewData(null);
        mChart2.setData(new ArrayList<>(), 0, false);
        // The map below can only raise lineMaxValue, so it is reset here. Without this, a quieter
        // period would keep the previous period's peak.
        lineMaxValue = 0;

        ApiRetrofit.execute(INutritionalDataService.class)
                .getAllIntakeAndExpendStatistics(params)
                .subscribeOn(Schedulers.newThread())
                .map(fLineItems -> {
                    if (SetUtil.isListValid(fLineItems.getData())) {
                        for (FoodIntakeLineItem fLineItem: fLineItems.getData()) {
                            if (fLineItem.getIntakeCalorie() > lineMaxValue) {
                                lineMaxValue = fLineItem.getIntakeCalorie();
                            }
                            if (fLineItem.getConsumptionCalorie() > lineMaxValue) {
                                lineMaxValue = fLineItem.getConsumptionCalorie();
                            }
                        }
                    }
                    return fLineItems;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<List<FoodIntakeLineItem>>() {

                    @Override
                    public void error(String msg) {
                        super.error(msg);
                        mChart2StatusView.dis();
                        mChart2EmptyTv.setVisibility(View.VISIBLE);
                        mChart2EmptyTv.setText("加载失败，点击重试");
                        mChart2EmptyTv.setOnClickListener(v -> requestRlChart());
                    }

                    @Override
                    public void finished() {
                        RxUtil.stopDisposable(lineChartDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        lineChartDisposable = d;
                    }

                    @Override
                    public void success(List<FoodIntakeLineItem> intakeLineItems) {
                        mChart2StatusView.dis();
                        if (SetUtil.isListValid(intakeLineItems)) {
                            //调整y轴最大值和间隔值，等分成5份
                            int maxY = (int)Math.ceil(lineMaxValue);
                            if (maxY < 5) {
                                maxY = 5;
                            }
                            float max;
                            if (maxY % 5 > 0) {
                                // maxY / 5 is integer division, so the remainder is dropped before
                                // the extra 5 is added.
                                max = (maxY / 5)*5+5;
                            } else {
                                max = maxY;
                            }
                            float interval = max / 5;

                            List<String> values = new ArrayList<>();
                            // Labels run from the top down and stop at one interval, so zero is
                            // not among them. A max of 1235 gives 1235, 988, 741, 494 and 247,
                            // each formatted by getAmount.
                            for (int i=0; i < 5; i++){
                                values.add(Helper.StrUtil.getAmount(max-i*interval, 1, "0"));
                            }
                            yLabelsAdapter.setNewData(values);

                            // The chart is scaled to the rounded max, not the raw peak, so its
                            // lines line up with the labels built above.
                            mChart2.setData(intakeLineItems, max, true);
                        } else {
                            mChart2EmptyTv.setVisibility(View.VISIBLE);
                            mChart2EmptyTv.setText("暂无统计数据");
                        }
                    }
                });

    }

    /**
     * Short text for the filter button. It is empty for an unknown type.
     */
    private String getFilterType() {
        if ("year".equals(filterType)) {
            return "年";
        } else if ("month".equals(filterType)) {
            return "月";
        } else if ("week".equals(filterType)) {
            return "周";
        }
        return "";
    }

    /**
     * Text for the period label: the year alone, a year-month string, or the stored week anchor
     * day as it is.
     */
    private String getFilterDate() {
        if ("year".equals(filterType)) {
            return "" + DateHelper.dateToCal(yearDate, "yyyy-MM-dd").get(Calendar.YEAR);
        } else if ("month".equals(filterType)) {
            return DateHelper.calToDate(DateHelper.dateToCal(monthDate, "yyyy-MM-dd"), "yyyy-MM");
        } else if ("week".equals(filterType)) {
            return weekDate;
        }
        return "";
    }

    /**
     * Year charts are counted per month, and month and week charts per day.
     */
    private String getFilterUnit() {
        if ("year".equals(filterType)) {
            return "(/月)";
        } else {
            return "(/天)";
        }
    }

    /**
     * Opens a picker for the calorie board date, limited to the last ten years up to today and
     * opened on selectedDate. A pick updates selectedDate and reloads only the day statistics, so
     * the charts and today's list stay as they are.
     */
    private void showDateSelectedDialog() {
        Calendar startDate = DateHelper.getDateCal();
        startDate.add(Calendar.YEAR, -10);
        Calendar endDate = DateHelper.getDateCal();

        TimePickerBuilder builder = new TimePickerBuilder(this, (date, v) -> {

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String choiceDate = sdf.format(date);
            selectedDate = choiceDate;
            mDateTv.setText(choiceDate);

            requestDayStatistics();

        });
        BasePickerView pvTime = builder
                .setType(new boolean[]{true, true, true, false, false, false})// 显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(18)//滚轮文字大小
                .setTitleSize(16)//标题文字大小
                .setTitleText("请选择日期")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(0xff595959)//标题文字颜色
                .setSubmitColor(0xff477bfa)//确定按钮文字颜色
                .setCancelColor(0xff000000)//取消按钮文字颜色
                .setTitleBgColor(0xffffffff)//标题背景颜色 Night mode
                .setBgColor(0xffffffff)//滚轮背景颜色 Night mode
                .setTextColorCenter(0xff477bfa)//设置选中项的颜色
                .setDate(DateHelper.dateToCal(selectedDate, "yyyy-MM-dd"))// 如果不设置的话，默认是系统时间
                .setRangDate(startDate,endDate)//起始终止年月日设定
                .setLabel("年","月","日","时","分","秒")//默认设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true)//是否显示为对话框样式
                .build();

        // getDialog is checked for null. When a dialog exists, it is pinned to the bottom at full
        // width with a slide animation and a light dim, and the window is checked for null too.
        Dialog pvDialog = pvTime.getDialog();
        if (pvDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = pvDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
        pvTime.show();
    }

    /**
     * Steps the active period back by one unit: a year, a month, or a single day in week mode.
     * Calendar.add carries across boundaries, so January steps back to December of the previous
     * year. No ten-year range applies here, unlike the pickers.
     */
    @SuppressLint("SetTextI18n")
    private void onDateLeftChange() {
        if ("year".equals(filterType)) {
            Calendar cal = DateHelper.dateToCal(yearDate, "yyyy-MM-dd");
            cal.add(Calendar.YEAR, -1);
            yearDate = DateHelper.calToDate(cal, "yyyy-MM-dd");

            mYearTv.setText(getFilterDate());
            requestJkChart();
            requestRlChart();
        } else if ("month".equals(filterType)) {
            Calendar cal = DateHelper.dateToCal(monthDate, "yyyy-MM-dd");
            cal.add(Calendar.MONTH, -1);
            monthDate = DateHelper.calToDate(cal, "yyyy-MM-dd");

            mYearTv.setText(getFilterDate());
            requestJkChart();
            requestRlChart();
        } else if ("week".equals(filterType)) {
            Calendar cal = DateHelper.dateToCal(weekDate, "yyyy-MM-dd");
            cal.add(Calendar.DATE, -1);
            weekDate = DateHelper.calToDate(cal, "yyyy-MM-dd");

            mYearTv.setText(getFilterDate());
            requestJkChart();
            requestRlChart();
        }
    }

    /**
     * Mirror of onDateLeftChange, stepping forward by one unit with the same rollover. Each branch
     * refreshes the period label and reloads both charts.
     */
    @SuppressLint("SetTextI18n")
    private void onDateRightChange() {
        if ("year".equals(filterType)) {
            Calendar cal = DateHelper.dateToCal(yearDate, "yyyy-MM-dd");
            cal.add(Calendar.YEAR, 1);
            yearDate = DateHelper.calToDate(cal,"yyyy-MM-dd");

            mYearTv.setText(getFilterDate());
            requestJkChart();
            requestRlChart();
        } else if ("month".equals(filterType)) {
            Calendar cal = DateHelper.dateToCal(monthDate, "yyyy-MM-dd");
            cal.add(Calendar.MONTH, 1);
            monthDate = DateHelper.calToDate(cal,"yyyy-MM-dd");

            mYearTv.setText(getFilterDate());
            requestJkChart();
            requestRlChart();
        } else if ("week".equals(filterType)) {
            Calendar cal = DateHelper.dateToCal(weekDate, "yyyy-MM-dd");
            cal.add(Calendar.DATE, 1);
            weekDate = DateHelper.calToDate(cal,"yyyy-MM-dd");

            mYearTv.setText(getFilterDate());
            requestJkChart();
            requestRlChart();
        }
    }

    /**
     * Picks a new anchor date for the active filter. The branch for the current type sets maxType,
     * which decides the visible wheels, along with the title and the preselected date. An unknown
     * type falls back to today, an empty title and all three wheels.
     */
    private void onFilterDateChange() {
        int maxType;
        String title = "";
        Calendar choiceCal = DateHelper.getDateCal();

        if ("year".equals(filterType)) {
            maxType = Calendar.YEAR;
            choiceCal = DateHelper.dateToCal(yearDate, "yyyy-MM-dd");
            title = "请选择年份";
        } else if ("month".equals(filterType)) {
            maxType = 4;
            choiceCal = DateHelper.dateToCal(monthDate, "yyyy-MM-dd");
            title = "请选择月份";
        } else if ("week".equals(filterType)) {
            maxType = 5;
            choiceCal = DateHelper.dateToCal(weekDate, "yyyy-MM-dd");
            title = "请选择日期";
        } else {
            maxType = 5;
        }

        Calendar startDate = DateHelper.getDateCal();
        startDate.add(Calendar.YEAR, -10);
        Calendar endDate = DateHelper.getDateCal();

        TimePickerBuilder builder = new TimePickerBuilder(this, (date, v) -> {

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String choiceDate = sdf.format(date);

            // The full formatted date is stored even when only the year or month wheel is shown.
            // getFilterDate and the chart parameters read only the parts their type needs.
            if ("year".equals(filterType)) {
                yearDate = choiceDate;
                mYearTv.setText(getFilterDate());
                requestJkChart();
                requestRlChart();
            } else if ("month".equals(filterType)) {
                monthDate = choiceDate;
                mYearTv.setText(getFilterDate());
                requestJkChart();
                requestRlChart();
            } else if ("week".equals(filterType)) {
                weekDate = choiceDate;
                mYearTv.setText(getFilterDate());
                requestJkChart();
                requestRlChart();
            }

        });

        // Calendar.YEAR is 1, so year mode gives {true, false, false} and shows only the year
        // wheel. maxType 4 gives {true, true, false} for year and month, and maxType 5 shows all
        // three wheels.
        boolean[] types = new boolean[]{true, maxType > Calendar.YEAR, maxType > 4, false, false, false};

        BasePickerView pvTime = builder
                .setType(types)// 按筛选类别显示年/月/日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(18)//滚轮文字大小
                .setTitleSize(16)//标题文字大小
                .setTitleText(title)//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(0xff595959)//标题文字颜色
                .setSubmitColor(0xff477bfa)//确定按钮文字颜色
                .setCancelColor(0xff000000)//取消按钮文字颜色
                .setTitleBgColor(0xffffffff)//标题背景颜色 Night mode
                .setBgColor(0xffffffff)//滚轮背景颜色 Night mode
                .setTextColorCenter(0xff477bfa)//设置选中项的颜色
                .setDate(choiceCal)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate,endDate)//起始终止年月日设定
                .setLabel("年","月","日","时","分","秒")//默认设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true)//是否显示为对话框样式
                .build();

        Dialog pvDialog = pvTime.getDialog();
        if (pvDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            // Unlike the calorie board picker, this one also fixes the container width to the
            // screen width in pixels.
            params.width = Util.getScreenWidth(this);
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = pvDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
        pvTime.show();
    }

    /**
     * Shows the year/month/week popup under the filter label. Choosing an option resets that
     * type's anchor to today, updates the period label and both units, dismisses the popup and
     * reloads both charts. The calorie board and today's list are left alone.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void onFilterTypeChange() {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popView = layoutInflater.inflate(R.layout.view_nutritional_filter, null);

        // The popup width is 40dp converted to pixels, since PopupWindow takes pixel sizes.
        int popModelWidth = Util.dp2px(this, 40);

        //年
        TextView fYear = popView.findViewById(R.id.filter_year);
        fYear.setOnClickListener(v -> {
            filterType = "year";
            mFilterTv.setText("年");
            yearDate = DateHelper.getDate();

            mYearTv.setText(getFilterDate());
            mChart1UnitTv.setText(getFilterUnit());
            mChart2UnitTv.setText(getFilterUnit());

            filterPopup.dismiss();

            requestJkChart();
            requestRlChart();
        });

        //月
        TextView fMonth = popView.findViewById(R.id.filter_month);
        fMonth.setOnClickListener(v -> {
            filterType = "month";
            mFilterTv.setText("月");
            monthDate = DateHelper.getDate();

            mYearTv.setText(getFilterDate());
            mChart1UnitTv.setText(getFilterUnit());
            mChart2UnitTv.setText(getFilterUnit());

            filterPopup.dismiss();

            requestJkChart();
            requestRlChart();
        });

        //周
        TextView fWeek = popView.findViewById(R.id.filter_week);
        fWeek.setOnClickListener(v -> {
            filterType = "week";
            mFilterTv.setText("周");
            weekDate = DateHelper.getDate();

            mYearTv.setText(getFilterDate());
            mChart1UnitTv.setText(getFilterUnit());
            mChart2UnitTv.setText(getFilterUnit());

            filterPopup.dismiss();

            requestJkChart();
            requestRlChart();
        });

        // Highlights the current type: year and week use drawables, month uses a solid color, and
        // the other two options get a transparent background and dark text.
        if ("year".equals(filterType)) {
            fYear.setBackgroundResource(R.drawable.shape_year_choice);
            fYear.setTextColor(0xffffffff);
            fMonth.setBackgroundColor(0x00000000);
            fMonth.setTextColor(0xf0000000);
            fWeek.setBackgroundColor(0x00000000);
            fWeek.setTextColor(0xf0000000);
        } else if ("month".equals(filterType)) {
            fYear.setBackgroundColor(0x00000000);
            fYear.setTextColor(0xf0000000);
            fMonth.setBackgroundColor(0xff3478f5);
            fMonth.setTextColor(0xffffffff);
            fWeek.setBackgroundColor(0x00000000);
            fWeek.setTextColor(0xf0000000);
        } else if ("week".equals(filterType)) {
            fYear.setBackgroundColor(0x00000000);
            fYear.setTextColor(0xf0000000);
            fMonth.setBackgroundColor(0x00000000);
            fMonth.setTextColor(0xf0000000);
            fWeek.setBackgroundResource(R.drawable.shape_week_choice);
            fWeek.setTextColor(0xffffffff);
        }

        //设置pop宽高
        filterPopup = new PopupWindow(popView, popModelWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The popup built above is focusable with wrap-content height, and outside taps close it.
        // It drops 5dp below and 5dp to the left of the filter label.
        filterPopup.setOutsideTouchable(true);
        filterPopup.showAsDropDown(mFilterTv, -Util.dp2px(this, 5), Util.dp2px(this, 5));
    }

    /**
     * The dialog callback reloads every section, because one added record changes the board, both
     * charts and today's list.
     */
    private void addIntake() {
        AddIntakeDialog dialog = new AddIntakeDialog(this);
        dialog.show(() -> {
            requestDayStatistics();

            requestJkChart();
            requestRlChart();

            requestTodayIntake();
        });
    }


    private void jumpMoreIntake() {
        Intent intent = new Intent(this, IntakeListActivity.class);
        startActivity(intent);
    }

    /**
     * Deletes one record by id behind a loading dialog, and cancelling that dialog disposes the
     * request. finished releases the subscription and closes the dialog. Success reloads every
     * section, while failure shows a toast and reloads nothing.
     */
    private void delRecordByTodayIntake(int id) {
        LoadingDialog.build(this).show("正在删除", dialog -> RxUtil.stopDisposable(deleteDisposable));

        ApiRetrofit.execute(INutritionalDataService.class)
                .delete(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<String>() {
            @Override
            public void error(String msg) {
                super.error(msg);
                Toast.makeText(NutritionalDataActivity.this, "删除失败!",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void finished() {
                RxUtil.stopDisposable(deleteDisposable);
                LoadingDialog.dis();
            }

            @Override
            public void onSubscribe(Disposable d) {
                deleteDisposable = d;
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void success(String s) {
                Toast.makeText(NutritionalDataActivity.this, "删除成功!",Toast.LENGTH_SHORT).show();

                requestDayStatistics();

                requestJkChart();
                requestRlChart();

                requestTodayIntake();
            }
        });
    }

    /**
     * Single click handler for the bound views. The period label opens the period picker, and the
     * arrows beside it step the period back or forward.
     */
    @OnClick({R.id.id_title_back, R.id.year, R.id.set_time, R.id.more, R.id.add_btn, R.id
            .year_left, R.id.year_right, R.id.filter})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_title_back:
                finish();
                break;
            case R.id.set_time:
                showDateSelectedDialog();
                break;
            case R.id.year:
                onFilterDateChange();
                break;
            case R.id.year_left:
                onDateLeftChange();
                break;
            case R.id.year_right:
                onDateRightChange();
                break;
            case R.id.add_btn:
                addIntake();
                break;
            case R.id.more:
                jumpMoreIntake();
                break;
            case R.id.filter:
                onFilterTypeChange();
                break;
        }
    }

    /**
     * Disposing each stored subscription here keeps late responses from reaching the request
     * callbacks after the screen is gone. Unregistering matches the register in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxUtil.stopDisposable(dayStatisticsDisposable);
        RxUtil.stopDisposable(todayIntakeDisposable);
        RxUtil.stopDisposable(deleteDisposable);
        RxUtil.stopDisposable(intakeChartDisposable);
        RxUtil.stopDisposable(lineChartDisposable);
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void setStatusBar() {
        // Makes the status bar transparent and switches it to light mode.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.transparent), 0);
        StatusBarUtil.setLightMode(this);
    }

    //摄入数据有变更时
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(HeatRecordChangeEvent e) {
        requestDayStatistics();

        requestJkChart();
        requestRlChart();

        requestTodayIntake();
    }

    /**
     * 今日摄入记录适配器
     */
    private class FoodIntakeRecordsAdapter extends BaseQuickAdapter<FoodIntakeRecord, BaseViewHolder> {

        /**
         * Starts with an empty list, which requestTodayIntake replaces on success.
         */
        public FoodIntakeRecordsAdapter() {
            super(R.layout.item_nutritional_today_intake, new ArrayList<>());
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, FoodIntakeRecord item) {
            // Each field goes through getSaleString so a missing value still yields text. The
            // weight gets a g suffix.
            helper.setText(R.id.vv1, Helper.StrUtil.getSaleString(item.getFoodName()));
            helper.setText(R.id.vv2, Helper.StrUtil.getSaleString(item.getEntryTime()));
            helper.setText(R.id.vv3, Helper.StrUtil.getSaleString(item.getFoodWeight()) + "g");

            // The listener is set on every bind, so a recycled row deletes the record it currently
            // shows. The delete runs only after the user confirms in the dialog.
            helper.getView(R.id.v_del).setOnClickListener(v -> new MsgDialog(NutritionalDataActivity.this).setMsg("确定删除该条摄入记录？").setOk
                    ("确定").setCancel("取消").show(new MsgDialog.BtnClickCallBack() {

                @Override
                public void ok() {
                    delRecordByTodayIntake(item.getId());
                }
            }));

        }
    }

    /**
     * 总热量摄入/消耗图y轴Labels适配器
     */
    private static class XLabelsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        /**
         * Shows one row per label string, filled by requestRlChart in top-down order.
         */
        public XLabelsAdapter() {
            super(R.layout.item_rl_chart_y_label, new ArrayList<>());
        }

        @Override
        protected void convert(@NonNull @NotNull BaseViewHolder helper, String item) {
            helper.setText(R.id.text, item);
        }
    }

}
