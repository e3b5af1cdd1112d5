/*
 * One point of a two-series line chart, pairing intake and consumption calories for a date string;
 * both floats start at 0, so a series that was never set plots as zero.
 */
package com.ixlelix.change.data.nutritional;

/**
 * @Description 营养  每条线数据
 */

public class FoodIntakeLineItem {
    private float consumptionCalorie;
    /**
     * The date is unparsed text shared by both series of this point.
     */
    private String date;
    private float intakeCalorie;

    public float getConsumptionCalorie() {
        return consumptionCalorie;
    }

    public String getDate() {
        return date;
    }

    public float getIntakeCalorie() {
        return intakeCalorie;
    }

    public void setConsumptionCalorie(float consumptionCalorie) {
        this.consumptionCalorie = consumptionCalorie;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setIntakeCalorie(float intakeCalorie) {
        this.intakeCalorie = intakeCalorie;
    }
}
