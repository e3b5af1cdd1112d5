// Rx-style permission request (request(String...) emits whether all were granted).
package com.ixlelix.change.util.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;

public class RxPermissions {

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /**
     * Emits true once every permission is granted, false otherwise. Missing permissions are asked
     * for through PermissionHostFragment when the activity is a FragmentActivity.
     */
    public Observable<Boolean> request(final String... permissions) {
        // Nothing runs until subscription, and each subscriber triggers a fresh check; every path
        // emits exactly one value and then completes.
        return Observable.create(emitter -> {
            if (allGranted(permissions)) {
                emitter.onNext(true);
                emitter.onComplete();
            } else if (activity instanceof FragmentActivity) {
                // The result is true only when the callback's denied collection is empty; the
                // granted and deniedForever arguments are not consulted.
                PermissionHostFragment.install((FragmentActivity) activity)
                        .request(permissions, (granted, denied, deniedForever) -> {
                            emitter.onNext(denied.isEmpty());
                            emitter.onComplete();
                        });
            } else {
                // A plain Activity cannot host the fragment, so missing permissions are reported
                // as false without the user being asked.
                emitter.onNext(false);
                emitter.onComplete();
            }
        });
    }

    /**
     * Stops at the first permission not granted; a null or empty array counts as all granted, so
     * request() emits true at once. Example: CAMERA granted and RECORD_AUDIO not granted gives
     * false on the second.
     */
    private boolean allGranted(String[] permissions) {
        if (permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }
}
