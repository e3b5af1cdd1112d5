/*
 * Sends form GET and POST requests and multipart image uploads through one static OkHttp client,
 * and turns each reply into calls on an HttpCallback. Each call passes through NetInterceptor,
 * which adds device fields and encrypts GET queries and form bodies. Multipart uploads are not
 * form bodies, so the two upload methods encrypt their own fields with the key NetInterceptor
 * keeps in static fields. Replies are handled by reponse on OkHttp's worker thread, which posts
 * results to the main thread through the shared Handler. onStart runs on the caller's thread
 * before each enqueue, and every request carries a tag that cancel matches later.
 */
package com.ixlelix.change.util.http;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.ixlelix.change.AppInstance;
import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.data.AppInfoManager;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.ui.activity.user.login.LoginMainActivity;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.wigdet.Toasty;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Dispatcher;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

@Deprecated
public class HttpUtil {
    /**
     * Passed as the IV argument to AesUtil.encrypt in postImage and postImageList.
     */
    private static final String baseAesIv = "";
    /**
     * Public and static, so one assignment turns debug output on or off for every instance.
     */
    public static boolean isDebug = true;
    public String TAG = getClass().getName() + "_http";
    /**
     * Bound to the main looper, so callbacks posted from OkHttp's background threads run on the UI
     * thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Static, so every HttpUtil instance, including ones made through the public constructor,
     * shares this one client.
     */
    private static OkHttpClient client;
    private static HttpUtil okHttpUtil;

    /**
     * Lazily creates the shared instance. The second null check inside the lock stops two threads
     * that both saw null from each building an instance.
     */
    public static HttpUtil getInstance() {
        if (okHttpUtil == null) {
            synchronized (HttpUtil.class) {
                if (okHttpUtil == null) {
                    okHttpUtil = new HttpUtil();
                }
            }
        }
        return okHttpUtil;
    }

    /**
     * Each instance gets its own main-thread Handler but reuses the static client, which init
     * builds only once.
     */
    public HttpUtil() {
        init();
    }

