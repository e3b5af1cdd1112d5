/*
 * Downloads a URL to a file through a shared OkHttp client, writing into a sibling temp file named
 * download_<name>.temp and renaming it onto the target only once the whole body has been written.
 * The URL overload decides whether to resume from a leftover temp file by adding a Range header.
 * It then hands the built request to the Request overload, which prepares directories, executes
 * the call synchronously, streams the body through ProgressResponse and maps the outcome to an int
 * status. The client is built lazily once and can be replaced through setOkHttpClient.
 */
package com.ixlelix.change.network;

import android.text.TextUtils;

import com.ixlelix.change.AppInstance;
import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.network.ok.ProgressListener;
import com.ixlelix.change.network.ok.ProgressResponse;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

public class ChangeHttp {
    /**
     * Read without a lock in getOkHttpClient; volatile makes a client assigned by another thread,
     * including through setOkHttpClient, visible there.
     */
    volatile OkHttpClient httpClient;

    /** 检测文件处理后文件都存在写权限
     *
     * @param destFile */
    boolean prepareOutFiles(File destFile, File tempFile) {
        // When the parent directory is missing, the result is just whether mkdirs created it, and
        // the temp check is skipped because the temp file lives in that same missing directory.
        // Otherwise only an existing temp file that cannot be written fails.
        if (!destFile.getParentFile().exists()) {
            return destFile.getParentFile().mkdirs();
        } else if (tempFile.exists() && tempFile.isFile() && !tempFile.canWrite()) {
            return false;
        }
        return true;
    }

    OkHttpClient buildClient() {
        // Calls run on the app's shared HTTP thread pool through the dispatcher, and both
        // connecting and reading time out after 20 seconds.
        return new OkHttpClient.Builder()
                .dispatcher(new Dispatcher(AppInstance.INSTANCE.getInstance().getHttpThreadPool()))
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
    }

    /**
     * @param url
     * @param outFilePath
     * 文件输出
     * @param progressListener
     *            进度监听，可 null
     * @return 状态码，远程接口调用状态 {@link HttpError}
     */
    public int downloadSync(Object reqTag, String url, String outFilePath, boolean range,
                            ProgressListener progressListener) {
        Request.Builder builder = new Request.Builder();
        builder.method("GET", null);
        builder.url(url);
        builder.tag(reqTag);
        File targetFile = new File(outFilePath);
        File tempFile = new File(targetFile.getParentFile(), "download_" + targetFile.getName() + ".temp");
        // Resume only when a leftover temp file exceeds 2,097,152 bytes. For example, a
        // 3,145,728-byte temp file yields Range "bytes=3145728-". Smaller temp files send no Range
        // and are overwritten from the start.
        if (tempFile.exists() && tempFile.isFile() && (tempFile.length() > 1024 * 1024 * 2)) {
            // A partial file that cannot be written cannot be appended to, so it is deleted and
            // the download starts over.
            if (tempFile.canWrite()) {
                String rangeHeader = "bytes=" + tempFile.length() + "-";
                builder.header("Range", rangeHeader);
            } else {
                // 断点文件权限问题
                tempFile.delete();
            }
        }
        return downloadSync(builder.build(), outFilePath, progressListener);
    }

    public OkHttpClient getOkHttpClient() {
        // Double-checked locking: the outer check skips the lock once a client exists, and the
        // inner one stops two threads that both saw null from each building a client.
        if (null == httpClient) {
            synchronized (ChangeHttp.class) {
                if (null == httpClient) {
                    httpClient = buildClient();
                }
            }
        }
        return httpClient;
    }

    public ChangeHttp setOkHttpClient(OkHttpClient okHttpClient) {
        httpClient = okHttpClient;
        return this;
    }

    public int downloadSync(Request okReq, String outFilePath, ProgressListener progressListener) {
        ProgressResponse progressResp = null;
        Response response = null;
        // 输出文件
        File targetFile = new File(outFilePath);
        File tempFile = new File(targetFile.getParentFile(), "download_" + targetFile.getName() + ".temp");
        // Returns OutFile_Error before any network call is made.
        if (!prepareOutFiles(targetFile, tempFile)) {
            return HttpError.OutFile_Error;
        }

        try {
            Call call = getOkHttpClient().newCall(okReq);
            BufferedSink sink = null;
            response = call.execute();

            if (response.isSuccessful()) {
                // Append only when this request asked for a range and the server answered 206. A
                // 200 to a ranged request carries the whole file, so the temp file is truncated
                // and ProgressResponse is given 0 instead of the bytes already on disk.
                if (TextUtils.isEmpty(okReq.headers().get("Range")) || response.code() != 206) {
                    progressResp = new ProgressResponse(response, 0, progressListener);
                    sink = Okio.buffer(Okio.sink(tempFile));
                } else {
                    progressResp = new ProgressResponse(response, tempFile.length(), progressListener);
                    sink = Okio.buffer(Okio.appendingSink(tempFile));
                }
                try {
                    sink.writeAll(progressResp.body().source());
                } finally {
                    // Closing the sink flushes its buffered bytes, so it has to happen before the
                    // rename below.
                    sink.close();
                }
                // Success returns 0; a failed rename returns Fail_Error.
                if (tempFile.renameTo(targetFile))
                    return 0;
                return HttpError.Fail_Error;
            }
            return HttpError.Response_Error;
        } catch (Exception e) {
            e.printStackTrace();
            return HttpError.Fail_Error;
        } finally {
            // Runs on every return path, so the response and its progress wrapper are closed after
            // errors too.
            if (null != response)
                response.close();
            if (null != progressResp)
                progressResp.close();
        }
    }
}
