/*
 * Holds one channel record inside a data wrapper: identity and display fields, three counters and
 * a follow flag, all stored and returned unchanged with no validation.
 */
package com.ixlelix.change.model.response.channel;

public class CommonChannelBean {
    /**
     * A single object, not a list; it stays null until setData is called.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String avatar;
        private String name;
        private int id;
        /**
         * channelType is an int here, whereas CommChannelListBean keeps a field of the same name
         * as a String.
         */
        private int channelType;
        private int videosFavoritesCount;
        private int videosSharesCount;
        /**
         * videosCount is a String while the two other counters are ints, so summing or comparing
         * it with them needs parsing first. It stays null when unset, unlike the ints, which read
         * 0.
         */
        private String videosCount;
        private String describes;
        /**
         * follow is a plain stored flag; setFollow does not change any of the counters.
         */
        private boolean follow;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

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

        public int getChannelType() {
            return channelType;
        }

        public void setChannelType(int channelType) {
            this.channelType = channelType;
        }

        public int getVideosFavoritesCount() {
            return videosFavoritesCount;
        }

        public void setVideosFavoritesCount(int videosFavoritesCount) {
            this.videosFavoritesCount = videosFavoritesCount;
        }

        public int getVideosSharesCount() {
            return videosSharesCount;
        }

        public void setVideosSharesCount(int videosSharesCount) {
            this.videosSharesCount = videosSharesCount;
        }

        public String getVideosCount() {
            return videosCount;
        }

        public void setVideosCount(String videosCount) {
            this.videosCount = videosCount;
        }

        public String getDescribes() {
            return describes;
        }

        public void setDescribes(String describes) {
            this.describes = describes;
        }

        public boolean isFollow() {
            return follow;
        }

        public void setFollow(boolean follow) {
            this.follow = follow;
        }
    }

}
