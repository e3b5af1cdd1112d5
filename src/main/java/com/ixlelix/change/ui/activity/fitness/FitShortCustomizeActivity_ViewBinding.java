/*
 * Binds the activity's two annotated fields, the dot group and the indicator holder, to the views
 * found in the decor view or the given root, and clears them again on unbind.
 */
package com.ixlelix.change.ui.activity.fitness;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class FitShortCustomizeActivity_ViewBinding implements Unbinder {
  private FitShortCustomizeActivity target;

  public FitShortCustomizeActivity_ViewBinding(FitShortCustomizeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FitShortCustomizeActivity_ViewBinding(FitShortCustomizeActivity target, View source) {
    this.target = target;

    target.idDotGroup = Utils.findRequiredViewAsType(source, R.id.id_dot_group, "field 'idDotGroup'", LinearLayout.class);
    target.indicatorHolderView = Utils.findRequiredViewAsType(source, R.id.indicatorHolderView, "field 'indicatorHolderView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FitShortCustomizeActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idDotGroup = null;
    target.indicatorHolderView = null;
  }
}
