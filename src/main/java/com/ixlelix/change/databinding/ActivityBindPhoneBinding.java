/*
 * Binds the activity_bind_phone layout to typed references: inflate builds the view tree from that
 * layout, and bind walks it once, looking up sixteen child views by id and passing them with the
 * root to the private constructor. Callers then reach the views through the public final fields,
 * and getRoot() gives the top of the tree. Every lookup is required. A layout that lacks any of
 * these ids, or whose root is not a RelativeLayout, fails inside bind rather than later when a
 * field is used.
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

public final class ActivityBindPhoneBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed only through getRoot(). It is typed as RelativeLayout
   * because bind casts the root to that class before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is assigned once in the constructor and is never null once bind has
   * returned, since bind throws before construction if any lookup fails.
   */
  @NonNull
  public final TextView idAccountRemind;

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
  public final Button idLoginBtn;

  @NonNull
  public final EditText idMobilePhone;

  @NonNull
  public final TextView idPhoneLine;

  @NonNull
  public final RelativeLayout idPhoneView;

  @NonNull
  public final ImageView idTitleBack;

  @NonNull
  public final TextView idTopTxt;

  /**
   * Private, so the only way to get an instance is bind, directly or through inflate, which has
   * already found every argument. The constructor only stores references and does no lookup of its
   * own.
   */
  private ActivityBindPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idAccountRemind, @NonNull ImageView idClearCode,
      @NonNull ImageView idClearPhone, @NonNull EditText idCode, @NonNull TextView idCodeLine,
      @NonNull TextView idCodeNo, @NonNull TextView idCodeTxt, @NonNull RelativeLayout idCodeView,
      @NonNull TextView idCountryCode, @NonNull TextView idGetCode, @NonNull Button idLoginBtn,
      @NonNull EditText idMobilePhone, @NonNull TextView idPhoneLine,
      @NonNull RelativeLayout idPhoneView, @NonNull ImageView idTitleBack,
      @NonNull TextView idTopTxt) {
    this.rootView = rootView;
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
    this.idLoginBtn = idLoginBtn;
    this.idMobilePhone = idMobilePhone;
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
   * Shortcut for inflating a free-standing tree: with no parent, the root gets no layout params
   * from a container and nothing is attached.
   */
  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so attaching happens below by hand. Supplying parent
    // still lets the inflater build layout params suited to that container.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the lookups see the same tree either way.
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup fails, the break leaves it at that
    // missing view, which is what the error message reports.
    int id;
    // Labeled block used as a forward jump: any break goes straight to the error path after the
    // block, and the only normal exit is the return at its end.
    missingId: {
      // Lookups run in a fixed order, so if several ids are missing only the first in this
      // sequence is named. For example, a layout missing both id_code and id_top_txt reports
      // id_code.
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

      // The cast assumes the root itself is a RelativeLayout. Any other root type throws
      // ClassCastException here, even after all sixteen lookups succeeded.
      return new ActivityBindPhoneBinding((RelativeLayout) rootView, idAccountRemind, idClearCode,
          idClearPhone, idCode, idCodeLine, idCodeNo, idCodeTxt, idCodeView, idCountryCode,
          idGetCode, idLoginBtn, idMobilePhone, idPhoneLine, idPhoneView, idTitleBack, idTopTxt);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message shows a readable view id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, which keeps the @NonNull promise on bind's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
