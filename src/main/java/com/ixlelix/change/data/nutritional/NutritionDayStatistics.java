// One day's nutrition totals (/dayStatistics); amounts as the server sends them.
package com.ixlelix.change.data.nutritional;

/**
 * Holds one day's totals as strings, so any number must be parsed before arithmetic and an empty
 * or malformed value must be handled then. A field missing from the response stays null and its
 * getter returns null.
 */
public class NutritionDayStatistics {
    private String calorie;
    private String carbohydrate;
    private String protein;
    private String fat;
    private String heatConsumption;

    public String getCalorie() {
        return calorie;
    }

    public void setCalorie(String calorie) {
        this.calorie = calorie;
    }

    public String getCarbohydrate() {
        return carbohydrate;
    }

    public void setCarbohydrate(String carbohydrate) {
        this.carbohydrate = carbohydrate;
    }

    public String getProtein() {
        return protein;
    }

    public void setProtein(String protein) {
        this.protein = protein;
    }

    public String getFat() {
        return fat;
    }

    public void setFat(String fat) {
        this.fat = fat;
    }

    public String getHeatConsumption() {
        return heatConsumption;
    }

    public void setHeatConsumption(String heatConsumption) {
        this.heatConsumption = heatConsumption;
    }
}
