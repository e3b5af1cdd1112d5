/*
 * Binds the activity_file_info layout to final typed fields: a LinearLayout root, an ImageView, an
 * EditText and two TextViews. inflate builds the view tree and hands its root to bind. bind looks
 * up the four IDs in order and returns an instance only when all of them exist; otherwise it
 * throws NullPointerException naming the first missing ID.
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

public final class ActivityFileInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idBack;

  /**
   * This is the only editable view in the binding. Because the field is typed as EditText, a plain
   * TextView under id_info would fail the cast in bind.
   */
  @NonNull
  public final EditText idInfo;

  @NonNull
  public final TextView idMaxNum;

  @NonNull
  public final TextView idSubmit;

  private ActivityFileInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView idBack,
      @NonNull EditText idInfo, @NonNull TextView idMaxNum, @NonNull TextView idSubmit) {
    this.rootView = rootView;
    this.idBack = idBack;
    this.idInfo = idInfo;
    this.idMaxNum = idMaxNum;
    this.idSubmit = idSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to the parent by hand, so bind always gets the
    // layout's own root. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_file_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.id_back;
      ImageView idBack = ViewBindings.findChildViewById(rootView, id);
      if (idBack == null) {
        break missingId;
      }

      id = R.id.id_info;
      EditText idInfo = ViewBindings.findChildViewById(rootView, id);
      if (idInfo == null) {
        break missingId;
      }

      id = R.id.id_max_num;
      TextView idMaxNum = ViewBindings.findChildViewById(rootView, id);
      if (idMaxNum == null) {
        break missingId;
      }

      id = R.id.id_submit;
      TextView idSubmit = ViewBindings.findChildViewById(rootView, id);
      if (idSubmit == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be the LinearLayout root of this layout. A
      // view of another class throws ClassCastException here.
      return new ActivityFileInfoBinding((LinearLayout) rootView, idBack, idInfo, idMaxNum,
          idSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
