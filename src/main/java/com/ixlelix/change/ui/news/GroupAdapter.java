/*
 * Lays out a list of groups as one flat RecyclerView range, where each group supplies as many rows
 * as the subclass says. getItemCount recomputes the per-group sizes into groupSize.
 * getItemViewType and onBindViewHolder walk those cached sizes to turn a flat position into a
 * group index and an offset within that group. dataList must be set before the adapter is queried,
 * and getItemCount must run before the other two so that groupSize exists.
 */
package com.ixlelix.change.ui.news;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 每个类别下item个数
 * 每个类别下item的类型
 * 绑定布局
 */
public abstract class GroupAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row counts per group, cached by getItemCount and read by the position lookups; they go stale
     * if the data changes without getItemCount running again.
     */
    int[] groupSize;
    List<T> dataList;

    @Override
    public int getItemCount() {
        // Reallocated only when the number of groups changes; otherwise the array is reused and
        // overwritten.
        if (groupSize == null || groupSize.length != dataList.size()) {
            groupSize = new int[dataList.size()];
        }
        int groupIndex = 0, count = 0;
        for (T t : dataList) {
            groupSize[groupIndex] = getGroupItemSize(groupIndex, t);
            count += groupSize[groupIndex++];
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        //获取item中类型
        int groupIndex = 0, startIndex = 0, viewType = 0;
        T t = null;
        // For example, with sizes {2, 3} and position 3: group 0 covers positions 0 and 1, so
        // startIndex becomes 2; group 1 covers 2 to 4, so the offset within group 1 is 1.
        for (; groupIndex < groupSize.length; groupIndex++) {
            t = dataList.get(groupIndex);
            if (position >= startIndex && position < startIndex + groupSize[groupIndex]) {
                //判断当前position是否在该组内
                viewType = getGroupItemViewType(t, groupIndex, position - startIndex);
                break;
            }
            startIndex += groupSize[groupIndex];
        }
        // A position outside every group falls through with view type 0.
        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int groupIndex = 0, startIndex = 0;
        // Uses the same walk as getItemViewType; a group with zero rows never matches and only
        // passes its start index on.
        for (; groupIndex < groupSize.length; groupIndex++) {
            if (position >= startIndex && position < startIndex + groupSize[groupIndex]) {
                //判断当前position是否在该组内
                break;
            }
            startIndex += groupSize[groupIndex];
        }
        //position不在任何组内时不绑定
        if (groupIndex >= groupSize.length) {
            return;
        }
        onBindGroupItemVH(holder, groupIndex, position - startIndex);
    }

    /**
     * 获取该组内item个数
     *
     * @param groupIndex 第groupIndex组
     * @param t          该组数据
     * @return 该组内item个数
     */
    public abstract int getGroupItemSize(int groupIndex, T t);

    /**
     * 获取该组该个item的类型
     *
     * @param t                      第t组数据
     * @param groupIndex             第groupIndex组
     * @param positionInGroupItemIdx 第positionInGroupItemIdx个
     * @return 返回该item类型
     */
    public abstract int getGroupItemViewType(T t, int groupIndex, int positionInGroupItemIdx);

    /**
     * 绑定布局，数据
     *
     * @param holder                 RecyclerView.ViewHolder
     * @param groupIndex             第groupIndex组
     * @param positionInGroupItemIdx 第positionInGroupItemIdx个
     */
    public abstract void onBindGroupItemVH(RecyclerView.ViewHolder holder, int groupIndex, int positionInGroupItemIdx);
}
