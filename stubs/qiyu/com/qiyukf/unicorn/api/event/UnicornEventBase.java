// Stand-in for Qiyu's UnicornEventBase: an app handler of one SDK event; onDenyEvent by default reports "not handled" (false).
package com.qiyukf.unicorn.api.event;

import android.content.Context;

public interface UnicornEventBase<T> {
    void onEvent(T entry, Context context, EventCallback<T> callback);

    default boolean onDenyEvent(Context context, T entry) {
        return false;
    }
}
