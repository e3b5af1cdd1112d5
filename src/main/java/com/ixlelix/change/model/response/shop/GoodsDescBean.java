/*
 * Holds a product's data: a data object with image and video references, state and seckill values,
 * specs with their variants, and service, event and coupon entries. It also carries share-related
 * strings, an id and a list of items. The wrapper and every nested type implement Serializable, so
 * a whole instance, lists included, can go through Java serialization as long as each list's
 * runtime class is serializable too. All members are accessors that store and return references as
 * given. Nothing is validated, copied or derived, and every list reads null until set.
 */
package com.ixlelix.change.model.response.shop;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared anywhere in this tree. The JVM therefore computes one per class
 * from its structure, and a changed field set changes it.
 */
public class GoodsDescBean implements Serializable {
    /**
     * Null until setData runs. Every path into the product values starts here and needs a null
     * check.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializable like the wrapper. Its List fields are declared as the interface type, so
     * whether serialization succeeds depends on the concrete list stored.
     */
    public static class DataBean implements Serializable {
        /**
         * A list of plain Strings that is null until set, not empty.
         */
        private List<String> thumbs;
        /**
         * state, seckill, buyType and userProState are ints whose values carry no meaning inside
         * this class, and each reads 0 when never set.
         */
        private int state;
        /**
         * An int here, while GoodsCellEntity and CartsGuessBean.DataBean hold seckill as a
         * boolean, so copying between them needs an explicit mapping.
         */
        private int seckill;
        /**
         * Each spec has a name and a list of variants, and each variant holds a name and a list of
         * Integer values.
         */
        private List<DataBean.SpecsBean> specs;
        /**
         * seckillEndAt and seckillStartAt are longs, while SeckillBean.DataBean keeps fields of
         * the same names as Strings. Both read 0 when never set, and nothing here keeps start
         * before end.
         */
        private long seckillEndAt;
        private long seckillStartAt;
        private int buyType;
        /**
         * A double that reads 0.0 when never set. It sits among the share strings but no code
         * links it to them.
         */
        private double shareGift;
        private String shareBanner;
        /**
         * content, description and usage are Strings returned exactly as stored.
         */
        private String content;
        private String description;
        private String name;
        /**
         * proPrice, price and seckillPrice are Strings, unlike the double proPrice in
         * CartsBean.DataBean, so no arithmetic happens on them here.
         */
        private String proPrice;
        private String price;
        private String proInfo;
        private String proButton;
        private String topInfo;
        private String videoThumb;
        private String video;
        /**
         * service, events and coupons are separate lists of separate nested types, each null until
         * set.
         */
        private List<DataBean.ServiceBean> service;
        private List<DataBean.EventsBean> events;
        private List<DataBean.CouponsBean> coupons;
        private int userProState;
        /**
         * topInfoUrl pairs with topInfo only by name. The class stores them independently.
         */
        private String topInfoUrl;
        private String seckillPrice;
        private String seckillInfo;
        /**
         * The share strings from shareEvent to shareMini, plus shareBanner and shareGift above,
         * are independent fields. Setting one never fills another.
         */
        private String shareEvent;
        private String shareButton;
        private String shareThumb;
        private String usage;
        private String shareUrl;
        private String shareTitle;
        private String shareDescribes;
        private String shareMini;
        /**
         * An int id that reads 0 when never set, the same as a stored 0.
         */
        private int id;
        /**
         * Entries are the ItemsBean declared below. Each has its own prices, quantity, state and
         * id beside the top-level ones.
         */
        private List<DataBean.ItemsBean> items;

        /**
         * Returns the stored list itself, so adding to it changes this bean.
         */
        public List<String> getThumbs() {
            return thumbs;
        }

