// Tracks the app's foreground/background state and its top activity for ChangeApplication.
package com.ixlelix.change.appmonitor;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Static only: attach installs lifecycle callbacks once, and isAppForeground reads the
 * started-activity count they keep.
 */
public class ProcessMonitor {

    public interface AppEnterBackgroundObserver {
        void onAppEnterBackground();
    }

    public interface AppEnterForegroundObserver {
        void onAppEnterForeground();
    }

    public interface ActivityTopTaskObserver {
        void onActivityTopMost(Activity activity);
    }

    /**
     * Activities between onStart and onStop, updated by the lifecycle callbacks.
     */
    private static int startedCount;
    /**
     * Prevents a second registration, which would count each start and stop twice.
     */
    private static boolean attached;

    /**
     * False until attach has run and an activity has started.
     */
    public static boolean isAppForeground() {
        return startedCount > 0;
    }

    /**
     * Counts started activities: the first start means the app came to the foreground, the last
     * stop that it went to the background. Each resumed activity is reported as the top one.
     */
    public static synchronized void attach(Application application,
                                           final AppEnterBackgroundObserver backgroundObserver,
                                           final AppEnterForegroundObserver foregroundObserver,
                                           final ActivityTopTaskObserver topTaskObserver) {
        // Later calls return here, so observers passed to them are never used.
        if (attached) {
            return;
        }
        attached = true;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Going from 0 to 1 means the first visible activity. Switching screens starts the
                // new activity (2) before stopping the old (1), so no foreground or background
                // event fires.
                startedCount++;
                if (startedCount == 1 && foregroundObserver != null) {
                    foregroundObserver.onAppEnterForeground();
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Every resume reports, including returning to an activity already open.
                if (topTaskObserver != null) {
                    topTaskObserver.onActivityTopMost(activity);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // The floor keeps the count at 0 when a stop has no counted start, e.g. an
                // activity started before attach.
                if (startedCount > 0) {
                    startedCount--;
                }
                // Runs whenever the count is 0 after a stop, including when it was 0 already.
                if (startedCount == 0 && backgroundObserver != null) {
                    backgroundObserver.onAppEnterBackground();
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
