/*
 * Describes one topic page as a single DataBean holding title, header and nav text, a description,
 * five share fields and a list of VideosBean entries. Each VideosBean repeats the five share
 * fields at the video level and adds channel, poster, duration, counters and a favored flag. All
 * three classes only store and return values through paired accessors, and no method derives,
 * validates or copies anything, so the object graph reads back exactly as it was set.
 */
package com.ixlelix.change.model.response.video;

import java.util.List;

public class TopicDesBean {
    /**
     * Null until setData runs, so a chain such as getData().getTitle() must handle that case
     * first.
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
         * The video list is null, not empty, until setVideos is called, and it keeps whatever
         * order the setter's caller supplied.
         */
        private List<DataBean.VideosBean> videos;
        private String title;
        private String headerImage;
        private String navTitle;
        private String describes;
        /**
         * These five share fields describe the topic as a whole. VideosBean has its own set with
         * the same names, so a per-video share and a topic share are read from different objects.
         */
        private String shareTitle;
        private String shareDescribes;
        private String shareThumb;
        private String shareUrl;
        private String shareMini;

        public List<DataBean.VideosBean> getVideos() {
            return videos;
        }

        /**
         * Replaces the whole list reference; later edits to the passed list show through getVideos
         * because no copy is made.
         */
        public void setVideos(List<DataBean.VideosBean> videos) {
            this.videos = videos;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getHeaderImage() {
            return headerImage;
        }

        public void setHeaderImage(String headerImage) {
            this.headerImage = headerImage;
        }

        public String getNavTitle() {
            return navTitle;
        }

        public void setNavTitle(String navTitle) {
            this.navTitle = navTitle;
        }

        public String getDescribes() {
            return describes;
        }

        public void setDescribes(String describes) {
            this.describes = describes;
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

        public String getShareThumb() {
            return shareThumb;
        }

        public void setShareThumb(String shareThumb) {
            this.shareThumb = shareThumb;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public String getShareMini() {
            return shareMini;
        }

        public void setShareMini(String shareMini) {
            this.shareMini = shareMini;
        }

        /**
         * One video row on the topic page. Every field is independent: nothing links channelId to
         * channelName or keeps the counters in step with favored, so whoever sets them must keep
         * them consistent.
         */
        public static class VideosBean {
            private String channelAvatar;
            private String channelName;
            private String name;
            private String describes;
            private String poster;
            /**
             * Duration is a double with no unit fixed here, while the counters below are ints that
             * default to 0, so a missing count and a real zero look the same.
             */
            private double duration;
            /**
             * pro is an int stored as given, and no range is enforced on it.
             */
            private int pro;
            private int commentsCount;
            private int favoritesCount;
            /**
             * Defaults to false. setFavored does not touch favoritesCount, so a caller that
             * toggles the flag must update the count separately if it is shown.
             */
            private boolean favored;
            private int id;
            private int channelId;
            private String shareTitle;
            private String shareDescribes;
            private String shareThumb;
            private String shareUrl;
            /**
             * A video's share fields are plain strings with no fallback to the topic-level values
             * in DataBean.
             */
            private String shareMini;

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

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDescribes() {
                return describes;
            }

            public void setDescribes(String describes) {
                this.describes = describes;
            }

            public String getPoster() {
                return poster;
            }

            public void setPoster(String poster) {
                this.poster = poster;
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

            public int getCommentsCount() {
                return commentsCount;
            }

            public void setCommentsCount(int commentsCount) {
                this.commentsCount = commentsCount;
            }

            public int getFavoritesCount() {
                return favoritesCount;
            }

            public void setFavoritesCount(int favoritesCount) {
                this.favoritesCount = favoritesCount;
            }

            public boolean isFavored() {
                return favored;
            }

            public void setFavored(boolean favored) {
                this.favored = favored;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getChannelId() {
                return channelId;
            }

            public void setChannelId(int channelId) {
                this.channelId = channelId;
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

            public String getShareThumb() {
                return shareThumb;
            }

            public void setShareThumb(String shareThumb) {
                this.shareThumb = shareThumb;
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public void setShareUrl(String shareUrl) {
                this.shareUrl = shareUrl;
            }

            public String getShareMini() {
                return shareMini;
            }

            public void setShareMini(String shareMini) {
                this.shareMini = shareMini;
            }
        }

    }
}
