/*
 * Holds a three-level list: outer data records, each with its own items list, and each item with a
 * further items list of ItemsBeanX. Every level is a plain JavaBean with no logic, so values are
 * stored and returned exactly as set. Lists are neither created nor copied, and any list left
 * unset reads as null. The two item levels carry overlapping fields under the same names but are
 * distinct classes.
 */
package com.ixlelix.change.model.response.channel;

import java.util.List;

public class CommChannelListBean {
    /**
     * Null until setData is called, and getData returns the stored list itself, so callers
     * iterating it must check for null first.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * follow and hasNew are independent booleans that default to false. Nothing here ties
         * hasNew to the contents of items.
         */
        private boolean follow;
        private boolean hasNew;
        private String avatar;
        private String name;
        private String describes;
        /**
         * subscriptionsCount is a stored int, not derived from anything in the bean, and setFollow
         * does not change it.
         */
        private int subscriptionsCount;
        private int id;
        /**
         * Outer records hold ItemsBean objects, and each of those holds its own list of
         * ItemsBeanX. A full walk therefore needs two nested loops, with a null check at each
         * level.
         */
        private List<DataBean.ItemsBean> items;
        /**
         * type is an int while channelType is a String on the same record. They are separate
         * fields, and setting one leaves the other unchanged.
         */
        private int type;
        private String title;
        /**
         * Held as a String here, whereas CommonChannelBean keeps a field of the same name as an
         * int, so values cannot be moved between the two without conversion.
         */
        private String channelType;

        public boolean isFollow() {
            return follow;
        }

        public void setFollow(boolean follow) {
            this.follow = follow;
        }

        public boolean isHasNew() {
            return hasNew;
        }

        public void setHasNew(boolean hasNew) {
            this.hasNew = hasNew;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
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

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public List<DataBean.ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<DataBean.ItemsBean> items) {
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

        public String getChannelType() {
            return channelType;
        }

        public void setChannelType(String channelType) {
            this.channelType = channelType;
        }

        /**
         * Carries its own per-item fields and also a nested items list, so one entry can contain
         * further entries. Nothing in this class enforces which of those fields are filled.
         */
        public static class ItemsBean {
            private int itemType;
            private String name;
            private int pro;
            private String poster;
            /**
             * duration is a double and playedCount is an int. Neither is range checked, so
             * negative or fractional values are kept as given.
             */
            private double duration;
            private int playedCount;
            private String publishedAt;
            private String describes;
            private String avatar;
            private boolean follow;
            private int id;
            /**
             * Inner list of ItemsBeanX, null until setItems is called and returned without
             * copying.
             */
            private List<DataBean.ItemsBean.ItemsBeanX> items;
            private String title;
            /**
             * learnNum, proPrice and price are Strings, so any numeric use such as sums or
             * comparisons needs parsing by the caller. That caller must also handle a null or
             * empty value.
             */
            private String learnNum;
            private String proPrice;
            private String price;
            /**
             * channelName sits on ItemsBean but not on ItemsBeanX, so inner entries carry no
             * channel name of their own.
             */
            private String channelName;

            public int getItemType() {
                return itemType;
            }

            public void setItemType(int itemType) {
                this.itemType = itemType;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getPro() {
                return pro;
            }

            public void setPro(int pro) {
                this.pro = pro;
            }

            public String getPoster() {
                return poster;
            }

            public void setPoster(String poster) {
                this.poster = poster;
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

            public String getDescribes() {
                return describes;
            }

            public void setDescribes(String describes) {
                this.describes = describes;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public boolean isFollow() {
                return follow;
            }

            public void setFollow(boolean follow) {
                this.follow = follow;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public List<DataBean.ItemsBean.ItemsBeanX> getItems() {
                return items;
            }

            public void setItems(List<DataBean.ItemsBean.ItemsBeanX> items) {
                this.items = items;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getLearnNum() {
                return learnNum;
            }

            public void setLearnNum(String learnNum) {
                this.learnNum = learnNum;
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

            public String getChannelName() {
                return channelName;
            }

            public void setChannelName(String channelName) {
                this.channelName = channelName;
            }

            /**
             * Holds a subset of ItemsBean's fields with the same names and types, and has no items
             * list, so nesting stops at this level. Because it is a separate class, it cannot be
             * stored in an ItemsBean list, or the reverse.
             */
            public static class ItemsBeanX {
                private int itemType;
                private String name;
                private int pro;
                private String poster;
                private double duration;
                private int playedCount;
                private String publishedAt;
                private String describes;
                /**
                 * An int id defaults to 0 when unset, which is indistinguishable here from a real
                 * id of 0.
                 */
                private int id;

                public int getItemType() {
                    return itemType;
                }

                public void setItemType(int itemType) {
                    this.itemType = itemType;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getPro() {
                    return pro;
                }

                public void setPro(int pro) {
                    this.pro = pro;
                }

                public String getPoster() {
                    return poster;
                }

                public void setPoster(String poster) {
                    this.poster = poster;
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

                public String getDescribes() {
                    return describes;
                }

                public void setDescribes(String describes) {
                    this.describes = describes;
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
