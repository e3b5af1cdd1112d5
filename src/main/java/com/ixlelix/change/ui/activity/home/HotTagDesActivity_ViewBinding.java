/*
 * Points HotTagDesActivity's @BindView fields and its back-icon click at views looked up by id,
 * and clears them again on unbind. The one-argument constructor searches the window's decor view.
 * Every lookup is required, so a missing id or a view of the wrong type makes ButterKnife's Utils
 * throw during binding. The back icon view is also kept so that unbind can remove its listener.
 */
package com.ixlelix.change.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ixlelix.change.R;

public class HotTagDesActivity_ViewBinding implements Unbinder {
  private HotTagDesActivity target;

  /**
   * Kept only so unbind can detach the click listener from the same view.
   */
  private View backIconView;

  @UiThread
  public HotTagDesActivity_ViewBinding(HotTagDesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotTagDesActivity_ViewBinding(final HotTagDesActivity target, View source) {
    this.target = target;

    View view;
    target.topPosterIV = Utils.findRequiredViewAsType(source, R.id.id_tag_top_poster, "field 'topPosterIV'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tb_collapse, "field 'toolbar'", Toolbar.class);
    target.collapsingLayout = Utils.findRequiredViewAsType(source, R.id.ctb_collapsing_layout, "field 'collapsingLayout'", CollapsingToolbarLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.toolbar_tab, "field 'tablayout'", TabLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.abl_collapsing_appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title, "field 'titleTv'", TextView.class);
    target.offsetView = Utils.findRequiredViewAsType(source, R.id.id_offset_view, "field 'offsetView'", TextView.class);
    target.topTitleView = Utils.findRequiredViewAsType(source, R.id.id_top_title, "field 'topTitleView'", RelativeLayout.class);
    // One lookup serves as both the field and the click source, and the description names both for
    // error messages.
    view = Utils.findRequiredView(source, R.id.id_back, "field 'backIcon' and method 'onViewClicked'");
    target.backIcon = Utils.castView(view, R.id.id_back, "field 'backIcon'", ImageView.class);
    backIconView = view;
    // Clicks are forwarded to onViewClicked, with rapid repeat clicks ignored by the debouncing
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HotTagDesActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's view references, so the activity must not
    // use them after unbinding.
    target.topPosterIV = null;
    target.toolbar = null;
    target.collapsingLayout = null;
    target.tablayout = null;
    target.appBarLayout = null;
    target.viewPager = null;
    target.titleTv = null;
    target.offsetView = null;
    target.topTitleView = null;
    target.backIcon = null;

    // The click listener is removed so the back view no longer holds this binding and its target.
    backIconView.setOnClickListener(null);
    backIconView = null;
  }
}
