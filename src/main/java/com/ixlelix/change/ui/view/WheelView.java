// The wheel area of view_dialog_wheel (no caller sets it up).
package com.ixlelix.change.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Vertical holder of the wheel dialog's picker column; the dialog's picker itself is the
 * wheelview library's WheelView beside it.
 */
public class WheelView extends LinearLayout {

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
