/*
 * Connects HistoryActivity's @BindView fields and its onClick handler to views in the activity's
 * layout, and undoes both in unbind. The constructor looks up each view by id, casts it to the
 * field's type and stores it in the activity. The four clickable views are also kept here so
 * unbind can detach their listeners. Every click passes through a debouncing listener to the
 * activity's single onClick, which switches on the view id.
 */
package com.ixlelix.change.ui.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class HistoryActivity_ViewBinding implements Unbinder {
  private HistoryActivity target;

  private View achieveView;

  private View selectAllView;

  private View deleteView;

  private View backView;

  /**
   * Searches from the window's decor view, so the content view must already be set when this runs.
   */
  @UiThread
  public HistoryActivity_ViewBinding(HistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryActivity_ViewBinding(final HistoryActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'titleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    // The right title view is both a field and a click target, so one lookup serves both, and the
    // view is kept in achieveView for unbind.
    view = Utils.findRequiredView(source, R.id.id_title_right_tv, "field 'achieveBtn' and method 'onClick'");
    target.achieveBtn = Utils.castView(view, R.id.id_title_right_tv, "field 'achieveBtn'", TextView.class);
    achieveView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on a later
    // main-thread pass, which stops rapid double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.id_no_data, "field 'noDataView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_select_all, "field 'selectAll' and method 'onClick'");
    target.selectAll = Utils.castView(view, R.id.id_select_all, "field 'selectAll'", CheckBox.class);
    selectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_delete, "field 'deleteBtn' and method 'onClick'");
    target.deleteBtn = Utils.castView(view, R.id.id_delete, "field 'deleteBtn'", Button.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.id_bottom_view, "field 'bottomView'", RelativeLayout.class);
    // The back button has no field; the view is kept only so its listener can be removed in
    // unbind.
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onClick'");
    backView = view;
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
    HistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.recyclerView = null;
    target.achieveBtn = null;
    target.refreshLayout = null;
    target.noDataView = null;
    target.selectAll = null;
    target.deleteBtn = null;
    target.bottomView = null;

    achieveView.setOnClickListener(null);
    achieveView = null;
    selectAllView.setOnClickListener(null);
    selectAllView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
