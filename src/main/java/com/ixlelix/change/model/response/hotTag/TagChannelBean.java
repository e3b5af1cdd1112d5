/*
 * Models a response envelope whose data is a list of entries, each carrying its own list of
 * ItemsBean content entries. Reading goes through getData, then each DataBean's getItems; both
 * lists are null until set and are shared with the caller, not copied. Unlike HotTagDesBean, these
 * classes are not Serializable, and the items sit one level under each entry rather than under
 * sections.
 */
package com.ixlelix.change.model.response.hotTag;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class TagChannelBean {

    /**
     * code and obscure are primitives, so a missing value reads 0 or false, the same as an
     * explicit 0 or false.
     */
    private int code;
    private String message;
    private boolean obscure;
    /**
     * data is a List here, while HotTagDesBean.data is a single object, so code that handles both
     * envelopes cannot share one accessor path.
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

    /**
     * Returns the stored list, which is null when never set and empty when set to an empty list,
     * so loops should check for null first.
     */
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

    /**
     * Each DataBean is one element of data, holding avatar, name, describes, follow,
     * subscriptionsCount and related fields, with its own child entries in items.
     */
    @Keep
    public static class DataBean {

        private String avatar;
        private int channelType;
        private String describes;
        private boolean follow;
        private int id;
        private String name;
        private long publishedAt;
        /**
         * subscriptionsCount is an int, so it tops out at 2,147,483,647 and reads 0 when absent.
         */
        private int subscriptionsCount;
        /**
         * Null until set. Each element is an ItemsBean whose fields match TagVideoBean.DataBean
         * one for one, but the two are distinct types with no conversion between them here.
         */
        private List<ItemsBean> items;

        public String getAvatar() {
            return avatar;
        }

        public int getChannelType() {
            return channelType;
        }

        public String getDescribes() {
            return describes;
        }

        /**
         * Uses the is prefix for the primitive boolean, and follow is false when never set.
         */
        public boolean isFollow() {
            return follow;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public long getPublishedAt() {
            return publishedAt;
        }

        public int getSubscriptionsCount() {
            return subscriptionsCount;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setChannelType(int channelType) {
            this.channelType = channelType;
        }

        public void setDescribes(String describes) {
            this.describes = describes;
        }

        public void setFollow(boolean follow) {
            this.follow = follow;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPublishedAt(long publishedAt) {
            this.publishedAt = publishedAt;
        }

        public void setSubscriptionsCount(int subscriptionsCount) {
            this.subscriptionsCount = subscriptionsCount;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * ItemsBean holds one content entry with fifteen fields. It lacks the avatar, channelType,
         * follow and items fields of HotTagDesBean's ItemsBean, so it never nests further.
         */
        @Keep
        public static class ItemsBean {

            private String channelAvatar;
            private int channelId;
            private String channelName;
            private String demoUrl;
            private String describes;
            /**
             * duration is a double and keeps fractions, so showing whole units needs explicit
             * rounding: an (int) cast of 59.6 gives 59.
             */
            private double duration;
            private int id;
            private int itemType;
            private String name;
            private int playedCount;
            private String poster;
            private int pro;
            /**
             * A long holds values past the int limit, and storing it in an int needs a cast that
             * wraps large values.
             */
            private long publishedAt;
            private String randomId;
            private String url;

            public String getChannelAvatar() {
                return channelAvatar;
            }

            public int getChannelId() {
                return channelId;
            }

            public String getChannelName() {
                return channelName;
            }

            public String getDemoUrl() {
                return demoUrl;
            }

            public String getDescribes() {
                return describes;
            }

            public double getDuration() {
                return duration;
            }

            public int getId() {
                return id;
            }

            public int getItemType() {
                return itemType;
            }

            public String getName() {
                return name;
            }

            public int getPlayedCount() {
                return playedCount;
            }

            public String getPoster() {
                return poster;
            }

            public int getPro() {
                return pro;
            }

            public long getPublishedAt() {
                return publishedAt;
            }

            public String getRandomId() {
                return randomId;
            }

            public String getUrl() {
                return url;
            }

            public void setChannelAvatar(String channelAvatar) {
                this.channelAvatar = channelAvatar;
            }

            public void setChannelId(int channelId) {
                this.channelId = channelId;
            }

            public void setChannelName(String channelName) {
                this.channelName = channelName;
            }

            public void setDemoUrl(String demoUrl) {
                this.demoUrl = demoUrl;
            }

            public void setDescribes(String describes) {
                this.describes = describes;
            }

            public void setDuration(double duration) {
                this.duration = duration;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setItemType(int itemType) {
                this.itemType = itemType;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPlayedCount(int playedCount) {
                this.playedCount = playedCount;
            }

            public void setPoster(String poster) {
                this.poster = poster;
            }

            public void setPro(int pro) {
                this.pro = pro;
            }

            public void setPublishedAt(long publishedAt) {
                this.publishedAt = publishedAt;
            }

            public void setRandomId(String randomId) {
                this.randomId = randomId;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
