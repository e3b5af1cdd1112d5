/*
 * Connects PlanCompletedActivity's annotated fields and click handler to its layout. The
 * constructor finds each required view by id and assigns it to the activity's fields. It also
 * attaches debouncing listeners to the three clickable views, and each listener forwards to
 * onViewClicked. unbind reverses this by clearing the fields and listeners, and it may run only
 * once.
 */
package com.ixlelix.change.ui.activity.fitness;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class PlanCompletedActivity_ViewBinding implements Unbinder{
    private PlanCompletedActivity target;

    /**
     * These keep the three clickable views so unbind can remove their listeners.
     */
    private View view7f09074b;
    private View  view7f09043f;
    private View  view7f090750;

    public PlanCompletedActivity_ViewBinding(PlanCompletedActivity target) {
        // Searches the window's decor view, so it must run after setContentView. onCreate binds in
        // that order.
        this(target, target.getWindow().getDecorView());
    }

    public PlanCompletedActivity_ViewBinding(final PlanCompletedActivity target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing from the layout or the view has a different type.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title, "field 'titleTv'", TextView.class);
        target.idPlanName = Utils.findRequiredViewAsType(source, R.id.id_plan_name, "field 'idPlanName'", TextView.class);
        target.totalTimeTv = Utils.findRequiredViewAsType(source, R.id.id_total_time, "field 'totalTimeTv'", TextView.class);
        target.totalVolumeTv = Utils.findRequiredViewAsType(source, R.id.id_total_volume, "field 'totalVolumeTv'", TextView.class);
        target.timeUnit = Utils.findRequiredViewAsType(source, R.id.timeUnit, "field 'timeUnit'", TextView.class);
        target.volumeView = Utils.findRequiredViewAsType(source, R.id.id_volume_view, "field 'volumeView'", RelativeLayout.class);
        target.volumeUnit = Utils.findRequiredViewAsType(source, R.id.volumeUnit, "field 'volumeUnit'", TextView.class);
        target.totalCalorieTv = Utils.findRequiredViewAsType(source, R.id.id_total_calorie, "field 'totalCalorieTv'", TextView.class);
        View view;
        // remindTimeTv is both a field and a click target, so the view is found once, then cast
        // for the field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.id_set_remind_time, "field 'remindTimeTv' and method 'onViewClicked'");
        target.remindTimeTv = Utils.castView(view, R.id.id_set_remind_time, "field 'remindTimeTv'", TextView.class);
        view7f09074b = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a
        // double tap does not start two screens or post two events.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_complete, "method 'onViewClicked'");
        view7f09043f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_share_fit_data, "method 'onViewClicked'");
        view7f090750 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

    }
    @Override
    public void unbind() {
        PlanCompletedActivity target = this.target;
        // target is cleared first, so a second unbind call throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.idPlanName = null;
        target.totalTimeTv = null;
        target.totalVolumeTv = null;
        target.timeUnit = null;
        target.volumeView = null;
        target.volumeUnit = null;
        target.totalCalorieTv = null;
        target.remindTimeTv = null;

        // Removing the listeners drops their references to the activity once the binding is
        // released.
        view7f09074b.setOnClickListener(null);
        view7f09074b = null;
        view7f09043f.setOnClickListener(null);
        view7f09043f = null;
        view7f090750.setOnClickListener(null);
        view7f090750 = null;

    }
}
