/*
 * Carries the detail of one video. A DataBean holds the playable url, poster, counters, share
 * fields, channel data, related entries (AboutsBean) and tags (TagsBean), and a taskMessage string
 * sits beside it. The outer class and all three nested classes implement Serializable, so the
 * whole graph can go through Java serialization, provided the list instances stored in abouts and
 * tags are serializable themselves. Every member is a stored field with a plain getter and setter,
 * and no method validates, derives or copies, so values read back exactly as they were set.
 */
package com.ixlelix.change.model.response.video;

import java.io.Serializable;
import java.util.List;

public class VideoDescBean implements Serializable {
    /**
     * Null until setData runs. taskMessage is independent of it and can be set or left null on its
     * own.
     */
    private DataBean data;
    private String taskMessage;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getTaskMessage() {
        return taskMessage;
    }

    public void setTaskMessage(String taskMessage) {
        this.taskMessage = taskMessage;
    }

    /**
     * Implements Serializable so it can be serialized with the outer bean. Each field type here is
     * a primitive, a String, a List or one of the two nested Serializable classes.
     */
    public static class DataBean implements Serializable {
        private String url;
        private int id;
        private String name;
        private String tips;
        private String poster;
        /**
         * pro, userIsPro and downloadable are ints rather than booleans. This class gives no
         * meaning to their values and checks no range, so any comparison is up to the caller.
         */
        private int pro;
        private double duration;
        private int userIsPro;
        /**
         * lastPosition is an int that defaults to 0, so an unset position and a position of zero
         * cannot be told apart here. Duration is a double, so the two use different numeric types
         * and any comparison between them needs a conversion.
         */
        private int lastPosition;
        /**
         * favorite and follow default to false. Their setters change neither favoritesCount nor
         * any channel field, so a flag and its count stay in step only if the caller updates both.
         */
        private boolean favorite;
        /**
         * commentsCount, sharesCount, favoritesCount and playedCount are ints, so they cannot hold
         * values beyond Integer.MAX_VALUE, and each starts at 0.
         */
        private int commentsCount;
        private String shareUrl;
        private String shareTitle;
        private String describes;
        private String shareMini;
        private int sharesCount;
        private int downloadable;
        private String shareDescribes;
        private String smallPoster;
        /**
         * abouts and tags are null, not empty, until their setters run. The getters hand back the
         * stored reference, so edits made through a returned list change this bean.
         */
        private List<DataBean.AboutsBean> abouts;
        private List<DataBean.TagsBean> tags;
        private int favoritesCount;
        private String channelAvatar;
        private String channelName;
        private boolean follow;
        private int channelId;
        /**
         * publishedAt is kept as the raw string; no date parsing or format check happens here.
         */
        private String publishedAt;
        private int playedCount;
        /**
         * shareBanner, shareEvent and shareButton sit beside the other share fields but are set
         * independently, and none falls back to another when null.
         */
        private String shareBanner;
        private int categoryId;
        private String shareEvent;
        private String shareButton;

        public String getUrl() {
            return url;
        }

        /**
         * Stores the url as given with no format check, so an empty or malformed string is kept
         * unchanged.
         */
        public void setUrl(String url) {
            this.url = url;
        }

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

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public String getPoster() {
            return poster;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }

        public int getPro() {
            return pro;
        }

        public void setPro(int pro) {
            this.pro = pro;
        }

        public double getDuration() {
            return duration;
        }

        public void setDuration(double duration) {
            this.duration = duration;
        }

        public int getUserIsPro() {
            return userIsPro;
        }

        public void setUserIsPro(int userIsPro) {
            this.userIsPro = userIsPro;
        }

        public int getLastPosition() {
            return lastPosition;
        }

        public void setLastPosition(int lastPosition) {
            this.lastPosition = lastPosition;
        }

        public boolean isFavorite() {
            return favorite;
        }

        public void setFavorite(boolean favorite) {
            this.favorite = favorite;
        }

        public int getCommentsCount() {
            return commentsCount;
        }

