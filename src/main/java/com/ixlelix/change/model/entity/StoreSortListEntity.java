/*
 * Pairs one store's info with its list of sorted goods entries, as a plain holder with getters and
 * setters.
 */
package com.ixlelix.change.model.entity;

import androidx.annotation.Keep;

import com.ixlelix.change.model.response.shop.StoreListCellEntity;

import java.util.List;

@Keep
public class StoreSortListEntity {

    private StoreListCellEntity     info;
    /**
     * Stored by reference with no copy, and null if never set.
     */
    private List<GoodsSortCellEntity> items;


    public StoreListCellEntity getInfo() {
        return info;
    }

    public List<GoodsSortCellEntity> getItems() {
        return items;
    }

    public void setInfo(StoreListCellEntity info) {
        this.info = info;
    }

    public void setItems(List<GoodsSortCellEntity> items) {
        this.items = items;
    }
}
