/*
 * Carries a list of goods entries, each a plain mutable record of a thumb, a title, three price
 * strings, a seckill flag and an int id. The outer class only wraps the list, and neither class
 * computes or checks anything, so callers read each value exactly as it was set.
 */
package com.ixlelix.change.model.response.video;

import java.util.List;

public class GoodsCellBean {
    /**
     * Null until setData is called; getData returns this same list reference, so changes made
     * through it are seen by every holder of this bean.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String thumb;
        private String title;
        private boolean seckill;
        /**
         * seckillPrice, price and proPrice are kept as strings, so any comparison or arithmetic
         * needs parsing by the caller.
         */
        private String seckillPrice;
        private String price;
        private String proPrice;
        private int id;

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getProPrice() {
            return proPrice;
        }

        public void setProPrice(String proPrice) {
            this.proPrice = proPrice;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

}
