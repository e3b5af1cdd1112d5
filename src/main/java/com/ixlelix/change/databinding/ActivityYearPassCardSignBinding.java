/*
 * Holds typed references to the forty child views of the activity_year_pass_card_sign layout and
 * to its ConstraintLayout root, so callers use fields instead of repeated id lookups. An instance
 * comes either from inflate, which builds the layout, optionally adds it to a parent, and then
 * hands the new root to bind, or from calling bind directly on a root the caller already has. bind
 * resolves every id beneath that root. If all forty are found they go to the private constructor;
 * otherwise no instance is made and a NullPointerException names the first id that was absent. All
 * fields are final and set once, so a binding always refers to the same views.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.ixlelix.change.ui.common.StatusView;
import com.ixlelix.change.web.MWebView;

public final class ActivityYearPassCardSignBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. Its ConstraintLayout type is fixed by the cast
   * in bind, so a layout whose top element is some other class fails there with ClassCastException
   * instead of later.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText addressEt;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final LinearLayout btnLayout22;

  @NonNull
  public final ClearEditText contactEt;

  @NonNull
  public final ClearEditText countryEt;

  @NonNull
  public final RelativeLayout detail1;

  @NonNull
  public final FrameLayout detail2;

  @NonNull
  public final RelativeLayout detail3;

  @NonNull
  public final ClearEditText emailEt;

  @NonNull
  public final ProgressBar h5Progress;

  @NonNull
  public final MWebView h5Webview;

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
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ClearEditText mobileEt;

  @NonNull
  public final ClearEditText nameEt;

  @NonNull
  public final FrameLayout progress1;

  @NonNull
  public final FrameLayout progress2;

  @NonNull
  public final FrameLayout progress3;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final FrameLayout progressRoot1;

  @NonNull
  public final FrameLayout progressRoot2;

  @NonNull
  public final FrameLayout progressRoot3;

  @NonNull
  public final TextView progressTv1;

  @NonNull
  public final TextView progressTv2;

  @NonNull
  public final TextView progressTv3;

  @NonNull
  public final TextView pv1;

  @NonNull
  public final TextView pv2;

  @NonNull
  public final TextView pv3;

  @NonNull
  public final TextView sex;

  @NonNull
  public final TextView signBtn;

  @NonNull
  public final TextView signBtn22;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ClearEditText workEt;

  /**
   * Private and called only from bind, with the views passed in the same order as the fields are
   * declared. Many parameters share a type, such as the ClearEditText fields or the three
   * FrameLayouts progress1 to progress3 side by side, so swapping two arguments would still
   * compile and silently bind the wrong views; positions here must stay aligned with the call in
   * bind.
   */
  private ActivityYearPassCardSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText addressEt, @NonNull TextView birthday,
      @NonNull LinearLayout btnLayout, @NonNull LinearLayout btnLayout22,
      @NonNull ClearEditText contactEt, @NonNull ClearEditText countryEt,
      @NonNull RelativeLayout detail1, @NonNull FrameLayout detail2,
      @NonNull RelativeLayout detail3, @NonNull ClearEditText emailEt,
      @NonNull ProgressBar h5Progress, @NonNull MWebView h5Webview,
      @NonNull RoundImageView headIc, @NonNull ClearEditText idEt, @NonNull ImageView idTitleBack,
      @NonNull TextView idTitleTv, @NonNull ScrollView input1Layout, @NonNull View line1,
      @NonNull View line2, @NonNull ClearEditText mobileEt, @NonNull ClearEditText nameEt,
      @NonNull FrameLayout progress1, @NonNull FrameLayout progress2, @NonNull FrameLayout progress3,
      @NonNull ConstraintLayout progressLayout, @NonNull FrameLayout progressRoot1,
      @NonNull FrameLayout progressRoot2, @NonNull FrameLayout progressRoot3,
      @NonNull TextView progressTv1, @NonNull TextView progressTv2, @NonNull TextView progressTv3,
      @NonNull TextView pv1, @NonNull TextView pv2, @NonNull TextView pv3, @NonNull TextView sex,
      @NonNull TextView signBtn, @NonNull TextView signBtn22, @NonNull StatusView statusView,
      @NonNull RelativeLayout titleLayout, @NonNull ClearEditText workEt) {
    this.rootView = rootView;
    this.addressEt = addressEt;
    this.birthday = birthday;
    this.btnLayout = btnLayout;
    this.btnLayout22 = btnLayout22;
    this.contactEt = contactEt;
    this.countryEt = countryEt;
    this.detail1 = detail1;
    this.detail2 = detail2;
    this.detail3 = detail3;
    this.emailEt = emailEt;
    this.h5Progress = h5Progress;
    this.h5Webview = h5Webview;
    this.headIc = headIc;
    this.idEt = idEt;
    this.idTitleBack = idTitleBack;
    this.idTitleTv = idTitleTv;
    this.input1Layout = input1Layout;
    this.line1 = line1;
    this.line2 = line2;
    this.mobileEt = mobileEt;
    this.nameEt = nameEt;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.progress3 = progress3;
    this.progressLayout = progressLayout;
    this.progressRoot1 = progressRoot1;
    this.progressRoot2 = progressRoot2;
    this.progressRoot3 = progressRoot3;
    this.progressTv1 = progressTv1;
    this.progressTv2 = progressTv2;
    this.progressTv3 = progressTv3;
    this.pv1 = pv1;
    this.pv2 = pv2;
    this.pv3 = pv3;
    this.sex = sex;
    this.signBtn = signBtn;
    this.signBtn22 = signBtn22;
    this.statusView = statusView;
    this.titleLayout = titleLayout;
    this.workEt = workEt;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, narrowed from the View type of the
   * ViewBinding interface so callers can use ConstraintLayout methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached instance: with no parent, the inflater creates no layout params for the root
   * and nothing adds it anywhere, so the caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityYearPassCardSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToParent false, and the view is added by hand
   * afterwards. That way the returned view is the layout's own root rather than the parent, which
   * is what bind needs, while passing parent still lets the inflater build matching layout params.
   * When attachToParent is true, parent must be non-null because addView is then called on it.
   */
  @NonNull
  public static ActivityYearPassCardSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_year_pass_card_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup runs after any addView, so if an id is missing the exception is thrown with the
    // inflated view already added to parent.
    return bind(root);
  }

  /**
   * Works on any existing root, not only one made by inflate. The lookups run in alphabetical
   * order of id name, so on failure the reported id is the first missing one in that order, not in
   * layout order. For example, if address_et through name_et are present but progress_1 is absent,
   * the ids after it are never searched.
   */
  @NonNull
  public static ActivityYearPassCardSignBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call with a single break,
    // landing at the code that turns id into a message; the block otherwise ends only through its
    // return.
    missingId: {
      id = R.id.address_et;
      // findChildViewById searches the views beneath rootView for the id and returns null when it
      // is absent. The result is assigned to the declared type, so a view found under this id but
      // of another class throws ClassCastException here instead of taking the break.
      ClearEditText addressEt = ViewBindings.findChildViewById(rootView, id);
      if (addressEt == null) {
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

      id = R.id.btn_layout22;
      LinearLayout btnLayout22 = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout22 == null) {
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

      id = R.id.detail2;
      FrameLayout detail2 = ViewBindings.findChildViewById(rootView, id);
      if (detail2 == null) {
        break missingId;
      }

      id = R.id.detail3;
      RelativeLayout detail3 = ViewBindings.findChildViewById(rootView, id);
      if (detail3 == null) {
        break missingId;
      }

      id = R.id.email_et;
      ClearEditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.h5_progress;
      ProgressBar h5Progress = ViewBindings.findChildViewById(rootView, id);
      if (h5Progress == null) {
        break missingId;
      }

      id = R.id.h5_webview;
      MWebView h5Webview = ViewBindings.findChildViewById(rootView, id);
      if (h5Webview == null) {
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

      id = R.id.line1;
      // Typed as plain View, like line2, so this lookup and the next can fail only on absence,
      // never on the view's class.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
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

      id = R.id.progress_1;
      FrameLayout progress1 = ViewBindings.findChildViewById(rootView, id);
      if (progress1 == null) {
        break missingId;
      }

      id = R.id.progress_2;
      FrameLayout progress2 = ViewBindings.findChildViewById(rootView, id);
      if (progress2 == null) {
        break missingId;
      }

      id = R.id.progress_3;
      FrameLayout progress3 = ViewBindings.findChildViewById(rootView, id);
      if (progress3 == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      ConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progress_root1;
      FrameLayout progressRoot1 = ViewBindings.findChildViewById(rootView, id);
      if (progressRoot1 == null) {
        break missingId;
      }

      id = R.id.progress_root2;
      FrameLayout progressRoot2 = ViewBindings.findChildViewById(rootView, id);
      if (progressRoot2 == null) {
        break missingId;
      }

      id = R.id.progress_root3;
      FrameLayout progressRoot3 = ViewBindings.findChildViewById(rootView, id);
      if (progressRoot3 == null) {
        break missingId;
      }

      id = R.id.progress_tv1;
      TextView progressTv1 = ViewBindings.findChildViewById(rootView, id);
      if (progressTv1 == null) {
        break missingId;
      }

      id = R.id.progress_tv2;
      TextView progressTv2 = ViewBindings.findChildViewById(rootView, id);
      if (progressTv2 == null) {
        break missingId;
      }

      id = R.id.progress_tv3;
      TextView progressTv3 = ViewBindings.findChildViewById(rootView, id);
      if (progressTv3 == null) {
        break missingId;
      }

      id = R.id.pv1;
      TextView pv1 = ViewBindings.findChildViewById(rootView, id);
      if (pv1 == null) {
        break missingId;
      }

      id = R.id.pv2;
      TextView pv2 = ViewBindings.findChildViewById(rootView, id);
      if (pv2 == null) {
        break missingId;
      }

      id = R.id.pv3;
      TextView pv3 = ViewBindings.findChildViewById(rootView, id);
      if (pv3 == null) {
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

      id = R.id.sign_btn22;
      TextView signBtn22 = ViewBindings.findChildViewById(rootView, id);
      if (signBtn22 == null) {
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

      id = R.id.work_et;
      // This is the last lookup. Getting past it means all forty ids resolved, and only then is an
      // instance created, so a partly bound object never exists.
      ClearEditText workEt = ViewBindings.findChildViewById(rootView, id);
      if (workEt == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a layout that has all the ids but a
      // non-ConstraintLayout top element fails with ClassCastException rather than the missing-id
      // exception.
      return new ActivityYearPassCardSignBinding((ConstraintLayout) rootView, addressEt, birthday,
          btnLayout, btnLayout22, contactEt, countryEt, detail1, detail2, detail3, emailEt,
          h5Progress, h5Webview, headIc, idEt, idTitleBack, idTitleTv, input1Layout, line1, line2,
          mobileEt, nameEt, progress1, progress2, progress3, progressLayout, progressRoot1,
          progressRoot2, progressRoot3, progressTv1, progressTv2, progressTv3, pv1, pv2, pv3, sex,
          signBtn, signBtn22, statusView, titleLayout, workEt);
    }
    // Reached only through a break, with id still holding the value set just before the failed
    // lookup. getResourceName expands it to the package:id/name form. For example, with address_et
    // present and birthday missing, id is R.id.birthday and the message ends in id/birthday.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and of both inflate methods get
    // either a complete binding or an exception, never null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
