/*
 * Holds a list of comment records. Each record carries author display fields, counters, a like
 * flag and a nested list of child records that repeat a reduced set of the same author and body
 * fields. It is a plain JavaBean tree: the implicit no-argument constructors and the get/set pairs
 * are the only way state enters or leaves, and no method validates, copies or derives anything.
 * Unset references stay null, unset ints stay 0 and unset booleans stay false.
 */
package com.ixlelix.change.model.response.article;

import java.util.List;

public class ArticleCommentBean {
    /**
     * Null until setData is called. getData hands back this same list object rather than a copy,
     * so adding to or clearing the returned list changes what this bean holds.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built without an ArticleCommentBean instance. It shares only its
     * simple name with the DataBean types nested in the other beans of this package, so code that
     * uses several of them must qualify the name.
     */
    public static class DataBean {
        private String avatar;
        private String nickname;
        /**
         * likesCount and repliesCount are plain stored ints. setLike does not adjust likesCount
         * and setChildren does not adjust repliesCount, so a caller changing one side must update
         * the other itself.
         */
        private int likesCount;
        private String createAt;
        private String body;
        private boolean gemOwner;
        /**
         * pro and verified are ints while gemOwner and like are booleans. Nothing here limits
         * their range, so any int value is kept as given.
         */
        private int pro;
        private int verified;
        private int repliesCount;
        private boolean like;
        private int id;
        /**
         * Nesting goes one level deep only, because ChildrenBean has no children list of its own;
         * like data, this list is null until set and is returned without copying.
         */
        private List<DataBean.ChildrenBean> children;
        private int index;
        private String levelImage;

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

        public int getLikesCount() {
            return likesCount;
        }

        public void setLikesCount(int likesCount) {
            this.likesCount = likesCount;
        }

        public String getCreateAt() {
            return createAt;
        }

        public void setCreateAt(String createAt) {
            this.createAt = createAt;
        }

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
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

        public int getRepliesCount() {
            return repliesCount;
        }

        public void setRepliesCount(int repliesCount) {
            this.repliesCount = repliesCount;
        }

        public boolean isLike() {
            return like;
        }

        public void setLike(boolean like) {
            this.like = like;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public List<DataBean.ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<DataBean.ChildrenBean> children) {
            this.children = children;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public String getLevelImage() {
            return levelImage;
        }

        public void setLevelImage(String levelImage) {
            this.levelImage = levelImage;
        }

        /**
         * Every field here also appears on DataBean with the same name and type, but the two
         * classes are unrelated, so moving data between them means copying field by field.
         */
        public static class ChildrenBean {
            private String nickname;
            private String body;
            private String createAt;
            private String avatar;
            private boolean gemOwner;
            private int verified;

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getBody() {
                return body;
            }

            public void setBody(String body) {
                this.body = body;
            }

            public String getCreateAt() {
                return createAt;
            }

            public void setCreateAt(String createAt) {
                this.createAt = createAt;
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

            public int getVerified() {
                return verified;
            }

            public void setVerified(int verified) {
                this.verified = verified;
            }
        }

    }
}
