package com.ixlelix.change.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.ui.activity.user.collection.FileDetailsActivity;
import com.ixlelix.change.ui.activity.user.collection.MyCollectActivity;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import standin.server.StandInServer;

/** Job 24: from "我的收藏" make a folder (an empty name gets the screen's own message), collect a video into it, see it in the folder. */
@RunWith(RobolectricTestRunner.class)
public class CollectionJobTest {

    private String base;

    @Before
    public void startServerAndLogIn() throws Exception {
        base = StandInServer.start(0);
        Url.BASE_URL = base + "/v4/";
        ApiRetrofit.setBaseUrl(base + "/", ApiRetrofit.evn);
        ApiRetrofit.baseKeyId = StandInServer.KEY_ID;
        ApiRetrofit.baseKey = StandInServer.KEY;
        HttpURLConnection c = (HttpURLConnection) new URL(base + "/v4/user/login/4.0").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write("telephone=13800000001&countryCode=86&loginType=pw&password=change123".getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            UserDataManager.setToken(JSON.parseObject(body).getJSONObject("data").getString("authenticationToken"));
        }
    }

    @After
    public void stopServer() {
        StandInServer.stop();
        UserDataManager.setToken(null);
    }

    @Test
    public void makeFolderCollectVideoAndSeeItInTheFolder() {
        // The Me tab opens the screen with the user's id (UserTabFragment).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCollectActivity.class).putExtra("userId", "1001");
        MyCollectActivity collect = Robolectric.buildActivity(MyCollectActivity.class, intent).setup().get();

        collect.findViewById(R.id.id_add_file).performClick();
        Dialog create = ShadowDialog.getLatestDialog();
        create.findViewById(R.id.id_create_file).performClick();
        assertEquals("收藏夹名称不能为空！", ShadowToast.getTextOfLatestToast());
        assertEquals("no request for an empty name", 0, count("/v4/collection/create"));

        ((EditText) create.findViewById(R.id.id_file_name)).setText("练腿");
        create.findViewById(R.id.id_create_file).performClick();
        View row = waitFor(() -> viewWithText(collect.getWindow().getDecorView(), "练腿"));
        assertNotNull("the new folder is listed", row);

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
        assertNotNull(waitFor(() -> count("/v4/collection/content/add") > 0 ? Boolean.TRUE : null));

        View fileView = findAncestorWithId(row, R.id.id_file_view);
        assertNotNull(fileView);
        fileView.performClick();
        Intent next = shadowOf(collect).getNextStartedActivity();
        assertEquals(FileDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("fileId", 0));

        FileDetailsActivity folder = Robolectric.buildActivity(FileDetailsActivity.class, next).setup().get();
        assertNotNull("the collected video is in the folder", waitFor(() -> viewWithText(folder.getWindow().getDecorView(), "视频7")));
    }

    private static int count(String path) {
        int n = 0;
        for (StandInServer.Received r : StandInServer.received()) {
            if (r.path.equals(path)) {
                n++;
            }
        }
        return n;
    }

    private static <T> T waitFor(Supplier<T> what) {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = what.get();
            if (value != null) {
                return value;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return null;
    }

    private static View viewWithText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = viewWithText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View findAncestorWithId(View view, int id) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getId() == id) {
                return v;
            }
            View inside = v.findViewById(id);
            if (inside != null) {
                return inside;
            }
        }
        return null;
    }
}