    //okhttp client单例
    private OkHttpClient init() {
        if (client == null) {
            try {
                client = new OkHttpClient.Builder()
                        .connectTimeout(8 * 1000, TimeUnit.MILLISECONDS)
                        .writeTimeout(10 * 1000, TimeUnit.MILLISECONDS)
                        .readTimeout(10 * 1000, TimeUnit.MILLISECONDS)
                        .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                        .addInterceptor(new NetInterceptor())
                        .dispatcher(new Dispatcher(AppInstance.INSTANCE.getInstance().getHttpThreadPool()))
                        .build();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return client;
    }

    /**
     * This method, onFailureResp and onSuccess all ignore a null callback and post the call to the
     * main thread, so HttpCallback methods never run on an OkHttp worker thread.
     */
    private void onError(final HttpCallback callback, final String response) {
        if (callback != null) {
            handler.post(() -> {
                callback.onError(response);
            });
        }
    }


    private void onFailureResp(final HttpCallback callback, final String msg) {
        if (callback != null) {
            handler.post(() -> {
                callback.onFailure(msg);
            });
        }
    }

    /**
     * Not posted, unlike the other hooks: it runs synchronously on whatever thread called get,
     * post or an upload method.
     */
    private void onStart(HttpCallback callback) {
        if (callback != null) {
            callback.onStart();
        }
    }

    private void onSuccess(final HttpCallback callback, final String response) {
        // Runs on the OkHttp thread before the result is handed to the main thread.
        debug(response);
        if (callback != null) {
            handler.post(() -> {
                callback.onSuccess(response);
            });
        }
    }

    /**
     * Maps a reply to callbacks. A non-2xx status leads to onFailure with a fixed message. A 2xx
     * body is parsed as a CommonResponse: code 0 calls onSuccess with the raw body, codes 2 and 7
     * show the message and open login without notifying the callback, and any other code or a null
     * parse calls onError with the raw body. Any exception, such as a body read or JSON parse
     * failure, ends in onFailure.
     */
    private void reponse(HttpCallback callback, Response response) {
        try {

            if (response.isSuccessful()) {
                // A response body can be read only once, so the string is kept and used both for
                // parsing and for the callback.
                String result = response.body().string();
                CommonResponse resultObject = new Gson().fromJson(result, CommonResponse.class);
                if (resultObject != null) {
                    int code = resultObject.getCode();
                    String msg = resultObject.getMessage();
                    switch (code) {
                        case 0:
                            onSuccess(callback, result);
                            break;
                        case 2:
                        case 7:
                            // Showing a toast and starting an activity are done on the main
                            // thread, hence the post from this worker thread.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    Toasty.show(msg);
                                    goToLogin();
                                }
                            });
                            break;
                        default:
                            onError(callback, result);
                            break;
                    }
                } else {
                    onError(callback, result);
                }

            } else {
                onFailureResp(callback, "请求异常，请重试");
            }
        } catch (Exception e) {
            e.printStackTrace();
            onFailureResp(callback, "请求异常，请重试");
        }
    }

    /**
     * Cancels every call in the dispatcher's queued and running lists whose request tag equals
     * tag. tag is required to be non-null because equals is called on it, and requests built with
     * a null tag never match.
     */
    public void cancel(Object tag) {
        Dispatcher dispatcher = client.dispatcher();
        List<Call> runningCalls = dispatcher.queuedCalls();
        for (Call call : runningCalls) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        List<Call> waitCalls = dispatcher.runningCalls();
        for (Call call : waitCalls) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    /**
     * Only onSuccess has to be overridden; the other hooks default to doing nothing. postImage's
     * early exits call onError directly on the caller's thread instead of posting it.
     */
    public abstract static class HttpCallback {

        public void onStart() {

        }

        public abstract void onSuccess(String response);

        public void onFailure(String msg) {

        }

        /**
         * 失败或错误回调
         *
         * @param response
         */
        public void onError(String response) {
        }
    }

    /**
     * For input over 3072 characters, leading 3072-character chunks are stripped until no more
     * than 3072 remain, and only that tail is output. For example, 7000 characters leave the last
     * 856 (7000 − 3072 − 3072), since replace removes each occurrence of the chunk.
     */
    public void debug(String s) {
        if (!isDebug) {
            return;
        }
        if (s == null) {
            L.d(TAG, "params is null");
            return;
        }
        if (s.length() > 3072) {
            int maxLogSize = 3072;
            while (s.length() > maxLogSize) {
                s = s.replace(s.substring(0, maxLogSize), "");
            }
            L.d(TAG, s);
        } else {
            L.d(TAG, s);
        }
    }


    /**
     * CLEAR_TASK with NEW_TASK makes the login screen the root of a fresh task, dropping the back
     * stack. NEW_TASK is also needed because the activity is started from the application Context
     * rather than an Activity.
     */
    void goToLogin() {
        Intent intent = new Intent(ChangeApplication.getContext(), LoginMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        ChangeApplication.getContext().startActivity(intent);
    }

    /**
     * Builds a query string from keys in sorted order. Entries with null values are skipped, and
     * values, but not keys, are URL-encoded as UTF-8. For example, {b:"x y", a:1} gives
     * "a=1&b=x+y".
     */
    public void get(final String url, Map<String, ?> paramsMap, final HttpCallback callback, Object tag) {
        StringBuffer tempParams = new StringBuffer();
        if (paramsMap != null) {
            try {
                //处理成http post、get方法需要的参数字符串
                List<String> keys = new ArrayList<String>(paramsMap.keySet());
                Collections.sort(keys);
                String key;
                String value;
                for (int i = 0; i < keys.size(); i++) {
                    key = keys.get(i);
                    value = paramsMap.get(key) == null ? null : paramsMap.get(key).toString();
                    if (value != null) {
                        value = URLEncoder.encode(value, "UTF-8");
                        if (i == keys.size() - 1) {
                            tempParams.append(key).append("=").append(value);
                        } else {
                            tempParams.append(key).append("=").append(value).append("&");
                        }
                    }
                    L.d(TAG, key + "--" + value);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // "?" is appended even when there are no parameters. NetInterceptor later reads these
        // parameters back, merges in device fields and replaces the whole query, so this string is
        // not the final URL.
        final String requestUrl = url + "?" + tempParams.toString();
        L.d(TAG, "get:" + requestUrl);
        final Request request = new Request.Builder().url(requestUrl)
                .get()
                .tag(tag)
                .build();
        onStart(callback);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The IOException message may be null, and that null is what the callback
                // receives.
                onFailureResp(callback, e.getMessage());
                L.d(TAG, "onFailure():" + e.getMessage());
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) {
                reponse(callback, response);
            }
        });
    }


    /**
     * Unlike get, a null value is sent as an empty string rather than dropped, and entries keep
     * the map's iteration order. Building a FormBody matters, because NetInterceptor only rewrites
     * POST bodies of that type.
     */
    public void post(String url, Map<String, ?> map, final HttpCallback callback, Object tag) {
        FormBody.Builder builder = new FormBody.Builder();
        if (map != null) {
            String value;
            for (Map.Entry<String, ?> entry : map.entrySet()) {
                L.d(TAG, "Key = " + entry.getKey() + ", Value = " + entry.getValue());
                value = "";
                if (entry.getValue() != null) {
                    value = entry.getValue().toString();
                }
                builder.add(entry.getKey(), value);
            }
        }
        RequestBody body = builder.build();
        //创建一个请求对象
        final Request request = new Request.Builder().url(url)
                .post(body)
                .tag(tag)
                .build();
        L.d(TAG, "post：" + url);
        onStart(callback);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onFailureResp(callback, e.getMessage());
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) {
                reponse(callback, response);
            }
        });
    }

    /**
     * Copies params into a new HashMap, so the caller's map is not changed; params is required to
     * be non-null for the copy. Device fields and a millisecond sign are added, the map is
     * serialized to JSON, AES-encrypted with NetInterceptor's key, Base64-encoded, and then
     * replaced by the obscure, id and time fields.
     */
    public void postImage(String url, Map<String, ?> params, File file, final HttpCallback callback, Object tag) {
        Map<String, Object> map = new HashMap<>(params);
        final long mill = System.currentTimeMillis();
        map.put("sign", mill);
        map.put("deviceId", AppInfoManager.getDeviceId());
        map.put("appChannel", AppInfoManager.getChannel());
        map.put("appVersion", AppInfoManager.getVersionName());
        map.put("appVersionValue", AppInfoManager.getVersionValue());
        map.put("appBuild", AppInfoManager.getVersionCode());
        map.put("appOS", "1");

        String postParams = new Gson().toJson(map);
        L.d(TAG, "postParams:" + postParams);
        try {
            // getKeyPair makes a blocking network request, so it runs on this method's calling
            // thread.
            if (StringUtils.isEmpty(NetInterceptor.baseAesKey)) {
                NetInterceptor.getKeyPair();
            }
            // If no key could be obtained, the method stops here: onError is called with an empty
            // string directly, and onStart is never called.
            if (TextUtils.isEmpty(NetInterceptor.baseAesKey)) {
                if (callback != null)
                    callback.onError("");
                return;
            }
            // android.util.Base64.DEFAULT wraps its output with line breaks, so the obscure value
            // can contain newlines.
            postParams = new String(android.util.Base64.encode(AesUtil.encrypt(postParams.getBytes(), NetInterceptor.baseAesKey.getBytes(), baseAesIv.getBytes()), android.util.Base64.DEFAULT));
            // After this step the sign and device fields exist only inside the ciphertext. time
            // carries the same millisecond value as the encrypted sign.
            map.clear();
            map.put("obscure", postParams);
            map.put("", NetInterceptor.baseAesId);
            map.put("time", mill);
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null)
                callback.onError("");
            return;
        }

        byte[] result = null;
        try {
            // Reads the whole file into an array sized by file.length(), cast to int. A single
            // read call may return fewer bytes than requested.
            FileInputStream in = new FileInputStream(file);
            result = new byte[(int) file.length()];
            int readLength = in.read(result);
            in.close();
            L.d(TAG, file.getName() + "" + file.length() + "" + readLength);
            // On a short read, the file is reopened and only its first readLength bytes are read
            // into a buffer of that size.
            if (readLength != result.length) {
                L.e(TAG, "文件大小不一致，重新读取");
                in = new FileInputStream(file);
                result = new byte[readLength];
                in.read(result);
                in.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (callback != null)
                callback.onError("读取文件失败: " + e.getMessage());
            return;
        }

        // The file goes in a part named "file" with type image/jpg, whatever the file's real
        // format, followed by the encrypted fields as text parts.
        RequestBody body = RequestBody.create(MediaType.parse("image/jpg"), result);
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), body);
        String value;
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            L.d(TAG, "Key = " + entry.getKey() + ", Value = " + entry.getValue());
            value = "";
            if (entry.getValue() != null) {
                value = entry.getValue().toString();
            }
            builder.addFormDataPart(entry.getKey(), value);
        }
        RequestBody body1 = builder.build();
        //创建一个请求对象
        final Request request = new Request.Builder().url(url)
                .post(body1)
                .tag(tag)
                .build();
        onStart(callback);
        // Network failures here reach onError, not onFailure as in get, post and postImageList.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                L.d(TAG, "" + e.getMessage());
                onError(callback, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                reponse(callback, response);
            }
        });
    }


    /**
     * Unlike postImage, this method changes the caller's map in place: it adds fields, then clears
     * it and fills in the encrypted fields, so the map must be mutable. It sends the version code
     * as appVersion and omits appBuild. If encryption throws, the exception is printed and the
     * map, if not yet cleared, is sent with its plain fields.
     */
    public void postImageList(String url, Map<String, Object> map, List<File> fileList, final HttpCallback callback, Object tag) {
        final long mill = System.currentTimeMillis();
        map.put("sign", mill);
        map.put("deviceId", AppInfoManager.getDeviceId());
        map.put("appChannel", AppInfoManager.getChannel());
        map.put("appVersion", AppInfoManager.getVersionCode());
        map.put("appVersionValue", AppInfoManager.getVersionValue());
        map.put("appOS", "1");

        String postParams = new Gson().toJson(map);
        L.d(TAG, "postParams:" + postParams);
        try {
            if (StringUtils.isEmpty(NetInterceptor.baseAesKey)) {
                NetInterceptor.getKeyPair();
            }
            postParams = new String(android.util.Base64.encode(AesUtil.encrypt(postParams.getBytes(), NetInterceptor.baseAesKey.getBytes(), baseAesIv.getBytes()), android.util.Base64.DEFAULT));
            map.clear();
            map.put("obscure", postParams);
            map.put("", NetInterceptor.baseAesId);
            map.put("time", mill);
        } catch (Exception e) {
            e.printStackTrace();
        }

        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        String value;
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            L.d(TAG, "Key = " + entry.getKey() + ", Value = " + entry.getValue());
            value = "";
            if (entry.getValue() != null) {
                value = entry.getValue().toString();
            }
            builder.addFormDataPart(entry.getKey(), value);
        }

        // Each file becomes its own part named "files", and its body is read from disk when the
        // request is written. A null list sends only the fields.
        if (fileList != null) {
            for (File file : fileList) {
                RequestBody body = RequestBody.create(MediaType.parse("image/jpg"), file);
                builder.addFormDataPart("files", file.getName(), body);
                L.d(TAG, "file:" + file);
            }
        }

        RequestBody body1 = builder.build();
        //创建一个请求对象
        final Request request = new Request.Builder().url(url)
                .post(body1)
                .tag(tag)
                .build();

        onStart(callback);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                L.d(TAG, "" + e.getMessage());
                onFailureResp(callback, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                reponse(callback, response);
            }
        });
    }
}
