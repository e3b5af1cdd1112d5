/*
 * Binds the fragment's views and tab clicks for ButterKnife. The constructor looks up each
 * required view in the inflated layout, casts it into the matching fragment field, and routes
 * clicks on both tabs to the fragment's onClick through a debouncing listener. unbind clears those
 * fields and listeners and may run only once; a second call throws IllegalStateException.
 */
package com.ixlelix.change.ui.fragment.channel;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class ChannelVideoFragment_ViewBinding implements Unbinder {
    private ChannelVideoFragment target;

    /**
     * Kept so unbind can remove the click listeners set in the constructor.
     */
    private View newTabView;
    private View hotTabView;

    @UiThread
    public ChannelVideoFragment_ViewBinding(final ChannelVideoFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        View view;
        // One lookup serves both the field and the click handler; findRequiredView throws when the
        // id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.id_new_tab, "field 'newTab' and method 'onClick'");
        target.newTab = Utils.castView(view, R.id.id_new_tab, "field 'newTab'", TextView.class);
        newTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_hot_tab, "field 'hotTab' and method 'onClick'");
        target.hotTab = Utils.castView(view, R.id.id_hot_tab, "field 'hotTab'", TextView.class);
        hotTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.noDataView = Utils.findRequiredViewAsType(source, R.id.id_data_null, "field 'noDataView'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ChannelVideoFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a repeated unbind fails the null check above.
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.newTab = null;
        target.hotTab = null;
        target.noDataView = null;

        // Listeners are detached before the references are dropped, so the tab views no longer
        // call into the fragment.
        newTabView.setOnClickListener(null);
        newTabView = null;
        hotTabView.setOnClickListener(null);
        hotTabView = null;
    }
}
