/*
 * Wraps a list of downloadable videos. Each DataBean holds an id, url, name and icon as strings,
 * all null until set.
 */
package com.ixlelix.change.model.response;

import java.util.List;

public class DownloadVideoBean {
    private List<DataBean> data;

    /**
     * Returns the stored list itself rather than a copy, and it is null until setData runs.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * id is a String here, so ids must be compared with equals rather than ==.
     */
    public static class DataBean {
        private String id;
        private String url;
        private String name;
        private String icon;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }

}
