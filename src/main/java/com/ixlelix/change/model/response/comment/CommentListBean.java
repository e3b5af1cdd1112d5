/*
 * Carries a list of DataBean records, each a flat set of Strings, ints, booleans and one double
 * with plain accessors. The item-prefixed fields sit in the same record as the rest rather than in
 * a nested object, so rows that share an item each repeat those values. No accessor validates,
 * converts or copies anything. Numeric fields keep whatever raw values they were given, and unset
 * Strings stay null.
 */
package com.ixlelix.change.model.response.comment;

import java.util.List;

public class CommentListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Unset primitive fields read as 0 or false and unset Strings read as null. For example, a
     * record whose likesCount was never set reports 0, which cannot be told apart from a real
     * zero.
     */
    public static class DataBean {
        private String levelImage;
        private String avatar;
        private String nickname;
        private String createAt;
        /**
         * likeType, itemType, pro, verified and itemPro are plain ints with no named constants
         * here, so their meaning rests on the code that sets and reads them.
         */
        private int likeType;
        private int itemType;
        private String itemUserAvatar;
        private String itemUserName;
        private String itemExtra;
        /**
         * Stored as a double, so a fractional value such as 12.5 is kept whole, unlike in the int
         * fields around it.
         */
        private double itemDuration;
        private String itemTitle;
        private String itemDescribes;
        private String itemPoster;
        private String body;
        private String itemChannel;
        private String itemInfo;
        /**
         * gemOwner and like are primitive booleans read through is-prefixed getters, and a value
         * that was never set reads as false.
         */
        private boolean gemOwner;
        private int pro;
        /**
         * verified is an int rather than a boolean, so it can hold values other than 0 and 1, and
         * setVerified accepts any of them.
         */
        private int verified;
        private int itemId;
        /**
         * rootId is a String while id and itemId are ints, so comparing rootId with an id needs a
         * conversion, for example Integer.toString(getId()).equals(getRootId()).
         */
        private String rootId;
        /**
         * likesCount is independent of like: calling setLike(true) leaves likesCount unchanged, so
         * a caller that shows both must update each one.
         */
        private int likesCount;
        private int itemPro;
        private boolean like;
        private int id;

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

        public String getCreateAt() {
            return createAt;
        }

        public void setCreateAt(String createAt) {
            this.createAt = createAt;
        }

        public int getLikeType() {
            return likeType;
        }

        public void setLikeType(int likeType) {
            this.likeType = likeType;
        }

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public String getItemUserAvatar() {
            return itemUserAvatar;
        }

        public void setItemUserAvatar(String itemUserAvatar) {
            this.itemUserAvatar = itemUserAvatar;
        }

        public String getItemUserName() {
            return itemUserName;
        }

        public void setItemUserName(String itemUserName) {
            this.itemUserName = itemUserName;
        }

        public String getItemExtra() {
            return itemExtra;
        }

        public void setItemExtra(String itemExtra) {
            this.itemExtra = itemExtra;
        }

        public double getItemDuration() {
            return itemDuration;
        }

        public void setItemDuration(double itemDuration) {
            this.itemDuration = itemDuration;
        }

        public String getItemTitle() {
            return itemTitle;
        }

        public void setItemTitle(String itemTitle) {
            this.itemTitle = itemTitle;
        }

        public String getItemDescribes() {
            return itemDescribes;
        }

        public void setItemDescribes(String itemDescribes) {
            this.itemDescribes = itemDescribes;
        }

        public String getItemPoster() {
            return itemPoster;
        }

        public void setItemPoster(String itemPoster) {
            this.itemPoster = itemPoster;
        }

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public String getItemChannel() {
            return itemChannel;
        }

        public void setItemChannel(String itemChannel) {
            this.itemChannel = itemChannel;
        }

        public String getItemInfo() {
            return itemInfo;
        }

        public void setItemInfo(String itemInfo) {
            this.itemInfo = itemInfo;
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

        public int getItemId() {
            return itemId;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public String getRootId() {
            return rootId;
        }

        public void setRootId(String rootId) {
            this.rootId = rootId;
        }

        public int getLikesCount() {
            return likesCount;
        }

        public void setLikesCount(int likesCount) {
            this.likesCount = likesCount;
        }

        public int getItemPro() {
            return itemPro;
        }

        public void setItemPro(int itemPro) {
            this.itemPro = itemPro;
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

        /**
         * Like every setter in this record, it overwrites the field with no range check, so zero
         * or negative ids are stored as given.
         */
        public void setId(int id) {
            this.id = id;
        }
    }

}
