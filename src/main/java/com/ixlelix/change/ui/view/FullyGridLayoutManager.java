// A GridLayoutManager that measures all its items.
package com.ixlelix.change.ui.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * GridLayoutManager for a RecyclerView nested in a scroll view: with a wrap_content height the grid
 * measures to the height of all its rows (auto-measure), so the outer view scrolls them.
 * A span count below one (callers pass 0 for an empty picture list) is taken as one.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, Math.max(1, spanCount));
        setAutoMeasureEnabled(true);
    }
}
