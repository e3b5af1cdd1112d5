// Stand-in for Qiyu's YSFOptions: options of the customer-service SDK.
package com.qiyukf.unicorn.api;

import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.event.SDKEvents;

public class YSFOptions {
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public UICustomization uiCustomization;
    public OnMessageItemClickListener onMessageItemClickListener;
    public SDKEvents sdkEvents;
}
