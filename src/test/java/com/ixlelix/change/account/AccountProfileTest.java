/*
 * Walks through nickname, sex and birthday editing, password reset, guest behaviour and phone
 * rebinding in real activities under Robolectric. Each test starts the server through
 * MeTab.startServer: true for the user 小变, false for a guest. StandInApp.stop runs after each
 * test. When a screen launches another, the test takes the launched intent (from the shadow or
 * StandInApp.started) and builds the next activity itself with Robolectric.buildActivity, since
 * Robolectric does not create started activities. Where it can, each change is checked three ways:
 * the request params the server recorded, what the screen shows, and a fresh read through
 * ApiRetrofit's IUserService or IUserLoginService, which shows that the server kept it.
 */
package com.ixlelix.change.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.ixlelix.change.R;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.protocol.IUserLoginService;
import com.ixlelix.change.network.protocol.IUserService;
import com.ixlelix.change.testing.RealTabHostShadow;
import com.ixlelix.change.testing.StandInApp;
import com.ixlelix.change.ui.activity.base.MainActivity;
import com.ixlelix.change.ui.activity.user.login.ForgetPassActivity;
import com.ixlelix.change.ui.activity.user.login.LoginMainActivity;
import com.ixlelix.change.ui.activity.user.login.SetPasswordActivity;
import com.ixlelix.change.ui.activity.user.userinfo.ModifyNikeNameActivity;
import com.ixlelix.change.ui.activity.user.security.AcountVerifyActivity;
import com.ixlelix.change.ui.activity.user.security.ModifyPhoneActivity;
import com.ixlelix.change.ui.activity.user.security.ReBindPhoneActivity;
import com.ixlelix.change.ui.activity.user.security.SecurityActivity;
import com.ixlelix.change.ui.activity.user.userinfo.UserInfoActivity;
import com.contrarywind.view.WheelView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import standin.server.StandInServer;

