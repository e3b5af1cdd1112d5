// A layout whose header image stretches when the page is pulled down.
package com.ixlelix.change.ui.view.flexible;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Pull-to-zoom frame: while enabled and its OnReadyPullListener says the content is at its top, a
 * downward drag enlarges the header view (scaled from its top edge, by half the drag, at most
 * double) and letting go springs it back.
 */
public class FlexibleLayout extends FrameLayout implements Flexible {
    /**
     * The upper limit of the header scale, reached once the drag equals twice the header's height.
     */
    private static final float MAX_SCALE = 2f;
    /**
     * How far the finger must move down before the drag is taken over from the children.
     */
    private final int mTouchSlop;
    private View mHeaderView;
    private OnReadyPullListener mReadyListener;
    private boolean mEnable = true;
    private boolean mRefreshing;
    private boolean mDragging;
    /**
     * The Y of the last down event; in the not-ready branch every event overwrites it.
     */
    private float mDownY;

    public FlexibleLayout(Context context) {
        this(context, null);
    }

    public FlexibleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlexibleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public FlexibleLayout setHeader(View header) {
        mHeaderView = header;
        return this;
    }

    public FlexibleLayout setReadyListener(OnReadyPullListener listener) {
        mReadyListener = listener;
        return this;
    }

    public FlexibleLayout setEnable(boolean enable) {
        mEnable = enable;
        // Disabling mid-drag springs the header back at once, since later events no longer reach
        // the drag code in onTouchEvent().
        if (!enable && mDragging) {
            mDragging = false;
            resetHeader();
        }
        return this;
    }

    @Override
    public boolean isReady() {
        return mReadyListener != null && mReadyListener.isReady();
    }

    @Override
    public boolean isRefreshing() {
        return mRefreshing;
    }

    @Override
    public boolean isHeaderReady() {
        return mHeaderView != null && mHeaderView.getHeight() > 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While disabled, before the header has a height, or while the content isn't at its top,
        // the children receive every event unchanged.
        if (!mEnable || !isHeaderReady() || !isReady()) {
            mDownY = ev.getY();
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a downward move past the slop is intercepted. Returning true routes the
                // rest of the gesture to onTouchEvent(), while upward moves stay with the
                // children.
                if (ev.getY() - mDownY > mTouchSlop) {
                    mDragging = true;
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
        if (!mDragging) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Distance counts from the down point, slop included. It is clamped at 0, so
                // dragging back above the start leaves the header at normal size.
                int distance = (int) Math.max(0, ev.getY() - mDownY);
                changeHeader(distance);
                changeRefreshView(distance);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                changeRefreshViewOnActionUp((int) Math.max(0, ev.getY() - mDownY));
                resetHeader();
                return true;
            // While dragging, every other event is consumed too, so the children don't receive
            // half a gesture.
            default:
                return true;
        }
    }

    @Override
    public void changeRefreshView(int distance) {
        // no refresh indicator is set in this app: the pull only stretches the header
    }

    @Override
    public void changeRefreshViewOnActionUp(int distance) {
        mRefreshing = false;
    }

    @Override
    public void changeHeader(int distance) {
        if (mHeaderView == null || mHeaderView.getHeight() == 0) {
            return;
        }
        // Scale grows by half the drag relative to the header height: a 400 px header dragged 200
        // px gives 1 + 200 / 2 / 400 = 1.25. From an 800 px drag onwards it stays at 2.
        float scale = Math.min(MAX_SCALE, 1f + distance / 2f / mHeaderView.getHeight());
        // A pivot at the top centre keeps the top edge fixed, so the header grows downwards and
        // evenly to both sides.
        mHeaderView.setPivotX(mHeaderView.getWidth() / 2f);
        mHeaderView.setPivotY(0);
        mHeaderView.setScaleX(scale);
        mHeaderView.setScaleY(scale);
    }

    @Override
    public void resetHeader() {
        if (mHeaderView != null) {
            // Animates back to normal size over 200 ms from the current scale, keeping the pivots
            // set in changeHeader().
            mHeaderView.animate().scaleX(1f).scaleY(1f).setDuration(200).start();
        }
    }

    @Override
    public void onRefreshComplete() {
        mRefreshing = false;
    }
}
