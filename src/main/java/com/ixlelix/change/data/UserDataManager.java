/*
 * Keeps the logged-in user's session in the Constant.DOMAIN preference file under "user:" keys:
 * the access token, the phone number and the whole user record as fastjson JSON, with the token
 * and web token also cached in static fields. setUserData is the entry point after login. Given a
 * record with an authentication token, it stores all of these and updates the visitor
 * questionnaire state through VisitorInfoManager; given null or a tokenless record, it clears the
 * token, web token and record. getToken and getUserPhone move values found only in the SpUtil
 * store into the prefixed keys.
 */
package com.ixlelix.change.data;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.ixlelix.change.AppInstance;
import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.R;
import com.ixlelix.change.model.response.user.UserHomeUiEntity;
import com.ixlelix.change.ui.activity.user.login.LoginMainActivity;
import com.ixlelix.change.util.SpUtil;
import com.ixlelix.change.util.StringUtils;

public class UserDataManager {

    public static boolean loginFinishToMain;

    private static final String PATH = "user:";
    private static final String TOKEN = "token";
    private static final String USER_DATA = "userData";
    private static final String USER_PHONE = "userPhone";
    /**
     * Cached token; null or empty makes getToken reload it from storage.
     */
    private static String accessToken = "";
    /**
     * Held only in memory; getWebToken refills it from the stored user record while it is exactly
     * the empty string.
     */
    private static String webToken = "";

    private static int pro = -1;

    /**
     * 更新用户信息弹窗首页显示
     *
     * @param entity
     * @return
     */
    public static boolean checkUserData(UserHomeUiEntity entity) {
        FitQuestionEntity quest = VisitorInfoManager.getFitQuestionEntity();
        int statusCode = AppInstance.INSTANCE.updateUserInfoStatusCode;
        // Any status other than 1 returns true at once, without touching visitor info.
        if (statusCode != 1) {
            return true;
        }
        // With the status already 1, the upload depends only on a questionnaire existing that is
        // not yet marked used.
        if (statusCode != 2 && quest != null && !quest.isUsed()) {
            VisitorInfoManager.tryUploadVisitorInfo(entity);
        }
        return false;
    }

    public static String getToken() {
        // On a cache miss, read the prefixed key, then the SpUtil TOKEN entry. A non-empty SpUtil
        // value is removed there and saved under the prefixed key; an empty one leaves the result
        // null.
        if (TextUtils.isEmpty(accessToken)) {
            accessToken = ChangeApplication.getContext()
                .getSharedPreferences(Constant.DOMAIN, Context.MODE_PRIVATE)
                .getString(PATH + TOKEN, null);

            if (accessToken == null) {
                accessToken = (String) SpUtil.get(ChangeApplication.getContext(), TOKEN, "");
                if (StringUtils.isEmpty(accessToken)) {
                    accessToken = null;
                }
                else {
                    SpUtil.remove(ChangeApplication.getContext(), TOKEN);
                    setToken(accessToken);
                }
            }
        }
        return accessToken;
    }

    /**
     * Parses a new object on each call, so edits to the result are lost unless passed back to
     * setUserData.
     */
    public static UserHomeUiEntity getUserData() {
        String uiEntity = ChangeApplication.getContext()
            .getSharedPreferences(Constant.DOMAIN, Context.MODE_PRIVATE)
            .getString(PATH + USER_DATA, null);

        if (!StringUtils.isEmptyString(uiEntity)) {
            return JSON.parseObject(uiEntity, UserHomeUiEntity.class);
        }
        return null;
    }

    /**
     * Maps 1, 2, and 3 or 4 to the three badge drawables; any other level returns 0, meaning no
     * drawable.
     */
    public static int getAvatarFlagResID(int pro) {
        switch (pro) {
            case 1:
                return R.drawable.icon_avatar_pro_big;
            case 2:
                return R.drawable.icon_avatar_fit_big;
            case 4:
            case 3:
                return R.drawable.icon_avatar_super_big;
            default:
        }
        return 0;
    }

    public static String getUserPhone() {
        String phone = ChangeApplication.getContext()
            .getSharedPreferences(Constant.DOMAIN, Context.MODE_PRIVATE)
            .getString(PATH + USER_PHONE, null);
        // A phone found only in the SpUtil store is moved to the prefixed key and removed there.
        if (StringUtils.isEmpty(phone)) {
            phone = (String) SpUtil.get(ChangeApplication.getContext(), USER_PHONE, "");
            // Null when neither store holds a phone.
            if (StringUtils.isEmptyString(phone)) {
                return null;
            }
            SpUtil.remove(ChangeApplication.getContext(), USER_PHONE);
            setUserPhone(phone);
        }
        return phone;
    }

