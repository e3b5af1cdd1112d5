/*
 * Holds one course-list response as a plain object graph: an envelope of code, message, an obscure
 * flag and a data part, where data carries two lists, banners and items. Nothing here computes or
 * checks anything. Each getter returns its field as stored and each setter replaces it, so unset
 * primitives read as 0 or false and unset references read as null. Each class implements
 * Serializable, so the tree can go through Java serialization as long as the Object-typed hint
 * holds a serializable value.
 */
package com.ixlelix.change.model.response.course;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class CourseBean implements Serializable {

    /**
     * Held as a plain int and never checked here, so callers decide what a value means before they
     * use data.
     */
    private int code;
    /**
     * Null until set, so callers reading banners or items must guard against both data and its
     * lists being null.
     */
    private DataBean data;
    private String message;
    private boolean obscure;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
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

    /**
     * Static nested, so it can be created without an outer CourseBean instance. It must stay
     * Serializable, or writing the outer bean fails with NotSerializableException.
     */
    @Keep
    public static class DataBean implements Serializable {
        private List<BannersBean> banners;
        private List<ItemsBean> items;

        public List<BannersBean> getBanners() {
            return banners;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setBanners(List<BannersBean> banners) {
            this.banners = banners;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        @Keep
        public static class ItemsBean implements Serializable {

            private String describes;
            private int id;
            private int learnNum;// 购课人数
            private String poster;
            /**
             * price and proPrice are Strings here, unlike the double fields in CourseListBean and
             * CourseInfoBean. Any numeric use needs parsing first, and Double.parseDouble throws
             * NumberFormatException on non-numeric text.
             */
            private String price;
            private String proPrice;
            private String randomId;
            private String title;
            /**
             * A primitive, so a missing value reads as false rather than null.
             */
            private boolean bought;

            public String getDescribes() {
                return describes;
            }

            public int getId() {
                return id;
            }

            public int getLearnNum() {
                return learnNum;
            }

            public String getPoster() {
                return poster;
            }

            public String getPrice() {
                return price;
            }

            public String getProPrice() {
                return proPrice;
            }

            public String getRandomId() {
                return randomId;
            }

            public String getTitle() {
                return title;
            }

            public boolean isBought() {
                return bought;
            }

            public void setBought(boolean bought) {
                this.bought = bought;
            }

            public void setDescribes(String describes) {
                this.describes = describes;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLearnNum(int learnNum) {
                this.learnNum = learnNum;
            }

            public void setPoster(String poster) {
                this.poster = poster;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setProPrice(String proPrice) {
                this.proPrice = proPrice;
            }

            public void setRandomId(String randomId) {
                this.randomId = randomId;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        @Keep
        public static class BannersBean implements Serializable {

            private String code;
            /**
             * Declared as Object, so it holds whatever value was assigned, with no type. Callers
             * must check its runtime type before casting.
             */
            private Object hint;
            private int id;
            private String photo;
            private String url;

            public String getCode() {
                return code;
            }

            public Object getHint() {
                return hint;
            }

            public int getId() {
                return id;
            }

            public String getPhoto() {
                return photo;
            }

            public String getUrl() {
                return url;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setHint(Object hint) {
                this.hint = hint;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
