/*
 * Wraps the views of the activity_verify_acount layout in typed final fields so callers can reach
 * them without their own lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind finds thirteen required children by ID in a fixed order and only then calls the
 * private constructor. A binding therefore exists only when every field is non-null; the first
 * missing ID ends the search with a NullPointerException that names it.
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

public final class ActivityVerifyAcountBinding implements ViewBinding {
  /**
   * The inflated root itself, exposed only through getRoot; it is the same object bind received,
   * cast to LinearLayout.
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
  public final TextView idCountryCode;

  @NonNull
  public final TextView idNextBtn;

  @NonNull
  public final EditText idPassword;

  @NonNull
  public final EditText idPhoneNum;

  @NonNull
  public final TextView idPhoneTv;

  @NonNull
  public final RelativeLayout idPhoneView;

  @NonNull
  public final ImageView idTitleBack;

  @NonNull
  public final TextView idTitleTv;

  @NonNull
  public final RelativeLayout idTopTitle;

  /**
   * Private, so bind is the only way to create a binding, and bind passes in only references it
   * has already checked for null.
   */
  private ActivityVerifyAcountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView idClearCode, @NonNull ImageView idClearPhone, @NonNull TextView idCodeTxt,
      @NonNull RelativeLayout idCodeView, @NonNull TextView idCountryCode,
      @NonNull TextView idNextBtn, @NonNull EditText idPassword, @NonNull EditText idPhoneNum,
      @NonNull TextView idPhoneTv, @NonNull RelativeLayout idPhoneView,
      @NonNull ImageView idTitleBack, @NonNull TextView idTitleTv,
      @NonNull RelativeLayout idTopTitle) {
    this.rootView = rootView;
    this.idClearCode = idClearCode;
    this.idClearPhone = idClearPhone;
    this.idCodeTxt = idCodeTxt;
    this.idCodeView = idCodeView;
    this.idCountryCode = idCountryCode;
    this.idNextBtn = idNextBtn;
    this.idPassword = idPassword;
    this.idPhoneNum = idPhoneNum;
    this.idPhoneTv = idPhoneTv;
    this.idPhoneView = idPhoneView;
    this.idTitleBack = idTitleBack;
    this.idTitleTv = idTitleTv;
    this.idTopTitle = idTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attaching, so the root gets no layout params derived from a
   * parent.
   */
  @NonNull
  public static ActivityVerifyAcountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyAcountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from the parent without
    // adding the view, so attaching stays under the caller's flag below.
    View root = inflater.inflate(R.layout.activity_verify_acount, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly; the
    // one-argument overload never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree, such as one from another inflater, as long as its root is
   * a LinearLayout and all thirteen IDs are present among its descendants.
   */
  @NonNull
  public static ActivityVerifyAcountBinding bind(@NonNull View rootView) {
    // Each ID is stored before its lookup so a missing view can be named in the exception.
    int id;
    // Leaving this block by break skips the return and falls through to the exception, so reaching
    // the return means every lookup succeeded.
    missingId: {
      id = R.id.id_clear_code;
      // findChildViewById searches below rootView, so the root's own ID is not matched by these
      // lookups.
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

      id = R.id.id_country_code;
      TextView idCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (idCountryCode == null) {
        break missingId;
      }

      id = R.id.id_next_btn;
      TextView idNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (idNextBtn == null) {
        break missingId;
      }

      id = R.id.id_password;
      EditText idPassword = ViewBindings.findChildViewById(rootView, id);
      if (idPassword == null) {
        break missingId;
      }

      id = R.id.id_phone_num;
      EditText idPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (idPhoneNum == null) {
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

      id = R.id.id_title_tv;
      TextView idTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (idTitleTv == null) {
        break missingId;
      }

      id = R.id.id_top_title;
      RelativeLayout idTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTopTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; it runs only after
      // all thirteen lookups pass.
      return new ActivityVerifyAcountBinding((LinearLayout) rootView, idClearCode, idClearPhone,
          idCodeTxt, idCodeView, idCountryCode, idNextBtn, idPassword, idPhoneNum, idPhoneTv,
          idPhoneView, idTitleBack, idTitleTv, idTopTitle);
    }
    // id still holds the ID whose lookup failed. For example, if the first four views exist but
    // id_country_code does not, id is R.id.id_country_code and the name comes back in
    // package:type/entry form ending in id/id_country_code.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, since the search stops there and views later in the
    // order are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
