// A ScrollView that stretches at its ends and springs back.
package com.ixlelix.change.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/**
 * ScrollView whose content follows a drag past the top or bottom by half the distance and
 * springs back when the finger is lifted.
 */
public class SpringScrollView extends ScrollView {
    /**
     * Y of the previous event, so each move yields only the step since then.
     */
    private float mLastY;
    /**
     * True while the child has been displaced by a pull, so release animates back only in that
     * case.
     */
    private boolean mPulling;

    public SpringScrollView(Context context) {
        super(context);
    }

    public SpringScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Without a child there is nothing to stretch and plain scrolling applies.
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mLastY;
                mLastY = ev.getY();
                // Top means no further scroll up is possible, bottom no further scroll down.
                boolean atTop = !canScrollVertically(-1);
                boolean atBottom = !canScrollVertically(1);
                float t = content.getTranslationY();
                // Also taken while the child is still displaced, whatever the direction, so a
                // finger moving back first returns the content before normal scrolling resumes; at
                // the top a 40 px drag down adds 20 px.
                if ((atTop && (dy > 0 || t > 0)) || (atBottom && (dy < 0 || t < 0))) {
                    mPulling = true;
                    content.setTranslationY(t + dy / 2);
                    // Consumed so the ScrollView does not scroll on the same move.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPulling) {
                    mPulling = false;
                    // Slides the child back to its rest position over 200 ms.
                    content.animate().translationY(0).setDuration(200).start();
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }
}
