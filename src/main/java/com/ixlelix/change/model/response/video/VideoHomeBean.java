/*
 * Models a home feed as a list of DataBean rows. A row carries video fields (poster, name,
 * duration, channel, played count), block fields (type, title, url, internalTime) and a nested
 * ItemsBean list, all side by side. ItemsBean likewise combines user, post, price, channel and
 * video fields and holds its own ItemsBeanX list, giving three levels of nesting. Every member is
 * a stored field with a plain getter and setter, and nothing ties the meaningful fields to the
 * type or itemType values, so that choice rests with whoever reads a row.
 */
package com.ixlelix.change.model.response.video;

import java.util.List;

public class VideoHomeBean {
    /**
     * Null until setData runs. getData returns the stored reference, so list edits made through it
     * change this bean.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One feed row. Fields for different kinds of row share this class, so much of a given row may
     * be null, 0 or false.
     */
    public static class DataBean {
        private String poster;
        private String name;
        /**
         * duration is a double, while playedCount and the other counters are ints; both kinds
         * default to 0.
         */
        private double duration;
        private String channelName;
        private int itemType;
        private int playedCount;
        private String publishedAt;
        /**
         * pro is an int repeated at each nesting level under the same name, and no level reads
         * another level's value.
         */
        private int pro;
        /**
         * id is an Integer, unlike the int ids in the nested classes. It stays null when never
         * set, and unboxing it into an int throws NullPointerException in that case.
         */
        private Integer id;
        /**
         * demoUrl and url are separate strings; neither is derived from or checked against the
         * other.
         */
        private String demoUrl;
        private String channelAvatar;
        private int channelId;
        private String describes;
        /**
         * items is null until setItems runs, not an empty list, so iterating it needs a null
         * check.
         */
        private List<DataBean.ItemsBean> items;
        /**
         * type and itemType are two distinct ints on the same row, and this class defines no set
         * of allowed values for either.
         */
        private int type;
        private String title;
        private String url;
        /**
         * internalTime is an int with no unit fixed by this code, and it defaults to 0 like the
         * other ints.
         */
        private int internalTime;

        public String getPoster() {
            return poster;
        }

