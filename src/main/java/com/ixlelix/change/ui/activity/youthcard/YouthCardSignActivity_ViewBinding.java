/*
 * Looks up the sign-up form views in a YouthCardSignActivity layout and stores them in the
 * activity's fields. Clicks on six of those views are routed to the activity's single
 * onClick(View), which must tell them apart by view id. The binder keeps its own references to the
 * clicked views so that unbind can detach their listeners after it clears the activity's fields.
 * unbind may run only once; afterwards every bound field in the activity is null.
 */
package com.ixlelix.change.ui.activity.youthcard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.ClearEditText;
import com.ixlelix.change.ui.common.RoundImageView;

public class YouthCardSignActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings are already
   * cleared.
   */
  private YouthCardSignActivity target;

  private View birthdayView;

  private View faceView;

  private View agreeChoiceView;

  private View userAgreementView;

  /**
   * The title-back and sign-button views have no field in the activity, so these binder fields are
   * the only references unbind has to them.
   */
  private View titleBackView;

  private View signBtnView;

  @UiThread
  public YouthCardSignActivity_ViewBinding(YouthCardSignActivity target) {
    // Binds against the window's decor view, so it must run after setContentView, when every id
    // below exists in the content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YouthCardSignActivity_ViewBinding(final YouthCardSignActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // absent from source. The typed variant also fails when the view is not a ClearEditText.
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", ClearEditText.class);
    // One lookup serves three uses: it is cast into the activity field, kept in birthdayView for
    // unbind, and given the click listener.
    view = Utils.findRequiredView(source, R.id.birthday, "field 'birthdayTv' and method 'onClick'");
    target.birthdayTv = Utils.castView(view, R.id.birthday, "field 'birthdayTv'", TextView.class);
    birthdayView = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.idEt = Utils.findRequiredViewAsType(source, R.id.id_et, "field 'idEt'", ClearEditText.class);
    target.mobileEt = Utils.findRequiredViewAsType(source, R.id.mobile_et, "field 'mobileEt'", ClearEditText.class);
    target.mChannelEt = Utils.findRequiredViewAsType(source, R.id.change_et, "field 'mChannelEt'", ClearEditText.class);
    target.parentNameEt = Utils.findRequiredViewAsType(source, R.id.parent_name_et, "field 'parentNameEt'", ClearEditText.class);
    target.parentIdEt = Utils.findRequiredViewAsType(source, R.id.parent_id_et, "field 'parentIdEt'", ClearEditText.class);
    target.urgentLinkerEt = Utils.findRequiredViewAsType(source, R.id.urgent_linker_et, "field 'urgentLinkerEt'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.face_iv, "field 'faceIv' and method 'onClick'");
    target.faceIv = Utils.castView(view, R.id.face_iv, "field 'faceIv'", RoundImageView.class);
    faceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agree_choice, "field 'agreeIv' and method 'onClick'");
    target.agreeIv = Utils.castView(view, R.id.agree_choice, "field 'agreeIv'", ImageView.class);
    agreeChoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_user_agreement, "field 'privacyTv' and method 'onClick'");
    target.privacyTv = Utils.castView(view, R.id.id_user_agreement, "field 'privacyTv'", TextView.class);
    userAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Click-only binding: no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onClick'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_btn, "method 'onClick'");
    signBtnView = view;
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
    YouthCardSignActivity target = this.target;
    // A second unbind call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEt = null;
    target.birthdayTv = null;
    target.idEt = null;
    target.mobileEt = null;
    target.mChannelEt = null;
    target.parentNameEt = null;
    target.parentIdEt = null;
    target.urgentLinkerEt = null;
    target.faceIv = null;
    target.agreeIv = null;
    target.privacyTv = null;

    // Removing the listeners stops the views from holding anonymous listeners that still reference
    // the activity after unbind.
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    faceView.setOnClickListener(null);
    faceView = null;
    agreeChoiceView.setOnClickListener(null);
    agreeChoiceView = null;
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    signBtnView.setOnClickListener(null);
    signBtnView = null;
  }
}
