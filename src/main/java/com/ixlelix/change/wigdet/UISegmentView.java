/*
 * A RelativeLayout that adds no behavior; it has only the XML (context plus attributes)
 * constructor.
 */
package com.ixlelix.change.wigdet;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class UISegmentView extends RelativeLayout {
    public UISegmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
