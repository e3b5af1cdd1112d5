// The flowing row of spec tags of one spec level.
package com.ixlelix.change.ui.view.goodsSpecs;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays its tags out in rows, wrapping to a new row when one is full. setTitles makes one SpecView
 * per title (replacing the ones before); a tap or long tap on a tag goes to the OnTagClickListener
 * with the tag's position and text.
 */
public class SpecsContainerLayout extends ViewGroup {
    /**
     * Holds the tags in title order, so entry i is the view whose taps report position i;
     * setTitles rebuilds this list and the view children together.
     */
    private final List<SpecView> mChildViews = new ArrayList<>();
    /**
     * Gap in pixels between tags in a row and between rows: 10dp times density, so 30px at density
     * 3.
     */
    private final int mSpacing;
    private SpecView.OnTagClickListener mOnTagClickListener;

    /** Colours of a tag state: background, border and text. The default is the banned look. */
    public static class ViewColor {
        private final int backgroundColor;
        private final int borderColor;
        private final int textColor;

        public ViewColor() {
            this(Color.parseColor("#ffffff"), Color.parseColor("#eeeeee"), Color.parseColor("#cccccc"));
        }

        public ViewColor(int backgroundColor, int borderColor, int textColor) {
            this.backgroundColor = backgroundColor;
            this.borderColor = borderColor;
            this.textColor = textColor;
        }

        int getBackgroundColor() {
            return backgroundColor;
        }

        int getBorderColor() {
            return borderColor;
        }

        int getTextColor() {
            return textColor;
        }
    }

    public SpecsContainerLayout(Context context) {
        this(context, null);
    }

    public SpecsContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSpacing = (int) (10 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Old tags are removed from both the layout and the list first, so repeated calls do not pile
     * up. position and text are copied per tag so each listener reports its own. An empty list
     * leaves the layout empty.
     */
    public void setTitles(List<String> titles) {
        removeAllViews();
        mChildViews.clear();
        for (int i = 0; i < titles.size(); i++) {
            final int position = i;
            final String text = titles.get(i);
            SpecView view = new SpecView(getContext());
            view.setText(text);
            view.setOnClickListener(v -> {
                if (mOnTagClickListener != null) {
                    mOnTagClickListener.onTagClick(view, position, text);
                }
            });
            view.setOnLongClickListener(v -> {
                if (mOnTagClickListener != null) {
                    mOnTagClickListener.onTagLongClick(position, text);
                }
                // Returning true consumes the long press, so it does not also count as a tap.
                return true;
            });
            mChildViews.add(view);
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Returns the internal list itself, not a copy, so changes made by a caller also change this
     * layout's list.
     */
    public List<SpecView> getAllChildViews() {
        return mChildViews;
    }

    public void setOnTagClickListener(SpecView.OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Places visible children left to right and wraps when the next tag would pass the
        // available width. For example, with available 300, spacing 30 and three tags 120 wide: x
        // goes 0 to 150, then to 300, and the third tag (300+120 > 300) starts a second row. The
        // height is then row1 + spacing + row2 + vertical padding.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        // With an UNSPECIFIED width there is no limit, so every tag stays on one row.
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int available = maxWidth - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int rowHeight = 0;
        int height = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // The x > 0 test puts a tag wider than the whole row on a row of its own instead of
            // leaving an empty row before it.
            if (bounded && x > 0 && x + w > available) {
                height += rowHeight + mSpacing;
                x = 0;
                rowHeight = 0;
            }
            x += w + mSpacing;
            // Subtracts the spacing just added after this tag, so the width does not count a
            // trailing gap.
            widest = Math.max(widest, x - mSpacing);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        height += rowHeight + getPaddingTop() + getPaddingBottom();
        // EXACTLY takes the given width. Otherwise the widest row plus padding is used, and
        // resolveSize caps it to an AT_MOST limit.
        int width = bounded && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
                ? maxWidth : widest + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Repeats the wrapping rule of onMeasure with x starting at the left padding, so the limit
        // here is the width minus only the right padding.
        int available = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            if (x > getPaddingLeft() && x + w > available) {
                x = getPaddingLeft();
                y += rowHeight + mSpacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + child.getMeasuredHeight());
            x += w + mSpacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
