/*
 * Binds the views of the activity_ali_number_setting layout to typed final fields. Callers either
 * inflate the layout, which then calls bind, or pass an already inflated root straight to bind.
 * bind looks up all eight child views by id in a fixed order. It builds the binding only when
 * every lookup succeeds; otherwise it throws a NullPointerException naming the first id it could
 * not find.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.ClearEditText;
import com.ixlelix.change.ui.common.StatusView;

public final class ActivityAliNumberSettingBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as ConstraintLayout because bind casts the
   * root view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView exchange;

  @NonNull
  public final ImageView idTitleBack;

  @NonNull
  public final TextView idTitleTv;

  @NonNull
  public final ClearEditText mobileEt;

  @NonNull
  public final ClearEditText nameEt;

  @NonNull
  public final ClearEditText numberEt;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Private, so bind is the only way to build an instance, and every field has already been found
   * and is non-null.
   */
  private ActivityAliNumberSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView exchange, @NonNull ImageView idTitleBack, @NonNull TextView idTitleTv,
      @NonNull ClearEditText mobileEt, @NonNull ClearEditText nameEt,
      @NonNull ClearEditText numberEt, @NonNull StatusView statusView,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.exchange = exchange;
    this.idTitleBack = idTitleBack;
    this.idTitleTv = idTitleTv;
    this.mobileEt = mobileEt;
    this.nameEt = nameEt;
    this.numberEt = numberEt;
    this.statusView = statusView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityAliNumberSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAliNumberSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout root itself and not the parent; the
    // parent only supplies layout params. Attaching is done by hand below, and when attachToParent
    // is true the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_ali_number_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAliNumberSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id. For example, if both mobile_et and name_et are absent, the mobile_et check runs first,
    // so the exception names mobile_et.
    missingId: {
      id = R.id.exchange;
      TextView exchange = ViewBindings.findChildViewById(rootView, id);
      if (exchange == null) {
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

      id = R.id.number_et;
      ClearEditText numberEt = ViewBindings.findChildViewById(rootView, id);
      if (numberEt == null) {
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

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout.
      return new ActivityAliNumberSettingBinding((ConstraintLayout) rootView, exchange, idTitleBack,
          idTitleTv, mobileEt, nameEt, numberEt, statusView, titleLayout);
    }
    // Turns the numeric id into its full resource name, e.g. "com.ixlelix.change:id/mobile_et", for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
