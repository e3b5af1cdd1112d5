/*
 * Describes a goods selection: an id, an info string, the isSeckill flag, a buy mode and a
 * quantity. The setters accept any value.
 */
package com.ixlelix.change.model.eventBusBean;

import androidx.annotation.Keep;

@Keep
public class GoodsInfoBean {
    private int goodsId;
    private String goodsInfo;
    private boolean isSeckill;
    /**
     * Defaults to 0, so a mode that is never set reads as the cart case.
     */
    private int buyModel; //0购物车 1立即购买 2团购
    /**
     * Defaults to 0, and nothing rejects a zero or negative quantity.
     */
    private int goodsNum;

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(String goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public boolean isSeckill() {
        return isSeckill;
    }

    public void setSeckill(boolean seckill) {
        isSeckill = seckill;
    }

    public int getBuyModel() {
        return buyModel;
    }

    public void setBuyModel(int buyModel) {
        this.buyModel = buyModel;
    }
}
