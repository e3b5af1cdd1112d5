// Analytics event (category, action, label); logged locally, no analytics service here.
package com.ixlelix.change.util;

public class AppTracker {

    public static void send(String category, String action, String label) {
        L.d("AppTracker", category + " / " + action + " / " + label);
    }
}
