/*
 * Carries the result that IFitnessService.forceFinishFitPlan returns: a day value, a random value
 * and the three per-category shares, all as nullable Integers read and written through plain
 * accessors.
 */
package com.ixlelix.change.model.setting;

/**
 * 保存有氧 力量 柔韧的百分比；
 */
public class FitPlanShareEntity {
    /**
     * Nothing here ties aerobicPer, flexibilityPer and strengthPer together or bounds them to
     * 0–100, so consumers must not assume a fixed total or range.
     */
    private Integer aerobicPer;
    private Integer day;
    private Integer flexibilityPer;
    /**
     * Only stored and returned; this class neither generates nor reads it.
     */
    private Integer random;
    private Integer strengthPer;

    public Integer getAerobicPer() {
        return this.aerobicPer;
    }

    public Integer getDay() {
        return this.day;
    }

    public Integer getFlexibilityPer() {
        return this.flexibilityPer;
    }

    public Integer getRandom() {
        return this.random;
    }

    public Integer getStrengthPer() {
        return this.strengthPer;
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
