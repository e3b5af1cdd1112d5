/*
 * Carries one article's data in wrapper-typed fields: identity, name and description, channel
 * details, sharing texts and images, counters, follow and favorite flags, and a list of related
 * ContentCellEntity cells. Every member is a plain getter or setter with no logic. Because each
 * value uses a wrapper type (Integer, Double, Float, Boolean), an absent value stays null instead
 * of becoming 0 or false, which callers must handle on every read.
 */
package com.ixlelix.change.model.response.home;

import androidx.annotation.Keep;

import com.ixlelix.change.model.entity.ContentCellEntity;

import java.util.List;

/**
  * 文章 实体
  */
@Keep
public class ArticleUiEntity {

    /**
     * A boxed Integer, so assigning getId() to an int unboxes it and throws NullPointerException
     * when the id was never set.
     */
    private Integer id;
    private String name;
    /**
     * describes, thumb and duration have no access modifier, so any class in
     * com.ixlelix.change.model.response.home can read or write them directly, bypassing the
     * getters and setters.
     */
    String describes;
    String thumb;
    private Integer channelId;
    /**
     * A Double rather than a long; turning it into a whole number with longValue() drops any
     * fraction, e.g. 1.5 becomes 1.
     */
    private Double publishedAt;
    private String randomId;
    private Integer pro;
    private String demoUrl;
    /**
     * Float, and package-visible like describes and thumb; a null value throws
     * NullPointerException if unboxed into a float.
     */
    Float duration;
    private String shareUrl;
    private String shareTitle;
    private String shareDescribes;
    /**
     * These counters are all boxed Integers and are never recomputed here, so each holds exactly
     * the value last set, including null.
     */
    private Integer sharesCount;
    private Integer commentsCount;
    private Integer anonymousFavoritesCount;
    /**
     * Three states: TRUE, FALSE or null when absent. Boolean.TRUE.equals(getFavorite()) treats
     * null as false without risking an unboxing exception.
     */
    private Boolean favorite;
    private Integer favoritesCount;
    private String poster;
    private Integer playedCount;
    private String shareMini;
    private String shareBanner;
    private String shareButton;
    private String url;
    private String channelAvatar;
    private String channelDescribes;
    private String channelName;
    private Integer categoryId;
    private Integer itemType;
    private String shareNickname;
    private String shareEvent;
    /**
     * Same three-state rule as favorite: null means the value was never set.
     */
    private Boolean follow;
    private Integer userIsPro;
    /**
     * Null when unset, as distinct from an empty list.
     */
    private List<ContentCellEntity> abouts;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescribes() {
        return describes;
    }

    public String getThumb() {
        return thumb;
    }

    public Integer getChannelId() {
        return channelId;
    }

    public Double getPublishedAt() {
        return publishedAt;
    }

    public String getRandomId() {
        return randomId;
    }

    public Integer getPro() {
        return pro;
    }

    public String getDemoUrl() {
        return demoUrl;
    }

    public Float getDuration() {
        return duration;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareDescribes() {
        return shareDescribes;
    }

    public Integer getSharesCount() {
        return sharesCount;
    }

    public Integer getCommentsCount() {
        return commentsCount;
    }

    public Integer getAnonymousFavoritesCount() {
        return anonymousFavoritesCount;
    }

    public Boolean getFavorite() {
        return favorite;
    }

    public Integer getFavoritesCount() {
        return favoritesCount;
    }

    public String getPoster() {
        return poster;
    }

    public Integer getPlayedCount() {
        return playedCount;
    }

    public String getShareMini() {
        return shareMini;
    }

    public String getShareBanner() {
        return shareBanner;
    }

    public String getShareButton() {
        return shareButton;
    }

    public String getUrl() {
        return url;
    }

    public String getChannelAvatar() {
        return channelAvatar;
    }

    public String getChannelDescribes() {
        return channelDescribes;
    }

    public String getChannelName() {
        return channelName;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public Integer getItemType() {
        return itemType;
    }

    public String getShareNickname() {
        return shareNickname;
    }

    public String getShareEvent() {
        return shareEvent;
    }

    public Boolean getFollow() {
        return follow;
    }

    public Integer getUserIsPro() {
        return userIsPro;
    }

    /**
     * Returns the stored list itself, so modifying the result modifies this entity.
     */
    public List<ContentCellEntity> getAbouts() {
        return abouts;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setChannelId(Integer channelId) {
        this.channelId = channelId;
    }

    public void setPublishedAt(Double publishedAt) {
        this.publishedAt = publishedAt;
    }

    public void setRandomId(String randomId) {
        this.randomId = randomId;
    }

    public void setPro(Integer pro) {
        this.pro = pro;
    }

    public void setDemoUrl(String demoUrl) {
        this.demoUrl = demoUrl;
    }

    public void setDuration(Float duration) {
        this.duration = duration;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareDescribes(String shareDescribes) {
        this.shareDescribes = shareDescribes;
    }

    public void setSharesCount(Integer sharesCount) {
        this.sharesCount = sharesCount;
    }

    public void setCommentsCount(Integer commentsCount) {
        this.commentsCount = commentsCount;
    }

    public void setAnonymousFavoritesCount(Integer anonymousFavoritesCount) {
        this.anonymousFavoritesCount = anonymousFavoritesCount;
    }

    public void setFavorite(Boolean favorite) {
        this.favorite = favorite;
    }

    public void setFavoritesCount(Integer favoritesCount) {
        this.favoritesCount = favoritesCount;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public void setPlayedCount(Integer playedCount) {
        this.playedCount = playedCount;
    }

    public void setShareMini(String shareMini) {
        this.shareMini = shareMini;
    }

    public void setShareBanner(String shareBanner) {
        this.shareBanner = shareBanner;
    }

    public void setShareButton(String shareButton) {
        this.shareButton = shareButton;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setChannelAvatar(String channelAvatar) {
        this.channelAvatar = channelAvatar;
    }

    public void setChannelDescribes(String channelDescribes) {
        this.channelDescribes = channelDescribes;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setItemType(Integer itemType) {
        this.itemType = itemType;
    }

    public void setShareNickname(String shareNickname) {
        this.shareNickname = shareNickname;
    }

    public void setShareEvent(String shareEvent) {
        this.shareEvent = shareEvent;
    }

    public void setFollow(Boolean follow) {
        this.follow = follow;
    }

    public void setUserIsPro(Integer userIsPro) {
        this.userIsPro = userIsPro;
    }

    /**
     * Keeps the caller's list reference without copying, so later edits to that list show up here.
     */
    public void setAbouts(List<ContentCellEntity> abouts) {
        this.abouts = abouts;
    }

}
