/*
 * Holds a set of nullable configuration values plus a list of FitCustomEntity entries, with no
 * logic of its own; every setter stores its argument as given and every getter returns it
 * unchanged.
 */
package com.ixlelix.change.model.setting;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class FitCustomConfigEntity {

    /**
     * Null until setConfig is called, and the list passed in is kept rather than copied, so later
     * changes the caller makes to that list show up here too.
     */
    private List<FitCustomEntity> config;
    private Integer period;//	周期
    private Integer templateId;//模板id
    /**
     * A list of boxed Integers, so besides the list itself being null, single entries may also be
     * null.
     */
    private List<Integer> trainingDays;//	训练天数
    private Integer trainingDifficulty;//	训练难度
    private Integer trainingFrequency;//	周训练频率
    private Integer trainingTime;//	单次训练时间
    private Integer userTemplateId;//训练计划id

    public List<FitCustomEntity> getConfig() {
        return config;
    }

    public void setConfig(List<FitCustomEntity> config) {
        this.config = config;
    }

    public Integer getPeriod() {
        return period;
    }

    public void setPeriod(Integer period) {
        this.period = period;
    }

    public Integer getTemplateId() {
        return templateId;
    }

    public void setTemplateId(Integer templateId) {
        this.templateId = templateId;
    }

    public List<Integer> getTrainingDays() {
        return trainingDays;
    }

    public void setTrainingDays(List<Integer> trainingDays) {
        this.trainingDays = trainingDays;
    }

    public Integer getTrainingDifficulty() {
        return trainingDifficulty;
    }

    public void setTrainingDifficulty(Integer trainingDifficulty) {
        this.trainingDifficulty = trainingDifficulty;
    }

    public Integer getTrainingFrequency() {
        return trainingFrequency;
    }

    public void setTrainingFrequency(Integer trainingFrequency) {
        this.trainingFrequency = trainingFrequency;
    }

    public Integer getTrainingTime() {
        return trainingTime;
    }

    public void setTrainingTime(Integer trainingTime) {
        this.trainingTime = trainingTime;
    }

    public Integer getUserTemplateId() {
        return userTemplateId;
    }

    public void setUserTemplateId(Integer userTemplateId) {
        this.userTemplateId = userTemplateId;
    }
}
