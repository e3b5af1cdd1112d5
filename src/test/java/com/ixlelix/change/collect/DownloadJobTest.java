package com.ixlelix.change.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.protocol.IUserLoginService;
import com.ixlelix.change.testing.RealTabHostShadow;
import com.ixlelix.change.testing.StandInApp;
import com.ixlelix.change.ui.activity.base.MainActivity;
import com.ixlelix.change.ui.activity.home.video.VideoDesActivity;
import com.ixlelix.change.ui.activity.user.DownloadManagerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import q.rorbin.badgeview.Badge;

/**
 * Only a member caches a video from its screen (a non-member gets the membership prompt); the download of its media
 * file finishes, and the Me tab's cache lists it as done with its size.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHostShadow.class, RealTabHostShadow.RealTabSpec.class})
public class DownloadJobTest {

    @Before
    public void setUp() throws Exception {
        CollectApp.start("13800000001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        StandInApp.stop();
    }

    /** The download button of video 501's screen, in the header row its information list shows. */
    private static View downloadButtonOfVideo501() {
        VideoDesActivity video = Robolectric.buildActivity(VideoDesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoDesActivity.class).putExtra("videoId", "501")).setup().get();
        View info = video.findViewById(R.id.view_pager);
        View title = CollectApp.waitFor("the video is shown", () -> CollectApp.text(info, "20 分钟燃脂跟练"));
        assertTrue(title.getGlobalVisibleRect(new Rect()));
        View download = ((View) title.getParent()).findViewById(R.id.video_download_btn);
        assertTrue(download.isShown() && download.getGlobalVisibleRect(new Rect()));
        return download;
    }

    @Test
    public void aMemberCachesTheVideoAndSeesItInTheCache() {
        // user 1001 is no member: the screen offers membership and nothing is cached
        downloadButtonOfVideo501().performClick();
        String goPro = RuntimeEnvironment.getApplication().getString(R.string.go_pro_txt);
        CollectApp.waitFor("the membership prompt", () -> ShadowDialog.getLatestDialog() == null ? null
                : CollectApp.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), goPro));
        assertNull(StandInApp.sent("/v4/content/501/cache"));

        // user 1002 is a member
        UserDataManager.setUserData(ApiRetrofit.execute(IUserLoginService.class)
                .login4(null, null, "86", null, "pw", null, "change123", null, "13800000002", null).blockingFirst().getData());
        View download = downloadButtonOfVideo501();
        download.performClick();
        CollectApp.waitFor("the video is cached", () -> StandInApp.sent("/v4/content/501/cache"));
        String done = RuntimeEnvironment.getApplication().getString(R.string.video_downloaded_txt);
        CollectApp.waitFor("the download finished", () -> CollectApp.text((View) download.getParent(), done));

        View me = CollectApp.tab(MainActivity.TAB_INDEX4);
        // The entry's download badge wraps it and takes its id; a tap lands on the entry inside.
        View entry = ((Badge) me.findViewById(R.id.id_menu_cache)).getTargetView();
        DownloadManagerActivity cache = CollectApp.tapOpens(entry, DownloadManagerActivity.class);
        CollectApp.waitFor("the cache lists the video", () -> CollectApp.text(cache.getWindow().getDecorView(), "20 分钟燃脂跟练"));
        assertNotNull("the title bar offers 编辑 to manage the cache", CollectApp.text(cache.getWindow().getDecorView(), "编辑"));
        View row = CollectApp.waitFor("the video done", () -> CollectApp.text(cache.getWindow().getDecorView(), "已完成"));
        while (row.findViewById(R.id.id_size) == null) {
            row = (View) row.getParent();
        }
        assertEquals("4.00KB", ((TextView) row.findViewById(R.id.id_size)).getText().toString()); // the 4 KiB media file
        // outside edit mode the row lies on the screen, and a tap at its middle plays the cached file
        while (row.getId() != R.id.video_collection) {
            row = (View) row.getParent();
        }
        StandInApp.layout(cache);
        assertTrue(row.getHeight() > 0 && row.getGlobalVisibleRect(new Rect()));
        StandInApp.tapCentre(cache, row);
        assertTrue(CollectApp.started(VideoDesActivity.class).getBooleanExtra("isDownload", false));
    }
}
