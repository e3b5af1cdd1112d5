/*
 * Carries a flat set of settings values as plain fields with getters and setters and no logic, and
 * implements Serializable so a whole instance can be written out and read back by Java
 * serialization. Most values are boxed Integer, Double, String or List and so can be null to mean
 * unset. In contrast, height and bodyFatRate are primitive ints that read 0 when never set.
 * Setters store exactly what they receive, so lists are shared with the caller rather than copied,
 * and no value is checked against any range.
 */
package com.ixlelix.change.model.setting;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class SettingUiEntity implements Serializable {

    /**
     * The = 0 initializer gives the same value an int field gets by default, so height and
     * bodyFatRate behave alike: neither can be null, and 0 comes back both when unset and when
     * explicitly set to 0.
     */
    private int height = 0;
    private int bodyFatRate;
    /**
     * From here on every field is a reference type, so a field that no setter has touched holds
     * null rather than 0.
     */
    private Integer actionDifficulty;
    private Integer aerobicAfter;
    private Integer aerobicBefore;
    private Integer aerobicEquipmentRenewFrequency;
    /**
     * String fields such as this one are stored and returned verbatim; nothing in this class
     * parses, trims or checks their contents.
     */
    private String apparatusString;
    private Integer barbellUnit;
    /**
     * Kept as a Double rather than an int, so fractional values survive a set and get round trip,
     * and an unset value is null rather than 0.0.
     */
    private Double birthday;
    private Integer changeoverPauseDur;
    private Integer compoundRenewFrequency;
    private Integer countDownDur;
    private Integer doubleDur;
    private Integer dumbbellUnit;
    private Integer dynamicStretching;
    private Integer elasticBandUnit;
    private Integer equipUnarmedRestDur;
    /**
     * Held as a String even though its sibling equipment fields are Integers, so any numeric
     * meaning must be parsed by the caller.
     */
    private String equipmentCount;
    private Integer equipmentUnit;
    private Integer formalRestDur;
    private Integer goal;
    private Integer goalCalorie;
    private Integer goalDuration;
    private Integer gym;
    private Integer id;
    private Integer isolatedRenewFrequency;
    private Integer isolationRestDur;
    private Integer loopTimes;
    private Integer modelSex;
    private Integer myofascialRelax;
    private Integer period;
    private Integer planDifficulty;
    private String planMessages;
    private Integer planMessagesEnable;
    private Integer relaxAfter;
    private Integer relaxRenewFrequency;
    private Integer remainingType;
    private Integer sex;
    private Integer smallEquipRestDur;
    private Integer soundEnable;
    private Integer soundFade;
    private Integer staticStretching;
    private Integer supersetRestDur;
    private Integer trainingScene;
    private Integer trainingUnit;
    private Integer unarmedRestDur;
    private Integer unarmedSingleDur;
    private String unarmedString;
    private Integer userId;
    private Integer warmUp;
    private Integer warmUpRenewFrequency;
    private Integer warmUpRestDur;
    /**
     * Boxed Double, so unboxing getWeight into a double without a null check throws
     * NullPointerException when the value was never set.
     */
    private Double weight;
    private Integer weightUnit;
    /**
     * Both list fields keep the caller's list instance. Serializing this object succeeds only if
     * that list's concrete class is itself serializable.
     */
    private List<Integer> equipmentGroup;
    private List<Integer> problem;
    /**
     * Stored as a plain String, so no date or time format is enforced here.
     */
    private String remainingAt;

    /**
     * Each boxed getter returns the field as stored, null included. For example, assigning
     * getActionDifficulty() to an int before any setter call throws NullPointerException.
     */
    public Integer getActionDifficulty() {
        return actionDifficulty;
    }

    public Integer getAerobicAfter() {
        return aerobicAfter;
    }

    public Integer getAerobicBefore() {
        return aerobicBefore;
    }

    public Integer getAerobicEquipmentRenewFrequency() {
        return aerobicEquipmentRenewFrequency;
    }

    public String getApparatusString() {
        return apparatusString;
    }

    public Integer getBarbellUnit() {
        return barbellUnit;
    }

    /**
     * Returns the Double reference itself, which may be null; compare with equals rather than ==
     * when checking values.
     */
    public Double getBirthday() {
        return birthday;
    }

    /**
     * Returns the primitive directly, so a result of 0 cannot tell an unset rate from one set to
     * 0.
     */
    public int getBodyFatRate() {
        return bodyFatRate;
    }

    public Integer getChangeoverPauseDur() {
        return changeoverPauseDur;
    }

    public Integer getCompoundRenewFrequency() {
        return compoundRenewFrequency;
    }

    public Integer getCountDownDur() {
        return countDownDur;
    }

    public Integer getDoubleDur() {
        return doubleDur;
    }

    public Integer getDumbbellUnit() {
        return dumbbellUnit;
    }

    public Integer getDynamicStretching() {
        return dynamicStretching;
    }

    public Integer getElasticBandUnit() {
        return elasticBandUnit;
    }

    public Integer getEquipUnarmedRestDur() {
        return equipUnarmedRestDur;
    }

    public String getEquipmentCount() {
        return equipmentCount;
    }

    /**
     * Returns the stored list itself, so adding or removing through the result changes this
     * object's state and anything else sharing that list.
     */
    public List<Integer> getEquipmentGroup() {
        return equipmentGroup;
    }

    public Integer getEquipmentUnit() {
        return equipmentUnit;
    }

    public Integer getFormalRestDur() {
        return formalRestDur;
    }

    public Integer getGoal() {
        return goal;
    }

    public Integer getGoalCalorie() {
        return goalCalorie;
    }

    public Integer getGoalDuration() {
        return goalDuration;
    }

    public Integer getGym() {
        return gym;
    }

    /**
     * Like getBodyFatRate, never null. A fresh instance returns 0 here because of the field
     * initializer.
     */
    public int getHeight() {
        return height;
    }

    public Integer getId() {
        return id;
    }

    public Integer getIsolatedRenewFrequency() {
        return isolatedRenewFrequency;
    }

    public Integer getIsolationRestDur() {
        return isolationRestDur;
    }

    public Integer getLoopTimes() {
        return loopTimes;
    }

    public Integer getModelSex() {
        return modelSex;
    }

    public Integer getMyofascialRelax() {
        return myofascialRelax;
    }

    public Integer getPeriod() {
        return period;
    }

    public Integer getPlanDifficulty() {
        return planDifficulty;
    }

    public String getPlanMessages() {
        return planMessages;
    }

    public Integer getPlanMessagesEnable() {
        return planMessagesEnable;
    }

    /**
     * Same sharing rule as getEquipmentGroup: the returned list is the stored instance, not a
     * copy.
     */
    public List<Integer> getProblem() {
        return problem;
    }

    public Integer getRelaxAfter() {
        return relaxAfter;
    }

    public Integer getRelaxRenewFrequency() {
        return relaxRenewFrequency;
    }

    public String getRemainingAt() {
        return remainingAt;
    }

    public Integer getRemainingType() {
        return remainingType;
    }

    public Integer getSex() {
        return sex;
    }

    public Integer getSmallEquipRestDur() {
        return smallEquipRestDur;
    }

    public Integer getSoundEnable() {
        return soundEnable;
    }

    public Integer getSoundFade() {
        return soundFade;
    }

    public Integer getStaticStretching() {
        return staticStretching;
    }

    public Integer getSupersetRestDur() {
        return supersetRestDur;
    }

    public Integer getTrainingScene() {
        return trainingScene;
    }

    public Integer getTrainingUnit() {
        return trainingUnit;
    }

    public Integer getUnarmedRestDur() {
        return unarmedRestDur;
    }

    public Integer getUnarmedSingleDur() {
        return unarmedSingleDur;
    }

    public String getUnarmedString() {
        return unarmedString;
    }

    public Integer getUserId() {
        return userId;
    }

    public Integer getWarmUp() {
        return warmUp;
    }

    public Integer getWarmUpRenewFrequency() {
        return warmUpRenewFrequency;
    }

    public Integer getWarmUpRestDur() {
        return warmUpRestDur;
    }

    public Double getWeight() {
        return weight;
    }

    public Integer getWeightUnit() {
        return weightUnit;
    }

    /**
     * Setters accept null for every boxed field and perform no range or consistency checks, so any
     * validation has to happen before these calls.
     */
    public void setActionDifficulty(Integer actionDifficulty) {
        this.actionDifficulty = actionDifficulty;
    }

    public void setAerobicAfter(Integer aerobicAfter) {
        this.aerobicAfter = aerobicAfter;
    }

    public void setAerobicBefore(Integer aerobicBefore) {
        this.aerobicBefore = aerobicBefore;
    }

    public void setAerobicEquipmentRenewFrequency(Integer aerobicEquipmentRenewFrequency) {
        this.aerobicEquipmentRenewFrequency = aerobicEquipmentRenewFrequency;
    }

    public void setApparatusString(String apparatusString) {
        this.apparatusString = apparatusString;
    }

    public void setBarbellUnit(Integer barbellUnit) {
        this.barbellUnit = barbellUnit;
    }

    /**
     * Accepts null, which getBirthday then returns unchanged.
     */
    public void setBirthday(Double birthday) {
        this.birthday = birthday;
    }

    /**
     * Takes a primitive int, so passing a null Integer unboxes and throws NullPointerException
     * before the field is touched.
     */
    public void setBodyFatRate(int bodyFatRate) {
        this.bodyFatRate = bodyFatRate;
    }

    public void setChangeoverPauseDur(Integer changeoverPauseDur) {
        this.changeoverPauseDur = changeoverPauseDur;
    }

    public void setCompoundRenewFrequency(Integer compoundRenewFrequency) {
        this.compoundRenewFrequency = compoundRenewFrequency;
    }

    public void setCountDownDur(Integer countDownDur) {
        this.countDownDur = countDownDur;
    }

    public void setDoubleDur(Integer doubleDur) {
        this.doubleDur = doubleDur;
    }

    public void setDumbbellUnit(Integer dumbbellUnit) {
        this.dumbbellUnit = dumbbellUnit;
    }

    public void setDynamicStretching(Integer dynamicStretching) {
        this.dynamicStretching = dynamicStretching;
    }

    public void setElasticBandUnit(Integer elasticBandUnit) {
        this.elasticBandUnit = elasticBandUnit;
    }

    public void setEquipUnarmedRestDur(Integer equipUnarmedRestDur) {
        this.equipUnarmedRestDur = equipUnarmedRestDur;
    }

    public void setEquipmentCount(String equipmentCount) {
        this.equipmentCount = equipmentCount;
    }

    /**
     * Stores the reference, not a copy, so later edits to the caller's list are seen here, and a
     * null argument clears the field.
     */
    public void setEquipmentGroup(List<Integer> equipmentGroup) {
        this.equipmentGroup = equipmentGroup;
    }

    public void setEquipmentUnit(Integer equipmentUnit) {
        this.equipmentUnit = equipmentUnit;
    }

    public void setFormalRestDur(Integer formalRestDur) {
        this.formalRestDur = formalRestDur;
    }

    public void setGoal(Integer goal) {
        this.goal = goal;
    }

    public void setGoalCalorie(Integer goalCalorie) {
        this.goalCalorie = goalCalorie;
    }

    public void setGoalDuration(Integer goalDuration) {
        this.goalDuration = goalDuration;
    }

    public void setGym(Integer gym) {
        this.gym = gym;
    }

    /**
     * Overwrites the initial 0; the int parameter means a null Integer argument throws during
     * unboxing, as with setBodyFatRate.
     */
    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsolatedRenewFrequency(Integer isolatedRenewFrequency) {
        this.isolatedRenewFrequency = isolatedRenewFrequency;
    }

    public void setIsolationRestDur(Integer isolationRestDur) {
        this.isolationRestDur = isolationRestDur;
    }

    public void setLoopTimes(Integer loopTimes) {
        this.loopTimes = loopTimes;
    }

    public void setModelSex(Integer modelSex) {
        this.modelSex = modelSex;
    }

    public void setMyofascialRelax(Integer myofascialRelax) {
        this.myofascialRelax = myofascialRelax;
    }

    public void setPeriod(Integer period) {
        this.period = period;
    }

    public void setPlanDifficulty(Integer planDifficulty) {
        this.planDifficulty = planDifficulty;
    }

    public void setPlanMessages(String planMessages) {
        this.planMessages = planMessages;
    }

    public void setPlanMessagesEnable(Integer planMessagesEnable) {
        this.planMessagesEnable = planMessagesEnable;
    }

    /**
     * Same reference rule as setEquipmentGroup: the list is kept as passed, and null is allowed.
     */
    public void setProblem(List<Integer> problem) {
        this.problem = problem;
    }

    public void setRelaxAfter(Integer relaxAfter) {
        this.relaxAfter = relaxAfter;
    }

    public void setRelaxRenewFrequency(Integer relaxRenewFrequency) {
        this.relaxRenewFrequency = relaxRenewFrequency;
    }

    /**
     * Any String, including an empty one or null, is stored without a format check.
     */
    public void setRemainingAt(String remainingAt) {
        this.remainingAt = remainingAt;
    }

    public void setRemainingType(Integer remainingType) {
        this.remainingType = remainingType;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setSmallEquipRestDur(Integer smallEquipRestDur) {
        this.smallEquipRestDur = smallEquipRestDur;
    }

    public void setSoundEnable(Integer soundEnable) {
        this.soundEnable = soundEnable;
    }

    public void setSoundFade(Integer soundFade) {
        this.soundFade = soundFade;
    }

    public void setStaticStretching(Integer staticStretching) {
        this.staticStretching = staticStretching;
    }

    public void setSupersetRestDur(Integer supersetRestDur) {
        this.supersetRestDur = supersetRestDur;
    }

    public void setTrainingScene(Integer trainingScene) {
        this.trainingScene = trainingScene;
    }

    public void setTrainingUnit(Integer trainingUnit) {
        this.trainingUnit = trainingUnit;
    }

    public void setUnarmedRestDur(Integer unarmedRestDur) {
        this.unarmedRestDur = unarmedRestDur;
    }

    public void setUnarmedSingleDur(Integer unarmedSingleDur) {
        this.unarmedSingleDur = unarmedSingleDur;
    }

    public void setUnarmedString(String unarmedString) {
        this.unarmedString = unarmedString;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setWarmUp(Integer warmUp) {
        this.warmUp = warmUp;
    }

    public void setWarmUpRenewFrequency(Integer warmUpRenewFrequency) {
        this.warmUpRenewFrequency = warmUpRenewFrequency;
    }

    public void setWarmUpRestDur(Integer warmUpRestDur) {
        this.warmUpRestDur = warmUpRestDur;
    }

    /**
     * Takes a boxed Double, so null is accepted and later read back as null by getWeight.
     */
    public void setWeight(Double weight) {
        this.weight = weight;
    }

    /**
     * Like the other boxed setters, stores any Integer including null, replacing the previous
     * value with no check.
     */
    public void setWeightUnit(Integer weightUnit) {
        this.weightUnit = weightUnit;
    }


}
