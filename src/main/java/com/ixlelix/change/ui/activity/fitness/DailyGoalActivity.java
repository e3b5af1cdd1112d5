/*
 * Shows and edits the user's daily fitness goals, which are a calorie target and a duration
 * target. On creation it fetches the settings from the server, caches them in FitSettingManager
 * and fills the two text views. The plus and minus buttons change the in-memory values in fixed
 * steps. Submit sends both values back, and on success it posts a plan-refresh event, caches the
 * returned settings and closes. The server works in seconds while the screen shows minutes.
 */
package com.ixlelix.change.ui.activity.fitness;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.ixlelix.change.R;
import com.ixlelix.change.data.FitSettingManager;
import com.ixlelix.change.model.eventBusBean.EventMessage;
import com.ixlelix.change.model.setting.SettingUiEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IFitSettingService;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.util.ChangeUtils;
import com.ixlelix.change.util.CommonToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class DailyGoalActivity extends BaseActivity {
    @BindView(R.id.id_submit_btn)     TextView submitBtn;
    @BindView(R.id.id_goal_cal)     TextView goalCalTv;
    @BindView(R.id.id_goal_time)     TextView goalTimeTv;

    /**
     * Defaults shown until the fetch returns: 40 calories and 15 minutes.
     */
    private int mCurrCal = 40;
    private int mCurrTime = 15;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_daily_goal);
        ButterKnife.bind(this);
        // Called after bind because setData writes into the bound text views.
        loadData();
    }

    private void loadData() {
        ApiRetrofit.execute(IFitSettingService.class).getAll()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ChangeObserver<SettingUiEntity>() {
                @Override
                public void success(SettingUiEntity uiEntity) {
                    // The fresh settings are cached before display so that other screens reading
                    // FitSettingManager see the same values.
                    FitSettingManager.setFitSetting(uiEntity);
                    setData(uiEntity);
                }

                @Override
                public void error(String errMsg) {
                    showToast(errMsg);
                }
            });
    }

    private void setData(SettingUiEntity uiEntity) {
        if(uiEntity == null)
            return;
        mCurrCal = uiEntity.getGoalCalorie();
        // Server seconds are turned into whole minutes by integer division, so 930 seconds becomes
        // 15 and the remainder is lost.
        mCurrTime = uiEntity.getGoalDuration() / 60;

        goalCalTv.setText(String.format(Locale.CHINESE, "%d", mCurrCal));
        goalTimeTv.setText(String.format(Locale.CHINESE, "%d", mCurrTime));
    }

    @OnClick({R.id.id_title_back, R.id.id_add_time, R.id.id_reduce_cal, R.id.id_add_cal, R.id.id_reduce_time, R.id.id_submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_title_back:
                finish();
                break;

            case R.id.id_add_cal:
                // Calories go up by 10 with no upper bound; the decrease below is clamped, so 15
                // goes to 5 and is then raised to 10.
                mCurrCal += 10;
                goalCalTv.setText("" + mCurrCal);
                break;
            case R.id.id_reduce_cal:
                mCurrCal -= 10;
                if(mCurrCal < 10)
                    mCurrCal = 10;
                goalCalTv.setText("" + mCurrCal);
                break;
            case R.id.id_add_time:
                // Minutes step by 5 with no upper bound; the decrease is floored at 5.
                mCurrTime += 5;
                goalTimeTv.setText("" + mCurrTime);

                break;
            case R.id.id_reduce_time:
                mCurrTime -= 5;
                if(mCurrTime < 5)
                    mCurrTime = 5;
                goalTimeTv.setText("" + mCurrTime);
                break;
            case R.id.id_submit_btn:
                submitData();
                break;
        }
    }

    private void submitData() {
        Map<String, Object> params = new HashMap<>();
        params.put("goalCalorie", mCurrCal);
        // Minutes are converted back to seconds, so 15 is sent as 900.
        params.put("goalDuration", mCurrTime * 60);
        JSONObject jsonObject = new JSONObject(params);

        ApiRetrofit.execute(IFitSettingService.class).multiUpdate(jsonObject.toJSONString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ChangeObserver<SettingUiEntity>() {
                @Override
                public void success(SettingUiEntity uiEntity) {
                    // The refresh event is posted before finish so that plan screens reload with
                    // the new goals.
                    EventMessage eventMessage = new EventMessage();
                    eventMessage.setAction(EventMessage.ACTION_REFRESH_FITNESS_PLAN);
                    EventBus.getDefault().post(eventMessage);

                    FitSettingManager.setFitSetting(uiEntity);
                    finish();
                }

                @Override
                public void error(String errMsg) {
                    // On failure the screen stays open with the edited values intact, so the user
                    // can retry.
                    CommonToast.normalShow(errMsg);
                }

                @Override
                public void finished() {
                    ChangeUtils.dismissLoadingDialog(getSupportFragmentManager());
                }
            });
    }
}
