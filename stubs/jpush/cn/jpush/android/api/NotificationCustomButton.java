// Stand-in for JPush's NotificationCustomButton: a notification button; the SDK's own field names a (title) and c (content) are kept.
package cn.jpush.android.api;

public class NotificationCustomButton {
    public String a;
    public String c;
}
