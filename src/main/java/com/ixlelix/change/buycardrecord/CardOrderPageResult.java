/*
 * Wraps one page of card orders returned by the paging calls; the fragment reads only data,
 * checking it with Helper.SetUtil.isListValid before showing or appending it.
 */
package com.ixlelix.change.buycardrecord;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class CardOrderPageResult {

    private List<com.ixlelix.change.buycardrecord.CardOrderListVo> data;
    private Integer size;
    private Long total;

    public Long getTotal() {
        return total;
    }

    public List<com.ixlelix.change.buycardrecord.CardOrderListVo> getData() {
        return data;
    }

    public Integer getSize() {
        return size;
    }

    public void setData(List<CardOrderListVo> data) {
        this.data = data;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setTotal(Long total) {
        this.total = total;
    }
}
