package standin.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixlelix.change.util.ZLibUtility;
import com.ixlelix.change.util.http.AesUtility;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Talks to the stand-in the way the app does: ApiRetrofit's sealed query (with the app's own AES/zlib helpers) and HttpUtil's plain form. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StandInServerTest {
    private final OkHttpClient client = new OkHttpClient();
    private String base;

    @Before
    public void start() throws Exception {
        base = StandInServer.start(0);
    }

    @After
    public void stop() {
        StandInServer.stop();
    }

    /** An ApiRetrofit-style call: parameters sealed into "obscure", the answer's data opened again. */
    private JSONObject sealed(String method, String path, Map<String, Object> params) throws Exception {
        String obscure = AesUtility.encryptString(ZLibUtility.compress(JSON.toJSONString(params)), StandInServer.KEY);
        HttpUrl url = HttpUrl.get(base + path).newBuilder()
                .addQueryParameter("id", String.valueOf(StandInServer.KEY_ID))
                .addQueryParameter("time", String.valueOf(System.currentTimeMillis()))
                .addQueryParameter("obscure", obscure).build();
        Request.Builder request = new Request.Builder().url(url);
        if ("POST".equals(method)) {
            request.post(new FormBody.Builder().build());
        }
        try (Response response = client.newCall(request.build()).execute()) {
            JSONObject entity = JSON.parseObject(response.body().string());
            assertTrue(entity.getBooleanValue("obscure"));
            byte[] data = AesUtility.decryptToBytes(entity.getString("data"), StandInServer.KEY);
            entity.put("data", JSON.parse(ZLibUtility.decompressToStr(data)));
            return entity;
        }
    }

    /** An HttpUtil-style call: a plain form (POST) or query (GET), answered in plain. */
    private JSONObject plain(String method, String path, Map<String, String> params) throws Exception {
        Request.Builder request = new Request.Builder();
        if ("POST".equals(method)) {
            FormBody.Builder form = new FormBody.Builder();
            params.forEach(form::add);
            request.url(base + path).post(form.build());
        } else {
            HttpUrl.Builder url = HttpUrl.get(base + path).newBuilder();
            params.forEach(url::addQueryParameter);
            request.url(url.build());
        }
        try (Response response = client.newCall(request.build()).execute()) {
            JSONObject entity = JSON.parseObject(response.body().string());
            assertEquals(false, entity.getBooleanValue("obscure"));
            return entity;
        }
    }

    @Test
    public void smsLoginIssuesATokenThatTheNextReadsAccept() throws Exception {
        Map<String, Object> phone = Map.of("countryCode", "86", "telephone", "13900000002", "event", "login");
        assertEquals(0, sealed("POST", "/v4/smsAuth/send", phone).getIntValue("code"));
        String code = StandInServer.lastSmsCode("86", "13900000002");
        assertNotNull(code);

        Map<String, Object> wrong = Map.of("countryCode", "86", "telephone", "13900000002", "loginType", "cd",
                "code", code.equals("000000") ? "111111" : "000000");
        assertEquals(3, sealed("POST", "/v4/user/login/4.0", wrong).getIntValue("code"));

        JSONObject login = sealed("POST", "/v4/user/login/4.0",
                Map.of("countryCode", "86", "telephone", "13900000002", "loginType", "cd", "code", code));
        assertEquals(0, login.getIntValue("code"));
        JSONObject user = login.getJSONObject("data");
        assertTrue(user.getBooleanValue("firstRegister"));
        String token = user.getString("authenticationToken");

        assertEquals(2, sealed("GET", "/v4/user/home", Map.of()).getIntValue("code"));
        sealed("POST", "/v4/user/update/4.0", Map.of("accessToken", token, "name", "nickname", "value", "阿变"));
        JSONObject home = sealed("GET", "/v4/user/home", Map.of("accessToken", token));
        assertEquals(user.getIntValue("id"), home.getJSONObject("data").getIntValue("id"));
        assertEquals("阿变", home.getJSONObject("data").getString("nickname"));
    }

    @Test
    public void cartKeepsWhatIsAddedWithinStockAndUnknownPathsAnswerAnError() throws Exception {
        String token = sealed("POST", "/v4/user/login/4.0", Map.of("countryCode", "86", "telephone", "13800000001",
                "loginType", "pw", "password", "change123")).getJSONObject("data").getString("authenticationToken");

        JSONObject added = plain("POST", "/v4/store/cart", Map.of("accessToken", token, "id", "2012", "num", "2"));
        assertEquals(0, added.getIntValue("code"));
        assertEquals(2, added.getJSONObject("data").getIntValue("num"));
        assertEquals(3, plain("POST", "/v4/store/cart", Map.of("accessToken", token, "id", "2012", "num", "4")).getIntValue("code"));
        assertEquals(2, plain("GET", "/v4/store/cart/num", Map.of("accessToken", token)).getJSONObject("data").getIntValue("num"));
        assertEquals("518.00", plain("GET", "/v4/store/cart", Map.of("accessToken", token)).getJSONObject("data").getString("price"));

        assertEquals(404, sealed("GET", "/v4/order/pay", Map.of("accessToken", token)).getIntValue("code"));
        assertTrue(plain("GET", "/v4/author", Map.of()).getIntValue("code") != 0);
    }
}
