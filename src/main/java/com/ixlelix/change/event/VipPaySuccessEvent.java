package com.ixlelix.change.event;

/**
 * Posted after a membership payment succeeds. tabId names the member page tab to show, -1 when
 * the sender names none.
 */
public class VipPaySuccessEvent {

    private int tabId = -1;

    public VipPaySuccessEvent() {
    }

    public VipPaySuccessEvent(int tabId) {
        this.tabId = tabId;
    }

    public int getTabId() {
        return tabId;
    }
}
