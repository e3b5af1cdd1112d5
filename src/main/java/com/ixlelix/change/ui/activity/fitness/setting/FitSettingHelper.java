/*
 * Sends settings changes to the server and keeps the local settings cache in step. Each of the
 * three request methods runs its call on an IO thread and delivers the result on the main thread.
 * It then stores the returned settings object in FitSettingManager and calls onSuccessBack, while
 * errors are shown with Toasty. Subclasses override the protected hooks to react to the outcome.
 */
package com.ixlelix.change.ui.activity.fitness.setting;

import com.ixlelix.change.data.FitSettingManager;
import com.ixlelix.change.model.eventBusBean.FitnessHomeEventBean;
import com.ixlelix.change.model.setting.SettingUiEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IFitSettingService;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.wigdet.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class FitSettingHelper {


    /**
     * 更新单个设置项
     */
    protected void updateSettingData(String key, String value) {
        // Sends one field; the server's full settings object then replaces the cache.
        ApiRetrofit.execute(IFitSettingService.class).update(key, value)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<SettingUiEntity>() {
                    @Override
                    public void success(SettingUiEntity result) {
                        FitSettingManager.setFitSetting(result);
                        // Only single-field updates post this event on the default EventBus,
                        // flagged true with the other arguments null, so any subscriber to
                        // FitnessHomeEventBean receives it.
                        FitnessHomeEventBean bean =  new FitnessHomeEventBean(true, null, null, null, null);
                        EventBus.getDefault().post(bean);
                        onSuccessBack(result);
                    }

                    @Override
                    public void error(String result) {
                        Toasty.show(result);
                    }
                });
    }

    /**
     * 更新多个设置项
     */
    protected void updateMultiSettingData(String dataJson) {
        // dataJson goes to multiUpdate unchanged, so the caller must build it in the form the
        // service expects.
        ApiRetrofit.execute(IFitSettingService.class).multiUpdate(dataJson)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<SettingUiEntity>() {
                    @Override
                    public void success(SettingUiEntity result) {
                        FitSettingManager.setFitSetting(result);
                        onSuccessBack(result);
                    }

                    @Override
                    public void error(String result) {
                        Toasty.show(result);
                    }
                });
    }

    /**
     * 设置还原
     */
    protected void settingRestore(int type){
        // type is passed straight to restore; the returned settings replace the cache like the
        // other requests.
        ApiRetrofit.execute(IFitSettingService.class).restore(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<SettingUiEntity>() {
                    @Override
                    public void success(SettingUiEntity result) {
                        FitSettingManager.setFitSetting(result);
                        onSuccessBack(result);
                    }

                    @Override
                    public void error(String result) {
                        Toasty.show(result);
                    }
                });
    }


    /**
     * The default does nothing; it runs after the cache has been updated.
     */
    protected void onSuccessBack(SettingUiEntity entity){}
    /**
     * The default shows the message with CommonToast.
     */
    protected void onFailureBack(String string){ CommonToast.normalShow(string); }
    /**
     * The default does nothing.
     */
    protected void onErrorBack(String string){}
}
