/*
 * Bridges a web page and the local h5_file_content table. write parses a JSON request and inserts
 * one row; read parses a JSON request, fetches one page of rows for a uid and hands back a
 * JavaScript call carrying that page as JSON. Both entry points queue their work on one shared
 * single-thread scheduler, so database work started from them runs one task at a time in
 * submission order, and neither lets an exception reach the caller. Every result passed to the
 * read callback is built by buildResponseJs, so the page always sees one response shape.
 */
package com.ixlelix.change.h5.store;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.db.roomdb.RoomDb;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Android 侧 H5 本地文件存储的统一入口。
 *
 * 约定：
 * - 所有 Room 读写都通过 {@link RoomDb#getDataBase(android.content.Context)}，
 *   在单线程的 DB 调度器上串行执行。
 * - 读取结果以 JS 字符串（{@code myUnityInstance.SendMessage(...)}）通过 {@link Callback} 回调。
 * - 异常在本类内部捕获，不抛给调用方。
 */
public class H5FileStorage {

    private static final String TAG = "H5FileStorage";

    /** 每页条数。 */
    public static final int PAGE_LIMIT = 30;

    // ---------------- DB 单线程串行化 ----------------

    private static final ExecutorService DB_EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "h5-file-storage-db");
        t.setPriority(Thread.NORM_PRIORITY);
        return t;
    });

    private static final Scheduler DB_SCHEDULER = Schedulers.from(DB_EXECUTOR);

    // ---------------- 构造 JS 回吐字符串 ----------------

    /**
     * 构造读取响应 JS 字符串。
     * <p>
     * 格式：
     * <pre>
     * myUnityInstance.SendMessage('TokenReceiver','OnReadPage',&lt;json_string_literal&gt;);
     * </pre>
     * 其中 json_string_literal 是"整段 JSON 再次 toString 得到的字符串字面量"。
     */
    private static String buildResponseJs(boolean success,
                                          String requestId,
                                          String uid,
                                          int offset,
                                          int nextOffset,
                                          int limit,
                                          boolean hasMore,
                                          List<String> items) {
        // An ordered JSONObject keeps keys in insertion order, so the output lists uid, offset,
        // nextOffset, limit, hasMore and items, then requestId, success, message and data.
        JSONObject data = new JSONObject(true);
        data.put("uid", uid);
        data.put("offset", offset);
        data.put("nextOffset", nextOffset);
        data.put("limit", limit);
        data.put("hasMore", hasMore);
        data.put("items", items);

        JSONObject root = new JSONObject(true);
        root.put("requestId", requestId);
        root.put("success", success);
        root.put("message", "");
        root.put("data", data);

        String payloadStr = root.toJSONString();
        // Serialising the JSON text a second time wraps it in quotes and escapes it, so the script
        // passes a single JS string argument. For example, {"a":1} becomes "{\"a\":1}", which the
        // receiver must parse again.
        String payloadLiteral = JSON.toJSONString(payloadStr);

        return "myUnityInstance.SendMessage('TokenReceiver','OnReadPage',"
                + payloadLiteral
                + ");";
    }

    /**
     * 读取响应回调接口。
     */
    public interface Callback {
        void onResult(String jsScript);
    }

    // ---------------- 读取入口 ----------------

    /**
     * 读取入口：解析 JSON_READ，分页取内容，回调 JS。
     * 任何异常都在内部捕获，不向调用方抛出。
     * 回调在 DB 线程执行。
     */
    @SuppressLint("CheckResult")
    public static void read(String jsonReadStr, Callback callback) {
        // Without a callback there is nowhere to deliver a result, and an empty request is dropped
        // without calling the callback.
        if (callback == null) {
            return;
        }
        if (TextUtils.isEmpty(jsonReadStr)) {
            // 空请求：不回调
            return;
        }

        // doRead runs on the DB thread, and the callback is invoked on that same thread, not on
        // the main thread.
        Single.fromCallable(() -> doRead(jsonReadStr))
                .subscribeOn(DB_SCHEDULER)
                .subscribe(
                        callback::onResult,
                        t -> {

                            // 读取失败时仍回吐统一结构的 JSON
                            String js = buildResponseJs(false, null, null, 0, 0, PAGE_LIMIT, false, java.util.Collections.emptyList());
                            // Any error escaping doRead, such as a non-numeric offset, ends here.
                            // requestId and uid are unknown at this point, so the failure response
                            // carries nulls for both.
                            callback.onResult(js);
                        }
                );
    }


    private static String doRead(String jsonReadStr) {
        JSONObject req = parseQuietly(jsonReadStr);
        if (req == null) {
            return buildResponseJs(false, null, null, 0, 0, PAGE_LIMIT, false, java.util.Collections.emptyList());
        }

        String requestId = req.getString("requestId");
        String uid = req.getString("uid");
        Integer offsetObj = req.getInteger("offset");
        // A missing offset reads as 0, and a negative one is clamped to 0.
        int offset = offsetObj == null ? 0 : Math.max(0, offsetObj);

        Context ctx = ChangeApplication.getContext();
        // Failure responses keep nextOffset equal to offset, so a caller that retries from
        // nextOffset asks for the same page again.
        if (ctx == null || TextUtils.isEmpty(uid)) {
            return buildResponseJs(false, requestId, uid, offset, offset, PAGE_LIMIT, false, java.util.Collections.emptyList());
        }

        try {
            H5FileContentDao dao = RoomDb.getDataBase(ctx).getH5FileContentDao();
            List<String> items = dao.getContents(uid, offset, PAGE_LIMIT);
            if (items == null) {
                items = java.util.Collections.emptyList();
            }

            // hasMore compares the end of this page with the uid's row count. With offset 30, 30
            // items and total 75, nextOffset is 60 and hasMore is true; the next read from 60
            // returns 15 items, nextOffset 75 and hasMore false.
            int total = dao.countByUid(uid);
            int nextOffset = offset + items.size();
            boolean hasMore = nextOffset < total;

            return buildResponseJs(true, requestId, uid, offset, nextOffset, PAGE_LIMIT, hasMore, items);
        } catch (Exception e) {

            return buildResponseJs(false, requestId, uid, offset, offset, PAGE_LIMIT, false, java.util.Collections.emptyList());
        }
    }

    /**
     * Turns malformed JSON into null so that doRead can answer with a failure response instead of
     * throwing.
     */
    private static JSONObject parseQuietly(String jsonStr) {
        try {
            return JSON.parseObject(jsonStr);
        } catch (Exception e) {
            return null;
        }
    }

    // ---------------- 写入入口 ----------------

    /**
     * 收到 JSON_WRITE 字符串，写入 Room。
     * 任意异常均被忽略，不上抛、不回 JS。
     * 写入在 DB 线程执行。
     */
    @SuppressLint("CheckResult")
    public static void write(String jsonWriteStr) {
        if (TextUtils.isEmpty(jsonWriteStr)) {
            return;
        }

        // Both subscribe handlers are empty, so parse and database errors from doWrite are
        // swallowed and nothing is sent back to the page.
        Completable.fromAction(() -> doWrite(jsonWriteStr))
                .subscribeOn(DB_SCHEDULER)
                .subscribe(() -> {
                        },
                        t -> {
                        });
    }


    private static void doWrite(String jsonWriteStr) {
        // Unlike doRead, this parse is not guarded; a parse exception ends the Completable and is
        // dropped by write's empty error handler.
        JSONObject req = JSON.parseObject(jsonWriteStr);
        if (req == null) {
            return;
        }

        String requestId = req.getString("requestId");
        String uid = req.getString("uid");
        String content = req.getString("content");

        // A row is stored only when uid is non-empty, since reads filter on uid. requestId and
        // content may be null, and a null content later comes back as a null item.
        if (TextUtils.isEmpty(uid)) {
            return;
        }

        Context ctx = ChangeApplication.getContext();
        if (ctx == null) {
            return;
        }

        // The entity stamps timeMill with the current time when it is constructed.
        H5FileContent row = new H5FileContent(uid, requestId, content);
        long id = RoomDb.getDataBase(ctx).getH5FileContentDao().insert(row);
    }
}
