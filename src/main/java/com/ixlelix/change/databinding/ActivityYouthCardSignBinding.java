/*
 * Binds the views of the youth card sign layout, R.layout.activity_youth_card_sign, to final
 * fields so callers can use them directly. inflate builds the tree and passes its root to bind.
 * bind looks up each required child by id and calls the private constructor only when all of them
 * are found; otherwise it throws a NullPointerException naming the first missing id. The text
 * inputs use the app's ClearEditText and the face image uses its RoundImageView, so those ids must
 * carry those classes in the layout.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.ClearEditText;
import com.ixlelix.change.ui.common.RoundImageView;

public final class ActivityYouthCardSignBinding implements ViewBinding {
  /**
   * Private; reached through getRoot, which returns the root after bind cast it to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView agreeChoice;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final ClearEditText changeEt;

  @NonNull
  public final RelativeLayout detail1;

  @NonNull
  public final RoundImageView faceIv;

  @NonNull
  public final ClearEditText idEt;

  @NonNull
  public final ImageView idTitleBack;

  @NonNull
  public final TextView idTitleTv;

  @NonNull
  public final TextView idUserAgreement;

  @NonNull
  public final ScrollView input1Layout;

  @NonNull
  public final ClearEditText mobileEt;

  @NonNull
  public final ClearEditText nameEt;

  @NonNull
  public final ClearEditText parentIdEt;

  @NonNull
  public final ClearEditText parentNameEt;

  @NonNull
  public final RelativeLayout protocelView;

  @NonNull
  public final TextView signBtn;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ClearEditText urgentLinkerEt;

  /**
   * Called only from bind after every argument has been checked for null, so no field of a
   * constructed instance is null.
   */
  private ActivityYouthCardSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView agreeChoice, @NonNull TextView birthday, @NonNull LinearLayout btnLayout,
      @NonNull ClearEditText changeEt, @NonNull RelativeLayout detail1,
      @NonNull RoundImageView faceIv, @NonNull ClearEditText idEt, @NonNull ImageView idTitleBack,
      @NonNull TextView idTitleTv, @NonNull TextView idUserAgreement,
      @NonNull ScrollView input1Layout, @NonNull ClearEditText mobileEt,
      @NonNull ClearEditText nameEt, @NonNull ClearEditText parentIdEt,
      @NonNull ClearEditText parentNameEt, @NonNull RelativeLayout protocelView,
      @NonNull TextView signBtn, @NonNull RelativeLayout titleLayout,
      @NonNull ClearEditText urgentLinkerEt) {
    this.rootView = rootView;
    this.agreeChoice = agreeChoice;
    this.birthday = birthday;
    this.btnLayout = btnLayout;
    this.changeEt = changeEt;
    this.detail1 = detail1;
    this.faceIv = faceIv;
    this.idEt = idEt;
    this.idTitleBack = idTitleBack;
    this.idTitleTv = idTitleTv;
    this.idUserAgreement = idUserAgreement;
    this.input1Layout = input1Layout;
    this.mobileEt = mobileEt;
    this.nameEt = nameEt;
    this.parentIdEt = parentIdEt;
    this.parentNameEt = parentNameEt;
    this.protocelView = protocelView;
    this.signBtn = signBtn;
    this.titleLayout = titleLayout;
    this.urgentLinkerEt = urgentLinkerEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout root, the same object on each call.
    return rootView;
  }

  @NonNull
  public static ActivityYouthCardSignBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root is built without container layout
    // params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYouthCardSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root that bind expects;
    // any attaching is done separately below, and the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_youth_card_sign, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYouthCardSignBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Every break leaves the block with id set to the failed lookup and jumps to the throw after
    // it. For example, if only urgent_linker_et is absent, the eighteen earlier lookups all
    // succeed and the message names urgent_linker_et.
    missingId: {
      id = R.id.agree_choice;
      ImageView agreeChoice = ViewBindings.findChildViewById(rootView, id);
      if (agreeChoice == null) {
        break missingId;
      }

      id = R.id.birthday;
      TextView birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.btn_layout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.change_et;
      ClearEditText changeEt = ViewBindings.findChildViewById(rootView, id);
      if (changeEt == null) {
        break missingId;
      }

      id = R.id.detail1;
      RelativeLayout detail1 = ViewBindings.findChildViewById(rootView, id);
      if (detail1 == null) {
        break missingId;
      }

      id = R.id.face_iv;
      // faceIv is the only RoundImageView; assigning the result casts the found view to that
      // class, so a plain ImageView at face_iv fails with ClassCastException instead of the
      // missing-view message.
      RoundImageView faceIv = ViewBindings.findChildViewById(rootView, id);
      if (faceIv == null) {
        break missingId;
      }

      id = R.id.id_et;
      ClearEditText idEt = ViewBindings.findChildViewById(rootView, id);
      if (idEt == null) {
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

      id = R.id.id_user_agreement;
      TextView idUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (idUserAgreement == null) {
        break missingId;
      }

      id = R.id.input1_layout;
      ScrollView input1Layout = ViewBindings.findChildViewById(rootView, id);
      if (input1Layout == null) {
        break missingId;
      }

      id = R.id.mobile_et;
      ClearEditText mobileEt = ViewBindings.findChildViewById(rootView, id);
      if (mobileEt == null) {
        break missingId;
      }

      id = R.id.name_et;
      ClearEditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.parent_id_et;
      ClearEditText parentIdEt = ViewBindings.findChildViewById(rootView, id);
      if (parentIdEt == null) {
        break missingId;
      }

      id = R.id.parent_name_et;
      ClearEditText parentNameEt = ViewBindings.findChildViewById(rootView, id);
      if (parentNameEt == null) {
        break missingId;
      }

      id = R.id.protocel_view;
      RelativeLayout protocelView = ViewBindings.findChildViewById(rootView, id);
      if (protocelView == null) {
        break missingId;
      }

      id = R.id.sign_btn;
      TextView signBtn = ViewBindings.findChildViewById(rootView, id);
      if (signBtn == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.urgent_linker_et;
      ClearEditText urgentLinkerEt = ViewBindings.findChildViewById(rootView, id);
      if (urgentLinkerEt == null) {
        break missingId;
      }

      // rootView is cast only here, after all nineteen lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than reporting a missing view.
      return new ActivityYouthCardSignBinding((ConstraintLayout) rootView, agreeChoice, birthday,
          btnLayout, changeEt, detail1, faceIv, idEt, idTitleBack, idTitleTv, idUserAgreement,
          input1Layout, mobileEt, nameEt, parentIdEt, parentNameEt, protocelView, signBtn,
          titleLayout, urgentLinkerEt);
    }
    // The resource name is fetched only on this failure path; id still holds the value from the
    // lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind and both inflate overloads either return a fully populated binding
    // or fail, never return null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
