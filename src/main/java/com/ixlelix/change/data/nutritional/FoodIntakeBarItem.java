/*
 * One bar of a nutrition chart: a date string with float totals for calorie, joule, carbohydrate,
 * fat and protein, each 0 until its setter is called.
 */
package com.ixlelix.change.data.nutritional;

/**
 * @Description 营养  每条柱状图数据
 */

public class FoodIntakeBarItem {
    private float calorie;
    private float carbohydrate;
    /**
     * The date is kept as raw text and is never parsed or sorted here, so bar order depends on the
     * order of the list the caller builds.
     */
    private String date;
    private float fat;
    /**
     * Joule is stored apart from calorie, and nothing here converts one into the other, so each
     * must be set on its own.
     */
    private float joule;
    private float protein;

    public float getCalorie() {
        return calorie;
    }

    public float getCarbohydrate() {
        return carbohydrate;
    }

    public String getDate() {
        return date;
    }

    public float getFat() {
        return fat;
    }

    public float getJoule() {
        return joule;
    }

    public float getProtein() {
        return protein;
    }

    public void setCalorie(float calorie) {
        this.calorie = calorie;
    }

    public void setCarbohydrate(float carbohydrate) {
        this.carbohydrate = carbohydrate;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFat(float fat) {
        this.fat = fat;
    }

    public void setJoule(float joule) {
        this.joule = joule;
    }

    public void setProtein(float protein) {
        this.protein = protein;
    }
}
