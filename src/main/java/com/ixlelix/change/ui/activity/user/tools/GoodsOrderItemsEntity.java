/*
 * Holds the data of one item in a goods order: ids, name, prices, quantity, status values,
 * timestamps, a thumbnail string and spec text. Access is through plain getters and setters with
 * no logic; nothing is computed or validated, and each setter stores its argument as given,
 * including null.
 */
package com.ixlelix.change.ui.activity.user.tools;

public class GoodsOrderItemsEntity {
    /**
     * The two timestamps are primitive longs and read as 0 when never set, while every other
     * numeric field is boxed and reads as null, so callers that unbox those getters must check for
     * null first.
     */
    private long createdAt;

    private String name;

    private Double basePrice;

    private Integer status;

    private long updatedAt;

    private Integer shipmentId;

    private Integer itemType;

    private Integer id;

    /**
     * sumPrice is set directly and is not derived here from quantity and the unit prices, so
     * changing quantity leaves it as it was.
     */
    private Double sumPrice;

    private String specInfo;

    private Double boughtPrice;

    private Integer quantity;

    private Integer goodsId;

    /**
     * payCash and payIntegral are kept separately; this class neither adds them together nor
     * checks them against sumPrice.
     */
    private Double payCash;

    private Double payIntegral;

    private Integer orderId;

    private Integer merchantId;

    /**
     * Kept as a plain string; nothing here loads or checks it.
     */
    private String thumb;

    /**
     * evaluationStatus and evaluationButton are stored side by side with no link enforced between
     * them, so setting one leaves the other unchanged.
     */
    private Integer evaluationStatus;
    private String evaluationButton;

    public Double getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(Double basePrice) {
        this.basePrice = basePrice;
    }

    public Double getBoughtPrice() {
        return boughtPrice;
    }

    public void setBoughtPrice(Double boughtPrice) {
        this.boughtPrice = boughtPrice;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public String getEvaluationButton() {
        return evaluationButton;
    }

    public void setEvaluationButton(String evaluationButton) {
        this.evaluationButton = evaluationButton;
    }

    public Integer getEvaluationStatus() {
        return evaluationStatus;
    }

    public void setEvaluationStatus(Integer evaluationStatus) {
        this.evaluationStatus = evaluationStatus;
    }

    public Integer getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getItemType() {
        return itemType;
    }

    public void setItemType(Integer itemType) {
        this.itemType = itemType;
    }

    public Integer getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Integer merchantId) {
        this.merchantId = merchantId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public Double getPayCash() {
        return payCash;
    }

    public void setPayCash(Double payCash) {
        this.payCash = payCash;
    }

    public Double getPayIntegral() {
        return payIntegral;
    }

    public void setPayIntegral(Double payIntegral) {
        this.payIntegral = payIntegral;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Integer getShipmentId() {
        return shipmentId;
    }

    public void setShipmentId(Integer shipmentId) {
        this.shipmentId = shipmentId;
    }

    public String getSpecInfo() {
        return specInfo;
    }

    public void setSpecInfo(String specInfo) {
        this.specInfo = specInfo;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Double getSumPrice() {
        return sumPrice;
    }

    public void setSumPrice(Double sumPrice) {
        this.sumPrice = sumPrice;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }
}
