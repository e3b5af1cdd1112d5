/*
 * Exercises the member sign-up screens (UserMemberSignActivity and YearPassCardSignActivity) under
 * Robolectric, against the StandInServer that StandInApp.start brings up for a given phone number.
 * Each test reads the user's apply detail through the blocking IVipService call, builds a sign
 * screen from an intent that carries that detail and a type, and checks either the toast or the
 * request that StandInApp.sent recorded for /v4/vip/createChangeApply. Server.waitFor drives the
 * main looper until the apply request appears, and the @After hook stops the server between tests.
 */
package com.ixlelix.change.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;

import com.ixlelix.change.R;
import com.ixlelix.change.data.changevip.ChangeApplyDetail;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.protocol.IVipService;
import com.ixlelix.change.testing.StandInApp;
import com.ixlelix.change.ui.activity.user.member.UserMemberSignActivity;
import com.ixlelix.change.ui.yearpasscard.YearPassCardSignActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** The venue membership form, opened as the store list opens it with the user's apply detail from the server. */
@RunWith(RobolectricTestRunner.class)
public class MemberSignTest {

    /**
     * Runs after every test, pass or fail, to stop the server that StandInApp.start brought up.
     */
    @After
    public void stop() {
        StandInServer.stop();
    }

    /**
     * blockingFirst makes the test thread wait for the first answer, so the detail is already in
     * hand when it goes into an intent; each call asks again, so a later call shows what the
     * server kept after an apply.
     */
    private static ChangeApplyDetail applyDetail() {
        return ApiRetrofit.execute(IVipService.class).getChangeApplyDetail("").blockingFirst().getData();
    }

    @Test
    public void emptyNameGetsItsMessageAndAFilledApplyReachesTheServerUnsigned() throws Exception {
        // The phone number chooses which seeded user the app is signed in as for this test.
        StandInApp.start("13800000001");
        // Type 4 with the detail just as the server returned it, so the form opens with no name
        // filled in.
        UserMemberSignActivity sign = Robolectric.buildActivity(UserMemberSignActivity.class,
                UserMemberSignActivity.getIntent(RuntimeEnvironment.getApplication(), 501, applyDetail(), 4)).setup().get();
        // The name check fails before any request is built, which is why no createChangeApply is
        // recorded afterwards.
        sign.findViewById(R.id.sign_btn).performClick();
        // The toast is posted to the main looper, so it only becomes the latest toast after the
        // looper is idled.
        ShadowLooper.idleMainLooper();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        assertNull(StandInApp.sent("/v4/vip/createChangeApply"));

        // a year plan (type 3) whose form was filled before goes to the apply once the user agrees to the notice
        ChangeApplyDetail filled = applyDetail();
        // Fills every field the form asks for, so none of the form's own checks can stop the
        // apply.
        filled.setName("小变");
        filled.setPhone("13800000001");
        filled.setIdcard("310101199001010011");
        filled.setSex(1);
        filled.setUrgentLinker("13900000009");
        filled.setFaceUrl("face/1001.png");
        filled.setVenueId(501);
        // setup() runs the screen through create, start and resume, so anything it sends on
        // opening has already been sent.
        Robolectric.buildActivity(UserMemberSignActivity.class,
                UserMemberSignActivity.getIntent(RuntimeEnvironment.getApplication(), 501, filled, 3)).setup();
        Thread.sleep(1000); // time enough for a request already sent to reach the server
        StandInApp.settle();
        // Proves that opening a filled form does not submit by itself; the apply has to wait for
        // the consent dialog.
        assertNull(StandInApp.sent("/v4/vip/createChangeApply"));
        // The consent dialog is the latest one shown, and its positive button is what triggers the
        // apply.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_consent_positive).performClick();
        // waitFor polls for up to 10 seconds, idling the main looper every 30 ms, until the
        // request is recorded.
        StandInServer.Received apply = Server.waitFor("the apply", () -> StandInApp.sent("/v4/vip/createChangeApply"));
        assertEquals("小变", apply.params.get("name"));
        // Recorded params are strings, so the int venue id 501 is compared as "501".
        assertEquals("501", apply.params.get("venueId"));
        // kept, but not signed: no membership yet
        assertEquals(0, applyDetail().getStatus());
        // A pro value of 0 from findVipUiEntity means the apply did not make the user a member.
        assertEquals(0, ApiRetrofit.execute(IVipService.class).findVipUiEntity().blockingFirst().getData().getPro());
    }

    /**
     * Same consent rule on the year pass card screen, whose intent carries no venue id.
     */
    @Test
    public void aFilledYearPassCardApplyWaitsForTheConsent() throws Exception {
        StandInApp.start("13800000001");
        ChangeApplyDetail filled = applyDetail();
        filled.setName("小变");
        filled.setPhone("13800000001");
        filled.setIdcard("310101199001010011");
        filled.setSex(1);
        filled.setUrgentLinker("13900000009");
        filled.setFaceUrl("face/1001.png");
        Robolectric.buildActivity(YearPassCardSignActivity.class,
                YearPassCardSignActivity.getIntent(RuntimeEnvironment.getApplication(), filled, 3)).setup();
        Thread.sleep(1000); // time enough for a request already sent to reach the server
        StandInApp.settle();
        // No apply is recorded before the consent button is tapped, even with every field filled.
        assertNull(StandInApp.sent("/v4/vip/createChangeApply"));
        // The consent dialog is the latest dialog once the screen has settled.
        Dialog consent = ShadowDialog.getLatestDialog();
        consent.findViewById(R.id.tv_consent_positive).performClick();
        // Waits for the request and checks the filled name reached the server.
        assertEquals("小变", Server.waitFor("the apply", () -> StandInApp.sent("/v4/vip/createChangeApply")).params.get("name"));
    }
}
