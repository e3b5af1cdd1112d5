// The app's toast helper (show/normalShow/showLong), safe to call from any thread.
package com.ixlelix.change.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.ixlelix.change.ChangeApplication;

public class CommonToast {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void show(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void normalShow(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void showLong(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    /** Empty messages show nothing; calls off the main thread are posted to it. */
    private static void show(final String message, final int duration) {
        if (TextUtils.isEmpty(message) || ChangeApplication.getContext() == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(ChangeApplication.getContext(), message, duration).show();
        } else {
            MAIN.post(() -> Toast.makeText(ChangeApplication.getContext(), message, duration).show());
        }
    }
}
