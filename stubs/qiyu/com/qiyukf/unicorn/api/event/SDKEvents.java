// Stand-in for Qiyu's SDKEvents: the app's handlers for SDK events.
package com.qiyukf.unicorn.api.event;

public class SDKEvents {
    public EventProcessFactory eventProcessFactory;
}
