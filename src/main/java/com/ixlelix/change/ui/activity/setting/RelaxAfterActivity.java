/*
 * Shows and edits the after-workout relax settings: a master switch, two sub-switches and a
 * renew-frequency picker. onCreate binds views, fills them from FitSettingManager's cached
 * settings through setViewData, and only then attaches the switch listeners. Each toggle, from the
 * switch itself or from its menu row, sends one key with "1" or "0" through updateSettingData. The
 * frequency picker sends its choice as a number from -2 to 4. onSuccessBack re-renders from the
 * returned entity under the disAble guard, so the re-render sends no further updates.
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

import java.util.ArrayList;
import java.util.List;

public class RelaxAfterActivity extends BaseSettingActivity {


    @BindView(R.id.id_title_tv)
    TextView titleTv;
    @BindView(R.id.id_switch_relax)
    Switch relaxSwitch;
    @BindView(R.id.id_switch_static_stretching)
    Switch saticStretchingSwitch;
    @BindView(R.id.id_switch_myofascial_relax)
    Switch myofascialRelaxSwitch;
    @BindView(R.id.id_view_status)
    LinearLayout viewStatus;
    @BindView(R.id.relaxFrequencyText)
    TextView relaxFrequencyText;
    /**
     * While true, the switch listeners only change the UI and send nothing. It starts true and is
     * cleared only at the end of setViewData, so toggles are not sent until cached or returned
     * settings have been rendered.
     */
    private boolean disAble = true;

    /**
     * Maps frequency codes -2..4 to labels. SparseArrayCompat keeps keys sorted, so index 0 holds
     * -2 and index 6 holds 4, which matches the order of the picker's option list.
     */
    SparseArrayCompat<String> dataArray = new SparseArrayCompat<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aerobic_before);
        ButterKnife.bind(this);
        initView();
        getSettingData();
        initEvent();
    }

    private void initView() {
        titleTv.setText("练后放松");
    }

    private void initEvent() {
        relaxSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Panel visibility follows the switch even while disAble is set; only the save is
            // suppressed.
            viewStatus.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            if (!disAble) {
                updateSettingData("relaxAfter", isChecked ? "1" : "0");
            }
        });
        saticStretchingSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!disAble) {
                updateSettingData("staticStretching", isChecked ? "1" : "0");
            }
        });
        myofascialRelaxSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!disAble) {
                updateSettingData("myofascialRelax", isChecked ? "1" : "0");
            }
        });
    }

    private void getSettingData() {
        SettingUiEntity settingUiEntity = FitSettingManager.getFitSetting();
        if (settingUiEntity != null) {
            setViewData(settingUiEntity);
        }
    }

    private void setViewData(SettingUiEntity settingBean) {
        // Raised before the setChecked calls so that already-attached listeners, as on a re-render
        // from onSuccessBack, do not echo the loaded values back as updates.
        disAble = true;
        relaxSwitch.setChecked(settingBean.getRelaxAfter() != 0);
        viewStatus.setVisibility(settingBean.getRelaxAfter()==0?View.GONE:View.VISIBLE);
        saticStretchingSwitch.setChecked(settingBean.getStaticStretching() != 0);
        myofascialRelaxSwitch.setChecked(settingBean.getMyofascialRelax() != 0);
        disAble = false;
        // Re-putting the same keys on every render overwrites them, so repeated calls leave
        // exactly seven entries.
        dataArray.put(-2, "保持现有计划");
        dataArray.put(-1, "保持推荐计划");
        dataArray.put(0, "每次");
        dataArray.put(1, "1周");
        dataArray.put(2, "2周");
        dataArray.put(3, "3周");
        dataArray.put(4, "4周");

        // An unknown code shows an empty label instead of null.
        relaxFrequencyText.setText(dataArray.get(settingBean.getRelaxRenewFrequency(),""));
    }

    @OnClick({R.id.id_menu_relax_after,
            R.id.id_menu_static_stretching,
            R.id.id_menu_myofascial_relax,
            R.id.id_title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_menu_relax_after:
                // Flipping the switch fires its checked-change listener, so a row tap is saved the
                // same way as a direct tap on the switch.
                relaxSwitch.setChecked(!relaxSwitch.isChecked());
                break;
            case R.id.id_menu_static_stretching:
                saticStretchingSwitch.setChecked(!saticStretchingSwitch.isChecked());
                break;
            case R.id.id_menu_myofascial_relax:
                myofascialRelaxSwitch.setChecked(!myofascialRelaxSwitch.isChecked());
                break;
            case R.id.id_title_back:
                finish();
                break;
        }
    }

    @OnClick(R.id.relaxFrequency)
    public void clickRelaxFrequency(View view) {
        List<String> options = new ArrayList<>();
        options.add("保持现有计划");
        options.add("保持推荐计划");
        options.add("每次");
        options.add("1周");
        options.add("2周");
        options.add("3周");
        options.add("4周");
        SettingUiEntity settingUiEntity = FitSettingManager.getFitSetting();
        // Row 1 is used only when no cached settings exist. Otherwise the row is the code's index
        // in dataArray; for example, code 3 gives index 5, which is "3周".
        int currenPosition = 1;
        if (settingUiEntity != null) {
            currenPosition = dataArray.indexOfKey(settingUiEntity.getRelaxRenewFrequency());
        }
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            relaxFrequencyText.setText(options.get(options1));
            // The code is the picker row minus 2: row 0 gives -2, row 2 ("每次") gives 0 and row 6
            // gives 4, the inverse of the indexOfKey lookup used for preselection.
            updateSettingData("relaxRenewFrequency", options1-2 + "");

        })
                .setSubmitColor(Color.BLACK)//确定按钮文字颜色
                .setCancelColor(Color.BLACK)//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setContentTextSize(20)
                .setLineSpacingMultiplier(2.5f)
                .setSelectOptions(currenPosition)
                .setSubmitText("完成")
                .build();
        pvCustomOptions.setPicker(options);
        pvCustomOptions.show();

    }

    @Override
    public void onSuccessBack(SettingUiEntity settingUiEntity) {
        // setViewData raises disAble first, so rendering the saved entity triggers no new update.
        setViewData(settingUiEntity);
    }

    @Override
    public void onErrorBack(String resultBean) {
        // Shows fixed text and ignores resultBean; nothing reverts, so the switches keep the state
        // the user set.
        CommonToast.normalShow("onErrorBack");
    }
}
