/*
 * Shows and edits four interval durations and a double-count switch for the training settings.
 * onCreate reads the values from FitSettingManager, and setViewData writes them into the text
 * views. Tapping a menu row opens a wheel picker; the chosen item is converted back to seconds and
 * sent through the base class's updateSettingData. The entity returned in onSuccessBack then
 * refreshes the views. The switch sends its state the same way whenever it changes.
 */
package com.ixlelix.change.ui.activity.setting;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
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
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.DateFormat;

import java.util.ArrayList;
import java.util.List;

public class SpaceTimeActivity extends BaseSettingActivity {

    @BindView(R.id.id_title_tv)
    TextView titleTv;
    @BindView(R.id.id_count_down_tv)
    TextView countDownTv;
    @BindView(R.id.id_single_time)
    TextView onceTimeTv;
    @BindView(R.id.id_rest_time)
    TextView restTimeTv;
    @BindView(R.id.id_pause_time)
    TextView pauseTimeTv;

    @BindView(R.id.id_switch_double_time)
    Switch timeSwitch;

    /**
     * Mirrors the switch: 1 when checked, 0 when not; it is the value sent for the doubleDur key.
     */
    private int doubleDur = 0;  // 当前的双倍计次状态值

    /**
     * Last settings read or returned; while it is null every picker opens with no preselection,
     * because selected stays 0.
     */
    private SettingUiEntity uiEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_space_time);
        ButterKnife.bind(this);
        titleTv.setText("间隔");
        initListener();
        getSettingData();
    }


    private void getSettingData() {
        uiEntity = FitSettingManager.getFitSetting();
        if (uiEntity != null) {
            setViewData(uiEntity);
        }
    }

    private void setViewData(SettingUiEntity uiEntity) {
        countDownTv.setText(DateFormat.timeParseStr(uiEntity.getCountDownDur()));

        onceTimeTv.setText(DateFormat.timeParseStr(uiEntity.getUnarmedSingleDur()));

        restTimeTv.setText(DateFormat.timeParseStr(uiEntity.getUnarmedRestDur()));

        pauseTimeTv.setText(DateFormat.timeParseStr(uiEntity.getChangeoverPauseDur()));

        // Only a stored value of exactly 1 turns the switch on; any other value, including 0,
        // leaves it off.
        timeSwitch.setChecked(uiEntity.getDoubleDur() == 1);
    }

    private void initListener() {
        timeSwitch.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            if (isChecked) {
                timeSwitch.setChecked(true);
                doubleDur = 1;
            } else {
                timeSwitch.setChecked(false);
                doubleDur = 0;
            }
            // The int is sent as a string, e.g. "1" when checked.
            updateSettingData("doubleDur", "" + doubleDur);
        }));
    }


    @OnClick({R.id.id_title_back, R.id.id_menu_count_down, R.id.id_menu_unarmed_rest,
            R.id.id_menu_single_time, R.id.id_menu_pause_time, R.id.id_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_title_back:
                finish();
                break;
            case R.id.id_reset:
                settingRestore(0);
                break;
            case R.id.id_menu_count_down:
                setGroupTimes(0);  //设置倒数次数
                break;
            case R.id.id_menu_single_time:
                setGroupTimes(1);  //设置单次时长
                break;
            case R.id.id_menu_unarmed_rest:
                setGroupTimes(2);  //设置次间隔时长
                break;
            case R.id.id_menu_pause_time:
                setGroupTimes(3);  //设置换位间隔
                break;

            default:
                break;
        }
    }

    /**
     * Builds the option list for one of four durations, preselects the current value and shows the
     * picker. type 0 is the countdown, 1 the single duration, 2 the rest between repetitions and 3
     * the changeover pause. Any other type leaves both bounds at 0, which gives an empty list.
     */
    private void setGroupTimes(int type) {
        int minValue = 0;
        int maxValue = 0;
        int selected = 0;      // 选中项的值
        switch (type) {
            case 0:
                // maxValue is exclusive: 3 to 11 gives the eight options 3秒 to 10秒.
                minValue = 3;
                maxValue = 11;
                selected = uiEntity != null ? uiEntity.getCountDownDur() : 0;
                break;
            case 1:
                minValue = 15;
                maxValue = 91;
                selected = uiEntity != null ? uiEntity.getUnarmedSingleDur() : 0;
                break;
            case 2:
                minValue = 5;
                maxValue = 31;
                selected = uiEntity != null ? uiEntity.getUnarmedRestDur() : 0;
                break;
            case 3:
                minValue = 3;
                maxValue = 11;
                selected = uiEntity != null ? uiEntity.getChangeoverPauseDur() : 0;
                break;
        }
        List<String> mOptionsItems = new ArrayList<>();
        mOptionsItems.clear();

        // The single duration lists only multiples of five, 15秒 to 90秒 (16 items); the other types
        // list every second in their range.
        if (type == 1) {
            for (int i = minValue; i < maxValue; i++) {
                if (i % 5 == 0) {
                    mOptionsItems.add(i + "秒");
                }
            }
        } else {
            for (int i = minValue; i < maxValue; i++) {
                mOptionsItems.add(i + "秒");
            }
        }
        // The callback gets the chosen index, not the value, so each case adds back the start of
        // its range.
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            // 选中下标换算回对应的秒数
            switch (type) {
                case 0:
                    updateSettingData("countDownDur", "" + (options1 + 3));
                    break;
                case 1:
                    // Index 0 is 15秒 and index 1 is 20秒, so (options1 + 3) * 5 maps 0 to 15 and 1
                    // to 20, matching the step of five.
                    updateSettingData("unarmedSingleDur", "" + ((options1 + 3) * 5));
                    break;
                case 2:
                    // The rest list starts at 5, so index 4 saves 9.
                    updateSettingData("unarmedRestDur", "" + (options1 + 5));
                    break;
                case 3:
                    updateSettingData("changeoverPauseDur", "" + (options1 + 3));
                    break;

                default:
                    break;
            }

        }).setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setTitleBgColor(Color.WHITE)
                .isCenterLabel(true)
                .setContentTextSize(20)
                .setLineSpacingMultiplier(2.5f)
                .setSubmitText("完成")
                .build();
        pickerView.setPicker(mOptionsItems);
        // A zero or missing value skips preselection, and the wheel stays on its first item. For a
        // countdown of 5 the label 5秒 is found at index 2. The lookup matches the exact label, so
        // a stored single duration that is not a multiple of five, such as 17, gives -1 and also
        // leaves the wheel on its first item.
        if (selected > 0) {
            int seletIndex = mOptionsItems.indexOf(selected + "秒");         //得到当前项的下标
            if (seletIndex >= 0) {
                pickerView.setSelectOptions(seletIndex);
            }
        }
        pickerView.show();

    }


    /**
     * Replaces uiEntity so later pickers preselect the returned values, then refreshes the labels.
     * A null entity clears uiEntity and leaves the labels as they are.
     */
    @Override
    public void onSuccessBack(SettingUiEntity entity) {
        uiEntity = entity;
        if (uiEntity != null) {
            setViewData(uiEntity);
        }
    }

    @Override
    public void onErrorBack(String msg) {
        // Shows the error message as a toast.
        CommonToast.normalShow(msg);
    }
}
