/*
 * Stores and reads the plan notification time in milliseconds under a fixed key in the private
 * "app_change" preferences file.
 */
package com.ixlelix.change.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixlelix.change.ChangeApplication;

public class AppCacheHelper {


    public static void setPlanNotificationTime(long milliseconds){
        SharedPreferences sp = ChangeApplication.getContext().
                getSharedPreferences("app_change", Context.MODE_PRIVATE);
        sp.edit().putLong("plan_notiofication",milliseconds).apply();
    }

    public static long getPlanNotificationTime(){
        SharedPreferences sp = ChangeApplication.getContext().
                getSharedPreferences("app_change", Context.MODE_PRIVATE);
        // Returns 0 when no time has been saved yet.
        return sp.getLong("plan_notiofication",0);
    }
}
