/*
 * Binds a ForeignPersonnelActivity's layout views to its fields and sends taps on six of them to
 * the activity's onClick. The one-argument constructor uses the activity window's decor view as
 * the search root. The two-argument constructor looks up each required view by id, casts it to the
 * field's declared type and stores it on the target. Each clickable view gets a debouncing
 * listener and is also kept in a private field. unbind clears the target's fields and removes
 * those listeners, and it can run only once per binding.
 */
package com.ixlelix.change.ui.activity.waiter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.ClearEditText;
import com.ixlelix.change.ui.common.RoundImageView;
import com.ixlelix.change.ui.common.StatusView;

public class ForeignPersonnelActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value here is how unbind recognises that the bindings
   * were already cleared.
   */
  private ForeignPersonnelActivity target;

  /**
   * Each clickable view is kept here as well as on the target, so unbind can still reach it to
   * detach its listener after the target's fields are nulled.
   */
  private View submitBtnView;

  private View editBtnView;

  private View birthEtView;

  private View faceImgView;

  private View passportImgView;

  /**
   * The back button has no field on the activity, so this reference is the only way unbind can
   * reach its listener.
   */
  private View titleBackView;

  @UiThread
  public ForeignPersonnelActivity_ViewBinding(ForeignPersonnelActivity target) {
    // The decor view is the window's root, so every id in the activity's content layout can be
    // found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForeignPersonnelActivity_ViewBinding(final ForeignPersonnelActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from the layout or the view is not the
    // requested type, so a layout that does not match fails at bind time rather than on first use.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'titleTv'", TextView.class);
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tipTv'", TextView.class);
    // A view that has both a field and a click handler is looked up once. It is then cast for the
    // field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    submitBtnView = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, so a
    // double tap invokes target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_btn, "field 'editBtn' and method 'onClick'");
    target.editBtn = Utils.castView(view, R.id.edit_btn, "field 'editBtn'", TextView.class);
    editBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.birth_et, "field 'birthEt' and method 'onClick'");
    target.birthEt = Utils.castView(view, R.id.birth_et, "field 'birthEt'", TextView.class);
    birthEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", ClearEditText.class);
    target.telephoneEt = Utils.findRequiredViewAsType(source, R.id.telephone_et, "field 'telephoneEt'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.face_img, "field 'faceImg' and method 'onClick'");
    target.faceImg = Utils.castView(view, R.id.face_img, "field 'faceImg'", RoundImageView.class);
    faceImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.passport_img, "field 'passportImg' and method 'onClick'");
    target.passportImg = Utils.castView(view, R.id.passport_img, "field 'passportImg'", RoundImageView.class);
    passportImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", StatusView.class);
    // The submit_btn2 view fills btnEnName and gets no click listener here.
    target.btnEnName = Utils.findRequiredViewAsType(source, R.id.submit_btn2, "field 'btnEnName'", TextView.class);
    // The back button is bound only for its click handler, so nothing is stored on the target.
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onClick'");
    titleBackView = view;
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
    ForeignPersonnelActivity target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.tipTv = null;
    target.submitBtn = null;
    target.editBtn = null;
    target.nameEt = null;
    target.birthEt = null;
    target.codeEt = null;
    target.telephoneEt = null;
    target.faceImg = null;
    target.passportImg = null;
    target.mStatusView = null;
    target.btnEnName = null;

    // Detaching the listeners ends the views' references to the target through the anonymous
    // listener classes.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    editBtnView.setOnClickListener(null);
    editBtnView = null;
    birthEtView.setOnClickListener(null);
    birthEtView = null;
    faceImgView.setOnClickListener(null);
    faceImgView = null;
    passportImgView.setOnClickListener(null);
    passportImgView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
