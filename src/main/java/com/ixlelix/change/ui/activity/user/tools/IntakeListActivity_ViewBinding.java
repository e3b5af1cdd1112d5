/*
 * Connects IntakeListActivity to its layout: four view fields are looked up by id, and clicks on
 * three views go to target.onClick. The constructor expects each of those ids to be in the source
 * view. unbind reverses this, nulling the fields and removing the listeners, and can be called
 * only once.
 */
package com.ixlelix.change.ui.activity.user.tools;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.StatusView;

public class IntakeListActivity_ViewBinding implements Unbinder {
  private IntakeListActivity target;

  private View viewAddBtn;

  private View viewDateLayout;

  private View viewTitleBack;

  /**
   * Uses the activity window's decor view as the root for all lookups.
   */
  @UiThread
  public IntakeListActivity_ViewBinding(IntakeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntakeListActivity_ViewBinding(final IntakeListActivity target, View source) {
    this.target = target;

    View view;
    target.mDateTv = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDateTv'", TextView.class);
    // add_btn is both a field and a click source, so it is found once and then cast to TextView.
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'mAddIntakeBtn' and method 'onClick'");
    target.mAddIntakeBtn = Utils.castView(view, R.id.add_btn, "field 'mAddIntakeBtn'", TextView.class);
    viewAddBtn = view;
    // Clicks go through DebouncingOnClickListener before reaching target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", StatusView.class);
    // Only a click source, not a field, so it is kept only to remove its listener later.
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onClick'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.date_layout, "method 'onClick'");
    viewDateLayout = view;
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
    IntakeListActivity target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDateTv = null;
    target.mAddIntakeBtn = null;
    target.mRecyclerView = null;
    target.mStatusView = null;

    // Each listener is removed before its view reference is dropped, so the views no longer point
    // back to the activity.
    viewAddBtn.setOnClickListener(null);
    viewAddBtn = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewDateLayout.setOnClickListener(null);
    viewDateLayout = null;
  }
}
