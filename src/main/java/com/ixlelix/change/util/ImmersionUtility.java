/*
 * Wraps one Window in a chainable builder: with creates an instance, and each instance method
 * changes the window's system UI flags, bar colours or attributes and returns the same object.
 * invasionStatusBar and invasionNavigationBar let content lay out behind a bar and make that bar
 * transparent, replacing any colour the colour setters set earlier. setStatusBarDarkFont tries two
 * vendor-specific reflection routes, then always sets or clears the platform light-status-bar
 * flag. The static methods measure status bar, navigation bar and real screen heights, and judge
 * whether the navigation bar is hidden from brand-specific settings.
 */
package com.ixlelix.change.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 *   使用方法:
 *   //一、状态栏、导航栏红色背景、字
 *   ImmersionUtility.with(getWindow())
 *                   .setStatusBarColor(Color.RED)
 *                   .setStatusBarDarkFont(true)
 *                   .setNavigationBarColor(Color.RED)
 *                   .invasionNavigationBar()
 *                   .invasionStatusBar();
 *
 *   //二、状态栏全透明
 *   ImmersionUtility.with(getWindow())
                   .setStatusBarColor(Color.TRANSPARENT)
                   .invasionStatusBar();
 *
 *   //三、状态栏全透明，字是黑色
 *   ImmersionUtility.with(getWindow())
                   .setStatusBarColor(Color.TRANSPARENT)
                   .setStatusBarDarkFont(true)
                   .invasionStatusBar();
 *
 *****/
public class ImmersionUtility {

    /**
     * The window that every chained call modifies; it is only assigned in the constructor.
     */
    private Window window;
    private ImmersionUtility(Window window){
        this.window = window;
    }

    public static ImmersionUtility with(@NonNull Window window){
        return new ImmersionUtility(window);
    }

    /**
     * ORs the layout flags into the existing visibility, so flags set by other calls, such as the
     * light status bar bit, are kept. LAYOUT_HIDE_NAVIGATION lets content extend under the
     * navigation bar, and LAYOUT_STABLE keeps the layout insets steady as bars show and hide. The
     * bar is made transparent so the content shows through.
     */
    public ImmersionUtility invasionNavigationBar(){
        View decorView = window.getDecorView();
        int option = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        int vis = decorView.getSystemUiVisibility() | option;
        decorView.setSystemUiVisibility(vis);
        window.setNavigationBarColor(Color.TRANSPARENT);
        return this;
    }

    /**
     * Same pattern for the status bar: content extends under it and its colour is set to
     * transparent, which overrides a colour that setStatusBarColor set earlier in the chain.
     */
    public ImmersionUtility invasionStatusBar(){

        View decorView = window.getDecorView();
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        int vis = decorView.getSystemUiVisibility() | option;
        decorView.setSystemUiVisibility(vis);
        window.setStatusBarColor(Color.TRANSPARENT);
        return this;
    }

    /**
     * 设置导航栏颜色
     * @param color     颜色
     * @return          ImmersionUtility实例
     */
    public ImmersionUtility setNavigationBarColor(@ColorInt int color) {
        // The window draws a bar colour only when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so the
        // flag is added before the colour.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(color);
        return this;
    }

    /***
     * 设置状态栏颜色
     * @param color     颜色值
     * @return          ImmersionUtility实例
     */
    public ImmersionUtility setStatusBarColor(@ColorInt int color) {
        // Same flag requirement as setNavigationBarColor.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        return this;
    }

    /****
     * 修改状态栏字体颜色
     * @param darkFont       true代表是黑色，false 代表白色
     * @return               ImmersionUtility实例
     */
    public ImmersionUtility setStatusBarDarkFont(boolean darkFont) {

        // 小米
        if (setMIUIStatusBarFont(darkFont)) {
            // MIUI 成功
            setDefaultStatusBarFont(darkFont);
        } else if (setMeizuStatusBarFont(darkFont)) {
            // meizu 成功
            setDefaultStatusBarFont(darkFont);
        } else {
            // Every branch ends in setDefaultStatusBarFont, so the platform flag is applied even
            // when a vendor route succeeded. Below API 23 that call changes nothing, so there only
            // a vendor route can change the text colour.
            setDefaultStatusBarFont(darkFont);//系统方式，需要 6.0 及以上
        }

        return this;
    }

