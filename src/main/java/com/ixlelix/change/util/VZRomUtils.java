// ROM detection by manufacturer.
package com.ixlelix.change.util;

import android.os.Build;

public class VZRomUtils {

    public static boolean isVivo() {
        // Case-insensitive substring match on the manufacturer; a null manufacturer gives false.
        return Build.MANUFACTURER != null && Build.MANUFACTURER.toLowerCase().contains("vivo");
    }
}
