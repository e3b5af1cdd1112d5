/*
 * Runs ApiRetrofit and HttpUtil against a com.sun HttpServer on a free loopback port, under an
 * application that sets only the statics the network code reads. Before each call a test sets
 * answer, and sometimes status. The one handler decodes the query, logs the path in seen and
 * replies with answer's text, except for /v4/author, which it always refuses. decryptParams and
 * encryptedAnswer repeat the AES and zlib steps with the same KEY, so a test can read what went
 * out and build what comes back. HttpUtil outcomes arrive as tagged strings that waitFor collects
 * while it runs the main looper.
 */
package com.ixlelix.change.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.data.AppInfoManager;
import com.ixlelix.change.data.Constant;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.data.heat.FoodArray;
import com.ixlelix.change.model.RespEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.protocol.IHeatQueryService;
import com.ixlelix.change.util.SpUtil;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.ZLibUtility;
import com.ixlelix.change.util.http.AesUtility;
import com.ixlelix.change.util.http.HttpUtil;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * ApiRetrofit's interceptor against a local server on 127.0.0.1: the query travels only as the
 * encrypted "obscure" parameter, "data" comes back decrypted, code 1 drops the session key, and a
 * lost network is answered with code 999 without a request. Also the login state and device id
 * rules of UserDataManager and AppInfoManager that the request carries. HttpUtil's callers hear of
 * an answer that fails.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApiRetrofitCryptoTest.CoreTestApp.class)
public class ApiRetrofitCryptoTest {

    /**
     * The app with its statics set but without the SDK start-up of ChangeApplication.onCreate,
     * which these rules do not use.
     */
    public static class CoreTestApp extends ChangeApplication<Object> {
        /**
         * This does not call super.onCreate, so ChangeApplication's own start-up does not run
         * here; only the statics read below are set.
         */
        @Override
        public void onCreate() {
            ChangeApplication.context = this;
            setStatic(ChangeApplication.class, "mInstance", this);
            // the served umeng jar does not pass the JVM's bytecode verifier: read no channel from it
            setStatic(AppInfoManager.class, "channel", "test");
        }
    }

    /**
     * Writes a static field by reflection, private ones included, and turns a missing or
     * inaccessible field into an AssertionError so the test fails at once.
     */
    static void setStatic(Class<?> owner, String name, Object value) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The same text is given to ApiRetrofit.baseKey and used by the helpers below, so both ends
     * encrypt and decrypt with one key.
     */
    private static final String KEY = "0123456789abcdef";

