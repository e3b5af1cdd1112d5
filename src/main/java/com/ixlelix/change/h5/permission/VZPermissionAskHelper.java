/*
 * Provides one entry point per permission kind for deciding whether to show the explanation
 * dialog. Each entry point first requires the context to be an Activity that is not finishing. If
 * the permission is already granted, it calls the open listener straight away. Otherwise it shows
 * `VZPermissionAskDialog` with the matching `TYPE` text and the given listeners. On the dialog
 * path, the open listener runs only after the user taps the open button, and it does not request
 * the permission itself; that is left to the listener. The shown dialog is kept in `askDialog`,
 * which `isDialogShow` reads and `release` clears when the dialog is dismissed.
 */
package com.ixlelix.change.h5.permission;

import android.app.Activity;
import android.content.Context;

import androidx.core.content.PermissionChecker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class VZPermissionAskHelper {

    /**
     * The dialog most recently shown through this helper, or null after it has been released by
     * its own `dismiss`.
     */
    private static VZPermissionAskDialog askDialog;

    /**
     * Passes a null cancel listener, so closing or cancelling the dialog does nothing beyond
     * closing it.
     */
    public static void askPermissionSMS(Context context, VZPermissionAskDialog.AskPermissionOpenListener openListener,
                                        String permission) {
        askPermissionSMS(context, openListener, null, permission);
    }

    public static void askPermissionSMS(Context context,
                                        VZPermissionAskDialog.AskPermissionOpenListener openListener,
                                        VZPermissionAskDialog.AskPermissionCancelListener cancelListener,
                                        String permission) {
        // A null context returns without calling either listener. A non-Activity context fails the
        // cast with a `ClassCastException`, which is not caught here. The finishing check avoids
        // showing a window on an activity that is closing.
        if (null == context || ((Activity) context).isFinishing()) {
            return;
        }
        // `PermissionChecker` also reports a denial through app ops (`PERMISSION_DENIED_APP_OP`).
        // Anything other than `PERMISSION_GRANTED` therefore leads to the dialog.
        if (PermissionChecker.checkSelfPermission(context, permission) == PermissionChecker.PERMISSION_GRANTED) {
            if (null != openListener) {
                openListener.openPermission();
            }
        } else {
            // `setContent` must run before `show` so the dialog opens with the right text. If
            // `build` hands back a dialog that is already showing, its text and both listeners are
            // replaced here.
            askDialog = VZPermissionAskDialog.build(context)
                    .setContent(TYPE.SMS)
                    .setOpenListener(openListener)
                    .setCancelListener(cancelListener);
            askDialog.show();
        }
    }

    /**
     * Same flow as the SMS overloads, with the contacts text.
     */
    public static void askPermissionContacts(Context context, VZPermissionAskDialog.AskPermissionOpenListener openListener,
                                             String permission) {
        askPermissionContacts(context, openListener, null, permission);
    }

    /**
     * On the granted path, no dialog is shown and `askDialog` is left unchanged.
     */
    public static void askPermissionContacts(Context context,
                                             VZPermissionAskDialog.AskPermissionOpenListener openListener,
                                             VZPermissionAskDialog.AskPermissionCancelListener cancelListener,
                                             String permission) {
        if (null == context || ((Activity) context).isFinishing()) {
            return;
        }
        if (PermissionChecker.checkSelfPermission(context, permission) == PermissionChecker.PERMISSION_GRANTED) {
            if (null != openListener) {
                openListener.openPermission();
            }
        } else {
            askDialog = VZPermissionAskDialog.build(context)
                    .setContent(TYPE.CONTACTS)
                    .setOpenListener(openListener)
                    .setCancelListener(cancelListener);
            askDialog.show();
        }
    }

    /**
     * Same flow as the SMS overloads, with the audio-recording text.
     */
    public static void askPermissionAudio(Context context, VZPermissionAskDialog.AskPermissionOpenListener openListener,
                                          String permission) {
        askPermissionAudio(context, openListener, null, permission);
    }

    public static void askPermissionAudio(Context context,
                                          VZPermissionAskDialog.AskPermissionOpenListener openListener,
                                          VZPermissionAskDialog.AskPermissionCancelListener cancelListener,
                                          String permission) {
        if (null == context || ((Activity) context).isFinishing()) {
            return;
        }
        if (PermissionChecker.checkSelfPermission(context, permission) == PermissionChecker.PERMISSION_GRANTED) {
            if (null != openListener) {
                openListener.openPermission();
            }
        } else {
            askDialog = VZPermissionAskDialog.build(context)
                    .setContent(TYPE.AUDIO)
                    .setOpenListener(openListener)
                    .setCancelListener(cancelListener);
            askDialog.show();
        }
    }

    /**
     * Same flow as the SMS overloads, with the camera text;
     * `VZPermissionUtils.requestCameraPermission` calls this.
     */
    public static void askPermissionCamera(Context context, VZPermissionAskDialog.AskPermissionOpenListener openListener,
                                           String permission) {
        askPermissionCamera(context, openListener, null, permission);
    }

    public static void askPermissionCamera(Context context,
                                           VZPermissionAskDialog.AskPermissionOpenListener openListener,
                                           VZPermissionAskDialog.AskPermissionCancelListener cancelListener,
                                           String permission) {
        if (null == context || ((Activity) context).isFinishing()) {
            return;
        }
        if (PermissionChecker.checkSelfPermission(context, permission) == PermissionChecker.PERMISSION_GRANTED) {
            if (null != openListener) {
                openListener.openPermission();
            }
        } else {
            askDialog = VZPermissionAskDialog.build(context)
                    .setContent(TYPE.CAMERA)
                    .setOpenListener(openListener)
                    .setCancelListener(cancelListener);
            askDialog.show();
        }
    }

    /**
     * Only a four-argument form exists for the calendar, so callers pass the cancel listener, or
     * null, explicitly.
     */
    public static void askPermissionCalendar(Context context,
                                             VZPermissionAskDialog.AskPermissionOpenListener openListener,
                                             VZPermissionAskDialog.AskPermissionCancelListener cancelListener,
                                             String permission) {
        if (null == context || ((Activity) context).isFinishing()) {
            return;
        }
        if (PermissionChecker.checkSelfPermission(context, permission) == PermissionChecker.PERMISSION_GRANTED) {
            if (null != openListener) {
                openListener.openPermission();
            }
        } else {
            askDialog = VZPermissionAskDialog.build(context)
                    .setContent(TYPE.CALENDAR)
                    .setOpenListener(openListener)
                    .setCancelListener(cancelListener);
            askDialog.show();
        }
    }

    /**
     * Takes no permission string, because the method below does no grant check.
     */
    public static void askPermissionReadPhoneState(Context context,
                                                   VZPermissionAskDialog.AskPermissionOpenListener openListener) {
        askPermissionReadPhoneState(context, openListener, null);
    }

    public static void askPermissionReadPhoneState(Context context,
                                                   VZPermissionAskDialog.AskPermissionOpenListener openListener,
                                                   VZPermissionAskDialog.AskPermissionCancelListener cancelListener) {
        if (null == context || ((Activity) context).isFinishing()) {
            return;
        }
        // Without a grant check, the dialog is shown every time for a live activity, and the open
        // listener is never called directly.
        askDialog = VZPermissionAskDialog.build(context)
                .setContent(TYPE.READ_PHONE_STATE)
                .setOpenListener(openListener)
                .setCancelListener(cancelListener);
        askDialog.show();
    }

    /**
     * Accepts several permissions; all of them must be granted to skip the dialog.
     */
    public static void askPermissionStorage(Context context,
                                            VZPermissionAskDialog.AskPermissionOpenListener openListener,
                                            String... permission) {
        askPermissionStorage(context, openListener, null, permission);
    }

    public static void askPermissionStorage(Context context,
                                            VZPermissionAskDialog.AskPermissionOpenListener openListener,
                                            VZPermissionAskDialog.AskPermissionCancelListener cancelListener,
                                            String... permission) {
        // The whole body is guarded. A non-Activity context, or a failure in `build` or `show`, is
        // printed, and neither listener is called.
        try {
            if (null == context || ((Activity) context).isFinishing()) {
                return;
            }
            // `checkPermissions` treats every permission as granted below Android M, and an empty
            // array also counts as granted. In both cases the open listener runs without a dialog.
            if (VZPermissionHelper.checkPermissions(context, permission)) {
                if (null != openListener) {
                    openListener.openPermission();
                }
            } else {
                askDialog = VZPermissionAskDialog.build(context)
                        .setContent(TYPE.STORAGE)
                        .setOpenListener(openListener)
                        .setCancelListener(cancelListener);
                askDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isDialogShow() {
        // True only while the helper's last dialog exists and is visible; it is false once that
        // dialog has been dismissed and released.
        return askDialog != null && askDialog.isShowing();
    }

    /**
     * Package-private and called from `VZPermissionAskDialog.dismiss`. The identity check stops a
     * dismissed older dialog from clearing the reference to a newer one.
     */
    static void release(VZPermissionAskDialog dialog) {
        if (askDialog == dialog) {
            askDialog = null;
        }
    }

    /**
     * Groups the int codes that `VZPermissionAskDialog.setContent` matches on. Because the
     * constants are plain ints with source retention, nothing checks at compile or run time that a
     * passed value is one of them.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TYPE {
        int SMS = 1;
        int CONTACTS = 2;
        int AUDIO = 3;
        int CAMERA = 4;
        int CALENDAR = 5;
        int STORAGE = 6;
        int READ_PHONE_STATE = 7;
    }
}
