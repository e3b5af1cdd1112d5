package com.pingplusplus.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PingppStandInTest {

    @After
    public void reset() {
        Pingpp.setPayResultForTests(null);
    }

    /** Pays through the stand-in and returns what the paying screen gets back. */
    private static Intent pay(String charge) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Pingpp.createPayment(caller, charge);
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(Pingpp.REQUEST_CODE_PAYMENT, started.requestCode);
        Activity page = Robolectric.buildActivity(PaymentActivity.class, started.intent).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        return shadowOf(page).getResultIntent();
    }

    @Test
    public void answersUnpaidUnlessTheTestSetsPaid() {
        assertEquals("cancel", pay("{\"id\":\"ch_1\"}").getStringExtra("pay_result"));

        Pingpp.setPayResultForTests("success");
        assertEquals("success", pay("{\"id\":\"ch_2\"}").getExtras().getString("pay_result"));

        Pingpp.setPayResultForTests(null);
        assertEquals("cancel", pay("{\"id\":\"ch_3\"}").getExtras().getString("pay_result"));
    }
}
