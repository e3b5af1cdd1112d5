/*
 * Holds a product review response as a tree of plain objects. An outer envelope carries code,
 * message, obscure and taskMessage around a DataBean. The DataBean carries a total, a list of
 * review items and a list of tags, and each review item carries its own list of comment entries.
 * Every class only stores and returns values, with no validation, copying or cross-checking, so
 * counters such as total or commentCount are never kept in step with list sizes. Each level is a
 * static nested class marked @Keep, so its class and member names survive code shrinking and it
 * can be built without an outer instance.
 */
package com.ixlelix.change.model.response.evaluation;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 商品评论
 */
@Keep
public class GoodsEvaluationBean {

    /**
     * Primitive int, so a response that never sets it reads as 0; callers cannot tell a missing
     * code from an explicit zero.
     */
    private int code;
    /**
     * Null until set, so a chained read such as getData().getItems() needs a null check on the
     * result of getData() first.
     */
    private DataBean data;
    private String message;
    /**
     * Primitive boolean, so it is false whenever it was never set.
     */
    private boolean obscure;
    /**
     * Declared as Object, so its concrete type is whatever was stored; check it with instanceof
     * before casting, and expect null when unset.
     */
    private Object taskMessage;

    public int getCode() {
        return code;
    }

    /**
     * Returns the stored DataBean itself, so changes made through the result change this envelope
     * too.
     */
    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isObscure() {
        return obscure;
    }

