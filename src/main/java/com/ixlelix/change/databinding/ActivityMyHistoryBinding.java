/*
 * Binds the views of the activity_my_history layout: a RelativeLayout root with a bottom
 * RelativeLayout, a delete Button, two TextViews, a select-all CheckBox, a RecyclerView and a
 * SwipeRefreshLayout. inflate creates the tree from the layout resource and always finishes in
 * bind, which searches for seven IDs in a fixed order below the root. Only a complete set reaches
 * the private constructor, so an instance either holds every view or is never created.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ActivityMyHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout idBottomView;

  @NonNull
  public final Button idDelete;

  @NonNull
  public final TextView idLine;

  @NonNull
  public final TextView idNoData;

  @NonNull
  public final CheckBox idSelectAll;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Private so that bind is the only way to create an instance. It stores the references without
   * checking them and relies on bind having already rejected nulls.
   */
  private ActivityMyHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout idBottomView, @NonNull Button idDelete, @NonNull TextView idLine,
      @NonNull TextView idNoData, @NonNull CheckBox idSelectAll, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.idBottomView = idBottomView;
    this.idDelete = idDelete;
    this.idLine = idLine;
    this.idNoData = idNoData;
    this.idSelectAll = idSelectAll;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Covariant override of ViewBinding.getRoot that returns the same RelativeLayout bind
    // received.
    return rootView;
  }

  @NonNull
  public static ActivityMyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.id_bottom_view;
      RelativeLayout idBottomView = ViewBindings.findChildViewById(rootView, id);
      if (idBottomView == null) {
        break missingId;
      }

      id = R.id.id_delete;
      Button idDelete = ViewBindings.findChildViewById(rootView, id);
      if (idDelete == null) {
        break missingId;
      }

      id = R.id.id_line;
      TextView idLine = ViewBindings.findChildViewById(rootView, id);
      if (idLine == null) {
        break missingId;
      }

      id = R.id.id_no_data;
      TextView idNoData = ViewBindings.findChildViewById(rootView, id);
      if (idNoData == null) {
        break missingId;
      }

      id = R.id.id_select_all;
      CheckBox idSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (idSelectAll == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // This ID is typed as SwipeRefreshLayout here. The generic lookup casts on assignment, so a
      // different widget under refresh_layout throws ClassCastException instead of being reported
      // as missing.
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActivityMyHistoryBinding((RelativeLayout) rootView, idBottomView, idDelete, idLine,
          idNoData, idSelectAll, recycler, refreshLayout);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, it
    // holds id_line when the first two views exist but id_line does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
