/*
 * Binds a layout consisting of a RelativeLayout root holding one required RecyclerView,
 * idRecycler, which callers fill with their own adapter. Both inflate overloads inflate the
 * layout, optionally attach it, and finish in bind. bind checks that the recycler exists before
 * building the instance, so the recycler field is never null once an instance exists.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class LayoutCourseMenuListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView idRecycler;

  private LayoutCourseMenuListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView idRecycler) {
    this.rootView = rootView;
    this.idRecycler = idRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent's layout params while still
    // returning the layout root. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_course_menu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseMenuListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // findChildViewById searches below rootView only, so a recycler placed as the root itself
      // would not be found. If the view with this id is not a RecyclerView, the assignment throws
      // ClassCastException.
      id = R.id.id_recycler;
      RecyclerView idRecycler = ViewBindings.findChildViewById(rootView, id);
      if (idRecycler == null) {
        break missingId;
      }

      // The root is cast only after the recycler is found, so a missing recycler is reported by
      // name before any root type mismatch can surface.
      return new LayoutCourseMenuListBinding((RelativeLayout) rootView, idRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
