// A ConstraintLayout clipped to rounded corners.
package com.ixlelix.change.ui.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * ConstraintLayout whose background and children are clipped to corners of 8dp (home cards).
 */
public class TRoundConstraintLayout extends ConstraintLayout {
    /**
     * Corner radius in pixels, fixed at construction.
     */
    private final float mRadius;

    public TRoundConstraintLayout(Context context) {
        this(context, null);
    }

    public TRoundConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TRoundConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Eight density-independent pixels in pixels, e.g. 22 at density 2.75.
        mRadius = 8 * context.getResources().getDisplayMetrics().density;
        // The outline is built from the view's current size each time it is asked for, so it
        // follows resizes.
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), mRadius);
            }
        });
        // Clipping to the outline cuts children as well as the background at the rounded corners.
        setClipToOutline(true);
    }
}
