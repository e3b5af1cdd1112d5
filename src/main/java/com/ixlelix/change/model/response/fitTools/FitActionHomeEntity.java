/*
 * Groups three lists of apparatus types, action categories and muscles; each setter keeps the
 * given list reference without copying it.
 */
package com.ixlelix.change.model.response.fitTools;

import java.util.List;

public class FitActionHomeEntity {
    /**
     * Each list field is null until set, so check for null before iterating.
     */
    private List<ApparatusTypeEntity> apparatusTypes;
    private List<ActionCategoryEntity> categories;
    private List<FitMuscleCellEntity> muscles;

    public List<ApparatusTypeEntity> getApparatusTypes() {
        return apparatusTypes;
    }

    public void setApparatusTypes(List<ApparatusTypeEntity> apparatusTypes) {
        this.apparatusTypes = apparatusTypes;
    }

    public List<ActionCategoryEntity> getCategories() {
        return categories;
    }

    public void setCategories(List<ActionCategoryEntity> categories) {
        this.categories = categories;
    }

    public List<FitMuscleCellEntity> getMuscles() {
        return muscles;
    }

    public void setMuscles(List<FitMuscleCellEntity> muscles) {
        this.muscles = muscles;
    }
}
