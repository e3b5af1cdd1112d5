/*
 * Models the detail of one order. A single nested DataBean carries state, buyer contact and
 * address, amounts, timestamps, shipment and logistics details, evaluation and gift info, and the
 * list of purchased goods as GoodsOrderItemsBean entries. An optional coupon sits in
 * DataBean.VenueDyCouponsEntityBean. Every member is a plain getter and setter pair that stores
 * what it is given, so lists and nested objects are shared by reference with the caller. Most
 * money values are strings, so any sum or comparison needs parsing first; only price is numeric.
 */
package com.ixlelix.change.model.response.order;

import java.util.List;

public class OrderDescBean {
    /**
     * data is null until set, and every order detail is reached through this one object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean holds every order detail field; it is static, so instances exist without an
     * enclosing OrderDescBean.
     */
    public static class DataBean {
        /**
         * expireAt, createdAt and payedAt are long values that read 0 when unset, and this class
         * does not convert them to dates.
         */
        private long expireAt;
        private String type;
        /**
         * isPro is an int here, while OrderStatusBean.DataBean keeps isPro as a String, so code
         * moving values between the two beans must convert.
         */
        private int isPro;
        /**
         * stateInfo and stateStr are texts kept beside the numeric state field, and nothing here
         * keeps them consistent with it.
         */
        private String stateInfo;
        private String stateStr;
        private String realName;
        /**
         * realName, cellphone and the four address parts are separate strings, so any full-address
         * text has to be joined by the reader.
         */
        private String cellphone;
        private String addressProvince;
        private String addressCity;
        private String addressDistrict;
        private String addressStreet;
        /**
         * These amount fields are strings, so an unset amount is null rather than 0, and a sum
         * must parse each one.
         */
        private String originalAmount;
        private String proAmount;
        private String eventAmount;
        private String couponAmount;
        private String payIntegral;
        /**
         * This field has the type of the nested DataBean.VenueDyCouponsEntityBean, not the outer
         * VenueDyCouponsEntity class with the same single field; it is null when no coupon object
         * was set.
         */
        private DataBean.VenueDyCouponsEntityBean venueDyCouponsEntity;
        private String discountAmount;
        /**
         * carriage and payCash are strings too, and payCash is stored as given rather than
         * computed here from the other amounts.
         */
        private String carriage;
        private String payCash;
        private String note;
        /**
         * state is a numeric value kept beside stateStr; no state codes are defined in this class.
         */
        private int state;
        /**
         * orderNo and paymentNo are separate string identifiers, and nothing here links them.
         */
        private String orderNo;
        private String paymentNo;
        private long createdAt;
        private long payedAt;
        /**
         * updatedAt is declared int, unlike the long createdAt and payedAt, so it holds only
         * values within the int range.
         */
        private int updatedAt;
        /**
         * goodsOrderItems is null until set, and the list is stored without copying, so later
         * edits by the caller show through.
         */
        private List<DataBean.GoodsOrderItemsBean> goodsOrderItems;
        /**
         * giftInfo and giftInfoUrl are independent strings, and either can be null without the
         * other.
         */
        private String giftInfo;
        private String giftInfoUrl;
        /**
         * evaluate is a primitive int that reads 0 when unset; OrderStatusBean.DataBean carries
         * the same field name alongside an evaluateButton text.
         */
        private int evaluate;
        private String logisticsUrl;
        /**
         * price is the one amount held as a double instead of a string, so it reads 0.0 when unset
         * and is subject to binary floating-point rounding.
         */
        private double price;
        /**
         * shipmentNo is kept separate from logisticsUrl, and nothing here builds one from the
         * other.
         */
        private String shipmentNo;

        public long getExpireAt() {
            return expireAt;
        }

