/*
 * Models a top-level DataBean with fields about an item (poster, title, info, channel, pro, type,
 * id, duration), the entry's own author, body, like and count fields, and a children list of
 * ChildrenBean entries. Each ChildrenBean repeats the author fields and adds rootId, parentId and
 * reply fields but holds no children of its own. The structure is therefore two levels deep, and
 * any deeper nesting has to be rebuilt by callers from rootId and parentId. All fields are plain
 * stored values with setters, getters and no checks.
 */
package com.ixlelix.change.model.response.video;

import java.util.List;

public class CommentDescBean {
    /**
     * Null until setData runs, and every other value in the file is reached through it.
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
         * Most item* fields appear only on this top-level DataBean; ChildrenBean repeats just
         * itemType, so a child's other item details are only available through its parent
         * DataBean.
         */
        private String itemPoster;
        private String itemTitle;
        private String itemInfo;
        private String itemChannel;
        /**
         * itemPro and pro are separate ints; pro is repeated on each ChildrenBean, but itemPro is
         * not.
         */
        private int itemPro;
        private boolean gemOwner;
        private int pro;
        /**
         * verified is an int, not a boolean, so callers decide which values count as verified;
         * when unset it reads 0.
         */
        private int verified;
        private String body;
        private int likesCount;
        private String avatar;
        private String nickname;
        private int userId;
        /**
         * Reads false until set, and nothing here keeps it in step with likesCount: changing like
         * does not change the count, so a caller updating one must update the other itself.
         */
        private boolean like;
        /**
         * createAt is kept as a string, so ordering entries by time needs parsing by the caller.
         */
        private String createAt;
        private String levelImage;
        private int itemType;
        private int itemId;
        /**
         * The only double in the file; when unset it reads 0.0.
         */
        private double itemDuration;
        /**
         * Null until setChildren runs, so callers must handle both null and an empty list; the
         * getter returns this same list, so adding to it changes the bean.
         */
        private List<DataBean.ChildrenBean> children;
        /**
         * id is an int here and on each ChildrenBean, while ChildrenBean.rootId and parentId are
         * strings, so matching them takes a conversion; for example, String.valueOf(42) gives
         * "42", which can then be compared with a parentId of "42".
         */
        private int id;

        public String getItemPoster() {
            return itemPoster;
        }

        public void setItemPoster(String itemPoster) {
            this.itemPoster = itemPoster;
        }

        public String getItemTitle() {
            return itemTitle;
        }

        public void setItemTitle(String itemTitle) {
            this.itemTitle = itemTitle;
        }

        public String getItemInfo() {
            return itemInfo;
        }

        public void setItemInfo(String itemInfo) {
            this.itemInfo = itemInfo;
        }

        public String getItemChannel() {
            return itemChannel;
        }

        public void setItemChannel(String itemChannel) {
            this.itemChannel = itemChannel;
        }

        public int getItemPro() {
            return itemPro;
        }

        public void setItemPro(int itemPro) {
            this.itemPro = itemPro;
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

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public int getLikesCount() {
            return likesCount;
        }

        public void setLikesCount(int likesCount) {
            this.likesCount = likesCount;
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

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        /**
         * The boolean property like uses the is-prefix getter form, as does isGemOwner, and
         * ChildrenBean repeats the same pair.
         */
        public boolean isLike() {
            return like;
        }

        public void setLike(boolean like) {
            this.like = like;
        }

        public String getCreateAt() {
            return createAt;
        }

        public void setCreateAt(String createAt) {
            this.createAt = createAt;
        }

        public String getLevelImage() {
            return levelImage;
        }

        public void setLevelImage(String levelImage) {
            this.levelImage = levelImage;
        }

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public int getItemId() {
            return itemId;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public double getItemDuration() {
            return itemDuration;
        }

        public void setItemDuration(double itemDuration) {
            this.itemDuration = itemDuration;
        }

        public List<DataBean.ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<DataBean.ChildrenBean> children) {
            this.children = children;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * A flat child entry that repeats DataBean's levelImage, avatar, nickname, pro, verified,
         * gemOwner, likesCount, like, createAt, body and id, and adds rootId, parentId,
         * replyNickname and replyUserId, but has no children list.
         */
        public static class ChildrenBean {
            private String levelImage;
            private String avatar;
            private String nickname;
            private int likesCount;
            private boolean gemOwner;
            private int pro;
            private int verified;
            private String createAt;
            /**
             * When unset these read null, unlike the int ids, which read 0, so an absent value and
             * a value of 0 look different here.
             */
            private String rootId;
            private String parentId;
            /**
             * replyNickname and replyUserId are set independently; nothing ties the name to the
             * id, so changing one leaves the other as it was.
             */
            private String replyNickname;
            private String body;
            private int id;
            private int replyUserId;
            private boolean like;
            /**
             * itemType is the only item field repeated on children; it is stored as given, with no
             * check against the parent's itemType.
             */
            private int itemType;

            public String getLevelImage() {
                return levelImage;
            }

            public void setLevelImage(String levelImage) {
                this.levelImage = levelImage;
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

            public int getLikesCount() {
                return likesCount;
            }

            public void setLikesCount(int likesCount) {
                this.likesCount = likesCount;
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

            public String getCreateAt() {
                return createAt;
            }

            public void setCreateAt(String createAt) {
                this.createAt = createAt;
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

            public String getBody() {
                return body;
            }

            public void setBody(String body) {
                this.body = body;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getReplyUserId() {
                return replyUserId;
            }

            public void setReplyUserId(int replyUserId) {
                this.replyUserId = replyUserId;
            }

            public boolean isLike() {
                return like;
            }

            public void setLike(boolean like) {
                this.like = like;
            }

            public int getItemType() {
                return itemType;
            }

            public void setItemType(int itemType) {
                this.itemType = itemType;
            }
        }

    }
}
