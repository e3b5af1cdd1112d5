/*
 * Wraps one DataBean that holds a single record's author fields, counts, a float totalScore, text
 * fields and a nested list of CommentsBean entries. pictures is one String rather than a list, so
 * any splitting into several values happens outside this class. The accessors only store and
 * return values. Nothing sorts comments, links a parentId to an id, or keeps favoritesCount in
 * step with like.
 */
package com.ixlelix.change.model.response.evaluation;

import java.util.List;

public class EvaluationDescBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Unset primitives read 0, 0.0f or false, and unset Strings and the comments list read null.
     */
    public static class DataBean {
        private int id;
        private boolean like;
        /**
         * favoritesCount is stored apart from like; setLike does not change it, so both must be
         * updated together when a caller toggles like.
         */
        private int favoritesCount;
        private int userId;
        private String avatar;
        private boolean gemOwner;
        private int pro;
        private int verified;
        private String nickname;
        private String levelImage;
        private String createdAt;
        /**
         * specInfo and content are plain Strings with no parsing, so any structure inside them is
         * left to the caller.
         */
        private String specInfo;
        private String content;
        /**
         * totalScore is a float, so a value like 4.5 is kept exactly but others pick up float
         * rounding. For example, 0.1f widened to a double prints as 0.10000000149011612.
         */
        private float totalScore;
        /**
         * Null until setComments is called. The getter returns the stored list itself, so adding
         * to it changes this bean's comments.
         */
        private List<DataBean.CommentsBean> comments;
        /**
         * pictures is a single String, not a List; any splitting into several values is left to
         * the caller.
         */
        private String pictures;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public boolean isLike() {
            return like;
        }

        public void setLike(boolean like) {
            this.like = like;
        }

        public int getFavoritesCount() {
            return favoritesCount;
        }

        public void setFavoritesCount(int favoritesCount) {
            this.favoritesCount = favoritesCount;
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

        public boolean isGemOwner() {
            return gemOwner;
        }

        public void setGemOwner(boolean gemOwner) {
            this.gemOwner = gemOwner;
        }

        public int getPro() {
            return pro;
        }

        public void setPro(int pro) {
            this.pro = pro;
        }

        public int getVerified() {
            return verified;
        }

        public void setVerified(int verified) {
            this.verified = verified;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getLevelImage() {
            return levelImage;
        }

        public void setLevelImage(String levelImage) {
            this.levelImage = levelImage;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getSpecInfo() {
            return specInfo;
        }

        public void setSpecInfo(String specInfo) {
            this.specInfo = specInfo;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public float getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(float totalScore) {
            this.totalScore = totalScore;
        }

        public List<DataBean.CommentsBean> getComments() {
            return comments;
        }

        public void setComments(List<DataBean.CommentsBean> comments) {
            this.comments = comments;
        }

        public String getPictures() {
            return pictures;
        }

        public void setPictures(String pictures) {
            this.pictures = pictures;
        }

        /**
         * Each entry has its own author fields plus rootId, parentId and the replyNickname and
         * replyUserId pair. Threads are not built here, so a caller that groups entries must match
         * ids itself.
         */
        public static class CommentsBean {
            private int id;
            private String nickname;
            private String avatar;
            private String levelImage;
            /**
             * This field is named createAt while the enclosing DataBean uses createdAt, so code
             * that copies between them must map the names by hand.
             */
            private String createAt;
            private int likesCount;
            private String body;
            private boolean like;
            private boolean gemOwner;
            private int pro;
            private int verified;
            /**
             * rootId and parentId are Strings while id is an int, so matching an entry to its
             * parent needs a conversion such as
             * String.valueOf(other.getId()).equals(getParentId()).
             */
            private String rootId;
            private String parentId;
            /**
             * replyNickname is a String that may be null, while replyUserId is an int that reads 0
             * when unset. A check for a reply target based on one field can therefore disagree
             * with a check based on the other.
             */
            private String replyNickname;
            private int replyUserId;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getLevelImage() {
                return levelImage;
            }

            public void setLevelImage(String levelImage) {
                this.levelImage = levelImage;
            }

            public String getCreateAt() {
                return createAt;
            }

            public void setCreateAt(String createAt) {
                this.createAt = createAt;
            }

            public int getLikesCount() {
                return likesCount;
            }

            public void setLikesCount(int likesCount) {
                this.likesCount = likesCount;
            }

            public String getBody() {
                return body;
            }

            public void setBody(String body) {
                this.body = body;
            }

            public boolean isLike() {
                return like;
            }

            public void setLike(boolean like) {
                this.like = like;
            }

            public boolean isGemOwner() {
                return gemOwner;
            }

            public void setGemOwner(boolean gemOwner) {
                this.gemOwner = gemOwner;
            }

            public int getPro() {
                return pro;
            }

            public void setPro(int pro) {
                this.pro = pro;
            }

            public int getVerified() {
                return verified;
            }

            public void setVerified(int verified) {
                this.verified = verified;
            }

            public String getRootId() {
                return rootId;
            }

            public void setRootId(String rootId) {
                this.rootId = rootId;
            }

            public String getParentId() {
                return parentId;
            }

            public void setParentId(String parentId) {
                this.parentId = parentId;
            }

            public String getReplyNickname() {
                return replyNickname;
            }

            public void setReplyNickname(String replyNickname) {
                this.replyNickname = replyNickname;
            }

            /**
             * Returns 0 when no value was set, so a caller cannot tell a missing reply user from
             * an id of 0 through this getter alone.
             */
            public int getReplyUserId() {
                return replyUserId;
            }

            public void setReplyUserId(int replyUserId) {
                this.replyUserId = replyUserId;
            }
        }

    }
}
