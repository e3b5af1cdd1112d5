package com.ixlelix.change.venue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.ixlelix.change.R;
import com.ixlelix.change.testing.StandInApp;
import com.ixlelix.change.ui.activity.waiter.ForeignPersonnelActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

/** The foreign personnel form from the Me tab, after the consent to collect passport and face data. */
@RunWith(RobolectricTestRunner.class)
public class ForeignPersonnelTest {

    @After
    public void stop() {
        // Stops the server and clears the app's user, so the next test logs its own seed user into
        // a fresh server.
        StandInApp.stop();
    }

    /** Seed user 1002 was turned down for the passport number: corrects it and applies again with the kept photos. */
    @Test
    public void rejectedApplicantCorrectsTheNumberAndIsUnderReviewAgain() throws Exception {
        VenueApp.start("13800000002");
        ForeignPersonnelActivity form = open();
        // "审核未通过" (not approved) on the submit button shows the detail answer has reached the
        // form.
        StandInApp.waitFor("the earlier application", () -> "审核未通过".contentEquals(label(form, R.id.submit_btn)));
        assertEquals("证件号与护照不符(Passport number does not match)", label(form, R.id.tip));
        // The earlier number and the reason for rejection come back filled in from the server.
        assertEquals("E1234567", label(form, R.id.code_et));

        // The test taps edit before typing the new number.
        click(form, R.id.edit_btn);
        ((EditText) form.findViewById(R.id.code_et)).setText("E7654321");
        click(form, R.id.submit_btn);
        StandInApp.waitFor("the new application under review", () -> "审核中".contentEquals(label(form, R.id.submit_btn)));
        // sent gives the last apply request; its params show the kept name and photo are sent
        // again with the new number.
        StandInServer.Received apply = StandInApp.sent("/v4/foreignApply/apply");
        assertEquals("E7654321", apply.params.get("code"));
        assertEquals("Anna Smith", apply.params.get("name"));
        assertEquals(StandInServer.baseUrl() + "/images/placeholder.png", apply.params.get("passportImg"));
        assertEquals("E7654321", label(form, R.id.code_et));
    }

    /** A first application: each missing field gets the form's own message, in the form's order, and nothing is sent. */
    @Test
    public void missingFieldsGetTheFormsOwnMessages() throws Exception {
        VenueApp.start("13800000001");
        ForeignPersonnelActivity form = open();
        // Both conditions are needed: "提交申请" (submit) is also the label before the detail answer
        // arrives, so the sent getDetail confirms a first applicant's empty form.
        StandInApp.waitFor("the empty form", () -> StandInApp.sent("/v4/foreignApply/getDetail") != null && "提交申请".contentEquals(label(form, R.id.submit_btn)));

        click(form, R.id.submit_btn);
        // Each filled field moves the check on to the next message: name, birth date, number,
        // phone, face photo.
        assertEquals("请输入姓名", StandInApp.toast());
        ((EditText) form.findViewById(R.id.name_et)).setText("Tom Lee");
        click(form, R.id.submit_btn);
        assertEquals("请选择出生日期", StandInApp.toast());
        click(form, R.id.birth_et);
        // Confirming the date picker without changing it gives 1990-01-01.
        StandInApp.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        assertEquals("1990-01-01", label(form, R.id.birth_et));
        click(form, R.id.submit_btn);
        assertEquals("请输入证件号", StandInApp.toast());
        ((EditText) form.findViewById(R.id.code_et)).setText("P9876543");
        click(form, R.id.submit_btn);
        assertEquals("请输入手机号", StandInApp.toast());
        ((EditText) form.findViewById(R.id.telephone_et)).setText("13800000001");
        click(form, R.id.submit_btn);
        assertEquals("请选择人脸照片", StandInApp.toast());
        // No apply request means every submit stopped at the form's own checks.
        assertNull(StandInApp.sent("/v4/foreignApply/apply"));
    }

    /** From the Me tab, agreeing to the collection of the sensitive data the form asks for. */
    private static ForeignPersonnelActivity open() throws InterruptedException {
        // R.id.id_ipeople is the Me tab entry that opens the form.
        ForeignPersonnelActivity form = VenueApp.fromMeTab(R.id.id_ipeople, ForeignPersonnelActivity.class);
        StandInApp.settle();
        // The consent dialog appears when the form opens; accepting it lets the form load.
        Dialog consent = ShadowDialog.getLatestDialog();
        consent.findViewById(R.id.tv_consent_positive).performClick();
        StandInApp.settle();
        return form;
    }

    private static String label(ForeignPersonnelActivity form, int id) {
        return ((TextView) form.findViewById(id)).getText().toString();
    }

    private static void click(ForeignPersonnelActivity form, int id) throws InterruptedException {
        form.findViewById(id).performClick();
        StandInApp.settle();
    }
}
