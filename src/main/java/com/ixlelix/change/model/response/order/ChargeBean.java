/*
 * Models a charge response: a top-level message and taskMessage, plus a nested DataBean holding an
 * int orderId and a changeInfo string. Callers must null-check getData before reading orderId,
 * because the data field is null until set.
 */
package com.ixlelix.change.model.response.order;

public class ChargeBean {
    private DataBean data;
    private String message;
    private String taskMessage;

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

    public String getTaskMessage() {
        return taskMessage;
    }

    public void setTaskMessage(String taskMessage) {
        this.taskMessage = taskMessage;
    }

    public static class DataBean {
        /**
         * orderId is a primitive int, so an absent order id reads as 0 rather than null.
         */
        private int orderId;
        private String changeInfo;

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public String getChangeInfo() {
            return changeInfo;
        }

        public void setChangeInfo(String changeInfo) {
            this.changeInfo = changeInfo;
        }
    }

}
