/*
 * Shows the warm-up switches and the warm-up renewal frequency, and sends each user change as a
 * keyed setting update. The cached setting from FitSettingManager is applied by setViewData.
 * setViewData raises the disable flag while it sets the switches programmatically, so their
 * listeners only adjust visibility and send nothing. Frequency values -2 to 4 are shown as text.
 * They map to picker rows 0 to 6 through dataArray, which only setViewData fills. Choosing a row
 * sends the row minus 2, and a success callback re-applies the returned setting.
 */
package com.ixlelix.change.ui.activity.setting;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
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
import com.ixlelix.change.util.L;

import java.util.ArrayList;
import java.util.List;

public class WarmUpActivity extends BaseSettingActivity {

    @BindView(R.id.id_title_tv)
    TextView titleTv;
    /**
     * Section shown only while the warm-up switch is on.
     */
    @BindView(R.id.id_view_status)
    LinearLayout viewStatus;
    @BindView(R.id.warmUpFrequencyText)
    TextView warmUpFrequencyText;

    //热身开关
    @BindView(R.id.id_warm_up)
    Switch warmUpSwitch;
    //伸展
    @BindView(R.id.id_stretching)
    Switch stretchingSwitch;
    //器械有氧运动 开关
    @BindView(R.id.id_equipment_aerobic)
    Switch eqAerobicSwitch;
    //防止设置数据时触发开关事件
    private boolean disable = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warm_up);
        ButterKnife.bind(this);
        initView();
        // Loading runs before initEvent, so the first setChecked calls reach no listener. The
        // disable flag covers later reloads made with the listeners attached.
        getSettingData();
        initEvent();
    }

    private void initView() {
        titleTv.setText("练前热身");
    }

    private void initEvent() {

        warmUpSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Visibility follows the switch even while disable is set, so reloads also show or
            // hide the section.
            viewStatus.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            if (!disable) updateSettingData("warmUp", isChecked ? "1" : "0");
        });

        stretchingSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!disable)
                updateSettingData("dynamicStretching", isChecked ? "1" : "0");
        });

        eqAerobicSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!disable) updateSettingData("aerobicBefore", isChecked ? "1" : "0");
        });

    }

    /**
     * Every path leaves disable false after loading, so later user changes are sent.
     */
    private void getSettingData() {
        SettingUiEntity uiEntity = FitSettingManager.getFitSetting();
        // With no cached setting, disable is cleared so switch changes are still sent. dataArray
        // stays empty.
        if(uiEntity !=null){
            setViewData(uiEntity);
        } else {
            disable = false;
        }
    }
    private void setViewData(SettingUiEntity settingBean) {
        // Raised around the setChecked calls and cleared right after. Setting the frequency text
        // below touches no switch and needs no guard.
        disable = true;
        // Any nonzero value counts as on.
        warmUpSwitch.setChecked(settingBean.getWarmUp() != 0);
        viewStatus.setVisibility(settingBean.getWarmUp() != 0 ? View.VISIBLE : View.GONE);
        stretchingSwitch.setChecked(settingBean.getDynamicStretching()  != 0);
        eqAerobicSwitch.setChecked(settingBean.getAerobicBefore()  != 0);
        disable = false;

        // A null frequency becomes Integer.MIN_VALUE, which matches no case. That value and any
        // value outside -2 to 4 leave the text unchanged.
        switch (settingBean.getWarmUpRenewFrequency() != null ? settingBean.getWarmUpRenewFrequency() : Integer.MIN_VALUE){
            case -2:
                warmUpFrequencyText.setText("保持现有计划");
                break;
            case -1:
                warmUpFrequencyText.setText("保持推荐计划");
                break;
            case 0:
                warmUpFrequencyText.setText("每次");
                break;
            case 1:
                warmUpFrequencyText.setText("1周");
                break;
            case 2:
                warmUpFrequencyText.setText("2周");
                break;
            case 3:
                warmUpFrequencyText.setText("3周");
                break;
            case 4:
                warmUpFrequencyText.setText("4周");
                break;
        }

        // Value v maps to picker row v + 2, for example -1 to 1 and 4 to 6. Until a setting has
        // been applied the array is empty.
        dataArray.put(-2, 0);
        dataArray.put(-1, 1);
        dataArray.put(0, 2);
        dataArray.put(1, 3);
        dataArray.put(2, 4);
        dataArray.put(3, 5);
        dataArray.put(4, 6);
    }


    @OnClick({R.id.id_title_back, R.id.id_menu_warm_up, R.id.id_dynamic_stretching, R.id.id_menu_equipment_aerobic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_title_back:
                finish();
                break;
            case R.id.id_menu_warm_up:
                // Row taps only flip the switch. Its listener sends the update, so the value goes
                // out once.
                warmUpSwitch.setChecked(!warmUpSwitch.isChecked());
                break;
            case R.id.id_dynamic_stretching:
                stretchingSwitch.setChecked(!stretchingSwitch.isChecked());
                break;
            case R.id.id_menu_equipment_aerobic:
                eqAerobicSwitch.setChecked(!eqAerobicSwitch.isChecked());
                break;
        }
    }


    /**
     * Frequency value to picker row. Filled in setViewData and read when the picker opens.
     */
    SparseArrayCompat<Integer> dataArray = new SparseArrayCompat<>();

    @OnClick(R.id.warmUpFrequency)
    public void clickWarmUpFrequency(View view) {


        // Row order must stay -2 to 4, because the value sent is the row index minus 2.
        List<String> typeList = new ArrayList<>();
        typeList.add("保持现有计划");//-2
        typeList.add("保持推荐计划");//-1
        typeList.add("每次");
        typeList.add("1周");
        typeList.add("2周");
        typeList.add("3周");
        typeList.add("4周");

        SettingUiEntity uiEntity = FitSettingManager.getFitSetting();
        // Defaults to row 1, the -1 entry, when no setting is cached.
        int position = 1;
        if(uiEntity != null){
            int key = uiEntity.getWarmUpRenewFrequency();
            // A stored 2 selects row 4. A value with no entry, including any value while dataArray
            // is still empty, falls back to row 1.
            position = dataArray.get(key,1);
        }

        // options1 is the chosen row. The text changes at once and options1 - 2 is sent, so row 3,
        // "1周", sends "1".
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            warmUpFrequencyText.setText(typeList.get(options1));
            updateSettingData("warmUpRenewFrequency", (options1-2) +"");
        })
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setTitleBgColor(Color.WHITE)
                .isCenterLabel(true)
                .setContentTextSize(20)
                .setLineSpacingMultiplier(2.5f)
                .setSelectOptions(position)
                .setSubmitText("完成")
                .build();

        // The list is supplied after build. setSelectOptions above fixes the starting row.
        pvOptions.setPicker(typeList);
        pvOptions.show();
    }


    @Override
    public void onSuccessBack(SettingUiEntity bean) {
        // Re-applies the returned setting. The disable flag keeps this from sending the switch
        // values again.
        setViewData(bean);
    }

    @Override
    public void onErrorBack(String result) {
        // Logs the detail and shows a fixed toast. The views keep the user's unsaved choice.
        L.e(result);
        CommonToast.normalShow("onErrorBack");
    }
}
