/*
 * Shows the current plan's difficulty, weekly frequency, number of training days and weekday
 * names, and opens the customise screen for whichever row is tapped. The template id arrives as an
 * intent extra, is sent with the fetch in onResume, and is then overwritten by the id in the
 * response. Because the fetch runs on every resume, changes made on the customise screen appear
 * when the user returns.
 */
package com.ixlelix.change.ui.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlelix.change.R;
import com.ixlelix.change.model.setting.FitCustomConfigEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IFitSettingService;
import com.ixlelix.change.ui.activity.base.BaseSettingActivity;
import com.ixlelix.change.ui.activity.fitness.FitCycleCustomizeActivity;
import com.ixlelix.change.util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PlanDifficultyActivity extends BaseSettingActivity {

    @BindView(R.id.id_title_tv)
    TextView titleTv;
    @BindView(R.id.id_plan_difficulty_tv)
    TextView difficultyTv;
    @BindView(R.id.id_frequency_tv)
    TextView frequencyTv;
    @BindView(R.id.id_day_number)
    TextView dayNumTv;
    @BindView(R.id.id_times)
    TextView timesTv;

    /**
     * parseIntent stores 0 when the extra is missing, and each fetch result overwrites the value.
     */
    private Integer userTemplateId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_difficulty);
        ButterKnife.bind(this);

        parseIntent(getIntent());
        initView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Android calls onResume after onNewIntent, so the next fetch uses the new id.
        super.onNewIntent(intent);
        parseIntent(intent);
    }

    void parseIntent(Intent intent) {
        if (intent == null) return;
        // A missing extra becomes 0.
        userTemplateId = intent.getIntExtra("userTemplateId", 0);
    }

    private void initView() {
        titleTv.setText("重新开始当前计划");
    }

    /**
     * Adopts the template id from the response so later row taps open the customise screen for
     * that same template.
     */
    private void setViewData(FitCustomConfigEntity settingBean) {
        userTemplateId = settingBean.getUserTemplateId();
        if (settingBean.getTrainingDifficulty() != null) {
            // Only 0, 1 and 2 are mapped; any other value leaves the previous text in place.
            switch (settingBean.getTrainingDifficulty()) {
                case 0:
                    difficultyTv.setText("初级");
                    break;
                case 1:
                    difficultyTv.setText("中级");
                    break;
                case 2:
                    difficultyTv.setText("高级");
                    break;
            }
        }
        frequencyTv.setText(String.format(Locale.CHINESE, "%d", settingBean.getTrainingFrequency()));
        if (settingBean.getTrainingDays() != null) {
            // Shows the count of training days, so three entries display as "3天".
            dayNumTv.setText(String.format(Locale.CHINESE, "%d天", settingBean.getTrainingDays().size()));
        }

        List<String> days = new ArrayList<>();
        if (settingBean.getTrainingDays() != null && settingBean.getTrainingDays().size() > 0) {
            // 周日排到最后
            if (settingBean.getTrainingDays().contains(0)) {
                settingBean.getTrainingDays().remove((Integer) 0);
                settingBean.getTrainingDays().add(0);
            }
            for (int day : settingBean.getTrainingDays()) {
                // Values outside 0 to 6 add no label.
                switch (day) {
                    case 0:
                        days.add("日");
                        break;
                    case 1:
                        days.add("一");
                        break;
                    case 2:
                        days.add("二");
                        break;
                    case 3:
                        days.add("三");
                        break;
                    case 4:
                        days.add("四");
                        break;
                    case 5:
                        days.add("五");
                        break;
                    case 6:
                        days.add("六");
                        break;
                }
            }
        }

        // Joined with the Chinese enumeration comma; a null or empty day list passes an empty
        // list.
        timesTv.setText(StringUtils.join(days, "、"));
    }

    @OnClick({R.id.id_title_back, R.id.id_plan_difficulty, R.id.id_frequency, R.id.id_week_days, R.id.id_week_times})
    public void onViewClicked(View view) {
        // Each row opens the same customise screen with the current template id and its own index:
        // difficulty 0, frequency 1, week days 2, week times 3.
        switch (view.getId()) {
            case R.id.id_title_back:
                finish();
                break;
            case R.id.id_plan_difficulty:
                FitCycleCustomizeActivity.startActivity(mContext, null, userTemplateId, 0);
                break;
            case R.id.id_frequency:
                FitCycleCustomizeActivity.startActivity(mContext, null, userTemplateId, 1);
                break;
            case R.id.id_week_days:
                FitCycleCustomizeActivity.startActivity(mContext, null, userTemplateId, 2);
                break;
            case R.id.id_week_times:
                FitCycleCustomizeActivity.startActivity(mContext, null, userTemplateId, 3);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first after onCreate and each return from the
        // customise screen, so a successful fetch redraws the rows with the server's values.
        ApiRetrofit.execute(IFitSettingService.class)
                .findUserCustomizeInfo(userTemplateId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<FitCustomConfigEntity>() {
                    @Override
                    public void success(FitCustomConfigEntity uiEntity) {
                        setViewData(uiEntity);
                    }

                    @Override
                    public void error(String message) {
                        // On failure the rows keep their previous values and only a toast is
                        // shown.
                        showToast(message);
                    }
                });
    }
}
