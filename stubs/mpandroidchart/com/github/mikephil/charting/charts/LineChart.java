// Stand-in for MPAndroidChart's LineChart: draws each data set as a (straight or curved) line, with optional fill
// below it and circles on its points.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas canvas) {
        Paint paint = mRenderPaint;
        for (ILineDataSet iSet : mData.getDataSets()) {
            LineDataSet set = (LineDataSet) iSet;
            int count = set.getEntryCount();
            if (count == 0) {
                continue;
            }
            Path path = new Path();
            Entry first = set.getEntryForIndex(0);
            path.moveTo(px(first.getX()), py(first.getY()));
            for (int i = 1; i < count; i++) {
                Entry prev = set.getEntryForIndex(i - 1);
                Entry e = set.getEntryForIndex(i);
                float x0 = px(prev.getX()), y0 = py(prev.getY()), x1 = px(e.getX()), y1 = py(e.getY());
                switch (set.getMode()) {
                    case STEPPED:
                        path.lineTo(x1, y0);
                        path.lineTo(x1, y1);
                        break;
                    // Both modes get the horizontal-Bézier curve here, with control points at the
                    // x midpoint; MPAndroidChart's CUBIC_BEZIER instead shapes the curve from
                    // neighbouring points and the set's cubic intensity.
                    case CUBIC_BEZIER:
                    case HORIZONTAL_BEZIER:
                        float mid = (x0 + x1) / 2;
                        path.cubicTo(mid, y0, mid, y1, x1, y1);
                        break;
                    default:
                        path.lineTo(x1, y1);
                        break;
                }
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                Entry last = set.getEntryForIndex(count - 1);
                fill.lineTo(px(last.getX()), mContent.bottom);
                fill.lineTo(px(first.getX()), mContent.bottom);
                fill.close();
                Drawable drawable = set.getFillDrawable();
                canvas.save();
                canvas.clipPath(fill);
                if (drawable != null) {
                    drawable.setBounds((int) mContent.left, (int) mContent.top, (int) mContent.right, (int) mContent.bottom);
                    drawable.draw(canvas);
                } else {
                    canvas.drawColor((set.getColor(0) & 0x00FFFFFF) | 0x55000000);
                }
                canvas.restore();
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.getLineWidth()));
            paint.setColor(set.getColor(0));
            canvas.drawPath(path, paint);
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                float x = px(e.getX()), y = py(e.getY());
                if (set.isDrawCirclesEnabled()) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.getCircleColor());
                    // The radii are fixed here (4 dp and 2 dp), rather than taken from the set's
                    // circle and hole radii as in MPAndroidChart.
                    canvas.drawCircle(x, y, dp(4), paint);
                    paint.setColor(set.getCircleHoleColor());
                    canvas.drawCircle(x, y, dp(2), paint);
                }
                if (set.isDrawValuesEnabled()) {
                    mTextPaint.setTextAlign(Paint.Align.CENTER);
                    mTextPaint.setTextSize(dp(set.getValueTextSize() * 0.6f));
                    String text = set.getValueFormatter() != null ? set.getValueFormatter().getFormattedValue(e.getY())
                            : mAxisLeft.getValueFormatter().getFormattedValue(e.getY());
                    canvas.drawText(text, x, y - dp(6), mTextPaint);
                }
            }
        }
    }
}
