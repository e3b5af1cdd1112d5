/*
 * Serves only as a holder for the nested SectionBean. SectionBean groups a list of
 * CollectionDirCellEntity under a name, a count string, an expandable flag and a type.
 */
package com.ixlelix.change.model.response.collection;

import java.util.List;

public class CollectionListBean {
    public static class SectionBean {
        private String name;
        private String num;
        /**
         * Null until setFileList is called, and returned as the same list. num is a separate
         * String and is not kept in step with this list's size.
         */
        private List<CollectionDirCellEntity> fileList;
        private boolean expandable;
        private int type;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public List<CollectionDirCellEntity> getFileList() {
            return fileList;
        }

        public void setFileList(List<CollectionDirCellEntity> fileList) {
            this.fileList = fileList;
        }

        public boolean isExpandable() {
            return expandable;
        }

        public void setExpandable(boolean expandable) {
            this.expandable = expandable;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

}
