/*
 * Request to the fitness home screen covering whether to refresh, which tab to show, which tabs to
 * refresh, and a target plan and calendar id. The five-argument constructor fills everything at
 * once. The no-argument one leaves refresh false and every other field null.
 */
package com.ixlelix.change.model.eventBusBean;

import androidx.annotation.Keep;

@Keep
public class FitnessHomeEventBean {
    private boolean refresh;
    /**
     * Stored as the caller's own array rather than a copy, so later changes to that array show
     * through getRefreshTabs.
     */
    int[] refreshTabs;
    Integer targetPlanId;
    Long targetCallendarId;
    /**
     * Boxed, so it stays null when not given. Set values follow the 0 to 3 codes beside it, e.g. 2
     * for the gym tab.
     */
    private Integer tab;  // 0:计划  1:视频   2:健身房   3:统计

    public boolean isRefresh() {
        return refresh;
    }

    public Long getTargetCallendarId() {
        return targetCallendarId;
    }

    public void setTargetCallendarId(Long targetCallendarId) {
        this.targetCallendarId = targetCallendarId;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public FitnessHomeEventBean()
    {

    }

    public int[] getRefreshTabs() {
        return refreshTabs;
    }

    public void setRefreshTabs(int[] refreshTabs) {
        this.refreshTabs = refreshTabs;
    }

    public Integer getTab() {
        return tab;
    }

    public Integer getTargetPlanId() {
        return targetPlanId;
    }

    public void setTargetPlanId(Integer targetPlanId) {
        this.targetPlanId = targetPlanId;
    }

    public void setTab(Integer tab) {
        this.tab = tab;
    }

    public FitnessHomeEventBean(boolean refresh, Integer tab,int[] refreshTabs, Integer targetPlanId,Long targetCallendarId)
    {
        this.refresh = refresh;
        this.tab = tab;
        this.refreshTabs=refreshTabs;
        this.targetPlanId=targetPlanId;
        this.targetCallendarId=targetCallendarId;
    }
}
