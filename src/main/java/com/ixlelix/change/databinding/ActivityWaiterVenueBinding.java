/*
 * Binds the five children of the activity_waiter_venue layout to final typed fields: the title
 * bar, its back image and title text, a RecyclerView and a StatusView, all under a
 * ConstraintLayout root. Inflating ends in bind. bind looks up each id in turn and throws an
 * exception naming the first missing one, so a returned binding never holds a null field.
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

public final class ActivityWaiterVenueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView idTitleBack;

  @NonNull
  public final TextView idTitleTv;

  /**
   * No adapter is set here; the list shows no rows until one is attached.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final RelativeLayout titleLayout;

  private ActivityWaiterVenueBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityWaiterVenueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaiterVenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand, so bind gets the inflated root rather than the parent; a
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_waiter_venue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaiterVenueBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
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

      // The view at status_view must be a StatusView or a subclass, or this assignment throws
      // ClassCastException before the null check.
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

      return new ActivityWaiterVenueBinding((ConstraintLayout) rootView, idTitleBack, idTitleTv,
          recycler, statusView, titleLayout);
    }
    // Reached only after a break: for example, if recycler is absent, the first two lookups pass,
    // id holds R.id.recycler, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
