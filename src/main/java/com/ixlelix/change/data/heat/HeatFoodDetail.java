/*
 * Plain holder for one food's nutrition figures, each amount stored as text beside its own unit
 * string. Values and units are filled and read one by one through getters and setters. Nothing
 * parses, checks or defaults them, so an unset field stays null.
 */
package com.ixlelix.change.data.heat;

/**
 * @Description 具体某个食物的饮食营养数据实体类
 */

public class HeatFoodDetail {
    /**
     * Every amount here has a matching ...Unit field, such as fat with fatUnit. The two are set
     * separately, so nothing ties an amount to its unit except the names.
     */
    private String calory;
    private String caloryUnit;
    private String carbohydrate;
    private String carbohydrateUnit;
    private String fat;
    private String fatUnit;
    /**
     * This identifier is a String, while FoodIntakeRecord keeps its id as an int, so the two
     * cannot be compared directly.
     */
    private String id;
    private String protein;
    private String proteinUnit;
    private String sugar;
    private String sugarUnit;

    public String getCalory() {
        return calory;
    }

    public String getCaloryUnit() {
        return caloryUnit;
    }

    public String getCarbohydrate() {
        return carbohydrate;
    }

    public String getCarbohydrateUnit() {
        return carbohydrateUnit;
    }

    public String getFat() {
        return fat;
    }

    public String getFatUnit() {
        return fatUnit;
    }

    public String getId() {
        return id;
    }

    public String getProtein() {
        return protein;
    }

    public String getProteinUnit() {
        return proteinUnit;
    }

    public String getSugar() {
        return sugar;
    }

    public String getSugarUnit() {
        return sugarUnit;
    }

    /**
     * Each setter stores the string as given, with no trimming or numeric check, so an empty or
     * non-numeric value passes straight to whatever reads it.
     */
    public void setCalory(String calory) {
        this.calory = calory;
    }

    public void setCaloryUnit(String caloryUnit) {
        this.caloryUnit = caloryUnit;
    }

    public void setCarbohydrate(String carbohydrate) {
        this.carbohydrate = carbohydrate;
    }

    public void setCarbohydrateUnit(String carbohydrateUnit) {
        this.carbohydrateUnit = carbohydrateUnit;
    }

    public void setFat(String fat) {
        this.fat = fat;
    }

    public void setFatUnit(String fatUnit) {
        this.fatUnit = fatUnit;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProtein(String protein) {
        this.protein = protein;
    }

    public void setProteinUnit(String proteinUnit) {
        this.proteinUnit = proteinUnit;
    }

    public void setSugar(String sugar) {
        this.sugar = sugar;
    }

    public void setSugarUnit(String sugarUnit) {
        this.sugarUnit = sugarUnit;
    }
}
