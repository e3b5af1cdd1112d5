/*
 * Holds the result of creating an order: data carries a changeInfo string and an int orderId, with
 * a message string beside data at the top level.
 */
package com.ixlelix.change.model.response.shop;

public class CreateOrderBean {
    private DataBean data;
    private String message;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean {
        private String changeInfo;
        /**
         * An int that reads 0 whenever no id was stored.
         */
        private int orderId;

        public String getChangeInfo() {
            return changeInfo;
        }

        public void setChangeInfo(String changeInfo) {
            this.changeInfo = changeInfo;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }
    }

}
