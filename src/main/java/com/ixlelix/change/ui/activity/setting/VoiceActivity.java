/*
 * Shows two sound switches and keeps the saved setting in step with them. On create it reads the
 * cached setting from FitSettingManager and copies the two values into the switches and into the
 * soundEnable and soundFade fields. Only then are the change listeners attached. Switch toggles
 * and row taps flip a field between 0 and 1 and send it through the inherited updateSettingData.
 * The base class's success callback re-applies whatever setting it hands back.
 */
package com.ixlelix.change.ui.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlelix.change.R;
import com.ixlelix.change.data.FitSettingManager;
import com.ixlelix.change.model.setting.SettingUiEntity;
import com.ixlelix.change.ui.activity.base.BaseSettingActivity;
import com.ixlelix.change.util.CommonToast;

public class VoiceActivity extends BaseSettingActivity {

    @BindView(R.id.id_title_tv)
    TextView titleTv;
    @BindView(R.id.id_model_voice)
    Switch switchModel;
    @BindView(R.id.id_sound_fade)
    Switch switchSound;



    /**
     * Mirror the two switches as 1 for on and 0 for off. Row taps read them to decide which way to
     * toggle. Both stay 0 when no setting is cached.
     */
    private int soundEnable, soundFade;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_voice);
        ButterKnife.bind(this);
        titleTv.setText("声音");
        // Loading runs before initListener, so the initial setChecked calls reach no listener and
        // send nothing.
        getSettingData();
        initListener();
    }



    /**
     * With no cached setting, the switches and both fields keep their off/0 defaults.
     */
    private void getSettingData() {
        SettingUiEntity uiEntity = FitSettingManager.getFitSetting();
        if(uiEntity !=null){
            setViewData(uiEntity);
        }
    }

    private void setViewData(SettingUiEntity settingBean) {
        // Only 1 shows as on, but the raw value is copied into the field below. A stored 2 shows
        // the switch off, while a row tap treats it as on and sends 0.
        switchModel.setChecked(settingBean.getSoundEnable() == 1 );
        switchSound.setChecked(settingBean.getSoundFade() == 1 );
        soundEnable = settingBean.getSoundEnable();
        soundFade = settingBean.getSoundFade();
    }

    private void initListener(){

        // Fires for user toggles and for every later setChecked call that changes the state,
        // including those in setViewData and onViewClicked.
        switchModel.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                switchModel.setChecked(true);
                soundEnable = 1;
            } else {
                switchModel.setChecked(false);
                soundEnable = 0;
            }
            // The int goes out as its decimal string, so 1 is sent as "1".
            updateSettingData("soundEnable",soundEnable+"");
        });

        switchSound.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                switchSound.setChecked(true);
                soundFade = 1;
            } else {
                switchSound.setChecked(false);
                soundFade = 0;
            }
            updateSettingData("soundFade",soundFade+"");
        });

    }

    @OnClick({R.id.id_title_back, R.id.id_menu_model_voice, R.id.id_menu_sound_fade})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_title_back:
                finish();
                break;
            case R.id.id_menu_model_voice:
                // Decides from the field, not the switch: 0 turns on, and any other value turns
                // off and becomes 0.
                if(soundEnable ==0){
                    switchModel.setChecked(true);
                    soundEnable = 1;
                } else{
                    switchModel.setChecked(false);
                    soundEnable = 0;
                }
                updateSettingData("soundEnable",soundEnable+"");
                break;
            case R.id.id_menu_sound_fade:
                if(soundFade ==0){
                    switchSound.setChecked(true);
                    soundFade = 1;
                } else{
                    switchSound.setChecked(false);
                    soundFade = 0;
                }
                updateSettingData("soundFade",soundFade+"");
                break;

        }
    }

    @Override
    public void onSuccessBack(SettingUiEntity bean) {
        // Re-applies the setting handed to the base class's success callback, refreshing both
        // switches and both fields.
        setViewData(bean);
    }

    @Override
    public void onErrorBack(String result) {
        // Shows the error text as given, in a toast.
        CommonToast.normalShow(result);
    }
}
