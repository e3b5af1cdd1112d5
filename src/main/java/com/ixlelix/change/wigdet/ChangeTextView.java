/*
 * A text view that can draw a filled bar along its bottom edge. The color, height and start and
 * end insets of the bar come from ChangeTextView XML attributes. When no color is given, no bar is
 * drawn.
 */
package com.ixlelix.change.wigdet;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixlelix.change.R;
import com.ixlelix.change.util.L;

/**
 * 底部划线
 */
public class ChangeTextView extends AppCompatTextView {

    Paint paint;
    int bottomLineHeight;
    int bottomLineColor;
    int linePaddingStart;
    int linePaddingEnd;

    public ChangeTextView(Context context) {
        this(context, null);
    }

    public ChangeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChangeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    void initAttrs(Context context, AttributeSet attrs) {
        TypedArray attr = context.obtainStyledAttributes(attrs, R.styleable.ChangeTextView);
        // -1 marks "no line". A color that resolves to -1 (opaque white, 0xFFFFFFFF) is therefore
        // treated the same as an unset color.
        bottomLineColor = attr.getColor(R.styleable.ChangeTextView_bottomLineColor, -1);
        // Defaults to 0, which gives a rectangle with no height, so nothing shows.
        bottomLineHeight = attr.getDimensionPixelSize(R.styleable.ChangeTextView_bottomLineHeight, 0);
        linePaddingStart = attr.getDimensionPixelOffset(R.styleable.ChangeTextView_linePaddingStart, 0);
        linePaddingEnd = attr.getDimensionPixelOffset(R.styleable.ChangeTextView_linePaddingEnd, 0);
        // Recycled at once, since all values are copied into fields.
        attr.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        L.d("ChangeTextView", bottomLineColor + "_" + bottomLineHeight);
        if (bottomLineColor == -1) {
            return;
        }

        // Example: width 200, height 48, line height 2, insets 8 and 8 give the rectangle (8, 46,
        // 192, 48).
        int left = linePaddingStart;
        int top = getMeasuredHeight() - bottomLineHeight;
        int right = getMeasuredWidth() - linePaddingEnd;
        int bottom = getMeasuredHeight();

        // Created on first draw and reused, with the color set again on each draw.
        if (paint == null) {
            paint = new Paint();
        }
        paint.setColor(bottomLineColor);
        canvas.drawRect(left, top, right, bottom, paint);
    }
}
