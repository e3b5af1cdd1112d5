/*
 * Defines int status codes for network and download results, plus a lazily filled table of
 * user-facing messages for some of them. getError looks a code up in that table and falls back to
 * a generic message when there is no entry.
 */
package com.ixlelix.change.network;

import android.text.TextUtils;

import androidx.collection.SparseArrayCompat;

public class HttpError {

    public static final int Success = 1;//成功
    public static final int Fail_Error = -10;
    public static final int Network_UnConnected = -11;        //网络不可用，连接失败
    public static final int Fail_Canceled = -12;        //被取消
    public static final int Response_Error = -13;
    public static final int Response_Not2XX = -14;        //网络404、500等
    public static final int ParseData_Error = -15;        //解析数据异常
    public static final int Request_Fail = -9;        //发请求就异常
    public static final int OutFile_Error = -20;        //输出目标文件异常
    
    /**
     * Stays empty until the first getHttpErrorData call fills it.
     */
    static SparseArrayCompat<String> errorMessages = new SparseArrayCompat<>();

    public static String getError(int code) {
        // Codes with no entry, such as Success, Fail_Canceled or Response_Not2XX, get the generic
        // fallback message.
        String msg = getHttpErrorData().get(code);
        if (TextUtils.isEmpty(msg)) {
            return "数据异常，请稍后重试";
        }
        return msg;
    }

    public static SparseArrayCompat<String> getHttpErrorData() {
        // Filling only when the table is empty makes the puts happen once, and later calls return
        // the same populated table.
        if (errorMessages.isEmpty()) {
            errorMessages.put(Fail_Error, "发生错误，请稍后重试");
            errorMessages.put(Network_UnConnected, "网络不可用，请检查网络情况");
            errorMessages.put(Response_Error, "数据结果异常，请稍后重试");
            errorMessages.put(ParseData_Error, "解析数据异常，请稍后重试");
            errorMessages.put(Request_Fail, "发起网络通信失败，请稍后重试");
            errorMessages.put(OutFile_Error, "下载文件路径异常，无法使用");
        }
        return errorMessages;
    }
}
