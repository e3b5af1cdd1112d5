package com.ixlelix.change.privacy;

import android.content.Context;

import com.ixlelix.change.db.roomdb.RoomDb;

import java.util.Calendar;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Writes sensitive-permission usage records into the local Room database only.
 * No data is ever uploaded. All methods are safe to call on the main thread.
 */
public final class PermissionUsageLogger {

    /** Keep records for 400 days. */
    private static final long RETENTION_DAYS = 400L;
    /**
     * Fixed 24-hour day. 400 days is 34,560,000,000 ms, well within a long.
     */
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /**
     * One worker runs every write in call order, so accumulate-then-insert for the same key never
     * interleaves into a duplicate insert.
     */
    private static final ExecutorService IO = Executors.newSingleThreadExecutor();
    /**
     * Set on the first write of the process, so the retention delete runs once per process, not on
     * every log.
     */
    private static volatile boolean cleaned = false;

    private PermissionUsageLogger() {
    }

    /**
     * Log one sensitive-permission use for the given scene.
     *
     * @param type     one of {@link PermissionUsageType}
     * @param scene    concrete usage scene
     * @param quantity quantity consumed this time: use 1 for pure counts; images use the
     *                 number of images picked (0 still counts as one use, quantity floored to 1)
     */
    public static void log(Context ctx, String type, String scene, int quantity) {
        if (ctx == null || type == null) return;
        final Context app = ctx.getApplicationContext();
        // scene is NOT NULL and part of the unique key; null would also never match "scene = ?" in
        // accumulate.
        final String s = scene == null ? "" : scene;
        // Example: logImage with count 0 or -3 stores quantity 1.
        final int qty = Math.max(1, quantity);
        // Read on the caller's thread, so the record carries the call time, not the time the
        // queued task runs.
        final long now = System.currentTimeMillis();
        IO.execute(() -> {
            try {
                PermissionUsageDao dao = RoomDb.getDataBase(app).getPermissionUsageDao();
                long dayStart = startOfDayMillis(now);
                String unit = PermissionUsageType.unit(type);
                int updated = dao.accumulate(type, s, dayStart, qty, unit, now);
                if (updated == 0) {
                    dao.insert(new PermissionUsageLog(type, s, dayStart, 1, qty, unit, now));
                }
                if (!cleaned) {
                    cleaned = true;
                    dao.deleteBefore(now - RETENTION_DAYS * DAY_MILLIS);
                }
            } catch (Exception ignored) {
            }
        });
    }

    // ---- convenience entry points ---------------------------------------------

    public static void logLocation(Context ctx, String scene) {
        log(ctx, PermissionUsageType.LOCATION, scene, 1);
    }

    public static void logDeviceInfo(Context ctx, String scene) {
        log(ctx, PermissionUsageType.DEVICE_INFO, scene, 1);
    }

    public static void logMicrophone(Context ctx, String scene) {
        log(ctx, PermissionUsageType.MICROPHONE, scene, 1);
    }

    public static void logCamera(Context ctx, String scene) {
        log(ctx, PermissionUsageType.CAMERA, scene, 1);
    }

    /** Logs an image-select operation; {@code count} is the number of images picked. */
    public static void logImage(Context ctx, String scene, int count) {
        log(ctx, PermissionUsageType.STORAGE_IMAGE, scene, count);
    }

    public static void logCalendar(Context ctx, String scene) {
        log(ctx, PermissionUsageType.CALENDAR, scene, 1);
    }

    public static void logActivity(Context ctx, String scene) {
        log(ctx, PermissionUsageType.ACTIVITY, scene, 1);
    }

    // ---- shared helpers --------------------------------------------------------

    /** Start-of-day (00:00) epoch millis for the given instant. */
    static long startOfDayMillis(long t) {
        // Uses the default time zone, so buckets begin at local midnight.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /**
     * Start-of-day of the window whose inclusive span covers {@code days} calendar days
     * ending today (today included). The 7-day window (days = 7) therefore covers "7 days:
     * this day + the 6 days before this day".
     */
    public static long sinceForDays(int days) {
        long startToday = startOfDayMillis(System.currentTimeMillis());
        // Example: days = 7 gives today's midnight minus 6 days; days of 0 or below act as 1,
        // today only.
        return startToday - (Math.max(1, days) - 1) * DAY_MILLIS;
    }
}
