/*
 * Holds one course entry's fields through setters and getters, with no logic. All numeric and flag
 * fields use wrapper types, so an unset value stays null instead of 0 or false, and callers can
 * tell a missing value from a real zero. Unlike CourseBean and CourseInfoBean, it does not
 * implement Serializable.
 */
package com.ixlelix.change.model.response.course;

import androidx.annotation.Keep;

@Keep
public class CourseEntity {
    /**
     * Auto-unboxing this into a boolean, as in if (getBought()), throws NullPointerException when
     * it was never set.
     */
    private Boolean bought;
    private String describes;
    private Integer id;
    private Integer learnNum;
    private String poster;
    /**
     * Kept as a String, matching CourseBean.DataBean.ItemsBean rather than the double used in
     * CourseListBean.
     */
    private String price;
    private String proPrice;
    private String randomId;
    private String title;

    public Boolean getBought() {
        return bought;
    }

    public String getDescribes() {
        return describes;
    }

    public Integer getId() {
        return id;
    }

    public Integer getLearnNum() {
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

    public void setBought(Boolean bought) {
        this.bought = bought;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLearnNum(Integer learnNum) {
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
