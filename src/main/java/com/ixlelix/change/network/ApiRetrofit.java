/*
 * Builds one shared Retrofit whose interceptor packs each request's query parameters, plus device
 * and app fields, into one zlib-compressed, AES-encrypted "obscure" parameter and unwraps the
 * reply into plain JSON. The AES key and its id are static state filled by getBaseKey through a
 * separate plain client. The interceptor fetches the key lazily and reads key and id under the
 * class lock. On a code 1 reply it clears the key so it is fetched again. Failures become local
 * code 999 responses from noNetWork.
 */
package com.ixlelix.change.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.baronzhang.retrofit2.converter.FastJsonConverterFactory;
import com.ixlelix.change.AppInstance;
import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.data.AppInfoManager;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.h5.Callback;
import com.ixlelix.change.model.RespEntity;
import com.ixlelix.change.model.response.KeyPairEntity;
import com.ixlelix.change.util.Helper;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.ZLibUtility;
import com.ixlelix.change.util.http.AesUtility;

import java.net.ConnectException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import okhttp3.Dispatcher;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ApiRetrofit {

    /**
     * Compared in setBaseUrl with the requested mode; when they differ the cached key is dropped
     * so the next request fetches a new one.
     */
    public static boolean evn = true;

    public static String BASE_URL = "https://api-v3.service.example";

    /**
     * Key and server id are written together by getBaseKey under the class lock; null means no key
     * yet.
     */
    public static String baseKey;
    public static int baseKeyId;

    private static ApiRetrofit mApiRetrofit;
    
    /**
     * Replaced by init whenever the base URL changes; proxies made earlier stay bound to the old
     * instance and URL.
     */
    private Retrofit mEncryptRetrofit;

    final String logTag = getClass().getName() + "_http";

    /**
     * A flipped flag only clears the key, and a new URL only rebuilds Retrofit; passing the
     * current URL and flag changes nothing.
     */
    public static void setBaseUrl(String url,boolean isUseRelease){

        if(ApiRetrofit.evn != isUseRelease){
            baseKey = null;
            baseKeyId = 0;
            ApiRetrofit.evn = isUseRelease;
        }

        if(!BASE_URL.equals(url)) {
            BASE_URL = url;
            ApiRetrofit.getInstance().init();
        }
    }

    /**
     * Base64-decodes the cipher text and decrypts it with the embedded X.509 RSA public key using
     * PKCS#1 padding. The result is decoded in the platform charset. Crypto errors return null;
     * malformed Base64 throws to the caller.
     */
    public static String decryptRSA(String cipherStr) {
        byte[] data = Base64.decode(cipherStr, Base64.DEFAULT);
        byte[] publicKeyBytes = Base64.decode("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDhlBqC1Ri3whfC9N3LTvjoT9j+" +
                "bQNieDDiuM+3xbXmwmKyLVBWhD1yp8628ovPveglIhXfzYIUqMZ4B0NML860v5kQ" +
                "oZuWrshfxPBrpUnscSz09kmncEGR5Vb7Nod7MyUzrXnzS67gCV1P4pX83Al2acWr" +
                "bHMjw9rPKsW/+FvbTQIDAQAB", Base64.DEFAULT);
        try {
            RSAPublicKey publicKey = (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(publicKeyBytes));
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, publicKey);
            byte[] doFinal = c.doFinal(data);
            return new String(doFinal);
        } catch (InvalidKeySpecException | NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException e) {
            e.printStackTrace();
            return null;
        }
    }

    private ApiRetrofit() {
        init();
    }

    /**
     * The first call builds the instance, and its constructor runs init with the BASE_URL current
     * at that moment.
     */
    public static synchronized ApiRetrofit getInstance() {
        if (mApiRetrofit == null) {
            synchronized (Object.class) {
                if (mApiRetrofit == null) {
                    mApiRetrofit = new ApiRetrofit();
                }
            }
        }
        return mApiRetrofit;
    }

    private void init(){

        OkHttpClient.Builder toEncyption = new OkHttpClient.Builder()
                .dispatcher(new Dispatcher(AppInstance.INSTANCE.getInstance().getHttpThreadPool()))
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20,TimeUnit.SECONDS);

        addEncryptInterceptor(toEncyption);

        OkHttpClient encryptClient = toEncyption.build();

        // Scalars is registered first, so String and primitive return types get the raw body;
        // other types go to fastjson.
        mEncryptRetrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(encryptClient)
                .build();


    }

    public static <T> T execute(Class<T> clazz){
        return getInstance().mEncryptRetrofit.create(clazz);
    }

    /**
     * Builds a response locally without touching the network; status 200 makes callers parse the
     * body and see code 999 with msg.
     */
    private Response noNetWork(Request request, String msg){
        String echo = "{\"code\": 999, \"message\": \"" + msg + "\"}";
        return new okhttp3.Response.Builder()
                .code(200)
                .addHeader("Content-Type","application/json")
                .body(ResponseBody.create(MediaType.parse("application/json"), echo))
                .message(echo)
                .request(request)
                .protocol(Protocol.HTTP_2)
                .build();
    }



    void addEncryptInterceptor(OkHttpClient.Builder okhttpBuilder){
        okhttpBuilder.addInterceptor((chain) -> {
            try {
                // getBaseKey is synchronized and returns at once when a key exists, so racing
                // threads wait for one fetch and then reuse it.
                if (baseKey == null) {
                    ApiRetrofit.getBaseKey();
                }

                String key;
                int keyId;
                // Reading both under getBaseKey's lock keeps key and id a matching pair even if
                // another thread refreshes them mid-request.
                synchronized (ApiRetrofit.class) {
                    key = baseKey;
                    keyId = baseKeyId;
                }

                // Still null means the key fetch failed, so nothing is sent.
                if (key == null) {
                    return noNetWork(chain.request(), "无网络，请连接wifi或者打开移动数据");
                }

                if (!ApiRetrofit.isNetworkAvailable(ChangeApplication.getContext())) {
                    return noNetWork(chain.request(), "无网络，请连接wifi或者打开移动数据");
                }

                HttpUrl url = chain.request().url();
                Set<String> querys = url.queryParameterNames();
                Map<String, Object> params = new HashMap<>();
                // queryParameter gives the first value, so a repeated name keeps only that; a name
                // without a value makes requireNonNull throw, ending in the generic error
                // response.
                for (String query : querys) {
                    String value = url.queryParameter(query);
                    Objects.requireNonNull(value);
                    params.put(query, value);
                }
                long sign = System.currentTimeMillis();
                params.put("sign", sign + "");
                params.put("deviceId", AppInfoManager.getDeviceId());
                params.put("appChannel",AppInfoManager.getChannel());
                params.put("appVersion",AppInfoManager.getVersionName());
                params.put("appVersionValue",AppInfoManager.getVersionValue());
                params.put("appBuild",AppInfoManager.getVersionCode());
                params.put("appOS",1);

                L.d(logTag, "url_" + url.toString());
                L.json(JSON.toJSONString(params), "请求参数");

                // the token is added after logging so it is not written to the log
                if(UserDataManager.isLogin()) {
                    params.put("accessToken", UserDataManager.getToken());
                }

                // The originals are stripped so only id, time and obscure travel in clear; the
                // timestamp appears both as time and inside the payload as sign.
                HttpUrl.Builder urlBuilder = chain.request().url().newBuilder();
                for (String query : querys) {
                    urlBuilder.removeAllQueryParameters(query);
                }
                urlBuilder.addQueryParameter("id", keyId + "");
                urlBuilder.addQueryParameter("time", sign + "");
                //普通数据，压缩
                byte[] value = ZLibUtility.compress(JSON.toJSONString(params));
                String encodeValue = AesUtility.encryptString(value, key);
                urlBuilder.addQueryParameter("obscure", encodeValue);

                okhttp3.Response response = chain.proceed(chain.request().newBuilder().url(urlBuilder.build()).build());
                ResponseBody body = response.body();
                if (body != null) {
                    // string() consumes the body, so a fresh body is built below for the caller.
                    String respBody = body.string();
                    //首先解密
                    RespEntity<String> respEntity = JSON.parseObject(respBody, new TypeReference<RespEntity<String>>() {
                    });
                    respEntity.setTimeUTC(System.currentTimeMillis());
                    // The key is cleared only if it still equals the one this request used, so a
                    // key another thread already refreshed survives. The code 1 reply is passed on
                    // with null data.
                    if (respEntity.code == 1) {
                        // baseKey失效
                        synchronized (ApiRetrofit.class) {
                            if (key.equals(baseKey)) {
                                baseKey = null;
                            }
                        }
                        getBaseKey();
                        respEntity.setData(null);
                        respBody = JSON.toJSONString(respEntity);
                    } else {
                        // isObscure decides whether data is AES-decrypted with the same key;
                        // absent data becomes the JSON literal null.
                        if (respEntity.isObscure() ) {
                            value = AesUtility.decryptToBytes(respEntity.getData(), key);
                        } else if (respEntity.getData() != null) {
                            value = respEntity.getData().getBytes();
                        } else {
                            value = "null".getBytes();
                        }

                        String realData;
                        if (ZLibUtility.isZLibed(value)) {
                            realData = ZLibUtility.decompressToStr(value);
                        } else {
                            realData = new String(value);
                        }

                        // Data becomes a marker, the entity is serialized, and the quoted marker
                        // is replaced by realData, so it lands as raw JSON; realData [1,2] yields
                        // "data":[1,2].
                        respEntity.setData("#####");
                        respBody = JSON.toJSONString(respEntity).replace("\"#####\"", realData);
                    }
                    MediaType contentType = body.contentType();

                    ResponseBody newBody = ResponseBody.create(contentType, respBody);

                    return response.newBuilder()
                            .body(newBody)
                            .build();
                }
                return response;
            } catch (ConnectException e) {
                return noNetWork(chain.request(), "网络连接异常，请重试");
            } catch (Exception e) {
                e.printStackTrace();
                return noNetWork(chain.request(), "请求异常，请重试");
            }
        });


    }



    public synchronized static void getBaseKey() {
        getBaseKey(null);
    }

    /**
     * Shares the class lock with the interceptor's read. If a key exists it returns without
     * calling callback. Otherwise it GETs BASE_URL + "/v4/author" on a client without the
     * interceptor. On code 0 it RSA-decrypts data, parses a KeyPairEntity, stores id and key, then
     * runs callback. Any failure leaves baseKey null and is only logged.
     */
    public synchronized static void getBaseKey(Callback callback) {
        Response response = null;
        try {
            if (baseKey != null) {
                return;
            }

            String url = BASE_URL+"/v4/author";

            Request request = new Request.Builder().url(url).get().build();
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .build();

             response = client.newCall(request).execute();
            if (response != null && response.isSuccessful()) {
                ResponseBody body = response.body();
                if (body != null) {
                    String resBody = body.string();
                    RespEntity<String> respEntity = JSON.parseObject(resBody, new TypeReference<RespEntity<String>>() {
                    });
                    if (respEntity != null && respEntity.code == 0) {
                        String data = respEntity.getData();
                        String keyStr = decryptRSA(data);
                        Helper.StrUtil.getSaleString(keyStr);
                        KeyPairEntity entity = JSON.parseObject(keyStr, KeyPairEntity.class);
                        if (entity != null) {
                            baseKeyId = entity.getId();
                            baseKey = entity.getKey();

                            if(callback != null){
                                callback.onCallback();
                            }
                        }
                    }
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (response != null) {
                response.close();
            }
        }
    }

    /**
     * False for a null context or no active network; otherwise the active network's isAvailable
     * result.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context != null) {
            ConnectivityManager connectivity = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            if (info != null) {
                return info.isAvailable();
            }
        }
        return false;
    }



}
