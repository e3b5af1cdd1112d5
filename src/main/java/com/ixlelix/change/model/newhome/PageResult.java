/*
 * One page of SiteOrderPageInfoResp items with a page size and a total count; all three are object
 * types, so each stays null when not set.
 */
package com.ixlelix.change.model.newhome;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class PageResult {

    private List<SiteOrderPageInfoResp> data;
    private Integer size;
    /**
     * Long rather than Integer, so a total above the int range still fits.
     */
    private Long total;

    public List<SiteOrderPageInfoResp> getData() {
        return data;
    }

    public Integer getSize() {
        return size;
    }

    public Long getTotal() {
        return total;
    }

    public void setData(List<SiteOrderPageInfoResp> data) {
        this.data = data;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setTotal(Long total) {
        this.total = total;
    }


}
