/*
 * Binds eight child views of the activity_join_venue layout to final typed fields: two
 * RelativeLayouts, an ImageView, a TextView, a ClearEditText, a RecyclerView, a LinearLayout and a
 * StatusView. Both inflate overloads end in bind, which looks up each id beneath the root in a
 * fixed order. It constructs the binding only if every lookup succeeds, so callers never see a
 * partly filled instance. A missing view aborts binding with a NullPointerException that names it,
 * and a root that is not a ConstraintLayout aborts it with a ClassCastException.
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
import com.ixlelix.change.ui.common.ClearEditText;
import com.ixlelix.change.ui.common.StatusView;

public final class ActivityJoinVenueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView idTitleBack;

  @NonNull
  public final TextView idTitleTv;

  @NonNull
  public final ClearEditText inputEt;

  @NonNull
  public final RelativeLayout inputLayout;

  @NonNull
  public final RecyclerView rvResult;

  /**
   * Declared as a LinearLayout here, so the view with id search_layout in this layout must be one;
   * any other class fails at the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final RelativeLayout titleLayout;

  private ActivityJoinVenueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView idTitleBack, @NonNull TextView idTitleTv, @NonNull ClearEditText inputEt,
      @NonNull RelativeLayout inputLayout, @NonNull RecyclerView rvResult,
      @NonNull LinearLayout searchLayout, @NonNull StatusView statusView,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.idTitleBack = idTitleBack;
    this.idTitleTv = idTitleTv;
    this.inputEt = inputEt;
    this.inputLayout = inputLayout;
    this.rvResult = rvResult;
    this.searchLayout = searchLayout;
    this.statusView = statusView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was inflated or passed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityJoinVenueBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater generates no layout params for the root, so its layout_
    // attributes take no effect until the view is given params elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinVenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done separately below, so bind receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_join_venue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinVenueBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // id is set before each lookup so that, when the block is left early, it still names the
      // view that was not found; if input_et is absent, the two title views are found first and
      // the message names input_et.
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

      id = R.id.input_et;
      // The declared type of each local decides the cast of the lookup result, so a view with this
      // id but a different class fails here rather than being reported as missing.
      ClearEditText inputEt = ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.input_layout;
      RelativeLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.rv_result;
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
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

      return new ActivityJoinVenueBinding((ConstraintLayout) rootView, idTitleBack, idTitleTv,
          inputEt, inputLayout, rvResult, searchLayout, statusView, titleLayout);
    }
    // Only reached through a break, because the successful path returns inside the block, so id
    // here always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
