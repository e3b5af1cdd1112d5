/*
 * Mutable holder for five values of a payment request or reply: an order id as a boxed Integer and
 * four strings. They are read and written only through plain getters and setters, with no checks,
 * and @Keep stops code shrinking from removing or renaming the class.
 */
package com.ixlelix.change.model.response.user.vip;

import androidx.annotation.Keep;

/**
 * 去支付
 */
@Keep
public class PayResp {

    private String uuid;
    /**
     * Boxed Integer, so getOrderId returns null until a value is set, and unboxing that null into
     * an int throws NullPointerException.
     */
    private Integer orderId;
    private String orderType;
    private String changeInfo;
    private String payWay;

    public String getUuid() {
        return uuid;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getChangeInfo() {
        return changeInfo;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setChangeInfo(String changeInfo) {
        this.changeInfo = changeInfo;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }
}
