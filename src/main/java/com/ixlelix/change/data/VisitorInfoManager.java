/*
 * Keeps a visitor's fitness questionnaire as JSON in the app's private SharedPreferences file and
 * pushes it to the server once. tryUploadVisitorInfo reads the stored answers and sends them
 * through IFitSettingService.multiUpdate on an IO thread. On success it marks the stored copy as
 * used, saves the returned settings and, three seconds later on the main thread, refetches the
 * user home data. AppInstance.INSTANCE.updateUserInfoStatusCode is shared state: it is set to 2
 * before the request and back to 0 in the observer's finished callback.
 */
package com.ixlelix.change.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixlelix.change.AppInstance;
import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.model.response.user.UserHomeUiEntity;
import com.ixlelix.change.model.setting.SettingUiEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IFitSettingService;
import com.ixlelix.change.network.protocol.IUserService;
import com.ixlelix.change.util.DateFormat;
import com.ixlelix.change.util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VisitorInfoManager {

    /**
     * Prefix joined to each key, so the stored key for the questionnaire is
     * "UserLocalInfo:VisitorFit".
     */
    private final static String PATH = "UserLocalInfo:";
    //游客和校验问卷，如果上传成功后设置属性为true
    private final static String KEY_VISITOR_FIT = "VisitorFit";
    private final static String KEY_VISITOR_INFO = "VisitorInfo";

    /**
     * Returns null when nothing is stored under the key. Otherwise fastjson builds a new
     * FitQuestionEntity from the saved string on each call, so changes to the result are not
     * persisted until they are passed back to setFitQuestionEntity.
     */
    public static FitQuestionEntity getFitQuestionEntity() {
        SharedPreferences sp = ChangeApplication.getContext().getSharedPreferences("change", Context.MODE_PRIVATE);
        String value = sp.getString(PATH + KEY_VISITOR_FIT, null);
        if (value != null) {
            return JSON.parseObject(value, FitQuestionEntity.class);
        }
        return null;
    }

    /**
     * A non-null entity replaces the stored JSON, and null deletes the key so getFitQuestionEntity
     * returns null afterwards. apply() updates the in-memory preferences at once and writes to
     * disk in the background.
     */
    public static void setFitQuestionEntity(FitQuestionEntity entity) {
        if (null != entity) {
            SharedPreferences sp = ChangeApplication.getContext().getSharedPreferences("change", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString(PATH + KEY_VISITOR_FIT, JSON.toJSONString(entity));
            editor.apply();
        } else {
            SharedPreferences sp = ChangeApplication.getContext().getSharedPreferences("change", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.remove(PATH + KEY_VISITOR_FIT);
            editor.apply();
        }
    }

    public static void tryUploadVisitorInfo(UserHomeUiEntity entity) {
        if (null == entity) {
            entity = UserDataManager.getUserData();
        }
        // Uploads only when there is a user record whose fit setting is null or 0, and only while
        // the stored questionnaire exists and is not yet marked used. Any other case returns
        // without touching the status code.
        if (null != entity && (null == entity.getFitSetting() || entity.getFitSetting().intValue() == 0)) {
            final FitQuestionEntity data = getFitQuestionEntity();
            if (null != data && !data.isUsed()) {
                AppInstance.INSTANCE.updateUserInfoStatusCode = 2;
                Map<String, Object> map = new HashMap<>();
                // The problem collection is sent as one string joined with commas rather than as a
                // JSON array.
                map.put("problem", StringUtils.join(data.getProblem(), ","));
                map.put("weight", data.getWeight());
                map.put("weightUnit", data.getWeightUnit());
                // getBirthday() must be non-null here, since its getTime() millis are passed to
                // DateFormat.longToBirthData.
                map.put("birthday", DateFormat.longToBirthData(data.getBirthday().getTime()));
                map.put("actionDifficulty", data.getActionDifficulty());
                map.put("planDifficulty", data.getPlanDifficulty());
                map.put("goal", data.getGoal());
                map.put("gym", data.getGym());
                map.put("sex", data.getSex());
                JSON json = new JSONObject(map);
                ApiRetrofit.execute(IFitSettingService.class)
                        .multiUpdate(json.toJSONString())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ChangeObserver<SettingUiEntity>() {
                            @Override
                            public void finished() {
                                super.finished();
                                AppInstance.INSTANCE.updateUserInfoStatusCode = 0;
                            }

                            @Override
                            public void success(SettingUiEntity data1) {
                                // Marking the entity used and saving it again is what stops later
                                // calls from uploading the same answers a second time.
                                data.setUsed(true);
                                setFitQuestionEntity(data);
                                FitSettingManager.setFitSetting(data1);
                                // Schedules the refetch on the main thread with a three-second
                                // delay. It passes false, so reloadUserData hands checkQue=false
                                // to UserDataManager.setUserData.
                                AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                                    @Override
                                    public void run() {
                                        reloadUserData(false);
                                    }
                                }, 3, TimeUnit.SECONDS);
                            }
                        });
            }
        }
    }

    private static void reloadUserData(final boolean checkQue) {
        ApiRetrofit.execute(IUserService.class)
                .getUserHomeInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<UserHomeUiEntity>() {
                    @Override
                    public void success(final UserHomeUiEntity result) {
                        // A null response, or one with an empty authentication token, leaves the
                        // cached user data unchanged.
                        if (null != result && !StringUtils.isEmpty(result.getAuthenticationToken())) {
                            UserDataManager.setUserData(result, checkQue);
                        }
                    }
                });
    }
}
