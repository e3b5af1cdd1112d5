/*
 * Binds the member sign layout, whose root is a ConstraintLayout, to 40 typed view references so
 * callers can reach each child without their own lookups. Callers obtain an instance through
 * inflate, which builds the view tree and hands it to bind, or through bind directly on a tree
 * that is already inflated. bind resolves every id in a fixed order and builds the object only if
 * all of them resolve; otherwise it throws a NullPointerException naming the first missing id. The
 * instance only holds references, so it shares the views' lifetime with whoever keeps the root.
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

/**
 * Immutable holder: every field is final and set once in the private constructor, and bind only
 * reaches that constructor after all 40 lookups have returned non-null views.
 */
public final class ActivityUserMemberSignBinding implements ViewBinding {
  /**
   * Kept private with the ConstraintLayout type so getRoot can return it without a cast; bind
   * casts the incoming View to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ClearEditText fields (address, contact, country, email, id, mobile, name, work) are each
   * looked up by their own id in bind, so renaming an id in the layout means changing the matching
   * lookup here.
   */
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

  /**
   * The declared type matters: findChildViewById returns whatever view carries the id, and
   * assigning it to an MWebView local throws ClassCastException if the layout puts another type
   * there.
   */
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

  /**
   * Declared as plain View, so bind accepts any view type at this id; only its presence is
   * checked.
   */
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

  /**
   * A nested ConstraintLayout that is separate from the root; both are ConstraintLayout, but this
   * one is found by id while the root is the view passed to bind.
   */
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

  private ActivityUserMemberSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText addressEt, @NonNull TextView birthday,
      @NonNull LinearLayout btnLayout, @NonNull LinearLayout btnLayout22,
      @NonNull ClearEditText contactEt, @NonNull ClearEditText countryEt,
      @NonNull RelativeLayout detail1, @NonNull FrameLayout detail2,
      @NonNull RelativeLayout detail3, @NonNull ClearEditText emailEt,
      @NonNull ProgressBar h5Progress, @NonNull MWebView h5Webview,
      @NonNull RoundImageView headIc, @NonNull ClearEditText idEt, @NonNull ImageView idTitleBack,
      @NonNull TextView idTitleTv, @NonNull ScrollView input1Layout, @NonNull View line1,
      @NonNull View line2, @NonNull ClearEditText mobileEt, @NonNull ClearEditText nameEt,
      @NonNull FrameLayout progress1, @NonNull FrameLayout progress2,
      @NonNull FrameLayout progress3, @NonNull ConstraintLayout progressLayout,
      @NonNull FrameLayout progressRoot1, @NonNull FrameLayout progressRoot2,
      @NonNull FrameLayout progressRoot3, @NonNull TextView progressTv1,
      @NonNull TextView progressTv2, @NonNull TextView progressTv3, @NonNull TextView pv1,
      @NonNull TextView pv2, @NonNull TextView pv3, @NonNull TextView sex,
      @NonNull TextView signBtn, @NonNull TextView signBtn22, @NonNull StatusView statusView,
      @NonNull RelativeLayout titleLayout, @NonNull ClearEditText workEt) {
    // Plain assignments with no checks; the null checks have already happened in bind before this
    // constructor runs.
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
   * Returns the same root View that was passed to bind, narrowed to ConstraintLayout, which is
   * what an activity usually hands to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; without a parent the inflater has no
   * parent to build layout params from, so the root's own layout attributes are not turned into
   * params.
   */
  @NonNull
  public static ActivityUserMemberSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because that branch
   * calls parent.addView directly.
   */
  @NonNull
  public static ActivityUserMemberSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when the caller asked to attach: with true, inflate
    // returns the parent rather than the new root, and bind would then search from the wrong view.
    // The parent is still passed so the root gets layout params generated from it.
    View root = inflater.inflate(R.layout.activity_user_member_sign, parent, false);
    if (attachToParent) {
      // Attaches the inflated root by hand, after it already carries the parent-derived layout
      // params from the inflate call above.
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing id throws only once the root is already in the
    // parent.
    return bind(root);
  }

  /**
   * Fails fast: returns a fully populated binding or throws; it never returns a partially filled
   * one. rootView must be a ConstraintLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityUserMemberSignBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the block and is reported.
    int id;
    // Labeled block used as a forward jump: each failed lookup breaks out, skipping the return,
    // and control falls to the throw below with id still holding the id that failed.
    missingId: {
      // id is overwritten before each lookup, so after a break it names exactly the view that was
      // not found. Lookups follow the order of the id names, and only the first missing one is
      // reported; if both sex and work_et were absent, the message names sex.
      id = R.id.address_et;
      // findChildViewById searches the children of rootView and their subtrees, so the root itself
      // is never matched by these ids.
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
      // Each lookup walks the view tree separately, so bind costs 40 tree searches; it is meant to
      // be called once per inflated tree, with the result kept.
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

      // Last of the 40 lookups; reaching the return below means every id resolved.
      id = R.id.work_et;
      ClearEditText workEt = ViewBindings.findChildViewById(rootView, id);
      if (workEt == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly; since many share a type,
      // such as TextView or FrameLayout, a swapped pair would still compile and silently bind the
      // wrong view.
      return new ActivityUserMemberSignBinding((ConstraintLayout) rootView, addressEt, birthday,
          btnLayout, btnLayout22, contactEt, countryEt, detail1, detail2, detail3, emailEt,
          h5Progress, h5Webview, headIc, idEt, idTitleBack, idTitleTv, input1Layout, line1, line2,
          mobileEt, nameEt, progress1, progress2, progress3, progressLayout, progressRoot1,
          progressRoot2, progressRoot3, progressTv1, progressTv2, progressTv3, pv1, pv2, pv3, sex,
          signBtn, signBtn22, statusView, titleLayout, workEt);
    }
    // Reached only through a break. getResourceName turns the numeric id into the
    // package:type/name form, for example "com.ixlelix.change:id/work_et" when the last lookup
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name, so a layout that lacks a required view
    // fails at bind time rather than later at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
