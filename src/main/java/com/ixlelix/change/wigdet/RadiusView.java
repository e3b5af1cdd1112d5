// A container drawn on a rounded background.
package com.ixlelix.change.wigdet;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout whose background colour is drawn with rounded corners (10dp): the layout's
 * background colour and any later setBackgroundColor keep the rounding.
 */
public class RadiusView extends RelativeLayout {
    private GradientDrawable mShape;

    public RadiusView(Context context) {
        this(context, null);
    }

    public RadiusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Drawable bg = getBackground();
        mShape = new GradientDrawable();
        mShape.setCornerRadius(10 * context.getResources().getDisplayMetrics().density);
        mShape.setColor(bg instanceof ColorDrawable ? ((ColorDrawable) bg).getColor() : 0);
        if (bg == null || bg instanceof ColorDrawable) {
            setBackground(mShape);
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        if (mShape == null) {
            super.setBackgroundColor(color);
            return;
        }
        mShape.setColor(color);
        setBackground(mShape);
    }
}
