/*
 * Groups the settings of a customized training plan as nullable fields. planDifficulty,
 * trainingDays and trainingTime carry the same names as the query parameters of
 * IFitnessService.customize, while trainingFrequency has no counterpart there.
 */
package com.ixlelix.change.model.setting;

public class PlanDiffEntity {
    /**
     * 训练计划难度
     */
    private Integer planDifficulty;
    /**
     * 训练天数
     */
    private Integer trainingDays;
    /**
     * 训练频率
     */
    private Integer trainingFrequency;
    /**
     * 训练时间
     */
    private String trainingTime;

    public Integer getPlanDifficulty() {
        return planDifficulty;
    }

    public void setPlanDifficulty(Integer planDifficulty) {
        this.planDifficulty = planDifficulty;
    }

    public Integer getTrainingDays() {
        return trainingDays;
    }

    public void setTrainingDays(Integer trainingDays) {
        this.trainingDays = trainingDays;
    }

    public Integer getTrainingFrequency() {
        return trainingFrequency;
    }

    public void setTrainingFrequency(Integer trainingFrequency) {
        this.trainingFrequency = trainingFrequency;
    }

    public String getTrainingTime() {
        return trainingTime;
    }

    /**
     * trainingTime is a String, unlike the other Integer fields, and customize also takes it as a
     * String, so it can be passed on without conversion.
     */
    public void setTrainingTime(String trainingTime) {
        this.trainingTime = trainingTime;
    }
}
