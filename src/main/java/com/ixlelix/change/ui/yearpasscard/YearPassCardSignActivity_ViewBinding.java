/*
 * Binds the view fields of YearPassCardSignActivity to views found by id under a root view. The
 * views include three numbered groups, each a frame with two text views, a set of ClearEditText
 * inputs, a round image, a web view with a progress bar, and a status view. Six views get
 * debounced click listeners that all call the activity's onClick(View), which has to branch on the
 * view id. Every lookup is required, so a missing id or the wrong view class makes the constructor
 * throw. unbind() may be called once, and it clears every bound field and listener.
 */
package com.ixlelix.change.ui.yearpasscard;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.ClearEditText;
import com.ixlelix.change.ui.common.RoundImageView;
import com.ixlelix.change.ui.common.StatusView;
import com.ixlelix.change.web.MWebView;

public class YearPassCardSignActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind(); a null value means the bindings were already
   * released.
   */
  private YearPassCardSignActivity target;

  /**
   * These six fields exist only so unbind() can detach the listeners; each listener holds the
   * final target activity.
   */
  private View signBtnView;

  private View sexView;

  private View birthdayView;

  private View headView;

  private View titleBackView;

  private View signBtn22View;

  @UiThread
  public YearPassCardSignActivity_ViewBinding(YearPassCardSignActivity target) {
    // Uses the decor view as the search root, so the activity's content must already be set;
    // otherwise the first required lookup throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YearPassCardSignActivity_ViewBinding(final YearPassCardSignActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'titleTv'", TextView.class);
    target.progressRoot1 = Utils.findRequiredViewAsType(source, R.id.progress_root1, "field 'progressRoot1'", FrameLayout.class);
    target.progressTv1 = Utils.findRequiredViewAsType(source, R.id.progress_tv1, "field 'progressTv1'", TextView.class);
    // The field and id names differ here (progressDescTv1 against pv1); only the R.id value drives
    // the lookup, while the quoted string appears only in the error message.
    target.progressDescTv1 = Utils.findRequiredViewAsType(source, R.id.pv1, "field 'progressDescTv1'", TextView.class);
    target.progressRoot2 = Utils.findRequiredViewAsType(source, R.id.progress_root2, "field 'progressRoot2'", FrameLayout.class);
    target.progressTv2 = Utils.findRequiredViewAsType(source, R.id.progress_tv2, "field 'progressTv2'", TextView.class);
    target.progressDescTv2 = Utils.findRequiredViewAsType(source, R.id.pv2, "field 'progressDescTv2'", TextView.class);
    target.progressRoot3 = Utils.findRequiredViewAsType(source, R.id.progress_root3, "field 'progressRoot3'", FrameLayout.class);
    target.progressTv3 = Utils.findRequiredViewAsType(source, R.id.progress_tv3, "field 'progressTv3'", TextView.class);
    target.progressDescTv3 = Utils.findRequiredViewAsType(source, R.id.pv3, "field 'progressDescTv3'", TextView.class);
    // mLine1 and mLine2 are taken as plain View with no class check, so any view type in the
    // layout satisfies them.
    target.mLine1 = Utils.findRequiredView(source, R.id.line1, "field 'mLine1'");
    target.mLine2 = Utils.findRequiredView(source, R.id.line2, "field 'mLine2'");
    target.detailLayout1 = Utils.findRequiredViewAsType(source, R.id.detail1, "field 'detailLayout1'", RelativeLayout.class);
    // sign_btn is both a stored field and a click source; castView throws if that layout element
    // is not a TextView.
    view = Utils.findRequiredView(source, R.id.sign_btn, "field 'signBtn' and method 'onClick'");
    target.signBtn = Utils.castView(view, R.id.sign_btn, "field 'signBtn'", TextView.class);
    signBtnView = view;
    // Debounced: a second click arriving before the main thread re-enables clicks is dropped, so a
    // fast double tap on the sign button calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", ClearEditText.class);
    target.mobileEt = Utils.findRequiredViewAsType(source, R.id.mobile_et, "field 'mobileEt'", ClearEditText.class);
    target.idEt = Utils.findRequiredViewAsType(source, R.id.id_et, "field 'idEt'", ClearEditText.class);
    // Like sign_btn, sex and birthday are readable text fields that also forward clicks to
    // onClick.
    view = Utils.findRequiredView(source, R.id.sex, "field 'sexTv' and method 'onClick'");
    target.sexTv = Utils.castView(view, R.id.sex, "field 'sexTv'", TextView.class);
    sexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.birthday, "field 'birthdayTv' and method 'onClick'");
    target.birthdayTv = Utils.castView(view, R.id.birthday, "field 'birthdayTv'", TextView.class);
    birthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.workEt = Utils.findRequiredViewAsType(source, R.id.work_et, "field 'workEt'", ClearEditText.class);
    target.countryEt = Utils.findRequiredViewAsType(source, R.id.country_et, "field 'countryEt'", ClearEditText.class);
    target.contactEt = Utils.findRequiredViewAsType(source, R.id.contact_et, "field 'contactEt'", ClearEditText.class);
    target.emailEt = Utils.findRequiredViewAsType(source, R.id.email_et, "field 'emailEt'", ClearEditText.class);
    target.addressEt = Utils.findRequiredViewAsType(source, R.id.address_et, "field 'addressEt'", ClearEditText.class);
    // The activity's headView and this binding's headView field hold the same view; the binding's
    // copy is used only to remove its listener in unbind().
    view = Utils.findRequiredView(source, R.id.head_ic, "field 'headView' and method 'onClick'");
    target.headView = Utils.castView(view, R.id.head_ic, "field 'headView'", RoundImageView.class);
    headView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.detailLayout2 = Utils.findRequiredViewAsType(source, R.id.detail2, "field 'detailLayout2'", FrameLayout.class);
    // The web view, progress bar and status view are only looked up; this class attaches no
    // listener to them.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.h5_webview, "field 'mWebView'", MWebView.class);
    target.mPbBar = Utils.findRequiredViewAsType(source, R.id.h5_progress, "field 'mPbBar'", ProgressBar.class);
    target.detailLayout3 = Utils.findRequiredViewAsType(source, R.id.detail3, "field 'detailLayout3'", RelativeLayout.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ConstraintLayout.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusView.class);
    // Back and sign_btn22 have no activity field, so onClick can identify them only through
    // v.getId().
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onClick'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_btn22, "method 'onClick'");
    signBtn22View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YearPassCardSignActivity target = this.target;
    // Reading and clearing target first means a second unbind() fails fast rather than re-clearing
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its view references after unbinding; any activity
    // code that reads them afterwards will see null.
    target.titleTv = null;
    target.progressRoot1 = null;
    target.progressTv1 = null;
    target.progressDescTv1 = null;
    target.progressRoot2 = null;
    target.progressTv2 = null;
    target.progressDescTv2 = null;
    target.progressRoot3 = null;
    target.progressTv3 = null;
    target.progressDescTv3 = null;
    target.mLine1 = null;
    target.mLine2 = null;
    target.detailLayout1 = null;
    target.signBtn = null;
    target.nameEt = null;
    target.mobileEt = null;
    target.idEt = null;
    target.sexTv = null;
    target.birthdayTv = null;
    target.workEt = null;
    target.countryEt = null;
    target.contactEt = null;
    target.emailEt = null;
    target.addressEt = null;
    target.headView = null;
    target.detailLayout2 = null;
    target.mWebView = null;
    target.mPbBar = null;
    target.detailLayout3 = null;
    target.mProgressLayout = null;
    target.statusView = null;

    // These are exactly the six views given listeners in the constructor; adding another click
    // binding needs a matching field and removal here, or that listener keeps the activity
    // reachable.
    signBtnView.setOnClickListener(null);
    signBtnView = null;
    sexView.setOnClickListener(null);
    sexView = null;
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    headView.setOnClickListener(null);
    headView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    signBtn22View.setOnClickListener(null);
    signBtn22View = null;
  }
}
