/*
 * Holds typed references to the views of the activity_invite layout, so callers read fields
 * instead of looking views up by id. Either inflate overload builds the view tree and hands its
 * root to bind. bind resolves fourteen child views in a fixed order and, only when every one is
 * present, creates an instance through the private constructor. The root must be a
 * ConstraintLayout. Every public field is final and non-null once an instance exists, so the
 * fields can be used without null checks for the binding's lifetime.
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

public final class ActivityInviteBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as the typed ConstraintLayout
   * rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final LinearLayout bottomTextLayout;

  @NonNull
  public final ImageView deng;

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

  /**
   * Typed as a TextView here, so the view with id search_layout in this layout must be a TextView;
   * any other class makes the assignment in bind fail with a ClassCastException.
   */
  @NonNull
  public final TextView searchLayout;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, which is what backs
   * the NonNull annotations on the fields.
   */
  private ActivityInviteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bottomText,
      @NonNull LinearLayout bottomTextLayout, @NonNull ImageView deng,
      @NonNull ImageView idTitleBack, @NonNull TextView idTitleTv, @NonNull ClearEditText inputEt,
      @NonNull RelativeLayout inputLayout, @NonNull TextView inviteBtn,
      @NonNull LinearLayout inviteBtnLayout, @NonNull RecyclerView rvResult,
      @NonNull TextView searchLayout, @NonNull StatusView statusView, @NonNull TextView subTitle,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.bottomText = bottomText;
    this.bottomTextLayout = bottomTextLayout;
    this.deng = deng;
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
   * Inflates with no parent and attaches nothing, so the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params for the
    // root and the inflater returns the inflated root rather than the parent; attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Lookups run in this alphabetical id order and id always holds the one being checked; if
      // both deng and input_et were missing, only deng would be reported, because the block is
      // left at the first null.
      id = R.id.bottom_text;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns the first match in child order if an id repeats.
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.bottom_text_layout;
      LinearLayout bottomTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextLayout == null) {
        break missingId;
      }

      id = R.id.deng;
      ImageView deng = ViewBindings.findChildViewById(rootView, id);
      if (deng == null) {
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

      id = R.id.input_et;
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

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here, after all lookups have succeeded.
      return new ActivityInviteBinding((ConstraintLayout) rootView, bottomText, bottomTextLayout,
          deng, idTitleBack, idTitleTv, inputEt, inputLayout, inviteBtn, inviteBtnLayout, rvResult,
          searchLayout, statusView, subTitle, titleLayout);
    }
    // Reached only through a break, so id is the first missing one; getResourceName turns it into
    // a name of the form package:id/entry, ending in id/bottom_text when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
