// Stand-in for MPAndroidChart's PieDataSet: the slices of a pie, with their spacing and value-label placement.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.List;

/**
 * setSliceSpace keeps any dp value as given, while the library clamps it to between 0 and 20 and
 * converts it to pixels.
 */
public class PieDataSet extends DataSet<PieEntry> implements IPieDataSet {
    public enum ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }

    float mSliceSpaceDp = 0f;
    float mSelectionShiftDp = 18f;
    float mValueLinePart1OffsetPercentage = 75f;
    float mValueLinePart1Length = 0.3f;
    float mValueLinePart2Length = 0.4f;
    ValuePosition mYValuePosition = ValuePosition.INSIDE_SLICE;

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    /** Gap between slices, in dp. */
    public void setSliceSpace(float dp) {
        mSliceSpaceDp = dp;
    }

    public void setSelectionShift(float dp) {
        mSelectionShiftDp = dp;
    }

    public void setValueLinePart1OffsetPercentage(float percent) {
        mValueLinePart1OffsetPercentage = percent;
    }

    public void setValueLinePart1Length(float length) {
        mValueLinePart1Length = length;
    }

    public void setValueLinePart2Length(float length) {
        mValueLinePart2Length = length;
    }

    public void setYValuePosition(ValuePosition position) {
        mYValuePosition = position;
    }

    public float getSliceSpace() {
        return mSliceSpaceDp;
    }

    public ValuePosition getYValuePosition() {
        return mYValuePosition;
    }
}
