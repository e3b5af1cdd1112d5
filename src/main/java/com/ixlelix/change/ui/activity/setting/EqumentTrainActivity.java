/*
 * Shows and edits the equipment-training settings held by FitSettingManager. Each onResume
 * re-reads the shared setting entity and fills the labels for the warm-up, aerobic and relax
 * toggles and for the two renewal frequencies. This keeps the labels current after returning from
 * the sub-screens that onViewClicked opens. The two frequencies are edited in place through a
 * wheel picker. The chosen index is turned back into the stored code and passed to
 * updateSettingData under "compoundRenewFrequency" or "isolatedRenewFrequency".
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

public class EqumentTrainActivity extends BaseSettingActivity {

    @BindView(R.id.id_title_tv)
    TextView titleTv;
    @BindView(R.id.id_warm_up_tv)
    TextView warmUpTv;
    @BindView(R.id.id_aerobic_tv)
    TextView aerobicTv;
    @BindView(R.id.id_relax_tv)
    TextView relaxTv;
    @BindView(R.id.id_complex_tv)
    TextView complexTv;
    @BindView(R.id.id_isolation_tv)
    TextView isolationTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equment_training);
        // Binding must come after setContentView so the views exist; until it runs every bound
        // TextView field is null.
        ButterKnife.bind(this);

        titleTv.setText("器械训练计划");
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reading here rather than in onCreate refreshes the labels after WarmUpActivity,
        // AerobicAfterActivity or RelaxAfterActivity return, since those screens edit the same
        // settings.
        getSettingData();
    }

    private void getSettingData() {
        SettingUiEntity settingBean = FitSettingManager.getFitSetting();
        // With no stored setting, the labels keep whatever text the layout gave them.
        if (null != settingBean) setViewData(settingBean);
    }

    private void setViewData(SettingUiEntity settingBean) {
        // Only a value of exactly 1 shows the on label; 0 or any other value shows the off label.
        warmUpTv.setText(settingBean.getWarmUp() == 1 ? "打开" : "关闭");
        aerobicTv.setText(settingBean.getAerobicAfter() == 1 ? "打开" : "关闭");
        relaxTv.setText(settingBean.getRelaxAfter() == 1 ? "打开" : "关闭");

        // Isolated codes run from -2 (keep current plan) and -1 (keep recommended) through 0
        // (every session) to 1..6 weeks; an unlisted code leaves the previous text in place.
        int itemId = settingBean.getIsolatedRenewFrequency();
        switch (itemId) {
            case -2:
                isolationTv.setText("保持现有计划");
                break;
            case -1:
                isolationTv.setText("保持推荐计划");
                break;
            case 0:
                isolationTv.setText("每次");
                break;
            case 1:
                isolationTv.setText("1周");
                break;
            case 2:
                isolationTv.setText("2周");
                break;
            case 3:
                isolationTv.setText("3周");
                break;
            case 4:
                isolationTv.setText("4周");
                break;
            case 5:
                isolationTv.setText("5周");
                break;
            case 6:
                isolationTv.setText("6周");
                break;
            default:
                break;
        }

        // Compound codes are -2, -1 and 1..4 months, with no case for 0, so a stored 0 leaves the
        // label unchanged.
        itemId = settingBean.getCompoundRenewFrequency();
        switch (itemId) {
            case -2:
                complexTv.setText("保持现有计划");
                break;
            case -1:
                complexTv.setText("保持推荐计划");
                break;
            case 1:
                complexTv.setText("每月");
                break;
            case 2:
                complexTv.setText("每2月");
                break;
            case 3:
                complexTv.setText("每3月");
                break;
            case 4:
                complexTv.setText("每4月");
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.id_title_back, R.id.id_warm_up, R.id.id_select_aerobic, R.id.id_select_relax,
            R.id.id_isolation_frequency, R.id.id_complex_frequency, R.id.id_group_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_title_back:
                finish();
                break;
            case R.id.id_warm_up:
                startActivity(new Intent(this, WarmUpActivity.class));
                break;
            case R.id.id_select_aerobic:
                startActivity(new Intent(this, AerobicAfterActivity.class));
                break;
            case R.id.id_select_relax:
                startActivity(new Intent(this, RelaxAfterActivity.class));
                break;
            case R.id.id_isolation_frequency:
                // The argument selects the list: 1 for isolation, 0 for compound.
                selectFrequency(1);
                break;
            case R.id.id_complex_frequency:
                selectFrequency(0);
                break;
            case R.id.id_group_time:
                startActivity(new Intent(this, GroupTimeActivity.class));
                break;
            default:
                break;
        }
    }

    private void selectFrequency(int type) {
        List<String> list = new ArrayList<>();
        list.clear();

        // The item order must match both the defaultSize formula below and the index-to-code
        // conversion in the picker callback.
        if (type == 0) {
            list.add("保持现有计划");
            list.add("保持推荐计划");
            list.add("每月");
            list.add("每2月");
            list.add("每3月");
            list.add("每4月");
        } else {
            list.add("保持现有计划");
            list.add("保持推荐计划");
            list.add("每次");
            list.add("1周");
            list.add("2周");
            list.add("3周");
            list.add("4周");
            list.add("5周");
            list.add("6周");
        }

        // Initial wheel position; it stays 0, the first item, when there is no setting or the
        // stored value is null.
        int defaultSize = 0;
        SettingUiEntity settingBean = FitSettingManager.getFitSetting();
        if (null != settingBean) {
            if (type == 0) {
                // Compound codes 1..4 sit at indices 2..5, so positive codes add 1 while -2 and -1
                // add 2. For example, -2 becomes 0, -1 becomes 1 and 3 becomes 4.
                defaultSize = (null == settingBean.getCompoundRenewFrequency() ? 0 : settingBean.getCompoundRenewFrequency() + (settingBean.getCompoundRenewFrequency() > 0 ? 1 : 2));
            } else if (type == 1) {
                // Isolation codes -2..6 map to indices 0..8 by adding 2; for example, 0 (every
                // session) becomes index 2.
                defaultSize = (null == settingBean.getIsolatedRenewFrequency() ? 0 : settingBean.getIsolatedRenewFrequency() + 2);
            }
        }

        // Runs when the user confirms; options1 is the chosen index into list, and the label is
        // updated at once before saving.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            String itemStr = list.get(options1);
            // the first two items map to -2 and -1; monthly values for compound skip 0
            options1 -= 2;
            // Worked example: for compound, index 5 gives 3 and then 4, while index 1 gives -1 and
            // is not incremented. For isolation, index 2 simply gives 0.
            if (type == 0) {
                if (options1 >= 0) {
                    ++options1;
                }

                complexTv.setText(itemStr);
            } else {
                isolationTv.setText(itemStr);
            }

            L.d("选择的是：" + options1);
            // The code is sent as a string under the key of whichever frequency was edited.
            updateSettingData(type == 0 ? "compoundRenewFrequency" : "isolatedRenewFrequency", options1 + "");
        }).setSubmitColor(Color.BLACK)//确定按钮文字颜色
                .setCancelColor(Color.BLACK)//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setContentTextSize(20)
                .setLineSpacingMultiplier(2.5f)
                .setSelectOptions(defaultSize)
                .setSubmitText("完成")//确定按钮文字
                .build();

        // The single-level data is supplied after build, and the wheel opens on defaultSize.
        pvOptions.setPicker(list);//设置选项数据
        pvOptions.show();
    }
}
