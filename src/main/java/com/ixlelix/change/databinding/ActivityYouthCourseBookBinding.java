/*
 * Gives typed access to the views of the activity_youth_course_book layout. Both inflate methods
 * inflate that layout and end in bind, which can also be called on a tree inflated elsewhere. bind
 * looks up each required child id in a fixed order. It either builds the binding with every
 * reference set or throws, naming the first id it did not find. The root must be a
 * ConstraintLayout because bind casts it.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class ActivityYouthCourseBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ConstraintLayout dateLayout;

  @NonNull
  public final RecyclerView dateRv;

  @NonNull
  public final LinearLayout full;

  @NonNull
  public final TextView fullTv;

  @NonNull
  public final ImageView idTitleBack;

  @NonNull
  public final TextView idTitleTv;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final RecyclerView timesRv;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Private, so instances come only from bind, which passes a found view for every parameter.
   */
  private ActivityYouthCourseBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull ConstraintLayout dateLayout,
      @NonNull RecyclerView dateRv, @NonNull LinearLayout full, @NonNull TextView fullTv,
      @NonNull ImageView idTitleBack, @NonNull TextView idTitleTv, @NonNull StatusView statusView,
      @NonNull RecyclerView timesRv, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.address = address;
    this.dateLayout = dateLayout;
    this.dateRv = dateRv;
    this.full = full;
    this.fullTv = fullTv;
    this.idTitleBack = idTitleBack;
    this.idTitleTv = idTitleTv;
    this.statusView = statusView;
    this.timesRv = timesRv;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYouthCourseBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYouthCourseBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater still builds layout params from parent
    // while any attach is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_youth_course_book, parent, false);
    // With attachToParent true, parent must not be null, since it goes straight to addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYouthCourseBookBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which goes into the error message.
    int id;
    // Each failed check breaks past the return; the code after this block is reached no other way,
    // because the block's last statement returns.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.date_layout;
      ConstraintLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.date_rv;
      RecyclerView dateRv = ViewBindings.findChildViewById(rootView, id);
      if (dateRv == null) {
        break missingId;
      }

      id = R.id.full;
      LinearLayout full = ViewBindings.findChildViewById(rootView, id);
      if (full == null) {
        break missingId;
      }

      id = R.id.full_tv;
      TextView fullTv = ViewBindings.findChildViewById(rootView, id);
      if (fullTv == null) {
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

      id = R.id.status_view;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.times_rv;
      RecyclerView timesRv = ViewBindings.findChildViewById(rootView, id);
      if (timesRv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new ActivityYouthCourseBookBinding((ConstraintLayout) rootView, address, dateLayout,
          dateRv, full, fullTv, idTitleBack, idTitleTv, statusView, timesRv, titleLayout);
    }
    // getResourceName gives a full name of the form package:id/date_rv; if date_rv and times_rv
    // are both missing, only date_rv is named because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