        /**
         * Stores the reference as given. An empty string is kept as it is and not turned into
         * null.
         */
        public void setPoster(String poster) {
            this.poster = poster;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getDuration() {
            return duration;
        }

        public void setDuration(double duration) {
            this.duration = duration;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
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

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            // Accepts null, which returns the id to its unset state.
            this.id = id;
        }

        public String getDemoUrl() {
            return demoUrl;
        }

        public void setDemoUrl(String demoUrl) {
            this.demoUrl = demoUrl;
        }

        public String getChannelAvatar() {
            return channelAvatar;
        }

        public void setChannelAvatar(String channelAvatar) {
            this.channelAvatar = channelAvatar;
        }

        public int getChannelId() {
            return channelId;
        }

        public void setChannelId(int channelId) {
            this.channelId = channelId;
        }

        public String getDescribes() {
            return describes;
        }

        public void setDescribes(String describes) {
            this.describes = describes;
        }

        public List<DataBean.ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<DataBean.ItemsBean> items) {
            // Replaces the whole list. The argument is stored without copying, so later edits to
            // it show through getItems.
            this.items = items;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getInternalTime() {
            return internalTime;
        }

        public void setInternalTime(int internalTime) {
            this.internalTime = internalTime;
        }

        /**
         * One entry in a row's items list. It gathers fields for people (avatar, nickname,
         * verified, levelImage), posts (body, likesCount, like), linked items (itemPoster,
         * itemTitle, itemType, itemId, itemDuration), goods prices, channels and videos in one
         * class, each independent of the rest.
         */
        public static class ItemsBean {
            private String photo;
            private String url;
            private boolean follow;
            /**
             * poster and photo are separate strings on this entry, alongside itemPoster and thumb.
             * Each image field is set on its own, with no fallback between them.
             */
            private String poster;
            private String avatar;
            private String nickname;
            /**
             * gemOwner and follow are booleans that default to false, so false also means the
             * value was never set.
             */
            private boolean gemOwner;
            /**
             * verified is an int while the flags around it are booleans, and no value range is
             * enforced.
             */
            private int verified;
            private int pro;
            private String levelImage;
            /**
             * createAt here and publishedAt further down are kept as raw strings with no parsing.
             */
            private String createAt;
            private String body;
            private String itemPoster;
            private String itemTitle;
            private String itemInfo;
            /**
             * setLike does not update likesCount, so the flag and the count stay in step only if
             * the caller sets both.
             */
            private int likesCount;
            private String itemChannel;
            private boolean like;
            /**
             * id and itemId are separate int fields, both 0 until set, and nothing keeps them
             * different or equal.
             */
            private int id;
            /**
             * itemType appears on DataBean, ItemsBean and ItemsBeanX as separate ints, and a child
             * does not inherit its parent's value.
             */
            private int itemType;
            private int itemId;
            /**
             * itemDuration and duration are both doubles on this class and are stored separately,
             * so setting one leaves the other at 0.
             */
            private double itemDuration;
            private String title;
            /**
             * proPrice and price are strings, so a caller must parse them before comparing or
             * computing.
             */
            private String proPrice;
            private String price;
            private String name;
            private String describes;
            /**
             * subscriptionsCount is an int counter, while channelType is a string that is not
             * checked against any fixed set.
             */
            private int subscriptionsCount;
            private String channelType;
            /**
             * channelAvatar, channelName and channelId repeat the channel fields of DataBean, but
             * each level holds its own value, and setting one does not change the other.
             */
            private String channelAvatar;
            private String channelName;
            private int channelId;
            private double duration;
            private int playedCount;
            private String publishedAt;
            private String thumb;
            /**
             * The nested list gives this entry its own children. It is null until setItems runs
             * and is returned by reference.
             */
            private List<DataBean.ItemsBean.ItemsBeanX> items;

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public boolean isFollow() {
                return follow;
            }

            public void setFollow(boolean follow) {
                this.follow = follow;
            }

            public String getPoster() {
                return poster;
            }

            public void setPoster(String poster) {
                this.poster = poster;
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

            public int getPro() {
                return pro;
            }

            public void setPro(int pro) {
                this.pro = pro;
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

            public String getBody() {
                return body;
            }

            public void setBody(String body) {
                this.body = body;
            }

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

            public int getLikesCount() {
                return likesCount;
            }

            public void setLikesCount(int likesCount) {
                this.likesCount = likesCount;
            }

            public String getItemChannel() {
                return itemChannel;
            }

            public void setItemChannel(String itemChannel) {
                this.itemChannel = itemChannel;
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

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getProPrice() {
                return proPrice;
            }

            public void setProPrice(String proPrice) {
                this.proPrice = proPrice;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDescribes() {
                return describes;
            }

            public void setDescribes(String describes) {
                this.describes = describes;
            }

            public int getSubscriptionsCount() {
                return subscriptionsCount;
            }

            public void setSubscriptionsCount(int subscriptionsCount) {
                this.subscriptionsCount = subscriptionsCount;
            }

            public String getChannelType() {
                return channelType;
            }

            public void setChannelType(String channelType) {
                this.channelType = channelType;
            }

            public String getChannelAvatar() {
                return channelAvatar;
            }

            public void setChannelAvatar(String channelAvatar) {
                this.channelAvatar = channelAvatar;
            }

            public String getChannelName() {
                return channelName;
            }

            public void setChannelName(String channelName) {
                this.channelName = channelName;
            }

            public int getChannelId() {
                return channelId;
            }

            public void setChannelId(int channelId) {
                this.channelId = channelId;
            }

            public double getDuration() {
                return duration;
            }

            public void setDuration(double duration) {
                this.duration = duration;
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

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public List<DataBean.ItemsBean.ItemsBeanX> getItems() {
                return items;
            }

            /**
             * Stores the list reference as given; passing null clears it.
             */
            public void setItems(List<DataBean.ItemsBean.ItemsBeanX> items) {
                this.items = items;
            }

            /**
             * The third level of nesting: a compact video entry with poster, itemType, duration,
             * playedCount, pro, name, channelName and an int id, all null, 0 or 0.0 until set.
             */
            public static class ItemsBeanX {
                private String poster;
                private int itemType;
                /**
                 * duration is a double and playedCount an int, matching the types used for the
                 * same names in the outer classes.
                 */
                private double duration;
                private int playedCount;
                private int pro;
                private String name;
                private String channelName;
                /**
                 * An int id, so it reads 0 when unset, unlike DataBean, whose Integer id reads
                 * null.
                 */
                private int id;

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

                public int getPlayedCount() {
                    return playedCount;
                }

                public void setPlayedCount(int playedCount) {
                    this.playedCount = playedCount;
                }

                public int getPro() {
                    return pro;
                }

                public void setPro(int pro) {
                    this.pro = pro;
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

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }
            }

        }
    }

}
