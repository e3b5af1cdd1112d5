/*
 * Holds a course-list response whose data is a List of course entries directly, not an object
 * wrapping lists as in CourseBean. Getters and setters only move values in and out, so unset
 * numbers read as 0, flags as false and the list as null. Neither this class nor its DataBean
 * implements Serializable, unlike CourseBean and CourseInfoBean.
 */
package com.ixlelix.change.model.response.course;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class CourseListBean {

    private int code;
    private String message;
    private boolean obscure;
    /**
     * Null until set; an empty list and null are different states that callers must both handle.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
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

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setObscure(boolean obscure) {
        this.obscure = obscure;
    }

    /**
     * Has the same field names as CourseBean.DataBean.ItemsBean, but price and proPrice are double
     * here. Text such as "19.90" must be parsed with Double.parseDouble, giving 19.9, before it
     * can be stored.
     */
    @Keep
    public static class DataBean {

        /**
         * A primitive, so an absent value reads as false, where CourseEntity's Boolean would read
         * as null.
         */
        private boolean bought;
        private String describes;
        private int id;
        private int learnNum;
        private String poster;
        private double price;
        private double proPrice;
        private String randomId;
        private String title;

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

        public double getPrice() {
            return price;
        }

        public double getProPrice() {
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

        public void setPrice(double price) {
            this.price = price;
        }

        public void setProPrice(double proPrice) {
            this.proPrice = proPrice;
        }

        public void setRandomId(String randomId) {
            this.randomId = randomId;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
