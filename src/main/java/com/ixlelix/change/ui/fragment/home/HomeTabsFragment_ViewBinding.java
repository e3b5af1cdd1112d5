// Stands in for the ButterKnife compiler's output for HomeTabsFragment (not checked in): binds its @BindView fields and @OnClick methods.
package com.ixlelix.change.ui.fragment.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ixlelix.change.ui.view.widget.TipView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

/**
 * Binds HomeTabsFragment's tip view, empty-state views, list and SmartRefreshLayout, plus one
 * button whose clicks call the fragment's onClick.
 */
public class HomeTabsFragment_ViewBinding implements Unbinder {
  private HomeTabsFragment target;
  /**
   * Held only so unbind can remove the button's listener.
   */
  private View view_id_look_btn;

  @UiThread
  public HomeTabsFragment_ViewBinding(final HomeTabsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException carrying the quoted description when the id is
    // missing or the view has another class. Fields assigned before the failing lookup stay set.
    target.tipsView = Utils.findRequiredViewAsType(source, R.id.tip_view, "field 'tipsView'", TipView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.id_message, "field 'noData'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // id_look_btn is both the noDataBtn field and a click source, so it is found once, then cast
    // to TextView under the field's own description.
    view = Utils.findRequiredView(source, R.id.id_look_btn, "field 'noDataBtn' and method 'onClick'");
    target.noDataBtn = Utils.castView(view, R.id.id_look_btn, "field 'noDataBtn'", TextView.class);
    view_id_look_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped here because onClick takes no arguments. The debouncing
        // listener lets a quick double tap through only once.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTabsFragment target = this.target;
    // target is nulled before any field is cleared, so a second unbind throws
    // IllegalStateException instead of repeating work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tipsView = null;
    target.noData = null;
    target.noDataBtn = null;
    target.llNoData = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Removing the listener frees the anonymous class holding the final target reference.
    view_id_look_btn.setOnClickListener(null);
    view_id_look_btn = null;
  }
}
