/*
 * Mutable model of a comment listing: an envelope with an int code, a message, a boolean, an
 * untyped security value and a list of DataBean entries. Each DataBean is one comment with author,
 * body, counts and ids, and holds its own list of ChildrenBean entries. ChildrenBean repeats most
 * DataBean fields but types its own children as Object, so only two levels are typed. Values pass
 * in and out through plain setters and getters, with no checks, copies or derived fields.
 */
package com.ixlelix.change.model.response.video;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class CommentBean {

    /**
     * Primitive int, so a missing value reads as 0 and cannot be told apart from a real 0; nothing
     * here interprets the number.
     */
    private int code;
    private String message;
    private boolean obscure;
    /**
     * Declared as Object, so no shape is fixed for it; a caller must check its runtime type before
     * casting, or the cast throws ClassCastException.
     */
    private Object security;
    /**
     * Stored and returned by reference, not copied, and null until set, so code that iterates it
     * needs a null check; an empty list and null are different states here.
     */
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

    public Object getSecurity() {
        return security;
    }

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

    public void setSecurity(Object security) {
        this.security = security;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One comment entry with its own nested list of replies; every field is set on its own, so
     * counts such as likesCount and repliesCount are never checked against like or the size of
     * children.
     */
    @Keep
    public static class DataBean {
        private String avatar;
        private String body;
        /**
         * A long, so values past the int range fit; this class does not fix the unit and converts
         * nothing.
         */
        private long createAt;
        /**
         * Typed as Object like security above, so it needs the same runtime type check before any
         * cast.
         */
        private Object deletedAt;
        private int dislikesCount;
        private boolean gemOwner;
        /**
         * id and index are separate ints; nothing here keeps index in step with the entry's
         * position in the data list.
         */
        private int id;
        private int index;
        private int itemId;
        /**
         * itemType, like type below, is a plain int with no fixed set of values in this class;
         * when unset it reads as 0.
         */
        private int itemType;
        private String level;
        private String levelImage;
        /**
         * like and likesCount are independent fields; code that changes one must update the other
         * itself.
         */
        private boolean like;
        private int likesCount;
        private String nickname;
        /**
         * parentId, like rootId below, is an int with no check linking it to id; an unset value
         * reads as 0, which cannot be told apart from a stored 0.
         */
        private int parentId;
        private int pro;
        /**
         * repliesCount is stored as given and is not derived from children, so it can differ from
         * children.size().
         */
        private int repliesCount;
        /**
         * replyAvatar, replyNickname and replyUserId are set one by one; nothing keeps them
         * describing the same user.
         */
        private String replyAvatar;
        private String replyNickname;
        private int replyUserId;
        private int rootId;
        private int type;
        private int userId;
        /**
         * verified is an int rather than a boolean, so any value, not only 0 and 1, can be stored.
         */
        private int verified;
        /**
         * Typed list of ChildrenBean, so unlike the Object-typed children inside ChildrenBean its
         * items can be read without casts; null until set.
         */
        private List<ChildrenBean> children;

        public String getAvatar() {
            return avatar;
        }

        public String getBody() {
            return body;
        }

        public long getCreateAt() {
            return createAt;
        }

        public Object getDeletedAt() {
            return deletedAt;
        }

        public int getDislikesCount() {
            return dislikesCount;
        }

        public boolean isGemOwner() {
            return gemOwner;
        }

        public int getId() {
            return id;
        }

        public int getIndex() {
            return index;
        }

        public int getItemId() {
            return itemId;
        }

        public int getItemType() {
            return itemType;
        }

        public String getLevel() {
            return level;
        }

        public String getLevelImage() {
            return levelImage;
        }

        public boolean isLike() {
            return like;
        }

        public int getLikesCount() {
            return likesCount;
        }

        public String getNickname() {
            return nickname;
        }

        public int getParentId() {
            return parentId;
        }

        public int getPro() {
            return pro;
        }

        public int getRepliesCount() {
            return repliesCount;
        }

        public String getReplyAvatar() {
            return replyAvatar;
        }

        public String getReplyNickname() {
            return replyNickname;
        }

        public int getReplyUserId() {
            return replyUserId;
        }

        public int getRootId() {
            return rootId;
        }

        public int getType() {
            return type;
        }

        public int getUserId() {
            return userId;
        }

        public int getVerified() {
            return verified;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setCreateAt(long createAt) {
            this.createAt = createAt;
        }

        public void setDeletedAt(Object deletedAt) {
            this.deletedAt = deletedAt;
        }

        public void setDislikesCount(int dislikesCount) {
            this.dislikesCount = dislikesCount;
        }

        public void setGemOwner(boolean gemOwner) {
            this.gemOwner = gemOwner;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setLevelImage(String levelImage) {
            this.levelImage = levelImage;
        }

        /**
         * Only stores the flag: going from false to true leaves likesCount at whatever it was, say
         * 5, until setLikesCount is called.
         */
        public void setLike(boolean like) {
            this.like = like;
        }

        public void setLikesCount(int likesCount) {
            this.likesCount = likesCount;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public void setPro(int pro) {
            this.pro = pro;
        }

        public void setRepliesCount(int repliesCount) {
            this.repliesCount = repliesCount;
        }

        public void setReplyAvatar(String replyAvatar) {
            this.replyAvatar = replyAvatar;
        }

        public void setReplyNickname(String replyNickname) {
            this.replyNickname = replyNickname;
        }

        public void setReplyUserId(int replyUserId) {
            this.replyUserId = replyUserId;
        }

        public void setRootId(int rootId) {
            this.rootId = rootId;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setVerified(int verified) {
            this.verified = verified;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        /**
         * Compared with DataBean this class has no index, itemType, levelImage or type fields, so
         * copying a DataBean into one drops those values, and its children field is Object rather
         * than a list.
         */
        @Keep
        public static class ChildrenBean {
            private String avatar;
            private String body;
            /**
             * Same long as DataBean.createAt; the two classes share no fields, so a change to one
             * must be repeated in the other by hand.
             */
            private long createAt;
            private Object deletedAt;
            private int dislikesCount;
            private boolean gemOwner;
            private int id;
            private int itemId;
            private String level;
            private boolean like;
            private int likesCount;
            private String nickname;
            private int parentId;
            private int pro;
            private int repliesCount;
            private String replyAvatar;
            private String replyNickname;
            private int replyUserId;
            private int rootId;
            private int userId;
            private int verified;
            /**
             * Typed Object, so nesting below this level has no model here; whatever is stored
             * comes back as the same untyped reference.
             */
            private Object children;

            public String getAvatar() {
                return avatar;
            }

            public String getBody() {
                return body;
            }

            public long getCreateAt() {
                return createAt;
            }

            public Object getDeletedAt() {
                return deletedAt;
            }

            public int getDislikesCount() {
                return dislikesCount;
            }

            public boolean isGemOwner() {
                return gemOwner;
            }

            public int getId() {
                return id;
            }

            public int getItemId() {
                return itemId;
            }

            public String getLevel() {
                return level;
            }

            public boolean isLike() {
                return like;
            }

            public int getLikesCount() {
                return likesCount;
            }

            public String getNickname() {
                return nickname;
            }

            public int getParentId() {
                return parentId;
            }

            public int getPro() {
                return pro;
            }

            public int getRepliesCount() {
                return repliesCount;
            }

            public String getReplyAvatar() {
                return replyAvatar;
            }

            public String getReplyNickname() {
                return replyNickname;
            }

            public int getReplyUserId() {
                return replyUserId;
            }

            public int getRootId() {
                return rootId;
            }

            public int getUserId() {
                return userId;
            }

            public int getVerified() {
                return verified;
            }

            /**
             * Returns Object, so a caller must test the type with instanceof before casting, for
             * example to a List; a wrong cast throws ClassCastException.
             */
            public Object getChildren() {
                return children;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setBody(String body) {
                this.body = body;
            }

            public void setCreateAt(long createAt) {
                this.createAt = createAt;
            }

            public void setDeletedAt(Object deletedAt) {
                this.deletedAt = deletedAt;
            }

            public void setDislikesCount(int dislikesCount) {
                this.dislikesCount = dislikesCount;
            }

            public void setGemOwner(boolean gemOwner) {
                this.gemOwner = gemOwner;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setItemId(int itemId) {
                this.itemId = itemId;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public void setLike(boolean like) {
                this.like = like;
            }

            public void setLikesCount(int likesCount) {
                this.likesCount = likesCount;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setParentId(int parentId) {
                this.parentId = parentId;
            }

            public void setPro(int pro) {
                this.pro = pro;
            }

            public void setRepliesCount(int repliesCount) {
                this.repliesCount = repliesCount;
            }

            public void setReplyAvatar(String replyAvatar) {
                this.replyAvatar = replyAvatar;
            }

            public void setReplyNickname(String replyNickname) {
                this.replyNickname = replyNickname;
            }

            public void setReplyUserId(int replyUserId) {
                this.replyUserId = replyUserId;
            }

            public void setRootId(int rootId) {
                this.rootId = rootId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public void setVerified(int verified) {
                this.verified = verified;
            }

            /**
             * Accepts any Object, including values that are not lists; nothing checks what is
             * stored.
             */
            public void setChildren(Object children) {
                this.children = children;
            }
        }
    }
}
