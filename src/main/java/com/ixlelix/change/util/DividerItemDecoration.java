// RecyclerView divider of a given thickness and colour (horizontal lines, vertical lines, or both).
package com.ixlelix.change.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * getItemOffsets reserves a gap of dividerHeight pixels to the right of each item, below it, or
 * both, and onDraw then fills those gaps with the paint colour.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /** A line below each item. */
    public static final int HORIZONTAL = 0;
    /** A line to the right of each item. */
    public static final int VERTICAL = 1;
    /** Both lines, for grids. */
    public static final int BOTH = 2;

    private final int orientation;
    private final int dividerHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DividerItemDecoration(Context context, int orientation, int dividerHeight, int dividerColor) {
        this.orientation = orientation;
        this.dividerHeight = dividerHeight;
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Any orientation other than HORIZONTAL reserves the right gap, and any other than
        // VERTICAL reserves the bottom one, so BOTH, and any unlisted value, reserves both.
        int right = orientation == HORIZONTAL ? 0 : dividerHeight;
        int bottom = orientation == VERTICAL ? 0 : dividerHeight;
        outRect.set(0, 0, right, bottom);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation != VERTICAL) {
                // With BOTH the bottom line runs dividerHeight further right, which also fills the
                // corner square where the right and bottom gaps meet.
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + (orientation == BOTH ? dividerHeight : 0),
                        child.getBottom() + dividerHeight, paint);
            }
            if (orientation != HORIZONTAL) {
                // The right line spans only the item's own height; for BOTH the corner below it is
                // covered by the bottom line's extension.
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + dividerHeight, child.getBottom(), paint);
            }
        }
    }
}
