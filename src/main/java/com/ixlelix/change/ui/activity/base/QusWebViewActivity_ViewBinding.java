/*
 * Connects the title text and web view fields of a QusWebViewActivity to views under a root view,
 * and routes clicks on the title bar's back button to onClick. The one-argument constructor
 * searches the window's decor view, so the content view must be set first. unbind clears the
 * fields and the listener, and it may run only once.
 */
package com.ixlelix.change.ui.activity.base;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;
import com.ixlelix.change.wigdet.AppWebView;

public class QusWebViewActivity_ViewBinding implements Unbinder {
    private QusWebViewActivity target;

    /**
     * The back button is kept only so that unbind can remove its listener, because it has no field
     * in the activity.
     */
    private View view7f0805d9;

    @UiThread
    public QusWebViewActivity_ViewBinding(QusWebViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QusWebViewActivity_ViewBinding(final QusWebViewActivity target, View source) {
        this.target = target;

        View view;
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'titleTv'", TextView.class);
        target.appWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'appWebView'", AppWebView.class);
        view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onClick'");
        view7f0805d9 = view;
        // The debouncing listener drops a click that comes right after one it has just handled, so
        // a double tap does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        QusWebViewActivity target = this.target;
        // A second unbind throws here, because target was already cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.appWebView = null;

        view7f0805d9.setOnClickListener(null);
        view7f0805d9 = null;
    }
}
