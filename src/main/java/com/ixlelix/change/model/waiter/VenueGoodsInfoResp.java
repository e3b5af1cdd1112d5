/*
 * Holds a venue's goods as one list of categories, which the getter and setter read and replace
 * whole.
 */
package com.ixlelix.change.model.waiter;

import java.util.List;

public class VenueGoodsInfoResp {
    /**
     * Stays null until the setter runs; the setter keeps the given list itself rather than a copy.
     */
    private List<VenueGoodsCategoryResp> categoryRespList;

    public List<VenueGoodsCategoryResp> getCategoryRespList() {
        return categoryRespList;
    }

    public void setCategoryRespList(List<VenueGoodsCategoryResp> categoryRespList) {
        this.categoryRespList = categoryRespList;
    }
}
