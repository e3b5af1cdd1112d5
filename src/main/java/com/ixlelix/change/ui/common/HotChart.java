/*
 * Draws two calorie curves over the same x positions, consumption in blue and intake in red. Each
 * curve has a filled area below it that fades to transparent, and every point has a date label
 * above an axis line. setData stores the list and a shared y maximum. onMeasure sets both the view
 * width and POINT_SPACE from the item count. onDraw walks the list once, building a stroke path
 * and a closed fill path for each series. Y values scale by mYMax and the animator's phase, and
 * each animation frame invalidates the view so the curves rise from the baseline.
 */
package com.ixlelix.change.ui.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import cn.forward.androids.utils.Util;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.ixlelix.change.data.nutritional.FoodIntakeLineItem;
import com.ixlelix.change.util.Helper;

import java.util.List;

public class HotChart extends View {
    private final float VIEW_HEIGHT = Util.dp2px(getContext(), 115f);
    private final float CHART_HEIGHT = Util.dp2px(getContext(), 100f);
    private final float X_LABEL_HEIGHT = Util.dp2px(getContext(), 15f);
    /**
     * Rewritten by each onMeasure and read by onDraw as the distance between points; the first
     * point sits half a space in.
     */
    private float POINT_SPACE = Util.dp2px(getContext(), 30f);

    /**
     * One maximum for both series, so consumption and intake share a single scale.
     */
    private float mYMax;
    private List<FoodIntakeLineItem> mList;

    private final Paint mLine1Paint = new Paint();
    private final Paint mGradient1Paint;
    private final Paint mLine2Paint;
    private final Paint mGradient2Paint;
    private final Paint mXLabelLinePaint;
    private final TextPaint mXLabelPaint;

    private ChartAnimator mAnimator;

    public HotChart(Context context) {
        this(context, null);
    }

    public HotChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.mLine1Paint.setStyle(Paint.Style.STROKE);
        this.mLine1Paint.setColor(0xFF3478F5);
        this.mLine1Paint.setStrokeCap(Paint.Cap.SQUARE);
        this.mLine1Paint.setStrokeJoin(Paint.Join.ROUND);
        this.mLine1Paint.setStrokeWidth(Util.dp2px(context, 1f));
        // CornerPathEffect rounds every joint of the polyline with a 5dp radius, smoothing the
        // curve without moving its points.
        this.mLine1Paint.setPathEffect(new CornerPathEffect(Util.dp2px(context, 5f)));

        this.mGradient1Paint = new Paint();
        this.mGradient1Paint.setAntiAlias(true);
        this.mGradient1Paint.setStyle(Paint.Style.FILL);
        this.mGradient1Paint.setStrokeCap(Paint.Cap.SQUARE);
        this.mGradient1Paint.setStrokeJoin(Paint.Join.ROUND);
        this.mGradient1Paint.setStrokeWidth(Util.dp2px(context, 1f));
        this.mGradient1Paint.setPathEffect(new CornerPathEffect(Util.dp2px(context, 5f)));

        this.mLine2Paint = new Paint();
        this.mLine2Paint.setStyle(Paint.Style.STROKE);
        this.mLine2Paint.setColor(0xFFEB5F3B);
        this.mLine2Paint.setStrokeWidth(Util.dp2px(context, 1f));
        this.mLine2Paint.setPathEffect(new CornerPathEffect(Util.dp2px(context, 5f)));

        this.mGradient2Paint = new Paint();
        this.mGradient2Paint.setAntiAlias(true);
        this.mGradient2Paint.setStyle(Paint.Style.FILL);
        this.mGradient2Paint.setStrokeCap(Paint.Cap.SQUARE);
        this.mGradient2Paint.setStrokeJoin(Paint.Join.ROUND);
        this.mGradient2Paint.setStrokeWidth(Util.dp2px(context, 1f));
        this.mGradient2Paint.setPathEffect(new CornerPathEffect(Util.dp2px(context, 5f)));

        this.mXLabelLinePaint = new Paint();
        this.mXLabelLinePaint.setAntiAlias(true);
        this.mXLabelLinePaint.setStyle(Paint.Style.STROKE);
        this.mXLabelLinePaint.setColor(0x19000000);
        this.mXLabelLinePaint.setStrokeWidth(Util.dp2px(context, 1f));

        this.mXLabelPaint = new TextPaint();
        this.mXLabelPaint.setAntiAlias(true);
        this.mXLabelPaint.setStyle(Paint.Style.FILL);
        this.mXLabelPaint.setTextAlign(Paint.Align.CENTER);
        this.mXLabelPaint.setTextSize(Util.dp2px(getContext(), 9f));
        this.mXLabelPaint.setColor(0xB4000000);

        this.mAnimator = new ChartAnimator(animator -> postInvalidate());
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getMeasuredWidth();
        float height = getMeasuredHeight();

        // The axis is 15dp above the bottom, which at the 115dp measured height equals
        // CHART_HEIGHT, the y getStartY returns for zero.
        canvas.drawLine(0, height - this.X_LABEL_HEIGHT, width, height - this.X_LABEL_HEIGHT,
                this.mXLabelLinePaint);

