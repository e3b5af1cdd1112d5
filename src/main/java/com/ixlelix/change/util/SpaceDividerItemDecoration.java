/*
 * Separates RecyclerView items either with a painted divider or with plain space. Once setDrawable
 * has supplied a drawable, getItemOffsets reserves its intrinsic height (vertical) or width
 * (horizontal) after every item, and onDraw paints it into that gap through drawVertical or
 * drawHorizontal. With no drawable, nothing is painted, and the offsets come from the header,
 * divider and footer sizes instead, placed before each item. The orientation is checked on
 * construction and picks the axis that every step uses.
 */
package com.ixlelix.change.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceDividerItemDecoration extends RecyclerView.ItemDecoration {
    private static final String TAG = "DividerItem";

    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    public static final int HORIZONTAL = LinearLayout.HORIZONTAL;
    public static final int VERTICAL = LinearLayout.VERTICAL;

    /**
     * Stays null until setDrawable is called; null switches the decoration to spacing-only mode in
     * both getItemOffsets and onDraw.
     */
    private Drawable mDivider;
    private int mOrientation;
    /**
     * Scratch rectangle refilled for each child while drawing, rather than allocated per child.
     */
    private final Rect mBounds = new Rect();
    /**
     * Each size pair holds pixels as [horizontal, vertical]: index 0 is read in HORIZONTAL mode,
     * index 1 in VERTICAL mode, and the other entry is ignored.
     */
    int[] headerSize = new int[2];
    int[] footerSize = new int[2];
    int[] dividerSize = new int[2];

    public SpaceDividerItemDecoration(Context context, int orientation) {
        setOrientation(orientation);
    }

    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        canvas.save();
        final int top;
        final int bottom;
        // When the list clips to its padding, dividers span only the padded content area and the
        // canvas is clipped, so a half-scrolled child's divider cannot paint over the padding; the
        // later restore drops this clip.
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            canvas.clipRect(parent.getPaddingLeft(), top,
                    parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            top = 0;
            bottom = parent.getHeight();
        }

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, mBounds);
            // The divider sits flush against the right edge of the child's decorated bounds,
            // inside the space getItemOffsets reserved, and follows the child's horizontal
            // translation during animations.
            final int right = mBounds.right + Math.round(child.getTranslationX());
            final int left = right - mDivider.getIntrinsicWidth();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
        canvas.restore();
    }

    private void drawVertical(Canvas canvas, RecyclerView parent) {
        canvas.save();
        final int left;
        final int right;
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            // Same as the horizontal case on the other axis: the divider fills the last
            // intrinsic-height pixels of the decorated bounds, shifted with the child's vertical
            // translation.
            final int bottom = mBounds.bottom + Math.round(child.getTranslationY());
            final int top = bottom - mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
        canvas.restore();
    }

    void applySpaceOffsets(Rect outRect, int position, int itemCount) {
        if (mOrientation == VERTICAL) {
            // Example with itemCount 5: position 0 gets top = headerSize[1]; positions 1 to 3 get
            // top = dividerSize[1]; position 4 gets that gap plus bottom = footerSize[1]. With a
            // single item, position 0 takes this first branch, so no footer is added. A position
            // of -1 from a detached view also lands here.
            if (position <= 0) {
                outRect.set(0, headerSize[1], 0, 0);
            } else if (position >= itemCount - 1) {
                outRect.set(0, dividerSize[1], 0, footerSize[1]);
            } else {
                outRect.set(0, dividerSize[1], 0, 0);
            }
        } else {
            if (position <= 0) {
                outRect.set(headerSize[0], 0, 0, 0);
            } else if (position >= itemCount - 1) {
                outRect.set(dividerSize[0], 0, footerSize[0], 0);
            } else {
                outRect.set(dividerSize[0], 0, 0, 0);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (mDivider == null) {
            // Spacing mode needs the adapter to be set, since its item count decides which item is
            // last.
            applySpaceOffsets(outRect, position, parent.getAdapter().getItemCount());
            return;
        }
        if (mOrientation == VERTICAL) {
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() == null || mDivider == null) {
            return;
        }
        if (mOrientation == VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    public void setDrawable(@NonNull Drawable drawable) {
        if (drawable == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        mDivider = drawable;
    }

    public void setDividerSize(int x, int y) {
        dividerSize[0] = x;
        dividerSize[1] = y;
    }

    public void setFooterSize(int x, int y) {
        footerSize[0] = x;
        footerSize[1] = y;
    }

    public void setHeaderSize(int x, int y) {
        headerSize[0] = x;
        headerSize[1] = y;
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException(
                    "Invalid orientation. It should be either HORIZONTAL or VERTICAL");
        }
        mOrientation = orientation;
    }

}
