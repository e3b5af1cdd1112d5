package com.ixlelix.change.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.testing.StandInApp;
import com.ixlelix.change.ui.activity.discovery.ChannelDescActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/** Job 23: open a channel as the channel list does, see its content and follow it; the channel page shows it followed from then on. */
@RunWith(RobolectricTestRunner.class)
public class ChannelJobTest {

    @Before
    public void setUp() throws Exception {
        StandInApp.start();
        HomeServer.login();
    }

    @After
    public void tearDown() {
        UserDataManager.setToken(null);
        HomeServer.stop();
    }

    private ChannelDescActivity openChannel(String expectedFollowText) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChannelDescActivity.class)
                .putExtra("channelId", 401).putExtra("index", 0);
        ChannelDescActivity channel = Robolectric.buildActivity(ChannelDescActivity.class, intent).setup().get();
        TextView name = channel.findViewById(R.id.id_channel_name);
        TextView follow = channel.findViewById(R.id.is_followed_tv);
        StandInApp.waitFor("the channel", () -> "燃脂跟练".equals(name.getText().toString())
                && expectedFollowText.equals(follow.getText().toString()));
        return channel;
    }

    @Test
    public void followAChannel() throws Exception {
        ChannelDescActivity channel = openChannel("+ 关注");
        StandInApp.waitFor("the channel's recent video", () -> StandInApp.shows(channel.findViewById(R.id.view_pager), "20 分钟燃脂跟练"));

        channel.findViewById(R.id.is_followed_tv).performClick();
        StandInApp.waitFor("the follow request", () -> HomeServer.received("POST", "/v4/channel/follow") != null);
        StandInServer.Received follow = HomeServer.received("POST", "/v4/channel/follow");
        assertEquals("401", follow.params.get("id"));
        assertEquals("true", follow.params.get("add"));

        // Opened again, the page reads the follow from the server.
        openChannel("已关注");
    }
}
