// Stand-in for BannerViewPager 3.x: a ViewPager2 showing a BaseBannerAdapter's pages, looping and turning every
// few seconds, with page callbacks in data positions and an optional multi-page (neighbours peeking) style.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.utils.BannerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * No page indicator is drawn here, while BannerViewPager adds one by default.
 */
public class BannerViewPager<T> extends RelativeLayout {
    /** setPageStyle value: one page at a time. */
    public static final int PAGE_STYLE_NORMAL = 0;

    private static final long INTERVAL = 3000;

    private final ViewPager2 mViewPager;
    private final List<ViewPager2.OnPageChangeCallback> mCallbacks = new ArrayList<>();
    private BaseBannerAdapter<T> mAdapter;
    private int mPageStyle = PAGE_STYLE_NORMAL;
    private int mPageMargin;
    private int mRevealWidth;
    private boolean mAttached;

    /**
     * Pages keep turning every 3 seconds even while the user touches the banner, whereas
     * BannerViewPager stops turning on touch and resumes on release.
     */
    private final Runnable mTurnTask = new Runnable() {
        @Override
        public void run() {
            if (mAdapter != null && mAdapter.isLooping()) {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
                postDelayed(this, INTERVAL);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                int real = BannerUtils.getRealPosition(position, size());
                for (ViewPager2.OnPageChangeCallback callback : mCallbacks) {
                    callback.onPageSelected(real);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int real = BannerUtils.getRealPosition(position, size());
                for (ViewPager2.OnPageChangeCallback callback : mCallbacks) {
                    callback.onPageScrolled(real, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (ViewPager2.OnPageChangeCallback callback : mCallbacks) {
                    callback.onPageScrollStateChanged(state);
                }
            }
        });
    }

    private int size() {
        return mAdapter == null ? 0 : mAdapter.mList.size();
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mAdapter = adapter;
        return this;
    }

    /** Page callbacks get data positions (0 .. list size - 1). */
    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        mCallbacks.add(callback);
        return this;
    }

    /** 0: one page at a time; any other style: neighbours peek in by the reveal width, scaled down. */
    public BannerViewPager<T> setPageStyle(int pageStyle) {
        mPageStyle = pageStyle;
        return this;
    }

    public BannerViewPager<T> setPageMargin(int pageMargin) {
        mPageMargin = pageMargin;
        return this;
    }

    public BannerViewPager<T> setRevealWidth(int revealWidth) {
        mRevealWidth = revealWidth;
        return this;
    }

    public void create() {
        create(mAdapter == null ? new ArrayList<>() : mAdapter.mList);
    }

    public void create(List<T> data) {
        if (mAdapter == null) {
            throw new IllegalStateException("setAdapter first");
        }
        applyPageStyle();
        mAdapter.setData(data);
        mViewPager.setAdapter(mAdapter);
        startAt();
    }

    public void refreshData(List<T> data) {
        if (mAdapter == null) {
            return;
        }
        mAdapter.setData(data);
        startAt();
    }

    private void startAt() {
        int size = size();
        int first = mAdapter.isLooping() ? size * (BaseBannerAdapter.LOOP_COPIES / 2) : 0;
        mViewPager.setCurrentItem(first, false);
        removeCallbacks(mTurnTask);
        if (mAttached) {
            postDelayed(mTurnTask, INTERVAL);
        }
    }

    private void applyPageStyle() {
        View child = mViewPager.getChildAt(0);
        CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(new MarginPageTransformer(mPageMargin));
        if (child instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) child;
            int padding = mPageStyle == PAGE_STYLE_NORMAL ? 0 : mRevealWidth + mPageMargin;
            recyclerView.setPadding(padding, 0, padding, 0);
            recyclerView.setClipToPadding(false);
        }
        if (mPageStyle != PAGE_STYLE_NORMAL) {
            transformer.addTransformer((page, position) -> {
                float scale = 1f - 0.15f * Math.min(1f, Math.abs(position));
                page.setScaleY(scale);
            });
        }
        mViewPager.setPageTransformer(transformer);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mAttached = true;
        removeCallbacks(mTurnTask);
        postDelayed(mTurnTask, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        mAttached = false;
        removeCallbacks(mTurnTask);
        super.onDetachedFromWindow();
    }
}
