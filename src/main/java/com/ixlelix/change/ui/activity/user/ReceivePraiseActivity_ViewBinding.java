package com.ixlelix.change.ui.activity.user;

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

public class ReceivePraiseActivity_ViewBinding implements Unbinder {
    private ReceivePraiseActivity target;

    private View view7f0805dc;
    private View view7f0805d9;

    @UiThread
    public ReceivePraiseActivity_ViewBinding(ReceivePraiseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReceivePraiseActivity_ViewBinding(final ReceivePraiseActivity target, View source) {
        this.target = target;

        View view;
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'titleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.id_title_right_tv, "field 'myComment' and method 'onClick'");
        target.myComment = Utils.castView(view, R.id.id_title_right_tv, "field 'myComment'", TextView.class);
        view7f0805dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.noDataView = Utils.findRequiredViewAsType(source, R.id.id_no_data, "field 'noDataView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onClick'");
        view7f0805d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ReceivePraiseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.myComment = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.noDataView = null;

        view7f0805dc.setOnClickListener(null);
        view7f0805dc = null;
        view7f0805d9.setOnClickListener(null);
        view7f0805d9 = null;
    }
}
