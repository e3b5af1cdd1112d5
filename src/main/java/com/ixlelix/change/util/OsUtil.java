/*
 * Device checks. One test asks whether the real display's aspect ratio marks a full-screen device,
 * caching the answer after the first call in two volatile flags. Another asks whether Build
 * exposes a public hasSmartBar method. A third asks whether a system property read through a
 * getprop child process is non-empty.
 */
package com.ixlelix.change.util;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.view.Display;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

public class OsUtil {

    private static volatile boolean mHasCheckAllScreen;
    private static volatile boolean mIsAllScreenDevice;

    private static String getSystemProperty(String propName) {
     String line;
     BufferedReader input = null;
     try
     {
      // Only the first output line is read; an unset property gives null or empty text, and isMIUI
      // treats both as absent.
      java.lang.Process p = Runtime.getRuntime().exec("getprop " + propName);
      input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
      line = input.readLine();
      input.close();
     }
     catch (IOException ex)
     {
      // An IOException from starting the process or from reading its output yields null.
      return null;
     }
     finally
     {
      if (input != null)
      {
       try
       {
        input.close();
       }
       catch (IOException e)
       {
        e.printStackTrace();
       }
      }
     }
     return line;
    }

    /**
     * 判断是否为全面屏的Android设备
     * @return true：是的  false：不是
     */
    public  static boolean isAllScreenDevice(Context context){
        // The done flag is set before the check runs, so a check that throws is still cached as
        // false.
        if (mHasCheckAllScreen) {
            return mIsAllScreenDevice;
        }
        mHasCheckAllScreen = true;
        Display display = null;
        //真实的分辨率
        int rawWidth,rawHeight;
        mIsAllScreenDevice = false;
        try{
            WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
            if (windowManager != null) {
                display = windowManager.getDefaultDisplay();
                Point point = new Point();
                // getRealSize includes the area of the system bars, so the ratio covers the whole
                // panel.
                display.getRealSize(point);
                rawWidth = point.x;
                rawHeight = point.y;

                float max = Math.max(rawWidth, rawHeight);
                float min = Math.min(rawWidth, rawHeight);
                float ratio = max / min;
                // For example, 1080x2340 gives about 2.17, which counts as full-screen, while
                // 1080x1920 gives about 1.78, which does not.
                if (ratio >= 1.97f) {
                    mIsAllScreenDevice = true;
                }
            }
        }catch (Exception e ){
            e.printStackTrace();
            L.e(e.getMessage()+"是否为全面屏 异常");
        }

        return mIsAllScreenDevice;
    }

    /**
     * 魅族机型判断（谨慎修改）
     */
    public static boolean isFlyme() {
        try {
            // getMethod either returns a method or throws, so the result is true exactly when the
            // lookup succeeds.
            final Method method = Build.class.getMethod("hasSmartBar");
            return method != null;
        } catch (final Exception e) {
            return false;
        }
    }


    /**
     * 是否是小米的MIUI系统
     */
    public static boolean isMIUI() {
        String miui= getSystemProperty("ro.miui.ui.version.name");

        return !TextUtils.isEmpty(miui);
    }
}
