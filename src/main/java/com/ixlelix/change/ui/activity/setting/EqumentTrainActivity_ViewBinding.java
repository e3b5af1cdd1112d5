/*
 * Connects EqumentTrainActivity to its layout. The constructor looks up each bound TextView by id
 * and assigns it to the activity's field. It also attaches a debounced click listener to each of
 * the seven click targets, all forwarding to onViewClicked, which switches on the view id. unbind
 * reverses this by clearing the activity's view fields and detaching every listener. It works once
 * per binding object.
 */
package com.ixlelix.change.ui.activity.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class EqumentTrainActivity_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind, which uses that null to reject a second call.
	 */
	private EqumentTrainActivity target;

	/**
	 * Click-target views are kept only so unbind can detach their listeners later.
	 */
	private View viewTitleBack;
	private View viewIsolationFrequency;
	private View viewWarmUp;
	private View viewSelectRelax;
	private View viewComplexFrequency;
	private View viewGroupTime;
	private View viewSelectAerobic;

	public EqumentTrainActivity_ViewBinding(EqumentTrainActivity target) {
		// Uses the window's decor view as the lookup root, so it must run after setContentView has
		// inflated the layout.
		this(target, target.getWindow().getDecorView());
	}

	public EqumentTrainActivity_ViewBinding(final EqumentTrainActivity target, View source) {
		this.target = target;

		View view;
		// Throws an exception naming the field if the id is absent from the layout or the view is
		// not a TextView.
		target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'titleTv'", TextView.class);
		target.warmUpTv = Utils.findRequiredViewAsType(source, R.id.id_warm_up_tv, "field 'warmUpTv'", TextView.class);
		target.aerobicTv = Utils.findRequiredViewAsType(source, R.id.id_aerobic_tv, "field 'aerobicTv'", TextView.class);
		target.relaxTv = Utils.findRequiredViewAsType(source, R.id.id_relax_tv, "field 'relaxTv'", TextView.class);
		target.complexTv = Utils.findRequiredViewAsType(source, R.id.id_complex_tv, "field 'complexTv'", TextView.class);
		target.isolationTv = Utils.findRequiredViewAsType(source, R.id.id_isolation_tv, "field 'isolationTv'", TextView.class);
		view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onViewClicked'");
		viewTitleBack = view;
		// The debouncing listener collapses rapid repeated taps into one call, so a double tap on
		// back or a picker row does not run onViewClicked twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.id_warm_up, "method 'onViewClicked'");
		viewWarmUp = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.id_select_aerobic, "method 'onViewClicked'");
		viewSelectAerobic = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.id_isolation_frequency, "method 'onViewClicked'");
		viewIsolationFrequency = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.id_complex_frequency, "method 'onViewClicked'");
		viewComplexFrequency = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.id_group_time, "method 'onViewClicked'");
		viewGroupTime = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.id_select_relax, "method 'onViewClicked'");
		viewSelectRelax = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	public void unbind() {
		EqumentTrainActivity target = this.target;
		// A second call throws instead of touching fields that were already cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.titleTv = null;
		target.warmUpTv = null;
		target.aerobicTv = null;
		target.relaxTv = null;
		target.complexTv = null;
		target.isolationTv = null;

		// Removing the listeners drops the anonymous classes' references to the activity, so the
		// views no longer keep it reachable.
		viewTitleBack.setOnClickListener(null);
		viewTitleBack = null;
		viewWarmUp.setOnClickListener(null);
		viewWarmUp = null;
		viewSelectAerobic.setOnClickListener(null);
		viewSelectAerobic = null;
		viewIsolationFrequency.setOnClickListener(null);
		viewIsolationFrequency = null;
		viewComplexFrequency.setOnClickListener(null);
		viewComplexFrequency = null;
		viewGroupTime.setOnClickListener(null);
		viewGroupTime = null;
		viewSelectRelax.setOnClickListener(null);
		viewSelectRelax = null;
	}
}
