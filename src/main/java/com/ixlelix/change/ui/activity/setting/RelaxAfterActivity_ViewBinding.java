/*
 * Wires RelaxAfterActivity to its layout. The constructor looks up six views into the activity's
 * fields and installs debounced click listeners that forward five views to onViewClicked or
 * clickRelaxFrequency. Those five views are kept in fields so that unbind can detach their
 * listeners. unbind clears every reference the constructor set and can run once; it nulls target
 * first, so a second call throws.
 */
package com.ixlelix.change.ui.activity.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class RelaxAfterActivity_ViewBinding implements Unbinder {
    private RelaxAfterActivity target;

    private View view7f0804be;

    private View view7f0800e7;

    private View view7f0800ee;

    private View view7f0800e6;

    private View view7f080200;

    public RelaxAfterActivity_ViewBinding(RelaxAfterActivity target) {
        // Without an explicit root, lookups search the activity window's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    public RelaxAfterActivity_ViewBinding(final RelaxAfterActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an exception naming the field when the view is missing or of
        // another type, so a layout mismatch shows up at bind time.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'titleTv'", TextView.class);
        target.relaxSwitch = Utils.findRequiredViewAsType(source, R.id.id_switch_relax, "field 'relaxSwitch'", Switch.class);
        target.saticStretchingSwitch = Utils.findRequiredViewAsType(source, R.id.id_switch_static_stretching, "field 'saticStretchingSwitch'", Switch.class);
        target.myofascialRelaxSwitch = Utils.findRequiredViewAsType(source, R.id.id_switch_myofascial_relax, "field 'myofascialRelaxSwitch'", Switch.class);
        target.viewStatus = Utils.findRequiredViewAsType(source, R.id.id_view_status, "field 'viewStatus'", LinearLayout.class);
        target.relaxFrequencyText = Utils.findRequiredViewAsType(source, R.id.relaxFrequencyText, "field 'relaxFrequencyText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onViewClicked'");
        view7f0804be = view;
        // The debouncing listener collapses a rapid double tap into a single call to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_menu_relax_after, "method 'onViewClicked'");
        view7f0800e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_menu_static_stretching, "method 'onViewClicked'");
        view7f0800ee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_menu_myofascial_relax, "method 'onViewClicked'");
        view7f0800e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The frequency row goes to clickRelaxFrequency rather than onViewClicked, matching its
        // separate @OnClick.
        view = Utils.findRequiredView(source, R.id.relaxFrequency, "method 'clickRelaxFrequency'");
        view7f080200 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickRelaxFrequency(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RelaxAfterActivity target = this.target;
        // A null target marks bindings already cleared, so a second unbind fails instead of
        // touching nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind the activity holds no references to the bound views.
        target.titleTv = null;
        target.relaxSwitch = null;
        target.saticStretchingSwitch = null;
        target.myofascialRelaxSwitch = null;
        target.viewStatus = null;
        target.relaxFrequencyText = null;

        // Each listener is removed before its reference is dropped, so the view can no longer call
        // back into the activity.
        view7f0804be.setOnClickListener(null);
        view7f0804be = null;
        view7f0800e7.setOnClickListener(null);
        view7f0800e7 = null;
        view7f0800ee.setOnClickListener(null);
        view7f0800ee = null;
        view7f0800e6.setOnClickListener(null);
        view7f0800e6 = null;
        view7f080200.setOnClickListener(null);
        view7f080200 = null;
    }
}
