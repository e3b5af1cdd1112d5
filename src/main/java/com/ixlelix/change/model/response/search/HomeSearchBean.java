/*
 * Models a search result response in two levels: data holds DataBeanX sections, and each section
 * has a sectionName, an int sectionType and its own list of DataBean results. A DataBean gathers
 * many optional fields, including price, seckill and pro prices, duration, playedCount,
 * publishedAt, channelName and score, so any one entry may leave many fields at their defaults.
 * Accessors store references as given, and neither list is copied.
 */
package com.ixlelix.change.model.response.search;

import java.util.List;

public class HomeSearchBean {
    /**
     * data is the outer list of sections and is null until set.
     */
    private List<DataBeanX> data;

    public List<DataBeanX> getData() {
        return data;
    }

    public void setData(List<DataBeanX> data) {
        this.data = data;
    }

    /**
     * DataBeanX shares the field name data with the outer class but holds DataBeanX.DataBean
     * items, so getData returns a different list at each level.
     */
    public static class DataBeanX {
        private List<DataBeanX.DataBean> data;
        private String sectionName;
        /**
         * sectionType is a primitive int that reads 0 when unset, and the section codes are not
         * defined here.
         */
        private int sectionType;

        public List<DataBeanX.DataBean> getData() {
            return data;
        }

        public void setData(List<DataBeanX.DataBean> data) {
            this.data = data;
        }

        public String getSectionName() {
            return sectionName;
        }

        public void setSectionName(String sectionName) {
            this.sectionName = sectionName;
        }

        public int getSectionType() {
            return sectionType;
        }

        public void setSectionType(int sectionType) {
            this.sectionType = sectionType;
        }

        /**
         * Each DataBean is one search hit. Unset Strings read null, ints and doubles read 0, and
         * seckill reads false, so for the primitive fields a reader cannot tell a real 0 from a
         * missing value.
         */
        public static class DataBean {
            private String thumb;
            private String description;
            private String title;
            /**
             * price, seckillPrice and proPrice are separate strings, and nothing here picks one of
             * them based on seckill or pro.
             */
            private String price;
            private boolean seckill;
            private String seckillPrice;
            private String proPrice;
            /**
             * tags is a single string here, unlike the List<String> tags in
             * HotSearchkeyBean.DataBean.
             */
            private String tags;
            private int id;
            /**
             * pro is an int, not a boolean like seckill.
             */
            private int pro;
            /**
             * duration and score are doubles, and this class does not fix a unit for duration.
             */
            private double duration;
            private String poster;
            private String name;
            /**
             * playedCount is a primitive int, so counts above 2147483647 do not fit.
             */
            private int playedCount;
            /**
             * publishedAt is a string, not a long timestamp like the ones the order beans use.
             */
            private String publishedAt;
            private String channelName;
            private double score;

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public boolean isSeckill() {
                return seckill;
            }

            public void setSeckill(boolean seckill) {
                this.seckill = seckill;
            }

            public String getSeckillPrice() {
                return seckillPrice;
            }

            public void setSeckillPrice(String seckillPrice) {
                this.seckillPrice = seckillPrice;
            }

            public String getProPrice() {
                return proPrice;
            }

            public void setProPrice(String proPrice) {
                this.proPrice = proPrice;
            }

            public String getTags() {
                return tags;
            }

            public void setTags(String tags) {
                this.tags = tags;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getPro() {
                return pro;
            }

            public void setPro(int pro) {
                this.pro = pro;
            }

            public double getDuration() {
                return duration;
            }

            public void setDuration(double duration) {
                this.duration = duration;
            }

            public String getPoster() {
                return poster;
            }

            public void setPoster(String poster) {
                this.poster = poster;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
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

            public String getChannelName() {
                return channelName;
            }

            public void setChannelName(String channelName) {
                this.channelName = channelName;
            }

            public double getScore() {
                return score;
            }

            public void setScore(double score) {
                this.score = score;
            }
        }

    }
}
