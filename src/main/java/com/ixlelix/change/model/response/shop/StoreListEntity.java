/*
 * Pairs a list of GoodsCellEntity items with one StoreListCellEntity info object; both start null
 * and are returned as the same references they were set with.
 */
package com.ixlelix.change.model.response.shop;

import java.util.List;

public class StoreListEntity {
    private List<GoodsCellEntity> items;
    private StoreListCellEntity info;

    public List<GoodsCellEntity> getItems() {
        return items;
    }

    public void setItems(List<GoodsCellEntity> items) {
        this.items = items;
    }

    public StoreListCellEntity getInfo() {
        return info;
    }

    public void setInfo(StoreListCellEntity info) {
        this.info = info;
    }
}
