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
import com.ixlelix.change.ui.activity.user.tools.HeatQueryActivity;
import android.view.inputmethod.EditorInfo;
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

/** Job 27: look up a food's calories from the Me tab's calorie query; the keyword goes into the Room search history. */
@RunWith(RobolectricTestRunner.class)
public class FoodHeatJobTest {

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
    public void searchShowsTheFoodAndKeepsTheKeyword() {
        HeatQueryActivity query = Robolectric.buildActivity(HeatQueryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HeatQueryActivity.class)).setup().get();
        EditText input = query.findViewById(R.id.input_et);
        input.setText("米饭");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        assertNotNull("the food is listed", waitFor(() -> viewWithText(query.findViewById(R.id.rv_result), "米饭")));
        assertTrue("the server was asked", count("/v4/food/getPage") > 0);

        HeatQueryActivity again = Robolectric.buildActivity(HeatQueryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HeatQueryActivity.class)).setup().get();
        assertNotNull("the keyword is in the search history", waitFor(() -> viewWithText(again.findViewById(R.id.history_rv), "米饭")));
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
