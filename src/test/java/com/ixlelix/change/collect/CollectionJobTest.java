package com.ixlelix.change.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.testing.RealTabHostShadow;
import com.ixlelix.change.testing.StandInApp;
import com.ixlelix.change.ui.activity.base.MainActivity;
import com.ixlelix.change.ui.activity.home.video.VideoDesActivity;
import com.ixlelix.change.ui.activity.user.collection.FileDetailsActivity;
import com.ixlelix.change.ui.activity.user.collection.FileEditActivity;
import com.ixlelix.change.ui.activity.user.collection.FileNameActivity;
import com.ixlelix.change.ui.activity.user.collection.FileSearchActivity;
import com.ixlelix.change.ui.activity.user.collection.MyCollectActivity;
import com.ixlelix.change.util.JumpUtils;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * From the Me tab's collections make a folder (an empty name gets the screen's own message), collect two videos into
 * it, see them in the folder, reopen one as a video, sort the folder by plays, play all of it in that order, find one with
 * the folder's search, rename the folder and see the new name in the list, and find a video with the list's search (all folders);
 * another user sees the folder to follow and copy from, not to edit, also from the followed folders.
 */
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

        // The video screen's collect request (VideoInfoFragment.doVideoCollect into the picked folder): the seed's
        // 20 分钟燃脂跟练 (25000 plays), then 增肌全身训练 (8000 plays), which the folder lists before it; then the
        // article 吃对早餐再训练, which the folder's video count leaves out.
        for (int contentId : new int[]{501, 502, 601}) {
            boolean[] collected = {false};
            Map<String, Object> map = new HashMap<>();
            map.put("accessToken", UserDataManager.getToken());
            map.put("add", true);
            map.put("contentId", contentId);
            map.put("dirId", 1);
            HttpUtil.getInstance().post(Url.getCollectionUrl(true) + "content/add", map, new HttpUtil.HttpCallback() {
                @Override
                public void onSuccess(String response) {
                    collected[0] = true;
                }
            }, this);
            CollectApp.waitFor("the video is collected", () -> collected[0]);
        }

        while (row.findViewById(R.id.id_file_view) == null) {
            row = (View) row.getParent();
        }
        FileDetailsActivity folder = CollectApp.tapOpens(row.findViewById(R.id.id_file_view), FileDetailsActivity.class);
        assertEquals(1, folder.getIntent().getIntExtra("fileId", 0));
        View title = CollectApp.waitFor("the collected video is in the folder", () -> CollectApp.text(StandInApp.layout(folder), "增肌全身训练"));
        assertTrue("the owner may edit the folder and has none to follow", CollectApp.text(folder.getWindow().getDecorView(), "编辑") != null
                && CollectApp.text(folder.getWindow().getDecorView(), "关注") == null);
        assertTrue("manual order: the latest collected first", top(folder, "增肌全身训练") < top(folder, "20 分钟燃脂跟练"));
        assertEquals("(共2部视频)", ((TextView) folder.findViewById(R.id.id_content_num)).getText().toString());
        while (title.getId() != R.id.id_item_file) {
            title = (View) title.getParent();
        }
        title.performClick();
        assertEquals("502", CollectApp.started(VideoDesActivity.class).getStringExtra("videoId"));

        folder.findViewById(R.id.id_file_sort).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.id_hot_sort).performClick();
        CollectApp.waitFor("hot sort lists the most played first", () -> top(folder, "20 分钟燃脂跟练") < top(folder, "增肌全身训练"));
        folder.findViewById(R.id.id_play_all).performClick();
        Intent playAll = CollectApp.started(VideoDesActivity.class);
        assertEquals(Arrays.asList(501, 502), playAll.getSerializableExtra("videoIds"));
        View video = Robolectric.buildActivity(VideoDesActivity.class, playAll).setup().get().findViewById(R.id.view_pager);
        CollectApp.waitFor("play all shows the first video", () -> CollectApp.text(video, "20 分钟燃脂跟练"));

        search(CollectApp.tapOpens(folder.findViewById(R.id.id_collect_search), FileSearchActivity.class), "增肌", "增肌全身训练");
        assertEquals("1", StandInApp.sent("/v4/collection/content/search").params.get("dirId"));

        FileEditActivity edit = CollectApp.tapOpens(folder.findViewById(R.id.id_edit), FileEditActivity.class);
        edit.findViewById(R.id.id_file_name).performClick();
        Intent toName = shadowOf(edit).getNextStartedActivityForResult().intent;
        FileNameActivity name = Robolectric.buildActivity(FileNameActivity.class, toName).setup().get();
        ((EditText) name.findViewById(R.id.id_file_name_etv)).setText("练腿进阶");
        name.findViewById(R.id.id_submit).performClick();
        shadowOf(edit).receiveResult(toName, shadowOf(name).getResultCode(), shadowOf(name).getResultIntent());
        CollectApp.waitFor("the new name sent", () -> StandInApp.sent("/v4/collection/edit"));
        MyCollectActivity again = CollectApp.tapOpens(CollectApp.tab(MainActivity.TAB_INDEX4).findViewById(R.id.id_menu_collection), MyCollectActivity.class);
        CollectApp.waitFor("the folder's new name", () -> CollectApp.text(again.getWindow().getDecorView(), "练腿进阶"));

        search(CollectApp.tapOpens(again.findViewById(R.id.id_collect_search), FileSearchActivity.class), "燃脂", "20 分钟燃脂跟练");
        assertEquals("0", StandInApp.sent("/v4/collection/content/search").params.get("dirId"));

        // 管理 → tick one video → 移动 into a second folder: it leaves this folder
        again.findViewById(R.id.id_add_file).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        ((EditText) second.findViewById(R.id.id_file_name)).setText("练背");
        second.findViewById(R.id.id_create_file).performClick();
        CollectApp.waitFor("the second folder is made", () -> StandInApp.sent("/v4/collection/create"));
        folder.findViewById(R.id.id_manage).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle(); // the screen's clicks take one tap at a time
        View moved = CollectApp.text(StandInApp.layout(folder), "增肌全身训练");
        while (moved.getId() != R.id.id_item_file) {
            moved = (View) moved.getParent();
        }
        moved.performClick();
        folder.findViewById(R.id.id_move).performClick();
        Dialog pick = ShadowDialog.getLatestDialog();
        View target = CollectApp.waitFor("the picker lists 练背", () -> CollectApp.text(pick.getWindow().getDecorView(), "练背"));
        assertTrue("the folder's name reads above its count line", target.getTop() < ((View) target.getParent()).findViewById(R.id.id_file_info).getTop());
        while (!(target.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            target = (View) target.getParent();
        }
        target.performClick();
        CollectApp.waitFor("the moved video leaves the folder", () -> CollectApp.text(StandInApp.layout(folder), "增肌全身训练") == null
                && CollectApp.text(StandInApp.layout(folder), "20 分钟燃脂跟练") != null);

        // another user opens 小变's folder from its link: 关注 it, no 编辑/删除; followed, its 管理 offers 复制, not 移动;
        // it is listed among the followed folders, which open it the same way
        StandInApp.login("13800000002");
        JumpUtils.openActivity(RuntimeEnvironment.getApplication(), "change://dir?id=1");
        FileDetailsActivity others = Robolectric.buildActivity(FileDetailsActivity.class, CollectApp.started(FileDetailsActivity.class)).setup().get();
        CollectApp.waitFor("another user's folder offers 关注", () -> CollectApp.text(StandInApp.layout(others), "关注"));
        assertNull(CollectApp.text(others.getWindow().getDecorView(), "编辑"));
        assertNull(CollectApp.text(others.getWindow().getDecorView(), "删除"));
        StandInApp.tapCentre(others, others.findViewById(R.id.id_follow));
        CollectApp.waitFor("the folder is followed", () -> CollectApp.text(others.getWindow().getDecorView(), "1关注"));
        assertEquals("true", StandInApp.sent("/v4/collection/follow").params.get("add"));
        StandInApp.tapCentre(others, others.findViewById(R.id.id_manage));
        shadowOf(android.os.Looper.getMainLooper()).idle(); // the tap's click runs from the main looper
        assertTrue(CollectApp.text(StandInApp.layout(others), "复制") != null && CollectApp.text(others.getWindow().getDecorView(), "移动") == null);
        View copy = others.findViewById(R.id.id_move); // 删除 is gone, so 复制 keeps the bar's end, clear of 全选
        assertTrue("复制 clear of 全选", copy.getLeft() > others.findViewById(R.id.id_select_all).getRight());
        MyCollectActivity followed = CollectApp.tapOpens(CollectApp.tab(MainActivity.TAB_INDEX4).findViewById(R.id.id_menu_collection), MyCollectActivity.class);
        View listed = CollectApp.waitFor("the followed folder is listed", () -> CollectApp.text(StandInApp.layout(followed), "练腿进阶"));
        while (listed.findViewById(R.id.id_file_view) == null) {
            listed = (View) listed.getParent();
        }
        FileDetailsActivity opened = CollectApp.tapOpens(listed.findViewById(R.id.id_file_view), FileDetailsActivity.class);
        CollectApp.waitFor("the followed folder offers 关注", () -> CollectApp.text(StandInApp.layout(opened), "关注"));
        assertNull(CollectApp.text(opened.getWindow().getDecorView(), "编辑"));
    }

    /** Types the keyword into the search screen, presses enter and waits for the found title. */
    private static void search(FileSearchActivity search, String word, String found) {
        EditText keyword = search.findViewById(R.id.keyWord);
        keyword.setText(word);
        StandInApp.layout(search);
        keyword.requestFocus();
        shadowOf(search).setCurrentFocus(keyword); // the shadow's focus is only set by hand
        keyword.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        CollectApp.waitFor("the search finds " + found, () -> CollectApp.text(StandInApp.layout(search), found));
    }

    /** Where the title shows on the laid-out screen (down the screen), or the screen's height while it does not show. */
    private static int top(FileDetailsActivity folder, String title) {
        View view = CollectApp.text(StandInApp.layout(folder), title);
        int[] at = new int[2];
        if (view != null) {
            view.getLocationOnScreen(at);
        }
        return view == null ? 1920 : at[1];
    }
}
