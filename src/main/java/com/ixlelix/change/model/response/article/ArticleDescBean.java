/*
 * Holds a single detail record with media and share links, counters, a favorite flag, channel
 * fields and a follow flag, plus a list of related entries. Like the other response beans it is a
 * bare JavaBean: values go in through setters and come back unchanged through getters, with no
 * checks or derived fields. The nested AboutsBean repeats several of the outer record's fields and
 * adds an id of its own.
 */
package com.ixlelix.change.model.response.article;

import java.util.List;

public class ArticleDescBean {
    /**
     * A single object rather than a list. It is null until setData is called, so callers that
     * chain into getData() must handle a bean that was never filled.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The URL and text fields are stored as given. Nothing here checks their format, trims
         * them or treats an empty string differently from null.
         */
        private String demoUrl;
        private String poster;
        private String shareUrl;
        private String shareTitle;
        private String shareDescribes;
        private String shareMini;
        private String url;
        /**
         * favorite and favoritesCount are independent: setFavorite does not change the count and
         * setFavoritesCount does not change the flag, so the caller keeps them consistent.
         */
        private boolean favorite;
        private String name;
        private String channelName;
        private String channelAvatar;
        /**
         * The four counters are ints, so they read 0 when unset and cannot hold values above
         * Integer.MAX_VALUE (2147483647).
         */
        private int favoritesCount;
        private int commentsCount;
        private int sharesCount;
        private int playedCount;
        /**
         * publishedAt is kept as a String, so ordering or date arithmetic needs parsing by the
         * caller. Comparing two values as strings orders them character by character, which
         * matches time order only if their format allows it.
         */
        private String publishedAt;
        /**
         * channelId is the only numeric identifier on this outer record, which has no id field of
         * its own, unlike AboutsBean.
         */
        private int channelId;
        private boolean follow;
        /**
         * Null until setAbouts is called; getAbouts returns the stored list object itself, not a
         * copy.
         */
        private List<DataBean.AboutsBean> abouts;

        public String getDemoUrl() {
            return demoUrl;
        }

        public void setDemoUrl(String demoUrl) {
            this.demoUrl = demoUrl;
        }

        public String getPoster() {
            return poster;
        }

        public void setPoster(String poster) {
            this.poster = poster;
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

        public String getShareDescribes() {
            return shareDescribes;
        }

        public void setShareDescribes(String shareDescribes) {
            this.shareDescribes = shareDescribes;
        }

        public String getShareMini() {
            return shareMini;
        }

        public void setShareMini(String shareMini) {
            this.shareMini = shareMini;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public boolean isFavorite() {
            return favorite;
        }

        public void setFavorite(boolean favorite) {
            this.favorite = favorite;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public String getChannelAvatar() {
            return channelAvatar;
        }

        public void setChannelAvatar(String channelAvatar) {
            this.channelAvatar = channelAvatar;
        }

        public int getFavoritesCount() {
            return favoritesCount;
        }

        public void setFavoritesCount(int favoritesCount) {
            this.favoritesCount = favoritesCount;
        }

        public int getCommentsCount() {
            return commentsCount;
        }

        public void setCommentsCount(int commentsCount) {
            this.commentsCount = commentsCount;
        }

        public int getSharesCount() {
            return sharesCount;
        }

        public void setSharesCount(int sharesCount) {
            this.sharesCount = sharesCount;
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

        public int getChannelId() {
            return channelId;
        }

        public void setChannelId(int channelId) {
            this.channelId = channelId;
        }

        public boolean isFollow() {
            return follow;
        }

        public void setFollow(boolean follow) {
            this.follow = follow;
        }

        public List<DataBean.AboutsBean> getAbouts() {
            return abouts;
        }

        public void setAbouts(List<DataBean.AboutsBean> abouts) {
            this.abouts = abouts;
        }

        /**
         * Shares poster, name, channelName, playedCount, publishedAt and demoUrl with DataBean
         * under the same names and types, and adds id. The classes are otherwise unrelated, so one
         * cannot be passed where the other is expected.
         */
        public static class AboutsBean {
            private String poster;
            private String name;
            private String channelName;
            private int playedCount;
            private String publishedAt;
            /**
             * An int id, so an unset value reads as 0 rather than null, and code cannot tell an
             * absent id from a real id of 0 through this bean.
             */
            private int id;
            private String demoUrl;

            public String getPoster() {
                return poster;
            }

            public void setPoster(String poster) {
                this.poster = poster;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getChannelName() {
                return channelName;
            }

            public void setChannelName(String channelName) {
                this.channelName = channelName;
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

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getDemoUrl() {
                return demoUrl;
            }

            public void setDemoUrl(String demoUrl) {
                this.demoUrl = demoUrl;
            }
        }

    }
}
