/*
 * Holds cart data: a data object with promotion, coupon, cb and postage summary values, and a list
 * of sections that each group items and may carry one event. It also holds a list of cart-level
 * events and a list of postage service entries. No method computes or checks anything, so every
 * total here is whatever was stored. The cb rule entries reuse ConfirmOrderBean's nested
 * CbRulesBean type instead of declaring their own, which ties the two classes together.
 */
package com.ixlelix.change.model.response.shop;

import java.util.List;

public class CartsBean {
    /**
     * Null until setData runs, so each call chain that starts at getData needs a null check.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Mixes primitive doubles and ints with Strings for money-like values. Primitives read 0 or
     * 0.0 when never set, while Strings read null, so code reading a price must handle both cases.
     */
    public static class DataBean {
        private int pro;
        private String proInfo;
        /**
         * A double here, whereas the field of the same name in ConfirmOrderBean.DataBean is a
         * String, so values cannot be assigned across directly.
         */
        private double proPrice;
        private String proButton;
        private double eventPrice;
        /**
         * Stored as a String while couponId and couponNum are ints, so this class never parses a
         * coupon price.
         */
        private String couponPrice;
        private int couponId;
        private int couponNum;
        private String cbInfo;
        /**
         * cbTotal, cbCanUse, cbCanUsePrice and cbPrice are all doubles here.
         * ConfirmOrderBean.DataBean stores cbTotal as an int and cbCanUse and cbCanUsePrice as
         * Strings, so moving them between the two needs conversion.
         */
        private double cbTotal;
        private double cbCanUse;
        private double cbCanUsePrice;
        private double cbPrice;
        /**
         * Typed with ConfirmOrderBean.DataBean.CbRulesBean, so renaming or changing that class
         * also changes this list's element type.
         */
        private List<ConfirmOrderBean.DataBean.CbRulesBean> cbRules;
        /**
         * Each section groups items and may hold one event. The list reference is stored as given,
         * not copied.
         */
        private List<DataBean.SectionsBean> sections;
        private List<DataBean.EventsBean> events;
        /**
         * eventCheapPrice and price are Strings while eventPrice above is a double. The class
         * keeps no relation between them.
         */
        private String eventCheapPrice;
        private String price;
        private String extras;
        private String postageUrl;
        private String postageInfo;
        /**
         * These entries have the same title and describes shape as the cb rule entries but are a
         * separate type, so the two lists cannot be swapped.
         */
        private List<DataBean.PostageServiceBean> postageService;

        public int getPro() {
            return pro;
        }

        public void setPro(int pro) {
            this.pro = pro;
        }

        public String getProInfo() {
            return proInfo;
        }

        public void setProInfo(String proInfo) {
            this.proInfo = proInfo;
        }

        public double getProPrice() {
            return proPrice;
        }

        public void setProPrice(double proPrice) {
            this.proPrice = proPrice;
        }

        public String getProButton() {
            return proButton;
        }

        public void setProButton(String proButton) {
            this.proButton = proButton;
        }

        public double getEventPrice() {
            return eventPrice;
        }

        public void setEventPrice(double eventPrice) {
            this.eventPrice = eventPrice;
        }

        public String getCouponPrice() {
            return couponPrice;
        }

        public void setCouponPrice(String couponPrice) {
            this.couponPrice = couponPrice;
        }

        public int getCouponId() {
            return couponId;
        }

        public void setCouponId(int couponId) {
            this.couponId = couponId;
        }

        public int getCouponNum() {
            return couponNum;
        }

        public void setCouponNum(int couponNum) {
            this.couponNum = couponNum;
        }

        public String getCbInfo() {
            return cbInfo;
        }

        public void setCbInfo(String cbInfo) {
            this.cbInfo = cbInfo;
        }

        public double getCbTotal() {
            return cbTotal;
        }

        public void setCbTotal(double cbTotal) {
            this.cbTotal = cbTotal;
        }

        public double getCbCanUse() {
            return cbCanUse;
        }

        public void setCbCanUse(double cbCanUse) {
            this.cbCanUse = cbCanUse;
        }

        public double getCbCanUsePrice() {
            return cbCanUsePrice;
        }

        public void setCbCanUsePrice(double cbCanUsePrice) {
            this.cbCanUsePrice = cbCanUsePrice;
        }

        public double getCbPrice() {
            return cbPrice;
        }

        public void setCbPrice(double cbPrice) {
            this.cbPrice = cbPrice;
        }

        public List<ConfirmOrderBean.DataBean.CbRulesBean> getCbRules() {
            return cbRules;
        }

        public void setCbRules(List<ConfirmOrderBean.DataBean.CbRulesBean> cbRules) {
            this.cbRules = cbRules;
        }

