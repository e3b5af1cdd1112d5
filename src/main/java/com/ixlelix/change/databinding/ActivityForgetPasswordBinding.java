/*
 * Gives typed, non-null access to the fifteen named views of the activity_forget_password layout,
 * whose root is a RelativeLayout. Either inflate overload inflates the layout and hands the root
 * to bind. bind finds each child by id, in declaration order, and constructs the binding only if
 * every lookup succeeds; the first missing id ends the lookups with a NullPointerException naming
 * it. The fields are final and set once, so a binding always reflects the view tree it was built
 * from.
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

public final class ActivityForgetPasswordBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind requires it to be a RelativeLayout.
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
  public final EditText idMobilePhone;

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
   * Only bind calls this, after all lookups have returned non-null views, so no field is ever
   * null.
   */
  private ActivityForgetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView idClearCode, @NonNull ImageView idClearPhone, @NonNull EditText idCode,
      @NonNull TextView idCodeLine, @NonNull TextView idCodeNo, @NonNull TextView idCodeTxt,
      @NonNull RelativeLayout idCodeView, @NonNull TextView idCountryCode,
      @NonNull TextView idGetCode, @NonNull EditText idMobilePhone, @NonNull Button idNextBtn,
      @NonNull TextView idPhoneLine, @NonNull RelativeLayout idPhoneView,
      @NonNull ImageView idTitleBack, @NonNull TextView idTopTxt) {
    this.rootView = rootView;
    this.idClearCode = idClearCode;
    this.idClearPhone = idClearPhone;
    this.idCode = idCode;
    this.idCodeLine = idCodeLine;
    this.idCodeNo = idCodeNo;
    this.idCodeTxt = idCodeTxt;
    this.idCodeView = idCodeView;
    this.idCountryCode = idCountryCode;
    this.idGetCode = idGetCode;
    this.idMobilePhone = idMobilePhone;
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

  /**
   * Same as calling the three-argument overload with a null parent and no attachment.
   */
  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so root is always the layout's own top view;
    // the parent only supplies LayoutParams during inflation.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    // When true, parent is dereferenced, so a null parent is only valid with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup jumps past the return statement to the exception code, carrying the failing
    // id in id.
    missingId: {
      id = R.id.id_clear_code;
      // Only descendants of rootView are searched; a view with this id at the root itself would
      // not match.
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

      id = R.id.id_mobile_phone;
      EditText idMobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (idMobilePhone == null) {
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

      // The cast assumes bind received a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityForgetPasswordBinding((RelativeLayout) rootView, idClearCode, idClearPhone,
          idCode, idCodeLine, idCodeNo, idCodeTxt, idCodeView, idCountryCode, idGetCode,
          idMobilePhone, idNextBtn, idPhoneLine, idPhoneView, idTitleBack, idTopTxt);
    }
    // The lookup order decides which id is reported. If id_code_view and id_phone_view were both
    // missing, only id_code_view would be named, because it is checked first and the block is left
    // at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
