/*
 * Wraps the views of the activity_vip_transfer layout in typed final fields, among them a
 * ClearEditText and a StatusView from this app's ui.common package and a RecyclerView. Either
 * inflate overload builds the tree and passes it to bind. bind checks eleven child IDs in a fixed
 * order and calls the private constructor only when all are found. A constructed binding never has
 * a null field, and the first missing ID ends binding with a NullPointerException naming it.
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

public final class ActivityVipTransferBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the view bind received, cast to ConstraintLayout.
   */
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
  public final TextView inviteBtn;

  @NonNull
  public final LinearLayout inviteBtnLayout;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final TextView searchLayout;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Private, so bind is the only way to build an instance, and it passes in only references
   * already checked for null.
   */
  private ActivityVipTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView idTitleBack, @NonNull TextView idTitleTv,
      @NonNull ClearEditText inputEt, @NonNull RelativeLayout inputLayout,
      @NonNull TextView inviteBtn, @NonNull LinearLayout inviteBtnLayout,
      @NonNull RecyclerView rvResult, @NonNull TextView searchLayout,
      @NonNull StatusView statusView, @NonNull TextView subTitle,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.idTitleBack = idTitleBack;
    this.idTitleTv = idTitleTv;
    this.inputEt = inputEt;
    this.inputLayout = inputLayout;
    this.inviteBtn = inviteBtn;
    this.inviteBtnLayout = inviteBtnLayout;
    this.rvResult = rvResult;
    this.searchLayout = searchLayout;
    this.statusView = statusView;
    this.subTitle = subTitle;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attaching.
   */
  @NonNull
  public static ActivityVipTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here, because attachToRoot is false;
    // adding the view is decided by the flag below.
    View root = inflater.inflate(R.layout.activity_vip_transfer, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated tree whose root is a ConstraintLayout and whose descendants carry all
   * eleven IDs. findChildViewById searches below the root, so the root's own ID is not matched.
   */
  @NonNull
  public static ActivityVipTransferBinding bind(@NonNull View rootView) {
    // Each ID is stored before its lookup so a missing view can be named in the exception.
    int id;
    // A break out of this block skips the return and reaches the exception below, so the return
    // runs only when every lookup succeeded.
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

      id = R.id.input_et;
      // The result is cast to ClearEditText through the variable's type, so a view with this ID
      // but of another class throws ClassCastException rather than the missing-view exception.
      ClearEditText inputEt = ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.input_layout;
      RelativeLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.invite_btn;
      TextView inviteBtn = ViewBindings.findChildViewById(rootView, id);
      if (inviteBtn == null) {
        break missingId;
      }

      id = R.id.invite_btn_layout;
      LinearLayout inviteBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteBtnLayout == null) {
        break missingId;
      }

      id = R.id.rv_result;
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.search_layout;
      TextView searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.status_view;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root cast runs only after all eleven lookups pass, and throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityVipTransferBinding((ConstraintLayout) rootView, idTitleBack, idTitleTv,
          inputEt, inputLayout, inviteBtn, inviteBtnLayout, rvResult, searchLayout, statusView,
          subTitle, titleLayout);
    }
    // id still holds the failed ID. For example, if id_title_back and id_title_tv exist but
    // input_et does not, id is R.id.input_et and its package:type/entry name ends in id/input_et.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; IDs later in the order are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
