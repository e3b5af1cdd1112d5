/*
 * Holds two independent refresh flags that default to false and change only through their setters,
 * so a receiver must check each one separately.
 */
package com.ixlelix.change.model.eventBusBean;

import androidx.annotation.Keep;

@Keep
public class CollectionFileBean {
    private boolean isRefresh;
    private boolean isRefreshDes;

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    public boolean isRefreshDes() {
        return isRefreshDes;
    }

    public void setRefreshDes(boolean refreshDes) {
        isRefreshDes = refreshDes;
    }
}
