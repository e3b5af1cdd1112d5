/*
 * Holds one data object with a title string and a describe string, exposed by plain getters and
 * setters.
 */
package com.ixlelix.change.model.response.shop;

public class EvaluationSuccBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String title;
        /**
         * Named describe, in the singular, while other nested types here use describes. The
         * accessor names therefore differ: getDescribe versus getDescribes.
         */
        private String describe;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }
    }

}
