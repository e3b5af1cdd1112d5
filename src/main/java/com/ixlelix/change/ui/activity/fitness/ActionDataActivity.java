/*
 * Shows statistics for one training action over a selected range (the existing comment on range
 * lists week, month and year): a 1RM line chart, a training-volume bar chart and a paged history
 * list. Selecting a tab goes through initTabView, which sets range, resets page and fires both
 * requests. The chart response feeds setOneRmChartData and then setVolumeChartData; the two share
 * x-axis labels through xArray and one formatter. The history response fills the adapter, and each
 * load-more advances page and requests the next page. The action id arrives as the intent extra
 * written by startActivity.
 */
package com.ixlelix.change.ui.activity.fitness;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.model.GradientColor;
import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.R;
import com.ixlelix.change.model.response.fitTools.FitTrainingActionHistoryEntity;
import com.ixlelix.change.model.response.fitTools.FitTrainingDataDotEntity;
import com.ixlelix.change.model.response.fitTools.FitTrainingDataUiEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IFitActionService;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.activity.fitness.components.ActionDataHistoryAdapter;
import com.ixlelix.change.util.ChangeUtils;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.DisplayUtil;
import com.ixlelix.change.util.ResUtil;
import com.ixlelix.change.wigdet.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class ActionDataActivity extends BaseActivity {

    @BindView(R.id.id_title_tv)
    TextView titleTv;
    @BindView(R.id.id_switch_left)
    TextView switchLeftTv;
    @BindView(R.id.id_switch_right)
    TextView switchRight;
    @BindView(R.id.id_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.id_switch_middle)
    TextView switchMiddle;
    @BindView(R.id.id_scrollview)
    NestedScrollView scrollView;
    @BindView(R.id.volumeChart)
    BarChart volumeChart;
    @BindView(R.id.volumeView)
    LinearLayout volumeView;
    @BindView(R.id.omeRmChart)
    LineChart omeRmChart;
    @BindView(R.id.omeRmView)
    LinearLayout omeRmView;

    /**
     * Read from the "actionId" extra in onCreate, defaulting to 0, and sent with every request.
     */
    private int actionId;
    //0 本周 1本月 2本年
    private int range = 0;
    /**
     * History page index: reset to 0 on each tab change, incremented before each load-more
     * request, and decremented again when a later page fails.
     */
    private int page = 0;
    private ActionDataHistoryAdapter adapter;
    /**
     * Shared x-axis labels for both charts, one per data point index. Null means the next chart
     * setter must build them; queryActionData sets it to null before each refresh.
     */
    private ArrayList<String> xArray = new ArrayList<>();
    /**
     * Maps an x value to its label by truncating it to an index into whatever list xArray holds at
     * draw time, so reassigning the field reaches both charts. An index past the end, or a null
     * list, gives an empty label.
     */
    private ValueFormatter axisValueFormatter = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            int index = (int) value;
            if (xArray != null && xArray.size() > index) {
                return xArray.get(index);
            }
            return "";
        }
    };

    /**
     * Entry point for other screens; the id passed here is the one every request below uses.
     */
    public static void startActivity(Context context, int actionId) {
        context.startActivity(new Intent(context, ActionDataActivity.class).putExtra("actionId", actionId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before the chart and list setup because those methods configure the
        // bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_action_data);
        ButterKnife.bind(this);
        actionId = getIntent().getIntExtra("actionId", 0);
        initChart();
        initListView();
        // initView selects the first tab, which already dispatches both requests. Their results
        // are delivered on the main thread, so they cannot run before onCreate returns; the
        // loading dialog shown next is therefore in place before queryActionData's finished()
        // dismisses it.
        initView();
        ChangeUtils.showLoadingDialog(getSupportFragmentManager(), null);

        initControlPanel();

    }

    /**
     * Configures both charts once: touch, description, legend and right axis are off, and the
     * labels sit below the bars or line. Both x axes step by 1 and share axisValueFormatter, so
     * each whole x value becomes the label at that index.
     */
    private void initChart() {
        omeRmChart.setTouchEnabled(false);
        omeRmChart.getDescription().setEnabled(false);

        XAxis xAxis = omeRmChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setTextColor(Color.parseColor("#999999"));
        xAxis.setGranularity(1);
        xAxis.setValueFormatter(axisValueFormatter);
        YAxis axisLeft = omeRmChart.getAxisLeft();
        axisLeft.setTextColor(Color.parseColor("#999999"));
        axisLeft.setLabelCount(5, true);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisLeft.setYOffset(-10f);
        axisLeft.setAxisLineColor(Color.parseColor("#F6F7F9"));
        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // A whole value prints without decimals and any other value with one, e.g. 60
                // gives "60Kg" and 62.5 gives "62.5Kg". queryActionData replaces this formatter
                // through updateChartUnit before any data is drawn.
                float modNum = value % 1;
                if (modNum == 0) {
                    return String.format(Locale.CHINESE, "%.0fKg", value);
                } else {
                    return String.format(Locale.CHINESE, "%.1fKg", value);
                }
            }
        });
        omeRmChart.getAxisRight().setEnabled(false);
        omeRmChart.getLegend().setEnabled(false);

        volumeChart.getDescription().setEnabled(false);
        volumeChart.setTouchEnabled(false);
        volumeChart.setHighlightFullBarEnabled(false);
        xAxis = volumeChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setTextColor(Color.parseColor("#999999"));
        xAxis.setGranularity(1);
        xAxis.setValueFormatter(axisValueFormatter);

        axisLeft = volumeChart.getAxisLeft();
        axisLeft.setTextColor(Color.parseColor("#999999"));
        axisLeft.setLabelCount(5, true);
        axisLeft.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisLeft.setYOffset(-10f);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setAxisLineColor(Color.parseColor("#F6F7F9"));
        // Volume bars always start from zero, whatever the smallest value is.
        axisLeft.setAxisMinimum(0);
        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.format(Locale.CHINESE, "%.0fKg", value);
            }
        });
        volumeChart.getAxisRight().setEnabled(false);
        volumeChart.getLegend().setEnabled(false);
    }

    /**
     * Replaces both left-axis formatters according to the unit in the response: 0 gives "Kg", any
     * other value gives "Lb". Both print without decimals, so 62.4 with unit 0 shows as "62Kg".
     */
    private void updateChartUnit(final int unit) {
        omeRmChart.getAxisLeft().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.format(Locale.CHINESE, "%.0f"+ (unit == 0 ? "Kg" : "Lb"), value);
            }
        });
        volumeChart.getAxisLeft().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.format(Locale.CHINESE, "%.0f"+(unit == 0 ? "Kg" : "Lb"), value);
            }
        });
    }

    //1RM表
    private void setOneRmChartData(List<FitTrainingDataDotEntity> oneRms) {
        // With no points the whole 1RM block is hidden and xArray is left null, which makes
        // setVolumeChartData build the labels itself.
        if (oneRms == null || oneRms.size() == 0) {
            omeRmView.setVisibility(View.GONE);
            return;
        }
        omeRmView.setVisibility(View.VISIBLE);
        List<Entry> oneRmValues = new ArrayList<>();
        List<Entry> yLimitValues = new ArrayList<>();
        List<Entry> highLightValues = new ArrayList<>();
        // Labels are rebuilt here from the 1RM points, and setVolumeChartData then reuses them.
        xArray = new ArrayList<>();
        SimpleDateFormat simpleDateFormat = getFormat();
        float maxY = 0;
        // maxY ends up as the y of the last point whose y is positive, not the largest one. For y
        // values 50, 70, 60 it is 60.
        for (int i = 0; i != oneRms.size(); i++) {
            FitTrainingDataDotEntity dataDotEntity = oneRms.get(i);
            if (dataDotEntity.getY() > 0) {
                maxY = dataDotEntity.getY();
            }
        }
        for (int i = 0; i != oneRms.size(); i++) {
            FitTrainingDataDotEntity dataDotEntity = oneRms.get(i);
            // Points with y of zero or below get no line or highlight entry, which leaves a gap,
            // but they still get a label and a reference point at maxY so the x positions stay
            // aligned.
            if (dataDotEntity.getY() > 0) {
                oneRmValues.add(new BarEntry(i, dataDotEntity.getY()));
                if (dataDotEntity.isDot()) {
                    highLightValues.add(new BarEntry(i, dataDotEntity.getY()));
                }
            }
            yLimitValues.add(new BarEntry(i, maxY));
            xArray.add(simpleDateFormat.format(new Date(dataDotEntity.getX())));
        }
        // Once the chart has data, the three sets are refilled in place by index: 0 is the main
        // line, 1 the highlighted dots and 2 the flat maxY line. This depends on the order in
        // which the else branch adds them.
        if (omeRmChart.getData() != null && omeRmChart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) omeRmChart.getData().getDataSetByIndex(0);
            LineDataSet set2 = (LineDataSet) omeRmChart.getData().getDataSetByIndex(1);
            LineDataSet set3 = (LineDataSet) omeRmChart.getData().getDataSetByIndex(2);
            set1.setValues(oneRmValues);
            set2.setValues(highLightValues);
            set3.setValues(yLimitValues);
            omeRmChart.getData().notifyDataChanged();
            omeRmChart.notifyDataSetChanged();
            omeRmChart.invalidate();
        } else {
            LineData data;
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            // Main 1RM line: smoothed, filled with the one-rm drawable and drawn without circles.
            LineDataSet set1 = new LineDataSet(oneRmValues, "");
            set1.setDrawValues(false);
            set1.setDrawIcons(false);
            set1.setDrawCircles(false);
            set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            set1.setLineWidth(1.5f);
            int lineColor = Color.parseColor("#28B03E");
            set1.setColor(lineColor);
            set1.setDrawFilled(true);
            set1.setFillDrawable(ContextCompat.getDrawable(this, R.drawable.bg_fit_chart_one_rm));
            dataSets.add(set1);

            // Points flagged by isDot: a near-invisible line with filled circles in the main line
            // colour, so only the dots show.
            LineDataSet set2 = new LineDataSet(highLightValues, "");
            set2.setDrawValues(false);
            set2.setDrawIcons(false);
            set2.setDrawCircles(true);
            set2.setLineWidth(0.01f);
            set2.setCircleColor(lineColor);
            set2.setCircleHoleColor(lineColor);
            dataSets.add(set2);

            // Flat line at maxY across every index, in the same colour as the main line.
            set2 = new LineDataSet(yLimitValues, "");
            set2.setDrawValues(false);
            set2.setDrawIcons(false);
            set2.setDrawCircles(false);
            set2.setLineWidth(0.01f);
            set2.setColor(lineColor);
            dataSets.add(set2);
            data = new LineData(dataSets);
            omeRmChart.setData(data);
            omeRmChart.invalidate();
        }
    }

    //训练量柱状表
    private void setVolumeChartData(List<FitTrainingDataDotEntity> values) {
        // An empty or null list hides the volume block and changes neither the chart nor xArray.
        if (values == null || values.size() == 0) {
            volumeView.setVisibility(View.GONE);
            return;
        }
        volumeView.setVisibility(View.VISIBLE);
        List<BarEntry> entries = new ArrayList<>();
        // simpleDateFormat stays null when the 1RM chart already filled xArray; the loop then adds
        // no labels and the bars reuse the 1RM labels index for index.
        SimpleDateFormat simpleDateFormat = null;
        if (xArray == null) {
            xArray = new ArrayList<>();
            simpleDateFormat = getFormat();
        }
        for (int i = 0; i != values.size(); i++) {
            FitTrainingDataDotEntity dataDotEntity = values.get(i);
            // Every point becomes a bar, including zero values, at x equal to its list index.
            entries.add(new BarEntry(i, dataDotEntity.getY()));
            if (simpleDateFormat != null) {
                xArray.add(simpleDateFormat.format(new Date(dataDotEntity.getX())));
            }
        }
        // Later refreshes only swap the entries, so the bar width chosen when the data was first
        // created stays the same after range changes.
        if (volumeChart.getData() != null && volumeChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) volumeChart.getData().getDataSetByIndex(0);
            set1.setValues(entries);
            volumeChart.getData().notifyDataChanged();
            volumeChart.notifyDataSetChanged();
            volumeChart.invalidate();
        } else {
            BarDataSet set1 = new BarDataSet(entries, "");
            set1.setDrawValues(false);
            set1.setDrawIcons(false);
            int startColor = Color.parseColor("#0EE1E7");
            int endColor = Color.parseColor("#28E6EB");
            List<GradientColor> gradientColors = new ArrayList<>();
            gradientColors.add(new GradientColor(startColor, endColor));
            set1.setGradientColors(gradientColors);
            BarData data = new BarData(set1);
            // 0.8 of each x step when range is 1, otherwise 0.5.
            if (range == 1) {
                data.setBarWidth(0.8f);
            } else {
                data.setBarWidth(0.5f);
            }
            volumeChart.setData(data);
            volumeChart.invalidate();
        }
    }

    /**
     * Label format for the current range, applied to each x as milliseconds since the epoch in the
     * device time zone: range 0 gives the abbreviated weekday, range 1 the day of the month, and
     * any other value the month number followed by the month character.
     */
    private SimpleDateFormat getFormat() {
        if (range == 0) {
            return new SimpleDateFormat("EEE", Locale.CHINESE);
        } else if (range == 1) {
            return new SimpleDateFormat("d", Locale.CHINESE);
        }
        return new SimpleDateFormat("M月", Locale.CHINESE);
    }


    private void queryActionData() {
        // Sends the action, the range and the device time zone id.
        ApiRetrofit.execute(IFitActionService.class).findTrainingData(actionId, range, TimeZone.getDefault().getID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<FitTrainingDataUiEntity>() {
                    @Override
                    public void success(FitTrainingDataUiEntity fitTrainingDataUiEntity) {
                        // A null body changes nothing, and the charts keep their previous data.
                        if (fitTrainingDataUiEntity != null) {
                            titleTv.setText(fitTrainingDataUiEntity.getActionName());
                            updateChartUnit(fitTrainingDataUiEntity.getUnit());
                            // Cleared so setOneRmChartData and setVolumeChartData rebuild labels
                            // for the new range; the 1RM call must come first for the volume chart
                            // to reuse its labels.
                            xArray = null;
                            setOneRmChartData(fitTrainingDataUiEntity.getOneRms());
                            setVolumeChartData(fitTrainingDataUiEntity.getWeights());
                        }
                    }

                    @Override
                    public void error(String msg) {
                        Toasty.error(msg);
                    }

                    @Override
                    public void finished() {
                        // Dismisses the loading dialog shown in onCreate.
                        ChangeUtils.dismissLoadingDialog(getSupportFragmentManager());
                    }
                });
    }

    private void queryActionHistoryData() {
        // Requests one page of history for the current range and the device time zone.
        ApiRetrofit.execute(IFitActionService.class).findTrainingHistoryByAction(actionId, page, range, TimeZone.getDefault().getID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<List<FitTrainingActionHistoryEntity>>() {
                    @Override
                    public void success(List<FitTrainingActionHistoryEntity> fitTrainingActionHistoryEntities) {
                        // Page 0 replaces the list, and later pages append to it. An empty first
                        // page shows the no-data footer, and a first page with entries removes it.
                        if (page == 0) {
                            adapter.setNewData(fitTrainingActionHistoryEntities);
                            if (fitTrainingActionHistoryEntities.size() == 0) {
                                adapter.setFooterView(getLayoutInflater().inflate(R.layout.view_no_data, null));
                            } else {
                                adapter.removeAllFooterView();
                            }
                        } else {
                            adapter.addData(fitTrainingActionHistoryEntities);
                            adapter.loadMoreComplete();
                        }
                        // Load-more stays on only when a page returned exactly 100 entries; any
                        // shorter page is taken as the last.
                        adapter.setEnableLoadMore(fitTrainingActionHistoryEntities.size() == 100);
                    }

                    @Override
                    public void error(String msg) {
                        CommonToast.normalShow(msg);
                        // A failed later page moves page back, so the next load-more asks for the
                        // same page again; a failed first page leaves the list as it was.
                        if (page > 0) {
                            page--;
                            adapter.loadMoreFail();
                        }
                    }
                });
    }

    private void initListView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Scrolling is left to the enclosing NestedScrollView, so the list does not scroll on its
        // own.
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new ActionDataHistoryAdapter();
        // The page is incremented before the request because queryActionHistoryData reads the
        // field.
        adapter.setOnLoadMoreListener(() -> {
            page++;
            queryActionHistoryData();
        }, recyclerView);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Sets the three tab captions and selects the first tab, which also starts the first load.
     */
    private void initView() {
        switchLeftTv.setText("本周");
        switchMiddle.setText("本月");
        switchRight.setText("本年");
        initTabView(0);
    }


    /**
     * Highlights the chosen tab, sets range to 0, 1 or 2 and then reloads both charts and the
     * history from page 0. Any other value leaves the tab colours and range unchanged but still
     * resets page and reloads.
     */
    private void initTabView(int selType) {
        switch (selType) {
            case 0:
                switchLeftTv.setTextColor(Color.parseColor("#ffffff"));
                switchMiddle.setTextColor(Color.parseColor("#FF007AFF"));
                switchRight.setTextColor(Color.parseColor("#FF007AFF"));
                switchLeftTv.setBackground(ResUtil.getDrawable(R.drawable.bg_switch_left_selected));
                switchMiddle.setBackground(ResUtil.getDrawable(R.drawable.bg_switch_middle_normal));
                switchRight.setBackground(ResUtil.getDrawable(R.drawable.bg_switch_right_normal));
                range = 0;
                break;
            case 1:
                switchLeftTv.setTextColor(Color.parseColor("#FF007AFF"));
                switchMiddle.setTextColor(Color.parseColor("#ffffff"));
                switchRight.setTextColor(Color.parseColor("#FF007AFF"));
                switchLeftTv.setBackground(ResUtil.getDrawable(R.drawable.bg_switch_left_normal));
                switchMiddle.setBackground(ResUtil.getDrawable(R.drawable.bg_switch_middle_selected));
                switchRight.setBackground(ResUtil.getDrawable(R.drawable.bg_switch_right_normal));
                range = 1;
                break;
            case 2:
                switchLeftTv.setTextColor(Color.parseColor("#FF007AFF"));
                switchMiddle.setTextColor(Color.parseColor("#FF007AFF"));
                switchRight.setTextColor(Color.parseColor("#ffffff"));
                switchLeftTv.setBackground(ResUtil.getDrawable(R.drawable.bg_switch_left_normal));
                switchMiddle.setBackground(ResUtil.getDrawable(R.drawable.bg_switch_middle_normal));
                switchRight.setBackground(ResUtil.getDrawable(R.drawable.bg_switch_right_selected));
                range = 2;
                break;
            default:
        }
        page = 0;
        queryActionData();
        queryActionHistoryData();
    }


    @OnClick({R.id.oneRmTitleText, R.id.weightVolumeTitleText})
    public void showInfoDialog(View view) {
        // Builds a bottom sheet that explains whichever title was tapped: the 1RM title gets the
        // 1RM text, and the other bound title gets the training-volume text.
        Dialog bottomDialog = new Dialog(ActionDataActivity.this,
                R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.dlg_fit_action_item_info, null);
        bottomDialog.setContentView(contentView);
        View closeBtnView = contentView.findViewById(R.id.closeButton);
        closeBtnView.setOnClickListener(v -> bottomDialog.dismiss());
        if (view.getId() == R.id.oneRmTitleText) {
            ((TextView)contentView.findViewById(R.id.titleText)).setText("1RM");
            ((TextView)contentView.findViewById(R.id.describesText)).setText(R.string.fit_1rm_info);
        } else {
            ((TextView)contentView.findViewById(R.id.titleText)).setText("训练量");
            ((TextView)contentView.findViewById(R.id.describesText)).setText(R.string.fit_training_volume);
        }
        // Read after setContentView, which attaches the view and gives it layout params to change.
        // The sheet takes the full screen width and the screen height minus 240dp.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = ChangeApplication.w_screen;
        layoutParams.height = ChangeApplication.h_screen - DisplayUtil.dp2px(240);
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.popupAnimation);
        bottomDialog.setCancelable(true);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.show();
    }

    @OnClick({R.id.id_title_back, R.id.id_switch_left, R.id.id_switch_middle, R.id.id_switch_right})
    public void onViewClicked(View view) {
        // Back closes the screen; each of the three tabs maps to range 0, 1 or 2 through
        // initTabView.
        switch (view.getId()) {
            case R.id.id_title_back:
                finish();
                break;
            case R.id.id_switch_left:
                initTabView(0);
                break;
            case R.id.id_switch_middle:
                initTabView(1);
                break;
            case R.id.id_switch_right:
                initTabView(2);
                break;
        }
    }

    void initControlPanel() {
        // Asks ApparatusControlPanel for a view keyed by StartTrainActivity; nothing is added when
        // it returns null.
        View v = ApparatusControlPanel.getView(StartTrainActivity.class);
        if (v != null) {
            View rootView = findViewById(R.id.content);
            ((RelativeLayout) rootView).addView(v);
            // The params are read after addView, because adding the view to the RelativeLayout is
            // what gives it RelativeLayout.LayoutParams, which this cast needs. The panel is then
            // pinned to the bottom with zero side margins.
            RelativeLayout.LayoutParams lParam = (RelativeLayout.LayoutParams) v.getLayoutParams();
            lParam.leftMargin = 0;
            lParam.rightMargin = 0;
            lParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            v.setLayoutParams(lParam);
        }
    }
}
