// Stand-in for the GDT action SDK's ActionUtils: plain no-op, reports nothing.
package com.qq.gdt.action;

public class ActionUtils {
    public static void onPurchase(String contentType, String contentName, String contentId, int contentNumber,
                                  String paymentChannel, String currency, int value, boolean isSuccess) {
    }
}
