// Stand-in for the Ping++ payment SDK entry: plain, takes no payment; every payment answers "cancel" unless a test sets the answer.
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;

public class Pingpp {

    /** Request code under which the answer comes back to the caller's onActivityResult. */
    public static final int REQUEST_CODE_PAYMENT = 0x5071;

    static final String EXTRA_CHARGE = "com.pingplusplus.android.PaymentActivity.CHARGE";

    private static volatile String testPayResult;

    /** Opens the payment page for a charge made by the server; it answers through onActivityResult. */
    public static void createPayment(Activity activity, String charge) {
        Intent intent = new Intent(activity, PaymentActivity.class);
        intent.putExtra(EXTRA_CHARGE, charge);
        activity.startActivityForResult(intent, REQUEST_CODE_PAYMENT);
    }

    /** For tests only: the pay_result the next payments answer ("success", "fail"...); null restores "cancel". */
    public static void setPayResultForTests(String payResult) {
        testPayResult = payResult;
    }

    static String payResult() {
        String result = testPayResult;
        return result != null ? result : "cancel";
    }
}
