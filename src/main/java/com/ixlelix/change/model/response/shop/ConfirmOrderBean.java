/*
 * Holds order summary data: a data object with line items and one address. It also carries
 * promotion, coupon, postage, total and cb values, cb rule entries and an extras string. Values
 * only move in and out through getters and setters, so no total is recomputed from the items. Its
 * nested CbRulesBean is also the element type of the cb rule list in CartsBean.DataBean, so that
 * class depends on this one.
 */
package com.ixlelix.change.model.response.shop;

import java.util.List;

public class ConfirmOrderBean {
    /**
     * Null until setData is called. Readers must check it before reaching into items or address.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Items are the ItemsBean declared below, not the cart item type in CartsBean, and they
         * hold quantity as a String.
         */
        private List<DataBean.ItemsBean> items;
        /**
         * One address object, null when none was stored. It carries only a name, a phone, a single
         * address string and an id.
         */
        private DataBean.AddressBean address;
        private String proInfo;
        private int pro;
        /**
         * A String here, while CartsBean.DataBean holds proPrice as a double.
         */
        private String proPrice;
        /**
         * eventPrice and totalPrice are doubles that default to 0.0, whereas couponPrice and
         * postagePrice are Strings that default to null.
         */
        private double eventPrice;
        private int couponId;
        private String couponPrice;
        private int couponNum;
        private String postagePrice;
        private double totalPrice;
        /**
         * An int, so it cannot hold a fractional value, unlike the double of the same name in
         * CartsBean.DataBean.
         */
        private int cbTotal;
        /**
         * cbCanUse and cbCanUsePrice are Strings here but doubles in CartsBean.DataBean. cbPrice
         * is a double in both.
         */
        private String cbCanUse;
        private String cbCanUsePrice;
        private double cbPrice;
        /**
         * The element type is shared with CartsBean.DataBean.cbRules, so both lists accept the
         * same CbRulesBean objects.
         */
        private List<DataBean.CbRulesBean> cbRules;
        private String extras;

        public List<DataBean.ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<DataBean.ItemsBean> items) {
            this.items = items;
        }

        public DataBean.AddressBean getAddress() {
            return address;
        }

        public void setAddress(DataBean.AddressBean address) {
            this.address = address;
        }

        public String getProInfo() {
            return proInfo;
        }

        public void setProInfo(String proInfo) {
            this.proInfo = proInfo;
        }

        public int getPro() {
            return pro;
        }

        public void setPro(int pro) {
            this.pro = pro;
        }

        public String getProPrice() {
            return proPrice;
        }

        public void setProPrice(String proPrice) {
            this.proPrice = proPrice;
        }

        public double getEventPrice() {
            return eventPrice;
        }

        public void setEventPrice(double eventPrice) {
            this.eventPrice = eventPrice;
        }

        public int getCouponId() {
            return couponId;
        }

        public void setCouponId(int couponId) {
            this.couponId = couponId;
        }

        public String getCouponPrice() {
            return couponPrice;
        }

        public void setCouponPrice(String couponPrice) {
            this.couponPrice = couponPrice;
        }

        public int getCouponNum() {
            return couponNum;
        }

        public void setCouponNum(int couponNum) {
            this.couponNum = couponNum;
        }

        public String getPostagePrice() {
            return postagePrice;
        }

        public void setPostagePrice(String postagePrice) {
            this.postagePrice = postagePrice;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public int getCbTotal() {
            return cbTotal;
        }

        public void setCbTotal(int cbTotal) {
            this.cbTotal = cbTotal;
        }

        public String getCbCanUse() {
            return cbCanUse;
        }

        public void setCbCanUse(String cbCanUse) {
            this.cbCanUse = cbCanUse;
        }

        public String getCbCanUsePrice() {
            return cbCanUsePrice;
        }

        public void setCbCanUsePrice(String cbCanUsePrice) {
            this.cbCanUsePrice = cbCanUsePrice;
        }

        public double getCbPrice() {
            return cbPrice;
        }

        public void setCbPrice(double cbPrice) {
            this.cbPrice = cbPrice;
        }

        public List<DataBean.CbRulesBean> getCbRules() {
            return cbRules;
        }

        public void setCbRules(List<DataBean.CbRulesBean> cbRules) {
            this.cbRules = cbRules;
        }

        public String getExtras() {
            return extras;
        }

        public void setExtras(String extras) {
            this.extras = extras;
        }

        /**
         * A reduced address with a single address string. Unlike AddressListBean.DataBean, it has
         * no province, city, district, street or default marker.
         */
        public static class AddressBean {
            private String realName;
            private String cellphone;
            private String address;
            /**
             * An int id that reads 0 when never set, so 0 cannot tell an unset address from one
             * stored with id 0.
             */
            private int id;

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

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }

        /**
         * A title and describes pair that CartsBean also references, so changing its fields
         * affects both classes.
         */
        public static class CbRulesBean {
            private String title;
            private String describes;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDescribes() {
                return describes;
            }

            public void setDescribes(String describes) {
                this.describes = describes;
            }
        }

        /**
         * One line of the order. Every field except pro is a String, so price and quantity stay as
         * stored and are never summed here.
         */
        public static class ItemsBean {
            private String thumb;
            private String name;
            private String specInfo;
            private String price;
            /**
             * A String rather than the int used by cart items. Arithmetic on it needs parsing,
             * which can fail on text that is not a number.
             */
            private String quantity;
            private boolean pro;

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

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getQuantity() {
                return quantity;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public boolean isPro() {
                return pro;
            }

            public void setPro(boolean pro) {
                this.pro = pro;
            }
        }

    }
}
