/*
 * Models a nested response: an envelope with code, message and obscure wraps one DataBean, whose
 * sections each hold a list of ItemsBean, and each ItemsBean may hold a further list of
 * ItemsBeanX. Readers walk it top down through getData, getSections and the two getItems calls,
 * and any step may return null because nothing fills defaults. Every class is Serializable and
 * static nested, so the tree goes through Java serialization without capturing outer instances, as
 * long as the list instances are serializable too. Only setters change state, and nothing is
 * validated or copied.
 */
package com.ixlelix.change.model.response.hotTag;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class HotTagDesBean implements Serializable {

    /**
     * code is a primitive int, so a response without it leaves 0, which cannot be told apart from
     * a real 0. obscure likewise defaults to false.
     */
    private int code;
    private String message;
    private boolean obscure;
    /**
     * data is a single object, not a list, and it is null until setData runs, so
     * getData().getSections() needs a null check first.
     */
    private DataBean data;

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
     * Returns the stored DataBean itself, so edits made through it change this envelope's tree.
     */
    public DataBean getData() {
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

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean is the one payload under the envelope: a thumb and a title, plus the ordered
     * sections list that holds all item content.
     */
    @Keep
    public static class DataBean implements Serializable {

        private String thumb;
        private String title;
        /**
         * Null until set. An empty list and a null list are different states, and code that loops
         * over getSections() must handle both.
         */
        private List<SectionsBean> sections;

        public String getThumb() {
            return thumb;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Returns the list reference as stored, so callers share it with this object rather than
         * getting a copy.
         */
        public List<SectionsBean> getSections() {
            return sections;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setSections(List<SectionsBean> sections) {
            this.sections = sections;
        }

        /**
         * SectionsBean pairs section-level fields (internalTime, title, type, url) with its own
         * list of ItemsBean.
         */
        @Keep
        public static class SectionsBean implements Serializable {

            /**
             * internalTime and type are primitive ints, so they read 0 when unset. The Integer
             * internalTime in HomeUiEntity reads null instead.
             */
            private int internalTime;
            private String title;
            private int type;
            private String url;
            /**
             * Each ItemsBean here may carry its own nested items list, so the tree under one
             * section is at most two levels of items deep.
             */
            private List<ItemsBean> items;

            public int getInternalTime() {
                return internalTime;
            }

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }

            public List<ItemsBean> getItems() {
                return items;
            }

            public void setInternalTime(int internalTime) {
                this.internalTime = internalTime;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }

            /**
             * ItemsBean holds one entry's channel, media and counter fields plus an optional child
             * list of ItemsBeanX. Besides that list, it has four fields that ItemsBeanX lacks:
             * avatar, channelType, describes and follow.
             */
            @Keep
            public static class ItemsBean implements Serializable {

                private String avatar;
                private String channelAvatar;
                private int channelId;
                private String channelName;
                private int channelType;
                private String demoUrl;
                private String describes;
                /**
                 * duration is a double, so it holds floating-point values. Comparing two durations
                 * with == can fail, for example 0.1 + 0.2 against 0.3.
                 */
                private double duration;
                private boolean follow;
                private int id;
                private int itemType;
                private String name;
                /**
                 * playedCount is an int, so it holds at most 2,147,483,647, and a larger number
                 * cannot be stored in it.
                 */
                private int playedCount;
                private String poster;
                private int pro;
                /**
                 * publishedAt is a long, so it keeps values above the int limit of 2,147,483,647,
                 * such as 1,000,000,000,000, without overflow.
                 */
                private long publishedAt;
                private String randomId;
                private String url;
                /**
                 * Null when the entry has no children. ItemsBeanX has no items field of its own,
                 * so walking the tree stops at this list.
                 */
                private List<ItemsBeanX> items;

                public String getAvatar() {
                    return avatar;
                }

                public String getChannelAvatar() {
                    return channelAvatar;
                }

                public int getChannelId() {
                    return channelId;
                }

                public String getChannelName() {
                    return channelName;
                }

                public int getChannelType() {
                    return channelType;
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

                /**
                 * The primitive boolean getter uses the is prefix (isFollow), the JavaBeans form
                 * for boolean properties, so property-based tools map it to follow.
                 */
                public boolean isFollow() {
                    return follow;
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

                /**
                 * Returns the child list as stored and shared with this object, or null when it
                 * was never set.
                 */
                public List<ItemsBeanX> getItems() {
                    return items;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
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

                public void setChannelType(int channelType) {
                    this.channelType = channelType;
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

                public void setFollow(boolean follow) {
                    this.follow = follow;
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

                /**
                 * Replaces the whole child list by reference, so later edits to the passed list
                 * show through getItems.
                 */
                public void setItems(List<ItemsBeanX> items) {
                    this.items = items;
                }

                /**
                 * ItemsBeanX is the innermost level. It has its parent ItemsBean's fields minus
                 * avatar, channelType, describes, follow and the child list, so it ends the
                 * nesting.
                 */
                @Keep
                public static class ItemsBeanX implements Serializable {

                    private String channelAvatar;
                    private int channelId;
                    private String channelName;
                    private String demoUrl;
                    /**
                     * This is the same double duration as at the parent level. Converting it to
                     * whole units with an (int) cast drops the fraction, so 12.9 becomes 12.
                     */
                    private double duration;
                    private int id;
                    private int itemType;
                    private String name;
                    private int playedCount;
                    private String poster;
                    private int pro;
                    /**
                     * A long like the parent's publishedAt, so narrowing it to int would wrap
                     * values above 2,147,483,647.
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
    }
}
