/*
 * Models an order list response: data is a list of DataBean orders. Each order holds its number,
 * price, state and stateStr, carriage details, evaluation fields, expiry, logistics url and a list
 * of GoodsOrderItemsBean lines. Accessors store and return references as given, so both lists stay
 * shared with callers. Compared with OrderDescBean, price and isPro are strings here, and each
 * order carries its own int id.
 */
package com.ixlelix.change.model.response.order;

import java.util.List;

public class OrderStatusBean {
    /**
     * data is null until set, and an empty list and a missing one are distinct states for callers
     * to check.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String orderNo;
        /**
         * price is a string here, whereas OrderDescBean.DataBean.price is a double.
         */
        private String price;
        private String stateStr;
        /**
         * hasCarriage is an int kept apart from the carriage string, and nothing here keeps the
         * two in step.
         */
        private int hasCarriage;
        private String carriage;
        private String type;
        /**
         * id is a primitive int, so an order without one reads 0.
         */
        private int id;
        /**
         * evaluate is an int and evaluateButton a separate string, and this class sets neither
         * from the other.
         */
        private int evaluate;
        private List<DataBean.GoodsOrderItemsBean> goodsOrderItems;
        /**
         * isPro is a String here, while OrderDescBean.DataBean.isPro is an int, so values must be
         * converted when moved between them.
         */
        private String isPro;
        /**
         * state is a numeric value next to the stateStr text, and the codes are not defined here.
         */
        private int state;
        /**
         * expireAt is a long that reads 0 when unset, and no date conversion happens here.
         */
        private long expireAt;
        private String logisticsUrl;
        private String evaluateButton;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getStateStr() {
            return stateStr;
        }

        public void setStateStr(String stateStr) {
            this.stateStr = stateStr;
        }

        public int getHasCarriage() {
            return hasCarriage;
        }

        public void setHasCarriage(int hasCarriage) {
            this.hasCarriage = hasCarriage;
        }

        public String getCarriage() {
            return carriage;
        }

        public void setCarriage(String carriage) {
            this.carriage = carriage;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getEvaluate() {
            return evaluate;
        }

        public void setEvaluate(int evaluate) {
            this.evaluate = evaluate;
        }

        public List<DataBean.GoodsOrderItemsBean> getGoodsOrderItems() {
            return goodsOrderItems;
        }

        public void setGoodsOrderItems(List<DataBean.GoodsOrderItemsBean> goodsOrderItems) {
            this.goodsOrderItems = goodsOrderItems;
        }

        public String getIsPro() {
            return isPro;
        }

        public void setIsPro(String isPro) {
            this.isPro = isPro;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public long getExpireAt() {
            return expireAt;
        }

        public void setExpireAt(long expireAt) {
            this.expireAt = expireAt;
        }

        public String getLogisticsUrl() {
            return logisticsUrl;
        }

        public void setLogisticsUrl(String logisticsUrl) {
            this.logisticsUrl = logisticsUrl;
        }

        public String getEvaluateButton() {
            return evaluateButton;
        }

        public void setEvaluateButton(String evaluateButton) {
            this.evaluateButton = evaluateButton;
        }

        /**
         * Each instance is one goods line of a listed order; compared with the item bean in
         * OrderDescBean, it has orderId and a String id instead of goodsId.
         */
        public static class GoodsOrderItemsBean {
            private String thumb;
            private String name;
            private String specInfo;
            /**
             * basePrice and quantity are strings that are null when unset, so they need parsing
             * before any arithmetic.
             */
            private String basePrice;
            private String quantity;
            private int status;
            /**
             * orderId is a primitive int that reads 0 when unset, while id is a String and can be
             * null.
             */
            private int orderId;
            private String id;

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

            public int getOrderId() {
                return orderId;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

    }
}
