// TimePicker hour/minute across API levels.
package com.ixlelix.change.util;

import android.os.Build;
import android.widget.TimePicker;

public class OSApiCompat {

    public static int getTimePickerHour(TimePicker picker) {
        // getHour exists from API 23 (M); older releases use getCurrentHour, which gives the same
        // 0 to 23 value.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? picker.getHour() : picker.getCurrentHour();
    }

    public static int getTimePickerMinute(TimePicker picker) {
        // The same split for minutes, 0 to 59.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? picker.getMinute() : picker.getCurrentMinute();
    }
}
