/*
 * Binds the views of the activity_confirm_modify_password layout to typed final fields, so callers
 * can use them without looking each one up. A caller either uses inflate, which builds the layout
 * and passes its root to bind, or calls bind directly on a view tree already built from that
 * layout. bind looks up twelve child ids in a fixed order. Only when every one is found does it
 * create the instance through the private constructor; otherwise it throws. The fields are final,
 * so a binding keeps the same views for its whole life.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ActivityConfirmModifyPasswordBinding implements ViewBinding {
  /**
   * Top view of the layout, reachable only through getRoot. bind casts it to LinearLayout, so a
   * root of any other type fails in bind, before an instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idClearCode;

  @NonNull
  public final ImageView idClearPhone;

  @NonNull
  public final TextView idCodeTxt;

  @NonNull
  public final RelativeLayout idCodeView;

  @NonNull
  public final EditText idConfirmPassword;

  @NonNull
  public final TextView idCountryCode;

  @NonNull
  public final TextView idModifyPassword;

  @NonNull
  public final EditText idNewPassword;

  @NonNull
  public final TextView idPhoneTv;

  @NonNull
  public final RelativeLayout idPhoneView;

  @NonNull
  public final ImageView idTitleBack;

  @NonNull
  public final RelativeLayout idTopTitle;

  /**
   * Private, so instances come only from bind, after each of the twelve views has been checked for
   * null.
   */
  private ActivityConfirmModifyPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView idClearCode, @NonNull ImageView idClearPhone, @NonNull TextView idCodeTxt,
      @NonNull RelativeLayout idCodeView, @NonNull EditText idConfirmPassword,
      @NonNull TextView idCountryCode, @NonNull TextView idModifyPassword,
      @NonNull EditText idNewPassword, @NonNull TextView idPhoneTv,
      @NonNull RelativeLayout idPhoneView, @NonNull ImageView idTitleBack,
      @NonNull RelativeLayout idTopTitle) {
    this.rootView = rootView;
    this.idClearCode = idClearCode;
    this.idClearPhone = idClearPhone;
    this.idCodeTxt = idCodeTxt;
    this.idCodeView = idCodeView;
    this.idConfirmPassword = idConfirmPassword;
    this.idCountryCode = idCountryCode;
    this.idModifyPassword = idModifyPassword;
    this.idNewPassword = idNewPassword;
    this.idPhoneTv = idPhoneTv;
    this.idPhoneView = idPhoneView;
    this.idTitleBack = idTitleBack;
    this.idTopTitle = idTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request, so the root gets no layout params from a parent and
    // the caller places it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because LayoutInflater.inflate with attach true returns the
    // parent, not the inflated root. Inflating detached lets the parent supply only layout params,
    // and bind receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_confirm_modify_password, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmModifyPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step stores the id before searching, so a break leaves id holding the first one not
    // found. For example, if id_clear_code is found but id_clear_phone is not, the second check
    // breaks and the message names id_clear_phone. findChildViewById searches below rootView, not
    // rootView itself.
    missingId: {
      id = R.id.id_clear_code;
      ImageView idClearCode = ViewBindings.findChildViewById(rootView, id);
      if (idClearCode == null) {
        break missingId;
      }

      id = R.id.id_clear_phone;
      ImageView idClearPhone = ViewBindings.findChildViewById(rootView, id);
      if (idClearPhone == null) {
        break missingId;
      }

      id = R.id.id_code_txt;
      TextView idCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (idCodeTxt == null) {
        break missingId;
      }

      id = R.id.id_code_view;
      RelativeLayout idCodeView = ViewBindings.findChildViewById(rootView, id);
      if (idCodeView == null) {
        break missingId;
      }

      id = R.id.id_confirm_password;
      EditText idConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (idConfirmPassword == null) {
        break missingId;
      }

      id = R.id.id_country_code;
      TextView idCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (idCountryCode == null) {
        break missingId;
      }

      id = R.id.id_modify_password;
      TextView idModifyPassword = ViewBindings.findChildViewById(rootView, id);
      if (idModifyPassword == null) {
        break missingId;
      }

      id = R.id.id_new_password;
      EditText idNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (idNewPassword == null) {
        break missingId;
      }

      id = R.id.id_phone_tv;
      TextView idPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (idPhoneTv == null) {
        break missingId;
      }

      id = R.id.id_phone_view;
      RelativeLayout idPhoneView = ViewBindings.findChildViewById(rootView, id);
      if (idPhoneView == null) {
        break missingId;
      }

      id = R.id.id_title_back;
      ImageView idTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBack == null) {
        break missingId;
      }

      id = R.id.id_top_title;
      RelativeLayout idTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTopTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views. The cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new ActivityConfirmModifyPasswordBinding((LinearLayout) rootView, idClearCode,
          idClearPhone, idCodeTxt, idCodeView, idConfirmPassword, idCountryCode, idModifyPassword,
          idNewPassword, idPhoneTv, idPhoneView, idTitleBack, idTopTitle);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means a required view is absent from the inflated tree, not that
    // an argument was null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
