/*
 * Inflates or wraps layout_fragment_channel_video, a RelativeLayout root holding a RecyclerView, a
 * SwipeRefreshLayout and four TextViews, and exposes each as a final field. Both inflate overloads
 * end in bind. bind resolves ids in declaration order, stops at the first absent one and throws a
 * NullPointerException that names it. Only a complete set reaches the private constructor, so a
 * built binding always has every field set. The fields never change afterwards, so callers read
 * them directly for as long as they keep the binding.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class LayoutFragmentChannelVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idDataNull;

  @NonNull
  public final TextView idHotTab;

  @NonNull
  public final TextView idNewTab;

  @NonNull
  public final TextView idTopView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private LayoutFragmentChannelVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idDataNull, @NonNull TextView idHotTab, @NonNull TextView idNewTab,
      @NonNull TextView idTopView, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.idDataNull = idDataNull;
    this.idHotTab = idHotTab;
    this.idNewTab = idNewTab;
    this.idTopView = idTopView;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentChannelVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentChannelVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here and is done by hand below, so the returned binding wraps this layout
    // rather than the parent. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_fragment_channel_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentChannelVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is recorded before its lookup so that a break leaves id on the failing view. For
      // example, a layout lacking id_hot_tab reports that name even though id_data_null was found.
      id = R.id.id_data_null;
      TextView idDataNull = ViewBindings.findChildViewById(rootView, id);
      if (idDataNull == null) {
        break missingId;
      }

      id = R.id.id_hot_tab;
      TextView idHotTab = ViewBindings.findChildViewById(rootView, id);
      if (idHotTab == null) {
        break missingId;
      }

      id = R.id.id_new_tab;
      TextView idNewTab = ViewBindings.findChildViewById(rootView, id);
      if (idNewTab == null) {
        break missingId;
      }

      id = R.id.id_top_view;
      TextView idTopView = ViewBindings.findChildViewById(rootView, id);
      if (idTopView == null) {
        break missingId;
      }

      id = R.id.recycler;
      // A view with this id that is not a RecyclerView throws ClassCastException at this
      // assignment; it is not treated as missing.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // Looked up last, so a layout missing both recycler and refresh_layout reports only
      // recycler.
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed; a root of another type throws
      // ClassCastException here.
      return new LayoutFragmentChannelVideoBinding((RelativeLayout) rootView, idDataNull, idHotTab,
          idNewTab, idTopView, recycler, refreshLayout);
    }
    // The resource name, in package:type/entry form, goes into the message so the missing view can
    // be identified in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
