/*
 * Holds a plan preview: a needFit flag, a list of FitCalendarCellEntity entries, and a template's
 * name and id.
 */
package com.ixlelix.change.model.response.fitTools;

import com.ixlelix.change.model.response.fitTools.fithome.FitCalendarCellEntity;
import java.util.List;

public class FitPlanPreviewUiEntity {
    /**
     * Primitive boolean, read through getNeedFit; it is false when never set.
     */
    private boolean needFit;
    private List<FitCalendarCellEntity> calendars;
    private String templateName;
    /**
     * Integer, so it is null when absent; templateName can also be null independently.
     */
    private Integer templateId;

    public boolean getNeedFit() {
        return needFit;
    }

    public void setNeedFit(boolean needFit) {
        this.needFit = needFit;
    }

    public List<FitCalendarCellEntity> getCalendars() {
        return calendars;
    }

    public void setCalendars(List<FitCalendarCellEntity> calendars) {
        this.calendars = calendars;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public Integer getTemplateId() {
        return templateId;
    }

    public void setTemplateId(Integer templateId) {
        this.templateId = templateId;
    }
}
