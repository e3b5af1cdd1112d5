/*
 * Groups a named list of plan action cells with a typeName label.
 */
package com.ixlelix.change.model.response.fitTools;

import java.util.List;

public class FitPlanActionSectionEntity {
    /**
     * Null until set; setItems keeps the caller's list, so adding to it afterward also changes
     * this section.
     */
    private List<FitPlanActionDetailCellEntity> items;
    private String name;
    private String typeName;

    public List<FitPlanActionDetailCellEntity> getItems() {
        return items;
    }

    public void setItems(List<FitPlanActionDetailCellEntity> items) {
        this.items = items;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
