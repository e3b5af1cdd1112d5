/*
 * Turns the continuous offsets an AppBarLayout reports into three discrete states. It calls
 * onStateChanged only when the new state differs from the last one recorded; the final
 * onOffsetChanged keeps subclasses from bypassing that check.
 */
package com.ixlelix.change.listener;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
    // 折叠状态
    public enum State {
        EXPANDED, COLLAPSED, IDLE
    }

    /**
     * Starts as IDLE, so a first offset in the middle of the range fires no callback, while a
     * first offset of 0 reports EXPANDED.
     */
    private State mCurrentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // i为0时完全展开，|i|达到appBarLayout.getTotalScrollRange()时完全折叠
        if (i == 0) {
            if (mCurrentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            mCurrentState = State.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            // Example: with a total scroll range of 200, offset -200 gives |i| = 200 and counts as
            // COLLAPSED, while -150 falls through to IDLE.
            if (mCurrentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            mCurrentState = State.COLLAPSED;
        } else {
            if (mCurrentState != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            mCurrentState = State.IDLE;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
