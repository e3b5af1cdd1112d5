// Stand-in for Androids' BitmapScrollPicker: a ScrollPickerView of images, the selected one full size.
package cn.forward.androids.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import java.util.concurrent.CopyOnWriteArrayList;

public class BitmapScrollPicker extends ScrollPickerView<Bitmap> {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public BitmapScrollPicker(Context context) {
        this(context, null);
    }

    public BitmapScrollPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BitmapScrollPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(CopyOnWriteArrayList<Bitmap> list) {
        setItems(list);
    }

    @Override
    protected void drawItem(Canvas canvas, Bitmap item, float centerX, float centerY, float itemHeight, float fraction) {
        if (item == null || item.getHeight() == 0) {
            return;
        }
        // Scale and fade are fixed in this stub, whereas the library's BitmapScrollPicker sizes
        // items through its draw modes and its min and max scale.
        float height = itemHeight * (1f - 0.3f * fraction) * 0.9f;
        float width = height * item.getWidth() / item.getHeight();
        RectF dst = new RectF(centerX - width / 2, centerY - height / 2, centerX + width / 2, centerY + height / 2);
        mPaint.setAlpha(fraction < 0.5f ? 255 : 120);
        canvas.drawBitmap(item, null, dst, mPaint);
    }
}
