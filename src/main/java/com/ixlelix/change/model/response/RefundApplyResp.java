/*
 * Holds four values of a refund reply, two amounts as doubles and two counters as ints, with plain
 * getters and setters and no conversion or checks between them. Fields that are never set stay at
 * 0.
 */
package com.ixlelix.change.model.response;

public class RefundApplyResp {

    private double price;
    private double refundMoney;
    private int refundType;
    private int useMonth;

    public double getPrice() {
        return price;
    }

    public double getRefundMoney() {
        return refundMoney;
    }

    public int getRefundType() {
        return refundType;
    }

    public int getUseMonth() {
        return useMonth;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setRefundMoney(double refundMoney) {
        this.refundMoney = refundMoney;
    }

    public void setRefundType(int refundType) {
        this.refundType = refundType;
    }

    public void setUseMonth(int useMonth) {
        this.useMonth = useMonth;
    }
}
