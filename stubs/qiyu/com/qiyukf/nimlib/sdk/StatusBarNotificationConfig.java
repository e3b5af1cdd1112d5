// Stand-in for Qiyu's StatusBarNotificationConfig: settings of service-message notifications (none are shown here).
package com.qiyukf.nimlib.sdk;

public class StatusBarNotificationConfig {
    public int notificationSmallIconId;
    public boolean ring = true;
    public boolean vibrate = true;
}
