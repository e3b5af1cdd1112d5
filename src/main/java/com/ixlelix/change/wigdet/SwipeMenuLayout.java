// A list row that slides left to show its menu.
package com.ixlelix.change.wigdet;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Row layout: the first child is the content, filling the row; the other children are menu
 * items laid out to the right of it. Dragging left (when setCanLeftSwipe allows it) slides the
 * menu in; on release the row snaps open when dragged past half the menu, else closed.
 */
public class SwipeMenuLayout extends ViewGroup {
    /**
     * Drives the 200ms settle after the finger lifts; computeScroll reads it on each frame.
     */
    private final Scroller mScroller;
    private final int mTouchSlop;
    private boolean mCanLeftSwipe = true;
    /**
     * Sum of the measured widths of the visible menu children, recomputed on every measure pass;
     * it is the furthest scrollX may go.
     */
    private int mMenuWidth;
    /**
     * X where the gesture began, used for the touch-slop test, while mLastX is the previous
     * event's X and gives the per-move delta.
     */
    private float mDownX;
    private float mLastX;
    private boolean mDragging;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setCanLeftSwipe(boolean canLeftSwipe) {
        mCanLeftSwipe = canLeftSwipe;
        // Turning swiping off closes an open row at once, without animation.
        if (!canLeftSwipe && getScrollX() != 0) {
            scrollTo(0, 0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        // Reset before summing so repeated measure passes do not add up.
        mMenuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // The first pass measures only the content child; its size becomes the row's wanted
            // size, which resolveSize then fits to the parent's spec.
            if (i == 0) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                width = child.getMeasuredWidth();
                height = Math.max(height, child.getMeasuredHeight());
            }
        }
        width = resolveSize(width, widthMeasureSpec);
        height = resolveSize(height, heightMeasureSpec);
        // Every child gets exactly the row height, so the menu items match the content's height.
        int childHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (i == 0) {
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), childHeight);
            } else {
                LayoutParams lp = child.getLayoutParams();
                // A menu item with a positive layout width gets exactly that width; match_parent
                // or wrap_content items are limited to the row width.
                int w = lp.width > 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
                child.measure(w, childHeight);
                mMenuWidth += child.getMeasuredWidth();
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children sit side by side from x 0, so the menu items start just past the row's right
        // edge and come into view only as scrollX grows.
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // A horizontal move past the slop is taken from the children when swiping is
                // allowed or the row is not closed, and the parent is told not to intercept, so it
                // does not take over the gesture.
                if (Math.abs(ev.getX() - mDownX) > mTouchSlop && (mCanLeftSwipe || getScrollX() != 0)) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // dx is positive when the finger moves left, which raises scrollX and opens the
                // menu.
                float dx = mLastX - ev.getX();
                mLastX = ev.getX();
                if (mDragging || Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    mDragging = true;
                    // With swiping off the upper bound is 0, so moves can only close the row.
                    // Example: mMenuWidth 160, scrollX 150 and dx 20 clamp to 160.
                    int max = mCanLeftSwipe ? mMenuWidth : 0;
                    int x = (int) Math.max(0, Math.min(max, getScrollX() + dx));
                    scrollTo(x, 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snap rule: past half the menu opens fully, otherwise the row closes. Example:
                // with mMenuWidth 160, a release at scrollX 90 (above 80) goes to 160, and one at
                // 70 goes to 0.
                int target = mCanLeftSwipe && getScrollX() > mMenuWidth / 2 ? mMenuWidth : 0;
                // Animates from the current scroll to the target over 200ms; invalidate makes the
                // view redraw, which calls computeScroll to step it.
                mScroller.startScroll(getScrollX(), 0, target - getScrollX(), 0, 200);
                invalidate();
                mDragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    @Override
    public void computeScroll() {
        // On each frame while the scroller is running, this applies its current x and asks for
        // another frame; it stops once computeScrollOffset returns false.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            invalidate();
        }
    }
}
