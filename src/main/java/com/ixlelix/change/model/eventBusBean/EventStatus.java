/*
 * Catch-all status payload for list and video changes. It holds a position, a video id, favourite,
 * follow and delete flags, a published video path, channel and plan ids, refresh and reload flags,
 * and download details. Senders set only the fields for one change, and receivers test the
 * booleans to pick what applies. Nothing ties the fields together or validates them.
 */
package com.ixlelix.change.model.eventBusBean;

import androidx.annotation.Keep;

import cn.woblog.android.downloader.domain.DownloadInfo;

@Keep
public class EventStatus {
    /**
     * Defaults to 0, which is also a valid first position, so an unset position cannot be told
     * apart from item 0.
     */
    private int position;//view position
    private int videoId;// video id
    private boolean isDelete;//删除收藏
    private boolean isFollow;//关注或取消关注
    private boolean isVideoCollected;//视频是否收藏
    private String videoUrl;//发布视频路径
    /**
     * Boxed Integer, so it stays null until set, unlike the int videoId, which defaults to 0. A
     * caller that unboxes a null value gets a NullPointerException. The field is package-private,
     * so classes in the same package can reach it without the getter.
     */
    Integer channelId;//频道id
    Integer templateId;//计划id
    private boolean isRefresh;//刷新视频数据
    private boolean isRefreshCarts;//刷新购物车数据
    private boolean isVideoDownload;//视频下载状态发生改变
    /**
     * Paired with downloadInfo for a progress change, but each is set on its own, so either can
     * still be null when the other is present.
     */
    private String filePath;//下载进度发生改变;下载文件的路径
    private DownloadInfo downloadInfo;//下载进度发生改变;下载的数据
    private boolean isReload;//重新加载数据

    public boolean isVideoCollected() {
        return isVideoCollected;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public boolean isRefreshCarts() {
        return isRefreshCarts;
    }

    public void setRefreshCarts(boolean refreshCarts) {
        isRefreshCarts = refreshCarts;
    }

    public void setVideoCollected(boolean videoCollected) {
        isVideoCollected = videoCollected;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    public boolean isVideoDownload() {
        return isVideoDownload;
    }

    public void setVideoDownload(boolean videoDownload) {
        isVideoDownload = videoDownload;
    }

    public DownloadInfo getDownloadInfo() {
        return downloadInfo;
    }

    public void setDownloadInfo(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }

    public Integer getChannelId() {
        return channelId;
    }

    public void setChannelId(Integer channelId) {
        this.channelId = channelId;
    }

    public Integer getTemplateId() {
        return templateId;
    }

    public void setTemplateId(Integer templateId) {
        this.templateId = templateId;
    }

    public boolean isReload() {
        return isReload;
    }

    public void setReload(boolean reload) {
        isReload = reload;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
