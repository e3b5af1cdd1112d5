/*
 * Turns the activity_venue_book_user_list layout into an object whose public final fields hold its
 * eight required child views. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each child by ID, throws if one is absent, and otherwise calls the private
 * constructor once. Callers then read the fields directly and use getRoot for the top
 * ConstraintLayout; nothing in the class changes after construction.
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

public final class ActivityVenueBookUserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final ImageView idTitleBack;

  @NonNull
  public final TextView idTitleTv;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ImageView xin;

  /**
   * Private, so bind is the only way to get an instance, and every field has already passed its
   * null check before it is stored.
   */
  private ActivityVenueBookUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headLayout, @NonNull ImageView idTitleBack,
      @NonNull TextView idTitleTv, @NonNull TextView name, @NonNull RecyclerView recycler,
      @NonNull StatusView statusView, @NonNull RelativeLayout titleLayout,
      @NonNull ImageView xin) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.idTitleBack = idTitleBack;
    this.idTitleTv = idTitleTv;
    this.name = name;
    this.recycler = recycler;
    this.statusView = statusView;
    this.titleLayout = titleLayout;
    this.xin = xin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVenueBookUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root takes no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVenueBookUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can derive layout params from
    // it, while attaching is left to the step below.
    View root = inflater.inflate(R.layout.activity_venue_book_user_list, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVenueBookUserListBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Each step stores the ID before its lookup, so breaking out leaves id naming the view that
    // was not found. Lookups run in alphabetical ID order, so when several are missing only the
    // first is reported, such as head_layout ahead of xin.
    missingId: {
      id = R.id.head_layout;
      ConstraintLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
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

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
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

      id = R.id.xin;
      ImageView xin = ViewBindings.findChildViewById(rootView, id);
      if (xin == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; a root of another class
      // throws ClassCastException here even when every child was found.
      return new ActivityVenueBookUserListBinding((ConstraintLayout) rootView, headLayout,
          idTitleBack, idTitleTv, name, recycler, statusView, titleLayout, xin);
    }
    // getResourceName yields the package:type/entry form, so a missing recycler gives a message
    // ending in com.ixlelix.change:id/recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
