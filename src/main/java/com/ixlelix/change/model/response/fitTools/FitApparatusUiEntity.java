/*
 * Bundles sections of plan action cells with a flat list of action infos, plus preSetNo, nextSetNo
 * and roleId.
 */
package com.ixlelix.change.model.response.fitTools;

import java.util.List;

public class FitApparatusUiEntity {
    /**
     * Each section holds its own list of FitPlanActionDetailCellEntity items, so the data forms a
     * two-level list.
     */
    private List<FitPlanActionSectionEntity> sections;
    private List<FitActionInfoEntity> actions;
    /**
     * Integer, so either set number can be null; roleId below is an int and reads 0 when unset.
     */
    private Integer preSetNo;
    private Integer nextSetNo;
    private int roleId;

    public List<FitPlanActionSectionEntity> getSections() {
        return sections;
    }

    public void setSections(List<FitPlanActionSectionEntity> sections) {
        this.sections = sections;
    }

    public List<FitActionInfoEntity> getActions() {
        return actions;
    }

    public void setActions(List<FitActionInfoEntity> actions) {
        this.actions = actions;
    }

    public Integer getPreSetNo() {
        return preSetNo;
    }

    public void setPreSetNo(Integer preSetNo) {
        this.preSetNo = preSetNo;
    }

    public Integer getNextSetNo() {
        return nextSetNo;
    }

    public void setNextSetNo(Integer nextSetNo) {
        this.nextSetNo = nextSetNo;
    }

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }
}
