/*
 * Collects training data for one actionName: three lists of FitTrainingDataDotEntity points
 * (oneRms, weights, calories), three Integers named as percentages, and single values for calorie,
 * weight, day, duration and unit. It only stores values, and no figure here is computed from
 * another.
 */
package com.ixlelix.change.model.response.fitTools;

import java.util.List;

public class FitTrainingDataUiEntity {
    private String actionName;
    /**
     * An int that reads 0 when unset; nothing in this class interprets it.
     */
    private int unit;
    /**
     * The three dot lists are separate references and may differ in length; each is null until
     * set.
     */
    private List<FitTrainingDataDotEntity> oneRms;
    private List<FitTrainingDataDotEntity> weights;
    /**
     * strengthPer, aerobicPer and flexibilityPer are independent nullable Integers. No code checks
     * that they add up to any total, so values such as 40, 30 and 20 are stored exactly as given.
     */
    private Integer strengthPer;
    private Integer aerobicPer;
    private Integer flexibilityPer;
    private List<FitTrainingDataDotEntity> calories;
    /**
     * calorie is a primitive int while weight is a nullable Double, so a missing weight is null
     * but a missing calorie reads as 0.
     */
    private int calorie;
    private Double weight;
    private int day;
    private int duration;

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public List<FitTrainingDataDotEntity> getOneRms() {
        return oneRms;
    }

    public void setOneRms(List<FitTrainingDataDotEntity> oneRms) {
        this.oneRms = oneRms;
    }

    public List<FitTrainingDataDotEntity> getWeights() {
        return weights;
    }

    public void setWeights(List<FitTrainingDataDotEntity> weights) {
        this.weights = weights;
    }

    public Integer getStrengthPer() {
        return strengthPer;
    }

    public void setStrengthPer(Integer strengthPer) {
        this.strengthPer = strengthPer;
    }

    public Integer getAerobicPer() {
        return aerobicPer;
    }

    public void setAerobicPer(Integer aerobicPer) {
        this.aerobicPer = aerobicPer;
    }

    public Integer getFlexibilityPer() {
        return flexibilityPer;
    }

    public void setFlexibilityPer(Integer flexibilityPer) {
        this.flexibilityPer = flexibilityPer;
    }

    public List<FitTrainingDataDotEntity> getCalories() {
        return calories;
    }

    public void setCalories(List<FitTrainingDataDotEntity> calories) {
        this.calories = calories;
    }

    public int getCalorie() {
        return calorie;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
