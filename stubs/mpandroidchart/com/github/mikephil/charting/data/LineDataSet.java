// Stand-in for MPAndroidChart's LineDataSet: a line through the entries, optionally curved, filled and with circles.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * setLineWidth stores the width as given in dp, while the library clamps it to between 0.2 and 10
 * and converts it to pixels.
 */
public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    Mode mMode = Mode.LINEAR;
    float mLineWidthDp = 2.5f;
    boolean mDrawCircles = true;
    int mCircleColor = 0xFF8CEAFF;
    int mCircleHoleColor = 0xFFFFFFFF;
    boolean mDrawFilled = false;
    Drawable mFillDrawable;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    /** Line width in dp. */
    public void setLineWidth(float width) {
        mLineWidthDp = width;
    }

    public void setDrawCircles(boolean enabled) {
        mDrawCircles = enabled;
    }

    public void setCircleColor(int color) {
        mCircleColor = color;
    }

    public void setCircleHoleColor(int color) {
        mCircleHoleColor = color;
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    public void setFillDrawable(Drawable drawable) {
        mFillDrawable = drawable;
    }

    public Mode getMode() {
        return mMode;
    }

    public float getLineWidth() {
        return mLineWidthDp;
    }

    public boolean isDrawCirclesEnabled() {
        return mDrawCircles;
    }

    public int getCircleColor() {
        return mCircleColor;
    }

    public int getCircleHoleColor() {
        return mCircleHoleColor;
    }

    public boolean isDrawFilledEnabled() {
        return mDrawFilled;
    }

    public Drawable getFillDrawable() {
        return mFillDrawable;
    }
}
