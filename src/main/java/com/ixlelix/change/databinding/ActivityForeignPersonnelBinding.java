/*
 * Wraps the inflated activity_foreign_personnel layout in an object whose public final fields
 * point at its fifteen named child views, so callers reach them without repeated lookups. Both
 * inflate overloads end in bind, which looks up every child by id in a fixed order. It builds the
 * instance only when all of them are present; otherwise it throws, naming the first absent id.
 * getRoot returns the top ConstraintLayout, the view a caller places on screen.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.ClearEditText;
import com.ixlelix.change.ui.common.RoundImageView;
import com.ixlelix.change.ui.common.StatusView;

public final class ActivityForeignPersonnelBinding implements ViewBinding {
  /**
   * The top view of the layout, kept private and exposed only through getRoot; bind casts to
   * ConstraintLayout, so the layout's root element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView birthEt;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final ClearEditText codeEt;

  @NonNull
  public final TextView editBtn;

  @NonNull
  public final RoundImageView faceImg;

  @NonNull
  public final ImageView idTitleBack;

  @NonNull
  public final TextView idTitleTv;

  @NonNull
  public final ClearEditText nameEt;

  @NonNull
  public final RoundImageView passportImg;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView submitBtn2;

  @NonNull
  public final ClearEditText telephoneEt;

  @NonNull
  public final TextView tip;

  @NonNull
  public final RelativeLayout titleLayout;

  private ActivityForeignPersonnelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView birthEt, @NonNull LinearLayout btnLayout, @NonNull ClearEditText codeEt,
      @NonNull TextView editBtn, @NonNull RoundImageView faceImg, @NonNull ImageView idTitleBack,
      @NonNull TextView idTitleTv, @NonNull ClearEditText nameEt, @NonNull RoundImageView passportImg,
      @NonNull StatusView statusView, @NonNull TextView submitBtn, @NonNull TextView submitBtn2,
      @NonNull ClearEditText telephoneEt, @NonNull TextView tip, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.birthEt = birthEt;
    this.btnLayout = btnLayout;
    this.codeEt = codeEt;
    this.editBtn = editBtn;
    this.faceImg = faceImg;
    this.idTitleBack = idTitleBack;
    this.idTitleTv = idTitleTv;
    this.nameEt = nameEt;
    this.passportImg = passportImg;
    this.statusView = statusView;
    this.submitBtn = submitBtn;
    this.submitBtn2 = submitBtn2;
    this.telephoneEt = telephoneEt;
    this.tip = tip;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes are not turned into
   * LayoutParams.
   */
  @NonNull
  public static ActivityForeignPersonnelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForeignPersonnelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout root itself rather than
    // the parent. The parent is still used to build the root's LayoutParams, and the attaching is
    // left to the addView below.
    View root = inflater.inflate(R.layout.activity_foreign_personnel, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForeignPersonnelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block gives one failure exit: each null lookup breaks out to the code after the
    // block, with id still holding the id that was not found.
    missingId: {
      id = R.id.birth_et;
      // findChildViewById searches rootView's descendants, not rootView itself; null means no view
      // with this id exists under the root.
      TextView birthEt = ViewBindings.findChildViewById(rootView, id);
      if (birthEt == null) {
        break missingId;
      }

      id = R.id.btn_layout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.code_et;
      ClearEditText codeEt = ViewBindings.findChildViewById(rootView, id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.edit_btn;
      TextView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.face_img;
      RoundImageView faceImg = ViewBindings.findChildViewById(rootView, id);
      if (faceImg == null) {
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

      id = R.id.name_et;
      ClearEditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.passport_img;
      RoundImageView passportImg = ViewBindings.findChildViewById(rootView, id);
      if (passportImg == null) {
        break missingId;
      }

      id = R.id.status_view;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.submit_btn2;
      TextView submitBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn2 == null) {
        break missingId;
      }

      id = R.id.telephone_et;
      ClearEditText telephoneEt = ViewBindings.findChildViewById(rootView, id);
      if (telephoneEt == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new ActivityForeignPersonnelBinding((ConstraintLayout) rootView, birthEt, btnLayout,
          codeEt, editBtn, faceImg, idTitleBack, idTitleTv, nameEt, passportImg, statusView,
          submitBtn, submitBtn2, telephoneEt, tip, titleLayout);
    }
    // Example: if birth_et and btn_layout are found but code_et is not, id is R.id.code_et here.
    // getResourceName turns it into the package:id/code_et form used in the message, and the views
    // after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
