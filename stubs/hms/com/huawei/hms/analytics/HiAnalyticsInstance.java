// Stand-in for HMS Analytics' HiAnalyticsInstance: plain no-op, reports nothing.
package com.huawei.hms.analytics;

import android.os.Bundle;

public class HiAnalyticsInstance {
    HiAnalyticsInstance() {
    }

    public void onEvent(String eventId, Bundle params) {
    }

    public void setUserId(String userId) {
    }
}
