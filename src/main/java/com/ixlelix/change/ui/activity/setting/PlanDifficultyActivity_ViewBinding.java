/*
 * Connects the five text fields and five clickable rows of PlanDifficultyActivity to its layout,
 * and releases them on unbind. All five clickable views, including the back button, call the
 * single onViewClicked method, which branches on the view id. Adding a row therefore needs a
 * listener here and a matching case there. The short constructor roots the lookups at the window
 * decor view.
 */
package com.ixlelix.change.ui.activity.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class PlanDifficultyActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and a second unbind call detects that and throws.
     */
    private PlanDifficultyActivity target;

    /**
     * The five clickable views are held only so unbind can detach their listeners; they are not
     * exposed to the activity.
     */
    private View view2131298249;
    private View view2131297909;
    private View view2131297584;
    private View view2131298382;
    private View view2131298385;

    public PlanDifficultyActivity_ViewBinding(PlanDifficultyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PlanDifficultyActivity_ViewBinding(final PlanDifficultyActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent from the inflated layout, so a renamed id fails
        // when the screen opens, not later.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'titleTv'", TextView.class);
        target.difficultyTv = Utils.findRequiredViewAsType(source, R.id.id_plan_difficulty_tv, "field 'difficultyTv'", TextView.class);
        target.frequencyTv = Utils.findRequiredViewAsType(source, R.id.id_frequency_tv, "field 'frequencyTv'", TextView.class);
        target.dayNumTv = Utils.findRequiredViewAsType(source, R.id.id_day_number, "field 'dayNumTv'", TextView.class);
        target.timesTv = Utils.findRequiredViewAsType(source, R.id.id_times, "field 'timesTv'", TextView.class);
        // The back view gets no field on the activity; it is found only so a click listener can be
        // attached.
        view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onViewClicked'");
        view2131298249 = view;
        // Debounced so a rapid second tap is ignored, which keeps a double tap from opening the
        // customise screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_plan_difficulty, "method 'onViewClicked'");
        view2131297909 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_frequency, "method 'onViewClicked'");
        view2131297584 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_week_days, "method 'onViewClicked'");
        view2131298382 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_week_times, "method 'onViewClicked'");
        view2131298385 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PlanDifficultyActivity target = this.target;
        // A repeat call throws instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.difficultyTv = null;
        target.frequencyTv = null;
        target.dayNumTv = null;
        target.timesTv = null;

        // Removing the listeners drops the references from the views back to the activity.
        view2131298249.setOnClickListener(null);
        view2131298249 = null;
        view2131297909.setOnClickListener(null);
        view2131297909 = null;
        view2131297584.setOnClickListener(null);
        view2131297584 = null;
        view2131298382.setOnClickListener(null);
        view2131298382 = null;
        view2131298385.setOnClickListener(null);
        view2131298385 = null;
    }
}
