/*
 * Plain mutable data holder for one content item together with its channel. Each private field has
 * a matching getter and setter that do no validation or conversion. All fields use boxed types, so
 * any of them can be null until set, and callers unboxing an Integer, Double, Long or Boolean
 * value must check it first.
 */
package com.ixlelix.change.model.entity;

import androidx.annotation.Keep;

@Keep
public class ContentCellEntity {

    private String channelAvatar;
    private String channelDescribes;
    private Integer channelId;
    private String channelName;
    private String demoUrl;
    private String describes;
    /**
     * Held as a Double, so fractional values fit; a null here throws if it is unboxed to double.
     */
    private Double duration;
    /**
     * Boxed Boolean with three states: true, false, or null when never set.
     */
    private Boolean follow;
    private Integer id;
    private Integer itemType;
    private String name;
    private Integer playedCount;
    private String poster;
    private Integer pro;
    /**
     * Long rather than Integer, so values beyond the int range fit.
     */
    private Long publishedAt;
    /**
     * Kept as a String, separate from the Integer id field.
     */
    private String randomId;
    private String thumb;
    private String url;


    public String getChannelAvatar() {
        return channelAvatar;
    }

    public String getChannelDescribes() {
        return channelDescribes;
    }

    public Integer getChannelId() {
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

    public Double getDuration() {
        return duration;
    }

    /**
     * Returns the boxed value as is, so a condition such as if (getFollow()) throws
     * NullPointerException when the field is unset.
     */
    public Boolean getFollow() {
        return follow;
    }

    public Integer getId() {
        return id;
    }

    public Integer getItemType() {
        return itemType;
    }

    public String getName() {
        return name;
    }

    public Integer getPlayedCount() {
        return playedCount;
    }

    public String getPoster() {
        return poster;
    }

    public Integer getPro() {
        return pro;
    }

    public Long getPublishedAt() {
        return publishedAt;
    }

    public String getRandomId() {
        return randomId;
    }

    public String getThumb() {
        return thumb;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Setters store the argument as given, null included, with no copying or checks.
     */
    public void setChannelAvatar(String channelAvatar) {
        this.channelAvatar = channelAvatar;
    }

    public void setChannelDescribes(String channelDescribes) {
        this.channelDescribes = channelDescribes;
    }

    public void setChannelId(Integer channelId) {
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

    public void setDuration(Double duration) {
        this.duration = duration;
    }

    public void setFollow(Boolean follow) {
        this.follow = follow;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setItemType(Integer itemType) {
        this.itemType = itemType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlayedCount(Integer playedCount) {
        this.playedCount = playedCount;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public void setPro(Integer pro) {
        this.pro = pro;
    }

    public void setPublishedAt(Long publishedAt) {
        this.publishedAt = publishedAt;
    }

    public void setRandomId(String randomId) {
        this.randomId = randomId;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
