/*
 * Contract for a pull-to-refresh container: state queries plus callbacks driven by pull distance,
 * release and completion.
 */
package com.ixlelix.change.ui.view.flexible;

public interface Flexible {
    boolean isReady();
    boolean isRefreshing();
    boolean isHeaderReady();
    void changeRefreshView(int distance);
    void changeRefreshViewOnActionUp(int distance);
    void changeHeader(int distance);
    void resetHeader();
    void onRefreshComplete();
}