    private HttpServer server;
    /**
     * Synchronized because the server's handler threads add to it while the test thread reads and
     * clears it.
     */
    private final List<String> seen = Collections.synchronizedList(new ArrayList<>());
    /**
     * Volatile because tests assign it on their own thread and the handler reads it on a server
     * thread; the same holds for status.
     */
    private volatile Function<Map<String, String>, String> answer;
    private volatile int status = 200;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, and the actual port is read back from
        // getAddress when the URLs are built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    // Each pair is split at its first '=' and both halves are URL-decoded, so
                    // "obscure" arrives as the exact ciphertext the client sent.
                    int eq = pair.indexOf('=');
                    query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                            URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            seen.add(path);
            // The path goes into the same map under "@path" so that answer functions and
            // assertions can see which endpoint was asked.
            query.put("@path", path);
            // /v4/author never hands out a key, so once the client drops its key it cannot get a
            // new one; codeOneDropsTheKeyAndRefetchesIt depends on this.
            String body = path.equals("/v4/author") ? "{\"code\":500,\"message\":\"no key here\"}" : answer.apply(query);
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(bytes);
            }
        });
        server.start();
        ApiRetrofit.setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort(), false);
        // With a key and key id already set, requests go out without first asking /v4/author, and
        // 7 is the id the first test expects in clear.
        ApiRetrofit.baseKey = KEY;
        ApiRetrofit.baseKeyId = 7;
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Reverses the client's encoding: AES-decrypts the "obscure" parameter with KEY, then
     * zlib-decompresses it into the JSON text of the parameters.
     */
    private static String decryptParams(Map<String, String> query) {
        try {
            return ZLibUtility.decompressToStr(AesUtility.decryptToBytes(query.get("obscure"), KEY));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Builds a success body the way an encrypting server would: the JSON is compressed, encrypted
     * with KEY and placed as a string in "data", with "obscure" true.
     */
    private static String encryptedAnswer(String dataJson) {
        try {
            String data = AesUtility.encryptString(ZLibUtility.compress(dataJson), KEY);
            return "{\"code\":0,\"message\":\"ok\",\"obscure\":true,\"data\":\"" + data + "\"}";
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void queryIsSentEncryptedAndDataComesBackDecrypted() {
        UserDataManager.setToken("tok-1");
        final Map<String, String> got = new HashMap<>();
        answer = q -> {
            got.putAll(q);
            return encryptedAnswer("{\"data\":[{\"id\":3,\"name\":\"苹果\",\"calory\":\"52\"}]}");
        };

        // The second argument to getPage is the 2 that shows up below as pageCount.
        RespEntity<FoodArray> resp = ApiRetrofit.execute(IHeatQueryService.class).getPage("苹果", 2).blockingFirst();

        // only id, time and obscure travel in clear
        assertEquals("/v4/food/getPage", got.get("@path"));
        assertEquals("7", got.get("id"));
        assertFalse(got.containsKey("name"));
        JSONObject params = JSON.parseObject(decryptParams(got));
        assertEquals("苹果", params.getString("name"));
        assertEquals("2", params.getString("pageCount"));
        // The clear "time" parameter and the encrypted "sign" carry the same value.
        assertEquals(got.get("time"), params.getString("sign"));
        assertEquals(1, params.getIntValue("appOS"));
        assertEquals("tok-1", params.getString("accessToken"));
        // the response's data is decrypted and unzipped into the bean
        assertTrue(resp.isSuccess());
        // There are two levels of data: the RespEntity's data is a FoodArray, and its own data is
        // the list of foods.
        assertEquals("苹果", resp.getData().getData().get(0).getName());
        assertEquals(3, resp.getData().getData().get(0).getId());
    }

    @Test
    public void plainDataIsPassedThroughAndLoggedOutRequestsCarryNoToken() {
        UserDataManager.setToken(null);
        assertFalse(UserDataManager.isLogin());
        final Map<String, String> got = new HashMap<>();
        answer = q -> {
            got.putAll(q);
            // The escaped quotes make "data" a plain JSON string holding {"data":[]}; with
            // "obscure" false it should be parsed as it stands, without decryption.
            return "{\"code\":0,\"obscure\":false,\"data\":\"{\\\"data\\\":[]}\"}";
        };
        RespEntity<FoodArray> resp = ApiRetrofit.execute(IHeatQueryService.class).getPage("x", 0).blockingFirst();
        // The query is still encrypted when the answer is plain; logged out, its parameters have
        // no accessToken key at all.
        assertFalse(JSON.parseObject(decryptParams(got)).containsKey("accessToken"));
        assertTrue(resp.isSuccess());
        assertTrue(resp.getData().getData().isEmpty());
    }

    @Test
    public void anAnswerWithoutDataGivesNullData() {
        UserDataManager.setToken("tok-1");
        // With no "data" field the call still succeeds with code 0, and getData returns null
        // instead of throwing.
        answer = q -> "{\"code\":0,\"obscure\":false}";
        RespEntity<FoodArray> resp = ApiRetrofit.execute(IHeatQueryService.class).getPage("x", 0).blockingFirst();
        assertTrue(resp.isSuccess());
        assertNull(resp.getData());
    }

    @Test
    public void codeOneDropsTheKeyAndRefetchesIt() {
        // "whatever" is not valid ciphertext, yet code 1 comes back to the caller with null data
        // rather than as an error.
        answer = q -> "{\"code\":1,\"message\":\"key expired\",\"obscure\":true,\"data\":\"whatever\"}";
        RespEntity<FoodArray> resp = ApiRetrofit.execute(IHeatQueryService.class).getPage("x", 0).blockingFirst();
        assertEquals(1, resp.getCode());
        assertNull(resp.getData());
        // the key was thrown away and fetched again (the local server refuses to hand one out)
        assertNull(ApiRetrofit.baseKey);
        assertTrue(seen.contains("/v4/author"));

        // without a key no request goes out: the caller gets the no-network answer
        seen.clear();
        // The key is still null because /v4/author refused, so the client asks for a key again,
        // and only that request reaches the server, then answers 999 without sending getPage.
        RespEntity<FoodArray> again = ApiRetrofit.execute(IHeatQueryService.class).getPage("x", 0).blockingFirst();
        assertEquals(999, again.getCode());
        assertEquals(Collections.singletonList("/v4/author"), seen);
    }

    @Test
    public void noNetworkAnswers999WithoutSending() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the client treat the device as offline, so the check happens
        // before any request is built.
        shadowOf(cm).setActiveNetworkInfo(null);
        answer = q -> encryptedAnswer("{}");

        RespEntity<FoodArray> resp = ApiRetrofit.execute(IHeatQueryService.class).getPage("x", 0).blockingFirst();

        assertEquals(999, resp.getCode());
        assertEquals("无网络，请连接wifi或者打开移动数据", resp.getMessage());
        assertTrue(seen.isEmpty());
    }

    @Test
    public void httpUtilReportsAServerError() throws Exception {
        // A 500 status with an HTML body must reach the caller through onFailure and the generic
        // retry message.
        status = 500;
        answer = q -> "<html>Internal Server Error</html>";
        assertEquals("failure 请求异常，请重试", httpUtilGet());
        // so is a page that is no JSON under a 200
        status = 200;
        assertEquals("failure 请求异常，请重试", httpUtilGet());
        // a request that reaches no server is reported too
        List<String> got = new ArrayList<>();
        HttpUtil.getInstance().post("http://127.0.0.1:1/v4/store/cart", null, callback(got), this);
        assertTrue(waitFor(got).startsWith("failure "));
    }

    @Test
    public void httpUtilHandsOnAnAnswerItsInterceptorCannotRead() throws Exception {
        answer = q -> "";
        // An empty 200 body goes to onError with an empty response, which makes the recorded
        // string "error " with nothing after the space.
        assertEquals("error ", httpUtilGet());
    }

    @Test
    public void httpUtilTellsAFailedPictureUploadOnTheMainThread() throws Exception {
        // The upload targets port 1 and fails; the callback must arrive on the main thread,
        // otherwise onMain's prefix makes the startsWith check fail.
        Url.BASE_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/v4/";
        List<String> got = new ArrayList<>();
        HttpUtil.getInstance().postImageList("http://127.0.0.1:1/v4/store/goods/evaluation/save", new HashMap<>(),
                Collections.singletonList(File.createTempFile("pic", ".jpg")), callback(got), this);
        String told = waitFor(got);
        assertTrue(told, told.startsWith("failure "));
    }

    private String httpUtilGet() throws InterruptedException {
        Url.BASE_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/v4/";
        List<String> got = new ArrayList<>();
        HttpUtil.getInstance().get(Url.BASE_URL + "store/cart", null, callback(got), this);
        return waitFor(got);
    }

    /**
     * Every callback records one string that starts with its outcome, after onMain's prefix, so a
     * single equality check covers both which callback ran and on which thread.
     */
    private static HttpUtil.HttpCallback callback(List<String> got) {
        return new HttpUtil.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                got.add(onMain() + "success " + response);
            }

            @Override
            public void onError(String response) {
                got.add(onMain() + "error " + response);
            }

            @Override
            public void onFailure(String msg) {
                got.add(onMain() + "failure " + msg);
            }
        };
    }

    /** A screen may touch its views only on the main thread. */
    private static String onMain() {
        return Looper.myLooper() == Looper.getMainLooper() ? "" : "off the main thread: ";
    }

    private static String waitFor(List<String> got) throws InterruptedException {
        // Polls for up to 5 seconds, running the main looper every 20 ms so that callbacks posted
        // there can run, and stops as soon as one outcome is recorded.
        for (long end = System.currentTimeMillis() + 5000; got.isEmpty() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly one outcome must be recorded by then; reporting both an error and a failure for
        // one request would fail here.
        assertEquals(1, got.size());
        return got.get(0);
    }

    @Test
    public void loginStateAndDeviceIdMoveOutOfTheOldPreferences() {
        Context context = RuntimeEnvironment.getApplication();
        // a token left in the old SpUtil file counts as logged in and moves to the prefixed key
        UserDataManager.setToken(null);
        SpUtil.putAndApply(context, "token", "old-token");
        // As the next assertions show, this check copies the old token to "user:token" in the
        // Constant.DOMAIN preferences and removes the old "token" key.
        assertTrue(UserDataManager.isLogin());
        assertEquals("old-token", context.getSharedPreferences(Constant.DOMAIN, Context.MODE_PRIVATE)
                .getString("user:token", null));
        assertFalse(SpUtil.contains(context, "token"));
        // An empty token counts as logged out, the same as null.
        UserDataManager.setToken("");
        assertFalse(UserDataManager.isLogin());

        // the device id kept as text in the old file is parsed and stored as an int
        SpUtil.putAndApply(context, "deviceId", "42");
        // The old text "42" is parsed to the int 42, stored under "app:deviceId", and its old key
        // is removed.
        assertEquals(42, AppInfoManager.getDeviceId());
        assertEquals(42, context.getSharedPreferences(Constant.DOMAIN, Context.MODE_PRIVATE)
                .getInt("app:deviceId", 0));
        assertFalse(SpUtil.contains(context, "deviceId"));
    }
}
