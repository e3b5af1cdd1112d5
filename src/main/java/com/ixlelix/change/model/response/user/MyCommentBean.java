/*
 * Holds a reply with a status code, a message, a flag and a list of DataBean entries; each entry
 * describes one comment, with its text, the item it belongs to, any reply text and counters. The
 * fields carry no name annotations, so a mapper that binds by field name depends on these exact
 * identifiers. Renaming one would silently drop that value.
 */
package com.ixlelix.change.model.response.user;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class MyCommentBean {
    private int code;
    private String message;
    private boolean obscure;
    /**
     * Null when the key is absent and empty for an empty array; handle both before iterating.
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

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Keep
    public static class DataBean {
        private String body;
        /**
         * A long rather than an int: a 13-digit number such as 1000000000000 exceeds the int limit
         * of 2147483647 but fits here.
         */
        private long createAt;
        private int id;
        private int itemId;
        private String itemTitle;
        private int itemType;
        private int likesCount;
        /**
         * Typed Object while rootId is an int, so it may hold null or any JSON shape and must be
         * type-checked before use. No code here links it to rootId.
         */
        private Object parentId;
        private String replyBody;
        private int rootId;
        private int userId;

        public String getBody() {
            return body;
        }

        public long getCreateAt() {
            return createAt;
        }

        public int getId() {
            return id;
        }

        public int getItemId() {
            return itemId;
        }

        public String getItemTitle() {
            return itemTitle;
        }

        public int getItemType() {
            return itemType;
        }

        public int getLikesCount() {
            return likesCount;
        }

        public Object getParentId() {
            return parentId;
        }

        public String getReplyBody() {
            return replyBody;
        }

        public int getRootId() {
            return rootId;
        }

        public int getUserId() {
            return userId;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setCreateAt(long createAt) {
            this.createAt = createAt;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public void setItemTitle(String itemTitle) {
            this.itemTitle = itemTitle;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public void setLikesCount(int likesCount) {
            this.likesCount = likesCount;
        }

        public void setParentId(Object parentId) {
            this.parentId = parentId;
        }

        public void setReplyBody(String replyBody) {
            this.replyBody = replyBody;
        }

        public void setRootId(int rootId) {
            this.rootId = rootId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
