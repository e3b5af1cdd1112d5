/*
 * Lets the user pick a reminder hour and minute from two scroll pickers and choose one of two
 * reminder modes, then saves them as a JSON setting. The picker callbacks store the two-digit text
 * of the chosen index, and the two checkbox rows set remainingType to 0 or 1. Submitting packs
 * "HH:mm" and the type into a RemindTimeBean, which goes as JSON to updateMultiSettingData from
 * the base class. A successful save closes the screen.
 */
package com.ixlelix.change.ui.activity.fitness;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.forward.androids.views.StringScrollPicker;

import com.alibaba.fastjson.JSON;
import com.ixlelix.change.R;
import com.ixlelix.change.model.response.fitTools.RemindTimeBean;
import com.ixlelix.change.model.setting.SettingUiEntity;
import com.ixlelix.change.ui.activity.base.BaseSettingActivity;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.ResUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 健身设置：提醒时间
 */
public class RemindTimeActivity extends BaseSettingActivity {
    @BindView(R.id.id_next_remind)
    TextView nextRemindBtn;
    @BindView(R.id.id_always_remind)
    TextView alwaysRemindBtn;
    /**
     * Both stay null until the user moves the matching picker; submitRemindData then falls back to
     * the picker's current item.
     */
    private String hourStr, minuteStr;
    /**
     * 0 goes with the next-remind row and 1 with the always-remind row.
     */
    private int remainingType = 0;
    private Drawable selectedDrawable, normalDrawable;
    @BindView(R.id.id_view_hour)
    StringScrollPicker hourPicker;
    @BindView(R.id.id_view_minute)
    StringScrollPicker minutesPicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remind_training_time);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        hourPicker.setData(getHourData());
        minutesPicker.setData(getMinuteData());

        hourPicker.setOnSelectedListener((view, mSelectIndex) -> {
            L.d("选择的是：" + mSelectIndex);
            // Pads the index to two digits, so 7 becomes "07" and 15 stays "15". This matches the
            // list text, because each item's text is its own index.
            if (mSelectIndex < 10) {
                hourStr = "0" + mSelectIndex;
            } else {
                hourStr = mSelectIndex + "";
            }
        });

        minutesPicker.setOnSelectedListener((view, mSelectIndex) -> {
            L.d("选择的是：" + mSelectIndex);
            if (mSelectIndex < 10) {
                minuteStr = "0" + mSelectIndex;
            } else {
                minuteStr = mSelectIndex + "";
            }
        });

        selectedDrawable = ResUtil.getDrawable(R.drawable.icon_checkbox_selected);
        normalDrawable = ResUtil.getDrawable(R.drawable.icon_checkbox_normal);
    }

    private List<? extends CharSequence> getMinuteData() {
        List<CharSequence> data = new ArrayList<>();
        // Sixty entries, "00" to "59", so each index equals its minute.
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                data.add("0" + i);
            } else {
                data.add(i + "");
            }
        }
        return data;
    }

    private List<? extends CharSequence> getHourData() {
        List<CharSequence> data = new ArrayList<>();
        // Twenty-four entries, "00" to "23", so each index equals its hour.
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                data.add("0" + i);
            } else {
                data.add(i + "");
            }
        }
        return data;
    }

    @OnClick({R.id.id_close_btn, R.id.id_always_remind, R.id.id_next_remind, R.id.id_submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_close_btn:
                finish();
                break;
            case R.id.id_always_remind:
                // Swaps the checkbox icons so that only the tapped row shows as selected.
                nextRemindBtn.setCompoundDrawablesWithIntrinsicBounds(normalDrawable, null, null, null);
                alwaysRemindBtn.setCompoundDrawablesWithIntrinsicBounds(selectedDrawable, null, null, null);
                remainingType = 1;
                break;
            case R.id.id_next_remind:
                nextRemindBtn.setCompoundDrawablesWithIntrinsicBounds(selectedDrawable, null, null, null);
                alwaysRemindBtn.setCompoundDrawablesWithIntrinsicBounds(normalDrawable, null, null, null);
                remainingType = 0;
                break;
            case R.id.id_submit_btn:
                submitRemindData();
                break;
        }
    }

    private void submitRemindData() {
        RemindTimeBean remindTimeBean = new RemindTimeBean();
        // The fallback text comes from the same padded list, so both paths give the same format.
        String hour = hourStr != null ? hourStr : String.valueOf(hourPicker.getSelectedItem());
        String minute = minuteStr != null ? minuteStr : String.valueOf(minutesPicker.getSelectedItem());
        // For example, hour "07" and minute "05" give "07:05".
        remindTimeBean.setRemainingAt(hour + ":" + minute);
        remindTimeBean.setRemainingType(remainingType);
        // The base class sends the JSON; the result comes back through onSuccessBack or
        // onErrorBack.
        updateMultiSettingData(JSON.toJSONString(remindTimeBean));
    }

    @Override
    public void onSuccessBack(SettingUiEntity entity) {
        // Closes the screen once the setting has been saved.
        finish();
    }

    @Override
    public void onErrorBack(String result) {

    }
}
