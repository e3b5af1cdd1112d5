/*
 * Holds one detail record with descriptive, owner, share and state fields, plus a list of content
 * entries, wrapped in a data field. All three classes implement Serializable, so an instance can
 * go through Java serialization when the stored lists are serializable too. As with the other
 * beans, setters store values and getters return them with no checks, copies or derived values.
 */
package com.ixlelix.change.model.response.collection;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure. Any added,
 * removed or retyped member changes it, and bytes written before such a change then fail to read
 * back.
 */
public class FileDetailsBean implements Serializable {
    /**
     * Null until setData is called; a default-constructed bean serializes with a null data field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String thumb;
        private String name;
        private String description;
        /**
         * pub is an int here, so it reads 0 when unset, whereas CollectionDirCellEntity keeps pub
         * as a nullable Integer.
         */
        private int pub;
        private int id;
        private String editRuleUrl;
        /**
         * userId is an int here but a String in CollectionDirCellEntity.
         */
        private int userId;
        private String avatar;
        private String nickname;
        private String proInfo;
        private String proButton;
        /**
         * videoCount is a String while followCount is an int, and neither is derived from the size
         * of contents.
         */
        private String videoCount;
        private int state;
        /**
         * follow is an int here rather than the boolean used by the other beans in this program,
         * so callers test it against a number. setFollow does not adjust followCount.
         */
        private int follow;
        private int followCount;
        private int type;
        private String shareUrl;
        private String shareTitle;
        private String shareDescribes;
        private String shareMini;
        /**
         * Serializing this bean also serializes this list. That succeeds only when the runtime
         * List implementation and each of its elements are serializable, and ContentsBean
         * implements Serializable for that reason. A null list is written as null.
         */
        private List<DataBean.ContentsBean> contents;

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getPub() {
            return pub;
        }

        public void setPub(int pub) {
            this.pub = pub;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getEditRuleUrl() {
            return editRuleUrl;
        }

        public void setEditRuleUrl(String editRuleUrl) {
            this.editRuleUrl = editRuleUrl;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getProInfo() {
            return proInfo;
        }

        public void setProInfo(String proInfo) {
            this.proInfo = proInfo;
        }

        public String getProButton() {
            return proButton;
        }

        public void setProButton(String proButton) {
            this.proButton = proButton;
        }

        public String getVideoCount() {
            return videoCount;
        }

        public void setVideoCount(String videoCount) {
            this.videoCount = videoCount;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getFollow() {
            return follow;
        }

        public void setFollow(int follow) {
            this.follow = follow;
        }

        public int getFollowCount() {
            return followCount;
        }

        public void setFollowCount(int followCount) {
            this.followCount = followCount;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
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

        public List<DataBean.ContentsBean> getContents() {
            return contents;
        }

        public void setContents(List<DataBean.ContentsBean> contents) {
            this.contents = contents;
        }

        /**
         * Content entry within the detail record. Its id, poster, name, channelName, playedCount,
         * publishedAt and pro match fields of other item beans, but it is a separate class, so
         * entries from those lists cannot be added here without copying.
         */
        public static class ContentsBean implements Serializable {
            private int id;
            private String poster;
            private int itemType;
            /**
             * duration and second are both doubles stored independently. Nothing relates one to
             * the other or bounds either.
             */
            private double duration;
            private double second;
            private String name;
            private String channelName;
            private int playedCount;
            private String publishedAt;
            /**
             * pro and itemType are ints with no range check, so any value given is kept, and an
             * unset one reads 0.
             */
            private int pro;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getPoster() {
                return poster;
            }

            public void setPoster(String poster) {
                this.poster = poster;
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

            public double getSecond() {
                return second;
            }

            public void setSecond(double second) {
                this.second = second;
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

            public int getPro() {
                return pro;
            }

            public void setPro(int pro) {
                this.pro = pro;
            }
        }

    }
}
