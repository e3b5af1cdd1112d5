// Asks the user before the app opens another app (jump) or shares to one.
package com.ixlelix.change.util.thirdparty;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

public class ThirdPartyLaunchGate {

    public static void confirmJump(Context context, String appName, Runnable onConfirm) {
        confirm(context, "即将离开Change", "即将打开「" + appName + "」，是否继续？", onConfirm);
    }

    public static void confirmShare(Activity activity, String platform, Runnable onConfirm) {
        confirm(activity, "即将离开Change", "即将打开「" + platform + "」进行分享，是否继续？", onConfirm);
    }

    /** onConfirm runs only on "继续"; cancelling runs nothing. A finishing activity shows nothing. */
    private static void confirm(Context context, String title, String message, Runnable onConfirm) {
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("继续", (dialog, which) -> {
                    dialog.dismiss();
                    if (onConfirm != null) {
                        onConfirm.run();
                    }
                })
                .show();
    }
}
