/*
 * Wraps the views of the search-tab layout in one object so callers reach each child through a
 * typed field instead of looking it up by id. The static inflate methods build the view tree and
 * hand its root to bind. bind finds all fourteen required children and passes them to the private
 * constructor. The result either has every field filled or is never created, because bind throws
 * as soon as one child is missing. Instances hold only final references, so their fields never
 * change after construction.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class FragmentSearchTabBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idChannelTxt;

  @NonNull
  public final TextView idMoreHotSearch;

  @NonNull
  public final TextView idNoData;

  @NonNull
  public final NestedScrollView idScollview;

  @NonNull
  public final RelativeLayout idTabView;

  @NonNull
  public final TextView idTag1;

  @NonNull
  public final TextView idTag2;

  @NonNull
  public final TextView idTag3;

  @NonNull
  public final TextView idView1;

  @NonNull
  public final TextView idView2;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerChannel;

  @NonNull
  public final RecyclerView recyclerHotkey;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Private, so bind is the only way to build an instance; bind calls it only after every lookup
   * succeeded, which is why each field can be marked non-null.
   */
  private FragmentSearchTabBinding(@NonNull LinearLayout rootView, @NonNull TextView idChannelTxt,
      @NonNull TextView idMoreHotSearch, @NonNull TextView idNoData,
      @NonNull NestedScrollView idScollview, @NonNull RelativeLayout idTabView,
      @NonNull TextView idTag1, @NonNull TextView idTag2, @NonNull TextView idTag3,
      @NonNull TextView idView1, @NonNull TextView idView2, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerChannel, @NonNull RecyclerView recyclerHotkey,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.idChannelTxt = idChannelTxt;
    this.idMoreHotSearch = idMoreHotSearch;
    this.idNoData = idNoData;
    this.idScollview = idScollview;
    this.idTabView = idTabView;
    this.idTag1 = idTag1;
    this.idTag2 = idTag2;
    this.idTag3 = idTag3;
    this.idView1 = idView1;
    this.idView2 = idView2;
    this.recycler = recycler;
    this.recyclerChannel = recyclerChannel;
    this.recyclerHotkey = recyclerHotkey;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the tree is built with no parent and is not attached; the
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentSearchTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so it can shape the root's layout
   * parameters without the inflater attaching it. When attachToParent is true the root is then
   * added by hand before binding. In that case parent must be non-null, since addView is called on
   * it directly.
   */
  @NonNull
  public static FragmentSearchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child among the root's descendants in a fixed order and stops at the first one
   * that is absent. The order decides which id is reported when several are missing.
   */
  @NonNull
  public static FragmentSearchTabBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out and is reported by its resource name.
    int id;
    // Each successful lookup falls through to the next; a break skips the constructor call and
    // lands on the error path below the block.
    missingId: {
      id = R.id.id_channel_txt;
      TextView idChannelTxt = ViewBindings.findChildViewById(rootView, id);
      if (idChannelTxt == null) {
        break missingId;
      }

      id = R.id.id_more_hot_search;
      TextView idMoreHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (idMoreHotSearch == null) {
        break missingId;
      }

      id = R.id.id_no_data;
      TextView idNoData = ViewBindings.findChildViewById(rootView, id);
      if (idNoData == null) {
        break missingId;
      }

      id = R.id.id_scollview;
      NestedScrollView idScollview = ViewBindings.findChildViewById(rootView, id);
      if (idScollview == null) {
        break missingId;
      }

      id = R.id.id_tab_view;
      RelativeLayout idTabView = ViewBindings.findChildViewById(rootView, id);
      if (idTabView == null) {
        break missingId;
      }

      id = R.id.id_tag1;
      TextView idTag1 = ViewBindings.findChildViewById(rootView, id);
      if (idTag1 == null) {
        break missingId;
      }

      id = R.id.id_tag2;
      TextView idTag2 = ViewBindings.findChildViewById(rootView, id);
      if (idTag2 == null) {
        break missingId;
      }

      id = R.id.id_tag3;
      TextView idTag3 = ViewBindings.findChildViewById(rootView, id);
      if (idTag3 == null) {
        break missingId;
      }

      id = R.id.id_view1;
      TextView idView1 = ViewBindings.findChildViewById(rootView, id);
      if (idView1 == null) {
        break missingId;
      }

      id = R.id.id_view2;
      TextView idView2 = ViewBindings.findChildViewById(rootView, id);
      if (idView2 == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_channel;
      RecyclerView recyclerChannel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChannel == null) {
        break missingId;
      }

      id = R.id.recycler_hotkey;
      RecyclerView recyclerHotkey = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHotkey == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of any other type fails here
      // with a ClassCastException instead of the missing-view error.
      return new FragmentSearchTabBinding((LinearLayout) rootView, idChannelTxt, idMoreHotSearch,
          idNoData, idScollview, idTabView, idTag1, idTag2, idTag3, idView1, idView2, recycler,
          recyclerChannel, recyclerHotkey, refreshLayout);
    }
    // id still holds the last id tried, because each step assigns it before its lookup. For
    // example, if id_tag2 is absent, the lookups from id_channel_txt through id_tag1 succeed, id
    // ends as R.id.id_tag2, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
