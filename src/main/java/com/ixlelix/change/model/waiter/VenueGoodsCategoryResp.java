/*
 * Groups goods under one category title and id, holding that category's VenueGoodsResp list and an
 * int firstGoodIndex.
 */
package com.ixlelix.change.model.waiter;

import java.util.List;

public class VenueGoodsCategoryResp {
    private List<VenueGoodsResp> goodsRespList;
    /**
     * An int, so it reads 0 until set; nothing in this class computes it from goodsRespList.
     */
    private int firstGoodIndex;
    private String title;
    /**
     * Boxed, so it can be null until set.
     */
    private Integer id;

    public List<VenueGoodsResp> getGoodsRespList() {
        return goodsRespList;
    }

    public void setGoodsRespList(List<VenueGoodsResp> goodsRespList) {
        this.goodsRespList = goodsRespList;
    }

    public int getFirstGoodIndex() {
        return firstGoodIndex;
    }

    public void setFirstGoodIndex(int firstGoodIndex) {
        this.firstGoodIndex = firstGoodIndex;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
