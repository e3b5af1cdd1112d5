/*
 * Supplies drag and swipe direction flags for each item; UP, DOWN, LEFT and RIGHT are separate
 * bits combined with |, so UP | DOWN is 3.
 */
package com.ixlelix.change.ui.adapter.touch;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemMovementListener {
    /**
     * 表示不处理
     */
    int INVALID = 0;

    int UP = 1;

    int DOWN = 1 << 1;

    int LEFT = 1 << 2;

    int RIGHT = 1 << 3;

    int onDragFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

    int onSwipeFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);
}
