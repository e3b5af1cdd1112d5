/*
 * Binds the title text and web view into TopListActivity and sends clicks on the back and share
 * views to the same onViewClicked, which branches on the view id. unbind clears the fields and
 * listeners and may run only once.
 */
package com.ixlelix.change.ui.activity.shop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;
import com.ixlelix.change.wigdet.AppWebView;

public class TopListActivity_ViewBinding implements Unbinder {
    private TopListActivity target;

    /**
     * Both are kept so unbind can detach their listeners.
     */
    private View titleBackView;
    private View shareView;

    @UiThread
    public TopListActivity_ViewBinding(TopListActivity target) {
        // Uses the decor view as the lookup root, so both ids must be in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TopListActivity_ViewBinding(final TopListActivity target, View source) {
        this.target = target;

        target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'titleTv'", TextView.class);
        target.appWebView = Utils.findRequiredViewAsType(source, R.id.appwebview, "field 'appWebView'", AppWebView.class);
        titleBackView = Utils.findRequiredView(source, R.id.id_title_back, "method 'onViewClicked'");
        titleBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through because one handler serves both buttons and
                // tells them apart by id.
                target.onViewClicked(p0);
            }
        });
        shareView = Utils.findRequiredView(source, R.id.bt_share, "method 'onViewClicked'");
        shareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TopListActivity target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.appWebView = null;

        // Removing the listeners drops their hold on the old target, which each anonymous listener
        // captured.
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        shareView.setOnClickListener(null);
        shareView = null;
    }
}
