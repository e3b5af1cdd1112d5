/*
 * Connects an ActionListActivity to the views of its layout, wires their clicks to its handler
 * methods, and undoes both on unbind. The constructor looks up each view by resource id under a
 * source view, checks its type and stores it in the activity's field. Clickable views also get a
 * debouncing listener that forwards to the activity. Views that got a listener are kept in this
 * object's own fields as well, because unbind must reach them to remove those listeners. unbind
 * may run only once, after construction; it clears the activity's fields and the kept views.
 */
package com.ixlelix.change.ui.activity.fitness;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class ActionListActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set to null by unbind, which is how a second unbind call is detected.
   */
  private ActionListActivity target;

  /**
   * Each of these fields holds a view that received a click listener, kept only so unbind can
   * detach it; the id_title_back view is held here even though the activity has no field for it.
   */
  private View view7f0905e7;

  private View view7f090799;

  private View view7f09079a;

  private View view7f09079d;

  private View view7f09040a;

  private View view7f09012a;

  private View view7f090443;

  private View view7f09054f;

  private View view7f0907c9;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run;
   * otherwise the required lookups below fail.
   */
  public ActionListActivity_ViewBinding(ActionListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw IllegalStateException naming the field when
   * the id is missing under source, and castView throws when the view has another type. A layout
   * change that drops or retypes any of these views therefore fails here rather than later.
   */
  public ActionListActivity_ViewBinding(final ActionListActivity target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title, "field 'titleTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.id_menu, "field 'menuBtn', method 'onClickMenu', and method 'onViewClicked'");
    target.menuBtn = Utils.castView(view, R.id.id_menu, "field 'menuBtn'", ImageView.class);
    view7f0905e7 = view;
    // One click runs both handlers, onClickMenu first and then onViewClicked;
    // DebouncingOnClickListener drops further clicks that arrive before the current one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMenu(p0);
        target.onViewClicked(p0);
      }
    });
    // The three switch tabs, the clear-keyword button, the confirm button and gymTv all route to
    // the same onViewClicked, which must tell them apart by the clicked view.
    view = Utils.findRequiredView(source, R.id.id_switch_left, "field 'leftSwitch' and method 'onViewClicked'");
    target.leftSwitch = Utils.castView(view, R.id.id_switch_left, "field 'leftSwitch'", TextView.class);
    view7f090799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_switch_middle, "field 'middleSwitch' and method 'onViewClicked'");
    target.middleSwitch = Utils.castView(view, R.id.id_switch_middle, "field 'middleSwitch'", TextView.class);
    view7f09079a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_switch_right, "field 'rightSwitch' and method 'onViewClicked'");
    target.rightSwitch = Utils.castView(view, R.id.id_switch_right, "field 'rightSwitch'", TextView.class);
    view7f09079d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.switchTabView = Utils.findRequiredViewAsType(source, R.id.id_switch_tab_fit, "field 'switchTabView'", LinearLayout.class);
    target.keyWordEtv = Utils.findRequiredViewAsType(source, R.id.keyWord, "field 'keyWordEtv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.id_clear_keyword, "field 'clearKeywordBtn' and method 'onViewClicked'");
    target.clearKeywordBtn = Utils.castView(view, R.id.id_clear_keyword, "field 'clearKeywordBtn'", ImageView.class);
    view7f09040a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cacle_btn view and the title back view bound at the end both forward to clickGoBack.
    view = Utils.findRequiredView(source, R.id.cacle_btn, "field 'cancelBtn' and method 'clickGoBack'");
    target.cancelBtn = Utils.castView(view, R.id.cacle_btn, "field 'cancelBtn'", TextView.class);
    view7f09012a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGoBack(p0);
      }
    });
    target.searchView = Utils.findRequiredViewAsType(source, R.id.id_search_view, "field 'searchView'", LinearLayout.class);
    target.gymSwitchView = Utils.findRequiredViewAsType(source, R.id.id_gym_switch, "field 'gymSwitchView'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recycler_left, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewMiddle = Utils.findRequiredViewAsType(source, R.id.id_recycler_middle, "field 'recyclerViewMiddle'", RecyclerView.class);
    target.recyclerViewRight = Utils.findRequiredViewAsType(source, R.id.id_recycler_right, "field 'recyclerViewRight'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.id_confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.id_confirm_btn, "field 'confirmBtn'", Button.class);
    view7f090443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gymSwitch = Utils.findRequiredViewAsType(source, R.id.id_switch_gym, "field 'gymSwitch'", Switch.class);
    view = Utils.findRequiredView(source, R.id.id_gym_tv, "field 'gymTv' and method 'onViewClicked'");
    target.gymTv = Utils.castView(view, R.id.id_gym_tv, "field 'gymTv'", TextView.class);
    view7f09054f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.id_no_data, "field 'noDataView'", TextView.class);
    // Bound only for its click; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'clickGoBack'");
    view7f0907c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGoBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing this.target before doing the work means a repeated call hits the check above and
    // throws.
    ActionListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.menuBtn = null;
    target.leftSwitch = null;
    target.middleSwitch = null;
    target.rightSwitch = null;
    target.switchTabView = null;
    target.keyWordEtv = null;
    target.clearKeywordBtn = null;
    target.cancelBtn = null;
    target.searchView = null;
    target.gymSwitchView = null;
    target.recyclerView = null;
    target.recyclerViewMiddle = null;
    target.recyclerViewRight = null;
    target.swipeRefreshLayout = null;
    target.confirmBtn = null;
    target.gymSwitch = null;
    target.gymTv = null;
    target.noDataView = null;

    // Removing each listener detaches the anonymous listener objects, which hold a reference to
    // the activity, from views that may outlive it.
    view7f0905e7.setOnClickListener(null);
    view7f0905e7 = null;
    view7f090799.setOnClickListener(null);
    view7f090799 = null;
    view7f09079a.setOnClickListener(null);
    view7f09079a = null;
    view7f09079d.setOnClickListener(null);
    view7f09079d = null;
    view7f09040a.setOnClickListener(null);
    view7f09040a = null;
    view7f09012a.setOnClickListener(null);
    view7f09012a = null;
    view7f090443.setOnClickListener(null);
    view7f090443 = null;
    view7f09054f.setOnClickListener(null);
    view7f09054f = null;
    view7f0907c9.setOnClickListener(null);
    view7f0907c9 = null;
  }
}