        public void setExpireAt(long expireAt) {
            this.expireAt = expireAt;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getIsPro() {
            return isPro;
        }

        public void setIsPro(int isPro) {
            this.isPro = isPro;
        }

        public String getStateInfo() {
            return stateInfo;
        }

        public void setStateInfo(String stateInfo) {
            this.stateInfo = stateInfo;
        }

        public String getStateStr() {
            return stateStr;
        }

        public void setStateStr(String stateStr) {
            this.stateStr = stateStr;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getCellphone() {
            return cellphone;
        }

        public void setCellphone(String cellphone) {
            this.cellphone = cellphone;
        }

        public String getAddressProvince() {
            return addressProvince;
        }

        public void setAddressProvince(String addressProvince) {
            this.addressProvince = addressProvince;
        }

        public String getAddressCity() {
            return addressCity;
        }

        public void setAddressCity(String addressCity) {
            this.addressCity = addressCity;
        }

        public String getAddressDistrict() {
            return addressDistrict;
        }

        public void setAddressDistrict(String addressDistrict) {
            this.addressDistrict = addressDistrict;
        }

        public String getAddressStreet() {
            return addressStreet;
        }

        public void setAddressStreet(String addressStreet) {
            this.addressStreet = addressStreet;
        }

        public String getOriginalAmount() {
            return originalAmount;
        }

        public void setOriginalAmount(String originalAmount) {
            this.originalAmount = originalAmount;
        }

        public String getProAmount() {
            return proAmount;
        }

        public void setProAmount(String proAmount) {
            this.proAmount = proAmount;
        }

        public String getEventAmount() {
            return eventAmount;
        }

        public void setEventAmount(String eventAmount) {
            this.eventAmount = eventAmount;
        }

        public String getCouponAmount() {
            return couponAmount;
        }

        public void setCouponAmount(String couponAmount) {
            this.couponAmount = couponAmount;
        }

        public String getPayIntegral() {
            return payIntegral;
        }

        public void setPayIntegral(String payIntegral) {
            this.payIntegral = payIntegral;
        }

        public DataBean.VenueDyCouponsEntityBean getVenueDyCouponsEntity() {
            return venueDyCouponsEntity;
        }

        public void setVenueDyCouponsEntity(DataBean.VenueDyCouponsEntityBean venueDyCouponsEntity) {
            this.venueDyCouponsEntity = venueDyCouponsEntity;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
        }

        public String getCarriage() {
            return carriage;
        }

        public void setCarriage(String carriage) {
            this.carriage = carriage;
        }

        public String getPayCash() {
            return payCash;
        }

        public void setPayCash(String payCash) {
            this.payCash = payCash;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getPaymentNo() {
            return paymentNo;
        }

        public void setPaymentNo(String paymentNo) {
            this.paymentNo = paymentNo;
        }

        public long getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(long createdAt) {
            this.createdAt = createdAt;
        }

        public long getPayedAt() {
            return payedAt;
        }

        public void setPayedAt(long payedAt) {
            this.payedAt = payedAt;
        }

        public int getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(int updatedAt) {
            this.updatedAt = updatedAt;
        }

        public List<DataBean.GoodsOrderItemsBean> getGoodsOrderItems() {
            return goodsOrderItems;
        }

        public void setGoodsOrderItems(List<DataBean.GoodsOrderItemsBean> goodsOrderItems) {
            this.goodsOrderItems = goodsOrderItems;
        }

        public String getGiftInfo() {
            return giftInfo;
        }

        public void setGiftInfo(String giftInfo) {
            this.giftInfo = giftInfo;
        }

        public String getGiftInfoUrl() {
            return giftInfoUrl;
        }

        public void setGiftInfoUrl(String giftInfoUrl) {
            this.giftInfoUrl = giftInfoUrl;
        }

        public int getEvaluate() {
            return evaluate;
        }

        public void setEvaluate(int evaluate) {
            this.evaluate = evaluate;
        }

        public String getLogisticsUrl() {
            return logisticsUrl;
        }

        public void setLogisticsUrl(String logisticsUrl) {
            this.logisticsUrl = logisticsUrl;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getShipmentNo() {
            return shipmentNo;
        }

        public void setShipmentNo(String shipmentNo) {
            this.shipmentNo = shipmentNo;
        }

        /**
         * Each instance is one purchased line of the order. basePrice and quantity are strings, so
         * any line total needs both parsed first, and an unset value is null rather than 0.
         */
        public static class GoodsOrderItemsBean {
            private String thumb;
            private String name;
            private String specInfo;
            private String basePrice;
            private String quantity;
            /**
             * status and goodsId are primitives that read 0 when unset; unlike the item bean in
             * OrderStatusBean, this one has goodsId instead of orderId and id.
             */
            private int status;
            private int goodsId;

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSpecInfo() {
                return specInfo;
            }

            public void setSpecInfo(String specInfo) {
                this.specInfo = specInfo;
            }

            public String getBasePrice() {
                return basePrice;
            }

            public void setBasePrice(String basePrice) {
                this.basePrice = basePrice;
            }

            public String getQuantity() {
                return quantity;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(int goodsId) {
                this.goodsId = goodsId;
            }
        }

        /**
         * Holds the coupon's parValue as a string; this is the type of DataBean's
         * venueDyCouponsEntity field.
         */
        public static class VenueDyCouponsEntityBean {
            private String parValue;

            public String getParValue() {
                return parValue;
            }

            public void setParValue(String parValue) {
                this.parValue = parValue;
            }
        }

    }

    /**
     * This static nested class has the same parValue field as DataBean.VenueDyCouponsEntityBean
     * but is a distinct type, so an instance of one cannot be assigned where the other is
     * declared.
     */
    public static class VenueDyCouponsEntity {
        private String parValue;

        public String getParValue() {
            return parValue;
        }

        public void setParValue(String parValue) {
            this.parValue = parValue;
        }
    }

}
