/*
 * Connects GroupTimeActivity's annotated fields and its click handler to the views in its layout,
 * and undoes those connections on unbind. The constructor looks up seven TextViews by id and
 * assigns them straight into the activity's package-visible fields. It then attaches a debouncing
 * listener to eight clickable views, each of which forwards the clicked view to onViewClicked.
 * Each clickable view is kept in a field so that unbind can remove its listener later.
 */
package com.ixlelix.change.ui.activity.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class GroupTimeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind; a null value marks the binding as already
   * cleared.
   */
  private GroupTimeActivity target;

  /**
   * Clickable views are kept only so unbind can detach their listeners.
   */
  private View viewTitleBack;

  private View viewMenuWarmUpRest;

  private View viewMenuFormalRest;

  private View viewMenuIsolationRest;

  private View viewMenuUnarmedRest;

  private View viewReset;

  private View viewMenuSuperGroup;

  private View viewMenuSmallEquip;

  /**
   * Searches from the window's decor view, so the ids can be found only after setContentView has
   * inflated the layout.
   */
  public GroupTimeActivity_ViewBinding(GroupTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupTimeActivity_ViewBinding(final GroupTimeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field when the id is missing or the view is
    // not a TextView, so the layout must contain all seven.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'titleTv'", TextView.class);
    target.warmUpTimeTv = Utils.findRequiredViewAsType(source, R.id.id_warm_up_time, "field 'warmUpTimeTv'", TextView.class);
    target.formTimeTv = Utils.findRequiredViewAsType(source, R.id.id_formal_rest_tv, "field 'formTimeTv'", TextView.class);
    target.isolationTimeTv = Utils.findRequiredViewAsType(source, R.id.id_isolation_time_tv, "field 'isolationTimeTv'", TextView.class);
    target.unarmedRestTv = Utils.findRequiredViewAsType(source, R.id.id_unarmed_time, "field 'unarmedRestTv'", TextView.class);
    target.superTimeTv = Utils.findRequiredViewAsType(source, R.id.id_super_time, "field 'superTimeTv'", TextView.class);
    target.smallEquipTime = Utils.findRequiredViewAsType(source, R.id.id_small_equip_time, "field 'smallEquipTime'", TextView.class);
    // The description string names the handler in the error raised when this required view is
    // absent.
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onViewClicked'");
    viewTitleBack = view;
    // The debouncing listener ignores clicks that follow each other too quickly, so a double tap
    // does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on so onViewClicked can switch on its id; every listener in this
        // class forwards the same way.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_menu_warm_up_rest, "method 'onViewClicked'");
    viewMenuWarmUpRest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_menu_formal_rest, "method 'onViewClicked'");
    viewMenuFormalRest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_menu_isolation_rest, "method 'onViewClicked'");
    viewMenuIsolationRest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_menu_unarmed_rest, "method 'onViewClicked'");
    viewMenuUnarmedRest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The reset view shares the same handler and is routed by its id inside onViewClicked.
    view = Utils.findRequiredView(source, R.id.id_reset, "method 'onViewClicked'");
    viewReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_menu_super_group, "method 'onViewClicked'");
    viewMenuSuperGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_menu_small_equip, "method 'onViewClicked'");
    viewMenuSmallEquip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GroupTimeActivity target = this.target;
    // A second unbind throws, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to its views.
    target.titleTv = null;
    target.warmUpTimeTv = null;
    target.formTimeTv = null;
    target.isolationTimeTv = null;
    target.unarmedRestTv = null;
    target.superTimeTv = null;
    target.smallEquipTime = null;

    // Listeners are removed before the view references are dropped, so the views no longer hold
    // callbacks that capture the activity.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewMenuWarmUpRest.setOnClickListener(null);
    viewMenuWarmUpRest = null;
    viewMenuFormalRest.setOnClickListener(null);
    viewMenuFormalRest = null;
    viewMenuIsolationRest.setOnClickListener(null);
    viewMenuIsolationRest = null;
    viewMenuUnarmedRest.setOnClickListener(null);
    viewMenuUnarmedRest = null;
    viewReset.setOnClickListener(null);
    viewReset = null;
    viewMenuSuperGroup.setOnClickListener(null);
    viewMenuSuperGroup = null;
    viewMenuSmallEquip.setOnClickListener(null);
    viewMenuSmallEquip = null;
  }
}
