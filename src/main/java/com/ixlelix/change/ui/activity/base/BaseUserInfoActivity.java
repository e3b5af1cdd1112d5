/*
 * Activity base that sends user profile edits to the server by two routes. Both routes report to
 * the hooks onUserInfoUpdated and onUpdateError, which subclasses override. updateUserInfo posts a
 * map through HttpUtil, tagged with this activity; on success it stores the returned profile in
 * UserDataManager and copies its sex into the fitness settings. If sex was among the edited keys,
 * it also posts a FitnessHomeEventBean. updateUserInfoField sends one field through Retrofit,
 * working on an io thread and reporting on the main thread. onDestroy cancels the HttpUtil
 * requests tagged with this activity.
 */
package com.ixlelix.change.ui.activity.base;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.ixlelix.change.data.FitSettingManager;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.eventBusBean.FitnessHomeEventBean;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.fitTools.BaseRespBean;
import com.ixlelix.change.model.response.user.UserHomeUiEntity;
import com.ixlelix.change.model.setting.SettingUiEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IUserBasicInfoService;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;
import com.ixlelix.change.util.http.NetWorkHelper;
import com.ixlelix.change.wigdet.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class BaseUserInfoActivity extends BaseActivity {

    /**
     * 更新用户信息   POST
     *
     * @param postParams  需要修改的字段及信息 格式为Map<String, Object> 自行拼装
     */
    protected void updateUserInfo(final Map<String, Object> postParams) {
        // Without a network nothing is sent and no hook runs, so the caller gets no error
        // callback.
        if (NetWorkHelper.isNetworkAvailable(getApplicationContext())) {
            HttpUtil.getInstance()
                    .post(Url.getUserUrl(true) + "/edit/4.0", postParams,
                            new HttpUtil.HttpCallback() {

                                @Override
                                public void onError(String reason) {
                                    super.onError(reason);
                                    // Kept as "Error" when the reason is empty or cannot be
                                    // parsed; otherwise it is replaced by the message of the
                                    // CommonResponse parsed from the reason's JSON.
                                    String e = "Error";
                                    if (!TextUtils.isEmpty(reason)) {
                                        try {
                                            CommonResponse errorResponse = new Gson()
                                                    .fromJson(reason, CommonResponse.class);
                                            if (errorResponse != null) {
                                                e = errorResponse.getMessage();
                                            }
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                    }
                                    onUpdateError(e);
                                }

                                @Override
                                public void onFailure(String msg) {
                                    // This path only toasts through showFailureToast;
                                    // onUpdateError is not called.
                                    super.onFailure(msg);
                                    showFailureToast(msg);
                                }

                                @Override
                                public void onSuccess(String pReason) {
                                    Gson gson = new Gson();
                                    try {
                                        // The body is parsed in two steps: first the BaseRespBean
                                        // wrapper, then its data's toString text as
                                        // UserHomeUiEntity. Any exception, including a missing
                                        // data field, is caught and printed below, and no hook
                                        // runs.
                                        BaseRespBean baseRespBean = gson.fromJson(pReason,
                                                BaseRespBean.class);
                                        UserHomeUiEntity bean = gson
                                                .fromJson(baseRespBean.getData().toString(),
                                                        UserHomeUiEntity.class);
                                        if (bean != null) {
                                            UserDataManager.setUserData(bean);
                                            onUserInfoUpdated(bean);
                                            // The new sex is copied into the fitness settings only
                                            // when such settings already exist.
                                            SettingUiEntity fitSettings = FitSettingManager.getFitSetting();
                                            if (fitSettings != null) {
                                                fitSettings.setSex(bean.getSex());
                                                FitSettingManager.setFitSetting(fitSettings);
                                            }
                                            // The event goes out whenever the request carried a
                                            // "sex" key, whether or not the value changed.
                                            if (postParams.containsKey("sex")) {
                                                EventBus.getDefault()
                                                        .post(new FitnessHomeEventBean(true, 0, null, null, null));
                                            }
                                        }
                                        // The task message is shown even when no profile came
                                        // back.
                                        if (baseRespBean.getTaskMessage() !=
                                                null &&
                                                !StringUtils.isEmptyString(baseRespBean
                                                        .getTaskMessage())) {
                                            CommonToast.show(baseRespBean.getTaskMessage());
                                        }
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
                                }
                            }, this);
        }
    }

    /**
     * Does nothing by default; subclasses override it to react to an error text.
     */
    protected void onUpdateError(String e) {}

    /**
     * Default handling for transport failures in updateUserInfo; subclasses may override it.
     */
    protected void showFailureToast(String e) {
        CommonToast.normalShow(e);
    }

    /**
     * 用户信息更新成功
     *
     * @param pResult 成功后的数据
     */
    protected void onUserInfoUpdated(UserHomeUiEntity pResult) {

    }


    protected void updateUserInfoField(String field, String value) {
        // Sends one field/value pair. On error, Toasty shows the message and onUpdateError runs; a
        // null result on success changes nothing.
        ApiRetrofit.execute(IUserBasicInfoService.class)
                .infoUpdate4(field, value)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<UserHomeUiEntity>() {
                    @Override
                    public void error(String e) {
                        Toasty.error(e);
                        onUpdateError(e);
                    }

                    @Override
                    public void success(UserHomeUiEntity pResult) {
                        if (pResult != null) {
                            UserDataManager.setUserData(pResult);
                            onUserInfoUpdated(pResult);
                        }
                    }
                });


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the activity passed as the last argument of HttpUtil.post in updateUserInfo,
        // so callbacks are not delivered after destruction.
        HttpUtil.getInstance().cancel(this);
    }
}