        public void setThumbs(List<String> thumbs) {
            this.thumbs = thumbs;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getSeckill() {
            return seckill;
        }

        public void setSeckill(int seckill) {
            this.seckill = seckill;
        }

        public List<DataBean.SpecsBean> getSpecs() {
            return specs;
        }

        public void setSpecs(List<DataBean.SpecsBean> specs) {
            this.specs = specs;
        }

        public long getSeckillEndAt() {
            return seckillEndAt;
        }

        public void setSeckillEndAt(long seckillEndAt) {
            this.seckillEndAt = seckillEndAt;
        }

        public long getSeckillStartAt() {
            return seckillStartAt;
        }

        public void setSeckillStartAt(long seckillStartAt) {
            this.seckillStartAt = seckillStartAt;
        }

        public int getBuyType() {
            return buyType;
        }

        public void setBuyType(int buyType) {
            this.buyType = buyType;
        }

        public double getShareGift() {
            return shareGift;
        }

        public void setShareGift(double shareGift) {
            this.shareGift = shareGift;
        }

        public String getShareBanner() {
            return shareBanner;
        }

        public void setShareBanner(String shareBanner) {
            this.shareBanner = shareBanner;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getProPrice() {
            return proPrice;
        }

        public void setProPrice(String proPrice) {
            this.proPrice = proPrice;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getProInfo() {
            return proInfo;
        }

        public void setProInfo(String proInfo) {
            this.proInfo = proInfo;
        }

        public String getProButton() {
            return proButton;
        }

        public void setProButton(String proButton) {
            this.proButton = proButton;
        }

        public String getTopInfo() {
            return topInfo;
        }

        public void setTopInfo(String topInfo) {
            this.topInfo = topInfo;
        }

        public String getVideoThumb() {
            return videoThumb;
        }

        public void setVideoThumb(String videoThumb) {
            this.videoThumb = videoThumb;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public List<DataBean.ServiceBean> getService() {
            return service;
        }

        public void setService(List<DataBean.ServiceBean> service) {
            this.service = service;
        }

        public List<DataBean.EventsBean> getEvents() {
            return events;
        }

        public void setEvents(List<DataBean.EventsBean> events) {
            this.events = events;
        }

        public List<DataBean.CouponsBean> getCoupons() {
            return coupons;
        }

        public void setCoupons(List<DataBean.CouponsBean> coupons) {
            this.coupons = coupons;
        }

        public int getUserProState() {
            return userProState;
        }

        public void setUserProState(int userProState) {
            this.userProState = userProState;
        }

        public String getTopInfoUrl() {
            return topInfoUrl;
        }

        public void setTopInfoUrl(String topInfoUrl) {
            this.topInfoUrl = topInfoUrl;
        }

        public String getSeckillPrice() {
            return seckillPrice;
        }

        public void setSeckillPrice(String seckillPrice) {
            this.seckillPrice = seckillPrice;
        }

        public String getSeckillInfo() {
            return seckillInfo;
        }

        public void setSeckillInfo(String seckillInfo) {
            this.seckillInfo = seckillInfo;
        }

        public String getShareEvent() {
            return shareEvent;
        }

        public void setShareEvent(String shareEvent) {
            this.shareEvent = shareEvent;
        }

        public String getShareButton() {
            return shareButton;
        }

        public void setShareButton(String shareButton) {
            this.shareButton = shareButton;
        }

        public String getShareThumb() {
            return shareThumb;
        }

        public void setShareThumb(String shareThumb) {
            this.shareThumb = shareThumb;
        }

        public String getUsage() {
            return usage;
        }

        public void setUsage(String usage) {
            this.usage = usage;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        public String getShareDescribes() {
            return shareDescribes;
        }

        public void setShareDescribes(String shareDescribes) {
            this.shareDescribes = shareDescribes;
        }

        public String getShareMini() {
            return shareMini;
        }

        public void setShareMini(String shareMini) {
            this.shareMini = shareMini;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public List<DataBean.ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<DataBean.ItemsBean> items) {
            this.items = items;
        }

        /**
         * A coupon entry that mixes display strings such as typeString and stateString with the
         * ints state, id and packageId. The strings and ints are not kept in step.
         */
        public static class CouponsBean implements Serializable {
            private String typeString;
            /**
             * money is a String, so an amount stays as stored and is never summed here.
             */
            private String money;
            private String validTime;
            private String stateString;
            private String rule;
            private String useLimit;
            /**
             * An int state next to stateString, reading 0 when never set.
             */
            private int state;
            private int id;
            /**
             * packageId and id are separate ints, both 0 when never set.
             */
            private int packageId;
            private String name;

            public String getTypeString() {
                return typeString;
            }

            public void setTypeString(String typeString) {
                this.typeString = typeString;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getValidTime() {
                return validTime;
            }

            public void setValidTime(String validTime) {
                this.validTime = validTime;
            }

            public String getStateString() {
                return stateString;
            }

            public void setStateString(String stateString) {
                this.stateString = stateString;
            }

            public String getRule() {
                return rule;
            }

            public void setRule(String rule) {
                this.rule = rule;
            }

            public String getUseLimit() {
                return useLimit;
            }

            public void setUseLimit(String useLimit) {
                this.useLimit = useLimit;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getPackageId() {
                return packageId;
            }

            public void setPackageId(int packageId) {
                this.packageId = packageId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Type, name and url strings. It has the same shape as CartsBean.DataBean.EventsBean but
         * is a different class, so instances are not shared across the two.
         */
        public static class EventsBean implements Serializable {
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
         * One item with its own buyModel, quantity and state ints, three price strings, display
         * strings and an id.
         */
        public static class ItemsBean implements Serializable {
            /**
             * buyModel is an int whose values are not interpreted in this class, and it reads 0
             * when never set.
             */
            private int buyModel;
            /**
             * An int, as in CartsBean items and unlike the String quantity in ConfirmOrderBean
             * items.
             */
            private int quantity;
            private String price;
            /**
             * price, seckillPrice and proPrice mirror the top-level price strings but are stored
             * per item, so the two levels can disagree.
             */
            private String seckillPrice;
            private String proPrice;
            private String thumb;
            private String name;
            /**
             * extras is a String returned exactly as stored. CartsBean.DataBean and its items
             * carry their own extras fields.
             */
            private String extras;
            private int state;
            private int id;

            public int getBuyModel() {
                return buyModel;
            }

            public void setBuyModel(int buyModel) {
                this.buyModel = buyModel;
            }

            public int getQuantity() {
                return quantity;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getSeckillPrice() {
                return seckillPrice;
            }

            public void setSeckillPrice(String seckillPrice) {
                this.seckillPrice = seckillPrice;
            }

            public String getProPrice() {
                return proPrice;
            }

            public void setProPrice(String proPrice) {
                this.proPrice = proPrice;
            }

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

            public String getExtras() {
                return extras;
            }

            public void setExtras(String extras) {
                this.extras = extras;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }

        /**
         * A title and describes pair with the same fields as ConfirmOrderBean.DataBean.CbRulesBean
         * and CartsBean.DataBean.PostageServiceBean. Unlike them, it is serializable and a
         * separate type.
         */
        public static class ServiceBean implements Serializable {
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
         * A named spec holding a list of variants. Both levels are serializable, so the nested
         * lists travel with the product.
         */
        public static class SpecsBean implements Serializable {
            private String name;
            /**
             * Qualified as DataBean.SpecsBean.VarsBean to reach the variant type nested inside
             * this class.
             */
            private List<DataBean.SpecsBean.VarsBean> vars;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<DataBean.SpecsBean.VarsBean> getVars() {
                return vars;
            }

            public void setVars(List<DataBean.SpecsBean.VarsBean> vars) {
                this.vars = vars;
            }

            /**
             * A variant name with a list of Integer values whose meaning is not defined here.
             */
            public static class VarsBean implements Serializable {
                private String name;
                /**
                 * Boxed Integers, so an element may be null. Unboxing such an element into an int
                 * throws NullPointerException.
                 */
                private List<Integer> items;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                /**
                 * Returns the stored list itself, not a copy, so callers that add or remove
                 * entries change this variant.
                 */
                public List<Integer> getItems() {
                    return items;
                }

                public void setItems(List<Integer> items) {
                    this.items = items;
                }
            }

        }
    }

}
