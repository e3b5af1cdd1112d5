// The same scroll-reporting WebView as h5.MWebView, under this name.
package com.ixlelix.change.web;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The member and year-card sign pages' web view; its OnScrollChangeListener is h5.MWebView's.
 */
public class MWebView extends com.ixlelix.change.h5.MWebView {

    public MWebView(Context context) {
        super(context);
    }

    public MWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
