/*
 * Obtains a single location fix on demand and reports the outcome through a Callback. Each
 * locateOnce call takes an id from a shared counter and registers a LocationRequest in a static
 * map. It then checks permission and enabled providers and tries a recent last-known fix. Failing
 * that, it asks the GPS and/or network provider for one update while a timeout waits on the
 * main-thread Handler. Whichever of a fix, GPS shutdown or the timeout comes first calls finish(),
 * which sets done, unregisters listeners and the timeout, and drops the map entry. Later events
 * see done and stay silent, and the returned id lets a caller cancel.
 */
package com.ixlelix.change.util.gps;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.ixlelix.change.ChangeApplication;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class GpsSingleShot {

    /**
     * The code below calls these only after finish() has marked the request done, so listeners and
     * the timeout are already removed when a method runs; onFailed gets a short text reason.
     */
    public interface Callback {
        void onLocation(Location location);

        void onFailed(String reason);

        void onTimeout();
    }

    /**
     * Per-request options with chainable setters; a fresh instance means a 30 s timeout, a cached
     * fix accepted if under 60 s old, GPS plus network, and no coarse restriction.
     */
    public static class Config {
        public long timeout = 30_000L;
        public boolean useNetworkFallback = true;
        /**
         * When true, locateOnce may answer at once from getLastKnownLocation without registering
         * any listener.
         */
        public boolean useCachedLocation = true;
        public long cacheValidDuration = 60_000L; // 1 分钟内的缓存有效
        /**
         * Coarse mode skips GPS in both the cache lookup and the live request and always uses the
         * network provider, whatever useNetworkFallback says.
         */
        public boolean coarseOnly = false;

        public Config setTimeout(long timeout) {
            this.timeout = timeout;
            return this;
        }

        public Config setUseCachedLocation(boolean use) {
            this.useCachedLocation = use;
            return this;
        }

        public Config setUseNetworkFallback(boolean use) {
            this.useNetworkFallback = use;
            return this;
        }

        public Config setCacheValidDuration(long duration) {
            this.cacheValidDuration = duration;
            return this;
        }

        public Config setCoarseOnly(boolean coarseOnly) {
            this.coarseOnly = coarseOnly;
            return this;
        }
    }

    private static final long DEFAULT_TIMEOUT = 30_000L;
    private static final long CACHE_VALID_DURATION = 60_000L; // 1分钟

    /**
     * Starts at 0 and is incremented before use, so the first id is 1 and a real id never equals
     * the -1 returned for bad arguments.
     */
    private static final AtomicLong REQUEST_ID_GENERATOR = new AtomicLong(0);

    /**
     * Holds requests that have not finished; a concurrent map so lookups and removals from
     * different threads need no extra locking.
     */
    private static final ConcurrentHashMap<Long, LocationRequest> ACTIVE_REQUESTS = new ConcurrentHashMap<>();

    /**
     * State of one attempt; listener and timeout fields are set by startLocationRequest and its
     * helpers and cleared again by stopUpdates.
     */
    private static class LocationRequest {
        final long requestId;
        final Context context;
        final Callback callback;
        final Config config;
        final LocationManager locationManager;
        final Handler handler;

        LocationListener gpsListener;
        LocationListener networkListener;
        Runnable timeoutTask;
        /**
         * Set once by finish(); listener and timeout code test it so an event arriving after the
         * outcome is ignored.
         */
        boolean done = false;

        LocationRequest(long id, Context context, Callback callback, Config config) {
            this.requestId = id;
            this.context = context;
            this.callback = callback;
            this.config = config;
            this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // The timeout runs on the main looper, the same one requestSingleUpdate delivers to,
            // so timeout and fix handling never run at the same time.
            this.handler = new Handler(Looper.getMainLooper());
        }

        /**
         * Idempotent: the first call tears everything down, later calls (for example cancel after
         * a fix) return at once; it never invokes the callback, callers do that afterwards.
         */
        synchronized void finish() {
            if (done)
                return;
            done = true;

            stopUpdates();

            // 从活动请求中移除
            ACTIVE_REQUESTS.remove(requestId);
        }

        /**
         * Each removal is wrapped so an exception from LocationManager does not stop the remaining
         * cleanup steps.
         */
        void stopUpdates() {
            if (gpsListener != null) {
                try {
                    locationManager.removeUpdates(gpsListener);
                } catch (Exception ignored) {
                }
                gpsListener = null;
            }

            if (networkListener != null) {
                try {
                    locationManager.removeUpdates(networkListener);
                } catch (Exception ignored) {
                }
                networkListener = null;
            }

            // Removing the pending task stops onTimeout from firing after a fix or cancel has
            // already settled the request.
            if (timeoutTask != null) {
                handler.removeCallbacks(timeoutTask);
                timeoutTask = null;
            }
        }
    }

    public static long locateOnce(Context ctx, Callback callback) {
        return locateOnce(ctx, callback, new Config());
    }

    /**
     * Network-only variant; it also limits the cache check to the network provider's last fix.
     */
    public static long locateOnceCoarse(Context ctx, Callback callback) {
        Config cfg = new Config();
        cfg.setCoarseOnly(true);
        return locateOnce(ctx, callback, cfg);
    }

    public static long locateOnce(Context ctx, Callback callback, Config config) {
        // Without all three there is no request to register, so failure is reported only if a
        // callback exists, and -1 means no id was issued.
        if (ctx == null || callback == null || config == null) {
            if (callback != null) callback.onFailed("参数不能为空");
            return -1;
        }

        long requestId = REQUEST_ID_GENERATOR.incrementAndGet();
        LocationRequest request = new LocationRequest(requestId, ctx, callback, config);
        // Registered before the checks so finish() in each early-exit branch has an entry to
        // remove; the id returned on those branches already refers to a finished request.
        ACTIVE_REQUESTS.put(requestId, request);

        if (!hasLocationPermission(ctx)) {
            request.finish();
            callback.onFailed("缺少定位权限");
            return requestId;
        }

        if (!isLocationServiceAvailable(request.locationManager)) {
            request.finish();
            callback.onFailed("定位服务不可用");
            return requestId;
        }

        // Example: with cacheValidDuration 60000, a last fix stamped 45 s ago is returned at once
        // and no provider is contacted; one 70 s old falls through to startLocationRequest.
        if (config.useCachedLocation) {
            Location cachedLocation = getBestCachedLocation(request.locationManager, config.cacheValidDuration, config.coarseOnly);
            if (cachedLocation != null) {
                request.finish();
                callback.onLocation(cachedLocation);
                return requestId;
            }
        }

        startLocationRequest(request);
        return requestId;
    }

    /**
     * True only if the id was still active; cancelling ends the request without calling any
     * Callback method.
     */
    public static boolean cancel(long requestId) {
        LocationRequest request = ACTIVE_REQUESTS.remove(requestId);
        if (request != null) {
            request.finish();
            return true;
        }
        return false;
    }

    public static void cancelAll() {
        // finish() removes each entry while the loop runs; the concurrent map's iterator tolerates
        // that, and clear() then empties the map.
        for (LocationRequest request : ACTIVE_REQUESTS.values()) {
            request.finish();
        }
        ACTIVE_REQUESTS.clear();
    }

    public static int getActiveRequestCount() {
        return ACTIVE_REQUESTS.size();
    }

    /**
     * Either permission is enough to proceed; the GPS cache lookup later also requires the fine
     * permission.
     */
    private static boolean hasLocationPermission(Context ctx) {
        return ContextCompat.checkSelfPermission(ctx, android.Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(ctx, android.Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Coarse mode is not considered here, so a device with only GPS on passes this check in coarse
     * mode and then fails in startLocationRequest with no provider.
     */
    private static boolean isLocationServiceAvailable(LocationManager locationManager) {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Uses the application Context from ChangeApplication for its permission checks, not the
     * caller's, and prefers the GPS fix when both are fresh enough.
     */
    private static Location getBestCachedLocation(LocationManager locationManager, long maxAge, boolean coarseOnly) {
        Location gpsLocation = null;
        Location networkLocation = null;

        try {
            Context ctx = ChangeApplication.getContext();
            // The GPS last fix is read only outside coarse mode and only with fine permission; a
            // SecurityException leaves it null.
            if (!coarseOnly
                    && ContextCompat.checkSelfPermission(ctx, android.Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }
        } catch (SecurityException ignored) {
        }

        try {
            Context ctx = ChangeApplication.getContext();
            if (ContextCompat.checkSelfPermission(ctx, android.Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(ctx, android.Manifest.permission.ACCESS_COARSE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                networkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        } catch (SecurityException ignored) {
        }

        // Age is wall-clock now minus Location.getTime(); the comparison is strict, so a fix
        // exactly maxAge old is rejected.
        long now = System.currentTimeMillis();

        if (gpsLocation != null && (now - gpsLocation.getTime()) < maxAge) {
            return gpsLocation;
        }

        if (networkLocation != null && (now - networkLocation.getTime()) < maxAge) {
            return networkLocation;
        }

        return null;
    }

    private static void startLocationRequest(LocationRequest request) {
        // The timeout is armed first so it covers the time spent registering providers.
        setupTimeout(request);

        if (!request.config.coarseOnly && request.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            startGpsLocation(request);
        }

        // In coarse mode the network provider is requested even when useNetworkFallback is false,
        // since GPS was skipped.
        if ((request.config.coarseOnly || request.config.useNetworkFallback)
                && request.locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            startNetworkLocation(request);
        }

        // Both stay null when the providers were disabled or registration threw SecurityException;
        // finish() then removes the just-armed timeout before failure is reported.
        if (request.gpsListener == null && request.networkListener == null) {
            request.finish();
            request.callback.onFailed("没有可用的定位提供者");
        }
    }

    private static void setupTimeout(LocationRequest request) {
        request.timeoutTask = () -> {
            // The done check keeps onTimeout from following another outcome.
            if (!request.done) {
                request.finish();
                request.callback.onTimeout();
            }
        };
        request.handler.postDelayed(request.timeoutTask, request.config.timeout);
    }

    private static void startGpsLocation(LocationRequest request) {
        request.gpsListener = new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                // First fix wins; finish() also unregisters the network listener so it cannot
                // report a second location.
                if (!request.done && location != null) {
                    request.finish();
                    request.callback.onLocation(location);
                }
            }

            @Override
            public void onProviderEnabled(@NonNull String provider) {
            }

            @Override
            public void onProviderDisabled(@NonNull String provider) {
                // Losing GPS ends the request only when no network listener is waiting; otherwise
                // the network update or the timeout decides.
                if (!request.done && request.networkListener == null) {
                    request.finish();
                    request.callback.onFailed("GPS定位被关闭");
                }
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }
        };

        try {
            // Asks for one update delivered on the main looper; on SecurityException the field is
            // cleared so startLocationRequest treats GPS as not started.
            request.locationManager.requestSingleUpdate(LocationManager.GPS_PROVIDER, request.gpsListener, Looper.getMainLooper());
        } catch (SecurityException e) {
            request.gpsListener = null;
        }
    }

    private static void startNetworkLocation(LocationRequest request) {
        request.networkListener = new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                if (!request.done && location != null) {
                    request.finish();
                    request.callback.onLocation(location);
                }
            }

            @Override
            public void onProviderEnabled(@NonNull String provider) {
            }

            // Unlike the GPS listener, losing this provider is ignored, leaving the GPS listener
            // or the timeout to end the request.
            @Override
            public void onProviderDisabled(@NonNull String provider) {
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }
        };

        try {
            request.locationManager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER,
                    request.networkListener, Looper.getMainLooper());
        } catch (SecurityException e) {
            request.networkListener = null;
        }
    }
}
