package com.ixlelix.change.venue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TabWidget;
import android.widget.TextView;

import com.ixlelix.change.R;
import com.ixlelix.change.testing.StandInApp;
import com.ixlelix.change.ui.activity.base.MainActivity;
import com.ixlelix.change.ui.activity.home.video.VideoDesActivity;
import com.ixlelix.change.ui.activity.shop.GoodsDetailActivity;
import com.ixlelix.change.ui.activity.user.collection.FileDetailsActivity;
import com.ixlelix.change.ui.activity.user.collection.MyCollectActivity;
import com.ixlelix.change.ui.activity.user.task.TaskActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.BaseMediaObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

/**
 * Share a collection folder to WeChat from its page; only a share that went out is recorded by the server. The
 * share banner of the Me tab leads to the tasks (a share earns C币); those of a video and a goods page open their share sheet,
 * whose 微信 shares the item's link (answering its page) and text.
 */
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
        // the share task's 5 C币 and, for the first share, the new-user task 首次分享's 20
        StandInApp.waitFor("the share record", () -> "分享成功，获得25C币".equals(StandInApp.toast()));
        // the share carried the folder's name and its link, which, fetched, answers the folder's page
        BaseMediaObject shared = ShareAction.takeSharedForTests();
        assertEquals("晨跑", shared.getTitle());
        assertTrue(shared.toUrl(), StandInApp.get(shared.toUrl()).contains("<h1>晨跑</h1>"));
        StandInServer.Received record = StandInApp.sent("/v4/statistics/share");
        assertEquals("8", record.params.get("changeType"));
        assertEquals("1", record.params.get("id"));
    }

    @Test
    public void theShareBannersLeadToTheShareTaskAndTheShareSheets() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabWidget) main.findViewById(android.R.id.tabs)).getChildTabViewAt(MainActivity.TAB_INDEX4).performClick();
        View me = main.getSupportFragmentManager().findFragmentByTag("我").getView();
        StandInApp.waitFor("the Me tab's user", () -> StandInApp.shows(me, "小变"));
        assertTrue(me.findViewById(R.id.share_iv).isShown());
        StandInApp.tapCentre(main, pictured(main, me.findViewById(R.id.share_iv)));
        StandInApp.settle();
        StandInApp.started(main, TaskActivity.class);

        VideoDesActivity video = Robolectric.buildActivity(VideoDesActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                VideoDesActivity.class).putExtra("videoId", "501")).setup().get();
        StandInApp.waitFor("the video", () -> "20 分钟燃脂跟练".contentEquals(((TextView) video.findViewById(R.id.video_desc_title)).getText()));
        // the video's banner is focusable in touch mode and loses its focus as the page fills: a first tap only focuses it
        StandInApp.tapCentre(video, pictured(video, video.findViewById(R.id.id_video_info_adv)));
        BaseMediaObject shared = assertShareSheet(video, video.findViewById(R.id.id_video_info_adv), R.id.share_wechat_tv);
        // the shared link, fetched, answers the video's page
        assertTrue(shared.toUrl(), StandInApp.get(shared.toUrl()).contains("<h1>20 分钟燃脂跟练</h1>"));

        GoodsDetailActivity goods = Robolectric.buildActivity(GoodsDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                GoodsDetailActivity.class).putExtra("goodsId", 201)).setup().get();
        StandInApp.waitFor("the goods", () -> "可调节哑铃".contentEquals(((TextView) goods.findViewById(R.id.tv_goods_title)).getText()));
        shared = assertShareSheet(goods, goods.findViewById(R.id.id_goods_adv), R.id.share_wechat);
        assertEquals("快速调节重量的家用哑铃", shared.getDescription());
        assertTrue(shared.toUrl(), StandInApp.get(shared.toUrl()).contains("<h1>可调节哑铃</h1>"));
    }

    /** The page's share banner shows its picture; a tap on it opens the share sheet with its share button, pictured; the
     *  button opens the share targets, whose 微信 (its id wechat) shares: what the share carried. */
    private static BaseMediaObject assertShareSheet(Activity page, View banner, int wechat) throws InterruptedException {
        assertTrue(banner.isShown());
        StandInApp.tapCentre(page, pictured(page, banner));
        StandInApp.settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet != null && sheet.isShowing() && sheet.findViewById(R.id.id_share_btn) != null);
        StandInApp.waitFor("the share sheet's pictures", () -> ((ImageView) sheet.findViewById(R.id.id_share_content)).getDrawable() != null
                && ((ImageView) sheet.findViewById(R.id.id_share_btn)).getDrawable() != null);
        ShareAction.takeSharedForTests();
        sheet.findViewById(R.id.id_share_btn).performClick();
        StandInApp.settle();
        ShadowDialog.getLatestDialog().findViewById(wechat).performClick();
        StandInApp.settle();
        return ShareAction.takeSharedForTests();
    }

    /** The picture-only view once its picture (the stand-in's placeholder) came and gave it a height. */
    private static View pictured(Activity activity, View view) throws InterruptedException {
        StandInApp.waitFor("the picture of " + view, () -> StandInApp.layout(activity) != null && view.getHeight() > 0);
        return view;
    }

    private static void shareToWechat(FileDetailsActivity page) throws InterruptedException {
        page.findViewById(R.id.id_share).performClick();
        StandInApp.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.share_wechat).performClick();
        StandInApp.settle();
    }
}
