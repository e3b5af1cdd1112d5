/*
 * Carries one int tab position, 0 until set, through a getter and setter.
 */
package com.ixlelix.change.model.eventBusBean;

public class EventChannelTab {
    private int tabPosition;

    public int getTabPosition() {
        return tabPosition;
    }

    public void setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
    }
}
