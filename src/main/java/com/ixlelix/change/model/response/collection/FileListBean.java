/*
 * Carries a single list of CollectionDirCellEntity items in data. The setter keeps the caller's
 * list itself rather than a copy, and nothing checks for null.
 */
package com.ixlelix.change.model.response.collection;

import java.util.List;

public class FileListBean {
    private List<CollectionDirCellEntity> data;

    public List<CollectionDirCellEntity> getData() {
        return data;
    }

    public void setData(List<CollectionDirCellEntity> data) {
        this.data = data;
    }
}
