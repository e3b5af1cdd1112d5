/*
 * Builds a rounded-rectangle GradientDrawable from a corner radius and stroke width in pixels and
 * two color strings. Color.parseColor throws IllegalArgumentException on text it cannot parse.
 */
package com.ixlelix.change.util;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class ShapeUtil {

    public static GradientDrawable setBackgroundDrawable(int cornerRadius,int strokeWidth,String strokeColor,String solidColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(cornerRadius);
        drawable.setStroke(strokeWidth, Color.parseColor(strokeColor));
        drawable.setColor(Color.parseColor(solidColor));
        return drawable;
    }

}
