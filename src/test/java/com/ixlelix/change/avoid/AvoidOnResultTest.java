/*
 * Checks that AvoidOnResult routes each activity result to the callback of the start that asked
 * for it. Two separate AvoidOnResult instances on one FragmentActivity each start an intent for
 * result, and Robolectric's ShadowActivity feeds a result back for each started intent. Every
 * callback appends its result code and "result" extra to its own list. A result delivered to the
 * wrong callback, or delivered twice, breaks the exact list sizes.
 */
package com.ixlelix.change.avoid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AvoidOnResultTest {

    @Test
    public void eachResultReachesTheCallbackOfItsOwnStartOnce() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        List<String> coupon = new ArrayList<>();
        List<String> venue = new ArrayList<>();

        new AvoidOnResult(activity).startForResult(new Intent("pick.coupon"), (requestCode, resultCode, data) ->
                coupon.add(resultCode + ":" + data.getStringExtra("result")));
        Intent started = shadow.getNextStartedActivityForResult().intent;
        assertEquals("pick.coupon", started.getAction());
        // The first result is delivered before the second start, so the second instance registers
        // only after the first callback has already run.
        shadow.receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("result", "coupon 3"));

        new AvoidOnResult(activity).startForResult(new Intent("pick.venue"), (requestCode, resultCode, data) ->
                venue.add(resultCode + ":" + data.getStringExtra("result")));
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, new Intent());

        assertEquals(1, coupon.size());
        assertEquals(Activity.RESULT_OK + ":coupon 3", coupon.get(0));
        assertEquals(1, venue.size());
        // The cancelled result's intent carries no extra, so getStringExtra returns null and the
        // string join yields ":null".
        assertEquals(Activity.RESULT_CANCELED + ":null", venue.get(0));
    }
}
