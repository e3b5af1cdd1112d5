/*
 * Binds an evaluation picture cell: a RelativeLayout root holding a RoundedImageView for the
 * selected picture and an ImageButton for deleting it, both required. Both inflate overloads
 * inflate the layout, optionally add it to parent, and pass the root to bind. bind checks the
 * delete button first and the picture second, and throws naming the first one not found. It builds
 * the instance only when both exist, so callers can use either field without null checks.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlelix.change.R;

public final class LayoutEvaluationPicsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton idDeleteBtn;

  @NonNull
  public final RoundedImageView idSelectPic;

  private LayoutEvaluationPicsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton idDeleteBtn, @NonNull RoundedImageView idSelectPic) {
    this.rootView = rootView;
    this.idDeleteBtn = idDeleteBtn;
    this.idSelectPic = idSelectPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEvaluationPicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEvaluationPicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind works on the cell root rather than on parent. A null
    // parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_evaluation_pics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEvaluationPicsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The delete button is checked first, so if both children are missing, the exception names
      // id_delete_btn, not id_select_pic.
      id = R.id.id_delete_btn;
      ImageButton idDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (idDeleteBtn == null) {
        break missingId;
      }

      id = R.id.id_select_pic;
      // findChildViewById returns the declared type unchecked, so a view with this id that is not
      // a RoundedImageView throws ClassCastException here.
      RoundedImageView idSelectPic = ViewBindings.findChildViewById(rootView, id);
      if (idSelectPic == null) {
        break missingId;
      }

      // The root is cast only after both children are found, and the cast throws if the root is
      // not a RelativeLayout.
      return new LayoutEvaluationPicsBinding((RelativeLayout) rootView, idDeleteBtn, idSelectPic);
    }
    // For example, if id_delete_btn exists but id_select_pic does not, id holds
    // R.id.id_select_pic, and the message ends with a name of the form package:id/id_select_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
