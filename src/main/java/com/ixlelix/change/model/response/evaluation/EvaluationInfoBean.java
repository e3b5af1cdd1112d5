/*
 * Wraps one DataBean that holds a list of String dimensions and two tag lists, badTags and
 * goodTags. Both tag lists use the same BadTagsBean element type, so a tag object fits in either
 * list and nothing in it records which list it came from. Each tag has a mutable selected flag, a
 * name and a nullable Integer id.
 */
package com.ixlelix.change.model.response.evaluation;

import java.util.List;

public class EvaluationInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * All three lists are null until set, and each getter returns the stored list itself rather
     * than a copy.
     */
    public static class DataBean {
        private List<String> dimensions;
        private List<DataBean.BadTagsBean> badTags;
        /**
         * goodTags is typed as List<BadTagsBean>, so code that builds it must create BadTagsBean
         * objects as well.
         */
        private List<DataBean.BadTagsBean> goodTags;

        public List<String> getDimensions() {
            return dimensions;
        }

        public void setDimensions(List<String> dimensions) {
            this.dimensions = dimensions;
        }

        public List<DataBean.BadTagsBean> getBadTags() {
            return badTags;
        }

        public void setBadTags(List<DataBean.BadTagsBean> badTags) {
            this.badTags = badTags;
        }

        public List<DataBean.BadTagsBean> getGoodTags() {
            return goodTags;
        }

        public void setGoodTags(List<DataBean.BadTagsBean> goodTags) {
            this.goodTags = goodTags;
        }

        /**
         * selected defaults to false and changes only through setSelected. The name and id are
         * stored as given.
         */
        public static class BadTagsBean {
            private boolean selected;
            private String name;
            /**
             * id is boxed, so getId() may return null. Compare ids with Objects.equals rather than
             * ==, because two equal Integer values above 127, such as 200, may be different
             * objects.
             */
            private Integer id;

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }
        }

    }
}
