/*
 * Maps the activity_account_security layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up the three child ids and throws if any is absent. The
 * instance keeps final references to those views and to the LinearLayout root that getRoot
 * returns.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

/**
 * An instance exists only after bind has found idModifyPass, idModifyPhone and idUserPhoneTv, so
 * none of the public fields is null.
 */
public final class ActivityAccountSecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idModifyPass;

  @NonNull
  public final RelativeLayout idModifyPhone;

  @NonNull
  public final TextView idUserPhoneTv;

  private ActivityAccountSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idModifyPass, @NonNull RelativeLayout idModifyPhone,
      @NonNull TextView idUserPhoneTv) {
    this.rootView = rootView;
    this.idModifyPass = idModifyPass;
    this.idModifyPhone = idModifyPhone;
    this.idUserPhoneTv = idUserPhoneTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the inflated root rather than the parent,
    // which is what bind needs. addView below attaches it when asked and needs a non-null parent
    // in that case.
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order id_modify_pass, id_modify_phone, id_user_phone_tv. The first absent
    // id ends the block with id still naming it, and the ids after it are not checked.
    missingId: {
      id = R.id.id_modify_pass;
      TextView idModifyPass = ViewBindings.findChildViewById(rootView, id);
      if (idModifyPass == null) {
        break missingId;
      }

      id = R.id.id_modify_phone;
      RelativeLayout idModifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (idModifyPhone == null) {
        break missingId;
      }

      id = R.id.id_user_phone_tv;
      TextView idUserPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (idUserPhoneTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have succeeded.
      return new ActivityAccountSecurityBinding((LinearLayout) rootView, idModifyPass,
          idModifyPhone, idUserPhoneTv);
    }
    // This turns the numeric id of the failed lookup into its resource name for the exception
    // text; for example, the message ends in id/id_user_phone_tv when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
