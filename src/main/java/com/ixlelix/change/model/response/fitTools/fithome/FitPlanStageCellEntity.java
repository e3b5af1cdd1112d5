/*
 * Holds one stage of a plan: its number and name, a minute string, a modify type, the list of
 * FitPlanStageActionCellEntity sets it contains, and an expanded flag. FitPlanUiEntity keeps a
 * list of these stages. Only the expanded flag has logic: it starts null and is filled in on the
 * first read.
 */
package com.ixlelix.change.model.response.fitTools.fithome;

import java.util.List;

public class FitPlanStageCellEntity {
    private String minute;
    private Integer modifyType;
    private List<FitPlanStageActionCellEntity> sets;
    private Integer stage;
    private String stageName;
    private Boolean expanded = null;

    /**
     * The default is computed once and then stored. Later changes to stageName or stage do not
     * alter a value that has already been read, and setExpanded(null) makes the next read compute
     * it again.
     */
    public Boolean getExpanded() {
        // default: expanded when there is no stage name, or for stage 1 and 2
        if (expanded == null) {
            // The || stops early: with stageName null the result is true and stage is never read.
            // Otherwise stage is unboxed, so it must be non-null by then. For example, a named
            // stage 3 gives false and a named stage 2 gives true.
            expanded = stageName == null || stage == 1 || stage == 2;
        }
        return expanded;
    }

    public void setExpanded(Boolean expanded) {
        this.expanded = expanded;
    }

    public String getMinute() {
        return minute;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public Integer getModifyType() {
        return modifyType;
    }

    public void setModifyType(Integer modifyType) {
        this.modifyType = modifyType;
    }

    public List<FitPlanStageActionCellEntity> getSets() {
        return sets;
    }

    public void setSets(List<FitPlanStageActionCellEntity> sets) {
        this.sets = sets;
    }

    public Integer getStage() {
        return stage;
    }

    public void setStage(Integer stage) {
        this.stage = stage;
    }

    public String getStageName() {
        return stageName;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }
}
