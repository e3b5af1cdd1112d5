/*
 * Serializable data holder for one action: an action id, a coordinates string, an equipment list
 * kept as one string, an execute id and a list of U3dActionStepEntity steps. It has no logic; each
 * getter returns the field as stored and each setter replaces it.
 */
package com.ixlelix.change.model.response.fitTools;

import java.io.Serializable;
import java.util.List;

public class U3dActionEntity implements Serializable {
    private String actionId;
    // 三维坐标定位
    private String coordinates;
    private String equipList;
    private String executeId;

    public List<U3dActionStepEntity> getSteps() {
        return steps;
    }

    public void setSteps(List<U3dActionStepEntity> steps) {
        this.steps = steps;
    }

    /**
     * Declared after its accessors, which Java allows. setSteps stores the caller's list itself
     * and getSteps returns that same list, so edits made through either are seen by both; it stays
     * null until set.
     */
    private List<U3dActionStepEntity> steps;

    public String getActionId() {
        return actionId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public String getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(String coordinates) {
        this.coordinates = coordinates;
    }

    public String getEquipList() {
        return equipList;
    }

    public void setEquipList(String equipList) {
        this.equipList = equipList;
    }

    public String getExecuteId() {
        return executeId;
    }

    public void setExecuteId(String executeId) {
        this.executeId = executeId;
    }



}
