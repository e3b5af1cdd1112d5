/*
 * Groups what one home screen response carries: a list of calendar cells, a list of home sections,
 * one FitPlanUiEntity plan summary and a list of plan items. It only stores these references, and
 * each stays null until its setter fills it.
 */
package com.ixlelix.change.model.response.fitTools.fithome;

import java.util.List;

public class FitHomeUiEntity {
    private List<FitCalendarCellEntity> calendar;
    private List<FitHomeSectionEntity> items;
    private FitPlanUiEntity plan;
    private List<FitPlanItemEntity> planItems;

    public List<FitCalendarCellEntity> getCalendar() {
        return calendar;
    }

    public void setCalendar(List<FitCalendarCellEntity> calendar) {
        this.calendar = calendar;
    }

    public List<FitHomeSectionEntity> getItems() {
        return items;
    }

    public void setItems(List<FitHomeSectionEntity> items) {
        this.items = items;
    }

    public FitPlanUiEntity getPlan() {
        return plan;
    }

    public void setPlan(FitPlanUiEntity plan) {
        this.plan = plan;
    }

    public List<FitPlanItemEntity> getPlanItems() {
        return planItems;
    }

    public void setPlanItems(List<FitPlanItemEntity> planItems) {
        this.planItems = planItems;
    }
}
