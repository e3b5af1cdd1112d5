/*
 * Holds typed references to the views of the activity_login_main layout, whose root is a
 * ScrollView. Callers either use an inflate overload, which inflates the layout and passes the new
 * root to bind, or call bind directly on a view tree that already exists. bind looks up the twenty
 * child views by id in a fixed order. Only when all twenty are found does it hand them to the
 * private constructor. The first lookup that fails ends the method with a NullPointerException
 * naming that id. After construction none of the references change, since every field is final.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ActivityLoginMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires; it is the
   * same View that was passed to bind, narrowed to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView agreeChoice;

  @NonNull
  public final TextView idAccountRemind;

  @NonNull
  public final ImageView idClearCode;

  @NonNull
  public final ImageView idClearPhone;

  /**
   * One of only two EditText fields, the other being idMobilePhone. The lookup in bind casts to
   * EditText, so the view with this id in the layout must be an EditText or a subclass of it.
   */
  @NonNull
  public final EditText idCode;

  @NonNull
  public final TextView idCodeLine;

  @NonNull
  public final TextView idCodeNo;

  @NonNull
  public final TextView idCodeTxt;

  @NonNull
  public final RelativeLayout idCodeView;

  @NonNull
  public final TextView idCountryCode;

  @NonNull
  public final TextView idGetCode;

  @NonNull
  public final RelativeLayout idLoginBottomView;

  @NonNull
  public final Button idLoginBtn;

  @NonNull
  public final EditText idMobilePhone;

  @NonNull
  public final TextView idPassLoginBtn;

  @NonNull
  public final TextView idPhoneLine;

  @NonNull
  public final RelativeLayout idPhoneView;

  @NonNull
  public final ImageView idTitleBack;

  @NonNull
  public final TextView idTopTxt;

  @NonNull
  public final TextView idUserAgreement;

  /**
   * Reachable only through bind, so every argument has already passed a null check in one of its
   * lookups.
   */
  private ActivityLoginMainBinding(@NonNull ScrollView rootView, @NonNull ImageView agreeChoice,
      @NonNull TextView idAccountRemind, @NonNull ImageView idClearCode,
      @NonNull ImageView idClearPhone, @NonNull EditText idCode, @NonNull TextView idCodeLine,
      @NonNull TextView idCodeNo, @NonNull TextView idCodeTxt, @NonNull RelativeLayout idCodeView,
      @NonNull TextView idCountryCode, @NonNull TextView idGetCode,
      @NonNull RelativeLayout idLoginBottomView, @NonNull Button idLoginBtn,
      @NonNull EditText idMobilePhone, @NonNull TextView idPassLoginBtn,
      @NonNull TextView idPhoneLine, @NonNull RelativeLayout idPhoneView,
      @NonNull ImageView idTitleBack, @NonNull TextView idTopTxt,
      @NonNull TextView idUserAgreement) {
    this.rootView = rootView;
    this.agreeChoice = agreeChoice;
    this.idAccountRemind = idAccountRemind;
    this.idClearCode = idClearCode;
    this.idClearPhone = idClearPhone;
    this.idCode = idCode;
    this.idCodeLine = idCodeLine;
    this.idCodeNo = idCodeNo;
    this.idCodeTxt = idCodeTxt;
    this.idCodeView = idCodeView;
    this.idCountryCode = idCountryCode;
    this.idGetCode = idGetCode;
    this.idLoginBottomView = idLoginBottomView;
    this.idLoginBtn = idLoginBtn;
    this.idMobilePhone = idMobilePhone;
    this.idPassLoginBtn = idPassLoginBtn;
    this.idPhoneLine = idPhoneLine;
    this.idPhoneView = idPhoneView;
    this.idTitleBack = idTitleBack;
    this.idTopTxt = idTopTxt;
    this.idUserAgreement = idUserAgreement;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With true,
    // LayoutInflater.inflate would return the parent rather than the new root, and bind needs the
    // root. Passing parent still lets the inflater build layout params suited to it.
    View root = inflater.inflate(R.layout.activity_login_main, parent, false);
    // When attachToParent is true, parent must be non-null, because it receives addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before searching, so when a break leaves the block, id still holds the
    // one that was not found. For example, if id_clear_code is absent, id is R.id.id_clear_code at
    // the exit.
    missingId: {
      id = R.id.agree_choice;
      // findChildViewById is generic, so its result is cast to the local variable's type. A view
      // with the right id but an incompatible class throws ClassCastException rather than yielding
      // null.
      ImageView agreeChoice = ViewBindings.findChildViewById(rootView, id);
      if (agreeChoice == null) {
        break missingId;
      }

      id = R.id.id_account_remind;
      TextView idAccountRemind = ViewBindings.findChildViewById(rootView, id);
      if (idAccountRemind == null) {
        break missingId;
      }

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

      id = R.id.id_code_line;
      TextView idCodeLine = ViewBindings.findChildViewById(rootView, id);
      if (idCodeLine == null) {
        break missingId;
      }

      id = R.id.id_code_no;
      TextView idCodeNo = ViewBindings.findChildViewById(rootView, id);
      if (idCodeNo == null) {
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

      id = R.id.id_login_bottom_view;
      RelativeLayout idLoginBottomView = ViewBindings.findChildViewById(rootView, id);
      if (idLoginBottomView == null) {
        break missingId;
      }

      id = R.id.id_login_btn;
      Button idLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (idLoginBtn == null) {
        break missingId;
      }

      id = R.id.id_mobile_phone;
      EditText idMobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (idMobilePhone == null) {
        break missingId;
      }

      id = R.id.id_pass_login_btn;
      TextView idPassLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (idPassLoginBtn == null) {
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

      id = R.id.id_user_agreement;
      TextView idUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (idUserAgreement == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The cast to ScrollView is the first check
      // on the root's own type, so a root of another class fails here even though every child was
      // found.
      return new ActivityLoginMainBinding((ScrollView) rootView, agreeChoice, idAccountRemind,
          idClearCode, idClearPhone, idCode, idCodeLine, idCodeNo, idCodeTxt, idCodeView,
          idCountryCode, idGetCode, idLoginBottomView, idLoginBtn, idMobilePhone, idPassLoginBtn,
          idPhoneLine, idPhoneView, idTitleBack, idTopTxt, idUserAgreement);
    }
    // getResourceName turns the int id into its full name in package:type/entry form, so the
    // message ends in id/ followed by the entry name, e.g. id/agree_choice, rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull contract of bind, since there is no partial binding to return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
