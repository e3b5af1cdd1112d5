// Stand-in for Androids' ScrollPickerView: a vertical column of items, the middle one selected; dragging scrolls
// it, it snaps to the nearest item and reports the selection.
package cn.forward.androids.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class ScrollPickerView<T> extends View {
    public interface OnSelectedListener {
        void onSelected(ScrollPickerView scrollPickerView, int position);
    }

    /**
     * Always three rows in this stub, whereas the library's ScrollPickerView lets the visible item
     * count be changed.
     */
    private static final int VISIBLE_ITEMS = 3;

    private List<T> mData = new ArrayList<>();
    private int mSelected;
    private float mDownY;
    private float mOffset;
    private OnSelectedListener mListener;

    public ScrollPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected void setItems(List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        mSelected = Math.max(0, Math.min(mSelected, mData.size() - 1));
        invalidate();
    }

    public T getSelectedItem() {
        return mData.isEmpty() ? null : mData.get(mSelected);
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        mListener = listener;
    }

    protected float getItemHeight() {
        return getHeight() / (float) VISIBLE_ITEMS;
    }

    /** Draws one item centred in its row; fraction is its distance from the middle (0 = selected). */
    protected abstract void drawItem(Canvas canvas, T item, float centerX, float centerY, float itemHeight, float fraction);

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = getItemHeight();
        if (mData.isEmpty() || itemHeight <= 0) {
            return;
        }
        float middle = getHeight() / 2f + mOffset;
        for (int i = 0; i < mData.size(); i++) {
            float y = middle + (i - mSelected) * itemHeight;
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            float fraction = Math.min(1f, Math.abs(y - getHeight() / 2f) / itemHeight);
            drawItem(canvas, mData.get(i), getWidth() / 2f, y, itemHeight, fraction);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                mOffset = event.getY() - mDownY;
                invalidate();
                return true;
            // On release the picker snaps straight to the nearest row and is clamped at both ends.
            // This stub has no fling, no animated settle and no wrap-around, all of which the
            // library's picker offers.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float itemHeight = getItemHeight();
                int steps = itemHeight > 0 ? Math.round(-(event.getY() - mDownY) / itemHeight) : 0;
                mOffset = 0;
                int target = Math.max(0, Math.min(mData.size() - 1, mSelected + steps));
                invalidate();
                if (target != mSelected) {
                    mSelected = target;
                    if (mListener != null) {
                        mListener.onSelected(this, mSelected);
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
