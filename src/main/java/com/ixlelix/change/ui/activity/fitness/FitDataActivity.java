/*
 * Shows the user's training summary for the current week, month or year: totals in text views, a
 * three-slice pie with matching percentage texts, and two bar charts for calories and training
 * volume. It can also capture part of the screen as an image to share or save. onCreate sets up
 * the views and charts once, then initTabView picks the period and initData fetches data for it;
 * each tab tap runs that same pair again. The range field ties these steps together: it is sent
 * with the request, checked when the response arrives, and chooses the x-label date format and the
 * bar width. Both bar charts share one x-axis formatter, which reads the label list rebuilt from
 * the calorie points.
 */
package com.ixlelix.change.ui.activity.fitness;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.model.GradientColor;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.eventBusBean.TrainDataEvent;
import com.ixlelix.change.model.response.fitTools.FitTrainingDataDotEntity;
import com.ixlelix.change.model.response.fitTools.FitTrainingDataUiEntity;
import com.ixlelix.change.model.response.user.UserHomeUiEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IFitActionService;
import com.ixlelix.change.network.protocol.IStatisticsService;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.view.dialog.ShareBottomDialog;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.DateFormat;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.ResUtil;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.wigdet.Toasty;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

/**
 * ButterKnife binds the views in onCreate, so no bound field may be read before that call.
 */
public class FitDataActivity extends BaseActivity {

    @BindView(R.id.id_switch_left)
    TextView switchLeft;
    @BindView(R.id.id_switch_middle)
    TextView switchMiddle;
    @BindView(R.id.id_switch_right)
    TextView switchRight;
    @BindView(R.id.id_title_tv)
    TextView titleText;
    @BindView(R.id.id_cal_tv)
    TextView caloriesTv;
    @BindView(R.id.id_cal_unit)
    TextView calorieUnit;
    @BindView(R.id.id_volume_tv)
    TextView trainVolumeTv;
    @BindView(R.id.id_volume_unit)
    TextView trainVolumeUnit;
    @BindView(R.id.id_day_tv)
    TextView trainDayTv;
    @BindView(R.id.id_time_tv)
    TextView trainTimeTv;
    @BindView(R.id.id_time_unit)
    TextView trainTimeUnit;
    @BindView(R.id.id_cal_chart)
    BarChart calChart;
    @BindView(R.id.id_volume_chart)
    BarChart volumeChart;
    @BindView(R.id.id_title_right_btn)
    ImageView shareButton;
    @BindView(R.id.id_pie_chart)
    PieChart pieChart;
    @BindView(R.id.strengthPerText)
    TextView strengthPerText;
    @BindView(R.id.aerobicPerText)
    TextView aerobicPerText;
    @BindView(R.id.flexibilityPerText)
    TextView flexibilityPerText;
    @BindView(R.id.timeRangeText)
    TextView timeRangeText;
    @BindView(R.id.userAvatar)
    ImageView userAvatarIV;
    @BindView(R.id.userNickName)
    TextView userNickName;

    /**
     * Selected period: 0 is week, 1 is month, 2 is year. It sets the request parameter, the
     * x-label format and the bar width, and it is compared against the range captured when a
     * request started.
     */
    private int range = 0;

