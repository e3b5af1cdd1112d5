// Base64 text for the encrypted request/response payloads (AesUtility, NetInterceptor).
package com.ixlelix.change.util.http;

public class Base64 {

    /** Encodes on one line, without line breaks, so the text can travel as a query parameter. */
    public static String encode(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }

    /** Accepts text with or without line breaks. */
    public static byte[] decode(String str) {
        return android.util.Base64.decode(str, android.util.Base64.DEFAULT);
    }
}
