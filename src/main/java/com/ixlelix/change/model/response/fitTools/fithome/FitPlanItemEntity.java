/*
 * Describes one calendar cell of a plan: its calendarCellID, plan and template ids, background
 * image, icon code, state, period, title and two free-text fields, extras and planInfo. Each field
 * is exposed through a plain getter and setter pair with no checks. The mix of types matters when
 * reading it: the Integer fields return null when unset, whereas calendarCellID and period return
 * 0.
 */
package com.ixlelix.change.model.response.fitTools.fithome;

public class FitPlanItemEntity {
    /**
     * This is held as a long, unlike the Integer ids below, so it can exceed the int range; the
     * accessor names spell it with a capital ID.
     */
    private long calendarCellID;
    private Integer planId;
    private Integer subTemplateIndex;
    private Integer templateId;
    private Integer userTemplateId;
    private String cellBgImage;
    /**
     * icon is a numeric code rather than an image path, unlike cellBgImage.
     */
    private Integer icon;
    private Integer state;
    private int period;
    /**
     * extras and planInfo are stored as plain strings, and this class does not parse them.
     */
    private String extras;
    private String planInfo;
    private String title;

    public long getCalendarCellID() {
        return calendarCellID;
    }

    public void setCalendarCellID(long calendarCellID) {
        this.calendarCellID = calendarCellID;
    }

    public Integer getPlanId() {
        return planId;
    }

    public void setPlanId(Integer planId) {
        this.planId = planId;
    }

    public Integer getSubTemplateIndex() {
        return subTemplateIndex;
    }

    public void setSubTemplateIndex(Integer subTemplateIndex) {
        this.subTemplateIndex = subTemplateIndex;
    }

    public Integer getTemplateId() {
        return templateId;
    }

    public void setTemplateId(Integer templateId) {
        this.templateId = templateId;
    }

    public Integer getUserTemplateId() {
        return userTemplateId;
    }

    public void setUserTemplateId(Integer userTemplateId) {
        this.userTemplateId = userTemplateId;
    }

    public String getCellBgImage() {
        return cellBgImage;
    }

    public void setCellBgImage(String cellBgImage) {
        this.cellBgImage = cellBgImage;
    }

    public Integer getIcon() {
        return icon;
    }

    public void setIcon(Integer icon) {
        this.icon = icon;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public String getExtras() {
        return extras;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public String getPlanInfo() {
        return planInfo;
    }

    public void setPlanInfo(String planInfo) {
        this.planInfo = planInfo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
