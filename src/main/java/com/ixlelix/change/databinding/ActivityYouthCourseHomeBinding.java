/*
 * Gives typed access to the views of the activity_youth_course_home layout: a title bar with back
 * and share images, a head area, a RecyclerView, a StatusView and several text views. Callers
 * inflate through the overloads or bind an existing tree. Either way, bind runs nine id lookups in
 * order and returns a binding only if each one finds a view. The first lookup to fail stops the
 * rest, and its id is reported in a NullPointerException.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.StatusView;

public final class ActivityYouthCourseHomeBinding implements ViewBinding {
  /**
   * Private; reached through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final ImageView idTitleBack;

  @NonNull
  public final ImageView idTitleShare;

  @NonNull
  public final TextView idTitleTv;

  @NonNull
  public final AppCompatTextView myBooking;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView xin;

  /**
   * Private, so an instance always carries the nine views bind found.
   */
  private ActivityYouthCourseHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headLayout, @NonNull ImageView idTitleBack,
      @NonNull ImageView idTitleShare, @NonNull TextView idTitleTv,
      @NonNull AppCompatTextView myBooking, @NonNull RecyclerView recycler,
      @NonNull StatusView statusView, @NonNull RelativeLayout titleLayout, @NonNull TextView xin) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.idTitleBack = idTitleBack;
    this.idTitleShare = idTitleShare;
    this.idTitleTv = idTitleTv;
    this.myBooking = myBooking;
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
  public static ActivityYouthCourseHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYouthCourseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params; attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.activity_youth_course_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYouthCourseHomeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which goes into the error message.
    int id;
    // On a missing view, break leaves this block with id set to that view's id; the statement
    // after the block is reached only this way, since the block ends in a return.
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

      id = R.id.id_title_share;
      ImageView idTitleShare = ViewBindings.findChildViewById(rootView, id);
      if (idTitleShare == null) {
        break missingId;
      }

      id = R.id.id_title_tv;
      TextView idTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (idTitleTv == null) {
        break missingId;
      }

      id = R.id.my_booking;
      // myBooking is typed AppCompatTextView, so the view under my_booking must be that type or a
      // subclass, or the assignment throws ClassCastException.
      AppCompatTextView myBooking = ViewBindings.findChildViewById(rootView, id);
      if (myBooking == null) {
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
      TextView xin = ViewBindings.findChildViewById(rootView, id);
      if (xin == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; another root type throws ClassCastException here.
      return new ActivityYouthCourseHomeBinding((ConstraintLayout) rootView, headLayout, idTitleBack,
          idTitleShare, idTitleTv, myBooking, recycler, statusView, titleLayout, xin);
    }
    // If both recycler and xin are missing, the message names recycler, the earlier lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