        public void setCommentsCount(int commentsCount) {
            this.commentsCount = commentsCount;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        public String getDescribes() {
            return describes;
        }

        public void setDescribes(String describes) {
            this.describes = describes;
        }

        public String getShareMini() {
            return shareMini;
        }

        public void setShareMini(String shareMini) {
            this.shareMini = shareMini;
        }

        public int getSharesCount() {
            return sharesCount;
        }

        public void setSharesCount(int sharesCount) {
            this.sharesCount = sharesCount;
        }

        public int getDownloadable() {
            return downloadable;
        }

        public void setDownloadable(int downloadable) {
            this.downloadable = downloadable;
        }

        public String getShareDescribes() {
            return shareDescribes;
        }

        public void setShareDescribes(String shareDescribes) {
            this.shareDescribes = shareDescribes;
        }

        public String getSmallPoster() {
            return smallPoster;
        }

        public void setSmallPoster(String smallPoster) {
            this.smallPoster = smallPoster;
        }

        public List<DataBean.AboutsBean> getAbouts() {
            return abouts;
        }

        public void setAbouts(List<DataBean.AboutsBean> abouts) {
            this.abouts = abouts;
        }

        public List<DataBean.TagsBean> getTags() {
            return tags;
        }

        public void setTags(List<DataBean.TagsBean> tags) {
            this.tags = tags;
        }

        public int getFavoritesCount() {
            return favoritesCount;
        }

        public void setFavoritesCount(int favoritesCount) {
            this.favoritesCount = favoritesCount;
        }

        public String getChannelAvatar() {
            return channelAvatar;
        }

        public void setChannelAvatar(String channelAvatar) {
            this.channelAvatar = channelAvatar;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public boolean isFollow() {
            return follow;
        }

        public void setFollow(boolean follow) {
            this.follow = follow;
        }

        public int getChannelId() {
            return channelId;
        }

        public void setChannelId(int channelId) {
            this.channelId = channelId;
        }

        public String getPublishedAt() {
            return publishedAt;
        }

        public void setPublishedAt(String publishedAt) {
            this.publishedAt = publishedAt;
        }

        public int getPlayedCount() {
            return playedCount;
        }

        public void setPlayedCount(int playedCount) {
            this.playedCount = playedCount;
        }

        public String getShareBanner() {
            return shareBanner;
        }

        public void setShareBanner(String shareBanner) {
            this.shareBanner = shareBanner;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public String getShareEvent() {
            return shareEvent;
        }

        public void setShareEvent(String shareEvent) {
            this.shareEvent = shareEvent;
        }

        public String getShareButton() {
            return shareButton;
        }

        public void setShareButton(String shareButton) {
            this.shareButton = shareButton;
        }

        /**
         * One related entry. Unlike DataBean and TagsBean, its id is a String, so code that
         * matches it against an int id elsewhere needs a conversion.
         */
        public static class AboutsBean implements Serializable {
            private String poster;
            private String channelName;
            private String name;
            /**
             * itemType is stored as given, and this class attaches no meaning to its values.
             */
            private int itemType;
            private double duration;
            private int pro;
            private int playedCount;
            private String publishedAt;
            private String id;

            public String getPoster() {
                return poster;
            }

            public void setPoster(String poster) {
                this.poster = poster;
            }

            public String getChannelName() {
                return channelName;
            }

            public void setChannelName(String channelName) {
                this.channelName = channelName;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getItemType() {
                return itemType;
            }

            public void setItemType(int itemType) {
                this.itemType = itemType;
            }

            public double getDuration() {
                return duration;
            }

            public void setDuration(double duration) {
                this.duration = duration;
            }

            public int getPro() {
                return pro;
            }

            public void setPro(int pro) {
                this.pro = pro;
            }

            public int getPlayedCount() {
                return playedCount;
            }

            public void setPlayedCount(int playedCount) {
                this.playedCount = playedCount;
            }

            public String getPublishedAt() {
                return publishedAt;
            }

            public void setPublishedAt(String publishedAt) {
                this.publishedAt = publishedAt;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

        /**
         * A tag is an int id and a name. The id defaults to 0, so an unset id reads the same as id
         * 0.
         */
        public static class TagsBean implements Serializable {
            private int id;
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }

    }
}
