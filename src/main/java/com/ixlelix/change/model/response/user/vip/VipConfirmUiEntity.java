/*
 * Mutable holder for the values a plan confirmation shows: plan name, title and type, quantity,
 * plan price, coupon id, price and count, a pay total and a VIP type. Every field is boxed, so
 * each one reads as null until its setter runs, and nothing here checks ranges or ties the values
 * to each other.
 */
package com.ixlelix.change.model.response.user.vip;

import androidx.annotation.Keep;

@Keep
public class VipConfirmUiEntity {

    private String planName;
    private String planTitle;
    private Integer planType;
    private Integer quantity;
    /**
     * Amounts are Doubles, which store binary fractions, so a value such as 0.1 is not exact and
     * sums of these fields can show rounding error.
     */
    private Double planPrice;
    private Integer couponId;
    private Double couponPrice;
    private Integer couponNum;
    /**
     * Stored as given: no method here derives it from planPrice, quantity or couponPrice, so
     * whoever changes those must set this again to keep them in step.
     */
    private Double payTotal;
    private Integer vipType;

    public String getPlanName() {
        return planName;
    }

    public String getPlanTitle() {
        return planTitle;
    }

    public Integer getPlanType() {
        return planType;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public Double getPlanPrice() {
        return planPrice;
    }

    public Integer getCouponId() {
        return couponId;
    }

    public Double getCouponPrice() {
        return couponPrice;
    }

    public Integer getCouponNum() {
        return couponNum;
    }

    public Double getPayTotal() {
        return payTotal;
    }

    public Integer getVipType() {
        return vipType;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setPlanTitle(String planTitle) {
        this.planTitle = planTitle;
    }

    public void setPlanType(Integer planType) {
        this.planType = planType;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setPlanPrice(Double planPrice) {
        this.planPrice = planPrice;
    }

    public void setCouponId(Integer couponId) {
        this.couponId = couponId;
    }

    public void setCouponPrice(Double couponPrice) {
        this.couponPrice = couponPrice;
    }

    public void setCouponNum(Integer couponNum) {
        this.couponNum = couponNum;
    }

    public void setPayTotal(Double payTotal) {
        this.payTotal = payTotal;
    }

    public void setVipType(Integer vipType) {
        this.vipType = vipType;
    }

}
