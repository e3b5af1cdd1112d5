/*
 * Gives a screen's code one object holding typed, non-null references to the views of a
 * RelativeLayout-rooted layout, so it does not have to look views up by id each time. Both inflate
 * overloads build the view tree from the layout resource and pass its root to bind. bind finds
 * eight descendant views by id, in a fixed order, and either builds the binding or throws at the
 * first view it cannot find. The root stays private and is reached through getRoot.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.wigdet.RadiusButton;

public final class LayoutActivityMyCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idCommentNull;

  @NonNull
  public final RadiusButton idCourseLearn;

  @NonNull
  public final RelativeLayout idCourseNull;

  @NonNull
  public final ImageView idTitleBack;

  @NonNull
  public final TextView idTitleTv;

  @NonNull
  public final RelativeLayout idTitleView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null; callers can read the public fields without null checks.
   */
  private LayoutActivityMyCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idCommentNull, @NonNull RadiusButton idCourseLearn,
      @NonNull RelativeLayout idCourseNull, @NonNull ImageView idTitleBack,
      @NonNull TextView idTitleTv, @NonNull RelativeLayout idTitleView,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.idCommentNull = idCommentNull;
    this.idCourseLearn = idCourseLearn;
    this.idCourseNull = idCourseNull;
    this.idTitleBack = idTitleBack;
    this.idTitleTv = idTitleTv;
    this.idTitleView = idTitleView;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the same root view that bind received; it is what goes on screen, because the
    // binding itself is not a View.
    return rootView;
  }

  @NonNull
  public static LayoutActivityMyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters are built for it, and attach is always false,
    // so the returned view is the layout's own root and not the parent; any attaching happens
    // below.
    View root = inflater.inflate(R.layout.layout_activity_my_course, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityMyCourseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.id_comment_null;
      // findChildViewById searches the root's descendants and returns a generic result, so a view
      // of another class under this id fails with ClassCastException at this assignment rather
      // than returning null.
      TextView idCommentNull = ViewBindings.findChildViewById(rootView, id);
      if (idCommentNull == null) {
        break missingId;
      }

      id = R.id.id_course_learn;
      RadiusButton idCourseLearn = ViewBindings.findChildViewById(rootView, id);
      if (idCourseLearn == null) {
        break missingId;
      }

      id = R.id.id_course_null;
      RelativeLayout idCourseNull = ViewBindings.findChildViewById(rootView, id);
      if (idCourseNull == null) {
        break missingId;
      }

      id = R.id.id_title_back;
      ImageView idTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBack == null) {
        break missingId;
      }

      id = R.id.id_title_tv;
      TextView idTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (idTitleTv == null) {
        break missingId;
      }

      id = R.id.id_title_view;
      RelativeLayout idTitleView = ViewBindings.findChildViewById(rootView, id);
      if (idTitleView == null) {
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

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new LayoutActivityMyCourseBinding((RelativeLayout) rootView, idCommentNull,
          idCourseLearn, idCourseNull, idTitleBack, idTitleTv, idTitleView, recycler, refreshLayout);
    }
    // Reached only through a break. For example, if the recycler is absent, id still holds
    // R.id.recycler, and the message ends with id/recycler in the package:type/entry form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
