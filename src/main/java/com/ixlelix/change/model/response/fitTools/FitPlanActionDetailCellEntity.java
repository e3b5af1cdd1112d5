/*
 * Describes one action cell in a plan. It holds timing values such as restTime, defaultRestTime,
 * prepareTime, beginAt and endAt; counts such as reps, sets and groups; load values such as
 * weight, oneRm and trainingVolume; and two U3dActionEntity references. Apart from plain getters
 * and setters, its only behaviour is clone, which gives a field-by-field copy so one cell can be
 * changed without touching another.
 */
package com.ixlelix.change.model.response.fitTools;

/**
 * Implementing Cloneable is what lets Object.clone succeed here; without it super.clone would
 * throw CloneNotSupportedException.
 */
public class FitPlanActionDetailCellEntity implements Cloneable {
    /**
     * The primitive fields read 0, 0.0 or false when never set, so an absent value and a real zero
     * look the same.
     */
    private int restTime;
    private int repsType;
    private int reps;
    private boolean changeSide;
    private int state;
    private int sets;
    private int type;
    private int weightType;
    /**
     * A double, so fractional loads such as 12.5 are kept; trainingVolume is a float and holds
     * fewer significant digits.
     */
    private double weight;
    private String actionName;
    private String weightEquipment;
    /**
     * beginAt and endAt are separate doubles, and nothing here ties them together, so endAt is not
     * forced to follow beginAt.
     */
    private double endAt;
    /**
     * actionId, id, actionGroupId and duration are boxed and can be null, and unboxing a null one
     * throws NullPointerException.
     */
    private Integer actionId;
    /**
     * Both U3dActionEntity fields start null and hold whatever reference their setter was given.
     */
    private U3dActionEntity trainingU3dInfo;
    private U3dActionEntity restU3dInfo;
    private Integer id;
    private int defaultRestTime;
    private Integer actionGroupId;
    private int groups;
    private double oneRm;
    private float trainingVolume;
    /**
     * An int, unlike the Double calorie on FitActionInfoEntity, so copying that value here needs a
     * cast that drops the fraction, e.g. 35.8 becomes 35.
     */
    private int calorie;
    private Integer duration;
    private double beginAt;
    private String actionCode;
    private int prepareTime;

    public int getRestTime() {
        return restTime;
    }

    public void setRestTime(int restTime) {
        this.restTime = restTime;
    }

    public int getRepsType() {
        return repsType;
    }

    public void setRepsType(int repsType) {
        this.repsType = repsType;
    }

    public int getReps() {
        return reps;
    }

    public void setReps(int reps) {
        this.reps = reps;
    }

    public boolean isChangeSide() {
        return changeSide;
    }

    public void setChangeSide(boolean changeSide) {
        this.changeSide = changeSide;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getSets() {
        return sets;
    }

    public void setSets(int sets) {
        this.sets = sets;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getWeightType() {
        return weightType;
    }

    public void setWeightType(int weightType) {
        this.weightType = weightType;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public String getWeightEquipment() {
        return weightEquipment;
    }

    public void setWeightEquipment(String weightEquipment) {
        this.weightEquipment = weightEquipment;
    }

    public double getEndAt() {
        return endAt;
    }

    public void setEndAt(double endAt) {
        this.endAt = endAt;
    }

    public Integer getActionId() {
        return actionId;
    }

    public void setActionId(Integer actionId) {
        this.actionId = actionId;
    }

    public U3dActionEntity getTrainingU3dInfo() {
        return trainingU3dInfo;
    }

    public void setTrainingU3dInfo(U3dActionEntity trainingU3dInfo) {
        this.trainingU3dInfo = trainingU3dInfo;
    }

    public U3dActionEntity getRestU3dInfo() {
        return restU3dInfo;
    }

    public void setRestU3dInfo(U3dActionEntity restU3dInfo) {
        this.restU3dInfo = restU3dInfo;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public int getDefaultRestTime() {
        return defaultRestTime;
    }

    public void setDefaultRestTime(int defaultRestTime) {
        this.defaultRestTime = defaultRestTime;
    }

    public Integer getActionGroupId() {
        return actionGroupId;
    }

    public void setActionGroupId(Integer actionGroupId) {
        this.actionGroupId = actionGroupId;
    }

    public int getGroups() {
        return groups;
    }

    public void setGroups(int groups) {
        this.groups = groups;
    }

    public double getOneRm() {
        return oneRm;
    }

    public void setOneRm(double oneRm) {
        this.oneRm = oneRm;
    }

    public float getTrainingVolume() {
        return trainingVolume;
    }

    public void setTrainingVolume(float trainingVolume) {
        this.trainingVolume = trainingVolume;
    }

    public int getCalorie() {
        return calorie;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public double getBeginAt() {
        return beginAt;
    }

    public void setBeginAt(double beginAt) {
        this.beginAt = beginAt;
    }

    public String getActionCode() {
        return actionCode;
    }

    public void setActionCode(String actionCode) {
        this.actionCode = actionCode;
    }

    public int getPrepareTime() {
        return prepareTime;
    }

    public void setPrepareTime(int prepareTime) {
        this.prepareTime = prepareTime;
    }

    /**
     * A shallow copy: the copy shares trainingU3dInfo and restU3dInfo with this cell.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies every field value. Primitives are duplicated, so setReps on the copy
        // leaves the original unchanged, while String and Integer references are shared but
        // immutable. The caller casts the Object result back to this type.
        return super.clone();
    }
}
