/*
 * Wires EquipmentListActivity to its layout. The constructor looks up each annotated view by id,
 * stores it in the activity's field, and attaches debouncing click listeners that call the
 * matching activity methods. Views that carry listeners are also kept here so unbind can detach
 * them later. unbind clears every field and listener and may be called only once.
 */
package com.ixlelix.change.ui.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class EquipmentListActivity_ViewBinding implements Unbinder {
  private EquipmentListActivity target;

  private View viewTitleRight;

  private View viewSearch;

  private View viewCancelSearch;

  private View viewClearSearchHistory;

  private View viewTitleBack;

  @UiThread
  public EquipmentListActivity_ViewBinding(EquipmentListActivity target) {
    // Without an explicit source view, lookups happen in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquipmentListActivity_ViewBinding(final EquipmentListActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing, and the message names the field or method
    // that needed it.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'titleTv'", TextView.class);
    // The title's right text view is both a bound field and the save button, so one lookup serves
    // both.
    view = Utils.findRequiredView(source, R.id.id_title_right_tv, "field 'titleRightTv' and method 'updateApparatus'");
    target.titleRightTv = Utils.castView(view, R.id.id_title_right_tv, "field 'titleRightTv'", TextView.class);
    viewTitleRight = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself, so a
    // quick double tap does not start the save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateApparatus(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recycler, "field 'recyclerView'", RecyclerView.class);
    target.tagsLayout = Utils.findRequiredViewAsType(source, R.id.tagsLayout, "field 'tagsLayout'", TagFlowLayout.class);
    target.searchContent = Utils.findRequiredViewAsType(source, R.id.searchContent, "field 'searchContent'", LinearLayout.class);
    target.searchKeyword = Utils.findRequiredViewAsType(source, R.id.searchKeyword, "field 'searchKeyword'", EditText.class);
    target.searchHistoryView = Utils.findRequiredViewAsType(source, R.id.searchHistoryView, "field 'searchHistoryView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.id_search, "method 'startSearch'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startSearch(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelSearch, "method 'cancelSearch'");
    viewCancelSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelSearch(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clearSearchHistory, "method 'clearSearchHistory'");
    viewClearSearchHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearSearchHistory(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'clickGoBack'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGoBack(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.titleRightTv = null;
    target.recyclerView = null;
    target.tagsLayout = null;
    target.searchContent = null;
    target.searchKeyword = null;
    target.searchHistoryView = null;

    // Detaching listeners drops the views' references to the activity, so they no longer call into
    // it.
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewCancelSearch.setOnClickListener(null);
    viewCancelSearch = null;
    viewClearSearchHistory.setOnClickListener(null);
    viewClearSearchHistory = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
