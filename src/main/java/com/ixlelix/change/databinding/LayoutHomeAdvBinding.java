/*
 * Binds the layout_home_adv resource: inflate creates the tree and hands it to bind, which
 * resolves three required children in a fixed order and stores them with the RelativeLayout root
 * in final fields. The binding holds no other state, so each instance describes one inflated tree
 * and its fields never change.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class LayoutHomeAdvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idAdvImg;

  @NonNull
  public final ConstraintLayout idAdvImgParent;

  @NonNull
  public final ImageView idCancel;

  private LayoutHomeAdvBinding(@NonNull RelativeLayout rootView, @NonNull ImageView idAdvImg,
      @NonNull ConstraintLayout idAdvImgParent, @NonNull ImageView idCancel) {
    this.rootView = rootView;
    this.idAdvImg = idAdvImg;
    this.idAdvImgParent = idAdvImgParent;
    this.idCancel = idCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeAdvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the tree is attached below when attachToParent is
    // true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_adv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeAdvBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: the image, its parent, then the cancel image. The first null
    // stops the chain, and id still holds that view's resource id for the message, so if two views
    // are missing only the earlier one is reported.
    missingId: {
      id = R.id.id_adv_img;
      ImageView idAdvImg = ViewBindings.findChildViewById(rootView, id);
      if (idAdvImg == null) {
        break missingId;
      }

      id = R.id.id_adv_img_parent;
      ConstraintLayout idAdvImgParent = ViewBindings.findChildViewById(rootView, id);
      if (idAdvImgParent == null) {
        break missingId;
      }

      id = R.id.id_cancel;
      ImageView idCancel = ViewBindings.findChildViewById(rootView, id);
      if (idCancel == null) {
        break missingId;
      }

      return new LayoutHomeAdvBinding((RelativeLayout) rootView, idAdvImg, idAdvImgParent, idCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
