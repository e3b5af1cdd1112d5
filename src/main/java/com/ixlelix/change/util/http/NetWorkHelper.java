// Network state (connected, on Wi-Fi, Wi-Fi name).
package com.ixlelix.change.util.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * Reads only the active network from ConnectivityManager; a null context or a missing service
 * counts as not connected.
 */
public class NetWorkHelper {

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A network that exists but is still connecting counts as unavailable.
        return info != null && info.isConnected();
    }

    public static boolean isWifi(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // True only for connected Wi-Fi; a connected mobile or other network gives false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** The SSID without its quotes, or "" when not on Wi-Fi. */
    public static String getConnectWifiName(Context context) {
        if (!isWifi(context)) {
            return "";
        }
        // Fetched through the application context, as Android advises for WifiManager so an
        // Activity is not held.
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wm == null ? null : wm.getConnectionInfo();
        if (info == null || info.getSSID() == null) {
            return "";
        }
        // The platform returns the SSID wrapped in double quotes, so "\"Office\"" becomes Office.
        return info.getSSID().replace("\"", "");
    }
}
