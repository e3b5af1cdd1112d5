// Stand-in for MPAndroidChart's BarChart: draws each entry as a bar from the base line up to its value.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean mHighlightFullBarEnabled = false;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Only stored; this stub draws no highlights, so the flag changes nothing.
     */
    public void setHighlightFullBarEnabled(boolean enabled) {
        mHighlightFullBarEnabled = enabled;
    }

    @Override
    protected float xSpace() {
        return mData.getBarWidth() / 2f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        Paint paint = mRenderPaint;
        paint.setStyle(Paint.Style.FILL);
        float half = mData.getBarWidth() / 2f;
        float base = py(Math.max(mYMin, 0));
        for (IBarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float left = px(e.getX() - half);
                float right = px(e.getX() + half);
                float top = py(e.getY());
                GradientColor gradient = set instanceof BarDataSet ? ((BarDataSet) set).getGradientColor(i) : null;
                if (gradient != null) {
                    paint.setShader(new LinearGradient(0, top, 0, base, gradient.getStartColor(), gradient.getEndColor(), Shader.TileMode.CLAMP));
                } else {
                    paint.setShader(null);
                    paint.setColor(set.getColor(i));
                }
                canvas.drawRect(left, Math.min(top, base), right, Math.max(top, base), paint);
                paint.setShader(null);
                if (set.isDrawValuesEnabled()) {
                    mTextPaint.setTextAlign(Paint.Align.CENTER);
                    mTextPaint.setTextSize(dp(set.getValueTextSize() * 0.6f));
                    String text = set.getValueFormatter() != null ? set.getValueFormatter().getFormattedValue(e.getY())
                            : mAxisLeft.getValueFormatter().getFormattedValue(e.getY());
                    canvas.drawText(text, (left + right) / 2, top - dp(2), mTextPaint);
                }
            }
        }
    }
}
