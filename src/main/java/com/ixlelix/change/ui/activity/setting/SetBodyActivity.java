/*
 * Lets the user pick body parts to improve and saves them as the fitness setting "problem". A
 * BodyPartView built over partBody reports the current selection through its listener, which
 * stores bodyItems and turns the save button blue or gray. Saving sends the ids joined by commas
 * with multiUpdate, caches the returned settings, posts a FitnessHomeEventBean and reloads the
 * user home data; that reload's success stores the data and closes the screen. With nothing
 * selected, saving just closes the screen.
 */
package com.ixlelix.change.ui.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.ixlelix.change.R;
import com.ixlelix.change.data.FitSettingManager;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.eventBusBean.FitnessHomeEventBean;
import com.ixlelix.change.model.response.user.UserHomeUiEntity;
import com.ixlelix.change.model.setting.SettingUiEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IFitSettingService;
import com.ixlelix.change.network.protocol.IUserService;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.view.fitness.BodyPartView;
import com.ixlelix.change.util.ChangeUtils;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.wigdet.RadiusButton;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SetBodyActivity extends BaseActivity {
    @BindView(R.id.id_title_tv)
    TextView idTitleTv;
    @BindView(R.id.partBody)
    RelativeLayout partBody;
    @BindView(R.id.saveButton)
    RadiusButton saveButton;

    /**
     * Holds the latest selection from BodyPartView. It is null until the listener first fires, and
     * saveButton treats null the same as empty.
     */
    List<Integer> bodyItems;


    /**
     * Passing a sex starts with an empty selection; without the extra, sex stays -1 and initView
     * uses the cached settings.
     */
    public static void startActivity(Context context, int sex) {
        Intent intent = new Intent(context, SetBodyActivity.class);
        intent.putExtra("sex", sex);
        context.startActivity(intent);
    }

    private int sex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_body);
        ButterKnife.bind(this);
        sex = getIntent().getIntExtra("sex", -1);
        initView();
    }

    private void initView() {
        idTitleTv.setText("待改善身体部位");
        BodyPartView bodyPartView = null;
        // -1 means no sex was passed, so the cached settings supply the figure (sex 1 gives 1, any
        // other value gives 0) and the preselected problem list. Without cached settings,
        // bodyPartView stays null and the screen closes.
        if (sex == -1) {
            SettingUiEntity settingUiEntity = FitSettingManager.getFitSetting();
            if (settingUiEntity != null) {
                bodyPartView = new BodyPartView(getLayoutInflater(), partBody, settingUiEntity.getSex() == 1 ? 1 : 0, settingUiEntity.getProblem());
            }
        } else {
            bodyPartView = new BodyPartView(getLayoutInflater(), partBody, sex, new ArrayList<>());
        }
        if (bodyPartView != null) {
            View contentView = bodyPartView.getContentView();
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // -1 is RelativeLayout.TRUE, which turns centering inside partBody on.
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
            contentView.setLayoutParams(layoutParams);
            partBody.addView(contentView);
            // bodyItems is replaced on every change, so saving always sends the latest selection.
            // An empty list grays the button but leaves it clickable.
            bodyPartView.setListener(bodyItems -> {
                saveButton.setBackgroundColorId(bodyItems.size() > 0 ? R.color.fit_blue : R.color.fit_button_gray_bg);
                saveButton.setTextColor(bodyItems.size() > 0 ? getResources().getColor(R.color.white) : getResources().getColor(R.color.fit_button_gray_text));
                this.bodyItems = bodyItems;
            });
        } else {
            finish();
        }
    }

    /**
     * Runs only after a successful save. The screen closes only when this reload succeeds, so
     * after an error here the toast shows and the user stays on this screen.
     */
    private void reloadData() {
        ApiRetrofit.execute(IUserService.class).getUserHomeInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<UserHomeUiEntity>() {
                    @Override
                    public void success(UserHomeUiEntity uiEntity) {
                        UserDataManager.setUserData(uiEntity);
                        finish();
                    }

                    @Override
                    public void error(String msg) {
                        CommonToast.normalShow(msg);
                    }

                    @Override
                    public void finished() {
                        ChangeUtils.dismissLoadingDialog(getSupportFragmentManager());
                    }
                });
    }

    @OnClick(R.id.id_title_back)
    public void clickGoBack() {
        finish();
    }


    /**
     * Only saveButton is bound here, so the switch has a single case.
     */
    @OnClick({R.id.saveButton})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.saveButton:
                saveButton(view);
                break;
        }

    }

    void saveButton(View view) {
        // Clickable is restored at the end of this method, right after the request is subscribed
        // and not when the response arrives, so the guard covers only this synchronous part.
        view.setClickable(false);
        if (bodyItems != null && bodyItems.size() > 0) {
            ChangeUtils.showLoadingDialog(getSupportFragmentManager(), null);
            Map<String, Object> bodyMap = new HashMap<>();
            // For example, a selection of [2, 5] is sent as {"problem":"2,5"}.
            bodyMap.put("problem", StringUtils.join(bodyItems, ","));
            JSONObject jsonObject = new JSONObject(bodyMap);
            ApiRetrofit.execute(IFitSettingService.class).multiUpdate(jsonObject.toJSONString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ChangeObserver<SettingUiEntity>() {
                        @Override
                        public void success(SettingUiEntity uiEntity) {
                            // The settings are cached before the reload starts, so
                            // FitSettingManager already holds the new problem list when the event
                            // is posted. The post does not wait for reloadData to finish.
                            FitSettingManager.setFitSetting(uiEntity);
                            reloadData();
                            //通知修改
                            EventBus.getDefault().post(new FitnessHomeEventBean(true, null, null, null, null));
                        }

                        @Override
                        public void error(String msg) {
                            CommonToast.normalShow(msg);
                        }

                        @Override
                        public void finished() {
                            ChangeUtils.dismissLoadingDialog(getSupportFragmentManager());
                        }
                    });

        } else {
            // With no selection nothing is sent, and the screen closes without changing the
            // settings.
            finish();
        }
        view.setClickable(true);
    }
}
