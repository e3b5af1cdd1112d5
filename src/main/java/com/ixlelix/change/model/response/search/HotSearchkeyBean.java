/*
 * Wraps a list of DataBean groups, each pairing an int type code with a list of tag strings. Both
 * list levels are stored by reference and are null until set, so readers must check data and each
 * tags list before using them.
 */
package com.ixlelix.change.model.response.search;

import java.util.List;

public class HotSearchkeyBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int type;
        private List<String> tags;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }
    }

}
