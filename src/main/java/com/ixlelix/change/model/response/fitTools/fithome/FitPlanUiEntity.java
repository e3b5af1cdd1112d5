/*
 * Holds the plan summary that FitHomeUiEntity exposes. It covers plan id, name and type, day,
 * period, a startAt value, calorie and duration goals at two levels (plain and plan-prefixed),
 * action counts, weight, several display flags, a button state and the list of
 * FitPlanStageCellEntity stages. It mixes primitive fields, which default to 0, 0.0 or false, with
 * boxed ones that stay null until set, so callers must treat the two groups differently. There is
 * no computation, and buttonState is the only field with a non-default starting value.
 */
package com.ixlelix.change.model.response.fitTools.fithome;

import java.util.List;

public class FitPlanUiEntity {
    /**
     * Boolean, not boolean, so blur and needFit each have three states: true, false, or null when
     * never set. Using either directly in an if condition unboxes it and needs a null check first.
     */
    private Boolean blur;
    private Integer calorie;
    private Integer completeActions;
    /**
     * Primitive, so an unset day reads 0. FitPlanEntity keeps day as a nullable Integer, so
     * copying from there needs a null check.
     */
    private int day;
    /**
     * goalCalorie and planGoalCalorie are separate Double fields, as are goalDur and planGoalDur.
     * Nothing here derives one of a pair from the other.
     */
    private Double goalCalorie;
    private Integer goalDur;
    private Integer id;
    private Boolean needFit;
    private Integer period;
    /**
     * Primitive double that defaults to 0.0 when never set.
     */
    private double planAt;
    private Double planGoalCalorie;
    private Integer planGoalDur;
    private String planName;
    private Integer planType;
    /**
     * The stage list is stored by reference. Each stage works out its own expanded default the
     * first time it is read.
     */
    private List<FitPlanStageCellEntity> stages;
    private Long startAt;
    /**
     * Primitive flag that stays false until set.
     */
    private boolean superGroup;
    private String todayPlanName;
    private Integer totalActions;
    private Integer templateId;
    private Double weight;

    /**
     * Only the getter sits here; setWeight appears further down. Both pass the Double through
     * unchanged, so weight may be null.
     */
    public Double getWeight() {
        return weight;
    }

    public Boolean getBlur() {
        return blur;
    }

    public void setBlur(Boolean blur) {
        this.blur = blur;
    }

    public int getButtonState() {
        return buttonState;
    }

    public void setButtonState(int buttonState) {
        this.buttonState = buttonState;
    }

    /**
     * Starts at -1, not int's default 0, so a state that was never set reads -1 and can be told
     * apart from an explicit 0.
     */
    private int buttonState = -1;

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

    public Double getGoalCalorie() {
        return goalCalorie;
    }

    public void setGoalCalorie(Double goalCalorie) {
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

    public Boolean getNeedFit() {
        return needFit;
    }

    public void setNeedFit(Boolean needFit) {
        this.needFit = needFit;
    }

    public double getPlanAt() {
        return planAt;
    }

    public void setPlanAt(double planAt) {
        this.planAt = planAt;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public Double getPlanGoalCalorie() {
        return planGoalCalorie;
    }

    public void setPlanGoalCalorie(Double planGoalCalorie) {
        this.planGoalCalorie = planGoalCalorie;
    }

    public Integer getPlanGoalDur() {
        return planGoalDur;
    }

    public void setPlanGoalDur(Integer planGoalDur) {
        this.planGoalDur = planGoalDur;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public Integer getPlanType() {
        return planType;
    }

    public void setPlanType(Integer planType) {
        this.planType = planType;
    }

    public List<FitPlanStageCellEntity> getStages() {
        return stages;
    }

    public void setStages(List<FitPlanStageCellEntity> stages) {
        this.stages = stages;
    }

    public Long getStartAt() {
        return startAt;
    }

    public void setStartAt(Long startAt) {
        this.startAt = startAt;
    }

    public boolean isSuperGroup() {
        return superGroup;
    }

    public void setSuperGroup(boolean superGroup) {
        this.superGroup = superGroup;
    }

    public String getTodayPlanName() {
        return todayPlanName;
    }

    public void setTodayPlanName(String todayPlanName) {
        this.todayPlanName = todayPlanName;
    }

    public Integer getTotalActions() {
        return totalActions;
    }

    public void setTotalActions(Integer totalActions) {
        this.totalActions = totalActions;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public Integer getTemplateId() {
        return templateId;
    }

    public void setTemplateId(Integer templateId) {
        this.templateId = templateId;
    }

    public Integer getPeriod() {
        return period;
    }

    public void setPeriod(Integer period) {
        this.period = period;
    }
}
