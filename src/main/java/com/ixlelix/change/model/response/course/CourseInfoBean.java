/*
 * Holds a single-course detail response, using the same envelope of code, data, message and
 * obscure as the other course responses. Its data part carries the course's own fields, its
 * channel, share texts and three lists: coupons, events and videos. Each accessor only reads or
 * replaces one field, and nothing is validated, derived or copied. A list returned by a getter is
 * the very object stored in the bean, so changes to it show through. Each nested class implements
 * Serializable, so the tree can go through Java serialization as long as the Object-typed second
 * fields hold serializable values.
 */
package com.ixlelix.change.model.response.course;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class CourseInfoBean implements Serializable {

    /**
     * Read as a plain int with no meaning attached here; callers interpret it before trusting
     * data.
     */
    private int code;
    /**
     * Null until set, so getData() can return null even when code and message are present.
     */
    private DataBean data;
    private String message;
    private boolean obscure;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isObscure() {
        return obscure;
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
     * Course detail payload. Primitive fields default to 0, false or 0.0 when never set, so a zero
     * price or id cannot be told apart from an absent one.
     */
    @Keep
    public static class DataBean implements Serializable {

        /**
         * Primitive flag read through isBought(), following the JavaBeans is- naming for booleans;
         * it defaults to false.
         */
        private boolean bought;
        private String channelAvatar;
        private String channelDescribes;
        private int channelId;
        /**
         * Its getter is isChannelIsFollow(), formed by adding "is" to the capitalised field name.
         * Renaming either the field or the accessor breaks the pairing that JavaBeans-style tools
         * rely on.
         */
        private boolean channelIsFollow;
        private String channelName;
        private int commentNum;
        /**
         * demoUrl and descUrl are kept as raw Strings; no URL parsing or check is done here.
         */
        private String demoUrl;
        private String descUrl;
        private String describes;
        private int id;
        private int learnNum;
        private String poster;
        /**
         * Stored as a double here, while CourseBean.DataBean.ItemsBean and CourseEntity keep
         * prices as Strings, so moving a value between them needs conversion. For example,
         * Double.parseDouble("9.9") gives 9.9, and String.valueOf(9.9) gives back "9.9".
         */
        private double price;
        private String proButton;
        private String proInfo;
        private double proPrice;
        /**
         * publishedAt and updatedAt are long rather than int, so values above 2147483647 fit
         * without overflow; their unit is not fixed here.
         */
        private long publishedAt;
        private String randomId;
        /**
         * Each share field is an independent String, null until set, and none is derived from
         * title or describes.
         */
        private String shareBanner;
        private String shareButton;
        private String shareDescribes;
        private String shareEvent;
        private String shareMini;
        private String shareThumb;
        private String shareTitle;
        private String shareUrl;
        /**
         * An int carried as given; nothing in this class sorts courses or videos by it.
         */
        private int sortedIndex;
        private String thumb;
        private String title;
        private long updatedAt;
        /**
         * An integer state kept as received; this class defines no constants for its values.
         */
        private int userProState;
        /**
         * The three lists stay null unless set, and an empty list is distinct from null, so
         * callers need to check both before iterating.
         */
        private List<CouponsBean> coupons;
        private List<EventsBean> events;
        private List<VideosBean> videos;

        public String getChannelAvatar() {
            return channelAvatar;
        }

        public String getChannelDescribes() {
            return channelDescribes;
        }

        public int getChannelId() {
            return channelId;
        }

        public String getChannelName() {
            return channelName;
        }

        public int getCommentNum() {
            return commentNum;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing elements through it
         * changes this bean.
         */
        public List<CouponsBean> getCoupons() {
            return coupons;
        }

        public String getDemoUrl() {
            return demoUrl;
        }

        public String getDescUrl() {
            return descUrl;
        }

        public String getDescribes() {
            return describes;
        }

        public List<EventsBean> getEvents() {
            return events;
        }

        public int getId() {
            return id;
        }

        public int getLearnNum() {
            return learnNum;
        }

        public String getPoster() {
            return poster;
        }

        public double getPrice() {
            return price;
        }

        public String getProButton() {
            return proButton;
        }

        public String getProInfo() {
            return proInfo;
        }

        public double getProPrice() {
            return proPrice;
        }

        public long getPublishedAt() {
            return publishedAt;
        }

        public String getRandomId() {
            return randomId;
        }

        public String getShareBanner() {
            return shareBanner;
        }

        public String getShareButton() {
            return shareButton;
        }

        public String getShareDescribes() {
            return shareDescribes;
        }

        public String getShareEvent() {
            return shareEvent;
        }

        public String getShareMini() {
            return shareMini;
        }

        public String getShareThumb() {
            return shareThumb;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public int getSortedIndex() {
            return sortedIndex;
        }

        public String getThumb() {
            return thumb;
        }

        public String getTitle() {
            return title;
        }

        public long getUpdatedAt() {
            return updatedAt;
        }

        public int getUserProState() {
            return userProState;
        }

        public List<VideosBean> getVideos() {
            return videos;
        }

        public boolean isBought() {
            return bought;
        }

        public boolean isChannelIsFollow() {
            return channelIsFollow;
        }

        /**
         * Replaces only this flag; other fields such as userProState are not updated with it.
         */
        public void setBought(boolean bought) {
            this.bought = bought;
        }

        public void setChannelAvatar(String channelAvatar) {
            this.channelAvatar = channelAvatar;
        }

        public void setChannelDescribes(String channelDescribes) {
            this.channelDescribes = channelDescribes;
        }

        public void setChannelId(int channelId) {
            this.channelId = channelId;
        }

        public void setChannelIsFollow(boolean channelIsFollow) {
            this.channelIsFollow = channelIsFollow;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        public void setCoupons(List<CouponsBean> coupons) {
            this.coupons = coupons;
        }

        public void setDemoUrl(String demoUrl) {
            this.demoUrl = demoUrl;
        }

        public void setDescUrl(String descUrl) {
            this.descUrl = descUrl;
        }

        public void setDescribes(String describes) {
            this.describes = describes;
        }

        public void setEvents(List<EventsBean> events) {
            this.events = events;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLearnNum(int learnNum) {
            this.learnNum = learnNum;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setProButton(String proButton) {
            this.proButton = proButton;
        }

        public void setProInfo(String proInfo) {
            this.proInfo = proInfo;
        }

        /**
         * Accepts any double, including negatives or NaN, with no range check.
         */
        public void setProPrice(double proPrice) {
            this.proPrice = proPrice;
        }

        public void setPublishedAt(long publishedAt) {
            this.publishedAt = publishedAt;
        }

        public void setRandomId(String randomId) {
            this.randomId = randomId;
        }

        public void setShareBanner(String shareBanner) {
            this.shareBanner = shareBanner;
        }

        public void setShareButton(String shareButton) {
            this.shareButton = shareButton;
        }

        public void setShareDescribes(String shareDescribes) {
            this.shareDescribes = shareDescribes;
        }

        public void setShareEvent(String shareEvent) {
            this.shareEvent = shareEvent;
        }

        public void setShareMini(String shareMini) {
            this.shareMini = shareMini;
        }

        public void setShareThumb(String shareThumb) {
            this.shareThumb = shareThumb;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public void setSortedIndex(int sortedIndex) {
            this.sortedIndex = sortedIndex;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdatedAt(long updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setUserProState(int userProState) {
            this.userProState = userProState;
        }

        /**
         * Stores the passed list reference itself, so the caller's later changes to that list show
         * in this bean; null is accepted.
         */
        public void setVideos(List<VideosBean> videos) {
            this.videos = videos;
        }

        /**
         * Has the same fields as CourseVideoBean.DataBean.VideosBean but is a separate type, so an
         * instance of one cannot be assigned to the other without copying each field.
         */
        @Keep
        public static class VideosBean implements Serializable {

            private String describes;
            /**
             * A double while id and sortedIndex are int, so fractional values survive; the unit is
             * not fixed by this class.
             */
            private double duration;
            private int id;
            private String poster;
            /**
             * Typed Object, so it takes any value; MediaEntityBean.second in CourseVideoBean is an
             * int instead. Check the runtime type here before casting.
             */
            private Object second;
            /**
             * Defaults to false; nothing in this class limits how many videos in a list have it
             * set.
             */
            private boolean selected;
            private int sortedIndex;
            /**
             * Kept as received, with no constants defined here for its values.
             */
            private int state;
            private String title;
            private long updatedAt;

            public String getDescribes() {
                return describes;
            }

            public double getDuration() {
                return duration;
            }

            public int getId() {
                return id;
            }

            public String getPoster() {
                return poster;
            }

            public Object getSecond() {
                return second;
            }

            public int getSortedIndex() {
                return sortedIndex;
            }

            public int getState() {
                return state;
            }

            public String getTitle() {
                return title;
            }

            public long getUpdatedAt() {
                return updatedAt;
            }

            public boolean isSelected() {
                return selected;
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

            public void setPoster(String poster) {
                this.poster = poster;
            }

            public void setSecond(Object second) {
                this.second = second;
            }

            /**
             * Changes one video's flag only; clearing the flag on other videos in the list is left
             * to the caller.
             */
            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public void setSortedIndex(int sortedIndex) {
                this.sortedIndex = sortedIndex;
            }

            public void setState(int state) {
                this.state = state;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUpdatedAt(long updatedAt) {
                this.updatedAt = updatedAt;
            }
        }

        /**
         * Four plain fields; type is a free String, so any check against expected values is done
         * by callers.
         */
        @Keep
        public static class EventsBean implements Serializable {

            private int id;
            private String name;
            private String type;
            private String url;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * money, useLimit and validTime are Strings, so they carry whatever text was assigned and
         * need parsing before any numeric or date use.
         */
        @Keep
        public static class CouponsBean implements Serializable {

            private int id;
            private String money;
            private String name;
            /**
             * Defaults to 0 when never set.
             */
            private int packageId;
            private String rule;
            /**
             * state is an int and stateString is a separate String. This class does not keep them
             * in step, so setting one leaves the other as it was.
             */
            private int state;
            private String stateString;
            /**
             * Same pairing as state: type and typeString are set independently.
             */
            private String type;
            private String typeString;
            private String useLimit;
            private String validTime;

            public int getId() {
                return id;
            }

            public String getMoney() {
                return money;
            }

            public String getName() {
                return name;
            }

            public int getPackageId() {
                return packageId;
            }

            public String getRule() {
                return rule;
            }

            public int getState() {
                return state;
            }

            public String getStateString() {
                return stateString;
            }

            public String getType() {
                return type;
            }

            public String getTypeString() {
                return typeString;
            }

            public String getUseLimit() {
                return useLimit;
            }

            public String getValidTime() {
                return validTime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPackageId(int packageId) {
                this.packageId = packageId;
            }

            public void setRule(String rule) {
                this.rule = rule;
            }

            public void setState(int state) {
                this.state = state;
            }

            public void setStateString(String stateString) {
                this.stateString = stateString;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setTypeString(String typeString) {
                this.typeString = typeString;
            }

            public void setUseLimit(String useLimit) {
                this.useLimit = useLimit;
            }

            public void setValidTime(String validTime) {
                this.validTime = validTime;
            }
        }
    }
}
