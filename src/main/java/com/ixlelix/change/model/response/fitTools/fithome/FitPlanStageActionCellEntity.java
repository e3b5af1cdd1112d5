/*
 * Describes one set within a plan stage: its name, number, type and sort key, plus the list of
 * FitPlanActionCellEntity actions it holds. FitPlanStageCellEntity keeps a list of these, which
 * forms a tree of stages, sets and actions; this class only stores values.
 */
package com.ixlelix.change.model.response.fitTools.fithome;

import java.util.List;

public class FitPlanStageActionCellEntity {
    private List<FitPlanActionCellEntity> actions;
    private String setName;
    private Integer setNo;
    private Integer setType;
    private Integer sort;

    public List<FitPlanActionCellEntity> getActions() {
        return actions;
    }

    public void setActions(List<FitPlanActionCellEntity> actions) {
        this.actions = actions;
    }

    public String getSetName() {
        return setName;
    }

    public void setSetName(String setName) {
        this.setName = setName;
    }

    public Integer getSetNo() {
        return setNo;
    }

    public void setSetNo(Integer setNo) {
        this.setNo = setNo;
    }

    public Integer getSetType() {
        return setType;
    }

    public void setSetType(Integer setType) {
        this.setType = setType;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }
}
