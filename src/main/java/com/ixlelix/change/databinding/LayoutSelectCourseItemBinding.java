/*
 * Binds the course-selection list item layout: a RelativeLayout root holding a title TextView and
 * a nested RecyclerView. inflate builds R.layout.layout_select_course_item and passes its root to
 * bind. bind finds the two children by id and reuses the root as idRootView. If a child is missing
 * it throws a NullPointerException naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class LayoutSelectCourseItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idItemTitle;

  @NonNull
  public final RelativeLayout idRootView;

  @NonNull
  public final RecyclerView recyclerView;

  private LayoutSelectCourseItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idItemTitle, @NonNull RelativeLayout idRootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.idItemTitle = idItemTitle;
    this.idRootView = idRootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to that container
    // without adding it, which suits a caller that attaches the view later.
    View root = inflater.inflate(R.layout.layout_select_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectCourseItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run title first, then recycler_view, so when both are absent the error names
    // id_item_title.
    missingId: {
      id = R.id.id_item_title;
      TextView idItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (idItemTitle == null) {
        break missingId;
      }

      // Not looked up: idRootView is the root itself, so getRoot and idRootView return the same
      // RelativeLayout.
      RelativeLayout idRootView = (RelativeLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new LayoutSelectCourseItemBinding((RelativeLayout) rootView, idItemTitle, idRootView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
