// Stand-in for Qiyu's EventProcessFactory: gives the handler of an SDK event type, or null.
package com.qiyukf.unicorn.api.event;

public interface EventProcessFactory {
    UnicornEventBase eventOf(int eventType);
}
