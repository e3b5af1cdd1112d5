/*
 * Models a response envelope of code, message, obscure and a flat list of DataBean content
 * entries, with no deeper nesting. The list is read through getData and each entry through its
 * getters, and all values are stored as given, so nulls and defaults pass straight through to
 * callers.
 */
package com.ixlelix.change.model.response.hotTag;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class TagVideoBean {

    /**
     * A missing code reads 0 and a missing obscure reads false, because both are primitives.
     */
    private int code;
    private String message;
    private boolean obscure;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isObscure() {
        return obscure;
    }

    /**
     * Returns the list reference as stored, so callers adding or removing entries change this
     * envelope.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setObscure(boolean obscure) {
        this.obscure = obscure;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Each DataBean carries the same fifteen fields as TagChannelBean.ItemsBean but is a separate
     * type, so a value of one cannot be passed where the other is expected.
     */
    @Keep
    public static class DataBean {

        private String channelAvatar;
        private int channelId;
        private String channelName;
        private String demoUrl;
        private String describes;
        /**
         * duration keeps fractions as a double, and copying it into an int needs a cast, which
         * turns 90.5 into 90.
         */
        private double duration;
        private int id;
        private int itemType;
        private String name;
        /**
         * playedCount and pro are ints, so they read 0 when unset.
         */
        private int playedCount;
        private String poster;
        private int pro;
        /**
         * publishedAt is a long, so values above 2,147,483,647 fit without wrapping.
         */
        private long publishedAt;
        private String randomId;
        private String url;

        public String getChannelAvatar() {
            return channelAvatar;
        }

        public int getChannelId() {
            return channelId;
        }

        public String getChannelName() {
            return channelName;
        }

        public String getDemoUrl() {
            return demoUrl;
        }

        public String getDescribes() {
            return describes;
        }

        public double getDuration() {
            return duration;
        }

        public int getId() {
            return id;
        }

        public int getItemType() {
            return itemType;
        }

        public String getName() {
            return name;
        }

        public int getPlayedCount() {
            return playedCount;
        }

        public String getPoster() {
            return poster;
        }

        public int getPro() {
            return pro;
        }

        public long getPublishedAt() {
            return publishedAt;
        }

        public String getRandomId() {
            return randomId;
        }

        public String getUrl() {
            return url;
        }

        public void setChannelAvatar(String channelAvatar) {
            this.channelAvatar = channelAvatar;
        }

        public void setChannelId(int channelId) {
            this.channelId = channelId;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public void setDemoUrl(String demoUrl) {
            this.demoUrl = demoUrl;
        }

        public void setDescribes(String describes) {
            this.describes = describes;
        }

        public void setDuration(double duration) {
            this.duration = duration;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPlayedCount(int playedCount) {
            this.playedCount = playedCount;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }

        public void setPro(int pro) {
            this.pro = pro;
        }

        public void setPublishedAt(long publishedAt) {
            this.publishedAt = publishedAt;
        }

        public void setRandomId(String randomId) {
            this.randomId = randomId;
        }

        /**
         * Like every setter here, it stores the value without checks, so a null url replaces any
         * earlier one.
         */
        public void setUrl(String url) {
            this.url = url;
        }
    }
}
