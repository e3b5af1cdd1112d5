/*
 * Pairs a daily calorie goal with a daily duration goal, both nullable Integers set and read
 * through plain accessors.
 */
package com.ixlelix.change.model.setting;

public class DailyGoalEntitiy {
    private Integer goalCalorie;
    private Integer goalDuration;

    public Integer getGoalCalorie() {
        return goalCalorie;
    }

    public void setGoalCalorie(Integer goalCalorie) {
        this.goalCalorie = goalCalorie;
    }

    public Integer getGoalDuration() {
        return goalDuration;
    }

    public void setGoalDuration(Integer goalDuration) {
        this.goalDuration = goalDuration;
    }
}
