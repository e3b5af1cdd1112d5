// The spinning ring of the "load more" footers.
package com.ixlelix.change.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Indeterminate circular progress: an arc that turns while the view is shown.
 */
public class CircleProgressView extends View {
    /**
     * Shared by all draws: a round-capped stroke, never filled, so only the arc line shows.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    /**
     * Start of the arc in degrees, moved 10 per frame and kept below 360, so a full turn takes 36
     * frames.
     */
    private float mStartAngle;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        // Two density-independent pixels turned into pixels, e.g. 6 px at density 3.
        mPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        mPaint.setColor(Color.parseColor("#999999"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The oval is inset by half the stroke so the stroke's outer edge stays inside the
        // padding; width 100, no padding, stroke 6 gives an oval from 3 to 97.
        float half = mPaint.getStrokeWidth() / 2;
        mOval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        // A 270-degree sweep leaves a 90-degree gap whose turning shows the motion.
        canvas.drawArc(mOval, mStartAngle, 270, false, mPaint);
        // New frames are requested only while shown and attached, so a hidden or detached ring
        // stops asking to redraw.
        if (getVisibility() == VISIBLE && isAttachedToWindow()) {
            mStartAngle = (mStartAngle + 10) % 360;
            postInvalidateOnAnimation();
        }
    }
}
