/*
 * Connects CourseFragment's annotated fields and its customer click to the views in a given
 * layout, and later undoes that. The constructor finds each required view in source, casts it to
 * the field's type and assigns it. The customer view also gets a debounced listener that forwards
 * taps to onViewClicked. unbind clears the fields and detaches that listener.
 */
package com.ixlelix.change.ui.fragment.course;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.ixlelix.change.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CourseFragment_ViewBinding implements Unbinder {
    private CourseFragment target;

    /**
     * Holds the customer view so unbind can remove the click listener set on it.
     */
    private View view7f0803b9;

    @UiThread
    public CourseFragment_ViewBinding(final CourseFragment target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method in the error raised when the view is
        // missing.
        view = Utils.findRequiredView(source, R.id.id_customer, "field 'customerTv' and method 'onViewClicked'");
        target.customerTv = Utils.castView(view, R.id.id_customer, "field 'customerTv'", TextView.class);
        view7f0803b9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.courseBanner = Utils.findRequiredViewAsType(source, R.id.id_banner, "field 'courseBanner'", ConvenientBanner.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.offview = Utils.findRequiredViewAsType(source, R.id.id_offview, "field 'offview'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseFragment target = this.target;
        // A second unbind finds target null and throws, so bindings can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.customerTv = null;
        target.courseBanner = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.offview = null;

        view7f0803b9.setOnClickListener(null);
        view7f0803b9 = null;
    }
}
