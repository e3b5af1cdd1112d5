// A WebView reporting page top/end scrolls.
package com.ixlelix.change.h5;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView that reports its scrolling to the screen hosting it when that screen implements
 * OnScrollChangeListener: every change, and whether the page reached its top or its end.
 */
public class MWebView extends WebView {

    /**
     * Implemented by the hosting context rather than set on the view. Exactly one of the three
     * callbacks runs per scroll change, and the end check wins over the top check.
     */
    public interface OnScrollChangeListener {
        void onPageEnd(int l, int t, int oldl, int oldt);

        void onPageTop(int l, int t, int oldl, int oldt);

        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    public MWebView(Context context) {
        super(context);
    }

    public MWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Looked up again on every scroll event. When no context in the chain implements the
        // interface, the event stops after the default WebView handling.
        OnScrollChangeListener listener = findListener(getContext());
        if (listener == null) {
            return;
        }
        // Content height is multiplied by getScale() so it can be compared with getHeight() + t.
        float contentHeight = getContentHeight() * getScale();
        // Anything within 1 pixel counts as the end, which absorbs float rounding. For example,
        // content 2000.4, height 800 and t 1200 leave 0.4, so onPageEnd fires. Because this check
        // runs first, a page shorter than the view reports the end even at t 0.
        if (contentHeight - (getHeight() + t) <= 1) {
            listener.onPageEnd(l, t, oldl, oldt);
        } else if (t == 0) {
            listener.onPageTop(l, t, oldl, oldt);
        } else {
            listener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    /**
     * Unwraps ContextWrapper layers until one implements the interface, so a view inflated with a
     * wrapped context still finds its screen.
     */
    private static OnScrollChangeListener findListener(Context context) {
        while (context != null) {
            if (context instanceof OnScrollChangeListener) {
                return (OnScrollChangeListener) context;
            }
            // A context that is not a wrapper and not a listener ends the loop, and the method
            // returns null.
            context = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
        }
        return null;
    }
}
