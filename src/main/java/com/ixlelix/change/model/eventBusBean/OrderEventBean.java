/*
 * Reports an order change through its id, a state code and a paid flag.
 */
package com.ixlelix.change.model.eventBusBean;

import androidx.annotation.Keep;

@Keep
public class OrderEventBean {
    private int orderId;
    /**
     * Defaults to 0, which the listed codes treat as cancelled, so a sender must set the state
     * explicitly, e.g. 20 for paid.
     */
    private int state; // 订单状态（0-已取消 10-默认未付款 20-已付款 30-已发货 40-已收货 50-已完成））.
    private boolean pay;

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isPay() {
        return pay;
    }

    public void setPay(boolean pay) {
        this.pay = pay;
    }
}