    public static String getWebToken() {
        // After setWebToken(null) the field is null, not empty, so no reload happens until
        // setUserData stores a new one.
        if ("".equals(webToken)) {
            UserHomeUiEntity entity = getUserData();
            if (entity != null) {
                webToken = entity.getWebToken();
            }
        }
        return webToken;
    }

    /**
     * Decided only from whether a token string is present.
     */
    public static boolean isLogin() {
        return !StringUtils.isEmpty(getToken());
    }

    /**
     * 1：普通会员
     * 2：减肥
     * 3 4：超值
     *
     * @return
     */
    public static int pro() {
        // Returns 0 when no user record is stored, a level that getAvatarFlagResID maps to no
        // badge.
        UserHomeUiEntity user = getUserData();
        if (user != null) {
            return user.getPro();
        }
        return 0;
    }

    public static void setToken(String token) {
        // The cache is set before the write, so getToken sees the new value even before apply
        // reaches disk; null or empty removes the key.
        accessToken = token;
        if (StringUtils.isEmptyString(token)) {
            ChangeApplication.getContext()
                .getSharedPreferences(Constant.DOMAIN, Context.MODE_PRIVATE)
                .edit()
                .remove(PATH + TOKEN)
                .apply();
        }
        else {
            ChangeApplication.getContext()
                .getSharedPreferences(Constant.DOMAIN, Context.MODE_PRIVATE)
                .edit()
                .putString(PATH + TOKEN, accessToken)
                .apply();
        }
    }

    public static void setUserData(UserHomeUiEntity entity) {
        // Defaults to checking for a visitor-info upload.
        setUserData(entity, true);
    }

    public static void setUserData(UserHomeUiEntity entity, boolean uploadVisitorInfo) {
        // Only a record with a non-empty authentication token is stored; anything else takes the
        // logout branch.
        if (entity != null && !StringUtils.isEmpty(entity.getAuthenticationToken())) {
            if (uploadVisitorInfo) {
                checkUserData(entity);
            }

            // Runs after checkUserData, so an upload can still start in this call before the
            // questionnaire is marked used here.
            if (entity.getFitSetting() != null && entity.getFitSetting().intValue() == 1) {
                FitQuestionEntity quest = VisitorInfoManager.getFitQuestionEntity();
                if (quest != null && !quest.isUsed()) {
                    quest.setUsed(true);
                    VisitorInfoManager.setFitQuestionEntity(quest);
                }
            }
            // 保存accessToken token
            setToken(entity.getAuthenticationToken());
            // A null telephone passed to putString removes the phone key, which leaves
            // getUserPhone to fall back to SpUtil.
            setUserPhone(entity.getTelephone());
            setWebToken(entity.getWebToken());
            ChangeApplication.getContext()
                .getSharedPreferences(Constant.DOMAIN, Context.MODE_PRIVATE)
                .edit()
                .putString(PATH + USER_DATA, JSON.toJSONString(entity))
                .apply();
        }
        else {
            // The logout branch leaves the stored phone number in place.
            setToken(null);
            setWebToken(null);
            ChangeApplication.getContext()
                .getSharedPreferences(Constant.DOMAIN, Context.MODE_PRIVATE)
                .edit()
                .remove(PATH + USER_DATA)
                .apply();
        }
    }

    private static void setUserPhone(String userPhone) {
        ChangeApplication.getContext()
            .getSharedPreferences(Constant.DOMAIN, Context.MODE_PRIVATE)
            .edit()
            .putString(PATH + USER_PHONE, userPhone)
            .apply();
    }

    private static void setWebToken(String webToken) {
        UserDataManager.webToken = webToken;
    }

    public static boolean isLogin(Context context) {
        return isLogin(context, 0);
    }

    /**
     * When not logged in, starts LoginMainActivity from the given context and returns false.
     */
    public static boolean isLogin(Context context, int loginTipCount) {
        boolean login = isLogin();
        if (!login) {
            context.startActivity(new Intent(context, LoginMainActivity.class));
        }
        return login;
    }
}
