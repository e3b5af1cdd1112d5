/*
 * Nests one DataBean under data, which pairs an htmlData string with an optional PopBean holding
 * an id, url and thumb. Reading a pop field takes two hops, getData().getPop(), and either step
 * yields null until the matching setter has run.
 */
package com.ixlelix.change.model.response.shop;

public class StoreHomeBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String htmlData;
        /**
         * DataBean.PopBean names the nested class below; because it is static, a PopBean can be
         * created on its own and attached through setPop.
         */
        private DataBean.PopBean pop;

        public String getHtmlData() {
            return htmlData;
        }

        public void setHtmlData(String htmlData) {
            this.htmlData = htmlData;
        }

        public DataBean.PopBean getPop() {
            return pop;
        }

        public void setPop(DataBean.PopBean pop) {
            this.pop = pop;
        }

        public static class PopBean {
            private int id;
            private String url;
            private String thumb;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }
        }

    }
}
