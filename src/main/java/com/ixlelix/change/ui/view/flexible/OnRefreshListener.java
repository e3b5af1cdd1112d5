/*
 * Callback with one method for the start of a refresh.
 */
package com.ixlelix.change.ui.view.flexible;

public interface OnRefreshListener {
    void onRefreshing();
}
