/*
 * Carries one action row of a plan: action id, name, thumbnail and description, a set number, set
 * type, state and a separate id. It has plain accessors only; the boxed Integer fields stay null
 * when unset, while setNo, an int, defaults to 0.
 */
package com.ixlelix.change.model.response.fitTools.fithome;

public class FitPlanActionCellEntity {
    /**
     * actionId and id are distinct fields, and nothing here ties one to the other.
     */
    private Integer actionId;
    private String actionName;
    /**
     * setNo is the only primitive among the numbers, so a missing set number cannot be told apart
     * from 0.
     */
    private int setNo;
    private Integer id;
    private Integer state;
    private Integer setType;
    private String actionThumb;
    private String actionDescription;

    public Integer getActionId() {
        return actionId;
    }

    public void setActionId(Integer actionId) {
        this.actionId = actionId;
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public int getSetNo() {
        return setNo;
    }

    public void setSetNo(int setNo) {
        this.setNo = setNo;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Integer getSetType() {
        return setType;
    }

    public void setSetType(Integer setType) {
        this.setType = setType;
    }

    public String getActionThumb() {
        return actionThumb;
    }

    public void setActionThumb(String actionThumb) {
        this.actionThumb = actionThumb;
    }

    public String getActionDescription() {
        return actionDescription;
    }

    public void setActionDescription(String actionDescription) {
        this.actionDescription = actionDescription;
    }
}
