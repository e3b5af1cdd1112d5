/*
 * Holds one data object with a title, a name, and seckill start and end values, all kept as
 * strings. Access is through plain getters and setters that do no work.
 */
package com.ixlelix.change.model.response.search;

public class SeckillBean {
    /**
     * Null until setData runs. The getter returns the same instance the setter stored, so edits
     * made through it are seen by every holder.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String title;
        private String name;
        private String seckillStartAt;
        private String seckillEndAt;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSeckillStartAt() {
            return seckillStartAt;
        }

        public void setSeckillStartAt(String seckillStartAt) {
            this.seckillStartAt = seckillStartAt;
        }

        public String getSeckillEndAt() {
            return seckillEndAt;
        }

        public void setSeckillEndAt(String seckillEndAt) {
            this.seckillEndAt = seckillEndAt;
        }
    }

}
