/*
 * Holds typed references to the five views of the common_tablayout_recyclerview layout, whose root
 * is a RelativeLayout. A caller gets an instance from inflate, which builds a detached view tree
 * and may add it to a parent, or from bind on an existing tree. bind looks up the ids in a fixed
 * order and throws on the first one that is absent, so a binding either has all five views or does
 * not exist.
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

public final class CommonTablayoutRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * cacle_collection_rl is the first id checked, so a layout lacking both cacle_collection ids
   * reports cacle_collection_rl.
   */
  @NonNull
  public final RelativeLayout cacleCollectionRl;

  @NonNull
  public final TextView cacleCollectionTv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvNoData;

  private CommonTablayoutRecyclerviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cacleCollectionRl, @NonNull TextView cacleCollectionTv,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.cacleCollectionRl = cacleCollectionRl;
    this.cacleCollectionTv = cacleCollectionTv;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTablayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTablayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards with addView only when asked; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.common_tablayout_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTablayoutRecyclerviewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.cacle_collection_rl;
      RelativeLayout cacleCollectionRl = ViewBindings.findChildViewById(rootView, id);
      if (cacleCollectionRl == null) {
        break missingId;
      }

      id = R.id.cacle_collection_tv;
      TextView cacleCollectionTv = ViewBindings.findChildViewById(rootView, id);
      if (cacleCollectionTv == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Reached only when all five ids were found. The root itself must also be a RelativeLayout,
      // or this cast throws ClassCastException.
      return new CommonTablayoutRecyclerviewBinding((RelativeLayout) rootView, cacleCollectionRl,
          cacleCollectionTv, recycler, refreshLayout, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
