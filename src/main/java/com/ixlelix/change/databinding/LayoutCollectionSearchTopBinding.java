/*
 * Wraps the layout_collection_search_top view tree: inflate creates it and hands the root to bind,
 * which fetches the clear text, the history RelativeLayout and the TagFlowLayout by id and keeps
 * them with the root in final fields. idSearchHistoryView is the root itself cast to LinearLayout,
 * so it and getRoot are one object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class LayoutCollectionSearchTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idClear;

  @NonNull
  public final RelativeLayout idSearchHistory;

  @NonNull
  public final LinearLayout idSearchHistoryView;

  @NonNull
  public final TagFlowLayout tagsLayout;

  private LayoutCollectionSearchTopBinding(@NonNull LinearLayout rootView, @NonNull TextView idClear,
      @NonNull RelativeLayout idSearchHistory, @NonNull LinearLayout idSearchHistoryView,
      @NonNull TagFlowLayout tagsLayout) {
    this.rootView = rootView;
    this.idClear = idClear;
    this.idSearchHistory = idSearchHistory;
    this.idSearchHistoryView = idSearchHistoryView;
    this.tagsLayout = tagsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollectionSearchTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollectionSearchTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_collection_search_top, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollectionSearchTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.id_clear;
      TextView idClear = ViewBindings.findChildViewById(rootView, id);
      if (idClear == null) {
        break missingId;
      }

      id = R.id.id_search_history;
      RelativeLayout idSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (idSearchHistory == null) {
        break missingId;
      }

      // This cast runs before tags_layout is checked, so a root that is not a LinearLayout throws
      // ClassCastException even when that child is also missing.
      LinearLayout idSearchHistoryView = (LinearLayout) rootView;

      id = R.id.tags_layout;
      TagFlowLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      return new LayoutCollectionSearchTopBinding((LinearLayout) rootView, idClear,
              idSearchHistory, idSearchHistoryView, tagsLayout);
    }
    // Reports the first lookup that failed, in the order id_clear, id_search_history, tags_layout.
    // A view tree that lacks two of them names only the earlier one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
