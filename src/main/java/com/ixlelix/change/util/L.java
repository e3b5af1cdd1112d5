/*
 * Static logging helper: the single-argument d and e cut a message into 4000-character pieces
 * while isDebug is set, and json pretty-prints JSON text with fastjson before handing it to the
 * two-argument d under a header line. All state is static, and the private constructor stops
 * instances.
 */
package com.ixlelix.change.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

public class L {

    private static final String TAG = "change";

    /**
     * Piece size for d and e; for example, a 9,000-character message splits into 0–4000, 4000–8000
     * and 8000–9000.
     */
    private static int LOG_MAX_LENGTH = 4000;

    /**
     * Gate for d(msg) and e(msg); it is public and mutable, so callers switch it at runtime, and
     * it starts as false.
     */
    public static boolean isDebug = false;

    public static final String LINE_SEPARATOR = System.getProperty("line.separator");

    private L() {
        // Throwing here, rather than just keeping the constructor private, also stops reflective
        // instantiation.
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static void v(String msg) {
    }

    public static void v(String tag, String msg){
    }

    public static void i(String msg){
    }

    public static void i(String tag, String msg){
    }

    public static void d(String tag, String msg){
    }

    public static void e(String tag, String msg){
    }

    public static void d(String msg){
        if(isDebug) {
            // msg must be non-null here, because length() is called on it.
            int length = msg.length();
            int start = 0;
            int end = LOG_MAX_LENGTH;
            // At most 100 pieces are taken, so only the first 400,000 characters are reached; the
            // else branch takes the last remainder and ends the loop.
            for (int i = 0; i < 100; i++) {
                //剩下的文本还是大于规定长度则继续重复截取
                if (length > end) {
                    // The piece index is appended to the tag, giving change0, change1 and so on.
                    String tag = TAG+i;
                    String str = msg.substring(start, end);
                    start = end;
                    end = end + LOG_MAX_LENGTH;
                } else {
                    String str = msg.substring(start, length);
                    break;
                }
            }
        }
    }

    public static void e(String msg){
        if(isDebug) {
            int length = msg.length();
            int start = 0;
            int end = LOG_MAX_LENGTH;
            for (int i = 0; i < 100; i++) {
                //剩下的文本还是大于规定长度则继续重复截取
                if (length > end) {
                    String tag = TAG+i;
                    String str = msg.substring(start, end);
                    start = end;
                    end = end + LOG_MAX_LENGTH;
                } else {
                    String str = msg.substring(start, length);
                    break;
                }
            }
        }
    }
    public static void json(String msg, String headString) {
        json(TAG, msg, headString);
    }

    public static void json(String tag, String msg, String headString) {
        try {
            // msg must be non-null. Text starting with { or [ is reparsed and pretty-printed,
            // while other text, or text that fails to parse, passes on unchanged because the
            // JSONException is swallowed.
            if (msg.startsWith("{")) {
                JSONObject jsonObject = JSON.parseObject(msg);
                msg = JSON.toJSONString(jsonObject, SerializerFeature.PrettyFormat);
            } else if (msg.startsWith("[")) {
                JSONArray jsonArray = JSON.parseArray(msg);
                msg = JSON.toJSONString(jsonArray, SerializerFeature.PrettyFormat);
            }
        } catch (JSONException e) {
        }

        // The header and the body each start on a new line, using the platform line separator.
        d(TAG,LINE_SEPARATOR + headString + LINE_SEPARATOR + msg);
    }

}
