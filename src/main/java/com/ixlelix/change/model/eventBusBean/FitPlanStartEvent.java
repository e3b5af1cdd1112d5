package com.ixlelix.change.model.eventBusBean;

/**
 * Posted when training of the plan planId starts.
 */
public class FitPlanStartEvent {

    private int planId;

    public FitPlanStartEvent(int planId) {
        this.planId = planId;
    }

    public int getPlanId() {
        return planId;
    }
}
