// Resources read through the application context.
package com.ixlelix.change.util;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.ixlelix.change.ChangeApplication;

/**
 * Every lookup goes through ChangeApplication.getContext(), so these work only once that context
 * is set and resolve against the application's theme, not an Activity's.
 */
public class ResUtil {

    public static Resources getResources() {
        return ChangeApplication.getContext().getResources();
    }

    public static int getColor(int colorId) {
        // ContextCompat uses the theme-aware call where the API level has it.
        return ContextCompat.getColor(ChangeApplication.getContext(), colorId);
    }

    public static Drawable getDrawable(int drawableId) {
        return ContextCompat.getDrawable(ChangeApplication.getContext(), drawableId);
    }

    public static String getString(int stringId) {
        return getResources().getString(stringId);
    }
}
