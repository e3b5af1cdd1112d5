// Screen width in pixels.
package com.ixlelix.change.util;

import android.content.Context;

public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        // Width in pixels for the current configuration, so it changes with rotation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
