// A text button on a rounded, recolourable background.
package com.ixlelix.change.wigdet;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

/**
 * TextView button on a rounded background colour. Until setCornerRadius is called the corners
 * are half the height (a pill); the colour set by setBackgroundColor or setBackgroundColorId
 * (a colour resource) keeps the rounding.
 */
public class RadiusButton extends AppCompatTextView {
    /**
     * Null until the constructor below assigns it, so setBackgroundColor falls back to the plain
     * View behaviour if it is called before that.
     */
    private GradientDrawable mShape;
    /**
     * A negative value means no radius has been set, so onSizeChanged keeps the corners at half
     * the height; any call to setCornerRadius, even with 0, ends that.
     */
    private float mCornerRadius = -1;

    public RadiusButton(Context context) {
        this(context, null);
    }

    public RadiusButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The text is centred unless the layout gave android:gravity itself.
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "gravity") == null) {
            setGravity(Gravity.CENTER);
        }
        Drawable bg = getBackground();
        mShape = new GradientDrawable();
        // Only a plain colour background is carried into the rounded shape; any other drawable
        // stays as the background, and mShape starts transparent and is not installed until
        // setBackgroundColor.
        mShape.setColor(bg instanceof ColorDrawable ? ((ColorDrawable) bg).getColor() : 0);
        if (bg == null || bg instanceof ColorDrawable) {
            setBackground(mShape);
        }
    }

    public void setBackgroundColorId(int colorId) {
        setBackgroundColor(ContextCompat.getColor(getContext(), colorId));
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

    public void setCornerRadius(float radius) {
        mCornerRadius = radius;
        mShape.setCornerRadius(radius);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: a 40px-tall button gets 20px corners, which round both ends fully into a pill.
        if (mCornerRadius < 0) {
            mShape.setCornerRadius(h / 2f);
        }
    }
}
