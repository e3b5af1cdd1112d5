/*
 * Requests a home tab change through three independent fields: a tab position, whether to move to
 * it, and whether to refresh. They default to 0, false and false.
 */
package com.ixlelix.change.model.eventBusBean;

import androidx.annotation.Keep;

@Keep
public class EventHomeTab {
    private int homeTabPos;
    private boolean isMoveTab;
    private boolean refresh;

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isMoveTab() {
        return isMoveTab;
    }

    public void setMoveTab(boolean moveTab) {
        isMoveTab = moveTab;
    }

    public int getHomeTabPos() {
        return homeTabPos;
    }

    public void setHomeTabPos(int homeTabPos) {
        this.homeTabPos = homeTabPos;
    }
}
