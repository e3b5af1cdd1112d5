/*
 * Describes one line of an order: a cover, a goods name and detail, a quantity, an int orderId and
 * a float unit price.
 */
package com.ixlelix.change.model.waiter;

public class VenueGoodsOrdersDetailEntity {
    private String cover;
    private String goodsName;
    private String goodsDetail;
    /**
     * Quantity is a String here, so any arithmetic with unitPrice must parse it first.
     */
    private String quantity;
    private int orderId;
    /**
     * Stored as a float, so sums built from it can pick up binary rounding; for example, 0.1f is
     * not exactly 0.1.
     */
    private float unitPrice;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsDetail() {
        return goodsDetail;
    }

    public void setGoodsDetail(String goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public float getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(float unitPrice) {
        this.unitPrice = unitPrice;
    }
}
