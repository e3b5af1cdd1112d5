/*
 * Smooth scroller that ends with the target item aligned to the list's start edge, top or left, on
 * either axis.
 */
package com.ixlelix.change.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class TopSmoothScroller extends LinearSmoothScroller {

    public TopSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START; // 具体看需求, 精确位置还是这个位置头部
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }
}
