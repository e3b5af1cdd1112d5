/*
 * Holds a name, a planName, planId, roleId and scenes numbers, and two lists of
 * FitActionInfoEntity, all as stored values.
 */
package com.ixlelix.change.model.response.fitTools;

import java.util.List;

public class FitUnarmedUiEntity {
    private String name;
    /**
     * Boxed like roleId, so either can be null.
     */
    private Integer planId;
    private Integer roleId;
    /**
     * actionList and actions are distinct fields with distinct setters, so filling one leaves the
     * other null.
     */
    private List<FitActionInfoEntity> actionList;
    private List<FitActionInfoEntity> actions;
    /**
     * A single nullable Integer, not a list.
     */
    private Integer scenes;
    /**
     * Separate from name; each string is set on its own.
     */
    private String planName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getPlanId() {
        return planId;
    }

    public void setPlanId(Integer planId) {
        this.planId = planId;
    }

    public Integer getRoleId() {
        return roleId;
    }

    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }

    public List<FitActionInfoEntity> getActionList() {
        return actionList;
    }

    public void setActionList(List<FitActionInfoEntity> actionList) {
        this.actionList = actionList;
    }

    public List<FitActionInfoEntity> getActions() {
        return actions;
    }

    public void setActions(List<FitActionInfoEntity> actions) {
        this.actions = actions;
    }

    public Integer getScenes() {
        return scenes;
    }

    public void setScenes(Integer scenes) {
        this.scenes = scenes;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }
}
