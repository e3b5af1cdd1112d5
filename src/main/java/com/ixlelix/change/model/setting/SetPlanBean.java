/*
 * Wraps one list of PlanItemBean entries named regions, stored and returned as the same reference.
 */
package com.ixlelix.change.model.setting;

import java.util.List;

public class SetPlanBean {

    private List<PlanItemBean> regions;

    public List<PlanItemBean> getRegions() {
        return regions;
    }

    public void setRegions(List<PlanItemBean> regions) {
        this.regions = regions;
    }
}
