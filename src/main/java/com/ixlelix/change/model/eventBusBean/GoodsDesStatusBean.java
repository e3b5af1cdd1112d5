/*
 * Carries display state for a goods detail screen: an alpha value, a visibility flag and a status
 * bar value. None of them is range-checked.
 */
package com.ixlelix.change.model.eventBusBean;

import androidx.annotation.Keep;

@Keep
public class GoodsDesStatusBean {
    private int alpha;
    private boolean isVisible;
    private int statusBar;

    public int getAlpha() {
        return alpha;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public int getStatusBar() {
        return statusBar;
    }

    public void setStatusBar(int statusBar) {
        this.statusBar = statusBar;
    }
}
