/*
 * Names a plan template by id and says whether to refresh. Build it with the two-argument
 * constructor, or with the no-argument one plus setters.
 */
package com.ixlelix.change.model.eventBusBean;

import androidx.annotation.Keep;

@Keep
public class FitPlanEvent {

    /**
     * Leaves templateId at 0 and refresh false until the setters run.
     */
    public FitPlanEvent() {
    }

    int templateId;

    public int getTemplateId() {
        return templateId;
    }

    boolean refresh;

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public FitPlanEvent(int templateId, boolean refresh) {
        this.templateId = templateId;
        this.refresh = refresh;
    }
}
