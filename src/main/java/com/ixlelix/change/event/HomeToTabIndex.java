package com.ixlelix.change.event;

/**
 * Asks the main screen to switch to the tab at index.
 */
public class HomeToTabIndex {

    public int index;

    public HomeToTabIndex(int index) {
        this.index = index;
    }
}
