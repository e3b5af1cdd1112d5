/*
 * Carries one plan record: calorie and duration figures with their goals, action counts, the day
 * and week it falls on, a sort key, and ids tying it to a user template and a template detail.
 * Every field is a boxed type, so each reads null until set, and a caller unboxing one into a
 * primitive must handle that null. There is no logic; each getter returns the stored value and
 * each setter overwrites it.
 */
package com.ixlelix.change.model.response.fitTools.fithome;

public class FitPlanEntity {
    /**
     * aerobicDur, flexibilityDur and strengthDur are kept apart from totalDur. Nothing here adds
     * the three parts into the total, so whoever fills the object must keep them consistent.
     */
    private Integer aerobicDur;
    private Integer calorie;
    /**
     * Nothing here limits completeActions to totalActions; both are stored as given. A progress
     * ratio built from them must guard against a null or zero totalActions, for example 3 of 0.
     */
    private Integer completeActions;
    private Double completeAt;
    private Integer day;
    private Integer flexibilityDur;
    /**
     * Integer here, while FitPlanUiEntity keeps goalCalorie as a Double. Moving the value between
     * the two needs an explicit conversion.
     */
    private Integer goalCalorie;
    private Integer goalDur;
    /**
     * An Integer id, unlike the Long id that FitCalendarCellEntity uses.
     */
    private Integer id;
    /**
     * A nullable Double here. FitPlanUiEntity holds planAt as a primitive double, so copying it
     * across must check for null before unboxing.
     */
    private Double planAt;
    private String planName;
    private Integer planWith;
    private Integer sort;
    private Integer strengthDur;
    private Integer templateDetailId;
    private Integer totalActions;
    private Integer totalDur;
    private Integer userTemplateId;
    private Integer week;

    public Integer getAerobicDur() {
        return aerobicDur;
    }

    public void setAerobicDur(Integer aerobicDur) {
        this.aerobicDur = aerobicDur;
    }

    public Integer getCalorie() {
        return calorie;
    }

    public void setCalorie(Integer calorie) {
        this.calorie = calorie;
    }

    public Integer getCompleteActions() {
        return completeActions;
    }

    public void setCompleteActions(Integer completeActions) {
        this.completeActions = completeActions;
    }

    public Double getCompleteAt() {
        return completeAt;
    }

    public void setCompleteAt(Double completeAt) {
        this.completeAt = completeAt;
    }

    public Integer getDay() {
        return day;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public Integer getFlexibilityDur() {
        return flexibilityDur;
    }

    public void setFlexibilityDur(Integer flexibilityDur) {
        this.flexibilityDur = flexibilityDur;
    }

    public Integer getGoalCalorie() {
        return goalCalorie;
    }

    public void setGoalCalorie(Integer goalCalorie) {
        this.goalCalorie = goalCalorie;
    }

    public Integer getGoalDur() {
        return goalDur;
    }

    public void setGoalDur(Integer goalDur) {
        this.goalDur = goalDur;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Double getPlanAt() {
        return planAt;
    }

    public void setPlanAt(Double planAt) {
        this.planAt = planAt;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public Integer getPlanWith() {
        return planWith;
    }

    public void setPlanWith(Integer planWith) {
        this.planWith = planWith;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public Integer getStrengthDur() {
        return strengthDur;
    }

    public void setStrengthDur(Integer strengthDur) {
        this.strengthDur = strengthDur;
    }

    public Integer getTemplateDetailId() {
        return templateDetailId;
    }

    public void setTemplateDetailId(Integer templateDetailId) {
        this.templateDetailId = templateDetailId;
    }

    public Integer getTotalActions() {
        return totalActions;
    }

    public void setTotalActions(Integer totalActions) {
        this.totalActions = totalActions;
    }

    public Integer getTotalDur() {
        return totalDur;
    }

    public void setTotalDur(Integer totalDur) {
        this.totalDur = totalDur;
    }

    public Integer getUserTemplateId() {
        return userTemplateId;
    }

    public void setUserTemplateId(Integer userTemplateId) {
        this.userTemplateId = userTemplateId;
    }

    public Integer getWeek() {
        return week;
    }

    public void setWeek(Integer week) {
        this.week = week;
    }
}
