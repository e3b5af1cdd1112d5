/*
 * Gives typed access to the views of the activity_youth_course_users layout, which has the same
 * five view ids and types as the orders binding: title back image, title text, RecyclerView,
 * StatusView and title bar. inflate passes the inflated tree to bind. bind returns a binding only
 * when each id resolves to a view beneath the root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.StatusView;

public final class ActivityYouthCourseUsersBinding implements ViewBinding {
  /**
   * Exposed by getRoot; it is the view the five children were searched under.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView idTitleBack;

  @NonNull
  public final TextView idTitleTv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Private, so instances are made only by bind with all lookups satisfied.
   */
  private ActivityYouthCourseUsersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView idTitleBack, @NonNull TextView idTitleTv, @NonNull RecyclerView recycler,
      @NonNull StatusView statusView, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.idTitleBack = idTitleBack;
    this.idTitleTv = idTitleTv;
    this.recycler = recycler;
    this.statusView = statusView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYouthCourseUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYouthCourseUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while the return value
    // stays the layout root.
    View root = inflater.inflate(R.layout.activity_youth_course_users, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYouthCourseUsersBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which goes into the error message.
    int id;
    // A failed lookup breaks out here with id still set, so later ids are never searched.
    missingId: {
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

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.status_view;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ActivityYouthCourseUsersBinding((ConstraintLayout) rootView, idTitleBack, idTitleTv,
          recycler, statusView, titleLayout);
    }
    // If title_layout alone is missing, every earlier lookup succeeds and the message names
    // title_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
