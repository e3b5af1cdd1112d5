/*
 * Single boolean check reporting whether pulling is ready to start.
 */
package com.ixlelix.change.ui.view.flexible;

public interface OnReadyPullListener {
    boolean isReady();
}
