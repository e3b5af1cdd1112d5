/*
 * Describes one action with its code, name, thumb, describeUrl and numeric figures, and embeds a
 * FitPlanActionDetailCellEntity as item. It has only getters and setters, with no logic.
 */
package com.ixlelix.change.model.response.fitTools;

public class FitActionInfoEntity {
    private String actionCode;
    /**
     * The boxed fields (id, calorie, repTime, exerciseVolume) can be null, and unboxing one that
     * is null throws NullPointerException.
     */
    private Integer id;
    private String actionName;
    private Double calorie;
    private String describeUrl;
    private Double repTime;
    private Integer exerciseVolume;
    /**
     * setItem keeps the reference, so a change made through getItem also reaches any other holder
     * of the same cell; clone the cell first when an independent copy is needed.
     */
    private FitPlanActionDetailCellEntity item;
    private String actionThumb;
    /**
     * An int, while the detail cell's weight is a double, so moving a value across needs a cast
     * that drops the fraction, e.g. 12.5 becomes 12; weightModule is also an int that reads 0 when
     * unset.
     */
    private int weight;
    private int weightModule;

    public String getActionCode() {
        return actionCode;
    }

    public void setActionCode(String actionCode) {
        this.actionCode = actionCode;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public Double getCalorie() {
        return calorie;
    }

    public void setCalorie(Double calorie) {
        this.calorie = calorie;
    }

    public String getDescribeUrl() {
        return describeUrl;
    }

    public void setDescribeUrl(String describeUrl) {
        this.describeUrl = describeUrl;
    }

    public Double getRepTime() {
        return repTime;
    }

    public void setRepTime(Double repTime) {
        this.repTime = repTime;
    }

    public Integer getExerciseVolume() {
        return exerciseVolume;
    }

    public void setExerciseVolume(Integer exerciseVolume) {
        this.exerciseVolume = exerciseVolume;
    }

    public FitPlanActionDetailCellEntity getItem() {
        return item;
    }

    public void setItem(FitPlanActionDetailCellEntity item) {
        this.item = item;
    }

    public String getActionThumb() {
        return actionThumb;
    }

    public void setActionThumb(String actionThumb) {
        this.actionThumb = actionThumb;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getWeightModule() {
        return weightModule;
    }

    public void setWeightModule(int weightModule) {
        this.weightModule = weightModule;
    }
}
