/*
 * Describes one channel with counters, Double timestamps, a follow flag, and two overlapping pairs
 * of name and avatar fields. Two getters resolve those pairs: getAvatar prefers avatar and
 * getChannelName prefers name, and each falls back to the channel-prefixed field only when the
 * preferred one is null or empty. Every other member stores or returns its field unchanged.
 */
package com.ixlelix.change.model.response.home;

import android.text.TextUtils;

import androidx.annotation.Keep;

/**
  * 频道列表
  */
@Keep
public class ChannelEntity {

    private Integer id;
    /**
     * Only reaches getChannelName when name is null or empty; otherwise it is read only through
     * direct field access inside the class.
     */
    private String channelName;
    private String describes;
    private String channelAvatar;
    private Integer channelCategory;
    private Integer channelType;
    private Integer recommended;
    private Integer subscriptionsCount;
    private Integer videosCount;
    private Integer videosPlayedCount;
    private Integer videosSharesCount;
    private Integer videosFavoritesCount;
    private Integer commentUnreadCount;
    /**
     * The time-like fields here are Doubles, and nothing converts or orders them.
     */
    private Double lastPublishedVideoPublishedAt;
    private Integer userId;
    private Double createdAt;
    private Double updatedAt;
    private Double commentReadAt;
    /**
     * Three states: TRUE, FALSE, or null when never set.
     */
    private Boolean follow;
    /**
     * avatar and name are the preferred sources for the two fallback getters below.
     */
    private String avatar;
    private String name;
    /**
     * Has no access modifier, so classes in the same package can set it without calling setPoster.
     */
    String poster;

    /**
     * TextUtils.isEmpty is true for null or a zero-length string, so avatar "" with channelAvatar
     * "c.png" returns "c.png". A value of " " is not empty and is returned as it is. When avatar
     * is empty the result is channelAvatar, which may itself be null.
     */
    public String getAvatar() {
        return TextUtils.isEmpty(avatar) ? channelAvatar : avatar;
    }

    public String getChannelAvatar() {
        return channelAvatar;
    }

    public Integer getChannelCategory() {
        return channelCategory;
    }

    /**
     * Example: name null with channelName "News" returns "News"; name "A" returns "A" whatever
     * channelName holds.
     */
    public String getChannelName() {
        return TextUtils.isEmpty(name) ? channelName : name;
    }

    public Integer getChannelType() {
        return channelType;
    }

    public Double getCommentReadAt() {
        return commentReadAt;
    }

    public Integer getCommentUnreadCount() {
        return commentUnreadCount;
    }

    public Double getCreatedAt() {
        return createdAt;
    }

    public String getDescribes() {
        return describes;
    }

    public Boolean getFollow() {
        return follow;
    }

    public Integer getId() {
        return id;
    }

    public Double getLastPublishedVideoPublishedAt() {
        return lastPublishedVideoPublishedAt;
    }

    /**
     * Returns the raw field with no fallback, so it can be null while getChannelName returns
     * channelName.
     */
    public String getName() {
        return name;
    }

    public String getPoster() {
        return poster;
    }

    public Integer getRecommended() {
        return recommended;
    }

    public Integer getSubscriptionsCount() {
        return subscriptionsCount;
    }

    public Double getUpdatedAt() {
        return updatedAt;
    }

    public Integer getUserId() {
        return userId;
    }

    public Integer getVideosCount() {
        return videosCount;
    }

    public Integer getVideosFavoritesCount() {
        return videosFavoritesCount;
    }

    public Integer getVideosPlayedCount() {
        return videosPlayedCount;
    }

    public Integer getVideosSharesCount() {
        return videosSharesCount;
    }

    /**
     * Any non-empty value stored here becomes what getAvatar returns, shadowing channelAvatar.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setChannelAvatar(String channelAvatar) {
        this.channelAvatar = channelAvatar;
    }

    public void setChannelCategory(Integer channelCategory) {
        this.channelCategory = channelCategory;
    }

    /**
     * Has a visible effect on getChannelName only while name is null or empty; with name "A" set,
     * getChannelName keeps returning "A" after this call.
     */
    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setChannelType(Integer channelType) {
        this.channelType = channelType;
    }

    public void setCommentReadAt(Double commentReadAt) {
        this.commentReadAt = commentReadAt;
    }

    public void setCommentUnreadCount(Integer commentUnreadCount) {
        this.commentUnreadCount = commentUnreadCount;
    }

    public void setCreatedAt(Double createdAt) {
        this.createdAt = createdAt;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    public void setFollow(Boolean follow) {
        this.follow = follow;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLastPublishedVideoPublishedAt(Double lastPublishedVideoPublishedAt) {
        this.lastPublishedVideoPublishedAt = lastPublishedVideoPublishedAt;
    }

    /**
     * Setting null or "" here makes getChannelName fall back to channelName.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public void setRecommended(Integer recommended) {
        this.recommended = recommended;
    }

    public void setSubscriptionsCount(Integer subscriptionsCount) {
        this.subscriptionsCount = subscriptionsCount;
    }

    public void setUpdatedAt(Double updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setVideosCount(Integer videosCount) {
        this.videosCount = videosCount;
    }

    public void setVideosFavoritesCount(Integer videosFavoritesCount) {
        this.videosFavoritesCount = videosFavoritesCount;
    }

    public void setVideosPlayedCount(Integer videosPlayedCount) {
        this.videosPlayedCount = videosPlayedCount;
    }

    public void setVideosSharesCount(Integer videosSharesCount) {
        this.videosSharesCount = videosSharesCount;
    }
}
