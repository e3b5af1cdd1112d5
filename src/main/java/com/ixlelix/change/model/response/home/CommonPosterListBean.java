/*
 * Wraps a list of DataBean entries, each pairing a poster string with a url. The outer data list
 * is null until setData is called, and the setter keeps the caller's list rather than a copy.
 */
package com.ixlelix.change.model.response.home;

import java.util.List;

public class CommonPosterListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String poster;
        private String url;

        public String getPoster() {
            return poster;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

}
