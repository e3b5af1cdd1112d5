// A ViewPager2 banner that turns its pages by itself.
package com.ixlelix.change.wigdet;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Frame holding a ViewPager2; start(interval) turns to the next page every interval milliseconds
 * (back to the first after the last) while the view is attached.
 */
public class BannerView extends FrameLayout {
    private final ViewPager2 mViewPager2;
    private long mInterval;
    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            RecyclerView.Adapter<?> adapter = mViewPager2.getAdapter();
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) {
                mViewPager2.setCurrentItem((mViewPager2.getCurrentItem() + 1) % count, true);
            }
            postDelayed(this, mInterval);
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager2 = new ViewPager2(context);
        addView(mViewPager2, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ViewPager2 getViewPager2() {
        return mViewPager2;
    }

    public void start(int interval) {
        removeCallbacks(mTurn);
        mInterval = interval;
        if (interval > 0) {
            postDelayed(mTurn, interval);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // mInterval is only ever set by start(int), so the cast keeps its value.
        start((int) mInterval);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTurn);
        super.onDetachedFromWindow();
    }
}
