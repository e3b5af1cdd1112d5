package com.ixlelix.change.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.testing.RealTabHostShadow;
import com.ixlelix.change.testing.StandInApp;
import com.ixlelix.change.ui.activity.base.MainActivity;
import com.ixlelix.change.ui.activity.user.collection.FileDetailsActivity;
import com.ixlelix.change.ui.activity.user.collection.MyCollectActivity;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** Job 24: from the Me tab's collections make a folder (an empty name gets the screen's own message), collect a video into it, see it in the folder. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHostShadow.class, RealTabHostShadow.RealTabSpec.class})
public class CollectionJobTest {

    @Before
    public void setUp() throws Exception {
        CollectApp.start("13800000001");
    }

    @After
    public void tearDown() {
        StandInApp.stop();
    }

    @Test
    public void makeFolderCollectVideoAndSeeItInTheFolder() {
        View me = CollectApp.tab(MainActivity.TAB_INDEX4);
        MyCollectActivity collect = CollectApp.tapOpens(me.findViewById(R.id.id_menu_collection), MyCollectActivity.class);

        collect.findViewById(R.id.id_add_file).performClick();
        Dialog create = ShadowDialog.getLatestDialog();
        create.findViewById(R.id.id_create_file).performClick();
        assertEquals("收藏夹名称不能为空！", ShadowToast.getTextOfLatestToast());
        assertNull("no request for an empty name", StandInApp.sent("/v4/collection/create"));

        ((EditText) create.findViewById(R.id.id_file_name)).setText("练腿");
        create.findViewById(R.id.id_create_file).performClick();
        View row = CollectApp.waitFor("the new folder is listed", () -> CollectApp.text(collect.getWindow().getDecorView(), "练腿"));

        // The video screen's collect request (VideoInfoFragment.doVideoCollect into the picked folder).
        Map<String, Object> map = new HashMap<>();
        map.put("accessToken", UserDataManager.getToken());
        map.put("add", true);
        map.put("contentId", 7);
        map.put("dirId", 1);
        HttpUtil.getInstance().post(Url.getCollectionUrl(true) + "content/add", map, new HttpUtil.HttpCallback() {
            @Override
            public void onSuccess(String response) {
            }
        }, this);
        CollectApp.waitFor("the video is collected", () -> StandInApp.sent("/v4/collection/content/add"));

        while (row.findViewById(R.id.id_file_view) == null) {
            row = (View) row.getParent();
        }
        FileDetailsActivity folder = CollectApp.tapOpens(row.findViewById(R.id.id_file_view), FileDetailsActivity.class);
        assertEquals(1, folder.getIntent().getIntExtra("fileId", 0));
        CollectApp.waitFor("the collected video is in the folder", () -> CollectApp.text(folder.getWindow().getDecorView(), "视频7"));
    }
}
