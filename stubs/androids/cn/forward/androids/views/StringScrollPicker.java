// Stand-in for Androids' StringScrollPicker: a ScrollPickerView of texts, the selected one larger and darker.
package cn.forward.androids.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

public class StringScrollPicker extends ScrollPickerView<CharSequence> {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mMaxTextSize;
    private final float mMinTextSize;

    public StringScrollPicker(Context context) {
        this(context, null);
    }

    public StringScrollPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StringScrollPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().scaledDensity;
        // Text sizes are fixed at 24 and 14 scaled pixels here, while the library reads them from
        // XML attributes.
        mMaxTextSize = 24 * density;
        mMinTextSize = 14 * density;
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<? extends CharSequence> list) {
        setItems(new ArrayList<>(list));
    }

    @Override
    protected void drawItem(Canvas canvas, CharSequence item, float centerX, float centerY, float itemHeight, float fraction) {
        mPaint.setTextSize(mMaxTextSize - (mMaxTextSize - mMinTextSize) * fraction);
        // The colour flips at half the fraction here, whereas the library blends gradually between
        // its start and end colours.
        mPaint.setColor(fraction < 0.5f ? 0xFF333333 : 0xFFBBBBBB);
        String text = String.valueOf(item);
        canvas.drawText(text, centerX, centerY - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
    }
}
