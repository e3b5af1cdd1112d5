// Stand-in for the Qiyu SDK's own helper behind UnicornEventBase.onDenyEvent, as the app calls it: plain, reports "not handled" (false).
package com.qiyukf.unicorn.api.event;

import android.content.Context;

public final class a_2 {
    private a_2() {
    }

    public static boolean a(UnicornEventBase<?> event, Context context, Object entry) {
        return false;
    }
}
