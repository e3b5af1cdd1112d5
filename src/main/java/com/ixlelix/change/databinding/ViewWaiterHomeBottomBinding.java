/*
 * Holds typed references to the nine child views of the view_waiter_home_bottom layout, whose root
 * is a RelativeLayout. These are a CardView carLayout, an ImageView carIcon, the texts carPay,
 * countAll, priceAll and priceDesc, a LinearLayout dialog, a RelativeLayout dialogBg and a
 * WaiterGoodDetailView from this app's dialog package. inflate builds the view tree and bind
 * resolves every child by id. Only a complete set of views yields an instance through the private
 * constructor.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.dialog.WaiterGoodDetailView;

public final class ViewWaiterHomeBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView carIcon;

  @NonNull
  public final CardView carLayout;

  @NonNull
  public final TextView carPay;

  @NonNull
  public final TextView countAll;

  /**
   * findChildViewById is generic, so the layout must declare detail_view as this class; otherwise
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final WaiterGoodDetailView detailView;

  @NonNull
  public final LinearLayout dialog;

  @NonNull
  public final RelativeLayout dialogBg;

  @NonNull
  public final TextView priceAll;

  @NonNull
  public final TextView priceDesc;

  private ViewWaiterHomeBottomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView carIcon,
      @NonNull CardView carLayout, @NonNull TextView carPay, @NonNull TextView countAll,
      @NonNull WaiterGoodDetailView detailView, @NonNull LinearLayout dialog,
      @NonNull RelativeLayout dialogBg, @NonNull TextView priceAll, @NonNull TextView priceDesc) {
    this.rootView = rootView;
    this.carIcon = carIcon;
    this.carLayout = carLayout;
    this.carPay = carPay;
    this.countAll = countAll;
    this.detailView = detailView;
    this.dialog = dialog;
    this.dialogBg = dialogBg;
    this.priceAll = priceAll;
    this.priceDesc = priceDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWaiterHomeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWaiterHomeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than the parent. Attachment, if
    // requested, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_waiter_home_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWaiterHomeBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The nine lookups run in declared order, and a null result leaves through break so the throw
    // below names that id. None of these views is optional.
    missingId: {
      id = R.id.car_icon;
      ImageView carIcon = ViewBindings.findChildViewById(rootView, id);
      if (carIcon == null) {
        break missingId;
      }

      id = R.id.car_layout;
      CardView carLayout = ViewBindings.findChildViewById(rootView, id);
      if (carLayout == null) {
        break missingId;
      }

      id = R.id.car_pay;
      TextView carPay = ViewBindings.findChildViewById(rootView, id);
      if (carPay == null) {
        break missingId;
      }

      id = R.id.count_all;
      TextView countAll = ViewBindings.findChildViewById(rootView, id);
      if (countAll == null) {
        break missingId;
      }

      id = R.id.detail_view;
      WaiterGoodDetailView detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.dialog;
      LinearLayout dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.dialog_bg;
      RelativeLayout dialogBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogBg == null) {
        break missingId;
      }

      id = R.id.price_all;
      TextView priceAll = ViewBindings.findChildViewById(rootView, id);
      if (priceAll == null) {
        break missingId;
      }

      id = R.id.price_desc;
      TextView priceDesc = ViewBindings.findChildViewById(rootView, id);
      if (priceDesc == null) {
        break missingId;
      }

      // This is reached only when all nine lookups succeeded, and rootView must be a
      // RelativeLayout for the cast.
      return new ViewWaiterHomeBottomBinding((RelativeLayout) rootView, carIcon, carLayout, carPay,
          countAll, detailView, dialog, dialogBg, priceAll, priceDesc);
    }
    // getResourceName turns the int id into its package-qualified name, such as one ending in
    // id/price_desc, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
