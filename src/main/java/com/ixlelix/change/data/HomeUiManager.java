/*
 * Persists home screen state in the private SharedPreferences file "change", under keys prefixed
 * with "home:". It stores an integer ad id and a HomeUiEntity saved as fastjson text. Each call
 * opens the preferences through the application context, and writes use apply().
 */
package com.ixlelix.change.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.model.response.home.HomeUiEntity;
import com.ixlelix.change.util.StringUtils;

public class HomeUiManager {
    private static final String PATH = "home:";

    private static final String HOME_AD_ID = "homeAdId";

    /**
     * Returns 0 when no ad id has been stored yet.
     */
    public static int getAdId() {
        SharedPreferences sharedPreferences = ChangeApplication.getContext().getSharedPreferences("change", Context.MODE_PRIVATE);
        return sharedPreferences.getInt(PATH + HOME_AD_ID, 0);
    }

    public static void setAdId(int adId) {
        SharedPreferences sharedPreferences = ChangeApplication.getContext().getSharedPreferences("change", Context.MODE_PRIVATE);
        sharedPreferences.edit().putInt(PATH + HOME_AD_ID, adId).apply();
    }

    private static final String HOME_UI_DATA = "homeUiData";

    /**
     * Returns null when nothing is stored, when the stored text is empty, or when parsing throws;
     * the exception is only printed.
     */
    public static HomeUiEntity getHomeUiData() {
        try {
            SharedPreferences sharedPreferences = ChangeApplication.getContext().getSharedPreferences("change", Context.MODE_PRIVATE);
            String string = sharedPreferences.getString(PATH + HOME_UI_DATA, null);
            if (!StringUtils.isEmpty(string)) {
                return JSON.parseObject(string, HomeUiEntity.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Passing null removes the key rather than storing text, so a later getHomeUiData returns
     * null.
     */
    public static void setHomeUiData(HomeUiEntity homeUiEntity) {
        if (null != homeUiEntity) {
            SharedPreferences sharedPreferences = ChangeApplication.getContext().getSharedPreferences("change", Context.MODE_PRIVATE);
            sharedPreferences.edit().putString(PATH + HOME_UI_DATA, JSON.toJSONString(homeUiEntity)).apply();
        } else {
            SharedPreferences sharedPreferences = ChangeApplication.getContext().getSharedPreferences("change", Context.MODE_PRIVATE);
            sharedPreferences.edit().remove(PATH + HOME_UI_DATA).apply();
        }
    }

}
