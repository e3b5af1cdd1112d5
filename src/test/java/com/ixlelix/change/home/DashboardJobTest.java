package com.ixlelix.change.home;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.ixlelix.change.R;
import com.ixlelix.change.mypoints.MyPointsActivity;
import com.ixlelix.change.testing.RealTabHostShadow;
import com.ixlelix.change.testing.StandInApp;
import com.ixlelix.change.ui.activity.shop.GoodsDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 14: the home dashboard; a guest has no points row, a user's balance opens the points, a top goods item its details. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHostShadow.class, RealTabHostShadow.RealTabSpec.class})
public class DashboardJobTest {

    @Before
    public void setUp() throws Exception {
        StandInApp.start();
    }

    @After
    public void tearDown() {
        HomeServer.stop();
    }

    @Test
    public void pointsCardAndTopGoodsOpenTheirScreens() throws Exception {
        View guest = HomeServer.homeTab();
        StandInApp.waitFor("the guest's points answer", () -> HomeServer.received("POST", "/v4/userIntegral/myIntegral") != null);
        StandInApp.waitFor("the top goods", () -> StandInApp.shows(guest, "可调节哑铃"));
        StandInApp.waitFor("the market strip", () -> StandInApp.shows(guest, "上证指数") && StandInApp.shows(guest, "恒生指数"));
        assertEquals(View.VISIBLE, guest.findViewById(R.id.gp_layout).getVisibility());
        assertEquals(View.GONE, guest.findViewById(R.id.point_layout).getVisibility());
        assertEquals(false, guest.findViewById(R.id.remain_point_v1).isShown()); // no 剩余积分 without a number

        HomeServer.login();
        View home = HomeServer.homeTab();
        TextView balance = home.findViewById(R.id.remain_point);
        StandInApp.waitFor("the user's balance", () -> "140".contentEquals(balance.getText()));
        assertEquals(View.VISIBLE, home.findViewById(R.id.point_layout).getVisibility());
        home.findViewById(R.id.p_layout).performClick();
        HomeServer.opens(MyPointsActivity.class);

        HomeServer.tapRow(home.findViewById(R.id.goods_rv), "可调节哑铃");
        assertEquals(201, HomeServer.opens(GoodsDetailActivity.class).getIntent().getIntExtra("goodsId", 0));
    }
}
