/*
 * Holds one goods order: its int id, order number, venue name, production status, delivery and
 * creation times, amounts, and the list of VenueGoodsOrdersDetailEntity lines it contains. The
 * amounts are three separate floats, totalAmount, dyCouponAmount and payIntegral, and nothing here
 * relates them to the lines or to each other. Accessors pass every value through unchanged, and
 * PageResult collects a page of these orders.
 */
package com.ixlelix.change.model.waiter;

import java.util.List;

public class VenueGoodsOrdersResp {
    private String venueName;
    /**
     * A String, like the quantity on each detail line; nothing here checks it against the detail
     * list.
     */
    private String quantity;
    private float totalAmount;
    /**
     * deliveredAt is a String while createdAt is a long, so the two times need different handling
     * when they are compared or shown.
     */
    private String deliveredAt;
    /**
     * Primitive int, so an order whose status was never set reads as 0.
     */
    private int produceStatus;
    private String orderSn;
    private List<VenueGoodsOrdersDetailEntity> venueGoodsOrdersDetailEntityList;
    private int id;
    private float dyCouponAmount;
    private float payIntegral;
    private long createdAt;

    public String getVenueName() {
        return venueName;
    }

    public void setVenueName(String venueName) {
        this.venueName = venueName;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public float getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(float totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getDeliveredAt() {
        return deliveredAt;
    }

    public void setDeliveredAt(String deliveredAt) {
        this.deliveredAt = deliveredAt;
    }

    public int getProduceStatus() {
        return produceStatus;
    }

    public void setProduceStatus(int produceStatus) {
        this.produceStatus = produceStatus;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public List<VenueGoodsOrdersDetailEntity> getVenueGoodsOrdersDetailEntityList() {
        return venueGoodsOrdersDetailEntityList;
    }

    public void setVenueGoodsOrdersDetailEntityList(List<VenueGoodsOrdersDetailEntity> venueGoodsOrdersDetailEntityList) {
        this.venueGoodsOrdersDetailEntityList = venueGoodsOrdersDetailEntityList;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public float getDyCouponAmount() {
        return dyCouponAmount;
    }

    public void setDyCouponAmount(float dyCouponAmount) {
        this.dyCouponAmount = dyCouponAmount;
    }

    public float getPayIntegral() {
        return payIntegral;
    }

    public void setPayIntegral(float payIntegral) {
        this.payIntegral = payIntegral;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }
}
