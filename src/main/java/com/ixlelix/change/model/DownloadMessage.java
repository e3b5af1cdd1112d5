/*
 * Mutable progress record for one download, read by UI code: URL, tag, target file path, error
 * text, progress, total and local sizes, and a status code. Callers reset it with clear() before
 * each download. clear() resets every field except recycleCode, so that value carries over from
 * one download to the next. setDownloadFilePath, setErrorMsg, setProgress and setStatusCode return
 * this so calls can be chained, while the other setters return void and end a chain.
 */
package com.ixlelix.change.model;

/**
 * description： 下载消息实体，用来显示下载进度ui;
 *  每次下载前先 {@link DownloadMessage#clear} 清除状态
 */
public class DownloadMessage {
    /**
     * Finished states are 10 and 11, above the running states 1 and 2; clear() sets statusCode to
     * 0, which is none of these constants.
     */
    public static final int STATUS_FINISHED = 10;
    public static final int STATUS_IDLE = 1;
    public static final int STATUS_RUNNING = 2;
    public static final int STATUS_FINISHED_ERROR = 11;
    public static final int TAG_APP_UPGRADE = 1;
    String url;
    String tag;
    /**
     * description： 下载文件
     */
    String downloadFilePath;
    /**
     * description： 错误信息
     */
    String errorMsg;
    /**
     * description： 下载进度
     */
    int progress;
    /**
     * description： 文件总大小
     */
    long totalSize;
    /**
     * description： 已下载文件大小
     */
    long localSize;
    /**
     * description： 当前状态:
     *          1、 {@link DownloadMessage#STATUS_IDLE} 从未下载状态
     *          2、 {@link DownloadMessage#STATUS_RUNNING} 正在下载状态
     *          3、 {@link DownloadMessage#STATUS_FINISHED} 下载完成
     *          4、 {@link DownloadMessage#STATUS_FINISHED_ERROR} 下载失败
     */
    int statusCode;

    /**
     * Package-private byte that clear() leaves untouched; among the shown methods only
     * setRecycleCode changes it.
     */
    byte recycleCode;
    /**
     * description： 清除下载状态（recycleCode 保留）
     */
    public void clear() {
        this.tag = null;
        this.url = null;
        this.downloadFilePath = null;
        this.progress = 0;
        this.totalSize = 0;
        this.localSize = 0;
        this.statusCode = 0;
        this.errorMsg = null;
    }

    public String getDownloadFilePath() {
        return downloadFilePath;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public long getLocalSize() {
        return localSize;
    }

    public int getProgress() {
        return progress;
    }

    public byte getRecycleCode() {
        return recycleCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getTag() {
        return tag;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public String getUrl() {
        return url;
    }

    public DownloadMessage setDownloadFilePath(String downloadFilePath) {
        this.downloadFilePath = downloadFilePath;
        return this;
    }

    public DownloadMessage setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
        return this;
    }

    public void setLocalSize(long localSize) {
        this.localSize = localSize;
    }

    public DownloadMessage setProgress(int progress) {
        this.progress = progress;
        return this;
    }

    public void setRecycleCode(byte recycleCode) {
        this.recycleCode = recycleCode;
    }

    /**
     * Returns this so a status change can be chained, e.g.
     * msg.setStatusCode(STATUS_FINISHED_ERROR).setErrorMsg(text).
     */
    public DownloadMessage setStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
