/*
 * Records one training entry for an action: timing, calorie, duration, sets, groups, reps and reps
 * type, weight, one-rep value, training volume, state and rest time. It has no logic beyond
 * getters and setters. Every field except restTime is boxed and starts as null.
 */
package com.ixlelix.change.model;

public class FitTrainingDataEntity {

    private Integer actionId;
    /**
     * A Double, like endAt; the class neither relates the two nor computes duration from them.
     */
    private Double beginAt;
    private Integer calorie;
    private Integer duration;
    private Double endAt;//本次训练的完成时间
    private Integer groups;
    private Integer id;
    private Double oneRm;
    private Integer reps;//实际重复
    private Integer repsType;
    private Integer sets;//训练动作的当前组数
    private Integer state;
    /**
     * The only Float field; the other fractional fields are Double.
     */
    private Float trainingVolume;
    private Double weight;
    private Integer weightType;

    /**
     * Primitive and initialized to 0, so unlike every other field it is never null and reads 0
     * when unset.
     */
    private int restTime = 0;

    public Integer getActionId() {
        return actionId;
    }

    public void setActionId(Integer actionId) {
        this.actionId = actionId;
    }

    public Double getBeginAt() {
        return beginAt;
    }

    public void setBeginAt(Double beginAt) {
        this.beginAt = beginAt;
    }

    public Integer getCalorie() {
        return calorie;
    }

    public void setCalorie(Integer calorie) {
        this.calorie = calorie;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public Double getEndAt() {
        return endAt;
    }

    public void setEndAt(Double endAt) {
        this.endAt = endAt;
    }

    public Integer getGroups() {
        return groups;
    }

    public void setGroups(Integer groups) {
        this.groups = groups;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Double getOneRm() {
        return oneRm;
    }

    public void setOneRm(Double oneRm) {
        this.oneRm = oneRm;
    }

    public Integer getReps() {
        return reps;
    }

    public void setReps(Integer reps) {
        this.reps = reps;
    }

    public Integer getRepsType() {
        return repsType;
    }

    public void setRepsType(Integer repsType) {
        this.repsType = repsType;
    }

    public Integer getSets() {
        return sets;
    }

    public void setSets(Integer sets) {
        this.sets = sets;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Float getTrainingVolume() {
        return trainingVolume;
    }

    public void setTrainingVolume(Float trainingVolume) {
        this.trainingVolume = trainingVolume;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public Integer getWeightType() {
        return weightType;
    }

    public void setWeightType(Integer weightType) {
        this.weightType = weightType;
    }

    /**
     * Returns 0 by default, so callers cannot tell an explicit 0 from a value that was never set.
     */
    public int getRestTime() {
        return restTime;
    }

    public void setRestTime(int restTime) {
        this.restTime = restTime;
    }
}
