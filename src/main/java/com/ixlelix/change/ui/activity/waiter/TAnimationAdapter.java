package com.ixlelix.change.ui.activity.waiter;

import android.view.animation.Animation;

/**
 * Animation listener with empty callbacks, so a caller overrides only the one it needs.
 */
public abstract class TAnimationAdapter implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
