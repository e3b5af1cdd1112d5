/*
 * Gives typed access to the views of the set-password layout, so callers don't repeat id lookups.
 * The inflate methods build the tree from R.layout.activity_set_password, may add it to a parent,
 * and pass the root to bind. bind looks up the thirteen child views by id, in field order. It
 * either hands all of them to the private constructor or throws for the first one that is absent.
 * The fields are final and set once, so a binding keeps referring to the tree it was bound to.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ActivitySetPasswordBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout; getRoot returns it, and it is the only field
   * that is not public.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idClearCode;

  @NonNull
  public final ImageView idClearPhone;

  @NonNull
  public final EditText idCode;

  @NonNull
  public final TextView idCodeLine;

  @NonNull
  public final TextView idCodeTxt;

  @NonNull
  public final RelativeLayout idCodeView;

  @NonNull
  public final EditText idMobilePhone;

  @NonNull
  public final TextView idNewPassword;

  @NonNull
  public final Button idNextBtn;

  @NonNull
  public final TextView idPhoneLine;

  @NonNull
  public final RelativeLayout idPhoneView;

  @NonNull
  public final ImageView idTitleBack;

  @NonNull
  public final TextView idTopTxt;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null; the parameter
   * order must match the call in bind.
   */
  private ActivitySetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView idClearCode, @NonNull ImageView idClearPhone, @NonNull EditText idCode,
      @NonNull TextView idCodeLine, @NonNull TextView idCodeTxt,
      @NonNull RelativeLayout idCodeView, @NonNull EditText idMobilePhone,
      @NonNull TextView idNewPassword, @NonNull Button idNextBtn, @NonNull TextView idPhoneLine,
      @NonNull RelativeLayout idPhoneView, @NonNull ImageView idTitleBack,
      @NonNull TextView idTopTxt) {
    this.rootView = rootView;
    this.idClearCode = idClearCode;
    this.idClearPhone = idClearPhone;
    this.idCode = idCode;
    this.idCodeLine = idCodeLine;
    this.idCodeTxt = idCodeTxt;
    this.idCodeView = idCodeView;
    this.idMobilePhone = idMobilePhone;
    this.idNewPassword = idNewPassword;
    this.idNextBtn = idNextBtn;
    this.idPhoneLine = idPhoneLine;
    this.idPhoneView = idPhoneView;
    this.idTitleBack = idTitleBack;
    this.idTopTxt = idTopTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters for the root,
    // and the tree is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself; the parent is
    // still passed so the root gets layout parameters suited to that container.
    View root = inflater.inflate(R.layout.activity_set_password, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added before binding, so if bind throws for a missing view, the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySetPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // Each step stores its id before searching, so a break leaves id naming the view that
      // failed; for example, if id_code is absent, the first two lookups succeed and the exception
      // names R.id.id_code.
      id = R.id.id_clear_code;
      // The generic result is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException instead of breaking out.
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

      id = R.id.id_code_line;
      TextView idCodeLine = ViewBindings.findChildViewById(rootView, id);
      if (idCodeLine == null) {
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

      id = R.id.id_mobile_phone;
      EditText idMobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (idMobilePhone == null) {
        break missingId;
      }

      id = R.id.id_new_password;
      TextView idNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (idNewPassword == null) {
        break missingId;
      }

      id = R.id.id_next_btn;
      Button idNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (idNextBtn == null) {
        break missingId;
      }

      id = R.id.id_phone_line;
      TextView idPhoneLine = ViewBindings.findChildViewById(rootView, id);
      if (idPhoneLine == null) {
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

      id = R.id.id_top_txt;
      TextView idTopTxt = ViewBindings.findChildViewById(rootView, id);
      if (idTopTxt == null) {
        break missingId;
      }

      // This cast requires the layout root to be a RelativeLayout; any other root class throws
      // ClassCastException here.
      return new ActivitySetPasswordBinding((RelativeLayout) rootView, idClearCode, idClearPhone,
          idCode, idCodeLine, idCodeTxt, idCodeView, idMobilePhone, idNewPassword, idNextBtn,
          idPhoneLine, idPhoneView, idTitleBack, idTopTxt);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
