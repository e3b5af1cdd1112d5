// Stand-in for MPAndroidChart's BarLineChartBase: a chart with an x axis and left/right y axes that maps values
// to the area inside the axes, draws grid lines and labels, and leaves the data to its subclass.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis();
    protected final YAxis mAxisRight = new YAxis();
    protected final RectF mContent = new RectF();
    protected float mXMin, mXMax, mYMin, mYMax;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    /**
     * The right axis only keeps its settings: unlike MPAndroidChart, this stub never draws it or
     * scales by it.
     */
    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /** Extra x room each side of the data (bars are wider than a point). */
    protected float xSpace() {
        return 0f;
    }

    protected float px(float x) {
        float range = mXMax - mXMin;
        return range == 0 ? mContent.centerX() : mContent.left + (x - mXMin) / range * mContent.width();
    }

    protected float py(float y) {
        float range = mYMax - mYMin;
        float value = range == 0 ? 0 : (y * mAnimator.getPhaseY() - mYMin) / range;
        return mContent.bottom - value * mContent.height();
    }

    @Override
    protected void drawChart(Canvas canvas) {
        mXMin = mData.getXMin() - xSpace();
        mXMax = mData.getXMax() + xSpace();
        mYMin = mAxisLeft.getAxisMinimumOr(Math.min(0, mData.getYMin()));
        mYMax = Math.max(mData.getYMax(), mYMin + 1e-3f);
        if (!mAxisLeft.isForceLabels()) {
            mYMax += (mYMax - mYMin) * 0.1f;
        }

        mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
        float textHeight = mTextPaint.descent() - mTextPaint.ascent();
        mContent.set(getPaddingLeft() + dp(mExtraOffsetsDp[0]), getPaddingTop() + dp(mExtraOffsetsDp[1]) + textHeight / 2,
                getWidth() - getPaddingRight() - dp(mExtraOffsetsDp[2]), getHeight() - getPaddingBottom() - dp(mExtraOffsetsDp[3]));
        if (mXAxis.isEnabled()) {
            if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP) {
                mContent.top += textHeight + dp(mXAxis.getYOffset());
            } else {
                mContent.bottom -= textHeight + dp(mXAxis.getYOffset());
            }
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            mContent.left += mTextPaint.measureText(mAxisLeft.getValueFormatter().getFormattedValue(mYMax)) + dp(mAxisLeft.getXOffset());
        }

        drawYAxis(canvas);
        drawXAxis(canvas, textHeight);
        drawData(canvas);
    }

    private void drawYAxis(Canvas canvas) {
        if (!mAxisLeft.isEnabled()) {
            return;
        }
        int count = mAxisLeft.getLabelCount();
        Paint line = mRenderPaint;
        line.setStyle(Paint.Style.STROKE);
        line.setStrokeWidth(dp(1) / 2);
        mTextPaint.setColor(mAxisLeft.getTextColor());
        mTextPaint.setTextSize(dp(mAxisLeft.getTextSize()));
        boolean inside = mAxisLeft.getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART;
        mTextPaint.setTextAlign(inside ? Paint.Align.LEFT : Paint.Align.RIGHT);
        for (int i = 0; i < count; i++) {
            float value = mYMin + (mYMax - mYMin) * i / (count - 1);
            float y = mContent.bottom - mContent.height() * i / (count - 1);
            if (mAxisLeft.isDrawGridLines()) {
                line.setColor(mAxisLeft.getGridColor());
                canvas.drawLine(mContent.left, y, mContent.right, y, line);
            }
            String label = mAxisLeft.getValueFormatter().getFormattedValue(value);
            float x = inside ? mContent.left + dp(mAxisLeft.getXOffset()) : mContent.left - dp(mAxisLeft.getXOffset());
            canvas.drawText(label, x, y + dp(mAxisLeft.getYOffset()), mTextPaint);
        }
        if (mAxisLeft.isDrawAxisLine()) {
            line.setColor(mAxisLeft.getAxisLineColor());
            canvas.drawLine(mContent.left, mContent.top, mContent.left, mContent.bottom, line);
        }
    }

    private void drawXAxis(Canvas canvas, float textHeight) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float axisY = top ? mContent.top : mContent.bottom;
        Paint line = mRenderPaint;
        line.setStyle(Paint.Style.STROKE);
        line.setStrokeWidth(dp(1) / 2);
        if (mXAxis.isDrawAxisLine()) {
            line.setColor(mXAxis.getAxisLineColor());
            canvas.drawLine(mContent.left, axisY, mContent.right, axisY, line);
        }
        mTextPaint.setColor(mXAxis.getTextColor());
        mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        float step = Math.max(mXAxis.getGranularity(), 1e-3f);
        float first = (float) Math.ceil(mData.getXMin() / step) * step;
        // no more labels than fit side by side
        float labelWidth = mTextPaint.measureText(mXAxis.getValueFormatter().getFormattedValue(first)) + dp(8);
        float pxPerStep = mXMax > mXMin ? mContent.width() * step / (mXMax - mXMin) : mContent.width();
        if (labelWidth > 0 && pxPerStep > 0 && pxPerStep < labelWidth) {
            step *= (float) Math.ceil(labelWidth / pxPerStep);
        }
        float labelY = top ? axisY - dp(mXAxis.getYOffset()) - mTextPaint.descent()
                : axisY + dp(mXAxis.getYOffset()) + textHeight - mTextPaint.descent();
        for (float x = first; x <= mData.getXMax() + 1e-3f; x += step) {
            float px = px(x);
            if (mXAxis.isDrawGridLines()) {
                line.setColor(mXAxis.getGridColor());
                canvas.drawLine(px, mContent.top, px, mContent.bottom, line);
            }
            canvas.drawText(mXAxis.getValueFormatter().getFormattedValue(x), px, labelY, mTextPaint);
        }
    }

    protected abstract void drawData(Canvas canvas);
}
