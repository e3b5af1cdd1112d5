/*
 * Connects FitPlanOnceActivity's fields to the views of its layout. Clicks on the title back view,
 * the settings icon and both action buttons go to the activity's onViewClicked(View). The
 * constructor resolves every id against a source view, by default the window's decor view, and
 * keeps each clicked view. unbind() can then remove each listener, null the activity's fields and
 * drop its own references, and it allows this only once.
 */
package com.ixlelix.change.ui.activity.fitness;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class FitPlanOnceActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind() sets it to null, which marks the binding as cleared.
     */
    private FitPlanOnceActivity target;

    /**
     * These view fields each hold a view that received a click listener, kept only for unbind().
     */
    private View view7f09009b;

    private View view7f0902ad;

    private View view7f0902b0;

    private View view7f090297;

    public FitPlanOnceActivity_ViewBinding(FitPlanOnceActivity target) {
        // Lookups start at the decor view, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public FitPlanOnceActivity_ViewBinding(final FitPlanOnceActivity target, View source) {
        this.target = target;

        target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'titleTv'", TextView.class);
        View view;
        // Each required lookup throws an IllegalStateException naming the quoted field or method
        // when the id is absent or the view has the wrong type.
        view = Utils.findRequiredView(source, R.id.id_title_right_btn, "field 'rightImg' and method 'onViewClicked'");
        target.rightImg = Utils.castView(view, R.id.id_title_right_btn, "field 'rightImg'", ImageView.class);
        view7f09009b = view;
        // All four listeners call the same onViewClicked, which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_left_button, "field 'leftButton' and method 'onViewClicked'");
        target.leftButton = Utils.castView(view, R.id.id_left_button, "field 'leftButton'", Button.class);
        view7f0902ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_right_button, "field 'rightButton' and method 'onViewClicked'");
        target.rightButton = Utils.castView(view, R.id.id_right_button, "field 'rightButton'", Button.class);
        view7f0902b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.buttonView = Utils.findRequiredViewAsType(source, R.id.id_button_view, "field 'buttonView'", LinearLayout.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The back view gets only a listener; the activity has no field for it, so view7f090297
        // holds the only reference here.
        view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onViewClicked'");
        view7f090297 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FitPlanOnceActivity target = this.target;
        // A second unbind() finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.rightImg = null;
        target.leftButton = null;
        target.rightButton = null;
        target.buttonView = null;
        target.swipeLayout = null;
        target.recyclerView = null;

        // Removing each listener ends its hold on the activity it captured before the reference is
        // dropped.
        view7f09009b.setOnClickListener(null);
        view7f09009b = null;
        view7f0902ad.setOnClickListener(null);
        view7f0902ad = null;
        view7f0902b0.setOnClickListener(null);
        view7f0902b0 = null;
        view7f090297.setOnClickListener(null);
        view7f090297 = null;
    }
}
