/*
 * Holds one exercise action for display and playback: name, code, id, rest time, repeat and time
 * targets, calorie and detail data. It is filled by the two parse methods, by setters, or by
 * ContentEntity.parseActionList, which writes the package-private code field directly and then
 * calls setDefaultTimeWithUnit. Several getters derive or normalize values on read: getCodes
 * lowercases and splits code, getDefaultCount and getType turn null into 0, and getPlanDayId hides
 * arrays with fewer than two entries.
 */
package com.ixlelix.change.model;

import android.text.TextUtils;

import com.ixlelix.change.model.response.fitTools.FitActionCellEntity;
import com.ixlelix.change.model.response.fitTools.FitPlanActionDetailCellEntity;
import com.ixlelix.change.model.response.fitTools.fithome.FitPlanActionCellEntity;

import java.util.List;

public class AbroadFitActionCellEntity {

    /**
     * 当前动作在整个课程中的排序位置(全局)
     */
    int actionPosition;

    /**
     * 该对象存入adapter中的显示ID
     */
    int adapterItemID;
    /**
     * Package-private, so ContentEntity.parseActionList assigns it directly. getCodes lowercases
     * this field in place the first time it runs on a non-empty value.
     */
    String code;
    /**
     * Rebuilt by getCodes from code whenever code is non-empty, so values passed to setCodes
     * survive only while code is empty.
     */
    String[] codes;
    /**
     * 该动作的完成模式
     */
    private Integer type;
    /**
     * 该动作的默认完成状态
     */
    private Integer defaultUnit;
    /**
     * getDefaultCount reports null as 0, but getDefaultTime returns null as is.
     * setDefaultTimeWithUnit keeps defaultCount equal to defaultTime.
     */
    private Integer defaultCount;
    private Integer defaultTime;
    private String nameZH;
    private Integer id;

    private Integer restTime;
    private Integer level;
    private String descriptionTextZH;

    private List<Integer> categoryList;
    private List<Integer> partList;
    /**
     * Read through getPlanDayId, which returns it only when it holds at least two entries, or read
     * raw through getPlanDayIDs.
     */
    String[] planDayIDs;
    Double calorieChange;
    private Double repTimeChange;
    private Integer repsChange;//次数
    private Integer exerciseVolumeChange;
    private String describeUrlChange;
    boolean nextActionChangeSideChange;//显示换边动画
    private Integer state;
    FitPlanActionDetailCellEntity detailCellChange;

    public AbroadFitActionCellEntity(){};

    /**
     * Returns null both for a missing array and for one with zero or one entries, so callers may
     * index [0] and [1] on any non-null result. For example, {"a"} gives null and {"a","b"} gives
     * the same array back.
     */
    public String[] getPlanDayId() {
        if (planDayIDs == null) return null;
        if (planDayIDs != null && planDayIDs.length >= 2) return planDayIDs;
        return null;
    }


    public String getName_local() {
        return nameZH;
    }

    /**
     * Lowercases code, writes it back to the field and splits it on commas, so "Push,Pull" yields
     * {"push","pull"} and code becomes "push,pull". With an empty or null code the previous codes
     * stay; if there are none, a two-slot array of nulls is created.
     */
    public String[] getCodes() {
        if(!TextUtils.isEmpty(code)){
            code = code.toLowerCase();
            codes = code.split(",");
        }
        if(codes==null){
            codes = new String[2];
        }
        // Splitting a code made only of commas, such as ",", gives an empty array. This step turns
        // that into a one-element array holding code itself.
        if(codes.length<1){
            codes = new String[]{code};
        }
        return codes;
    }

    /**
     * Copies only name, code and id; all other fields keep their earlier values. getCodes derives
     * codes from the new code on its next call.
     */
    public void parseFitActionCellEntity(FitActionCellEntity cellEntity){
        nameZH = cellEntity.getNameChange();
        code = cellEntity.getCode();
        id = cellEntity.getId();
    }

