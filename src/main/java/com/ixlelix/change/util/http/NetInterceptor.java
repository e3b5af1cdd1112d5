/*
 * An OkHttp interceptor that wraps each request's parameters in an AES-encrypted envelope and
 * unwraps encrypted response data, plus a static routine that fetches that AES key from the
 * server. getKeyPair stores the key and its id in static fields read by intercept and by
 * HttpUtil's upload methods, and intercept calls it first whenever the key is missing. GET queries
 * and FormBody POST bodies are rebuilt, and other requests pass through unchanged. After the call,
 * the JSON envelope is parsed, a code of 1 forces a new key fetch, and encrypted data is replaced
 * by its decrypted, decompressed text.
 */
package com.ixlelix.change.util.http;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.ixlelix.change.AppInstance;
import com.ixlelix.change.data.AppInfoManager;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.KeyPairEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.util.Url;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class NetInterceptor implements Interceptor {
    /**
     * Passed as the IV to AesUtil for both request encryption and response decryption.
     */
    private static final String baseAesIv = "";
    /**
     * Shared across all threads and clients. It is null until getKeyPair succeeds and is reset to
     * null when a response carries code 1.
     */
    public static String baseAesKey;
    public static String baseAesId;

    final String logTag = getClass().getName() + "";

    /**
     * Synchronized on the class, so concurrent callers wait, and any that enter after a success
     * return at the early check. It uses its own client without this interceptor, so the key
     * request is sent unencrypted and cannot recurse back into getKeyPair. The blocking execute
     * holds the calling thread, and any failure is only printed, leaving the key null.
     */
    public static synchronized void getKeyPair() {
        if (!StringUtils.isEmptyString(baseAesKey)) {
            return;
        }
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .dispatcher(new Dispatcher(AppInstance.INSTANCE.getInstance().getHttpThreadPool()))
                .connectTimeout(8 * 1000, TimeUnit.MILLISECONDS)
                .writeTimeout(10 * 1000, TimeUnit.MILLISECONDS)
                .readTimeout(10 * 1000, TimeUnit.MILLISECONDS)
                .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                .build();
        Request request = new Request.Builder().url(Url.BASE_URL + "author")
                .get()
                .build();
        try {
            Response response = okHttpClient.newCall(request).execute();
            if (response.isSuccessful()) {
                Gson gson = new Gson();
                String result = response.body().string();
                CommonResponse commonResponse = gson.fromJson(result, CommonResponse.class);
                // The envelope's data is RSA-decrypted through ApiRetrofit into JSON for
                // KeyPairEntity.
                String data = commonResponse.getData().toString();
                L.d("getKeyPair:" + commonResponse.toString());
                result = ApiRetrofit.decryptRSA(data);

                // The decrypted result holds the AES key, so it is not logged
                L.d("result: key pair decrypted");
                KeyPairEntity mKeyPairEntity = gson.fromJson(result, KeyPairEntity.class);
                // expireAt is compared with currentTimeMillis, so it is epoch milliseconds. A pair
                // that expired even 1 ms ago gives a negative difference and ends the process
                // through System.exit(0).
                if (mKeyPairEntity.getExpireAt() - System.currentTimeMillis() < 0) {
                    CommonToast.normalShow("");
                    System.exit(0);
                    return;
                }
                baseAesKey = mKeyPairEntity.getKey();
                baseAesId = mKeyPairEntity.getId() + "";
            }
        } catch (Exception e) {
            L.e("");
            e.printStackTrace();
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (chain == null) {
            throw new IOException("chain null");
        }
        Request request = chain.request().newBuilder().addHeader("Content-Type", "application/json; charset=utf-8").build();
        HttpUrl httpUrl = chain.request().url();
        // The timestamp, device fields and, when logged in, the token go in first. The request's
        // own parameters are added afterwards, so a request parameter with the same name overrides
        // them.
        Map<String, Object> queryMap = new HashMap();
        final long mill = System.currentTimeMillis();
        queryMap.put("sign", "" + mill);
        queryMap.put("deviceId", AppInfoManager.getDeviceId());
        queryMap.put("appChannel", AppInfoManager.getChannel());
        queryMap.put("appVersion", AppInfoManager.getVersionCode());
        queryMap.put("appVersionValue", AppInfoManager.getVersionValue());
        queryMap.put("appOS", "1");
        if (UserDataManager.isLogin()) {
            queryMap.put("accessToken", UserDataManager.getToken());
        }
        String requestMethod = request.method();
        String urlBase = request.url().toString();
        // May block this OkHttp worker thread on the key request.
        if (StringUtils.isEmptyString(baseAesKey)) {
            getKeyPair();
        }
        String obscure = "";
        L.d(logTag, "url_" + httpUrl.toString());
        if (requestMethod.equals("GET")) {
            final Set<String> queryParameterNames = httpUrl.queryParameterNames();
            for (String name : queryParameterNames) {
                queryMap.put(name, httpUrl.queryParameter(name));
            }
            try {
                // Without a key, the merged fields are sent as plain query parameters.
                if (!TextUtils.isEmpty(baseAesKey)) {
                    obscure = Base64.encode(AesUtil.encrypt(new Gson().toJson(queryMap).getBytes(), baseAesKey.getBytes(), baseAesIv.getBytes()));
                    queryMap.clear();
                    queryMap.put("", baseAesId);
                    queryMap.put("time", mill + "");
                    queryMap.put("obscure", obscure);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Keys are sorted so the query order is deterministic. Each value goes through + "",
            // so a null becomes the text "null" before encoding.
            List<String> keys = new ArrayList<>(queryMap.keySet());
            Collections.sort(keys);
            String key;
            String value;
            String tempParams = "";
            for (int i = 0; i < keys.size(); i++) {
                key = keys.get(i);
                value = queryMap.get(key) + "";
                try {
                    value = URLEncoder.encode(value, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                if (i == keys.size() - 1) {
                    tempParams += key + "=" + value;
                } else {
                    tempParams += key + "=" + value + "&";
                }
            }

            // Any existing query is cut off and replaced by the rebuilt one.
            int nPos = urlBase.indexOf("?");
            if (nPos > 0) {
                urlBase = urlBase.substring(0, nPos) + "?" + tempParams;
            } else {
                urlBase += "?" + tempParams;
            }
            request = request.newBuilder()
                    .url(urlBase)
                    .build();
        } else if (requestMethod.equals("POST")) {
            RequestBody requestBody = request.body();
            // Only FormBody is rewritten. Multipart and other bodies go out untouched, which is
            // why HttpUtil encrypts its upload fields itself.
            if (requestBody instanceof FormBody) {
                FormBody formBody = (FormBody) requestBody;
                FormBody.Builder newFormBody = new FormBody.Builder();
                for (int i = 0; i < formBody.size(); i++) {
                    queryMap.put(formBody.name(i), formBody.value(i));
                }
                try {
                    String postParams = new Gson().toJson(queryMap);
                    L.d(logTag, "postParams:" + postParams);
                    if (!TextUtils.isEmpty(baseAesKey)) {
                        obscure = Base64.encode(AesUtil.encrypt(postParams.getBytes(), baseAesKey.getBytes(), baseAesIv.getBytes()));
                        queryMap.clear();
                        queryMap.put("", baseAesId);
                        queryMap.put("time", mill + "");
                        queryMap.put("obscure", obscure);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                String value;
                // Entries with null values are left out of the rebuilt form.
                for (Map.Entry<String, Object> entry : queryMap.entrySet()) {
                    if (entry.getValue() != null) {
                        value = entry.getValue().toString();
                        newFormBody.add(entry.getKey(), value);
                        L.d(logTag, "Key = " + entry.getKey() + ", Value = " + entry.getValue());
                    }
                }
                formBody = newFormBody.build();
                request = request.newBuilder()
                        .url(request.url())
                        .post(formBody)
                        .build();
            }
        }

        Response response = chain.proceed(request);
        ResponseBody responseBody = response.body();
        if (responseBody != null) {
            // Reading the body consumes it, so both the success path and the catch path build a
            // fresh body for the response they return.
            String okResult = responseBody.string();
            try {
                CommonResponse commonResponse = new Gson().fromJson(okResult, CommonResponse.class);
                // Code 1 clears the key and fetches a new one synchronously. The current response
                // is still returned, and the decryption below uses the new key.
                if (commonResponse != null && commonResponse.getCode() == 1) {
                    baseAesKey = null;
                    baseAesId = null;
                    getKeyPair();
                }
                // Encrypted data is Base64-decoded, AES-decrypted, zlib-decompressed and stored
                // back as text. A null parse result throws here and falls to the catch, which
                // returns the original text.
                if (commonResponse.getData() != null) {
                    if (commonResponse.isObscure()) {
                        String decryptResult = new String(ZLibUtils.decompress(AesUtil.decrypt(Base64.decode(commonResponse.getData().toString()), baseAesKey.getBytes(), baseAesIv.getBytes())));
                        commonResponse.setData(decryptResult);
                    } else {
                        commonResponse.setData(commonResponse.getData());
                    }
                }
                commonResponse.setCode(commonResponse.getCode());
                commonResponse.setMessage(commonResponse.getMessage());
                // The rebuilt body keeps the original content type and holds the re-serialized
                // envelope, so HttpUtil sees plain data.
                return response.newBuilder()
                        .body(ResponseBody.create(responseBody.contentType(), new Gson().toJson(commonResponse)))
                        .build();
            } catch (Exception e) {
                e.printStackTrace();
                // On any parse or decrypt error, the original body text is returned unchanged in a
                // new body.
                return response.newBuilder()
                        .body(ResponseBody.create(responseBody.contentType(), okResult))
                        .build();
            }
        } else {
            return response;
        }
    }
}