/**
 * A forgotten password is reset from the login screen. From the Me tab's avatar, change the nickname, sex
 * and birthday; the server keeps them and the screens show them. The phone is rebound. A guest's Me tab stays a guest's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHostShadow.class, RealTabHostShadow.RealTabSpec.class})
public class AccountProfileTest {

    @After
    public void stop() {
        StandInApp.stop();
    }

    @Test
    public void newNicknameReachesTheServerAndShows() throws Exception {
        MeTab.startServer(true);
        MainActivity main = MeTab.open();
        // Waits until the tab has loaded the user, so the avatar opens UserInfoActivity for a
        // signed-in user.
        StandInApp.waitFor("the Me tab shows the user", () -> MeTab.shows(MeTab.me(main), "小变"));

        UserInfoActivity info = MeTab.tap(main, MeTab.me(main), R.id.id_user_avatar, UserInfoActivity.class);
        assertTrue("the points row (it opens 我的积分) says so", MeTab.shows(info.findViewById(R.id.c_coin_item), "我的积分"));
        MeTab.click(info, R.id.id_nike_name_view);
        // The nickname screen is started for a result. Its intent comes from the for-result
        // record, and its result is handed back by hand further down.
        Intent toName = shadowOf(info).getNextStartedActivityForResult().intent;
        ModifyNikeNameActivity name = Robolectric.buildActivity(ModifyNikeNameActivity.class, toName).setup().get();
        // The hint is filled only after the current profile loads, hence the wait.
        StandInApp.waitFor("the current name as hint", () -> "小变".equals(String.valueOf(((EditText) name.findViewById(R.id.user_nike_name_etv)).getHint())));

        MeTab.click(name, R.id.id_title_right_tv);
        // Saving an empty name shows this prompt and leaves the screen open.
        assertEquals("请输入用户名", StandInApp.toast());

        ((EditText) name.findViewById(R.id.user_nike_name_etv)).setText("练腿小变");
        MeTab.click(name, R.id.id_title_right_tv);
        StandInApp.waitFor("the name screen closes", name::isFinishing);
        // The update request carries the new name as value.
        assertEquals("练腿小变", StandInApp.sent("/v4/user/update/4.0").params.get("value"));
        // receiveResult delivers the name screen's result code and intent to info, the way
        // onActivityResult would. That is what updates user_nick_name.
        shadowOf(info).receiveResult(toName, shadowOf(name).getResultCode(), shadowOf(name).getResultIntent());
        assertEquals("练腿小变", ((TextView) info.findViewById(R.id.user_nick_name)).getText().toString());

        // the server keeps it: the Me tab's next read of the user shows it
        assertEquals("练腿小变", ApiRetrofit.execute(IUserService.class).getUserHomeInfo().blockingFirst().getData().getNickname());
        // Closing the profile and opening MainActivity again makes the tab read the user afresh
        // from the server.
        info.finish();
        MainActivity again = MeTab.open();
        StandInApp.waitFor("the Me tab shows the new name", () -> MeTab.shows(MeTab.me(again), "练腿小变"));
    }

    @Test
    public void forgottenPasswordIsResetFromTheLoginScreen() throws Exception {
        MeTab.startServer(false);
        MainActivity main = MeTab.open();
        // a guest finds the Me tab's menu by its words, in rows that have a size, and the login screen asks for the phone
        StandInApp.layout(main);
        for (String word : new String[]{"注册/登录", "我的订单", "购物车", "优惠券", "我的关注", "意见反馈"}) {
            assertTrue(word, MeTab.shows(MeTab.me(main), word));
        }
        assertTrue(MeTab.me(main).findViewById(R.id.id_menu_order).getHeight() > 0);
        // For a guest, the tab's login button opens the login screen.
        LoginMainActivity login = MeTab.tap(main, MeTab.me(main), R.id.id_login_btn, LoginMainActivity.class);
        assertEquals("请输入手机号", ((EditText) login.findViewById(R.id.id_mobile_phone)).getHint().toString());
        MeTab.click(login, R.id.agree_choice);
        // The agreement is ticked first, then the code field is switched to password entry.
        MeTab.click(login, R.id.id_pass_login_btn);
        ((EditText) login.findViewById(R.id.id_code)).setText("change123"); // a typed password shows its clear button at the row's end
        StandInApp.layout(login);
        // The clear button must start to the right of the field's left edge, with the field
        // keeping a non-zero width.
        assertTrue("the password field keeps its width", login.findViewById(R.id.id_code).getWidth() > 0
                && login.findViewById(R.id.id_clear_code).getLeft() > login.findViewById(R.id.id_code).getLeft());
        ForgetPassActivity forget = MeTab.tap(login, login.getWindow().getDecorView(), R.id.id_code_no, ForgetPassActivity.class);
        ((EditText) forget.findViewById(R.id.id_mobile_phone)).setText("13800000001");
        MeTab.click(forget, R.id.id_get_code);
        StandInApp.waitFor("the reset code", () -> StandInServer.lastSmsCode("86", "13800000001") != null);
        // Asking for a code from this screen sends event reset_password.
        assertEquals("reset_password", StandInApp.sent("/v4/smsAuth/send").params.get("event"));
        ((EditText) forget.findViewById(R.id.id_code)).setText(StandInServer.lastSmsCode("86", "13800000001"));
        MeTab.click(forget, R.id.id_next_btn);
        // peekNextStartedActivity checks for a launch without taking it, so StandInApp.started can
        // still take the intent.
        StandInApp.waitFor("signed in by the code", () -> shadowOf(forget).peekNextStartedActivity() != null);
        // On this screen the id_mobile_phone and id_code fields hold the new password and its
        // repeat.
        SetPasswordActivity set = Robolectric.buildActivity(SetPasswordActivity.class, StandInApp.started(forget, SetPasswordActivity.class)).setup().get();

        ((EditText) set.findViewById(R.id.id_mobile_phone)).setText("newpass1");
        ((EditText) set.findViewById(R.id.id_code)).setText("newpass2");
        MeTab.click(set, R.id.id_next_btn);
        // Two different entries are refused with a toast, and nothing moves on.
        assertEquals("两次输入密码不一致，请重新输入", StandInApp.toast());
        ((EditText) set.findViewById(R.id.id_code)).setText("newpass1");
        MeTab.click(set, R.id.id_next_btn);
        StandInApp.waitFor("back to the start", () -> shadowOf(set).peekNextStartedActivity() != null);
        // A matching pair leads back to MainActivity.
        StandInApp.started(set, MainActivity.class);

        IUserLoginService api = ApiRetrofit.execute(IUserLoginService.class);
        // Logging in with the new password returns code 0, and the old one is refused, so the
        // reset replaced the password on the server.
        assertEquals(0, api.login4(null, null, "86", null, "pw", null, "newpass1", null, "13800000001", null).blockingFirst().getCode());
        assertEquals("账号或密码错误", api.login4(null, null, "86", null, "pw", null, "change123", null, "13800000001", null).blockingFirst().getMessage());
    }

    @Test
    public void aGuestOpensTheMeTabTwiceAndStaysOnIt() throws Exception {
        MeTab.startServer(false);
        MainActivity main = MeTab.open();
        TabWidget tabs = main.findViewById(android.R.id.tabs);
        // Taps the tab at index 3 and then the one at index 4. Index 4 is the tab expected to stay
        // current.
        tabs.getChildTabViewAt(3).performClick();
        StandInApp.settle();
        tabs.getChildTabViewAt(4).performClick();
        // The tab requests /v4/user/home even for a guest. The test waits for that request, then
        // settles so its answer is applied.
        StandInApp.waitFor("the guest's home answer", () -> StandInApp.sent("/v4/user/home") != null);
        StandInApp.settle();
        assertEquals(4, ((TabHost) main.findViewById(android.R.id.tabhost)).getCurrentTab());
        // The guest still sees the login button on the tab.
        assertEquals(true, MeTab.me(main).findViewById(R.id.id_login_btn).isShown());
        // Takes every launch the application recorded. None may be LoginMainActivity, so opening
        // the tab never pushes the guest to log in.
        for (Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); i != null;
             i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
            assertEquals(false, LoginMainActivity.class.getName().equals(i.getComponent().getClassName()));
        }
    }

    @Test
    public void sexBirthdayAndReboundPhoneReadBackAfterReopening() throws Exception {
        MeTab.startServer(true);
        MainActivity main = MeTab.open();
        StandInApp.waitFor("the Me tab shows the user", () -> MeTab.shows(MeTab.me(main), "小变"));
        UserInfoActivity info = MeTab.tap(main, MeTab.me(main), R.id.id_user_avatar, UserInfoActivity.class);
        TextView sex = info.findViewById(R.id.user_sex_tv);
        // The profile loads asynchronously, and the signed-in user starts as 男.
        StandInApp.waitFor("the profile", () -> "男".contentEquals(sex.getText()));

        // the sex picker's first option, 女, confirmed in its warning; the birthday picker's start, 1995
        MeTab.click(info, R.id.user_sex);
        // Selects the wheel's first option, which the edit request then sends as sex 0.
        wheel(info.getWindow().getDecorView()).setCurrentItem(0);
        MeTab.clickText(info.getWindow().getDecorView(), "确定");
        // This second 确定 answers the confirmation dialog that follows the picker.
        MeTab.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        StandInApp.waitFor("the sex sent", () -> StandInApp.sent("/v4/user/edit/4.0") != null);
        assertEquals("0", StandInApp.sent("/v4/user/edit/4.0").params.get("sex"));
        MeTab.click(info, R.id.user_birth);
        // Confirms the birthday picker without moving it, so its starting year of 1995 is what
        // gets sent.
        MeTab.clickText(info.getWindow().getDecorView(), "确定");
        StandInApp.waitFor("the birthday sent", () -> StandInApp.sent("/v4/user/edit/4.0").params.containsKey("birthday"));
        info.finish();

        UserInfoActivity again = MeTab.tap(main, MeTab.me(main), R.id.id_user_avatar, UserInfoActivity.class);
        // The expected age is the current year minus 1995, so the check follows the clock rather
        // than a fixed number.
        String age = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 1995);
        StandInApp.waitFor("the kept sex and birthday", () -> "女".contentEquals(((TextView) again.findViewById(R.id.user_sex_tv)).getText())
                && age.contentEquals(((TextView) again.findViewById(R.id.user_birth_tv)).getText()));
        // the age stands at the row's end (its arrow is gone once a birthday is set), clear of the 年龄 label
        StandInApp.layout(again);
        View birthRow = again.findViewById(R.id.user_birth), ageTv = again.findViewById(R.id.user_birth_tv);
        // The age text's right edge must sit exactly at the row's width minus its end padding.
        assertEquals(birthRow.getWidth() - birthRow.getPaddingEnd(), ageTv.getRight());
        assertTrue("the age clear of 年龄", ageTv.getLeft() > StandInApp.text(birthRow, "年龄").getRight());

        // the phone: the old one's code, then the new one's
        SecurityActivity security = MeTab.tap(again, again.getWindow().getDecorView(), R.id.account_security_center, SecurityActivity.class);
        ModifyPhoneActivity check = MeTab.tap(security, security.getWindow().getDecorView(), R.id.id_modify_phone, ModifyPhoneActivity.class);
        // 原手机无法验证？→ 填写原账号密码验证: a wrong password is refused, the account's own leads on to the new phone
        MeTab.click(check, R.id.id_no_vertify);
        // The no-verification dialog offers password verification, which opens
        // AcountVerifyActivity.
        MeTab.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "填写原账号密码验证");
        AcountVerifyActivity byPassword = Robolectric.buildActivity(AcountVerifyActivity.class, StandInApp.started(check, AcountVerifyActivity.class)).setup().get();
        ((EditText) byPassword.findViewById(R.id.id_phone_num)).setText("13800000001");
        ((EditText) byPassword.findViewById(R.id.id_password)).setText("wrong123");
        MeTab.click(byPassword, R.id.id_next_btn);
        // The refusal arrives as a toast after the server answers, hence the wait.
        StandInApp.waitFor("the wrong password refused", () -> "账号或密码错误".equals(StandInApp.toast()));
        ((EditText) byPassword.findViewById(R.id.id_password)).setText("change123");
        MeTab.click(byPassword, R.id.id_next_btn);
        StandInApp.waitFor("the password checked", () -> shadowOf(byPassword).peekNextStartedActivity() != null);
        // The correct password leads on to ReBindPhoneActivity, and started checks that class. The
        // test then returns to the SMS-code path on the check screen.
        StandInApp.started(byPassword, ReBindPhoneActivity.class);
        MeTab.click(check, R.id.id_get_code);
        StandInApp.waitFor("the old phone's code", () -> StandInServer.lastSmsCode("86", "13800000001") != null);
        ((EditText) check.findViewById(R.id.id_code)).setText(StandInServer.lastSmsCode("86", "13800000001"));
        MeTab.click(check, R.id.id_next_btn);
        StandInApp.waitFor("the code checked", () -> shadowOf(check).peekNextStartedActivity() != null);
        // The rebind screen is built from the intent the check screen launched once the old
        // phone's code was accepted.
        ReBindPhoneActivity rebind = Robolectric.buildActivity(ReBindPhoneActivity.class, StandInApp.started(check, ReBindPhoneActivity.class)).setup().get();
        ((EditText) rebind.findViewById(R.id.id_mobile_phone)).setText("13800000077");
        MeTab.click(rebind, R.id.id_get_code);
        StandInApp.waitFor("the new phone's code", () -> StandInServer.lastSmsCode("86", "13800000077") != null);
        ((EditText) rebind.findViewById(R.id.id_code)).setText(StandInServer.lastSmsCode("86", "13800000077"));
        MeTab.click(rebind, R.id.id_confirm_phone);
        StandInApp.waitFor("the phone rebound", () -> shadowOf(rebind).peekNextStartedActivity() != null);
        // After the rebind, the launched SecurityActivity masks the new number, and the server's
        // home read returns it.
        SecurityActivity after = Robolectric.buildActivity(SecurityActivity.class, StandInApp.started(rebind, SecurityActivity.class)).setup().get();
        assertEquals("138****0077", ((TextView) after.findViewById(R.id.id_user_phone_tv)).getText().toString());
        assertEquals("13800000077", ApiRetrofit.execute(IUserService.class).getUserHomeInfo().blockingFirst().getData().getTelephone());
    }

    // Depth-first search for the first WheelView under root, in child order. It returns null when
    // there is none.
    private static WheelView wheel(View root) {
        if (root instanceof WheelView) {
            return (WheelView) root;
        }
        // The loop condition tests for a ViewGroup on every pass, so a leaf view skips the loop.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            WheelView found = wheel(((ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
