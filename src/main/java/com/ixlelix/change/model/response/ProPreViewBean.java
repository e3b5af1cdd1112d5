/*
 * Maps a JSON reply through Gson annotations. A top-level envelope holds code, message, obscure
 * and taskMessage, and a nested DataBean under data carries plan, coupon and payment values. Each
 * field is bound to the JSON key named in its @SerializedName, and callers read the fields through
 * the getters.
 */
package com.ixlelix.change.model.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ProPreViewBean {

    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private DataBean data;
    @SerializedName("obscure")
    private boolean obscure;
    /**
     * Typed as Object, so any JSON value is accepted. Gson leaves null as null and turns a string
     * into a String, a number into a Double, an object into a map and an array into a list.
     * Callers must therefore check the runtime type before casting.
     */
    @SerializedName("taskMessage")
    private Object taskMessage;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Object getTaskMessage() {
        return taskMessage;
    }

    public boolean isObscure() {
        return obscure;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setObscure(boolean obscure) {
        this.obscure = obscure;
    }

    public void setTaskMessage(Object taskMessage) {
        this.taskMessage = taskMessage;
    }

    @Keep
    public static class DataBean {

        @SerializedName("proEventId")
        private int proEventId;
        @SerializedName("proPlanId")
        private int proPlanId;
        @SerializedName("proPlanName")
        private String proPlanName;
        @SerializedName("proPlanType")
        private int proPlanType;
        /**
         * Amounts are doubles, while ids and counts are ints. Any key missing from the reply
         * leaves its field at 0, and a missing proPlanName stays null.
         */
        @SerializedName("proPlanPrice")
        private double proPlanPrice;
        @SerializedName("payTotal")
        private double payTotal;
        @SerializedName("couponId")
        private int couponId;
        @SerializedName("couponPrice")
        private double couponPrice;
        @SerializedName("couponNum")
        private int couponNum;
        @SerializedName("proLongDiscount")
        private int proLongDiscount;

        public int getCouponId() {
            return couponId;
        }

        public int getCouponNum() {
            return couponNum;
        }

        public double getCouponPrice() {
            return couponPrice;
        }

        public double getPayTotal() {
            return payTotal;
        }

        public int getProEventId() {
            return proEventId;
        }

        public int getProLongDiscount() {
            return proLongDiscount;
        }

        public int getProPlanId() {
            return proPlanId;
        }

        public String getProPlanName() {
            return proPlanName;
        }

        public double getProPlanPrice() {
            return proPlanPrice;
        }

        public int getProPlanType() {
            return proPlanType;
        }

        public void setCouponId(int couponId) {
            this.couponId = couponId;
        }

        public void setCouponNum(int couponNum) {
            this.couponNum = couponNum;
        }

        public void setCouponPrice(double couponPrice) {
            this.couponPrice = couponPrice;
        }

        public void setPayTotal(double payTotal) {
            this.payTotal = payTotal;
        }

        public void setProEventId(int proEventId) {
            this.proEventId = proEventId;
        }

        public void setProLongDiscount(int proLongDiscount) {
            this.proLongDiscount = proLongDiscount;
        }

        public void setProPlanId(int proPlanId) {
            this.proPlanId = proPlanId;
        }

        public void setProPlanName(String proPlanName) {
            this.proPlanName = proPlanName;
        }

        public void setProPlanPrice(double proPlanPrice) {
            this.proPlanPrice = proPlanPrice;
        }

        public void setProPlanType(int proPlanType) {
            this.proPlanType = proPlanType;
        }
    }
}
