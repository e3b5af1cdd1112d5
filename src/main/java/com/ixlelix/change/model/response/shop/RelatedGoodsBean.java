/*
 * Wraps a list of related goods entries, each a DataBean with an image, a title, two price strings
 * and an int id; the wrapper and the entries only store what their setters receive.
 */
package com.ixlelix.change.model.response.shop;

import java.util.List;

public class RelatedGoodsBean {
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
        private String proPrice;
        private String price;
        /**
         * An int, so an entry whose id was never set reads 0, which cannot be told apart from a
         * real id of 0.
         */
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

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

}
