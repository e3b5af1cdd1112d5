/*
 * Pairs an area name with an Integer id. Both are null until set, so a caller unboxing getId()
 * must check for null first.
 */
package com.ixlelix.change.model;

public class VenueAreaResp {
    private String areaName;
    private Integer id;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
