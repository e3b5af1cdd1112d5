/*
 * Shows a custom toast centered on screen, inflated from a layout with an optional icon and an
 * HTML-rendered message. Every public overload funnels into the private show with a type code:
 * normal hides the icon, while success and error each pick their own icon. Durations are passed
 * straight to Toast, so 0 gives a short toast and 1 a long one.
 */
package com.ixlelix.change.wigdet;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.R;
import com.ixlelix.change.util.RichTextUtil;
import com.ixlelix.change.util.StringUtils;

public class Toasty {

    /**
     * Type codes read only by the private show; zero means no icon.
     */
    private static final byte TOASTY_NORMAL = 0;
    private static final byte TOASTY_SUCCESS = 1;
    private static final byte TOASTY_ERROR = 2;

    public static void show(String message) {
        show(message, 0);
    }

    public static void showLong(String message) {
        show(message, 1, TOASTY_NORMAL);
    }

    public static void success() {
        success("");
    }

    public static void error() {
        error("");
    }

    public static void error(String message) {
        error(message, 0);
    }

    public static void show(String message, int duration) {
        show(message, duration, TOASTY_NORMAL);
    }

    public static void success(String message) {
        success(message, 0);
    }

    public static void error(String message, int duration) {
        show(message, duration, TOASTY_ERROR);

    }

    private static void show(String message, int duration, byte type) {
        Context context = ChangeApplication.getContext();

        View layout = LayoutInflater.from(context).inflate(R.layout.layout_toasty, null);

        //show icon
        ImageView iconView = layout.findViewById(R.id.icon);
        iconView.setVisibility(type == TOASTY_NORMAL ? View.GONE : View.VISIBLE);
        // Any type above zero shows an icon, and any such type other than success gets the error
        // icon.
        if (type > 0) {
        	int resImage = type == TOASTY_SUCCESS ? R.mipmap.icon_toasty_ok : R.mipmap.icon_toasty_error;
            iconView.setImageResource(resImage);
        }

        TextView messageView = layout.findViewById(R.id.message);
        // An empty message hides the text, so success() and error() show only their icon.
        if (StringUtils.isEmpty(message)) {
            messageView.setVisibility(View.GONE);
        } else {
            RichTextUtil.fromHtml(messageView, message);
        }

        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(duration);
        toast.setView(layout);
        toast.show();
    }

    public static void success(String message, int duration) {
        show(message, duration, TOASTY_SUCCESS);
    }
}
