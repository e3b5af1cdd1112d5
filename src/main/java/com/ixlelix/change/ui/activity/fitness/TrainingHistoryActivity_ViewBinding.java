/*
 * Binds TrainingHistoryActivity's title text, tab layout and view pager from the source view, and
 * routes clicks on the title-bar back view to onViewClicked through a debouncing listener. The
 * back view is held here only so unbind can remove its listener. unbind clears every bound field
 * and throws if the bindings were already cleared.
 */
package com.ixlelix.change.ui.activity.fitness;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixlelix.change.R;

public class TrainingHistoryActivity_ViewBinding implements Unbinder {
  private TrainingHistoryActivity target;

  private View view7f0902d8;

  /**
   * Looks up views under the window's decor view, so the activity's content view must already be
   * set.
   */
  public TrainingHistoryActivity_ViewBinding(TrainingHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrainingHistoryActivity_ViewBinding(final TrainingHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'titleTv'", TextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.id_tablayout, "field 'tablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.id_view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onViewClicked'");
    view7f0902d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TrainingHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a repeated unbind into an IllegalStateException.
    this.target = null;

    target.titleTv = null;
    target.tablayout = null;
    target.viewPager = null;

    view7f0902d8.setOnClickListener(null);
    view7f0902d8 = null;
  }
}