        public List<DataBean.SectionsBean> getSections() {
            return sections;
        }

        public void setSections(List<DataBean.SectionsBean> sections) {
            this.sections = sections;
        }

        public List<DataBean.EventsBean> getEvents() {
            return events;
        }

        public void setEvents(List<DataBean.EventsBean> events) {
            this.events = events;
        }

        public String getEventCheapPrice() {
            return eventCheapPrice;
        }

        public void setEventCheapPrice(String eventCheapPrice) {
            this.eventCheapPrice = eventCheapPrice;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getExtras() {
            return extras;
        }

        public void setExtras(String extras) {
            this.extras = extras;
        }

        public String getPostageUrl() {
            return postageUrl;
        }

        public void setPostageUrl(String postageUrl) {
            this.postageUrl = postageUrl;
        }

        public String getPostageInfo() {
            return postageInfo;
        }

        public void setPostageInfo(String postageInfo) {
            this.postageInfo = postageInfo;
        }

        public List<DataBean.PostageServiceBean> getPostageService() {
            return postageService;
        }

        public void setPostageService(List<DataBean.PostageServiceBean> postageService) {
            this.postageService = postageService;
        }

        /**
         * Has the same three String fields as SectionsBean.EventBean, yet is a distinct class, so
         * an instance of one cannot be placed where the other is expected.
         */
        public static class EventsBean {
            private String type;
            private String name;
            private String url;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Title and describes strings, the same fields as ConfirmOrderBean.DataBean.CbRulesBean,
         * declared here as a separate nested type.
         */
        public static class PostageServiceBean {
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
         * A group of cart items plus an optional event. type is an int whose values carry no
         * meaning inside this class, and it reads 0 when never set.
         */
        public static class SectionsBean {
            private int type;
            /**
             * Qualified to the ItemsBean nested in SectionsBean, which differs from the ItemsBean
             * of the same simple name in ConfirmOrderBean.
             */
            private List<DataBean.SectionsBean.ItemsBean> items;
            /**
             * A single event per section, null when none was stored.
             */
            private DataBean.SectionsBean.EventBean event;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public List<DataBean.SectionsBean.ItemsBean> getItems() {
                return items;
            }

            public void setItems(List<DataBean.SectionsBean.ItemsBean> items) {
                this.items = items;
            }

            public DataBean.SectionsBean.EventBean getEvent() {
                return event;
            }

            public void setEvent(DataBean.SectionsBean.EventBean event) {
                this.event = event;
            }

            /**
             * A per-section event with String type, name and url. type is a String here, although
             * SectionsBean.type is an int.
             */
            public static class EventBean {
                private String type;
                private String name;
                private String url;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }

            /**
             * One cart line: identifiers, display strings, a quantity, and flags for pro and
             * checked state.
             */
            public static class ItemsBean {
                /**
                 * A boxed Integer, so it can be null, while spuId, an int, cannot. Unboxing a null
                 * skuId into an int throws NullPointerException.
                 */
                private Integer skuId;
                /**
                 * isPro and setPro expose this as the boolean property pro. DataBean.pro above is
                 * a separate int.
                 */
                private boolean pro;
                private String extras;
                private String thumb;
                private String price;
                /**
                 * An int here but a String in ConfirmOrderBean.DataBean.ItemsBean, so carrying a
                 * quantity over to that class needs conversion.
                 */
                private int quantity;
                private String specInfo;
                private String name;
                /**
                 * Defaults to false, so an item whose checked state is never set counts as
                 * unchecked to any code that reads isChecked.
                 */
                private boolean checked;
                private int spuId;

                public Integer getSkuId() {
                    return skuId;
                }

                public void setSkuId(Integer skuId) {
                    this.skuId = skuId;
                }

                public boolean isPro() {
                    return pro;
                }

                public void setPro(boolean pro) {
                    this.pro = pro;
                }

                public String getExtras() {
                    return extras;
                }

                public void setExtras(String extras) {
                    this.extras = extras;
                }

                public String getThumb() {
                    return thumb;
                }

                public void setThumb(String thumb) {
                    this.thumb = thumb;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public int getQuantity() {
                    return quantity;
                }

                public void setQuantity(int quantity) {
                    this.quantity = quantity;
                }

                public String getSpecInfo() {
                    return specInfo;
                }

                public void setSpecInfo(String specInfo) {
                    this.specInfo = specInfo;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public boolean isChecked() {
                    return checked;
                }

                public void setChecked(boolean checked) {
                    this.checked = checked;
                }

                public int getSpuId() {
                    return spuId;
                }

                public void setSpuId(int spuId) {
                    this.spuId = spuId;
                }
            }

        }
    }

}
