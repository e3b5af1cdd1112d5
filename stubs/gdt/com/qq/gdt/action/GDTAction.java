// Stand-in for the GDT action SDK's GDTAction: plain no-op, reports nothing.
package com.qq.gdt.action;

import android.content.Context;

public class GDTAction {
    public static void init(Context context, String userActionSetId, String appSecretKey) {
    }

    public static void logAction(String type) {
    }

    public static void setUserUniqueId(String userId) {
    }
}
