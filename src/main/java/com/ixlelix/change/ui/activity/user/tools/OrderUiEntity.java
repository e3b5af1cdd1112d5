/*
 * Holds one order's display data as nullable fields, each with a getter and a setter. The fields
 * cover the delivery address, amounts, timestamps, state, gift details, coupon data and the list
 * of ordered goods. No method derives or checks anything: each setter stores its argument and each
 * getter returns the field, so all formatting and null handling falls to the caller. Numbers are
 * boxed Integer and Double, so an unset value reads back as null rather than 0, and unboxing it
 * directly throws NullPointerException.
 */
package com.ixlelix.change.ui.activity.user.tools;

import androidx.annotation.Keep;

import com.ixlelix.change.model.response.order.OrderDescBean;

import java.util.List;

@Keep
public class OrderUiEntity {

    private String addressCity;
    private String addressDistrict;
    private String addressProvince;
    private String addressStreet;
    private String cellphone;
    private String evaluateButton;
    /**
     * Money values are Double, which cannot hold many decimal fractions exactly; e.g. 0.1 + 0.2
     * gives 0.30000000000000004. Sums of these fields meant for display therefore need rounding.
     */
    private Double originalAmount;

    private String logisticsUrl;

    private String note;
    private String orderNo;
    private String paymentNo;
    private Double price;
    private Double proAmount;
    private String realName;
    private String shipmentNo;
    private String stateStr;
    private String type;
    private String stateInfo;
    /**
     * buyModel, dyCoupons, id, state, isPro and evaluate are Integer, so == compares object
     * identity outside the cached range of -128 to 127. For example, two Integer values of 200
     * from separate parses may not be ==, while equals still matches them.
     */
    private Integer buyModel;
    private Integer dyCoupons;
    /**
     * Reuses the nested VenueDyCouponsEntity type from OrderDescBean, so a change to that response
     * model changes what this field holds.
     */
    private OrderDescBean.VenueDyCouponsEntity venueDyCouponsEntity;

    private Integer id;
    private Integer state;
    private Integer isPro;

    private Integer evaluate;

    /**
     * The giftInfo and giftInfoUrl accessors sit ahead of their field declarations. Java allows
     * members in any order, so this placement has no effect on behaviour.
     */
    public String getGiftInfo() {
        return giftInfo;
    }

    public void setGiftInfo(String giftInfo) {
        this.giftInfo = giftInfo;
    }

    private String giftInfo;

    public String getGiftInfoUrl() {
        return giftInfoUrl;
    }

    public void setGiftInfoUrl(String giftInfoUrl) {
        this.giftInfoUrl = giftInfoUrl;
    }

    private String giftInfoUrl;

    /**
     * 下单时间
     */
    private Double createdAt;
    /**
     * createdAt, updatedAt, expireAt and payedAt are Double like the amounts. The class fixes no
     * unit for them, so whatever value the producer stores is returned unchanged.
     */
    private Double couponAmount;
    private Double carriage;
    private Double updatedAt;
    private Double expireAt;
    private Double discountAmount;
    private Double payedAt;
    private Double eventAmount;

    /**
     * 积分抵扣
     */
    private Double payIntegral;

    /**
     * 真实支付金额
     */
    private Double payCash;

    /**
     * The list is stored and returned by reference, not copied. Edits made through the getter's
     * result change this entity too, and the field is null until setGoodsOrderItems is called.
     */
    private List<GoodsOrderItemsEntity> goodsOrderItems;

    public String getAddressCity() {
        return addressCity;
    }

    public String getAddressDistrict() {
        return addressDistrict;
    }

    public String getAddressProvince() {
        return addressProvince;
    }

    public String getAddressStreet() {
        return addressStreet;
    }

    public String getCellphone() {
        return cellphone;
    }

    public String getEvaluateButton() {
        return evaluateButton;
    }

    public String getLogisticsUrl() {
        return logisticsUrl;
    }

