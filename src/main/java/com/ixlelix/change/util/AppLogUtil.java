/*
 * Forwards app start, login, registration and purchase events to one analytics SDK, chosen by the
 * prefix of the lowercased "UMENG_CHANNEL" meta value. A channel matching no prefix reports
 * nothing. Purchase reporting takes two calls in a fixed order: savePayOrder fills the static
 * orderMap, then onPurchase adds the result status, hands the map to the matching per-SDK helper
 * and clears it. Each helper converts the string fields into the numeric and boolean arguments its
 * SDK expects.
 */
package com.ixlelix.change.util;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.applog.GameReportHelper;
import com.huawei.hms.analytics.HiAnalytics;
import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.data.AppInfoManager;
import com.qq.gdt.action.ActionUtils;
import com.qq.gdt.action.GDTAction;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class AppLogUtil {

    /**
     * Holds the one pending order between savePayOrder and onPurchase. It is cleared at both ends,
     * so a saved order is reported at most once.
     */
    static Map<String, String> orderMap = new HashMap<>(16);

    public static void onStartApp() {
        // For example, a channel value "HUAWEI01" lowercases to "huawei01" and takes the
        // HiAnalytics branch.
        String channel = AppInfoManager.getMetaValue("UMENG_CHANNEL").toLowerCase();
        if (channel.startsWith("guangdiantong")) {
            GDTAction.logAction("START_APP");
        } else if (channel.startsWith("huawei")) {
            HiAnalytics.getInstance(ChangeApplication.getContext()).onEvent("$StartApp", new Bundle());
        }
    }

    /**
     * 记录用户登录行为
     *
     * @param method 登录方式
     */
    public static void onLogin(String method, boolean success, String userID) {
        String channel = AppInfoManager.getMetaValue("UMENG_CHANNEL");
        if (channel.toLowerCase().startsWith("douyin")) {
            GameReportHelper.onEventLogin(method, true);
            Log.d("AppLogUtil", "onLogin()_GameReportHelper_onEventLogin" + method);
        } else if (channel.toLowerCase().startsWith("guangdiantong")) {
            GDTAction.setUserUniqueId(userID);
        } else if (channel.toLowerCase().startsWith("huawei")) {
            HiAnalytics.getInstance(ChangeApplication.getContext()).setUserId(userID);
        }
    }

    /**
     * 记录用户注册行为
     *
     * @param method 注册方式
     */
    public static void onRegister(String method, String userId) {
        String channel = AppInfoManager.getMetaValue("UMENG_CHANNEL").toLowerCase();
        if (channel.startsWith("douyin")) {
            GameReportHelper.onEventRegister(method, true);
            Log.d("AppLogUtil", "onRegister()_GameReportHelper_onEventRegister" + method);
        } else if (channel.startsWith("guangdiantong")) {
            GDTAction.logAction("REGISTER");
            GDTAction.setUserUniqueId(userId);
        } else if (channel.startsWith("huawei")) {
            Bundle properties = new Bundle();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            properties.putString("$RegistMethod", method);
            properties.putString("$OccurredTime", simpleDateFormat.format(new Date()));
            HiAnalytics.getInstance(ChangeApplication.getContext()).onEvent("$RegisterAccount", properties);
        }
        Log.d("AppLogUtil", "onRegister()_" + method);
    }


    /**
     * 用户订单结果上报
     */
    public static void onPurchase(String resultStatus) {
        // Skips reporting when no order was saved, or when it was saved with a null type.
        if (null == orderMap.get("content_type")) return;

        String channel = AppInfoManager.getMetaValue("UMENG_CHANNEL").toLowerCase();
        // Stored in the map because onGDTPurchase reads the status from it rather than from a
        // parameter.
        orderMap.put("is_success", resultStatus);
        if (channel.startsWith("guangdiantong")) {
            onGDTPurchase(orderMap);
        } else if (channel.startsWith("douyin")) {
            onTouTiaoAppLog(orderMap, resultStatus);
        } else if (channel.startsWith("huawei")) {
            // HiAnalytics receives only successful purchases. Other statuses are still cleared
            // below without being sent.
            if (TextUtils.equals(resultStatus, "success")) {
                onHuaWeiPurchase(orderMap);
            }
        }

        L.d("AppLogUtil", "onPurchase()" + orderMap);

        orderMap.clear();
    }

    public static void savePayOrder(String type,
                                    String name, String id, String number,
                                    String channel, String currency, String value) {
        // Clears first so that keys from an earlier unreported order cannot leak into this one.
        orderMap.clear();

        orderMap.put("content_type", type);
        orderMap.put("content_name", name);
        orderMap.put("content_id", id);
        orderMap.put("content_number", number);
        orderMap.put("payment_channel", channel);
        orderMap.put("real_currency_type", currency);
        orderMap.put("value", value);
    }

    public static void onGDTPurchase(Map<String, String> orderMap) {
        String numberString = orderMap.get("content_number");
        // Defaults to a quantity of 1 when the number is missing or fails to parse.
        int number = 1;
        if (!TextUtils.isEmpty(numberString)) {
            try {
                number = Integer.parseInt(numberString);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String valueString = orderMap.get("value");
        int value = 0;
        if (!TextUtils.isEmpty(valueString)) {
            try {
                BigDecimal decimal = new BigDecimal(valueString);
                // The fraction is dropped before scaling by 100, so "12.99" becomes 12 and then
                // 1200. An unparsable value leaves 0.
                value = decimal.intValue() * 100;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // True only for the exact string "success"; any other status, such as "fail", reports a
        // failed purchase.
        boolean is_success = !TextUtils.isEmpty(orderMap.get("is_success"))
                && TextUtils.equals("success", orderMap.get("is_success"));

        ActionUtils.onPurchase(orderMap.get("content_type"), orderMap.get("content_name"), orderMap.get("content_id"),
                number, orderMap.get("payment_channel"), orderMap.get("real_currency_type"),
                value, is_success);
    }

    public static void onTouTiaoAppLog(Map<String, String> orderMap, String resultStatus) {
        Log.d("AppLogUtil","onTouTiaoAppLog()"+orderMap);
        boolean is_success = TextUtils.equals("success",resultStatus);

        String numberString = orderMap.get("content_number");
        // Defaults to 0 here. There is no try/catch, so a non-numeric count throws
        // NumberFormatException out through onPurchase.
        int number = 0;
        if (!TextUtils.isEmpty(numberString)) {
            number = Integer.parseInt(numberString);
        }

        String valueString = orderMap.get("value");
        int value = 0;
        if (!TextUtils.isEmpty(valueString)){
            BigDecimal decimal = new BigDecimal(valueString);
            // Whole units, not scaled: "12.99" becomes 12. A malformed value throws from the
            // BigDecimal constructor.
            value = decimal.intValue();
        }
        GameReportHelper.onEventPurchase(orderMap.get("content_type"),orderMap.get("content_name"),
                orderMap.get("content_id"), number, orderMap.get("payment_channel"), orderMap.get("real_currency_type"),
                is_success,value);

    }


    /**
     * 华为支付埋点 上传对方平台
     */
    public static void onHuaWeiPurchase(Map<String, String> orderInfo) {
        // Returns early on a null or empty map. Through onPurchase the map always holds at least
        // the saved keys.
        if (orderInfo == null || orderInfo.isEmpty()) {
            return;
        }
        Bundle properties = new Bundle();
        properties.putString("$ProductId", orderInfo.get("content_id"));
        String contentType = orderInfo.get("content_type");
        // The product name comes from content_type. When that is empty, it falls back to
        // content_name followed by "Name".
        if (TextUtils.isEmpty(contentType)) {
            properties.putString("$ProductName", orderInfo.get("content_name") + "Name");
        } else {
            properties.putString("$ProductName", contentType);
        }
        // The quantity is always 1, whatever content_number holds.
        properties.putLong("$Quantity", 1);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd HH:mm");
        properties.putString("$OccurredTime", simpleDateFormat.format(new Date()));
        properties.putString("$CurrName", orderInfo.get("real_currency_type"));
        String value = orderInfo.get("value");
        if (!TextUtils.isEmpty(value)) {
            // Unlike the other helpers, revenue keeps its fraction, so "12.99" is sent as 12.99.
            properties.putDouble("$Revenue", new BigDecimal(value).doubleValue());
        } else {
            properties.putDouble("$Revenue", 0);
        }
        // content_id serves as both the product ID and the order ID.
        properties.putString("$OrderId", orderInfo.get("content_id"));
        HiAnalytics.getInstance(ChangeApplication.getContext()).onEvent("$CompletePurchase", properties);
        Log.d("AppLogUtil", "onHuaWeiPurchase()" + properties);
    }
}
