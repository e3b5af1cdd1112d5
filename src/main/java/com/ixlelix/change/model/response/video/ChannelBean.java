/*
 * Holds one channel's description, counters, timestamps and follow state as mutable properties,
 * each with one plain getter and setter. The type is Serializable so instances can pass through
 * Java object serialization. The numeric and flag fields are primitives, so a new instance reads 0
 * and false rather than null, and an unset counter cannot be told apart from a real zero.
 */
package com.ixlelix.change.model.response.video;

import java.io.Serializable;

/**
 * Every field is a String or a primitive, so the whole object serializes without any further
 * Serializable types. Accessor names keep their fields' underscores, so introspection reports
 * properties such as avatar_full and videos_count under the field names.
 */
public class ChannelBean implements Serializable {

    /**
     * Set only through setChannelPosition; nothing in the class derives it from id or from any
     * other property.
     */
    private int channelPosition;
    private int id;
    private String name;
    private String avatar;
    private String avatar_full;
    private String desc;
    private int videos_count;
    private int subscriptions_count;
    /**
     * The timestamps are kept as raw Strings with no parsing, so any ordering or comparison of
     * dates is left to the caller.
     */
    private String created_at;
    private String updated_at;
    /**
     * A primitive boolean, so its getter uses the is prefix that JavaBeans expects for this type.
     */
    private boolean recommended;
    private int videos_played_count;
    private int videos_shares_count;
    private int videos_favorites_count;
    private String last_published_video_published_at;
    private boolean followed_by_current_user;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar_full() {
        return avatar_full;
    }

    public void setAvatar_full(String avatar_full) {
        this.avatar_full = avatar_full;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getVideos_count() {
        return videos_count;
    }

    public void setVideos_count(int videos_count) {
        this.videos_count = videos_count;
    }

    public int getSubscriptions_count() {
        return subscriptions_count;
    }

    public void setSubscriptions_count(int subscriptions_count) {
        this.subscriptions_count = subscriptions_count;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public boolean isRecommended() {
        return recommended;
    }

    public void setRecommended(boolean recommended) {
        this.recommended = recommended;
    }

    public int getVideos_played_count() {
        return videos_played_count;
    }

    public void setVideos_played_count(int videos_played_count) {
        this.videos_played_count = videos_played_count;
    }

    public int getVideos_shares_count() {
        return videos_shares_count;
    }

    public void setVideos_shares_count(int videos_shares_count) {
        this.videos_shares_count = videos_shares_count;
    }

    public int getVideos_favorites_count() {
        return videos_favorites_count;
    }

    public void setVideos_favorites_count(int videos_favorites_count) {
        this.videos_favorites_count = videos_favorites_count;
    }

    public String getLast_published_video_published_at() {
        return last_published_video_published_at;
    }

    public void setLast_published_video_published_at(String last_published_video_published_at) {
        this.last_published_video_published_at = last_published_video_published_at;
    }

    /**
     * Returns false on a fresh instance, which cannot be told apart from an explicit
     * setFollowed_by_current_user(false).
     */
    public boolean isFollowed_by_current_user() {
        return followed_by_current_user;
    }

    public void setFollowed_by_current_user(boolean followed_by_current_user) {
        this.followed_by_current_user = followed_by_current_user;
    }

    public int getChannelPosition() {
        return channelPosition;
    }

    public void setChannelPosition(int channelPosition) {
        this.channelPosition = channelPosition;
    }
}
