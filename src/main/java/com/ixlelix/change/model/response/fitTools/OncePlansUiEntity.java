/*
 * Holds a page of OncePlanCellEntity items with its title, describes text, url, poster, fit button
 * text, fitInfo text and a group number. It has only getters and setters, and nothing is derived.
 */
package com.ixlelix.change.model.response.fitTools;

import java.util.List;

public class OncePlansUiEntity {
    /**
     * Null until set; the list passed to setItems is kept by reference.
     */
    private List<OncePlanCellEntity> items;
    private String title;
    private String describes;
    /**
     * url and poster are stored as plain Strings with no parsing or format check.
     */
    private String url;
    private String fitButtonText;
    /**
     * Primitive int, so it reads 0 when never set and can never be null.
     */
    private int group;
    private String fitInfo;
    private String poster;

    public List<OncePlanCellEntity> getItems() {
        return items;
    }

    public void setItems(List<OncePlanCellEntity> items) {
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescribes() {
        return describes;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFitButtonText() {
        return fitButtonText;
    }

    public void setFitButtonText(String fitButtonText) {
        this.fitButtonText = fitButtonText;
    }

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public String getFitInfo() {
        return fitInfo;
    }

    public void setFitInfo(String fitInfo) {
        this.fitInfo = fitInfo;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }
}
