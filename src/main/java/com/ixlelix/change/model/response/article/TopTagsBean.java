/*
 * Holds a list of name and URL pairs in a data wrapper; the list is null until set and is returned
 * as the same object, not a copy.
 */
package com.ixlelix.change.model.response.article;

import java.util.List;

public class TopTagsBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String name;
        private String url;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

}
