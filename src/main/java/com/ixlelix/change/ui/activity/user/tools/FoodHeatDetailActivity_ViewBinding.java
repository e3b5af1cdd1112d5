/*
 * Connects FoodHeatDetailActivity's view fields and click handler to the views of its layout, and
 * undoes those links on unbind. Five fields are looked up by id and cast to their declared types.
 * Two views, the back button and R.id.yy_desc, both forward clicks to the activity's single
 * onClick, which must tell them apart by view id.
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
import com.ixlelix.change.ui.common.RoundImageView;
import com.ixlelix.change.ui.common.StatusView;

public class FoodHeatDetailActivity_ViewBinding implements Unbinder {
  private FoodHeatDetailActivity target;

  /**
   * Kept so that unbind can remove the click listener from the R.id.id_title_back view.
   */
  private View view7f0805d9;

  private View view7f080d78;

  @UiThread
  public FoodHeatDetailActivity_ViewBinding(FoodHeatDetailActivity target) {
    // With no explicit root, the window's whole decor view is searched, so this must run after the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodHeatDetailActivity_ViewBinding(final FoodHeatDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws at bind time, and the message names the field.
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", StatusView.class);
    target.mFoodImageIv = Utils.findRequiredViewAsType(source, R.id.food_icon, "field 'mFoodImageIv'", RoundImageView.class);
    target.mFoodNameTv = Utils.findRequiredViewAsType(source, R.id.food_name, "field 'mFoodNameTv'", TextView.class);
    target.mFoodValueTv = Utils.findRequiredViewAsType(source, R.id.food_value, "field 'mFoodValueTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onClick'");
    view7f0805d9 = view;
    // The debouncing listener lets quick repeated taps reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yy_desc, "method 'onClick'");
    view7f080d78 = view;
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
    FoodHeatDetailActivity target = this.target;
    // A second call to unbind throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusView = null;
    target.mFoodImageIv = null;
    target.mFoodNameTv = null;
    target.mFoodValueTv = null;
    target.mRecyclerView = null;

    // Removing the listeners drops the anonymous listeners, which reference the activity, from the
    // views.
    view7f0805d9.setOnClickListener(null);
    view7f0805d9 = null;
    view7f080d78.setOnClickListener(null);
    view7f080d78 = null;
  }
}