    public String getNote() {
        return note;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPaymentNo() {
        return paymentNo;
    }

    public Double getPrice() {
        return price;
    }

    public Double getProAmount() {
        return proAmount;
    }

    public String getRealName() {
        return realName;
    }

    public String getShipmentNo() {
        return shipmentNo;
    }

    public String getStateStr() {
        return stateStr;
    }

    public Integer getBuyModel() {
        return buyModel;
    }

    public String getType() {
        return type;
    }

    public OrderDescBean.VenueDyCouponsEntity getVenueDyCouponsEntity() {
        return venueDyCouponsEntity;
    }

    public Integer getId() {
        return id;
    }

    public Integer getState() {
        return state;
    }

    public Integer getIsPro() {
        return isPro;
    }

    public Double getCreatedAt() {
        return createdAt;
    }

    public Double getCouponAmount() {
        return couponAmount;
    }

    public Double getCarriage() {
        return carriage;
    }

    public Double getUpdatedAt() {
        return updatedAt;
    }

    public Double getExpireAt() {
        return expireAt;
    }

    public Double getPayedAt() {
        return payedAt;
    }

    public Double getDiscountAmount() {
        return discountAmount;
    }

    public Double getEventAmount() {
        return eventAmount;
    }

    public List<GoodsOrderItemsEntity> getGoodsOrderItems() {
        return goodsOrderItems;
    }

    public Integer getEvaluate() {
        return evaluate;
    }

    /**
     * Only evaluate, dyCoupons, payIntegral, payCash, giftInfo, giftInfoUrl, stateInfo and
     * originalAmount keep their setters next to their getters. The remaining setters follow
     * further down in the same field order as the getters.
     */
    public void setEvaluate(Integer evaluate) {
        this.evaluate = evaluate;
    }

    public Integer getDyCoupons() {
        return dyCoupons;
    }

    public void setDyCoupons(Integer dyCoupons) {
        this.dyCoupons = dyCoupons;
    }

    public Double getPayIntegral() {
        return payIntegral;
    }

    public void setPayIntegral(Double payIntegral) {
        this.payIntegral = payIntegral;
    }

    public Double getPayCash() {
        return payCash;
    }

    public void setPayCash(Double payCash) {
        this.payCash = payCash;
    }

    /**
     * No setter checks its argument, so null is accepted for every field and simply replaces the
     * stored value.
     */
    public void setAddressCity(String addressCity) {
        this.addressCity = addressCity;
    }

    public void setAddressDistrict(String addressDistrict) {
        this.addressDistrict = addressDistrict;
    }

    public void setAddressProvince(String addressProvince) {
        this.addressProvince = addressProvince;
    }

    public void setAddressStreet(String addressStreet) {
        this.addressStreet = addressStreet;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public void setEvaluateButton(String evaluateButton) {
        this.evaluateButton = evaluateButton;
    }

    public void setLogisticsUrl(String logisticsUrl) {
        this.logisticsUrl = logisticsUrl;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPaymentNo(String paymentNo) {
        this.paymentNo = paymentNo;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setProAmount(Double proAmount) {
        this.proAmount = proAmount;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setShipmentNo(String shipmentNo) {
        this.shipmentNo = shipmentNo;
    }

    public void setStateStr(String stateStr) {
        this.stateStr = stateStr;
    }

    public void setBuyModel(Integer buyModel) {
        this.buyModel = buyModel;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVenueDyCouponsEntity(OrderDescBean.VenueDyCouponsEntity venueDyCouponsEntity) {
        this.venueDyCouponsEntity = venueDyCouponsEntity;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setIsPro(Integer isPro) {
        this.isPro = isPro;
    }

    public void setCreatedAt(Double createdAt) {
        this.createdAt = createdAt;
    }

    public void setCouponAmount(Double couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setCarriage(Double carriage) {
        this.carriage = carriage;
    }

    public void setUpdatedAt(Double updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setExpireAt(Double expireAt) {
        this.expireAt = expireAt;
    }

    public void setPayedAt(Double payedAt) {
        this.payedAt = payedAt;
    }

    public void setDiscountAmount(Double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setEventAmount(Double eventAmount) {
        this.eventAmount = eventAmount;
    }

    /**
     * Stores the caller's own list, so later changes the caller makes to it show through
     * getGoodsOrderItems.
     */
    public void setGoodsOrderItems(List<GoodsOrderItemsEntity> goodsOrderItems) {
        this.goodsOrderItems = goodsOrderItems;
    }

    public String getStateInfo() {
        return stateInfo;
    }

    public void setStateInfo(String stateInfo) {
        this.stateInfo = stateInfo;
    }

    /**
     * originalAmount is kept independent of price, proAmount and the discount fields; setting one
     * never updates another, so the caller must keep them consistent.
     */
    public Double getOriginalAmount() {
        return originalAmount;
    }

    public void setOriginalAmount(Double originalAmount) {
        this.originalAmount = originalAmount;
    }

}