        if (Helper.SetUtil.isListValid(this.mList)) {
            float startX = POINT_SPACE / 2f;

            Path path1 = new Path();
            Path gradient1 = new Path();
            Path path2 = new Path();
            Path gradient2 = new Path();
            for (int i = 0, c = this.mList.size(); i < c; i++) {
                FoodIntakeLineItem item = this.mList.get(i);
                float y1 = item.getConsumptionCalorie();
                y1 = getStartY(y1);
                // The first item opens the stroke path at its own point. The lineTo that follows
                // goes to that same point, so the curve starts exactly there.
                if (path1.isEmpty()) {
                    path1.moveTo(startX, y1);
                }
                // The fill path starts on the baseline below the first point and rises through
                // every point. After the last item it drops back to the baseline, and close joins
                // along the baseline, outlining the area under the curve.
                if (gradient1.isEmpty()) {
                    gradient1.moveTo(startX, CHART_HEIGHT);
                }
                path1.lineTo(startX, y1);
                gradient1.lineTo(startX, y1);
                if (i == (c - 1)) {
                    gradient1.lineTo(startX, CHART_HEIGHT);
                }

                float y2 = item.getIntakeCalorie();
                y2 = getStartY(y2);
                if (path2.isEmpty()) {
                    path2.moveTo(startX, y2);
                }
                if (gradient2.isEmpty()) {
                    gradient2.moveTo(startX, CHART_HEIGHT);
                }
                path2.lineTo(startX, y2);
                gradient2.lineTo(startX, y2);
                if (i == (c - 1)) {
                    gradient2.lineTo(startX, CHART_HEIGHT);
                }

                float y = CHART_HEIGHT + Util.dp2px(getContext(), 5f) + Helper.ViewUtil.getTextHeight("88", this.mXLabelPaint);
                // Dates are centred under each point. The baseline is 5dp below the chart plus the
                // height of a two-digit sample text.
                canvas.drawText(item.getDate(), startX, y, this.mXLabelPaint);

                startX += POINT_SPACE;
            }

            canvas.drawPath(path1, this.mLine1Paint);
            path1.reset();

            // 渐变
            gradient1.close();
            // A vertical shader spans the whole view height, fading from the series colour at
            // alpha 0x4D to transparent; CLAMP holds the end colours beyond that range.
            Shader mShader = new LinearGradient(0, 0, 0, height, 0x4D3478F5, 0x00000000, Shader.TileMode.CLAMP);
            this.mGradient1Paint.setShader(mShader);
            canvas.drawPath(gradient1, this.mGradient1Paint);

            canvas.drawPath(path2, this.mLine2Paint);
            path2.reset();

            // 渐变
            gradient2.close();
            mShader = new LinearGradient(0, 0, 0, height, 0x4DEB5F3B, 0x00000000, Shader.TileMode.CLAMP);
            this.mGradient2Paint.setShader(mShader);
            canvas.drawPath(gradient2, this.mGradient2Paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int c = this.mList == null ? 0 : this.mList.size();
        float minWidth;
        // With one item or none, the width is the screen width minus 68dp and points are 30dp
        // apart.
        if (c <= 1) {
            minWidth = Util.getScreenWidth(getContext()) - Util.dp2px(getContext(), 68);
            POINT_SPACE = Util.dp2px(getContext(), 30);
        } else {
            minWidth = Util.getScreenWidth(getContext()) - Util.dp2px(getContext(), 68);
            // The natural width is 30dp per item. Example: a 360dp screen gives a 292dp minimum.
            // Four items need 120dp, so the view takes 292dp and POINT_SPACE becomes 73dp. Twelve
            // items need 360dp, so the view is 360dp wide with 30dp spacing.
            final float width = Util.dp2px(getContext(), 30) * (this.mList.size() - 1) + Util.dp2px(getContext(), 30);
            if (width < minWidth) {
                POINT_SPACE =  minWidth / c;
            } else {
                POINT_SPACE = Util.dp2px(getContext(), 30);
                minWidth = width;
            }
        }

        setMeasuredDimension((int) minWidth, (int) VIEW_HEIGHT);
    }

    private float getStartY(float y) {
        if (this.mYMax <= 0) {
            return this.CHART_HEIGHT;
        }

        // Example: with CHART_HEIGHT 100dp, mYMax 2000 and value 500, the point is at 75dp at
        // phase 1 and 87.5dp at phase 0.5. Values above the maximum are clamped to the top. An
        // mYMax of zero or less puts every point on the baseline.
        y = this.CHART_HEIGHT - (this.CHART_HEIGHT * y / this.mYMax * this.mAnimator.getPhaseY());
        return Math.max(0, y);
    }

    /**
     * Layout comes first because the width depends on the count. The rise from phase 0 restarts
     * only for a list the helper accepts.
     */
    public void reload() {
        if (Helper.SetUtil.isListValid(this.mList)) {
            requestLayout();
            this.mAnimator.animateY(350, Easing.EaseInQuad);
        } else {
            requestLayout();
        }
    }

    /**
     * The list reference is kept as given, and the maximum applies to both series on the next
     * measure and draw.
     */
    public void setData(List<FoodIntakeLineItem> list, float max, boolean isAnim) {
        this.mList = list;
        this.mYMax = max;
        if (isAnim) {
            this.reload();
        } else {
            requestLayout();
        }
    }
}
