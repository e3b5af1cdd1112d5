/*
 * Holds one video-detail response in the same code, data, message and obscure envelope. Its data
 * part carries the video's fields, its channel and share texts, a MediaEntityBean with access
 * fields and a video id, and a list of sibling videos. Accessors only store and return fields as
 * given, with no checks or copies. Each nested class implements Serializable, so the tree can go
 * through Java serialization as long as the Object-typed second fields hold serializable values.
 */
package com.ixlelix.change.model.response.course;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * Keeping this class and its members through code shrinking lets name-based reflection still find
 * every field.
 */
@Keep
public class CourseVideoBean implements Serializable {

    /**
     * A plain int with no meaning assigned here; data may be null whatever its value.
     */
    private int code;
    /**
     * The qualifier names this class's own nested DataBean. The unqualified name would resolve to
     * the same type here, since each response class in this package declares its own DataBean.
     */
    private CourseVideoBean.DataBean data;
    private String message;
    private boolean obscure;

    public int getCode() {
        return code;
    }

    public CourseVideoBean.DataBean getData() {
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

    public void setData(CourseVideoBean.DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setObscure(boolean obscure) {
        this.obscure = obscure;
    }

    @Keep
    public static class DataBean implements Serializable {

        private boolean bought;
        private String channelAvatar;
        private String channelDescribes;
        private int channelId;
        private boolean channelIsFollow;
        private String channelName;
        private int commentNum;
        /**
         * courseId and id are separate ints, both 0 when never set, so 0 cannot be told apart from
         * an absent value.
         */
        private int courseId;
        private String describes;
        private int id;
        /**
         * Null until set; callers must check it before reading any access field from it.
         */
        private CourseVideoBean.DataBean.MediaEntityBean mediaEntity;
        /**
         * This field and vid inside MediaEntityBean are separate Strings, and nothing in this
         * class keeps them equal.
         */
        private String mediaId;
        /**
         * playNum and commentNum are ints, so counts above 2147483647 cannot be held.
         */
        private int playNum;
        private String poster;
        private String shareDescribes;
        private String shareMini;
        private String shareThumb;
        private String shareTitle;
        private String shareUrl;
        private String title;
        /**
         * A long, so values above int range fit; the unit is not fixed here.
         */
        private long updatedAt;
        /**
         * A String here, although channelId, courseId and id are ints.
         */
        private String userId;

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

        public int getCourseId() {
            return courseId;
        }

        public String getDescribes() {
            return describes;
        }

        public int getId() {
            return id;
        }

        public CourseVideoBean.DataBean.MediaEntityBean getMediaEntity() {
            return mediaEntity;
        }

        public String getMediaId() {
            return mediaId;
        }

        public int getPlayNum() {
            return playNum;
        }

        public String getPoster() {
            return poster;
        }

        public String getShareDescribes() {
            return shareDescribes;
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

        public String getTitle() {
            return title;
        }

        public long getUpdatedAt() {
            return updatedAt;
        }

        public String getUserId() {
            return userId;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<VideosBean> getVideos() {
            return videos;
        }

        /**
         * Declared after its getter; Java allows members in any order in the class body, so this
         * placement has no effect on how the field is accessed.
         */
        private List<VideosBean> videos;

        public boolean isBought() {
            return bought;
        }

        public boolean isChannelIsFollow() {
            return channelIsFollow;
        }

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

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public void setDescribes(String describes) {
            this.describes = describes;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Replaces the whole access group at once; its fields are not merged with those of a
         * previous MediaEntityBean.
         */
        public void setMediaEntity(CourseVideoBean.DataBean.MediaEntityBean mediaEntity) {
            this.mediaEntity = mediaEntity;
        }

        public void setMediaId(String mediaId) {
            this.mediaId = mediaId;
        }

        public void setPlayNum(int playNum) {
            this.playNum = playNum;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }

        public void setShareDescribes(String shareDescribes) {
            this.shareDescribes = shareDescribes;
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

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdatedAt(long updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * Keeps the caller's list reference, so later edits to that list appear here; null is
         * accepted.
         */
        public void setVideos(List<VideosBean> videos) {
            this.videos = videos;
        }

        /**
         * Groups the access fields held alongside a video id. Its String fields are stored as
         * plain text, including expiration, which is not parsed as a date, so any time comparison
         * needs parsing by the caller.
         */
        @Keep
        public static class MediaEntityBean implements Serializable {

            private String accId;
            private String accSecret;
            private String authInfo;
            private String domainRegion;
            private String expiration;
            /**
             * An int here, while VideosBean.second is Object, so the same name carries different
             * types in the two nested classes.
             */
            private int second;
            /**
             * Stored and returned as given; this class neither refreshes it nor compares it with
             * expiration.
             */
            private String stsToken;
            private String vid;

            public String getAccId() {
                return accId;
            }

            public String getAccSecret() {
                return accSecret;
            }

            public String getAuthInfo() {
                return authInfo;
            }

            public String getDomainRegion() {
                return domainRegion;
            }

            public String getExpiration() {
                return expiration;
            }

            public int getSecond() {
                return second;
            }

            public String getStsToken() {
                return stsToken;
            }

            public String getVid() {
                return vid;
            }

            public void setAccId(String accId) {
                this.accId = accId;
            }

            public void setAccSecret(String accSecret) {
                this.accSecret = accSecret;
            }

            public void setAuthInfo(String authInfo) {
                this.authInfo = authInfo;
            }

            public void setDomainRegion(String domainRegion) {
                this.domainRegion = domainRegion;
            }

            public void setExpiration(String expiration) {
                this.expiration = expiration;
            }

            public void setSecond(int second) {
                this.second = second;
            }

            public void setStsToken(String stsToken) {
                this.stsToken = stsToken;
            }

            public void setVid(String vid) {
                this.vid = vid;
            }
        }

        /**
         * Matches CourseInfoBean.DataBean.VideosBean field for field, yet it is a separate type. A
         * change to one is not reflected in the other, and instances must be copied field by field
         * to move between them.
         */
        @Keep
        public static class VideosBean implements Serializable {

            private String describes;
            /**
             * A double, so fractional durations survive; the unit is not fixed here.
             */
            private double duration;
            private int id;
            private String poster;
            /**
             * Object-typed, so callers must check its runtime type before casting.
             */
            private Object second;
            /**
             * Defaults to false; nothing here limits how many entries in videos have it set.
             */
            private boolean selected;
            private int sortedIndex;
            /**
             * Kept as received; no constants are defined for it here.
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
    }
}
