/*
 * Plain holder for five nullable Integer values: day, random and the three fields ending in Per,
 * each with a getter and setter and no other logic. Unset values stay null, so callers that unbox
 * them must check first.
 */
package com.ixlelix.change.model;

public class FitPlanShareEntity {

    private Integer aerobicPer;
    private Integer day;
    private Integer flexibilityPer;
    private Integer random;
    private Integer strengthPer;


    public Integer getAerobicPer() {
        return aerobicPer;
    }

    public Integer getDay() {
        return day;
    }

    public Integer getFlexibilityPer() {
        return flexibilityPer;
    }

    /**
     * Stored and returned as given; nothing in this class generates it.
     */
    public Integer getRandom() {
        return random;
    }

    public Integer getStrengthPer() {
        return strengthPer;
    }

    public void setAerobicPer(Integer aerobicPer) {
        this.aerobicPer = aerobicPer;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public void setFlexibilityPer(Integer flexibilityPer) {
        this.flexibilityPer = flexibilityPer;
    }

    public void setRandom(Integer random) {
        this.random = random;
    }

    public void setStrengthPer(Integer strengthPer) {
        this.strengthPer = strengthPer;
    }
}
