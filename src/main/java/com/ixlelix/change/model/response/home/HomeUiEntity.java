/*
 * Holds the home screen data as one value object: banner, hot key and tab lists, a popup, an
 * internalTime number, a selectedTab number and a state flag. Each field is read and written only
 * through a plain getter and setter.
 */
package com.ixlelix.change.model.response.home;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class HomeUiEntity implements Serializable {
    private List<BannerUiEntity> banners;
    private List<HotKeyEntity> hotKey;
    private List<CategoryUiEntity> tabs;
    /**
     * Every field here uses a wrapper type, so each reads null until it is set. Unboxing an unset
     * value throws NullPointerException, as in int t = getInternalTime().
     */
    private Integer internalTime;
    private PopUiEntity pop;
    private Integer selectedTab;
    private Boolean state;

    /**
     * Returns the stored list itself, not a copy, so changes made through it show in this object.
     * Returns null if the list was never set.
     */
    public List<BannerUiEntity> getBanners() {
        return banners;
    }

    public List<HotKeyEntity> getHotKey() {
        return hotKey;
    }

    public Integer getInternalTime() {
        return internalTime;
    }

    public PopUiEntity getPop() {
        return pop;
    }

    public Integer getSelectedTab() {
        return selectedTab;
    }

    public Boolean getState() {
        return state;
    }

    public List<CategoryUiEntity> getTabs() {
        return tabs;
    }

    public void setBanners(List<BannerUiEntity> banners) {
        this.banners = banners;
    }

    public void setHotKey(List<HotKeyEntity> hotKey) {
        this.hotKey = hotKey;
    }

    public void setInternalTime(Integer internalTime) {
        this.internalTime = internalTime;
    }

    public void setPop(PopUiEntity pop) {
        this.pop = pop;
    }

    public void setSelectedTab(Integer selectedTab) {
        this.selectedTab = selectedTab;
    }

    public void setState(Boolean state) {
        this.state = state;
    }

    public void setTabs(List<CategoryUiEntity> tabs) {
        this.tabs = tabs;
    }
}
