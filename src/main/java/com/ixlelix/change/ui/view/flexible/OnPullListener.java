/*
 * Callback receiving the current pull distance while dragging and a signal on release.
 */
package com.ixlelix.change.ui.view.flexible;

public interface OnPullListener {
    void onPull(int distance);
    void onRelease();
}
