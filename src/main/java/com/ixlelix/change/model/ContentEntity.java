/*
 * Describes one workout plan: id, name, difficulty, totals and a list of SectionsEntity sections
 * holding AbroadFitActionCellEntity actions. It also holds app-side values such as plan id, plan
 * type, favourite status and overriding totals. parseFitData fills it from a FitUnarmedUiEntity
 * and calls parseActionList, which turns each FitActionInfoEntity into an action cell and wraps
 * them all in a single section of type 1. The "show" getters prefer the app totals over the plain
 * ones when those are positive.
 */
package com.ixlelix.change.model;

import android.text.TextUtils;

import com.ixlelix.change.model.response.fitTools.FitActionInfoEntity;
import com.ixlelix.change.model.response.fitTools.FitPlanActionDetailCellEntity;
import com.ixlelix.change.model.response.fitTools.FitUnarmedUiEntity;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ContentEntity {

    /**
     * Boxed, so null means never set and is distinct from false.
     */
    Boolean appFavStatus;

    /**
     * 某一数据是否加入过计划中
     */
    int appPlanID;

    /**
     * 0为每日计划,1为一次性计划
     */
    int appPlanTypeCode;

    /**
     * When positive, these override totalMinutes and totalCalorie in getShowTotalMin and
     * getShowTotalCal.
     */
    int appTotalMin;
    int appTotalCal;

    int appCircuit;
    /**
     * 训练日期
     */
    int targetWorkoutDatetime;
    String nameLocal;
    float currentTotalTrainVolume;
    private Long id;
    private Integer difficulty;

    private String nameZH;

    private Integer totalCalorie;

    private Integer totalMinutes;


    int roleIdChange;

    private List<SectionsEntity> sections;

    public int getRoleIdChange() {
        return roleIdChange;
    }

    /**
     * Returns the same field as getAppPlanID.
     */
    public int getAppPlanId() {
        return appPlanID;
    }

    /**
     * An empty or null nameLocal falls back to nameZH.
     */
    public String getName_local() {
        if (!TextUtils.isEmpty(nameLocal)) return nameLocal;
        return nameZH;
    }

    /**
     * Only type code 1 counts as a one-time plan; 0 and any other value return false.
     */
    public boolean oncePlan() {
        return appPlanTypeCode == 1;
    }

    /**
     * Falls back when appTotalMin is 0 or negative: with appTotalMin 0 and totalMinutes 25 it
     * returns 25, and with appTotalMin 30 it returns 30. The fallback unboxes totalMinutes, so a
     * null there throws NullPointerException.
     */
    public int getShowTotalMin() {
        return appTotalMin <= 0 ? totalMinutes : appTotalMin;
    }

    /**
     * Same rule for calories: a positive appTotalCal wins; otherwise totalCalorie is unboxed and
     * must not be null.
     */
    public int getShowTotalCal() {
        return appTotalCal <= 0 ? totalCalorie : appTotalCal;
    }

    public void parseFitData(FitUnarmedUiEntity fitUnarmedUiEntity) {
        nameZH = fitUnarmedUiEntity.getName();
        // A null plan id leaves any existing id in place.
        if (fitUnarmedUiEntity.getPlanId() != null) {
            id = fitUnarmedUiEntity.getPlanId().longValue();
        }
        roleIdChange = fitUnarmedUiEntity.getRoleId();
        parseActionList(fitUnarmedUiEntity.getActionList());
    }


    void parseActionList(List<FitActionInfoEntity> actionInfoEntities) {
        // Null or empty input returns without touching sections, so earlier sections survive.
        if (actionInfoEntities != null && !actionInfoEntities.isEmpty()) {
            SectionsEntity sectionsEntity = null;
            List<AbroadFitActionCellEntity> actionCellEntities = new LinkedList<>();

            for (FitActionInfoEntity actionInfoEntity : actionInfoEntities) {
                AbroadFitActionCellEntity cellEntity = new AbroadFitActionCellEntity();
                // Sets the package-private field directly; AbroadFitActionCellEntity.getCodes
                // lowercases and splits it later.
                cellEntity.code = actionInfoEntity.getActionCode();
                cellEntity.setId(actionInfoEntity.getId());
                cellEntity.setNameZH(actionInfoEntity.getActionName());
                cellEntity.setCalorieChange(actionInfoEntity.getCalorie());
                cellEntity.setDescribeUrlChange(actionInfoEntity.getDescribeUrl());
                cellEntity.setRepTimeChange(actionInfoEntity.getRepTime());
                cellEntity.setExerciseVolumeChange(actionInfoEntity.getExerciseVolume());
                FitPlanActionDetailCellEntity item = actionInfoEntity.getItem();
                cellEntity.setDetailCellChange(item);
                // Without a detail item the cell keeps a null rest time, time, unit and count, and
                // a false change-side flag.
                if(item!=null){
                    cellEntity.setRestTime(item.getRestTime());
                    // Converts the reps and reps type into time, unit and count, so a reps type of
                    // 3 scales reps by 60.
                    cellEntity.setDefaultTimeWithUnit(item.getRepsType(),item.getReps());
                    cellEntity.setNextActionChangeSideChange(item.isChangeSide());
                }

                actionCellEntities.add(cellEntity);
            }

            // All actions go into one section of type 1, in input order, and any previous sections
            // list is replaced.
            sectionsEntity = new SectionsEntity();
            sectionsEntity.setType(1);
            sectionsEntity.setActions(actionCellEntities);

            sections = new ArrayList<>(4);
            sections.add(sectionsEntity);
        }
    }


    public Long getId() {
        return id;
    }

    public Integer getDifficulty() {
        return difficulty;
    }

    public String getNameZH() {
        return nameZH;
    }

    public List<SectionsEntity> getSections() {
        return sections;
    }

    public Integer getTotalCalorie() {
        return totalCalorie;
    }

    public Integer getTotalMinutes() {
        return totalMinutes;
    }

    public int getAppPlanID() {
        return appPlanID;
    }

    public int getAppPlanTypeCode() {
        return appPlanTypeCode;
    }

    public int getTargetWorkoutDatetime() {
        return targetWorkoutDatetime;
    }

    public String getNameLocal() {
        return nameLocal;
    }

    public Boolean getAppFavStatus() {
        return appFavStatus;
    }

    public int getAppCircuit() {
        return appCircuit;
    }

    public int getAppTotalMin() {
        return appTotalMin;
    }

    public int getAppTotalCal() {
        return appTotalCal;
    }

    public void setAppTotalCal(int appTotalCal) {
        this.appTotalCal = appTotalCal;
    }

    public float getCurrentTotalTrainVolume() {
        return currentTotalTrainVolume;
    }

    public void setCurrentTotalTrainVolume(float currentTotalTrainVolume) {
        this.currentTotalTrainVolume = currentTotalTrainVolume;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setDifficulty(Integer difficulty) {
        this.difficulty = difficulty;
    }

    public void setNameZH(String nameZH) {
        this.nameZH = nameZH;
    }

    public void setSections(List<SectionsEntity> sections) {
        this.sections = sections;
    }

    public void setTotalCalorie(Integer totalCalorie) {
        this.totalCalorie = totalCalorie;
    }

    public void setTotalMinutes(Integer totalMinutes) {
        this.totalMinutes = totalMinutes;
    }

    public void setAppPlanID(int appPlanID) {
        this.appPlanID = appPlanID;
    }

    public void setAppPlanTypeCode(int appPlanTypeCode) {
        this.appPlanTypeCode = appPlanTypeCode;
    }

    public void setTargetWorkoutDatetime(int targetWorkoutDatetime) {
        this.targetWorkoutDatetime = targetWorkoutDatetime;
    }

    public void setNameLocal(String nameLocal) {
        this.nameLocal = nameLocal;
    }

    public void setAppFavStatus(Boolean appFavStatus) {
        this.appFavStatus = appFavStatus;
    }

    public void setAppCircuit(int appCircuit) {
        this.appCircuit = appCircuit;
    }

    public void setAppTotalMin(int appTotalMin) {
        this.appTotalMin = appTotalMin;
    }

    public void setRoleIdChange(int roleIdChange) {
        this.roleIdChange = roleIdChange;
    }

}
