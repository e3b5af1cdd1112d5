/*
 * Shows a per-day weather list for an area. onCreate takes the area name from the launch Intent or
 * saved state, sets the title, attaches a WeatherAdapter to the RecyclerView and calls request.
 * request shows the StatusView loading state and calls NewHomeApi.getWeatherList on a new thread.
 * On the main thread it fills the adapter and either hides the status view or shows an empty
 * message; on failure it shows a retry prompt that calls request again. The adapter turns each
 * WeatherResponse into a row with a date label, a relative day name, and day and night weather,
 * temperature, wind and icon.
 */
package com.ixlelix.change.ui.activity.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.ixlelix.change.R;
import com.ixlelix.change.model.newhome.WeatherResponse;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.NewHomeApi;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.common.StatusView;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.Helper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("NonConstantResourceId")
public class WeatherListActivity extends BaseActivity {

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.status_view)
    StatusView mStatusView;

    /**
     * Area name used for the title and the query; stored under "extra_data" in both the Intent and
     * the saved state.
     */
    String area;

    public static Intent getIntent(Context context, String area) {
        Intent intent = new Intent(context, WeatherListActivity.class);
        intent.putExtra("extra_data", area);
        return intent;
    }

    WeatherAdapter adapter;
    /**
     * Holds the single request in flight, so that a new request or onDestroy can cancel it.
     */
    Disposable disposable;


    private void request() {
        mStatusView.showLoading();
        // The retry prompt can call request again while an older call is still pending, so that
        // call is stopped first.
        Helper.RxUtil.stopDisposable(disposable);
        // Helper.StrUtil.getSaleString is applied to area before the call; the other two arguments
        // are always empty strings.
        ApiRetrofit.execute(NewHomeApi.class)
                .getWeatherList(Helper.StrUtil.getSaleString(area),"","")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<List<WeatherResponse>>() {
                    @Override
                    public void error(String msg) {
                        super.error(msg);
                        CommonToast.show(msg);
                        // The abnormal view doubles as a retry button: tapping it reruns request,
                        // which shows loading again first.
                        mStatusView.showAbnormal("加载失败，点击重试", v -> request());
                    }

                    @Override
                    public void finished() {
                        super.finished();
                        Helper.RxUtil.stopDisposable(disposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void success(List<WeatherResponse> resp) {
                        super.success(resp);
                        // The new data replaces the list even when it is empty, so old rows are
                        // not left visible under the empty message.
                        adapter.setNewData(resp);
                        if (Helper.SetUtil.isListValid(resp)){
                            mStatusView.dis();
                        }else {
                            mStatusView.showAbnormal("暂无数据");
                        }
                    }
                });
    }

    @OnClick({R.id.id_title_back})
    @SuppressLint({"NonConstantResourceId", "UnsafeIntentLaunch"})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_title_back:
                finish();
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activtity_weather_list);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // Saved state wins over the Intent. A missing value is null from the Intent or empty from
        // the bundle, and either way the title text is left as it is.
        area = savedInstanceState == null ? getIntent().getStringExtra("extra_data") : savedInstanceState.getString("extra_data", "");
        if (area!=null&&!area.isEmpty()){
            ((TextView)findViewById(R.id.id_title_tv)).setText(area + "天气");
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before request runs, because success writes straight into it.
        mRecyclerView.setAdapter(adapter = new WeatherAdapter());
        request();
    }


    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("extra_data", area);
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops a late response from updating views after the activity is gone.
        Helper.RxUtil.stopDisposable(disposable);
        super.onDestroy();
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


    /**
     * Backed by item_weather; it starts with an empty ArrayList and gets its rows from setNewData.
     */
    private static class WeatherAdapter extends BaseQuickAdapter<WeatherResponse, BaseViewHolder> {
        public WeatherAdapter() {
            super(R.layout.item_weather, new ArrayList<>());
        }

        /**
         * Returns two elements: the "MM-dd" label, then the day name. Null, empty or
         * shorter-than-eight input, and any parse error, all yield {"--", "今天"}.
         */
        private String[] formatDateAndWeek(String daytime) {
            if (daytime == null || daytime.isEmpty()) {
                return new String[]{"--", "今天"};
            }
            try {
                // 假设daytime格式为 "yyyyMMdd"
                if (daytime.length() >= 8) {
                    // Only the first eight characters are read: 0–3 as year, 4–5 as month, 6–7 as
                    // day, so any trailing text is ignored.
                    String year = daytime.substring(0, 4);
                    String month = daytime.substring(4, 6);
                    String day = daytime.substring(6, 8);

                    // 创建当前日期和目标日期的Calendar
                    Calendar today = Calendar.getInstance();
                    Calendar targetDate = Calendar.getInstance();
                    // Calendar months are zero-based, hence the minus one. Calendar is lenient by
                    // default, so an out-of-range month or day rolls over, while non-digit text
                    // throws NumberFormatException and ends in the catch.
                    targetDate.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));

                    // 清除时间部分，只比较日期
                    today.set(Calendar.HOUR_OF_DAY, 0);
                    today.set(Calendar.MINUTE, 0);
                    today.set(Calendar.SECOND, 0);
                    today.set(Calendar.MILLISECOND, 0);

                    targetDate.set(Calendar.HOUR_OF_DAY, 0);
                    targetDate.set(Calendar.MINUTE, 0);
                    targetDate.set(Calendar.SECOND, 0);
                    targetDate.set(Calendar.MILLISECOND, 0);

                    // 计算日期差
                    long diffInMillis = targetDate.getTimeInMillis() - today.getTimeInMillis();
                    // Both times sit at midnight, so the millisecond gap divides into days; for
                    // example a target two days ahead gives 172,800,000 / 86,400,000 = 2. The
                    // integer division truncates toward zero.
                    long diffInDays = diffInMillis / (24 * 60 * 60 * 1000);

                    // A difference of 0, 1 or 2 gives 今天, 明天 or 后天. Every other value, including
                    // negative ones for past days, gives 周 followed by getWeekDay's character.
                    String week;
                    if (diffInDays == 0) {
                        week = "今天";
                    } else if (diffInDays == 1) {
                        week = "明天";
                    } else if (diffInDays == 2) {
                        week = "后天";
                    } else if (diffInDays > 0 && diffInDays <= 7) {
                        week = "周" + getWeekDay(targetDate);
                    } else {
                        // 超过一周显示具体日期的星期
                        week = "周" + getWeekDay(targetDate);
                    }

                    // Month and day keep the zero-padded text taken from the input, joined by a
                    // hyphen.
                    return new String[]{month + "-" + day, week};
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return new String[]{"--", "今天"};
        }

        private String getWeekDay(Calendar calendar) {
            // Maps Calendar.DAY_OF_WEEK to its weekday character; the empty default is reached
            // only for a value outside SUNDAY to SATURDAY.
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            switch (dayOfWeek) {
                case Calendar.SUNDAY:
                    return "日";
                case Calendar.MONDAY:
                    return "一";
                case Calendar.TUESDAY:
                    return "二";
                case Calendar.WEDNESDAY:
                    return "三";
                case Calendar.THURSDAY:
                    return "四";
                case Calendar.FRIDAY:
                    return "五";
                case Calendar.SATURDAY:
                    return "六";
                default:
                    return "";
            }
        }

        /**
         * Keywords are tested in a fixed order, so text containing both 晴 and 雨 gets the sunny
         * icon. Null or unmatched text gets the default icon, and toLowerCase leaves the Chinese
         * characters it checks unchanged.
         */
        private int getWeatherIcon(String weather) {
            if (weather == null) return R.drawable.ic_weather_default;
            String weatherLower = weather.toLowerCase();

            if (weatherLower.contains("晴")) {
                return R.drawable.ic_weather_sunny;
            } else if (weatherLower.contains("云") || weatherLower.contains("阴")) {
                return R.drawable.ic_weather_cloudy;
            } else if (weatherLower.contains("雨")) {
                return R.drawable.ic_weather_rainy;
            } else if (weatherLower.contains("雪")) {
                return R.drawable.ic_weather_snowy;
            } else {
                return R.drawable.ic_weather_default;
            }
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, WeatherResponse item) {
            // 日期和星期
            String[] dateWeek = formatDateAndWeek(item.getDaytime());
            helper.setText(R.id.tv_date, dateWeek[0])
                    .setText(R.id.tv_week, dateWeek[1]);

            // 白天信息
            String dayWeather = item.getDayWeather();
            String dayTemp = item.getDayAirTemperature();
            String dayWind = item.getDayWindDirection();
            String dayPower = item.getDayWindPower();

            // Null fields fall back to 未知, -- or empty text. The °C suffix is always added, so a
            // missing temperature shows --°C, and missing wind parts leave a lone space or a
            // single value.
            helper.setText(R.id.tv_day_weather, dayWeather != null ? dayWeather : "未知")
                    .setText(R.id.tv_day_temp, (dayTemp != null ? dayTemp : "--") + "°C")
                    .setText(R.id.tv_day_wind, (dayWind != null ? dayWind : "") + " "
                            + (dayPower != null ? dayPower : ""));

            // 夜间信息
            String nightWeather = item.getNightWeather();
            String nightTemp = item.getNightAirTemperature();
            String nightWind = item.getNightWindDirection();
            String nightPower = item.getNightWindPower();

            // Night fields use the same fallbacks as the day fields.
            helper.setText(R.id.tv_night_weather, nightWeather != null ? nightWeather : "未知")
                    .setText(R.id.tv_night_temp, (nightTemp != null ? nightTemp : "--") + "°C")
                    .setText(R.id.tv_night_wind, (nightWind != null ? nightWind : "") + " "
                            + (nightPower != null ? nightPower : ""));

            // 设置天气图标
            helper.setImageResource(R.id.iv_day_weather, getWeatherIcon(dayWeather));
            // Both icons are chosen from the raw weather text, so a null value gets the default
            // icon while its label reads 未知.
            helper.setImageResource(R.id.iv_night_weather, getWeatherIcon(nightWeather));
        }
    }
}
