/*
 * Shows the loop count, countdown and changeover pause for unarmed training, and lets the two
 * durations be changed in a wheel picker. Values come from FitSettingManager on each resume. They
 * are copied into the labels and into mCountDownDur and mPauseDur, which set the picker's starting
 * position. A choice updates the label at once and is sent through the base class's
 * updateSettingData; onSuccessBack then re-applies the returned settings.
 */
package com.ixlelix.change.ui.activity.setting;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.ixlelix.change.R;
import com.ixlelix.change.data.FitSettingManager;
import com.ixlelix.change.model.setting.SettingUiEntity;
import com.ixlelix.change.ui.activity.base.BaseSettingActivity;
import com.ixlelix.change.util.L;

import java.util.ArrayList;
import java.util.List;

public class UnarmedTrainActivity extends BaseSettingActivity {

    @BindView(R.id.id_title_tv)
    TextView titleTv;
    @BindView(R.id.id_loop_time)
    TextView loopTimeTv;
    @BindView(R.id.id_count_down_tv)
    TextView countDownTv;
    @BindView(R.id.id_pause_time)
    TextView pauseTimeTv;

    private SettingUiEntity settingBean;
    /**
     * Current values in seconds, used only to place the picker's starting item; they stay 0 until
     * settings load.
     */
    private int mCountDownDur = 0;
    private int mPauseDur = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unarmed_training);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleTv.setText("徒手训练");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, not just on create, so the labels reflect the stored settings
        // whenever the screen returns.
        getSettingData();
    }

    private void getSettingData() {
        SettingUiEntity uiEntity = FitSettingManager.getFitSetting();
        // With no stored settings the labels keep their layout text, and both seeds stay 0, so the
        // picker starts at its first item.
        if (uiEntity != null) {
            settingBean = uiEntity;
            setViewData(uiEntity);
        }
    }

    private void setViewData(SettingUiEntity uiEntity) {
        loopTimeTv.setText(uiEntity.getLoopTimes() + "次");
        countDownTv.setText(uiEntity.getCountDownDur() + "秒");
        pauseTimeTv.setText(uiEntity.getChangeoverPauseDur() + "秒");
        mCountDownDur = uiEntity.getCountDownDur();
        mPauseDur = uiEntity.getChangeoverPauseDur();
    }

    @OnClick({R.id.id_title_back, R.id.id_menu_loop, R.id.id_menu_count_down, R.id.id_menu_change_pause})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_title_back:
                finish();
                break;
            case R.id.id_menu_loop:
                startActivity(new Intent(this, LoopActivity.class));
                break;
            case R.id.id_menu_count_down:
                setTrainTimes(0);
                break;
            case R.id.id_menu_change_pause:
                setTrainTimes(1);
                break;
            default:
                break;
        }
    }


    /**
     * Both durations share one list, 5秒 to 30秒 (26 items); type 0 edits the countdown and any
     * other type the changeover pause.
     */
    private void setTrainTimes(int type) {
        List<String> mOptionsItems = new ArrayList<>();
        mOptionsItems.clear();

        for (int i = 5; i < 31; i++) {
            mOptionsItems.add(i + "秒");
        }

        // The starting index is the current value minus 5, clamped to 0..25: a stored 3 starts at
        // 5秒 and a stored 40 at 30秒.
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, (options1, option2, options3, v) ->
        {
            if (type == 0) {
                // The label shows the picked item right away; onSuccessBack later rewrites it from
                // the saved settings.
                countDownTv.setText(mOptionsItems.get(options1));
            } else {
                pauseTimeTv.setText(mOptionsItems.get(options1));
            }
            L.d("选择的是：" + options1);
            // Index plus 5 gives seconds, e.g. index 0 saves 5 and index 25 saves 30.
            updateSettingData(type == 0 ? "countDownDur" : "changeoverPauseDur", "" + (options1 + 5));
        }).setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setTitleBgColor(Color.WHITE)
                .setSelectOptions(Math.max(0, Math.min(mOptionsItems.size() - 1, (type == 0 ? mCountDownDur : mPauseDur) - 5)))
                .isCenterLabel(true)
                .setContentTextSize(20)
                .setLineSpacingMultiplier(2.5f)
                .setSubmitText("完成")
                .build();
        pickerView.setPicker(mOptionsItems);
        pickerView.show();
    }

    @Override
    public void onSuccessBack(SettingUiEntity uiEntity) {
        // Refreshes the labels and the picker seeds from the saved settings.
        setViewData(uiEntity);
    }

    @Override
    public void onErrorBack(String msg) {

    }
}
