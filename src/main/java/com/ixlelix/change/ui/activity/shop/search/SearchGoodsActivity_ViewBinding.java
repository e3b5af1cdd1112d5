/*
 * Wires SearchGoodsActivity's annotated fields to views in its layout and sends clicks on
 * cacle_btn and id_clear to its onclick method. The constructor finds each required view and
 * assigns it to the field, and unbind reverses this by nulling the fields and removing both click
 * listeners.
 */
package com.ixlelix.change.ui.activity.shop.search;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchGoodsActivity_ViewBinding implements Unbinder {
  private SearchGoodsActivity target;

  /**
   * The clicked views are kept so that unbind can detach their listeners.
   */
  private View cacleBtnView;
  private View clearView;

  @UiThread
  public SearchGoodsActivity_ViewBinding(SearchGoodsActivity target) {
    // With no root view given, the window's decor view is the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchGoodsActivity_ViewBinding(final SearchGoodsActivity target, View source) {
    this.target = target;

    target.keyWord = Utils.findRequiredViewAsType(source, R.id.keyWord, "field 'keyWord'", EditText.class);
    // findRequiredView throws if the id is not in the layout, and the message names the field and
    // method.
    View view = Utils.findRequiredView(source, R.id.cacle_btn, "field 'cacleBtn' and method 'onclick'");
    target.cacleBtn = Utils.castView(view, R.id.cacle_btn, "field 'cacleBtn'", TextView.class);
    cacleBtnView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the first one has been
    // handled, so a double tap does not start two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.idSearchHistory = Utils.findRequiredViewAsType(source, R.id.id_search_history, "field 'idSearchHistory'", RelativeLayout.class);
    target.mTagsLayout = Utils.findRequiredViewAsType(source, R.id.tags_layout, "field 'mTagsLayout'", TagFlowLayout.class);
    target.searchHisView = Utils.findRequiredViewAsType(source, R.id.id_search_history_view, "field 'searchHisView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.id_clear, "method 'onclick'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchGoodsActivity target = this.target;
    // Unbinding a second time throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keyWord = null;
    target.cacleBtn = null;
    target.recyclerView = null;
    target.idSearchHistory = null;
    target.mTagsLayout = null;
    target.searchHisView = null;

    // Removing the listeners stops the views from keeping a reference to the activity.
    cacleBtnView.setOnClickListener(null);
    cacleBtnView = null;
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