    public Object getTaskMessage() {
        return taskMessage;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setObscure(boolean obscure) {
        this.obscure = obscure;
    }

    /**
     * Accepts any object or null with no type check; the getter hands back exactly this reference.
     */
    public void setTaskMessage(Object taskMessage) {
        this.taskMessage = taskMessage;
    }

    /**
     * Payload level holding total plus the items and tags lists. Because it is static, it keeps no
     * reference to an enclosing GoodsEvaluationBean.
     */
    @Keep
    public static class DataBean {

        /**
         * Stored independently of items: nothing here makes it equal items.size(). For example,
         * total 35 with an items list of 10 elements is a state this class accepts unchanged.
         */
        private int total;
        /**
         * Null when unset, which differs from an empty list, so a loop over getItems() needs a
         * null guard.
         */
        private List<ItemsBean> items;
        /**
         * Same null-versus-empty rule as items; no tag is checked against any review item.
         */
        private List<TagsBean> tags;

        public int getTotal() {
            return total;
        }

        /**
         * Returns the list held in the field rather than a copy, so adding or removing elements
         * through the result changes this bean.
         */
        public List<ItemsBean> getItems() {
            return items;
        }

        public List<TagsBean> getTags() {
            return tags;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Stores the caller's list reference as given, so later changes the caller makes to that
         * list also appear through getItems().
         */
        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public void setTags(List<TagsBean> tags) {
            this.tags = tags;
        }

        /**
         * One element of items, mixing strings, ints, flags and a nested comments list. Primitive
         * fields read as 0 or false and reference fields as null whenever a value was never set.
         */
        @Keep
        public static class ItemsBean {
            private String avatar;
            /**
             * Not derived from comments: setting or changing the comments list leaves this count
             * as it was, so the two can differ, e.g. 12 here with 3 list elements.
             */
            private int commentCount;
            private String content;
            /**
             * A long, so it can hold values past the int range; this class fixes no unit for it.
             */
            private long createdAt;
            /**
             * Typed as Object and null when unset; any non-null value must be type-checked before
             * use.
             */
            private Object deletedAt;
            private int favoritesCount;
            /**
             * Primitive boolean, false when unset.
             */
            private boolean gemOwner;
            /**
             * The int identifiers below all default to 0, so an unset id cannot be told apart from
             * an id of 0.
             */
            private int goodsOrderItemId;
            private int id;
            private int index;
            private int level;
            private String levelImage;
            private boolean like;
            private String nickname;
            /**
             * A single String, not a list; this class does no splitting of it into separate
             * values.
             */
            private String pictures;
            private int pro;
            private int skuId;
            private String specInfo;
            private int spuId;
            private int totalScore;
            private int userId;
            private int verified;
            /**
             * Null when unset, as opposed to an empty list; commentCount is not updated when this
             * list changes.
             */
            private List<CommentsBean> comments;

            public String getAvatar() {
                return avatar;
            }

            public int getCommentCount() {
                return commentCount;
            }

            public String getContent() {
                return content;
            }

            public long getCreatedAt() {
                return createdAt;
            }

            public Object getDeletedAt() {
                return deletedAt;
            }

            public int getFavoritesCount() {
                return favoritesCount;
            }

            public boolean isGemOwner() {
                return gemOwner;
            }

            public int getGoodsOrderItemId() {
                return goodsOrderItemId;
            }

            public int getId() {
                return id;
            }

            public int getIndex() {
                return index;
            }

            public int getLevel() {
                return level;
            }

            public String getLevelImage() {
                return levelImage;
            }

            public boolean isLike() {
                return like;
            }

            public String getNickname() {
                return nickname;
            }

            public String getPictures() {
                return pictures;
            }

            public int getPro() {
                return pro;
            }

            public int getSkuId() {
                return skuId;
            }

            public String getSpecInfo() {
                return specInfo;
            }

            public int getSpuId() {
                return spuId;
            }

            public int getTotalScore() {
                return totalScore;
            }

            public int getUserId() {
                return userId;
            }

            public int getVerified() {
                return verified;
            }

            /**
             * Returns the live list, not a copy, so edits through it change this item's comments.
             */
            public List<CommentsBean> getComments() {
                return comments;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setCommentCount(int commentCount) {
                this.commentCount = commentCount;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreatedAt(long createdAt) {
                this.createdAt = createdAt;
            }

            public void setDeletedAt(Object deletedAt) {
                this.deletedAt = deletedAt;
            }

            public void setFavoritesCount(int favoritesCount) {
                this.favoritesCount = favoritesCount;
            }

            public void setGemOwner(boolean gemOwner) {
                this.gemOwner = gemOwner;
            }

            public void setGoodsOrderItemId(int goodsOrderItemId) {
                this.goodsOrderItemId = goodsOrderItemId;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public void setLevelImage(String levelImage) {
                this.levelImage = levelImage;
            }

            /**
             * Only changes the flag; no counter on this item is adjusted alongside it.
             */
            public void setLike(boolean like) {
                this.like = like;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setPictures(String pictures) {
                this.pictures = pictures;
            }

            public void setPro(int pro) {
                this.pro = pro;
            }

            public void setSkuId(int skuId) {
                this.skuId = skuId;
            }

            public void setSpecInfo(String specInfo) {
                this.specInfo = specInfo;
            }

            public void setSpuId(int spuId) {
                this.spuId = spuId;
            }

            public void setTotalScore(int totalScore) {
                this.totalScore = totalScore;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public void setVerified(int verified) {
                this.verified = verified;
            }

            /**
             * Keeps the given list reference, and commentCount stays as it was.
             */
            public void setComments(List<CommentsBean> comments) {
                this.comments = comments;
            }

            /**
             * One element of an item's comments list. parentId, rootId and replyUserId are plain
             * ints and children is an untyped Object, so this class builds no reply tree of its
             * own.
             */
            @Keep
            public static class CommentsBean {
                private String avatar;
                private String body;
                /**
                 * Declared as Object rather than a list of CommentsBean, so callers must check its
                 * type before treating it as a collection.
                 */
                private Object children;
                /**
                 * Named createAt here, while ItemsBean uses createdAt, so the getter is
                 * getCreateAt and code moving between the two classes must use each class's own
                 * name.
                 */
                private long createAt;
                private Object deletedAt;
                private int dislikesCount;
                private boolean gemOwner;
                private int id;
                private String itemChannel;
                private int itemDuration;
                /**
                 * itemExtras and itemInfo are kept as raw Strings; nothing in this class parses
                 * them.
                 */
                private String itemExtras;
                private int itemId;
                private String itemInfo;
                private String itemPoster;
                /**
                 * Typed as Object, unlike the int pro below; the two are stored separately and
                 * never compared.
                 */
                private Object itemPro;
                private String itemTitle;
                private int itemType;
                private int level;
                private String levelImage;
                /**
                 * The like flag and likesCount are independent fields with no logic tying them
                 * together.
                 */
                private boolean like;
                private int likesCount;
                private String nickname;
                /**
                 * parentId, rootId and replyUserId all default to 0 when unset, and this class
                 * never links comments through them.
                 */
                private int parentId;
                private int pro;
                private int repliesCount;
                private String replyAvatar;
                private String replyNickname;
                private int replyUserId;
                private int rootId;
                private int userId;
                private int verified;

                public String getAvatar() {
                    return avatar;
                }

                public String getBody() {
                    return body;
                }

                public Object getChildren() {
                    return children;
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

                public String getItemChannel() {
                    return itemChannel;
                }

                public int getItemDuration() {
                    return itemDuration;
                }

                public String getItemExtras() {
                    return itemExtras;
                }

                public int getItemId() {
                    return itemId;
                }

                public String getItemInfo() {
                    return itemInfo;
                }

                public String getItemPoster() {
                    return itemPoster;
                }

                public Object getItemPro() {
                    return itemPro;
                }

                public String getItemTitle() {
                    return itemTitle;
                }

                public int getItemType() {
                    return itemType;
                }

                public int getLevel() {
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

                public int getUserId() {
                    return userId;
                }

                public int getVerified() {
                    return verified;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public void setBody(String body) {
                    this.body = body;
                }

                public void setChildren(Object children) {
                    this.children = children;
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

                public void setItemChannel(String itemChannel) {
                    this.itemChannel = itemChannel;
                }

                public void setItemDuration(int itemDuration) {
                    this.itemDuration = itemDuration;
                }

                public void setItemExtras(String itemExtras) {
                    this.itemExtras = itemExtras;
                }

                public void setItemId(int itemId) {
                    this.itemId = itemId;
                }

                public void setItemInfo(String itemInfo) {
                    this.itemInfo = itemInfo;
                }

                public void setItemPoster(String itemPoster) {
                    this.itemPoster = itemPoster;
                }

                public void setItemPro(Object itemPro) {
                    this.itemPro = itemPro;
                }

                public void setItemTitle(String itemTitle) {
                    this.itemTitle = itemTitle;
                }

                public void setItemType(int itemType) {
                    this.itemType = itemType;
                }

                public void setLevel(int level) {
                    this.level = level;
                }

                public void setLevelImage(String levelImage) {
                    this.levelImage = levelImage;
                }

                /**
                 * Sets only the flag, leaving likesCount unchanged, so code that toggles a like
                 * must update the count itself.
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

                public void setUserId(int userId) {
                    this.userId = userId;
                }

                public void setVerified(int verified) {
                    this.verified = verified;
                }
            }
        }

        /**
         * One element of the tags list, with an int id, a name and num.
         */
        @Keep
        public static class TagsBean {
            private int id;
            private String name;
            /**
             * Stored as text, not an int. Reading it as a number needs a parse such as
             * Integer.parseInt, which throws NumberFormatException for non-digit text or for null.
             */
            private String num;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getNum() {
                return num;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNum(String num) {
                this.num = num;
            }
        }
    }
}
