package com.ixlelix.change.venue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.ixlelix.change.R;
import com.ixlelix.change.testing.StandInApp;
import com.ixlelix.change.ui.activity.user.collection.FileDetailsActivity;
import com.ixlelix.change.ui.activity.user.collection.MyCollectActivity;
import com.umeng.socialize.ShareAction;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

/** Job 51: share a collection folder to WeChat from its page; only a share that went out is recorded by the server. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @Before
    public void start() throws Exception {
        VenueApp.start("13800000001");
    }

    @After
    public void stop() {
        ShareAction.setSharedForTests(false);
        StandInApp.stop();
    }

    @Test
    public void aCancelledShareIsNotRecordedADoneShareIs() throws Exception {
        MyCollectActivity collect = VenueApp.fromMeTab(R.id.id_menu_collection, MyCollectActivity.class);
        collect.findViewById(R.id.id_add_file).performClick();
        Dialog create = ShadowDialog.getLatestDialog();
        ((EditText) create.findViewById(R.id.id_file_name)).setText("晨跑");
        create.findViewById(R.id.id_create_file).performClick();
        StandInApp.waitFor("the new folder", () -> StandInApp.text(StandInApp.layout(collect), "晨跑") != null);
        View folder = StandInApp.text(collect.getWindow().getDecorView(), "晨跑");
        while (folder.getId() != R.id.id_file_view) {
            folder = (View) folder.getParent();
        }
        FileDetailsActivity page = VenueApp.tap(collect, folder, FileDetailsActivity.class);
        StandInApp.waitFor("the folder page", () -> StandInApp.sent("/v4/collection/1") != null);
        StandInApp.settle();

        // the share stand-in reports the share cancelled: nothing to record
        shareToWechat(page);
        assertNull(StandInApp.sent("/v4/statistics/share"));

        ShareAction.setSharedForTests(true);
        shareToWechat(page);
        StandInApp.waitFor("the share record", () -> "分享成功，获得5C币".equals(StandInApp.toast()));
        StandInServer.Received record = StandInApp.sent("/v4/statistics/share");
        assertEquals("8", record.params.get("changeType"));
        assertEquals("1", record.params.get("id"));
    }

    private static void shareToWechat(FileDetailsActivity page) throws InterruptedException {
        page.findViewById(R.id.id_share).performClick();
        StandInApp.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.share_wechat).performClick();
        StandInApp.settle();
    }
}
