/*
 * Base activity for settings screens that sends setting changes to the settings service and
 * applies the reply. Each of the three request methods runs its call on an io thread, handles the
 * result on the main thread, stores the returned SettingUiEntity in FitSettingManager and then
 * calls the onSuccessBack hook. A failed request shows its message with showToast. Only the
 * single-key update also posts a FitnessHomeEventBean on the default EventBus.
 */
package com.ixlelix.change.ui.activity.base;

import com.ixlelix.change.data.FitSettingManager;
import com.ixlelix.change.model.eventBusBean.FitnessHomeEventBean;
import com.ixlelix.change.model.setting.SettingUiEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IFitSettingService;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.http.HttpUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class BaseSettingActivity extends BaseActivity {

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After the base teardown, passes this activity to HttpUtil's cancel so work registered
        // under it is dropped.
        HttpUtil.getInstance().cancel(this);
    }

    /**
     * Sends one key/value pair to the service's update call.
     */
    protected void updateSettingData(String key, String value) {
        ApiRetrofit.execute(IFitSettingService.class).update(key, value)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<SettingUiEntity>() {
                    @Override
                    public void success(SettingUiEntity uiEntity) {
                        // The setting is stored before the event and the hook run, so anything
                        // reading FitSettingManager from them sees the new values.
                        FitSettingManager.setFitSetting(uiEntity);
                        // Only this single-key path posts the event; its first argument is true
                        // and the other four are null.
                        FitnessHomeEventBean fitnessHomeEventBean = new FitnessHomeEventBean(true, null, null, null, null);
                        EventBus.getDefault().post(fitnessHomeEventBean);
                        onSuccessBack(uiEntity);
                    }

                    @Override
                    public void error(String msg) {
                        showToast(msg);
                    }
                });
    }

    /**
     * Sends several settings at once as a JSON string the caller builds; unlike updateSettingData
     * it posts no EventBus event.
     */
    protected void updateMultiSettingData(String jsonRequest) {
        ApiRetrofit.execute(IFitSettingService.class).multiUpdate(jsonRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<SettingUiEntity>() {
                    @Override
                    public void success(SettingUiEntity uiEntity) {
                        FitSettingManager.setFitSetting(uiEntity);
                        onSuccessBack(uiEntity);
                    }

                    @Override
                    public void error(String msg) {
                        showToast(msg);
                    }
                });
    }

    /**
     * Calls the service's restore with bodyType and applies the returned settings the same way as
     * the updates.
     */
    protected void settingRestore(int bodyType) {
        ApiRetrofit.execute(IFitSettingService.class).restore(bodyType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<SettingUiEntity>() {
                    @Override
                    public void success(SettingUiEntity uiEntity) {
                        FitSettingManager.setFitSetting(uiEntity);
                        onSuccessBack(uiEntity);
                    }

                    @Override
                    public void error(String msg) {
                        showToast(msg);
                    }
                });
    }

    /**
     * Runs on the main thread once FitSettingManager already holds uiEntity; empty here, for
     * subclasses to override.
     */
    protected void onSuccessBack(SettingUiEntity uiEntity) {
    }

    /**
     * Shows msg with CommonToast; the request methods above report errors through showToast
     * directly rather than through this hook.
     */
    protected void onFailureBack(String msg) {
        CommonToast.normalShow(msg);
    }

    protected void onErrorBack(String msg) {
    }

}
