/*
 * Holds one data object with a single url string. getData stays null until setData stores a
 * DataBean.
 */
package com.ixlelix.change.model.response.shop;

public class BuyAgainBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

}
