package com.ixlelix.change.model.waiter;

/**
 * Keeps the last known position for the running app; get() is null until a position is set.
 */
public class LatLngHelper {

    private static volatile LatLng last;

    public static void set(double latitude, double longitude) {
        last = new LatLng(latitude, longitude);
    }

    public static LatLng get() {
        return last;
    }

    public static class LatLng {

        public final double latitude;
        public final double longitude;

        public LatLng(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }
    }
}
