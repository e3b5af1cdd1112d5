// A LinearLayoutManager that survives stale adapter positions.
package com.ixlelix.change.ui.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager that swallows the IndexOutOfBoundsException RecyclerView throws when the
 * data set changed under a pending layout (download lists updated from other threads).
 */
public class BugLinearLayoutManager extends LinearLayoutManager {

    public BugLinearLayoutManager(Context context) {
        super(context);
    }

    public BugLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
