/*
 * Lets the user set six rest-between-sets durations, each stored in seconds, using a two-column
 * minutes and seconds wheel or, for one item, a single seconds wheel. onCreate binds the views,
 * sets the title and fills the six labels from FitSettingManager's cached setting. A menu click
 * maps its view id to a type code from 0 to 5. setGroupTimes then builds that type's option
 * ranges, preselects the wheels through getSelectIndex, and on confirm turns the chosen indices
 * back into seconds and sends them through updateSettingData. The base class answers through
 * onSuccessBack, which redraws every label, or onErrorBack, which shows the returned message.
 */
package com.ixlelix.change.ui.activity.setting;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.ixlelix.change.R;
import com.ixlelix.change.data.FitSettingManager;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.setting.SettingUiEntity;
import com.ixlelix.change.ui.activity.base.BaseSettingActivity;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.DateFormat;
import com.ixlelix.change.util.L;
import com.ixlelix.change.wigdet.Toasty;

import java.util.ArrayList;
import java.util.List;

/**
 * 组间休息时长设置
 */
public class GroupTimeActivity extends BaseSettingActivity {
    @BindView(R.id.id_title_tv)
    TextView titleTv;

    /**
     * Six duration labels, each showing one stored rest value formatted by
     * DateFormat.timeParseStr; the picker callback also writes the chosen wheel texts into them
     * directly.
     */
    @BindView(R.id.id_warm_up_time)
    TextView warmUpTimeTv;
    @BindView(R.id.id_formal_rest_tv)
    TextView formTimeTv;
    @BindView(R.id.id_isolation_time_tv)
    TextView isolationTimeTv;
    @BindView(R.id.id_unarmed_time)
    TextView unarmedRestTv;
    @BindView(R.id.id_super_time)
    TextView superTimeTv;
    @BindView(R.id.id_small_equip_time)
    TextView smallEquipTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_time);
        // The layout must be set before bind, and bind must run before initView and
        // getSettingData, because both write to the bound TextViews.
        ButterKnife.bind(this);
        initView();
        getSettingData();
    }

    private void getSettingData() {
        SettingUiEntity entity = FitSettingManager.getFitSetting();
        // When getFitSetting returns null the labels are left as the layout defines them.
        if (entity != null) {
            setViewData(entity);
        }
    }

    /**
     * Shared by the first load and onSuccessBack. An exception from any getter or formatter stops
     * the remaining labels from updating and shows its message in a toast instead of crashing the
     * screen.
     */
    private void setViewData(SettingUiEntity settingBean) {
        try {
            warmUpTimeTv.setText(DateFormat.timeParseStr(settingBean.getWarmUpRestDur()));
            formTimeTv.setText(DateFormat.timeParseStr(settingBean.getFormalRestDur()));
            isolationTimeTv.setText(DateFormat.timeParseStr(settingBean.getIsolationRestDur()));
            smallEquipTime.setText(DateFormat.timeParseStr(settingBean.getSmallEquipRestDur()));
            unarmedRestTv.setText(DateFormat.timeParseStr(settingBean.getEquipUnarmedRestDur()));
            superTimeTv.setText(DateFormat.timeParseStr(settingBean.getSupersetRestDur()));
        } catch (Exception e) {
            e.printStackTrace();
            CommonToast.normalShow("赋值异常" + e.getMessage());
        }
    }

    private void initView() {
        titleTv.setText("组间休息时长");
    }

    /**
     * Type codes used throughout are 0 warm-up, 1 formal, 2 isolation, 3 small equipment, 4
     * unarmed and 5 superset, and they must match the cases in setGroupTimes and getSelectIndex;
     * the small-equipment menu maps to 3 even though its case sits after the back button.
     */
    @OnClick({R.id.id_title_back, R.id.id_menu_warm_up_rest, R.id.id_menu_formal_rest, R.id.id_menu_isolation_rest, R.id.id_menu_unarmed_rest, R.id.id_reset, R.id.id_menu_super_group, R.id.id_menu_small_equip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_menu_warm_up_rest:
                setGroupTimes(0);
                break;
            case R.id.id_menu_formal_rest:
                setGroupTimes(1);
                break;
            case R.id.id_menu_isolation_rest:
                setGroupTimes(2);
                break;
            case R.id.id_menu_unarmed_rest:
                setGroupTimes(4);
                break;
            case R.id.id_menu_super_group:
                setGroupTimes(5);
                break;
            case R.id.id_title_back:
                finish();
                break;
            case R.id.id_menu_small_equip:
                setGroupTimes(3);
                break;
            case R.id.id_reset:
                settingRestore(1);
                break;
            default:
                break;
        }
    }

    /**
     * Builds and shows the picker for one type code. Each list holds display labels whose index is
     * the wheel position, so each type's starting value has to be added back when indices are
     * turned into seconds.
     */
    private void setGroupTimes(int type) {
        List<String> minutesOptionsItems = new ArrayList<>();
        List<String> secondsOptionsItems = new ArrayList<>();
        minutesOptionsItems.clear();
        secondsOptionsItems.clear();
        int minutesStart = 0;
        int minutesEnd = 0;
        int secondsStart = 0;
        int secondsEnd = 0;
        // Ranges are half-open: types 0, 2 and 3 give minutes 0–1 and seconds 0–59, type 1 gives
        // minutes 1–4, type 5 gives minutes 2–5, and type 4 gives no minutes and seconds 5–30. An
        // unknown code leaves every bound at 0, so both lists stay empty.
        switch (type) {
            case 0:
                minutesStart = 0;
                minutesEnd = 2;
                secondsStart = 0;
                secondsEnd = 60;
                break;
            case 1:
                minutesStart = 1;
                minutesEnd = 5;
                secondsStart = 0;
                secondsEnd = 60;
                break;
            case 2:
            case 3:
                minutesStart = 0;
                minutesEnd = 2;
                secondsStart = 0;
                secondsEnd = 60;
                break;
            case 4:
                minutesStart = 0;
                minutesEnd = 0;
                secondsStart = 5;
                secondsEnd = 31;
                break;
            case 5:
                minutesStart = 2;
                minutesEnd = 6;
                secondsStart = 0;
                secondsEnd = 60;
        }
        for (int i = minutesStart; i < minutesEnd; i++) {
            minutesOptionsItems.add(i + "分钟");
        }
        for (int i = secondsStart; i < secondsEnd; i++) {
            secondsOptionsItems.add(i + "秒");
        }
        // Wheel positions that match the stored value, so the picker opens on the current setting.
        int[] lastSelectIndex = getSelectIndex(type);
        // Receives the confirmed wheel indices; options3 is unused because at most two columns are
        // set.
        OptionsPickerView classOptionView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            switch (type) {
                case 5://超级组
                    // Adds back this wheel's 2-minute start: indices 1 and 15 give 60 + 120 + 15 =
                    // 195 seconds, shown as 3分钟15秒, and the highest value is 359.
                    int superTimes = options1 * 60 + 120 + options2;
                    superTimeTv.setText(minutesOptionsItems.get(options1) + secondsOptionsItems.get(options2));
                    updateSettingData("supersetRestDur", superTimes + "");
                    break;
                case 4://非挂载部位
                    // Single-column picker, so options1 indexes the 5–30 second list: index 10
                    // becomes 15 seconds.
                    unarmedRestTv.setText((5 + options1) + "秒");
                    updateSettingData("equipUnarmedRestDur", (5 + options1) + "");
                    break;
                case 3://小器械
                    int times = (options1 * 60 + options2);
                    // Minute 0 with second 8 gives 8 seconds, which is refused with a toast, and
                    // neither the label nor the setting changes; accepted values run from 10 to
                    // 119.
                    if (times < 10) {
                        Toasty.show("休息时间不能小于 10 秒");
                    } else {
                        smallEquipTime.setText(minutesOptionsItems.get(options1) + secondsOptionsItems.get(options2));
                        updateSettingData("smallEquipRestDur", times + "");
                    }
                    break;
                case 2: //独立部位
                    int isoTimes = (options1 * 60 + options2);
                    // Same check with a 30-second floor, so indices 0 and 29 are refused while 0
                    // and 30 are saved.
                    if (isoTimes < 30) {
                        Toasty.show("休息时间不能小于 30 秒");
                    } else {
                        isolationTimeTv.setText(minutesOptionsItems.get(options1) + secondsOptionsItems.get(options2));
                        updateSettingData("isolationRestDur", isoTimes + "");
                    }
                    break;
                case 1://正式组
                    // Minutes start at 1 in this wheel, so index 2 with 45 seconds gives 3 × 60 +
                    // 45 = 225 seconds; values run from 60 to 299.
                    int formTimes = (options1 + 1) * 60 + options2;
                    formTimeTv.setText(minutesOptionsItems.get(options1) + secondsOptionsItems.get(options2));
                    updateSettingData("formalRestDur", formTimes + "");

                    break;
                case 0:
                    int warmUpRestDur = (options1 * 60 + options2);
                    // Warm-up also refuses anything under 30 seconds, so valid values run from 30
                    // to 119.
                    if (warmUpRestDur < 30) {
                        Toasty.show("休息时间不能小于 30 秒");
                    } else {
                        warmUpTimeTv.setText(minutesOptionsItems.get(options1) + secondsOptionsItems.get(options2));
                        updateSettingData("warmUpRestDur", warmUpRestDur + "");

                    }
                    break;
            }
            L.d("选择的是：" + options1 + " || " + options2);
        }).setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setTitleBgColor(Color.WHITE)
                .isCenterLabel(true)
                .setContentTextSize(20)
                .setLineSpacingMultiplier(2.5f)
                .setSubmitText("完成")
                .setSelectOptions(lastSelectIndex[0], lastSelectIndex[1])
                .build();
        // With a minutes list the picker shows two columns. Type 4 has no minutes, so it falls
        // back to one seconds column, whose preselected index is lastSelectIndex[0].
        if (!minutesOptionsItems.isEmpty()) {
            classOptionView.setNPicker(minutesOptionsItems, secondsOptionsItems, null);
        } else {
            classOptionView.setPicker(secondsOptionsItems);
        }
        classOptionView.show();
    }

    /**
     * Turns the stored duration for a type code into wheel indices by splitting it into whole
     * minutes and leftover seconds, then subtracting each wheel's starting minute. Returns {0, 0}
     * when no setting is cached or the code is unknown.
     */
    int[] getSelectIndex(int itemType) {
        int valueInt = 0;
        int minutes;
        int seconds;
        SettingUiEntity entity = FitSettingManager.getFitSetting();
        if (entity == null) {
            return new int[]{0, 0};
        }
        if (itemType == 0) {
            valueInt = entity.getWarmUpRestDur();
        } else if (itemType == 1) {
            valueInt = entity.getFormalRestDur();
        } else if (itemType == 2) {
            valueInt = entity.getIsolationRestDur();
        } else if (itemType == 3) {
            valueInt = entity.getSmallEquipRestDur();
        } else if (itemType == 4) {
            valueInt = entity.getEquipUnarmedRestDur();
        } else if (itemType == 5) {
            valueInt = entity.getSupersetRestDur();
        }
        // For example 195 seconds splits into 3 minutes and 15 seconds.
        minutes = valueInt / 60;
        seconds = valueInt % 60;
        //针对不同位置的请进行各自的调度
        if (itemType == 1) {
            // Formal minutes start at 1, so 150 seconds (2 min 30 s) becomes {1, 30}; a stored
            // value under one minute keeps index 0.
            if (minutes > 0) {
                minutes = minutes - 1;
            }
        } else if (itemType == 4) {
            // Unarmed uses one seconds column starting at 5, so its index goes in the first slot:
            // 20 seconds gives {15, 20}, where 15 selects the 20秒 entry.
            minutes = seconds - 5;
        } else if (itemType == 5) {
            // Superset minutes start at 2, so 195 seconds becomes {1, 15}; anything under 2
            // minutes is clamped to index 0.
            if (minutes < 2) {
                minutes = 0;
            } else {
                minutes = minutes - 2;
            }
        }

        return new int[]{minutes, seconds};
    }

    /**
     * Redraws every label from the entity the base class returns, so the labels show stored values
     * rather than only the picker text.
     */
    @Override
    public void onSuccessBack(SettingUiEntity uiEntity) {
        setViewData(uiEntity);
    }

    @Override
    public void onErrorBack(String msg) {
        // The error text is parsed as JSON into CommonResponse, and its message field is what the
        // user sees.
        CommonResponse response = new Gson().fromJson(msg, CommonResponse.class);
        CommonToast.normalShow(response.getMessage());
    }
}
