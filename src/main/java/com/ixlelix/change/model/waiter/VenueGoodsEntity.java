/*
 * Holds display text for one good in eight String fields, among them three title variants and a
 * cover. Each accessor stores and returns the reference unchanged, so null and empty values pass
 * through. Nothing here keeps unit consistent with unitTitle, or spe with speTitle; callers set
 * each one on its own.
 */
package com.ixlelix.change.model.waiter;

public class VenueGoodsEntity {
    private String title;
    private String englishTitle;
    private String childTitle;
    private String cover;
    private String unitTitle;
    /**
     * spe and speTitle are separate fields, and setting one never updates the other.
     */
    private String spe;
    private String speTitle;
    private String unit;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEnglishTitle() {
        return englishTitle;
    }

    public void setEnglishTitle(String englishTitle) {
        this.englishTitle = englishTitle;
    }

    public String getChildTitle() {
        return childTitle;
    }

    public void setChildTitle(String childTitle) {
        this.childTitle = childTitle;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getUnitTitle() {
        return unitTitle;
    }

    public void setUnitTitle(String unitTitle) {
        this.unitTitle = unitTitle;
    }

    public String getSpe() {
        return spe;
    }

    public void setSpe(String spe) {
        this.spe = spe;
    }

    public String getSpeTitle() {
        return speTitle;
    }

    public void setSpeTitle(String speTitle) {
        this.speTitle = speTitle;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
