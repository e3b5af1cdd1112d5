// Stand-in for JPush's NotificationMessage: the fields of a notification / in-app message the app reads.
package cn.jpush.android.api;

public class NotificationMessage {
    public String msgId;
    public int notificationId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
    public String inAppMsgTitle;
    public String inAppMsgContentBody;
}
