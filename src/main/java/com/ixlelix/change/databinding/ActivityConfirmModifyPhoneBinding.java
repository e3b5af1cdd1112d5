/*
 * Gives typed access to the views of the activity_confirm_modify_phone layout through final public
 * fields filled once at construction. inflate builds the layout from resources and forwards its
 * root to bind. bind can also be called on its own with a view tree built elsewhere from the same
 * layout. bind resolves thirteen ids one after another and either returns a complete binding or
 * throws at the first id it cannot find. Partial bindings never exist, so every field can be read
 * without a null check.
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

public final class ActivityConfirmModifyPhoneBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. Its declared type matches the LinearLayout cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idClearCode;

  @NonNull
  public final ImageView idClearPhone;

  @NonNull
  public final EditText idCode;

  @NonNull
  public final TextView idCodeTxt;

  @NonNull
  public final RelativeLayout idCodeView;

  @NonNull
  public final TextView idConfirmPhone;

  @NonNull
  public final TextView idCountryCode;

  @NonNull
  public final TextView idGetCode;

  @NonNull
  public final EditText idMobilePhone;

  @NonNull
  public final TextView idPhoneTv;

  @NonNull
  public final RelativeLayout idPhoneView;

  @NonNull
  public final ImageView idTitleBack;

  @NonNull
  public final RelativeLayout idTopTitle;

  private ActivityConfirmModifyPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView idClearCode, @NonNull ImageView idClearPhone, @NonNull EditText idCode,
      @NonNull TextView idCodeTxt, @NonNull RelativeLayout idCodeView,
      @NonNull TextView idConfirmPhone, @NonNull TextView idCountryCode,
      @NonNull TextView idGetCode, @NonNull EditText idMobilePhone, @NonNull TextView idPhoneTv,
      @NonNull RelativeLayout idPhoneView, @NonNull ImageView idTitleBack,
      @NonNull RelativeLayout idTopTitle) {
    this.rootView = rootView;
    this.idClearCode = idClearCode;
    this.idClearPhone = idClearPhone;
    this.idCode = idCode;
    this.idCodeTxt = idCodeTxt;
    this.idCodeView = idCodeView;
    this.idConfirmPhone = idConfirmPhone;
    this.idCountryCode = idCountryCode;
    this.idGetCode = idGetCode;
    this.idMobilePhone = idMobilePhone;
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
  public static ActivityConfirmModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attach false, so the returned root
    // has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given. Passing true would make inflate
    // return the parent, and bind would then search from the wrong root. The parent still supplies
    // layout params for the new root.
    View root = inflater.inflate(R.layout.activity_confirm_modify_phone, parent, false);
    // Attaching happens only after inflation. A true flag with a null parent fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmModifyPhoneBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets any failed lookup jump to the error code after it. Because id is
    // assigned before each search, it always names the view that failed. For example, if the first
    // three lookups succeed and id_code_txt is missing, the message reports id_code_txt.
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

      id = R.id.id_code;
      EditText idCode = ViewBindings.findChildViewById(rootView, id);
      if (idCode == null) {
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

      id = R.id.id_confirm_phone;
      TextView idConfirmPhone = ViewBindings.findChildViewById(rootView, id);
      if (idConfirmPhone == null) {
        break missingId;
      }

      id = R.id.id_country_code;
      TextView idCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (idCountryCode == null) {
        break missingId;
      }

      id = R.id.id_get_code;
      TextView idGetCode = ViewBindings.findChildViewById(rootView, id);
      if (idGetCode == null) {
        break missingId;
      }

      id = R.id.id_mobile_phone;
      EditText idMobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (idMobilePhone == null) {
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

      // Only reached with all thirteen views found. The unchecked cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityConfirmModifyPhoneBinding((LinearLayout) rootView, idClearCode,
          idClearPhone, idCode, idCodeTxt, idCodeView, idConfirmPhone, idCountryCode, idGetCode,
          idMobilePhone, idPhoneTv, idPhoneView, idTitleBack, idTopTitle);
    }
    // Converts the failed numeric id into its resource name, such as package:id/entry, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required view. The exception type does not mean a null
    // argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
