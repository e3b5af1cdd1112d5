/*
 * Menu screen for the unarmed training settings: it shows the current loop count and opens the
 * interval, voice and loop screens from its rows. The count is read from FitSettingManager in
 * onResume, so it is refreshed each time the screen comes back to the front.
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
import com.ixlelix.change.data.FitSettingManager;
import com.ixlelix.change.model.setting.SettingUiEntity;
import com.ixlelix.change.ui.activity.base.BaseActivity;

import java.util.Locale;

public class UnarmedSettingActivity extends BaseActivity {

    @BindView(R.id.id_title_tv)
    TextView titleTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unarmed_setting);
        ButterKnife.bind(this);
        titleTv.setText("徒手训练设置");
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }

    private void loadData() {
        SettingUiEntity uiEntity = FitSettingManager.getFitSetting();
        // When there are no stored settings, the label keeps its layout text. Locale.CHINESE fixes
        // the number formatting, e.g. 3 loops become 3次.
        if (uiEntity != null) {
            ((TextView)findViewById(R.id.id_loop_time)).setText(String.format(Locale.CHINESE,"%d次",uiEntity.getLoopTimes()));
        }

    }


    /**
     * The back view and three menu rows share this handler and are told apart by view id.
     */
    @OnClick({R.id.id_title_back, R.id.id_space_time_view, R.id.id_menu_loop, R.id.id_set_voice})
    public void clickMenu(View view) {
        switch (view.getId()) {
            case R.id.id_title_back:
                finish();
                break;

            case R.id.id_space_time_view:
                startActivity(new Intent(this, SpaceTimeActivity.class));
                break;
            case R.id.id_set_voice:
                startActivity(new Intent(this, VoiceActivity.class));
                break;

            case R.id.id_menu_loop:
                startActivity(new Intent(this, LoopActivity.class));
                break;

            default:
                break;
        }
    }
}
