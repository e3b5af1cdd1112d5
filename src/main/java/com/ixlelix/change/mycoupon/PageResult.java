/*
 * Holds one page of coupon results: the VenueDyCouponsResp items, a size and a total count, each
 * of which may be null.
 */
package com.ixlelix.change.mycoupon;

import androidx.annotation.Keep;

import java.util.List;

/**
 * Keeps the class and its members from being removed or renamed by code shrinking.
 */
@Keep
public class PageResult {
    private List<VenueDyCouponsResp> data;

    private Integer size;
    private Long total;


    public List<VenueDyCouponsResp> getData() {
        return data;
    }

    public Integer getSize() {
        return size;
    }

    public Long getTotal() {
        return total;
    }

    public void setData(List<VenueDyCouponsResp> data) {
        this.data = data;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setTotal(Long total) {
        this.total = total;
    }


}
