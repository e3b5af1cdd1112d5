package com.ixlelix.change.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.ixlelix.change.R;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.protocol.IVipService;
import com.ixlelix.change.testing.RealTabHostShadow;
import com.ixlelix.change.testing.StandInApp;
import com.ixlelix.change.ui.activity.base.MainActivity;
import com.ixlelix.change.ui.activity.user.tools.VipDetailActivity;
import com.ixlelix.change.ui.yearpasscard.YearPassCardDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import standin.server.StandInServer;

/** Jobs 39 and 40 for a card holder (seed user 1039: pro 5 with membership card 3901 at store 501, and pass card PC0039). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHostShadow.class, RealTabHostShadow.RealTabSpec.class})
public class CardHolderTest {

    @After
    public void stop() {
        StandInServer.stop();
    }

    /** The holder's Me tab once its card entry (change_center or change_center2) shows. */
    private static MainActivity meTab(int entry) throws Exception {
        StandInApp.start("13800000039");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabHost) main.findViewById(android.R.id.tabhost)).getTabWidget().getChildAt(MainActivity.TAB_INDEX4).performClick();
        Server.waitFor("the user's home", () -> main.findViewById(entry) != null && main.findViewById(entry).getVisibility() == View.VISIBLE);
        return main;
    }

    @Test
    public void memberSeesTheCardAndRefundsItAfterTheCountdown() throws Exception {
        MainActivity main = meTab(R.id.change_center);
        main.findViewById(R.id.change_center).performClick();

        VipDetailActivity detail = Server.follow(main, VipDetailActivity.class);
        Server.waitFor("the card", () -> "王会员".equals(((TextView) detail.findViewById(R.id.name)).getText().toString()));
        StandInApp.layout(detail);
        Server.waitFor("the card's page", () -> detail.findViewById(R.id.vip_num) != null);
        assertEquals("Change会员编号:3901", ((TextView) detail.findViewById(R.id.vip_num)).getText().toString());
        assertEquals("Change 徐汇店", ((TextView) detail.findViewById(R.id.men_dian_name)).getText().toString());
        assertEquals("13900000039", ((TextView) detail.findViewById(R.id.contact)).getText().toString());

        detail.findViewById(R.id.refund).performClick();
        Server.waitFor("the refund terms", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog terms = ShadowDialog.getLatestDialog();
        assertEquals("501", StandInApp.sent("/v4/vip/refundApplyMsg").params.get("venueId"));
        TextView confirm = terms.findViewById(R.id.confirm);
        assertFalse(confirm.isClickable()); // counting down
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(confirm.isClickable());
        assertEquals("确认退卡", confirm.getText().toString());
        confirm.performClick();

        Dialog sure = ShadowDialog.getLatestDialog();
        assertTrue(sure != terms && sure.isShowing());
        sure.findViewById(R.id.confirm).performClick();
        Server.waitFor("the refund", detail::isFinishing);
        assertEquals("501", StandInApp.sent("/v4/vip/refund").params.get("venueId"));
        assertEquals("退卡成功", StandInApp.toast());
        // the refunded card is no longer held, and cannot be refunded twice
        assertTrue(ApiRetrofit.execute(IVipService.class).getChangeDetail().blockingFirst().getData().isEmpty());
        assertEquals("未找到该门店的会员卡", ApiRetrofit.execute(IVipService.class).refund(501).blockingFirst().getMessage());
    }

    @Test
    public void passCardHolderSeesTheirCard() throws Exception {
        MainActivity main = meTab(R.id.change_center2);
        main.findViewById(R.id.change_center2).performClick();
        YearPassCardDetailActivity detail = Server.follow(main, YearPassCardDetailActivity.class);
        Server.waitFor("the pass card", () -> "会员编号:PC0039".equals(((TextView) detail.findViewById(R.id.vip_num)).getText().toString()));
        assertEquals("1", StandInApp.sent("/v4/changePassOrder/yearPassCard").params.get("cardType"));
        assertEquals("王会员", ((TextView) detail.findViewById(R.id.name)).getText().toString());
        assertEquals("13900000039", ((TextView) detail.findViewById(R.id.contact)).getText().toString());
    }
}
