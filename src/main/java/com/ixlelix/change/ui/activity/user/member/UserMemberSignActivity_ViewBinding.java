/*
 * Wires a membership sign-up screen's views into the activity: the constructor looks up every
 * required view by id, casts it into an activity field and attaches debounced click listeners to
 * six views, all forwarding to the activity's one onClick method. The fields cover a title bar,
 * three progress steps with their lines, three detail panels (a form of ClearEditText inputs, a
 * frame holding an MWebView with a progress bar, and a third layout), plus a status view. unbind
 * must run at most once; it clears every field, removes the listeners and releases the activity,
 * and throws if called again.
 */
package com.ixlelix.change.ui.activity.user.member;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public class UserMemberSignActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, after which a further unbind call throws.
   */
  private UserMemberSignActivity target;

  /**
   * These six views are stored only so unbind can remove the click listeners it set on them.
   */
  private View titleBackView;

  private View signBtnView;

  private View sexView;

  private View birthdayView;

  private View headIcView;

  private View signBtn22View;

  /**
   * Searches from the window's decor view, so the activity's content must already be set;
   * otherwise the first required lookup throws.
   */
  @UiThread
  public UserMemberSignActivity_ViewBinding(UserMemberSignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserMemberSignActivity_ViewBinding(final UserMemberSignActivity target, View source) {
    this.target = target;

    View view;
    // The back icon is both a field and a click source; its click reaches the same onClick as
    // every other clickable view here.
    view = Utils.findRequiredView(source, R.id.id_title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.id_title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    // The debouncing listener ignores a second click that comes in before the previous one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'titleTv'", TextView.class);
    // The three progress steps repeat one pattern: a root frame, a number text and a description
    // text.
    target.progressRoot1 = Utils.findRequiredViewAsType(source, R.id.progress_root1, "field 'progressRoot1'", FrameLayout.class);
    target.progressTv1 = Utils.findRequiredViewAsType(source, R.id.progress_tv1, "field 'progressTv1'", TextView.class);
    target.progressDescTv1 = Utils.findRequiredViewAsType(source, R.id.pv1, "field 'progressDescTv1'", TextView.class);
    target.progressRoot2 = Utils.findRequiredViewAsType(source, R.id.progress_root2, "field 'progressRoot2'", FrameLayout.class);
    target.progressTv2 = Utils.findRequiredViewAsType(source, R.id.progress_tv2, "field 'progressTv2'", TextView.class);
    target.progressDescTv2 = Utils.findRequiredViewAsType(source, R.id.pv2, "field 'progressDescTv2'", TextView.class);
    target.progressRoot3 = Utils.findRequiredViewAsType(source, R.id.progress_root3, "field 'progressRoot3'", FrameLayout.class);
    target.progressTv3 = Utils.findRequiredViewAsType(source, R.id.progress_tv3, "field 'progressTv3'", TextView.class);
    target.progressDescTv3 = Utils.findRequiredViewAsType(source, R.id.pv3, "field 'progressDescTv3'", TextView.class);
    // The two connecting lines are bound as plain View with no cast, so any view class in the
    // layout is accepted.
    target.mLine1 = Utils.findRequiredView(source, R.id.line1, "field 'mLine1'");
    target.mLine2 = Utils.findRequiredView(source, R.id.line2, "field 'mLine2'");
    target.detailLayout1 = Utils.findRequiredViewAsType(source, R.id.detail1, "field 'detailLayout1'", RelativeLayout.class);
    // Each lookup throws if the id is absent or the view has the wrong class, with the quoted
    // field name in the message.
    view = Utils.findRequiredView(source, R.id.sign_btn, "field 'signBtn' and method 'onClick'");
    target.signBtn = Utils.castView(view, R.id.sign_btn, "field 'signBtn'", TextView.class);
    signBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The text inputs carry no listeners and are bound only as fields.
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", ClearEditText.class);
    target.mobileEt = Utils.findRequiredViewAsType(source, R.id.mobile_et, "field 'mobileEt'", ClearEditText.class);
    target.idEt = Utils.findRequiredViewAsType(source, R.id.id_et, "field 'idEt'", ClearEditText.class);
    // Sex and birthday are clickable text views rather than inputs, so their values are set by
    // whatever onClick does for these ids.
    view = Utils.findRequiredView(source, R.id.sex, "field 'sexTv' and method 'onClick'");
    target.sexTv = Utils.castView(view, R.id.sex, "field 'sexTv'", TextView.class);
    sexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.birthday, "field 'birthdayTv' and method 'onClick'");
    target.birthdayTv = Utils.castView(view, R.id.birthday, "field 'birthdayTv'", TextView.class);
    birthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.workEt = Utils.findRequiredViewAsType(source, R.id.work_et, "field 'workEt'", ClearEditText.class);
    target.countryEt = Utils.findRequiredViewAsType(source, R.id.country_et, "field 'countryEt'", ClearEditText.class);
    target.contactEt = Utils.findRequiredViewAsType(source, R.id.contact_et, "field 'contactEt'", ClearEditText.class);
    target.emailEt = Utils.findRequiredViewAsType(source, R.id.email_et, "field 'emailEt'", ClearEditText.class);
    target.addressEt = Utils.findRequiredViewAsType(source, R.id.address_et, "field 'addressEt'", ClearEditText.class);
    // The round head image is clickable and also kept as a field.
    view = Utils.findRequiredView(source, R.id.head_ic, "field 'headView' and method 'onClick'");
    target.headView = Utils.castView(view, R.id.head_ic, "field 'headView'", RoundImageView.class);
    headIcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The second detail panel holds the web view and its progress bar bound on the next two lines.
    target.detailLayout2 = Utils.findRequiredViewAsType(source, R.id.detail2, "field 'detailLayout2'", FrameLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.h5_webview, "field 'mWebView'", MWebView.class);
    target.mPbBar = Utils.findRequiredViewAsType(source, R.id.h5_progress, "field 'mPbBar'", ProgressBar.class);
    target.detailLayout3 = Utils.findRequiredViewAsType(source, R.id.detail3, "field 'detailLayout3'", RelativeLayout.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ConstraintLayout.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusView.class);
    // sign_btn22 gets only a click handler; no activity field is assigned, so unbind clears no
    // field for it.
    view = Utils.findRequiredView(source, R.id.sign_btn22, "method 'onClick'");
    signBtn22View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserMemberSignActivity target = this.target;
    // A null target means bindings were already cleared, so a repeated unbind fails here before
    // touching anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to views that are no longer shown, in
    // the same order they were bound.
    target.titleBack = null;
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

    // Each listener captures the activity, so removing them keeps the views from holding the
    // activity after unbind.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    signBtnView.setOnClickListener(null);
    signBtnView = null;
    sexView.setOnClickListener(null);
    sexView = null;
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    headIcView.setOnClickListener(null);
    headIcView = null;
    signBtn22View.setOnClickListener(null);
    signBtn22View = null;
  }
}