    /**
     * Leaves code unchanged, so getCodes still reflects any earlier code.
     */
    public void parseFitPlanActionEntity(FitPlanActionCellEntity planActionCellEntity){
        id = planActionCellEntity.getActionId();
        nameZH = planActionCellEntity.getActionName();
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * 返回次数
     *
     * @return
     */
    public Integer getDefaultCount() {
        if (defaultCount == null) {
            return 0;
        }
        return defaultCount;
    }

    /**
     * 返回时间
     *
     * @return
     */
    public Integer getDefaultTime() {
        return defaultTime;
    }

    public Integer getDefaultUnit() {
        return defaultUnit;
    }

    /**
     * Unit 3 scales the value by 60 and is stored as unit 1; any other unit keeps the value as
     * given. For example, (3, 2) stores time 120, unit 1 and count 120, while (2, 15) stores time
     * 15, unit 2 and count 15.
     */
    public void setDefaultTimeWithUnit(int unit, int seconds) {
        defaultUnit = unit;
        defaultTime = seconds;
        if (defaultUnit == 3) {
            defaultTime = 60 * seconds;
            defaultUnit = 1;
        }
        // Count mirrors time for every unit and overwrites any count set earlier.
        defaultCount = defaultTime;
    }

    public String getNameZH() {
        return nameZH;
    }

    public void setNameZH(String nameZH) {
        this.nameZH = nameZH;
    }

    public Integer getRestTime() {
        return restTime;
    }

    public void setRestTime(Integer restTime) {
        this.restTime = restTime;
    }

    /**
     * Null reads as 0, so here a stored 0 cannot be told apart from an unset value.
     */
    public Integer getType() {
        if (type == null) return 0;
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public int getActionPosition() {
        return actionPosition;
    }

    public void setActionPosition(int actionPosition) {
        this.actionPosition = actionPosition;
    }

    public int getAdapterItemID() {
        return adapterItemID;
    }

    public void setAdapterItemID(int adapterItemID) {
        this.adapterItemID = adapterItemID;
    }

    public String[] getPlanDayIDs() {
        return planDayIDs;
    }

    public void setPlanDayIDs(String[] planDayIDs) {
        this.planDayIDs = planDayIDs;
    }

    public List<Integer> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<Integer> categoryList) {
        this.categoryList = categoryList;
    }

    public List<Integer> getPartList() {
        return partList;
    }

    public void setPartList(List<Integer> partList) {
        this.partList = partList;
    }

    public String getDescriptionTextZH() {
        return descriptionTextZH;
    }

    public void setDescriptionTextZH(String descriptionTextZH) {
        this.descriptionTextZH = descriptionTextZH;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Double getCalorieChange() {
        return calorieChange;
    }

    public void setCalorieChange(Double calorieChange) {
        this.calorieChange = calorieChange;
    }

    public String getDescribeUrlChange() {
        return describeUrlChange;
    }

    public void setDescribeUrlChange(String describeUrlChange) {
        this.describeUrlChange = describeUrlChange;
    }

    public boolean isNextActionChangeSideChange() {
        return nextActionChangeSideChange;
    }

    public void setNextActionChangeSideChange(boolean nextActionChangeSideChange) {
        this.nextActionChangeSideChange = nextActionChangeSideChange;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public FitPlanActionDetailCellEntity getDetailCellChange() {
        return detailCellChange;
    }

    public void setDetailCellChange(FitPlanActionDetailCellEntity detailCellChange) {
        this.detailCellChange = detailCellChange;
    }

    public Double getRepTimeChange() {
        return repTimeChange;
    }

    public void setRepTimeChange(Double repTimeChange) {
        this.repTimeChange = repTimeChange;
    }

    public Integer getExerciseVolumeChange() {
        return exerciseVolumeChange;
    }

    public void setExerciseVolumeChange(Integer exerciseVolumeChange) {
        this.exerciseVolumeChange = exerciseVolumeChange;
    }

    public void setCodes(String[] codes) {
        this.codes = codes;
    }

    public void setDefaultCount(Integer defaultCount) {
        this.defaultCount = defaultCount;
    }

    public void setDefaultTime(Integer defaultTime) {
        this.defaultTime = defaultTime;
    }

    public void setDefaultUnit(Integer defaultUnit) {
        this.defaultUnit = defaultUnit;
    }

    public Integer getRepsChange() {
        return repsChange;
    }

    public void setRepsChange(Integer repsChange) {
        this.repsChange = repsChange;
    }
}
