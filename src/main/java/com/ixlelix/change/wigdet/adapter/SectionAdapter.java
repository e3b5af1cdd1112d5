/*
 * Flattens sections, each with its own row count, into RecyclerView positions. getItemCount
 * recomputes and caches the per-section counts and their total. getItemId, getItemViewType and
 * onBindViewHolder walk that cache to turn a flat position into a section and row, then pass the
 * pair to the subclass hooks. The cache only refreshes when getItemCount runs, so the other
 * lookups depend on it having run first.
 */
package com.ixlelix.change.wigdet.adapter;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SectionAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract int getSectionCount();
    public abstract int getRowCount(int row);
    LayoutInflater layoutInflater;
    /**
     * Row count per section, filled by getAdapterItemCount; null until that first runs.
     */
    int[] sectionRowCounts;
    int itemTotal;

    public int getAdapterItemCount() {
        int sectionCount = getSectionCount();
        // The array is reallocated only when the section count changed; otherwise it is reused and
        // overwritten.
        if (sectionRowCounts == null || sectionRowCounts.length != sectionCount) {
            sectionRowCounts = new int[sectionCount];
        }
        int count = 0;
        for (int i = 0; i < sectionCount; i++) {
            sectionRowCounts[i] = getRowCount(i);
            count += sectionRowCounts[i];
        }
        itemTotal = count;
        return count;
    }

    @Override
    public int getItemCount() {
        return getAdapterItemCount();
    }

    public abstract void onDestroy();

    @Override
    public long getItemId(int position) {
        int count = 0;
        for (int i = 0; i < sectionRowCounts.length; i++) {
            if (position >= count && position < count + sectionRowCounts[i]) {
                return getRowItemId(i, position - count);
            }
            count += sectionRowCounts[i];
        }
        // A position beyond every section falls back to the default id.
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Before counts are cached, or when there are no rows, every position reports view type 0.
        if (sectionRowCounts == null || itemTotal <= 0) {
            return 0;
        }
        int count = 0;
        for (int i = 0; i < sectionRowCounts.length; i++) {
            if (position >= count && position < count + sectionRowCounts[i]) {
                return getRowItemViewType(i, position - count);
            }
            count += sectionRowCounts[i];
        }
        return super.getItemViewType(position);
    }

    public LayoutInflater getLayoutInflater(View view) {
        if (layoutInflater == null) {
            // Built once from the application context, so later calls ignore the context of the
            // view they are given.
            layoutInflater = LayoutInflater.from(view.getContext().getApplicationContext());
        }
        return layoutInflater;
    }

    //This is only works if setHasStableIds(true) is set
    public long getRowItemId(int section, int row) {
        return RecyclerView.NO_ID;
    }

    public abstract int getRowItemViewType(int section, int row);

    public int[] getSectionRowPosition(int position) {
        if (sectionRowCounts == null || sectionRowCounts.length <= 0) {
            return null;
        }
        int count = 0;
        // Example: counts {2, 3} and position 3. Section 0 covers 0..1, so count becomes 2.
        // Section 1 covers 2..4, so the result is {1, 1}.
        for (int i = 0; i < sectionRowCounts.length; i++) {
            if (position >= count  && position < count + sectionRowCounts[i]) {
                return new int[]{i, position - count};
            }
            count += sectionRowCounts[i];
        }
        // Null for a position outside every section; onBindViewHolder then binds nothing.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull VH rvh, int position) {
        int[] sectionRowPosition = getSectionRowPosition(position);
        if (sectionRowPosition != null) {
            onBindSectionRowVH(rvh , sectionRowPosition[0], sectionRowPosition[1]);
        }
    }

    public abstract void onBindSectionRowVH(@NonNull VH vh, int secion, int row);

    public int[] getSectionSize() {
        // The cached array itself is returned, so a caller that writes to it changes the adapter's
        // lookups.
        return sectionRowCounts;
    }
}
