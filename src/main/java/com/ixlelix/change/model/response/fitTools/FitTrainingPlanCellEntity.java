/*
 * Holds one training plan's listing data: planId, planName, a background image, creation time,
 * period, a finished text and a sexMatch flag.
 */
package com.ixlelix.change.model.response.fitTools;

public class FitTrainingPlanCellEntity {
    /**
     * Defaults to false when absent.
     */
    private boolean sexMatch;
    /**
     * A primitive int that reads 0 when unset, whereas createAt is a Long that can be null.
     */
    private int planId;
    private Long createAt;
    private String cellBgImage;
    private String planName;
    private int period;
    /**
     * A String rather than a count or flag, so numeric or boolean use needs parsing first.
     */
    private String finished;

    public boolean isSexMatch() {
        return sexMatch;
    }

    public void setSexMatch(boolean sexMatch) {
        this.sexMatch = sexMatch;
    }

    public int getPlanId() {
        return planId;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public Long getCreateAt() {
        return createAt;
    }

    public void setCreateAt(Long createAt) {
        this.createAt = createAt;
    }

    public String getCellBgImage() {
        return cellBgImage;
    }

    public void setCellBgImage(String cellBgImage) {
        this.cellBgImage = cellBgImage;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public String getFinished() {
        return finished;
    }

    public void setFinished(String finished) {
        this.finished = finished;
    }
}
