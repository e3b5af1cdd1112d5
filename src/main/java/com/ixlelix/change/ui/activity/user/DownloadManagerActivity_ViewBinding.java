/*
 * Connects the download manager screen's views to fields on DownloadManagerActivity and sends
 * clicks on four of them to its onClick(View). The constructor looks each required id up under one
 * source view, storing typed views in the activity and keeping the four clickable views in private
 * fields. unbind later nulls the activity fields and detaches those listeners. Binding happens
 * once, in the constructor, and unbind may run only once after it.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class DownloadManagerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it also marks whether bindings have already been cleared.
   */
  private DownloadManagerActivity target;

  /**
   * This field and the three after it exist only so unbind can remove their click listeners.
   */
  private View viewTitleRight;

  private View viewSelectAll;

  private View viewDelete;

  private View viewTitleBack;

  @UiThread
  public DownloadManagerActivity_ViewBinding(DownloadManagerActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownloadManagerActivity_ViewBinding(final DownloadManagerActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'titleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    // This view both fills a field and gets a click handler, so it is found untyped first and then
    // cast; the description string names both uses for the error message on failure.
    view = Utils.findRequiredView(source, R.id.id_title_right_tv, "field 'achieveBtn' and method 'onClick'");
    target.achieveBtn = Utils.castView(view, R.id.id_title_right_tv, "field 'achieveBtn'", TextView.class);
    viewTitleRight = view;
    // Each listener hands the clicked view to target.onClick, so that one method must tell the
    // title-right, select-all, delete and back views apart, for example by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.id_bottom_view, "field 'bottomView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.id_select_all, "field 'selectAll' and method 'onClick'");
    target.selectAll = Utils.castView(view, R.id.id_select_all, "field 'selectAll'", CheckBox.class);
    viewSelectAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_delete, "field 'deleteBtn' and method 'onClick'");
    target.deleteBtn = Utils.castView(view, R.id.id_delete, "field 'deleteBtn'", Button.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.id_no_data, "field 'noDataView'", TextView.class);
    // The back view only gets a click handler and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onClick'");
    viewTitleBack = view;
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
    DownloadManagerActivity target = this.target;
    // A second unbind call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.recyclerView = null;
    target.achieveBtn = null;
    target.bottomView = null;
    target.selectAll = null;
    target.deleteBtn = null;
    target.noDataView = null;

    // These four views were always set by the constructor, so they are non-null here on the first
    // unbind.
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewSelectAll.setOnClickListener(null);
    viewSelectAll = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
