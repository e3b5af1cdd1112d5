/*
 * Binds the coupon dialog layout: a close image, a divider, an empty-state text, a title bar, a
 * RecyclerView for the coupon list and a bottom title. All six are required children of a
 * RelativeLayout root. Callers inflate through either overload, which end in bind, or call bind on
 * an existing view. bind checks the children in a fixed order and throws with the name of the
 * first one missing. Every field of a built instance is therefore non-null, and the empty-state
 * view and the recycler can be toggled without further lookups.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class LayoutDialogCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeServiceDialog;

  @NonNull
  public final TextView idDivideLine;

  @NonNull
  public final TextView idNoCouponView;

  @NonNull
  public final RelativeLayout idRlTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvBottomTitle;

  private LayoutDialogCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeServiceDialog, @NonNull TextView idDivideLine,
      @NonNull TextView idNoCouponView, @NonNull RelativeLayout idRlTitle,
      @NonNull RecyclerView recycler, @NonNull TextView tvBottomTitle) {
    this.rootView = rootView;
    this.closeServiceDialog = closeServiceDialog;
    this.idDivideLine = idDivideLine;
    this.idNoCouponView = idNoCouponView;
    this.idRlTitle = idRlTitle;
    this.recycler = recycler;
    this.tvBottomTitle = tvBottomTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives the dialog root rather than parent. parent
    // supplies layout params when given, and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogCouponBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // id is updated before each lookup so that, on break, it names the view that failed. Checks
    // stop at the first gap: if both id_rl_title and recycler are missing, only id_rl_title is
    // reported.
    missingId: {
      id = R.id.close_service_dialog;
      ImageView closeServiceDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeServiceDialog == null) {
        break missingId;
      }

      id = R.id.id_divide_line;
      TextView idDivideLine = ViewBindings.findChildViewById(rootView, id);
      if (idDivideLine == null) {
        break missingId;
      }

      id = R.id.id_no_coupon_view;
      TextView idNoCouponView = ViewBindings.findChildViewById(rootView, id);
      if (idNoCouponView == null) {
        break missingId;
      }

      id = R.id.id_rl_title;
      RelativeLayout idRlTitle = ViewBindings.findChildViewById(rootView, id);
      if (idRlTitle == null) {
        break missingId;
      }

      id = R.id.recycler;
      // findChildViewById returns the declared type unchecked, so a view with this id that is not
      // a RecyclerView throws ClassCastException here, not the missing-view exception.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_bottom_title;
      TextView tvBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      // The root is cast last, after all six children are found. A wrong root type is therefore
      // only detected once every child check has passed.
      return new LayoutDialogCouponBinding((RelativeLayout) rootView, closeServiceDialog,
          idDivideLine, idNoCouponView, idRlTitle, recycler, tvBottomTitle);
    }
    // For example, if close_service_dialog is missing, the message ends with a name of the form
    // package:id/close_service_dialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
