/*
 * Draws a fixed-height bar chart. Each list item becomes a group of three bars with rounded tops,
 * for carbohydrate, protein and fat, with a date label under the group and a thin axis line above
 * the label strip. setData stores the list and a shared maximum, then requests layout. onMeasure
 * sets the width from the item count and rewrites GROUP_SPACE, which onDraw uses to place the
 * groups. Bar heights scale against mMax and the animator's Y phase. The animator's callback
 * invalidates the view on each frame, so the bars grow up from the axis.
 */
package com.ixlelix.change.ui.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import cn.forward.androids.utils.Util;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.ixlelix.change.data.nutritional.FoodIntakeBarItem;
import com.ixlelix.change.util.Helper;

import java.util.List;

public class HealthChart extends View {
    private final float VIEW_HEIGHT = Util.dp2px(getContext(), 100f);
    private final float CHART_HEIGHT = Util.dp2px(getContext(), 85f);
    private final float X_LABEL_HEIGHT = Util.dp2px(getContext(), 15);
    private final float BAR_WIDTH = Util.dp2px(getContext(), 4);
    private final float BAR_SPACE = Util.dp2px(getContext(), 2);
    /**
     * Not final because every onMeasure recomputes it; onDraw places groups with whatever the last
     * measure left here.
     */
    private float GROUP_SPACE = Util.dp2px(getContext(), 10);
    /**
     * The value that reaches full chart height; larger values are clamped to the top.
     */
    private float mMax;
    private List<FoodIntakeBarItem> mList;

    private final Paint mBarPaint = new Paint();
    private final Paint mXLabelPaint;
    private final Paint mXLabelLinePaint;

    /**
     * MPAndroidChart's animator starts with phase 1, so bars draw at full height until animateY
     * runs the phase from 0 to 1.
     */
    protected ChartAnimator mAnimator;

    public HealthChart(Context context) {
        this(context, null);
    }

    public HealthChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.mBarPaint.setAntiAlias(true);
        this.mBarPaint.setStyle(Paint.Style.FILL);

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
        // The axis sits 15dp above the bottom, which at the 100dp measured height is 85dp. That
        // equals CHART_HEIGHT, the y that getStartY gives for zero, so the bars stand on this
        // line.
        canvas.drawLine(0, height - this.X_LABEL_HEIGHT, width, height - this.X_LABEL_HEIGHT,
                this.mXLabelLinePaint);

        // Three 4dp bars and two 2dp gaps make a 16dp group. Starting half a space in centres each
        // group in a slot of group plus space.
        float groupWidth = BAR_WIDTH * 3 + BAR_SPACE * 2;
        float startX = GROUP_SPACE / 2;
        if (Helper.SetUtil.isListValid(this.mList)) {
            for (int i = 0, c = this.mList.size(); i < c; i++) {
                FoodIntakeBarItem item = this.mList.get(i);
                float carbohydratePercent = item.getCarbohydrate();
                float proteinPercent = item.getProtein();
                float fatPercent = item.getFat();

                // The three bars start at startX, startX + 6dp and startX + 12dp, each 4dp wide.
                float left = startX + BAR_WIDTH + BAR_SPACE;
                float right = left + BAR_WIDTH + BAR_SPACE;

                float carbohydrateHeight = getStartY(carbohydratePercent);
                float proteinHeight = getStartY(proteinPercent);
                float fatHeight = getStartY(fatPercent);

                float radiu = Util.dp2px(getContext(), 1f);
                // Radii come in x,y pairs clockwise from the top-left corner, so the first four
                // values round the two top corners by 1dp and the bottom corners stay square on
                // the axis.
                float[] outerRadi = new float[]{
                        radiu, radiu, radiu, radiu,
                        0, 0, 0, 0
                };

                RectF rect = new RectF(startX, carbohydrateHeight, startX + BAR_WIDTH, height - this.X_LABEL_HEIGHT);
                Path path = new Path();
                path.addRoundRect(rect, outerRadi, Path.Direction.CW);
                path.close();
                this.mBarPaint.setColor(0xFFEB5F3B);
                canvas.drawPath(path, this.mBarPaint);

                rect = new RectF(left, proteinHeight, left + BAR_WIDTH, height - this.X_LABEL_HEIGHT);
                path = new Path();
                path.addRoundRect(rect, outerRadi, Path.Direction.CW);
                path.close();
                this.mBarPaint.setColor(0xFF99D7D2);
                canvas.drawPath(path, this.mBarPaint);

                rect = new RectF(right, fatHeight, right + BAR_WIDTH, height - this.X_LABEL_HEIGHT);
                path = new Path();
                path.addRoundRect(rect, outerRadi, Path.Direction.CW);
                path.close();
                this.mBarPaint.setColor(0xFFE1E8FA);
                canvas.drawPath(path, this.mBarPaint);

                // The label baseline is 5dp below the chart plus the height
                // Helper.ViewUtil.getTextHeight gives for a two-digit sample. The label is centred
                // under the group at startX + 8dp.
                float y = CHART_HEIGHT + Util.dp2px(getContext(), 5f) + Helper.ViewUtil.getTextHeight("88", this.mXLabelPaint);
                canvas.drawText(Helper.StrUtil.getSaleString(item.getDate()), startX + groupWidth / 2f, y, this.mXLabelPaint);
                startX = startX + groupWidth + GROUP_SPACE;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure spec is ignored: width is count times (group + 10dp), 0 for an empty list,
        // and GROUP_SPACE follows the width chosen below.
        int c = this.mList == null ? 0 : this.mList.size();
        float groupWidth = BAR_WIDTH * 3 + BAR_SPACE * 2;

        float totalWidth = groupWidth * c + (Util.dp2px(getContext(), 10) * c);
        float minWidth = Util.getScreenWidth(getContext()) - Util.dp2px(getContext(), 44);
        // Example: 5 items need 5 × 26dp = 130dp. On a 360dp screen minWidth is 316dp, so the view
        // widens to 316dp and GROUP_SPACE becomes 316 / 5 − 16 = 47.2dp, spreading the groups
        // across it. Wider lists keep 10dp spacing at their natural width.
        if (totalWidth < minWidth && c > 0) {
            totalWidth = minWidth;
            GROUP_SPACE = totalWidth / c - groupWidth;
        } else if(totalWidth == minWidth){
            GROUP_SPACE = totalWidth / c - groupWidth;
        } else {
            GROUP_SPACE = Util.dp2px(getContext(), 10);
        }

        setMeasuredDimension((int) totalWidth, (int) VIEW_HEIGHT);
    }

    private float getStartY(float y) {
        if (this.mMax <= 0) {
            return this.CHART_HEIGHT;
        }

        // Example: with CHART_HEIGHT 85dp, mMax 200 and value 100, the top is 42.5dp at phase 1
        // and 63.75dp at phase 0.5. Values above mMax give a negative y and are clamped to 0. An
        // mMax of zero or less draws every bar with zero height.
        y = this.CHART_HEIGHT - (this.CHART_HEIGHT * y / this.mMax * this.mAnimator.getPhaseY());
        return Math.max(0, y);
    }

    /**
     * Layout is requested in both branches because a new list can change the width. Only a list
     * the helper accepts also restarts the growth animation.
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
     * The list reference is stored as given, so changes made to it later appear on the next
     * measure or draw.
     */
    public void setData(List<FoodIntakeBarItem> list, float max, boolean isAnim) {
        this.mList = list;
        this.mMax = max;
        if (isAnim) {
            this.reload();
        } else {
            requestLayout();
        }
    }
}
