/*
 * Carries a count in data.num, with a message string beside data at the top level.
 */
package com.ixlelix.change.model.response.shop;

public class CartsCountBean {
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
        /**
         * An int, so a count that was never set reads 0, which cannot be told apart from a stored
         * 0.
         */
        private int num;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }

}
