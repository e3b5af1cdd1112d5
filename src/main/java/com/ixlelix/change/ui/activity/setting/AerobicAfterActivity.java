/*
 * Settings screen for after-workout aerobic exercise: a switch, and a row for how often aerobic
 * equipment is renewed that is shown only while the switch is on. onCreate fills the seven
 * frequency labels, draws the cached fit setting, then attaches the switch listener. Switch
 * changes and picker choices are sent through updateSettingData from BaseSettingActivity, and the
 * entity passed to onSuccessBack redraws the views. The disable flag keeps these redraws from
 * sending the switch value back.
 */
package com.ixlelix.change.ui.activity.setting;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.collection.SparseArrayCompat;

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

import java.util.ArrayList;
import java.util.List;

public class AerobicAfterActivity extends BaseSettingActivity {

    @BindView(R.id.id_title_tv)
    TextView titleTv;
    @BindView(R.id.id_switch_aerobic_after)
    Switch aerobicAfterSwitch;
    @BindView(R.id.id_aerobic_renew_frequency)
    TextView requeryTv;
    @BindView(R.id.id_menu_frequency)
    RelativeLayout menuFrequency;

    /**
     * While true, switch changes made in code are not sent. It starts true so nothing is sent
     * before the stored settings are read.
     */
    private boolean disable = true;

    /**
     * Maps the frequency code sent to the server (-2 to 4) to its label. Keys are kept sorted, so
     * valueAt(i) holds key i-2 and a picker row equals its code plus 2.
     */
    SparseArrayCompat<String> dataArray = new SparseArrayCompat<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aerobic_after);
        ButterKnife.bind(this);
        dataArray.put(-2,"保持现有计划");
        dataArray.put(-1,"保持推荐计划");
        dataArray.put(0,"每次");
        dataArray.put(1,"1周");
        dataArray.put(2,"2周");
        dataArray.put(3,"3周");
        dataArray.put(4,"4周");
        initView();
        // Runs before initEvent, so the first setChecked happens with no listener attached; that
        // is why setViewData sets the row visibility itself.
        getSettingData();
        initEvent();
    }

    private void initView() {
        titleTv.setText("练后有氧");
    }

    private void initEvent() {
        aerobicAfterSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Visibility follows the switch even while disable is true, so redraws also show or
            // hide the row.
            menuFrequency.setVisibility(isChecked?View.VISIBLE:View.GONE);
            if (disable) return;
            updateSettingData("aerobicAfter", isChecked?"1":"0");
        });
    }

    /**
     * @Description 取设置的本地存储
     */
    private void getSettingData(){
        SettingUiEntity uiEntity = FitSettingManager.getFitSetting();
        if(uiEntity != null) {
            setViewData(uiEntity);
        } else {
            // With nothing cached, the switch keeps its layout state and later user changes are
            // sent right away.
            disable = false;
        }
    }
    private void setViewData(SettingUiEntity settingBean){
        disable = true;
        // Any non-zero value counts as on.
        aerobicAfterSwitch.setChecked(settingBean.getAerobicAfter()!=0);
        menuFrequency.setVisibility(settingBean.getAerobicAfter()!=0 ? View.VISIBLE : View.GONE);
        disable = false;

        int resId = settingBean.getAerobicEquipmentRenewFrequency();
        // An unknown code shows an empty label instead of failing.
        String resValue = dataArray.get(resId , "");
        requeryTv.setText(resValue);
    }


    @OnClick({R.id.id_title_back, R.id.id_menu_aerobic_after,R.id.id_menu_frequency})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_title_back:
                finish();
                break;
            case R.id.id_menu_aerobic_after:
                // Toggling in code fires the switch listener, so tapping the row sends the update
                // just as tapping the switch does.
                aerobicAfterSwitch.setChecked(!aerobicAfterSwitch.isChecked());
                break;
            case R.id.id_menu_frequency:
                selectFrequency();
                break;
        }
    }

    private void selectFrequency(){
        List<String> mRequireGender = new ArrayList<>();
        mRequireGender.add(dataArray.valueAt(0));
        mRequireGender.add(dataArray.valueAt(1));
        mRequireGender.add(dataArray.valueAt(2));
        mRequireGender.add(dataArray.valueAt(3));
        mRequireGender.add(dataArray.valueAt(4));
        mRequireGender.add(dataArray.valueAt(5));
        mRequireGender.add(dataArray.valueAt(6));

        // indexOfKey returns the sorted position, so code 2 gives position 4, the matching picker
        // row; with no cached setting the picker starts at row 0.
        SettingUiEntity uiEntity = FitSettingManager.getFitSetting();
        int select=0;
        if(uiEntity != null) {
            select = dataArray.indexOfKey(uiEntity.getAerobicEquipmentRenewFrequency());
        }

        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            // picker index 0 maps to key -2
            int resId = options1 - 2;
            // For example, picking row 3 sends "1", the 1周 entry.
            updateSettingData("aerobicEquipmentRenewFrequency", ""+resId);
        })
                .setSubmitColor(Color.BLACK)//确定按钮文字颜色

                .setCancelColor(Color.BLACK)//取消按钮文字颜色

                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setSelectOptions(select)
                .setContentTextSize(20)//设置滚轮文字大小
                .setLineSpacingMultiplier(2.5f)
                .setSubmitText("完成")//确定按钮文字
                .build();

        pvCustomOptions.setPicker(mRequireGender);//添加数据源
        pvCustomOptions.show();
    }

    @Override
    public void onSuccessBack(SettingUiEntity uiEntity) {
        setViewData(uiEntity);
    }

    @Override
    public void onErrorBack(String message) {
        CommonToast.normalShow(message);
    }
}