    /**
     * Sets or clears only the SYSTEM_UI_FLAG_LIGHT_STATUS_BAR bit and keeps other visibility
     * flags, such as those from the invasion methods. Below API 23 it returns false without
     * changing anything.
     */
    private boolean setDefaultStatusBarFont(boolean darkFont) {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            return false;
        } else {
            View decorView = window.getDecorView();
            if (darkFont) {
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                        | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR); // 深色字体
            } else {
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                        & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
            }
            return true;
        }
    }

    /***
     * 设置小米状态栏文字颜色
     * @param dark              true:黑色字体， false:白色字体
     * @return                  boolean
     */
    private boolean setMIUIStatusBarFont(boolean dark) {
        // 小米
        Class<? extends Window> clazz = window.getClass();
        // Looks up a vendor LayoutParams class, and a setExtraFlags(value, mask) method on the
        // window's runtime class, by reflection. When dark, the flag is passed as both value and
        // mask to set it; otherwise value 0 under the same mask clears it. Where these members are
        // absent the reflection throws, the exception is ignored, and false sends the caller on to
        // the next route.
        try {
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            if (dark) {
                extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//黑色字体
            } else {
                extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
            }
            return true;
        } catch (Exception e) {

        }
        return false;
    }

    /***
     * 设置魅族状态栏文字颜色
     * @param dark              true:黑色字体， false:白色字体
     * @return                  boolean
     */
    private boolean setMeizuStatusBarFont(boolean dark) {
        // Reads a static bit and an instance flags field declared on WindowManager.LayoutParams by
        // reflection. It sets or clears the bit in the current attributes, then calls
        // setAttributes so the window applies the change. A missing field makes it return false
        // before anything is changed.
        try {
            WindowManager.LayoutParams lp = window.getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            if (dark) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(lp, value);
            window.setAttributes(lp);
            return true;
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * 获取屏幕真实高度
     * @param context           上下文
     * @return                  高度值
     */
    public static int getRealHeight(Context context) {
        // getRealMetrics covers the whole display, including the system bar areas, so this is the
        // full height in pixels.
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(dm);
        return dm.heightPixels;
    }

    /**
     *  华为 navigationbar_is_min
     *
     * 小米 force_fsg_nav_bar
     *
     * VIVO navigation_gesture_on
     *
     * OPPO hide_navigationbar_enable
     *
     * samsung : 判断方式不同
     *
     * Nokia
     *    - 9.0 之前 navigation_bar_can_hiden
     *    - 9.0 及以上 swipe_up_to_switch_apps_enabled
     */
    public static boolean isNavBarHide(Context context){
        // Picks how to read the state by brand. VIVO and OPPO read a Secure setting. Nokia checks
        // the Secure swipe setting first, then the System one. XIAOMI reads a Global setting whose
        // default is 1, so a missing value counts as hidden. samsung measures the visible frame.
        // Other brands read a Global setting with default 0. Any exception gives false, so the bar
        // is treated as shown.
        try{
            boolean isHide = false;
            if (Build.BRAND.equalsIgnoreCase("VIVO") || Build.BRAND.equalsIgnoreCase("OPPO")) {  //特殊国产定制
                isHide = Settings.Secure.getInt(context.getContentResolver(),
                        getDeviceForceName(), 0) != 0;//判断导航栏是否已经打开，0打开 1关闭；
            }else if(Build.BRAND.equalsIgnoreCase("Nokia")){
                if(Settings.Secure.getInt(context.getContentResolver(), "swipe_up_to_switch_apps_enabled",0) == 1){
                    isHide = true;
                }else{
                    isHide = Settings.System.getInt(context.getContentResolver(),
                            "navigation_bar_can_hiden",  0) != 0;
                }
            } else if (Build.BRAND.equalsIgnoreCase("XIAOMI")) {
                isHide = Settings.Global.getInt(context.getContentResolver(), getDeviceForceName(), 1) == 1;
            } else if(Build.BRAND.equalsIgnoreCase("samsung")){
                isHide = !isShowNavBar(context);
            } else {
                isHide = Settings.Global.getInt(context.getContentResolver(),
                        getDeviceForceName(), 0) != 0;//判断导航栏是否已经打开，0打开 1关闭；
            }
            return isHide;
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Needs an Activity context, otherwise returns false. Compares the visible frame height with
     * the real height minus the status bar, and a gap of 20 px or more counts as a visible
     * navigation bar. Example: real 2400, status bar 80 and visible 2190 give |2190 - 2320| = 130,
     * so true. If the status bar dimen is missing, -1 is subtracted, which adds 1 px to the full
     * height.
     */
    public static boolean isShowNavBar(Context context){
        if(context == null){
            return false;
        }
        Rect rectVisible = new Rect();
        try{
            Activity activity = (Activity)context;
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rectVisible);
        }catch (ClassCastException e){
            e.printStackTrace();
            return false;
        }

        int statusHight = rectVisible.height();
        int statusBar = getStatusBarHeight(context);
        int fullHight  = getRealHeight(context) - statusBar;
        if((Math.abs(statusHight-fullHight) >= 20)){
            return true;
        }else{
            return false;
        }
    }

    /**
     * -1 marks a missing platform dimen; a found dimen gives its size in pixels.
     */
    public static int getStatusBarHeight(@NonNull Context context) {
        int result = -1;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    /**
     * 获取虚拟按键高度，导航栏隐藏时为0
     * @param context       Context
     * @return              高度值
     */
    public static int getNavigationBarHeightIfRoom(@NonNull Context context) {
        // Returns 0 when isNavBarHide reports the bar hidden, otherwise the platform
        // navigation_bar_height dimen.
        if(isNavBarHide(context)){
            return 0;
        }else{
            return getNavigationBarHeight(context);
        }
    }

    /**
     * Stays 0 when the framework dimen cannot be found.
     */
    private static int getNavigationBarHeight(Context context) {
        int resourceId = context.getResources()
                .getIdentifier("navigation_bar_height","dimen","android");
        int sGetRealNavBarHeight = 0;
        if(resourceId>0){
            sGetRealNavBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return sGetRealNavBarHeight;
    }

    /**
     * Maps Build.BRAND to a settings key name. An empty brand and unknown brands get the same key
     * as HUAWEI. HONOR is matched case-sensitively, unlike the other brands, but other casings
     * fall to the default, which is the same key anyway. For Nokia the key depends on whether the
     * SDK is below API 28.
     */
    public static String getDeviceForceName(){
        String forceName = "";
        if(TextUtils.isEmpty(Build.BRAND)){
            forceName = "navigationbar_is_min";
        } else if(Build.BRAND.equalsIgnoreCase("HUAWEI") || "HONOR".equals(Build.BRAND)){
            forceName = "navigationbar_is_min";
        }else if(Build.BRAND.equalsIgnoreCase("XIAOMI")){
            forceName = "force_fsg_nav_bar";
        }else if(Build.BRAND.equalsIgnoreCase("VIVO")){
            forceName = "navigation_gesture_on";
        }else if(Build.BRAND.equalsIgnoreCase("OPPO")){
            forceName = "hide_navigationbar_enable";
        }else if(Build.BRAND.equalsIgnoreCase("samsung")){
            forceName = "navigationbar_hide_bar_enabled";
        }else if(Build.BRAND.equalsIgnoreCase("Nokia")){
            // 诺基亚之前的版本
            if(Build.VERSION.SDK_INT<Build.VERSION_CODES.P){
                forceName = "navigation_bar_can_hiden";
            }else{
                forceName = "swipe_up_to_switch_apps_enabled";
            }
        }else{
            forceName = "navigationbar_is_min";
        }

        return forceName;
    }
}
