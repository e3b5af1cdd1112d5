// Stand-in for Qiyu's EventCallback: the handler lets the SDK go on, or stops it.
package com.qiyukf.unicorn.api.event;

public interface EventCallback<T> {
    void onProcessEventSuccess(T entry);

    void onInterceptEvent();
}
