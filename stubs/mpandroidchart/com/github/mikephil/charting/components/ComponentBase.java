// Stand-in for MPAndroidChart's ComponentBase: what every chart part has (shown or not, text colour and size, offsets).
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected int mTextColor = 0xFF666666;
    protected float mTextSizeDp = 10f;
    protected float mXOffsetDp = 5f;
    protected float mYOffsetDp = 5f;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public int getTextColor() {
        return mTextColor;
    }

    public float getTextSize() {
        return mTextSizeDp;
    }

    /** Vertical shift of the labels, in dp. */
    public void setYOffset(float dp) {
        mYOffsetDp = dp;
    }

    public float getYOffset() {
        return mYOffsetDp;
    }

    public float getXOffset() {
        return mXOffsetDp;
    }
}
