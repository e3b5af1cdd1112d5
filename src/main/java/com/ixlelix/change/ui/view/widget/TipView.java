// The "refreshed" tip strip over the home feed.
package com.ixlelix.change.ui.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Tip strip that show() makes visible and that hides itself again after a short while.
 */
public class TipView extends AppCompatTextView {
    static final long SHOW_MILLIS = 2000;
    private final Runnable mHide = () -> setVisibility(View.GONE);

    public TipView(Context context) {
        this(context, null);
    }

    public TipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show() {
        removeCallbacks(mHide);
        setVisibility(View.VISIBLE);
        postDelayed(mHide, SHOW_MILLIS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mHide);
        super.onDetachedFromWindow();
    }
}
