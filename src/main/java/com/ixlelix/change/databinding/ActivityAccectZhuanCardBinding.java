/*
 * Maps the views of the activity_accect_zhuan_card layout to typed fields. Both inflate methods
 * build the view tree and pass its root to bind, or a caller can pass an already inflated root to
 * bind directly. bind looks up all twenty-five child ids and builds an instance only when every
 * one is found. Every field is final and set once in the private constructor, so a binding always
 * refers to the tree it was created from.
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

public final class ActivityAccectZhuanCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout acceptStatusLayout;

  @NonNull
  public final ClearEditText addressEt;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final LinearLayout btnAccept;

  @NonNull
  public final ImageView btnAcceptIcon;

  @NonNull
  public final TextView btnAcceptText;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final LinearLayout btnReject;

  @NonNull
  public final ImageView btnRejectIcon;

  @NonNull
  public final TextView btnRejectText;

  @NonNull
  public final ClearEditText contactEt;

  @NonNull
  public final ClearEditText countryEt;

  @NonNull
  public final RelativeLayout detail1;

  @NonNull
  public final ClearEditText emailEt;

  @NonNull
  public final RoundImageView headIc;

  @NonNull
  public final ClearEditText idEt;

  @NonNull
  public final ImageView idTitleBack;

  @NonNull
  public final TextView idTitleTv;

  @NonNull
  public final ScrollView input1Layout;

  @NonNull
  public final ClearEditText mobileEt;

  @NonNull
  public final ClearEditText nameEt;

  @NonNull
  public final TextView sex;

  @NonNull
  public final TextView signBtn;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ClearEditText workEt;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument. Its parameter order must match the argument order in bind's return statement. Many
   * parameters share a type, such as the eight ClearEditText fields, so a swap would still compile
   * but would wire the wrong view.
   */
  private ActivityAccectZhuanCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout acceptStatusLayout, @NonNull ClearEditText addressEt,
      @NonNull TextView birthday, @NonNull LinearLayout btnAccept, @NonNull ImageView btnAcceptIcon,
      @NonNull TextView btnAcceptText, @NonNull LinearLayout btnLayout,
      @NonNull LinearLayout btnReject, @NonNull ImageView btnRejectIcon,
      @NonNull TextView btnRejectText, @NonNull ClearEditText contactEt,
      @NonNull ClearEditText countryEt, @NonNull RelativeLayout detail1,
      @NonNull ClearEditText emailEt, @NonNull RoundImageView headIc, @NonNull ClearEditText idEt,
      @NonNull ImageView idTitleBack, @NonNull TextView idTitleTv, @NonNull ScrollView input1Layout,
      @NonNull ClearEditText mobileEt, @NonNull ClearEditText nameEt, @NonNull TextView sex,
      @NonNull TextView signBtn, @NonNull RelativeLayout titleLayout,
      @NonNull ClearEditText workEt) {
    this.rootView = rootView;
    this.acceptStatusLayout = acceptStatusLayout;
    this.addressEt = addressEt;
    this.birthday = birthday;
    this.btnAccept = btnAccept;
    this.btnAcceptIcon = btnAcceptIcon;
    this.btnAcceptText = btnAcceptText;
    this.btnLayout = btnLayout;
    this.btnReject = btnReject;
    this.btnRejectIcon = btnRejectIcon;
    this.btnRejectText = btnRejectText;
    this.contactEt = contactEt;
    this.countryEt = countryEt;
    this.detail1 = detail1;
    this.emailEt = emailEt;
    this.headIc = headIc;
    this.idEt = idEt;
    this.idTitleBack = idTitleBack;
    this.idTitleTv = idTitleTv;
    this.input1Layout = input1Layout;
    this.mobileEt = mobileEt;
    this.nameEt = nameEt;
    this.sex = sex;
    this.signBtn = signBtn;
    this.titleLayout = titleLayout;
    this.workEt = workEt;
  }

  /**
   * This returns the same root instance that was passed to bind, not a new lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccectZhuanCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccectZhuanCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. With true, inflate would return the parent
    // instead of the new root, and bind would search and cast the wrong view. The parent is used
    // only to build layout params here.
    View root = inflater.inflate(R.layout.activity_accect_zhuan_card, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind checks the expected ids in a fixed order and returns a binding only if each is found
   * under rootView. Otherwise it throws, naming the first missing id, so a returned binding never
   * holds a null field.
   */
  @NonNull
  public static ActivityAccectZhuanCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // This labeled block is the single failure exit. Any failed lookup breaks out to the error
    // path below, and success returns from inside, so the code after the block runs only on
    // failure.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed. For example, if birthday is absent, id equals R.id.birthday and the later lookups
      // never run.
      id = R.id.accept_status_layout;
      LinearLayout acceptStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (acceptStatusLayout == null) {
        // Breaking here means no later view is searched, so a binding is built from all
        // twenty-five views or not at all.
        break missingId;
      }

      id = R.id.address_et;
      ClearEditText addressEt = ViewBindings.findChildViewById(rootView, id);
      if (addressEt == null) {
        break missingId;
      }

      id = R.id.birthday;
      TextView birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.btn_accept;
      LinearLayout btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_accept_icon;
      ImageView btnAcceptIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptIcon == null) {
        break missingId;
      }

      id = R.id.btn_accept_text;
      TextView btnAcceptText = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptText == null) {
        break missingId;
      }

      id = R.id.btn_layout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      LinearLayout btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.btn_reject_icon;
      ImageView btnRejectIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnRejectIcon == null) {
        break missingId;
      }

      id = R.id.btn_reject_text;
      TextView btnRejectText = ViewBindings.findChildViewById(rootView, id);
      if (btnRejectText == null) {
        break missingId;
      }

      id = R.id.contact_et;
      ClearEditText contactEt = ViewBindings.findChildViewById(rootView, id);
      if (contactEt == null) {
        break missingId;
      }

      id = R.id.country_et;
      ClearEditText countryEt = ViewBindings.findChildViewById(rootView, id);
      if (countryEt == null) {
        break missingId;
      }

      id = R.id.detail1;
      RelativeLayout detail1 = ViewBindings.findChildViewById(rootView, id);
      if (detail1 == null) {
        break missingId;
      }

      id = R.id.email_et;
      ClearEditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.head_ic;
      RoundImageView headIc = ViewBindings.findChildViewById(rootView, id);
      if (headIc == null) {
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

      id = R.id.sex;
      TextView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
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

      id = R.id.work_et;
      // This is the last required lookup; reaching the return below means each of the preceding
      // twenty-four searches also found a view.
      ClearEditText workEt = ViewBindings.findChildViewById(rootView, id);
      if (workEt == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // even when every child id is present.
      return new ActivityAccectZhuanCardBinding((ConstraintLayout) rootView, acceptStatusLayout,
          addressEt, birthday, btnAccept, btnAcceptIcon, btnAcceptText, btnLayout, btnReject,
          btnRejectIcon, btnRejectText, contactEt, countryEt, detail1, emailEt, headIc, idEt,
          idTitleBack, idTitleTv, input1Layout, mobileEt, nameEt, sex, signBtn, titleLayout,
          workEt);
    }
    // getResourceName yields the package:type/name form, so a missing work_et is reported as
    // com.ixlelix.change:id/work_et.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout edit that drops or renames any of these ids fails here, when bind runs, with the
    // resource name in the message, instead of leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
