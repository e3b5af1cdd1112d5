/*
 * Persists fitness-screen preferences in the Constant.DOMAIN file under keys prefixed "fit:": a
 * home-open counter, a settings object and a search-history list stored as fastjson strings, and a
 * recommendation-tip flag. Setters use apply, so the in-memory value changes at once and the disk
 * write happens later. Clearing inputs remove keys rather than store empty values, which is why
 * the object getters return null, not empty results, when nothing is set.
 */
package com.ixlelix.change.data;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.model.setting.SettingUiEntity;

import java.util.List;

public class FitSettingManager {

    private static final String PATH = "fit:";
    private static final String KEY_HOME_OPENED_COUNT = "home.open.count";
    private static final String KEY_FIT_SETTING = "fit_setting";
    private static final String KEY_SEARCH_HISTORY = "search.history";
    private static final String KEY_SHOW_RECOMMEND_TIP = "show.recommend.tip";

    /**
     * This adds one to the count. The stored count reads 0 before the first call
     * and n after n calls.
     */
    public static void addFitHomeOpendCount() {
        ChangeApplication.getContext()
            .getSharedPreferences(Constant.DOMAIN, Context.MODE_PRIVATE)
            .edit()
            .putInt(PATH + KEY_HOME_OPENED_COUNT, getFitHomeOpenedCount() + 1)
            .apply();
    }

    /**
     * Defaults to 0 when the key has never been written.
     */
    public static int getFitHomeOpenedCount() {
        return ChangeApplication.getContext()
            .getSharedPreferences(Constant.DOMAIN, Context.MODE_PRIVATE)
            .getInt(PATH + KEY_HOME_OPENED_COUNT, 0);
    }

    /**
     * Null when nothing is stored; otherwise fastjson builds a new SettingUiEntity from the saved
     * JSON.
     */
    public static SettingUiEntity getFitSetting() {
        String fitString = ChangeApplication.getContext()
            .getSharedPreferences(Constant.DOMAIN, Context.MODE_PRIVATE)
            .getString(PATH + KEY_FIT_SETTING, null);
        if (fitString != null) {
            return JSON.parseObject(fitString, SettingUiEntity.class);
        }
        return null;
    }

    /**
     * Returns null, never an empty list, when no history is stored, since setSearchHistory removes
     * the key for an empty list.
     */
    public static List<String> getSearchHistory() {
        String string = ChangeApplication.getContext()
            .getSharedPreferences(Constant.DOMAIN, Context.MODE_PRIVATE)
            .getString(PATH + KEY_SEARCH_HISTORY, null);
        if (string != null) {
            return JSON.parseArray(string, String.class);
        }
        return null;
    }

    /**
     * False until setShowRecommendTip(true) has been called.
     */
    public static boolean isShowRecommendTip() {
        return ChangeApplication.getContext()
            .getSharedPreferences(Constant.DOMAIN, Context.MODE_PRIVATE)
            .getBoolean(PATH + KEY_SHOW_RECOMMEND_TIP, false);
    }

    /**
     * A null entity removes the key, so getFitSetting then returns null.
     */
    public static void setFitSetting(SettingUiEntity entity) {
        if (entity != null) {
            ChangeApplication.getContext()
                .getSharedPreferences(Constant.DOMAIN, Context.MODE_PRIVATE)
                .edit()
                .putString(PATH + KEY_FIT_SETTING, JSON.toJSONString(entity))
                .apply();
        }
        else {
            ChangeApplication.getContext()
                .getSharedPreferences(Constant.DOMAIN, Context.MODE_PRIVATE)
                .edit()
                .remove(PATH + KEY_FIT_SETTING)
                .apply();
        }
    }

    public static void setSearchHistory(List<String> searchHistory) {
        // Null and empty lists both clear the key; a one-item list ["a"] is stored as the JSON
        // string ["a"].
        if (searchHistory == null || searchHistory.size() <= 0) {
            ChangeApplication.getContext()
                .getSharedPreferences(Constant.DOMAIN, Context.MODE_PRIVATE)
                .edit()
                .remove(PATH + KEY_SEARCH_HISTORY)
                .apply();
        }
        else {
            ChangeApplication.getContext()
                .getSharedPreferences(Constant.DOMAIN, Context.MODE_PRIVATE)
                .edit()
                .putString(PATH + KEY_SEARCH_HISTORY, JSON.toJSONString(searchHistory))
                .apply();
        }
    }

    /**
     * Stored as a plain boolean and read back by isShowRecommendTip.
     */
    public static void setShowRecommendTip(boolean showRecommendTip) {
        ChangeApplication.getContext()
            .getSharedPreferences(Constant.DOMAIN, Context.MODE_PRIVATE)
            .edit()
            .putBoolean(PATH + KEY_SHOW_RECOMMEND_TIP, showRecommendTip)
            .apply();
    }
}
