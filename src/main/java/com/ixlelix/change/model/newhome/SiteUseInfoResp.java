/*
 * Holds a site's usage info: a boxed useFree, a name, button text, an int jumpType, four double
 * prices and a list of VenueTimeConfigResp entries. There are only accessors, and no field is
 * derived from another.
 */
package com.ixlelix.change.model.newhome;

import java.util.List;

public class SiteUseInfoResp {
    /**
     * An Integer rather than an int, so it stays null when unset, and unboxing it then throws
     * NullPointerException.
     */
    private Integer useFree;
    private String name;
    private String buttonInfo;
    private int jumpType;
    /**
     * The four prices are primitive doubles that default to 0.0, so an unset price reads exactly
     * like a price of zero.
     */
    private double price2;
    private double price3;
    private double price4;
    private double price1;
    /**
     * Null until set. The getter returns the stored list itself rather than a copy, so changes
     * made through it change this object.
     */
    private List<VenueTimeConfigResp> venueTimeConfigRespList;

    public Integer getUseFree() {
        return useFree;
    }

    public void setUseFree(Integer useFree) {
        this.useFree = useFree;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getButtonInfo() {
        return buttonInfo;
    }

    public void setButtonInfo(String buttonInfo) {
        this.buttonInfo = buttonInfo;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public double getPrice2() {
        return price2;
    }

    public void setPrice2(double price2) {
        this.price2 = price2;
    }

    public double getPrice3() {
        return price3;
    }

    public void setPrice3(double price3) {
        this.price3 = price3;
    }

    public double getPrice4() {
        return price4;
    }

    public void setPrice4(double price4) {
        this.price4 = price4;
    }

    public double getPrice1() {
        return price1;
    }

    public void setPrice1(double price1) {
        this.price1 = price1;
    }

    public List<VenueTimeConfigResp> getVenueTimeConfigRespList() {
        return venueTimeConfigRespList;
    }

    public void setVenueTimeConfigRespList(List<VenueTimeConfigResp> venueTimeConfigRespList) {
        this.venueTimeConfigRespList = venueTimeConfigRespList;
    }
}
