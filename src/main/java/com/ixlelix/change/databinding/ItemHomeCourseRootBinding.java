/*
 * Binds the item_home_course_root layout, giving typed access to a RecyclerView, a RelativeLayout
 * container and three TextViews under a RelativeLayout root. inflate creates the hierarchy
 * unattached, optionally adds it to a parent, and passes it to bind. bind checks the five ids in
 * order and throws a NullPointerException naming the first absent one; otherwise it builds a
 * binding whose fields never change.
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

public final class ItemHomeCourseRootBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The binding only holds this reference; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView idCourseRecycler;

  @NonNull
  public final RelativeLayout idCourseTopTitle;

  @NonNull
  public final TextView idFindTitle;

  @NonNull
  public final TextView idHomeMoreCourse;

  /**
   * Uses the same id_line resource id as ItemHomeArticleBinding. Lookups are confined to the given
   * root, so the id refers to separate views in the two layouts.
   */
  @NonNull
  public final TextView idLine;

  private ItemHomeCourseRootBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView idCourseRecycler, @NonNull RelativeLayout idCourseTopTitle,
      @NonNull TextView idFindTitle, @NonNull TextView idHomeMoreCourse, @NonNull TextView idLine) {
    this.rootView = rootView;
    this.idCourseRecycler = idCourseRecycler;
    this.idCourseTopTitle = idCourseTopTitle;
    this.idFindTitle = idFindTitle;
    this.idHomeMoreCourse = idHomeMoreCourse;
    this.idLine = idLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCourseRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCourseRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the item root, not the parent.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_course_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCourseRootBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.id_course_recycler;
      RecyclerView idCourseRecycler = ViewBindings.findChildViewById(rootView, id);
      if (idCourseRecycler == null) {
        break missingId;
      }

      id = R.id.id_course_top_title;
      RelativeLayout idCourseTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (idCourseTopTitle == null) {
        break missingId;
      }

      id = R.id.id_find_title;
      TextView idFindTitle = ViewBindings.findChildViewById(rootView, id);
      if (idFindTitle == null) {
        break missingId;
      }

      id = R.id.id_home_more_course;
      TextView idHomeMoreCourse = ViewBindings.findChildViewById(rootView, id);
      if (idHomeMoreCourse == null) {
        break missingId;
      }

      id = R.id.id_line;
      TextView idLine = ViewBindings.findChildViewById(rootView, id);
      if (idLine == null) {
        break missingId;
      }

      return new ItemHomeCourseRootBinding((RelativeLayout) rootView, idCourseRecycler,
          idCourseTopTitle, idFindTitle, idHomeMoreCourse, idLine);
    }
    // Example: if id_find_title is absent, the two earlier lookups succeed and id holds
    // id_find_title when the block breaks. Its full resource name then goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
