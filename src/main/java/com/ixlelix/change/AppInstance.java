// The app-wide singleton its callers name (thread pools, main-thread executor, ChangeHttp, user-info upload state).
package com.ixlelix.change;

import android.os.Handler;
import android.os.Looper;

import com.ixlelix.change.network.ChangeHttp;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The single enum constant gives one instance per class loader; getInstance returns that same
 * constant, so INSTANCE and INSTANCE.getInstance() are interchangeable.
 */
public enum AppInstance {
    INSTANCE;

    /**
     * 0 when idle; 2 while the login questionnaire answers are being uploaded (read by UserDataManager).
     */
    public volatile int updateUserInfoStatusCode = 0;

    /**
     * A cached pool makes threads on demand and reuses idle ones, so blocking network calls don't
     * queue behind each other.
     */
    private final ExecutorService httpThreadPool = Executors.newCachedThreadPool();
    /**
     * One thread per core, but at least two: 8 cores give 8 threads, a single core gives 2.
     */
    private final ExecutorService cpuThreadPool =
            Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()));
    private final AndroidExecutor androidExecutor = new AndroidExecutor();
    /**
     * volatile lets the unlocked read in getChangeHttp see a fully built instance made by another
     * thread.
     */
    private volatile ChangeHttp changeHttp;

    public AppInstance getInstance() {
        return this;
    }

    public ExecutorService getHttpThreadPool() {
        return httpThreadPool;
    }

    public ExecutorService getCPUThreadPool() {
        return cpuThreadPool;
    }

    public AndroidExecutor getAndroidExector() {
        return androidExecutor;
    }

    public ChangeHttp getChangeHttp() {
        // The first check skips the lock once the instance exists; the second, under the lock,
        // stops two threads that both saw null from each creating one.
        if (changeHttp == null) {
            synchronized (this) {
                if (changeHttp == null) {
                    changeHttp = new ChangeHttp();
                }
            }
        }
        return changeHttp;
    }

    /** Runs work on the Android main thread. */
    public static class AndroidExecutor {
        /**
         * Bound to the main looper, so posted work runs on the UI thread whichever thread posts
         * it.
         */
        private final Handler handler = new Handler(Looper.getMainLooper());

        public void post(Runnable runnable) {
            handler.post(runnable);
        }

        public void postDelay(Runnable runnable, long delayMillis) {
            handler.postDelayed(runnable, delayMillis);
        }
    }
}
