/*
 * Holds a section's type, its list of AbroadFitActionCellEntity actions and a count, through plain
 * accessors. type and count are boxed Integers that stay null until set, so unboxing them unset
 * throws. count is stored on its own and is never derived from actions.size().
 */
package com.ixlelix.change.model;

import java.util.List;

public class SectionsEntity {
    private Integer type;
    private List<AbroadFitActionCellEntity> actions;
    private Integer count;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public List<AbroadFitActionCellEntity> getActions() {
        return actions;
    }

    public void setActions(List<AbroadFitActionCellEntity> actions) {
        this.actions = actions;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
