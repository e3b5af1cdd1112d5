/*
 * Covers the settings screen (clear cache, log off, revoke consent), the Alipay payout account
 * screen and the update prompt at start. Each test starts its own server through MeTab.startServer
 * (true for the user, false for a guest) and stops it through StandInApp.stop. Dialog buttons are
 * pressed by their text in the latest dialog's decor view, using dialog and MeTab.clickText. The
 * checks combine toasts, the stored user, requests the server recorded, and direct login4 calls
 * through ApiRetrofit.
 */
package com.ixlelix.change.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.protocol.IUserLoginService;
import com.ixlelix.change.setting.AliNumberSettingActivity;
import com.ixlelix.change.testing.RealTabHostShadow;
import com.ixlelix.change.testing.StandInApp;
import com.ixlelix.change.ui.activity.base.MainActivity;
import com.ixlelix.change.ui.activity.setting.SetActivity;
import com.ixlelix.change.ui.activity.splash.AppSettingManager;
import com.ixlelix.change.ui.update.AppUpdateFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Settings (clear cache, log off, revoke consent), the Alipay payout account and the app update. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHostShadow.class, RealTabHostShadow.RealTabSpec.class})
public class AccountSetTest {

    @After
    public void stop() {
        StandInApp.stop();
    }

    // Relies on a dialog having been shown; it takes the most recent one.
    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void settingsClearCacheLogOffAndRevokeConsent() throws Exception {
        MeTab.startServer(true);
        MainActivity main = MeTab.open();
        SetActivity set = MeTab.tap(main, MeTab.me(main), R.id.id_menu_setting, SetActivity.class);
        MeTab.click(set, R.id.clear_cache);
        // After clearing, the cache size label reads 0K.
        assertEquals("0K", ((TextView) set.findViewById(R.id.tv_cache)).getText().toString());

        MeTab.click(set, R.id.logoff);
        // Log-off is confirmed in a dialog, and the screen finishes once the server answers.
        MeTab.clickText(dialog(), "确认注销");
        StandInApp.waitFor("logged off", set::isFinishing);
        assertEquals("账户已注销", StandInApp.toast());
        assertNull(UserDataManager.getUserData());
        // Logging in with the old password is now refused, so the account was removed on the
        // server and not only locally.
        assertEquals("the account is gone from the server", "账号或密码错误", ApiRetrofit.execute(IUserLoginService.class)
                .login4(null, null, "86", null, "pw", null, "change123", null, "13800000001", null).blockingFirst().getMessage());

        // The settings screen is opened again from the same MainActivity, now without a stored
        // user.
        SetActivity again = MeTab.tap(main, MeTab.me(main), R.id.id_menu_setting, SetActivity.class);
        MeTab.click(again, R.id.revoke_privacy);
        MeTab.clickText(dialog(), "确认撤回");
        // Revoking consent resets the stored privacy code to 0 and finishes the screen without
        // waiting on the server.
        assertEquals(0, AppSettingManager.getAppPrivacyCode());
        assertTrue(again.isFinishing());
    }

    @Test
    public void alipayAccountIsCheckedSavedAndReadBack() throws Exception {
        MeTab.startServer(true);
        MainActivity main = MeTab.open();
        SetActivity set = MeTab.tap(main, MeTab.me(main), R.id.id_menu_setting, SetActivity.class);
        AliNumberSettingActivity ali = MeTab.tap(set, set.getWindow().getDecorView(), R.id.account_ali_center, AliNumberSettingActivity.class);
        // The exchange button shows only after the account has loaded.
        StandInApp.waitFor("the account loads", () -> ali.findViewById(R.id.exchange).getVisibility() == View.VISIBLE);
        MeTab.click(ali, R.id.exchange);
        MeTab.clickText(dialog(), "同意");
        // The first tap shows an agreement dialog. After 同意, the second tap validates, and an
        // empty account gives this prompt.
        MeTab.click(ali, R.id.exchange);
        assertEquals("请输入支付宝账号", StandInApp.toast());

        ((EditText) ali.findViewById(R.id.number_et)).setText("fan@example.com");
        ((EditText) ali.findViewById(R.id.name_et)).setText("王 小变");
        ((EditText) ali.findViewById(R.id.mobile_et)).setText("138 0000 0001");
        // The name and phone are typed with spaces. The server receives 13800000001, and the name
        // reads back as 王小变, so the spaces are removed.
        MeTab.click(ali, R.id.exchange);
        // The button's label switches to 编辑 once the save succeeds.
        StandInApp.waitFor("saved", () -> "编辑".contentEquals(((TextView) ali.findViewById(R.id.exchange)).getText()));
        assertEquals("保存成功", StandInApp.toast());
        assertEquals("13800000001", StandInApp.sent("/v4/userOfflinePayment/updAccount").params.get("phone"));

        // Opening the screen again reads the account from the server, not from the earlier screen.
        AliNumberSettingActivity back = MeTab.tap(set, set.getWindow().getDecorView(), R.id.account_ali_center, AliNumberSettingActivity.class);
        StandInApp.waitFor("the saved name reads back", () -> "王小变".contentEquals(((TextView) back.findViewById(R.id.name_et)).getText()));
    }

    @Test
    public void olderInstallIsOfferedTheLatestVersionAtStart() throws Exception {
        MeTab.startServer(false);
        // Setting the installed versionCode to 0 makes this install older than the version the
        // server reports, so start-up shows the update dialog.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionCode = 0;
        MainActivity main = MeTab.open();
        // The update dialog is added under the tag upgrade.
        DialogFragment update = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("upgrade");
        assertNotNull("the update dialog is shown", update);
        assertTrue(update instanceof AppUpdateFragment);
        View view = update.getView();
        assertEquals("当前已是最新版本", ((TextView) view.findViewById(R.id.tv_msg)).getText().toString());
        // Cancel removes the fragment, so the tag no longer finds it.
        MeTab.click(view, R.id.versionchecklib_version_dialog_cancel);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("upgrade"));
    }
}
