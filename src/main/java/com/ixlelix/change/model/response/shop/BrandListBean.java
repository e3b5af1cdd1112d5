/*
 * Wraps a data object whose items list holds entries made of a thumbnail string and a url string,
 * reached as getData().getItems().
 */
package com.ixlelix.change.model.response.shop;

import java.util.List;

public class BrandListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Qualified as DataBean.ItemsBean to select this nested type. It is null until set, so
         * callers walking getData().getItems() must check both levels for null.
         */
        private List<DataBean.ItemsBean> items;

        public List<DataBean.ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<DataBean.ItemsBean> items) {
            this.items = items;
        }

        public static class ItemsBean {
            private String thumb;
            private String url;

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

    }
}
