/*
 * Wraps one page of VenueGoodsOrdersResp entries as a single list held in data.
 */
package com.ixlelix.change.model.waiter;

import java.util.List;

public class PageResult {
    private List<VenueGoodsOrdersResp> data;

    public List<VenueGoodsOrdersResp> getData() {
        return data;
    }

    public void setData(List<VenueGoodsOrdersResp> data) {
        this.data = data;
    }
}
