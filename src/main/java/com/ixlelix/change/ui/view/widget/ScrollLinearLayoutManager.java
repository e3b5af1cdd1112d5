// A LinearLayoutManager whose horizontal scroll can be switched off.
package com.ixlelix.change.ui.view.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * LinearLayoutManager whose horizontal scrolling follows a switch (UserLevelActivity locks the
 * level steps while it scrolls them to the user's level itself).
 */
public class ScrollLinearLayoutManager extends LinearLayoutManager {
    private boolean mCanHorScroll = true;

    public ScrollLinearLayoutManager(Context context) {
        super(context);
    }

    public void setmCanHorScroll(boolean canHorScroll) {
        mCanHorScroll = canHorScroll;
    }

    @Override
    public boolean canScrollHorizontally() {
        return mCanHorScroll && super.canScrollHorizontally();
    }
}
