/*
 * Binds the activity_edit_file_name layout, whose root is a LinearLayout, to five typed view
 * fields. inflate produces the view tree and passes its root to bind. bind looks up each child in
 * a fixed order and either returns a fully populated binding or throws an exception naming the
 * first absent id.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ActivityEditFileNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idBack;

  @NonNull
  public final ImageView idClearBtn;

  @NonNull
  public final EditText idFileNameEtv;

  @NonNull
  public final TextView idSubmit;

  @NonNull
  public final TextView idTips;

  private ActivityEditFileNameBinding(@NonNull LinearLayout rootView, @NonNull ImageView idBack,
      @NonNull ImageView idClearBtn, @NonNull EditText idFileNameEtv, @NonNull TextView idSubmit,
      @NonNull TextView idTips) {
    this.rootView = rootView;
    this.idBack = idBack;
    this.idClearBtn = idClearBtn;
    this.idFileNameEtv = idFileNameEtv;
    this.idSubmit = idSubmit;
    this.idTips = idTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditFileNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditFileNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns this layout's root instead of parent.
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_edit_file_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditFileNameBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Lookups run in declaration order. A break skips the rest and falls through to the error
    // below, with id still holding the value of the failed lookup.
    missingId: {
      id = R.id.id_back;
      ImageView idBack = ViewBindings.findChildViewById(rootView, id);
      if (idBack == null) {
        break missingId;
      }

      id = R.id.id_clear_btn;
      ImageView idClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (idClearBtn == null) {
        break missingId;
      }

      id = R.id.id_file_name_etv;
      // The result of findChildViewById is cast to the declared type at assignment. A view with
      // this id that is not an EditText therefore throws ClassCastException instead of reaching
      // the null check.
      EditText idFileNameEtv = ViewBindings.findChildViewById(rootView, id);
      if (idFileNameEtv == null) {
        break missingId;
      }

      id = R.id.id_submit;
      TextView idSubmit = ViewBindings.findChildViewById(rootView, id);
      if (idSubmit == null) {
        break missingId;
      }

      id = R.id.id_tips;
      TextView idTips = ViewBindings.findChildViewById(rootView, id);
      if (idTips == null) {
        break missingId;
      }

      return new ActivityEditFileNameBinding((LinearLayout) rootView, idBack, idClearBtn,
          idFileNameEtv, idSubmit, idTips);
    }
    // getResourceName turns the numeric id into its package:type/entry form; for example, an
    // absent id_tips yields a message ending in id/id_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
