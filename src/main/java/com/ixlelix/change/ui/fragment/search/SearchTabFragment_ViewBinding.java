/*
 * Connects SearchTabFragment to its inflated layout: the constructor looks up each required view
 * by id, stores it in the fragment's fields, and routes clicks on five views to the fragment's
 * onViewClicked. unbind reverses this by nulling the fragment's fields and detaching those click
 * listeners, and it may succeed only once per binder because it clears target first.
 */
package com.ixlelix.change.ui.fragment.search;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds the fragment and the clickable views only so that unbind can undo the wiring done in the
 * constructor.
 */
public class SearchTabFragment_ViewBinding implements Unbinder {
  private SearchTabFragment target;

  /**
   * Each of these click-view fields keeps a view whose listener unbind must remove.
   */
  private View orderByTv1ClickView;

  private View orderByTv2ClickView;

  private View orderByTv3ClickView;

  private View closeHotSearchTvClickView;

  private View clearClickView;

  /**
   * Must run on the UI thread, with source being the root view that contains every id looked up
   * below.
   */
  @UiThread
  public SearchTabFragment_ViewBinding(final SearchTabFragment target, View source) {
    this.target = target;

    // Each lookup throws with the given description in its message if the id is missing from
    // source or the view has a different type, so the layout must contain every id listed here.
    target.mTagsLayout = Utils.findRequiredViewAsType(source, R.id.tags_layout, "field 'mTagsLayout'", TagFlowLayout.class);
    target.searchHisView = Utils.findRequiredViewAsType(source, R.id.id_search_history_view, "field 'searchHisView'", LinearLayout.class);
    target.hotRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_hotkey, "field 'hotRecyclerView'", RecyclerView.class);
    target.scollView = Utils.findRequiredViewAsType(source, R.id.id_scollview, "field 'scollView'", NestedScrollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.idMessage = Utils.findRequiredViewAsType(source, R.id.id_message, "field 'idMessage'", TextView.class);
    target.msgBtn = Utils.findRequiredViewAsType(source, R.id.id_look_btn, "field 'msgBtn'", Button.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'noDataView'", RelativeLayout.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.id_no_data, "field 'noDataTv'", TextView.class);
    target.tagView = Utils.findRequiredViewAsType(source, R.id.id_tab_view, "field 'tagView'", RelativeLayout.class);
    // view is reused for each clickable lookup: found first, then cast into the fragment field,
    // remembered for unbind, and given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.id_tag1, "field 'orderByTv1' and method 'onViewClicked'");
    target.orderByTv1 = Utils.castView(view, R.id.id_tag1, "field 'orderByTv1'", TextView.class);
    orderByTv1ClickView = view;
    // The debouncing listener drops rapid repeat clicks and forwards the view to onViewClicked,
    // which must tell the five views apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tag2, "field 'orderByTv2' and method 'onViewClicked'");
    target.orderByTv2 = Utils.castView(view, R.id.id_tag2, "field 'orderByTv2'", TextView.class);
    orderByTv2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tag3, "field 'orderByTv3' and method 'onViewClicked'");
    target.orderByTv3 = Utils.castView(view, R.id.id_tag3, "field 'orderByTv3'", TextView.class);
    orderByTv3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.divideView = Utils.findRequiredViewAsType(source, R.id.id_view2, "field 'divideView'", TextView.class);
    target.channelRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_channel, "field 'channelRecyclerView'", RecyclerView.class);
    target.channelTitle = Utils.findRequiredViewAsType(source, R.id.id_channel_txt, "field 'channelTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_more_hot_search, "field 'closeHotSearchTv' and method 'onViewClicked'");
    target.closeHotSearchTv = Utils.castView(view, R.id.id_more_hot_search, "field 'closeHotSearchTv'", TextView.class);
    closeHotSearchTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The clear view is bound only for clicks; no fragment field receives it, so clearClickView is
    // its only reference.
    view = Utils.findRequiredView(source, R.id.id_clear, "method 'onViewClicked'");
    clearClickView = view;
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
    SearchTabFragment target = this.target;
    // A second call fails here, since target is nulled on the first call and the click-view fields
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTagsLayout = null;
    target.searchHisView = null;
    target.hotRecyclerView = null;
    target.scollView = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.idMessage = null;
    target.msgBtn = null;
    target.noDataView = null;
    target.noDataTv = null;
    target.tagView = null;
    target.orderByTv1 = null;
    target.orderByTv2 = null;
    target.orderByTv3 = null;
    target.divideView = null;
    target.channelRecyclerView = null;
    target.channelTitle = null;
    target.closeHotSearchTv = null;

    // Listeners are removed before the references are dropped so these views no longer call back
    // into the fragment.
    orderByTv1ClickView.setOnClickListener(null);
    orderByTv1ClickView = null;
    orderByTv2ClickView.setOnClickListener(null);
    orderByTv2ClickView = null;
    orderByTv3ClickView.setOnClickListener(null);
    orderByTv3ClickView = null;
    closeHotSearchTvClickView.setOnClickListener(null);
    closeHotSearchTvClickView = null;
    clearClickView.setOnClickListener(null);
    clearClickView = null;
  }
}
