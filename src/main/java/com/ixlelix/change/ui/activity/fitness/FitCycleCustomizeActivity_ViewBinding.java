/*
 * Binds the activity's dot-group LinearLayout in the inflated view tree to its idDotGroup field,
 * and clears that field again on unbind.
 */
package com.ixlelix.change.ui.activity.fitness;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class FitCycleCustomizeActivity_ViewBinding implements Unbinder {
  private FitCycleCustomizeActivity target;

  public FitCycleCustomizeActivity_ViewBinding(FitCycleCustomizeActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FitCycleCustomizeActivity_ViewBinding(FitCycleCustomizeActivity target, View source) {
    this.target = target;

    target.idDotGroup = Utils.findRequiredViewAsType(source, R.id.id_dot_group, "field 'idDotGroup'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FitCycleCustomizeActivity target = this.target;
    // A second unbind throws, because the first call nulls target before clearing the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idDotGroup = null;
  }
}