    private ValueFormatter axisValueFormatter = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            // The x value is the bar's entry index, as assigned in setCalChartData and
            // setVolumeChartData; the cast drops any fraction, so 2.0 becomes 2.
            int index = (int) value;
            if (xArray != null && xArray.size() > index) {
                return xArray.get(index);
            } else {
                // A null list (initData sets it to null before the new labels are built) or an
                // index past the end gives a blank label.
                return "";
            }
        }
    };

    /**
     * One label per calorie point, in the same order; setCalChartData replaces it with a new list
     * on each response.
     */
    private ArrayList<String> xArray = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fit_data);
        ButterKnife.bind(this);
        // Order matters: views and charts are configured first, then initTabView sets range and
        // the date text, and initData reads that range for its request.
        initView();
        initCalChart();
        initChart();
        initTabView(0);
        initData();
    }

    /**
     * Configures the pie chart only; the bar charts are set up in initChart. Touch, rotation and
     * tap highlight are off, the centre has a white hole, and the legend is turned off because the
     * percentages appear in separate text views.
     */
    private void initCalChart() {

        //设置是否可以触摸
        pieChart.setTouchEnabled(false);
        pieChart.setUsePercentValues(true);
        //表格下面的小标记文字
        pieChart.getDescription().setEnabled(false);
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        //上下左右滑带适配
        pieChart.setExtraOffsets(0, 0, 0, 0);
        //是否绘制中间的空心
        pieChart.setDrawHoleEnabled(true);
        //空心的颜色
        pieChart.setHoleColor(Color.WHITE);
        //半透明空心的颜色
        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);
        //半透明空心的大小
        pieChart.setHoleRadius(56);
        pieChart.setTransparentCircleRadius(56);
        //是否显示百分比的值，false则显示的为实际值
        pieChart.setUsePercentValues(true);
        //是否绘制饼图中心的文字
        pieChart.setDrawCenterText(true);
        //设置初始旋转角度
        pieChart.setRotationAngle(0);
        //设置是否可以手动旋转
        pieChart.setRotationEnabled(false);
        //设置旋转的时候点中的tab是否高亮
        pieChart.setHighlightPerTapEnabled(false);
        //底部描述
        Legend legend = pieChart.getLegend();
        //设置显示在饼状图上面
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        //设置显示在饼状图右面
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        //设置显示位置为竖向
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        //是否在绘制时内部绘制
        legend.setDrawInside(false);
        // With the legend disabled, the alignment and orientation settings above only apply if it
        // is turned back on.
        legend.setEnabled(false);
    }

    /**
     * 设置数据
     */
    private void setData(FitTrainingDataUiEntity dataUiEntity) {
        // 饼图数据
        ArrayList<PieEntry> yVals1 = new ArrayList<>();

        // The text views and the slices use the same three per-category values; each text shows
        // its value times 100 with a percent sign.
        strengthPerText.setText(String.format(Locale.CHINESE, "%d%%", dataUiEntity.getStrengthPer() * 100));
        aerobicPerText.setText(String.format(Locale.CHINESE, "%d%%", dataUiEntity.getAerobicPer() * 100));
        flexibilityPerText.setText(String.format(Locale.CHINESE, "%d%%", dataUiEntity.getFlexibilityPer() * 100));

        // The slice order matches the colour order below: strength, aerobic, flexibility.
        yVals1.add(new PieEntry(dataUiEntity.getStrengthPer().floatValue(), ""));
        yVals1.add(new PieEntry(dataUiEntity.getAerobicPer().floatValue(), ""));
        yVals1.add(new PieEntry(dataUiEntity.getFlexibilityPer().floatValue(), ""));

        PieDataSet dataSet = new PieDataSet(yVals1, "");
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(5f);

        ArrayList<Integer> colors = new ArrayList<>();

        colors.add(Color.parseColor("#FD5E5E"));
        colors.add(Color.parseColor("#11D5DA"));
        colors.add(Color.parseColor("#489CFF"));
        dataSet.setColors(colors);
        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(0f);
        dataSet.setValueLinePart2Length(0f);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        // Slice values are not drawn, so the PercentFormatter and text size set below only take
        // effect if drawing is turned back on.
        dataSet.setDrawValues(false);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        pieChart.setData(data);

        // undo all highlights
        pieChart.highlightValues(null);
        pieChart.invalidate();
        // The volume chart's y-axis unit is refreshed here, so it follows the unit of each
        // response.
        updateChartUnit(dataUiEntity.getUnit());
    }

    /**
     * Fills the fixed texts and shows the cached user's avatar and nickname. With no cached user,
     * the header keeps its layout defaults. A null avatar loads an empty Uri instead of passing
     * null.
     */
    private void initView() {
        titleText.setText("我的训练数据");
        switchLeft.setText("本周");
        switchMiddle.setText("本月");
        switchRight.setText("本年");
        shareButton.setVisibility(View.VISIBLE);
        shareButton.setImageResource(R.drawable.ic_share_blue);
        UserHomeUiEntity entity = UserDataManager.getUserData();
        if (entity != null) {
            Glide.with(this).load(Uri.parse(entity.getAvatar() != null ? entity.getAvatar() : "")).into(userAvatarIV);
            userNickName.setText(entity.getNickname());
        }
    }


    /**
     * Draws a view into a new ARGB_8888 bitmap of its current size, over a white background so
     * transparent areas come out white in the JPEG. The view is laid out again at its layout-param
     * size before drawing.
     */
    public static Bitmap getCacheBitmapFromView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.layout(0, 0, view.getLayoutParams().width, view.getLayoutParams().height);
        view.draw(canvas);
        return bitmap;
    }

    @OnClick(R.id.id_title_right_btn)
    public void clickShare(View view) {
        // The header and footer are shown only for the capture, so they appear in the shared
        // image; they are hidden again afterwards.
        findViewById(R.id.shareContentHeader).setVisibility(View.VISIBLE);
        findViewById(R.id.shareContentFooter).setVisibility(View.VISIBLE);
        // The 100 ms delay lets a layout pass place the newly visible header and footer before the
        // view is drawn into the bitmap.
        new Handler().postDelayed(() -> {
            Bitmap bitmap = getCacheBitmapFromView(findViewById(R.id.shareContent));
            if (bitmap == null) {
                showToast("生成分享海报失败，请重试！");
                return;
            }
            findViewById(R.id.shareContentHeader).setVisibility(View.GONE);
            findViewById(R.id.shareContentFooter).setVisibility(View.GONE);

            UMImage image = new UMImage(this, bitmap);
            image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
            // This second assignment replaces the first, so QUALITY is the style in effect.
            image.compressStyle = UMImage.CompressStyle.QUALITY;
            // Each target either saves the bitmap to the gallery or passes the same UMImage to
            // shareAction; the cancel button only closes the dialog.
            new ShareBottomDialog(this).builder()
                    .setTitle("分享到")
                    .setShareDownload("", v -> {
                        if (saveImageToGallery(bitmap)) {
                            Toasty.success("已保存至相册");
                        } else {
                            Toasty.error("保存失败");
                        }
                    })
                    .setShareWechat("", v -> shareAction(image, SHARE_MEDIA.WEIXIN, "微信"))
                    .setShareWechatCircle("", v -> shareAction(image, SHARE_MEDIA.WEIXIN_CIRCLE, "朋友圈"))
                    .setShareSina("", v -> shareAction(image, SHARE_MEDIA.SINA, "微博"))
                    .setShareQQ("", v -> shareAction(image, SHARE_MEDIA.QQ, "QQ"))
                    .setShareQZone("", v -> shareAction(image, SHARE_MEDIA.QZONE, "QQ空间"))
                    .setNegativeButton(getResources().getString(R.string.cacle), v -> {

                    })
                    .show();
        }, 100);
    }

    /**
     * Shares the captured image to one platform. When a share completes, it reports it to the
     * statistics service and ignores the reply. On error or cancel, it shows a toast naming the
     * platform.
     */
    private void shareAction(UMImage image, SHARE_MEDIA shareMedia, String platformMsg) {
        new ShareAction(this).setPlatform(shareMedia).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA shareMedia) {
                L.d("分享开始的回调");
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                // Both subscribe and observe use the IO scheduler, since the success callback
                // touches no views.
                ApiRetrofit.execute(IStatisticsService.class).recordShare(9, 0, null)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io()).subscribe(new ChangeObserver<Object>() {
                    @Override
                    public void success(Object dataUiEntity) {

                    }
                });
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                CommonToast.normalShow(share_media + "分享失败啦");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                CommonToast.normalShow(share_media + "分享取消了");
            }
        }).withMedia(image).share();
    }

    /**
     * Writes the bitmap as a quality-100 JPEG named by the current time in milliseconds, in an
     * images folder inside a folder named after the package on external storage. It then adds the
     * image to MediaStore and starts a media scan. Returns false if writing or inserting fails,
     * and returns true before the asynchronous scan finishes.
     */
    public boolean saveImageToGallery(Bitmap bmp) {
        // 首先保存图片
        //注意：android的文件系统区分大小写
        String fileName = System.currentTimeMillis() + ".jpg";
        File appDir = new File(Environment.getExternalStorageDirectory(), getPackageName());
        File appDir2 = new File(appDir, "images");
        File file = null;
        // If the folder can neither be created nor already exists, file stays null; the
        // FileOutputStream constructor then throws, and the catch below returns false.
        if (!appDir2.mkdirs() && !appDir2.isDirectory()) {
            //目录不存在，创建失败
        } else {
            file = new File(appDir2, fileName);
        }

        try {
            FileOutputStream fos = new FileOutputStream(file);
            //通过io流的方式来压缩保存图片
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        // 其次把文件插入到系统图库
        try {
            // Adds the written file's image to the system image store, with fileName as its title.
            MediaStore.Images.Media.insertImage(this.getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        }
        // 最后通知图库更新
        MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, null, (path, uri) -> {
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(uri);
            sendBroadcast(intent);
        });
        return true;
    }

    /**
     * Highlights tab index (0 week, 1 month, 2 year), stores it in range, and computes the start
     * of that period with the current moment as the end. It shows both dates as yyyy-MM-dd and
     * posts a TrainDataEvent carrying the range. It does not fetch data; callers follow it with
     * initData. An index outside 0 to 2 leaves range and the tab styles unchanged and shows today
     * to today.
     */
    private void initTabView(int index) {
        Calendar calendar = Calendar.getInstance();
        // Both start as the current moment; end keeps it, and each case replaces start after
        // moving the calendar.
        Date start = calendar.getTime();
        Date end = calendar.getTime();
        // Clearing hour, minute and second moves start to the beginning of its day; milliseconds
        // are not cleared.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        switch (index) {
            case 0:
                switchLeft.setTextColor(Color.parseColor("#ffffff"));
                switchMiddle.setTextColor(Color.parseColor("#FF007AFF"));
                switchRight.setTextColor(Color.parseColor("#FF007AFF"));
                switchLeft.setBackground(ResUtil.getDrawable(R.drawable.bg_switch_left_selected));
                switchMiddle.setBackground(ResUtil.getDrawable(R.drawable.bg_switch_middle_normal));
                switchRight.setBackground(ResUtil.getDrawable(R.drawable.bg_switch_right_normal));
                range = 0;
                //周一为一周的开始，周日算作上一周
                if (calendar.get(Calendar.DAY_OF_WEEK) == 1) {
                    calendar.set(Calendar.DAY_OF_WEEK, 2);
                    calendar.add(Calendar.DATE, -7);
                } else {
                    calendar.set(Calendar.DAY_OF_WEEK, 2);
                }
                start = calendar.getTime();
                break;
            case 1:
                switchLeft.setTextColor(Color.parseColor("#FF007AFF"));
                switchMiddle.setTextColor(Color.parseColor("#ffffff"));
                switchRight.setTextColor(Color.parseColor("#FF007AFF"));
                switchLeft.setBackground(ResUtil.getDrawable(R.drawable.bg_switch_left_normal));
                switchMiddle.setBackground(ResUtil.getDrawable(R.drawable.bg_switch_middle_selected));
                switchRight.setBackground(ResUtil.getDrawable(R.drawable.bg_switch_right_normal));
                range = 1;
                // For example, on the 17th this gives the 1st of the same month at midnight.
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                start = calendar.getTime();
                break;
            case 2:
                switchLeft.setTextColor(Color.parseColor("#FF007AFF"));
                switchMiddle.setTextColor(Color.parseColor("#FF007AFF"));
                switchRight.setTextColor(Color.parseColor("#ffffff"));
                switchLeft.setBackground(ResUtil.getDrawable(R.drawable.bg_switch_left_normal));
                switchMiddle.setBackground(ResUtil.getDrawable(R.drawable.bg_switch_middle_normal));
                switchRight.setBackground(ResUtil.getDrawable(R.drawable.bg_switch_right_selected));
                range = 2;
                // This gives the first day of the current year at midnight.
                calendar.set(Calendar.DAY_OF_YEAR, 1);
                start = calendar.getTime();
                break;
        }
        // Only the date is shown, so the time of day in start and end never appears.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        timeRangeText.setText(String.format(Locale.CHINESE, "%s到%s", format.format(start), format.format(end)));
        TrainDataEvent event = new TrainDataEvent();
        event.setRange(range);
        // Posted on every call, including the first one from onCreate.
        EventBus.getDefault().post(event);
    }


    /**
     * Chooses the x-label format for range. Week shows the weekday abbreviation in Chinese, month
     * shows the day of the month, and year shows the month number followed by 月. For example, a
     * point on the 5th shows as 5 in month view. Any range other than 0 or 1 uses the year format.
     */
    private SimpleDateFormat getFormat() {
        if (range == 0) {
            return new SimpleDateFormat("EEE", Locale.CHINESE);
        } else if (range == 1) {
            return new SimpleDateFormat("d", Locale.CHINESE);
        } else {
            return new SimpleDateFormat("M月", Locale.CHINESE);
        }
    }


    /**
     * Configures both bar charts the same way apart from colours and y units. Touch is off, x
     * labels sit at the bottom with no grid, y labels are drawn inside the chart with five evenly
     * spaced ticks from 0, and there is no right axis or legend.
     */
    private void initChart() {
        calChart.getDescription().setEnabled(false);
        calChart.setTouchEnabled(false);
        calChart.setHighlightFullBarEnabled(false);

        XAxis xAxis = calChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        // Granularity 1 keeps x labels on whole numbers, which are the entry indexes the shared
        // formatter maps into xArray.
        xAxis.setGranularity(1f);
        xAxis.setTextColor(Color.parseColor("#999999"));
        xAxis.setValueFormatter(axisValueFormatter);



        YAxis axisLeft = calChart.getAxisLeft();
        axisLeft.setTextColor(Color.parseColor("#999999"));
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeft.setAxisLineColor(Color.parseColor("#F6F7F9"));
        axisLeft.setLabelCount(5, true);
        // This second setPosition call replaces OUTSIDE_CHART above, so the labels are drawn
        // inside the chart.
        axisLeft.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisLeft.setYOffset(-10f);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setAxisMinimum((float) 0);
        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.format(Locale.CHINESE, "%.0fKcal", value);
            }
        });

        calChart.getAxisRight().setEnabled(false);
        calChart.getLegend().setEnabled(false);

        volumeChart.getDescription().setEnabled(false);
        volumeChart.setTouchEnabled(false);
        volumeChart.setHighlightFullBarEnabled(false);

        XAxis xAxis1 = volumeChart.getXAxis();
        xAxis1.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis1.setDrawGridLines(false);
        xAxis1.setDrawAxisLine(true);
        xAxis1.setTextColor(Color.parseColor("#999999"));
        xAxis1.setGranularity(1f);
        xAxis1.setValueFormatter(axisValueFormatter);

        YAxis axisLeft1 = volumeChart.getAxisLeft();
        axisLeft1.setTextColor(Color.parseColor("#999999"));
        axisLeft1.setLabelCount(5, true);
        axisLeft1.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisLeft1.setYOffset(-10f);
        axisLeft1.setDrawAxisLine(false);
        axisLeft1.setAxisLineColor(Color.parseColor("#F6F7F9"));
        axisLeft1.setAxisMinimum((float) 0);
        // This Kg formatter is only the starting one; updateChartUnit replaces it with Kg or Lb
        // once data arrives.
        axisLeft1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.format(Locale.CHINESE, "%.0fKg", value);
            }
        });
        volumeChart.getAxisRight().setEnabled(false);
        volumeChart.getLegend().setEnabled(false);
    }


    /**
     * Unit 0 means Kg and any other value means Lb. The new formatter shows on the next redraw,
     * which setVolumeChartData triggers when the response has weights.
     */
    private void updateChartUnit(int unit) {
        volumeChart.getAxisLeft().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.format(Locale.CHINESE, "%.0f".concat(unit == 0 ? "Kg" : "Lb"), value);
            }
        });
    }

    /**
     * Turns calorie points into bars at x = 0, 1, 2 and so on, and rebuilds xArray with one label
     * per point. Each label formats the point's x as epoch milliseconds using getFormat. For
     * example, three points in week view give bars at 0, 1 and 2, labelled with their weekday
     * abbreviations.
     */
    private void setCalChartData(List<FitTrainingDataDotEntity> list) {
        List<BarEntry> entries = new ArrayList<>();
        xArray = new ArrayList<>();
        SimpleDateFormat format = getFormat();
        // An empty list gives no bars and an empty label list.
        for (int i = 0; i != list.size(); i++) {
            FitTrainingDataDotEntity dotEntity = list.get(i);
            entries.add(new BarEntry(i, dotEntity.getY().floatValue()));
            xArray.add(format.format(new Date(dotEntity.getX())));
        }
        // When a data set already exists, its values are replaced and the bar width is set again
        // for the current range. The gradient is set only in the branch below, the first time the
        // chart gets data.
        if (calChart.getData() != null && calChart.getData().getDataSetCount() > 0) {
            ((BarDataSet) calChart.getData().getDataSetByIndex(0)).setValues(entries);
            // Month view uses wider bars (0.8 of each slot) for its many points; week and year use
            // 0.5.
            calChart.getData().setBarWidth(range == 1 ? 0.8f : 0.5f);
            // notifyDataChanged recomputes the data's minimum and maximum, then
            // notifyDataSetChanged recomputes the axes from them; both are needed after setValues.
            calChart.getData().notifyDataChanged();
            calChart.notifyDataSetChanged();
            calChart.invalidate();
        } else {

            BarDataSet dataSet = new BarDataSet(entries, "");
            dataSet.setDrawValues(false);
            dataSet.setDrawIcons(false);
            //设置每个柱子的浓度
            int gradientFromColor = Color.parseColor("#FD5151");
            int gradientToColor = Color.parseColor("#FF7070");
            List<GradientColor> gradientColors = new ArrayList<GradientColor>();
            gradientColors.add(new GradientColor(gradientFromColor, gradientToColor));
            dataSet.setGradientColors(gradientColors);


            BarData barData = new BarData(dataSet);
            if (range == 1) {
                barData.setBarWidth(0.8f);
            } else {
                barData.setBarWidth(0.5f);
            }
            calChart.setData(barData);
            calChart.invalidate();
        }
        // Also redraws the container view that holds the chart.
        findViewById(R.id.id_cal_view).invalidate();
    }

    /**
     * Works like setCalChartData for weight points but builds no labels. This chart's x labels
     * come, by index, from xArray built from the calorie list. They match only when both lists
     * hold the same dates in the same order; if the calorie list is null, xArray stays null and
     * every label is blank.
     */
    private void setVolumeChartData(List<FitTrainingDataDotEntity> list) {
        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i != list.size(); i++) {
            FitTrainingDataDotEntity dotEntity = list.get(i);
            entries.add(new BarEntry(i, dotEntity.getY().floatValue()));
        }
        if (volumeChart.getData() != null && volumeChart.getData().getDataSetCount() > 0) {
            ((BarDataSet) volumeChart.getData().getDataSetByIndex(0)).setValues(entries);
            volumeChart.getData().setBarWidth(range == 1 ? 0.8f : 0.5f);
            volumeChart.getData().notifyDataChanged();
            volumeChart.notifyDataSetChanged();
            volumeChart.invalidate();
        } else {

            BarDataSet dataSet = new BarDataSet(entries, "");
            dataSet.setDrawValues(false);
            dataSet.setDrawIcons(false);
            //设置每个柱子的浓度
            int gradientFromColor = Color.parseColor("#0EE1E7");
            int gradientToColor = Color.parseColor("#28E6EB");
            List<GradientColor> gradientColors = new ArrayList<GradientColor>();
            gradientColors.add(new GradientColor(gradientFromColor, gradientToColor));
            dataSet.setGradientColors(gradientColors);


            BarData barData = new BarData(dataSet);
            if (range == 1) {
                barData.setBarWidth(0.8f);
            } else {
                barData.setBarWidth(0.5f);
            }
            volumeChart.setData(barData);
            volumeChart.invalidate();
        }
        findViewById(R.id.id_volume_view).invalidate();
    }


    private void initData() {
        // Captures the range at request time so a response for a tab the user has since left can
        // be dropped. For example, week is requested (0), the user taps month (range becomes 1),
        // and the week response arrives: 0 != 1, so it is ignored.
        final int requestRange = range;
        // Sends the device's time-zone ID with the range; the request runs on an IO thread and
        // results are delivered on the main thread.
        ApiRetrofit.execute(IFitActionService.class).findTrainingData(0, range, TimeZone.getDefault().getID())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ChangeObserver<FitTrainingDataUiEntity>() {
            @Override
            public void success(FitTrainingDataUiEntity dataUiEntity) {
                if (dataUiEntity != null && requestRange == range) {
                    setViewData(dataUiEntity);
                    setData(dataUiEntity);
                    // Cleared so that, if no calorie list comes back, the formatter shows blank
                    // labels instead of the previous period's.
                    xArray = null;
                    if (dataUiEntity.getCalories() != null) {
                        setCalChartData(dataUiEntity.getCalories());

                    }
                    if (dataUiEntity.getWeights() != null) {

                        setVolumeChartData(dataUiEntity.getWeights());
                    }
                }
            }

            @Override
            public void error(String msg) {
                // Errors are not checked against the range, so the message of an earlier request
                // is still shown.
                Toasty.error(msg);
            }
        });
    }

    /**
     * Fills the summary texts, switching to a larger unit above 1000. Calories above 1000 are
     * divided by 1000 and paired with the kcal unit string; otherwise the raw value is paired with
     * the Cal string.
     */
    private void setViewData(FitTrainingDataUiEntity dataUiEntity) {
        if (dataUiEntity.getCalorie() > 1000) {
            calorieUnit.setText(R.string.unit_kcal);
            caloriesTv.setText(StringUtils.toIntString(dataUiEntity.getCalorie() / 1000));
        } else {
            calorieUnit.setText(R.string.unit_Cal);
            caloriesTv.setText(StringUtils.toIntString(dataUiEntity.getCalorie()));
        }
        // Weight above 1000 is shown in tonnes with T, whatever the unit setting. For example,
        // 2500 becomes 2500 / 1000 = 2.5 before formatting.
        if (dataUiEntity.getWeight() > 1000) {
            trainVolumeTv.setText(DateFormat.prettyDoubleToString(dataUiEntity.getWeight() / 1000));
            trainVolumeUnit.setText("T");
        } else {
            if (dataUiEntity.getUnit() == 0) {
                trainVolumeTv.setText(StringUtils.toIntString(dataUiEntity.getWeight()));
                trainVolumeUnit.setText("Kg");
            } else {
                // For a non-zero unit the value is multiplied by 2.2, so 100 becomes 220 LB. The
                // 1000 threshold above is checked before this conversion.
                trainVolumeTv.setText(StringUtils.toIntString(dataUiEntity.getWeight() * 2.2));
                trainVolumeUnit.setText("LB");
            }
        }
        trainDayTv.setText(StringUtils.toIntString(dataUiEntity.getDay()));
        trainTimeTv.setText(DateFormat.fitTimeToString(dataUiEntity.getDuration()));
        trainTimeUnit.setText(DateFormat.fitTimeToUnit(dataUiEntity.getDuration()));
    }

    /**
     * Each tab tap sets range through initTabView before calling initData, which reads range for
     * both the request and the stale-response check.
     */
    @OnClick({R.id.id_title_back, R.id.id_switch_left, R.id.id_switch_right, R.id.id_switch_middle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_title_back:
                finish();
                break;
            case R.id.id_switch_left:
                initTabView(0);
                initData();
                break;
            case R.id.id_switch_middle:
                initTabView(1);
                initData();
                break;
            case R.id.id_switch_right:
                initTabView(2);
                initData();
                break;
            default:
                break;
        }
    }
}
