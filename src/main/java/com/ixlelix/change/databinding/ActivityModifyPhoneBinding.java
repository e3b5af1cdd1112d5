/*
 * Binds the activity_modify_phone layout, whose root is a RelativeLayout. inflate turns
 * R.layout.activity_modify_phone into a view tree and passes it to bind. bind fetches eleven child
 * views by ID in a fixed order and hands them to the private constructor. Any missing ID stops the
 * chain at that view and raises an exception naming it, so an existing instance never carries an
 * unfound view.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ActivityModifyPhoneBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the layout's top element; getRoot returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idClearCode;

  /**
   * The only EditText in this binding; every other text field is a display-only TextView.
   */
  @NonNull
  public final EditText idCode;

  @NonNull
  public final TextView idCodeTxt;

  /**
   * idCodeView and idTopTitle are containers, exposed as RelativeLayout so callers can act on a
   * whole group of child views at once.
   */
  @NonNull
  public final RelativeLayout idCodeView;

  @NonNull
  public final TextView idGetCode;

  @NonNull
  public final TextView idNextBtn;

  @NonNull
  public final TextView idNoVertify;

  @NonNull
  public final TextView idPhoneTv;

  @NonNull
  public final ImageView idTitleBack;

  @NonNull
  public final TextView idTitleTv;

  @NonNull
  public final RelativeLayout idTopTitle;

  /**
   * Private, so bind alone creates instances, and only once every reference has been found.
   */
  private ActivityModifyPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView idClearCode, @NonNull EditText idCode, @NonNull TextView idCodeTxt,
      @NonNull RelativeLayout idCodeView, @NonNull TextView idGetCode, @NonNull TextView idNextBtn,
      @NonNull TextView idNoVertify, @NonNull TextView idPhoneTv, @NonNull ImageView idTitleBack,
      @NonNull TextView idTitleTv, @NonNull RelativeLayout idTopTitle) {
    this.rootView = rootView;
    this.idClearCode = idClearCode;
    this.idCode = idCode;
    this.idCodeTxt = idCodeTxt;
    this.idCodeView = idCodeView;
    this.idGetCode = idGetCode;
    this.idNextBtn = idNextBtn;
    this.idNoVertify = idNoVertify;
    this.idPhoneTv = idPhoneTv;
    this.idTitleBack = idTitleBack;
    this.idTitleTv = idTitleTv;
    this.idTopTitle = idTopTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back detached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; a true attachToParent is handled by addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_modify_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each failed lookup leaves the labeled block early with id set to the ID it was seeking,
    // which the code after the block turns into the error message.
    missingId: {
      id = R.id.id_clear_code;
      ImageView idClearCode = ViewBindings.findChildViewById(rootView, id);
      if (idClearCode == null) {
        break missingId;
      }

      id = R.id.id_code;
      // The declared type fixes the cast made on the found view, so a non-EditText under id_code
      // would raise ClassCastException here.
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

      id = R.id.id_get_code;
      TextView idGetCode = ViewBindings.findChildViewById(rootView, id);
      if (idGetCode == null) {
        break missingId;
      }

      id = R.id.id_next_btn;
      TextView idNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (idNextBtn == null) {
        break missingId;
      }

      id = R.id.id_no_vertify;
      TextView idNoVertify = ViewBindings.findChildViewById(rootView, id);
      if (idNoVertify == null) {
        break missingId;
      }

      id = R.id.id_phone_tv;
      TextView idPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (idPhoneTv == null) {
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

      // Casting assumes the layout's root is a RelativeLayout; the constructor's parameter type
      // depends on it.
      return new ActivityModifyPhoneBinding((RelativeLayout) rootView, idClearCode, idCode,
          idCodeTxt, idCodeView, idGetCode, idNextBtn, idNoVertify, idPhoneTv, idTitleBack,
          idTitleTv, idTopTitle);
    }
    // Example: if id_get_code is absent, the four lookups before it succeed and id is
    // R.id.id_get_code. getResourceName then yields a name of the form package:id/id_get_code for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
