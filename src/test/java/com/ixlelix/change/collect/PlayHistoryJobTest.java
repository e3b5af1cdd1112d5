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
import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.db.PlayHisDao;
import com.ixlelix.change.domain.HistoryVideo;
import com.ixlelix.change.ui.activity.home.video.VideoDesActivity;
import com.ixlelix.change.ui.activity.user.HistoryActivity;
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

/** Job 20: the play history (greenDAO) lists a watched video and opens it again. */
@RunWith(RobolectricTestRunner.class)
public class PlayHistoryJobTest {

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
    public void watchedVideoIsListedAndOpensAgain() {
        // The application opens the greenDAO database in the background at start.
        assertNotNull(waitFor(ChangeApplication::getDaoInstant));
        PlayHisDao.insert(new HistoryVideo(7, "深蹲入门", "", false, 30000, 600, "2026-12-01T08:00:00.000Z"));
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HistoryActivity.class)).setup().get();

        View name = waitFor(() -> viewWithText(history.getWindow().getDecorView(), "深蹲入门"));
        assertNotNull("the watched video is listed", name);
        findAncestorWithId(name, R.id.id_item_history).performClick();
        Intent next = shadowOf(history).getNextStartedActivity();
        assertEquals(VideoDesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra("videoId"));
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
