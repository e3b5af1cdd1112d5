/*
 * Binds AccectZhuanCardActivity to its layout with ButterKnife. The constructor finds each
 * required view by ID, casts it into the activity's field, and gives the clickable views a
 * debouncing listener that forwards to the activity's onClick. unbind undoes this by clearing the
 * fields and detaching the listeners, and it works only once per binding. The click-target fields
 * are kept only so that unbind can reach the views whose listeners it must remove.
 */
package com.ixlelix.change.ui.yearpasscard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.ClearEditText;
import com.ixlelix.change.ui.common.RoundImageView;

public class AccectZhuanCardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there is what makes a second call throw.
   */
  private AccectZhuanCardActivity target;

  private View sexClickTarget;

  private View birthdayClickTarget;

  private View headClickTarget;

  private View acceptClickTarget;

  private View rejectClickTarget;

  private View backClickTarget;

  private View signClickTarget;

  @UiThread
  public AccectZhuanCardActivity_ViewBinding(AccectZhuanCardActivity target) {
    // Searches the whole window, so the layout must already be set on the activity when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccectZhuanCardActivity_ViewBinding(final AccectZhuanCardActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the ID is missing from the layout or the view is not of the given class; the
    // quoted text names the field in that error message.
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", ClearEditText.class);
    target.mobileEt = Utils.findRequiredViewAsType(source, R.id.mobile_et, "field 'mobileEt'", ClearEditText.class);
    target.idEt = Utils.findRequiredViewAsType(source, R.id.id_et, "field 'idEt'", ClearEditText.class);
    // This view is both a field and a click source, so it is fetched once as a View, kept for the
    // listener, and cast separately for the field.
    view = Utils.findRequiredView(source, R.id.sex, "field 'sexTv' and method 'onClick'");
    target.sexTv = Utils.castView(view, R.id.sex, "field 'sexTv'", TextView.class);
    sexClickTarget = view;
    // The debouncing listener ignores clicks on any debounced view until the main thread
    // re-enables them after the previous click, so one tap can't fire onClick twice; every
    // listener routes to the same onClick, which must tell views apart by ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.birthday, "field 'birthdayTv' and method 'onClick'");
    target.birthdayTv = Utils.castView(view, R.id.birthday, "field 'birthdayTv'", TextView.class);
    birthdayClickTarget = view;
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
    view = Utils.findRequiredView(source, R.id.head_ic, "field 'headView' and method 'onClick'");
    target.headView = Utils.castView(view, R.id.head_ic, "field 'headView'", RoundImageView.class);
    headClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view with this ID must be a ScrollView or a subclass, or the cast check throws.
    target.inputLayout = Utils.findRequiredViewAsType(source, R.id.input1_layout, "field 'inputLayout'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_accept, "field 'btnAccept' and method 'onClick'");
    // The accept and reject buttons are LinearLayouts; their icon and text children are bound as
    // separate fields.
    target.btnAccept = Utils.castView(view, R.id.btn_accept, "field 'btnAccept'", LinearLayout.class);
    acceptClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnAcceptIcon = Utils.findRequiredViewAsType(source, R.id.btn_accept_icon, "field 'btnAcceptIcon'", ImageView.class);
    target.btnAcceptText = Utils.findRequiredViewAsType(source, R.id.btn_accept_text, "field 'btnAcceptText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_reject, "field 'btnReject' and method 'onClick'");
    target.btnReject = Utils.castView(view, R.id.btn_reject, "field 'btnReject'", LinearLayout.class);
    rejectClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnRejectIcon = Utils.findRequiredViewAsType(source, R.id.btn_reject_icon, "field 'btnRejectIcon'", ImageView.class);
    target.btnRejectText = Utils.findRequiredViewAsType(source, R.id.btn_reject_text, "field 'btnRejectText'", TextView.class);
    // The back and sign buttons have no field in the activity; only their click is bound, and the
    // stored view is used only by unbind.
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onClick'");
    backClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_btn, "method 'onClick'");
    signClickTarget = view;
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
    // The local copy lets the binding drop its reference to the activity before it clears the
    // activity's fields.
    AccectZhuanCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so any later use of them in the activity
    // throws a NullPointerException.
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
    target.inputLayout = null;
    target.btnAccept = null;
    target.btnAcceptIcon = null;
    target.btnAcceptText = null;
    target.btnReject = null;
    target.btnRejectIcon = null;
    target.btnRejectText = null;

    // Removing the listeners releases the anonymous classes that hold the activity, so views that
    // live longer won't keep it in memory.
    sexClickTarget.setOnClickListener(null);
    sexClickTarget = null;
    birthdayClickTarget.setOnClickListener(null);
    birthdayClickTarget = null;
    headClickTarget.setOnClickListener(null);
    headClickTarget = null;
    acceptClickTarget.setOnClickListener(null);
    acceptClickTarget = null;
    rejectClickTarget.setOnClickListener(null);
    rejectClickTarget = null;
    backClickTarget.setOnClickListener(null);
    backClickTarget = null;
    signClickTarget.setOnClickListener(null);
    signClickTarget = null;
  }
}
