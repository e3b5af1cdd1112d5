/*
 * Binds the item_plan_coupon_image layout, a RelativeLayout root holding one ImageView with the id
 * id_plan_counpon_thumb. Callers inflate through either inflate overload, which runs bind on the
 * new root, or call bind on a view they already hold. A failed lookup throws a
 * NullPointerException that names the absent id.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ItemPlanCouponImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idPlanCounponThumb;

  private ItemPlanCouponImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView idPlanCounponThumb) {
    this.rootView = rootView;
    this.idPlanCounponThumb = idPlanCounponThumb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanCouponImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanCouponImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; adding the view is a separate step, so the binding's
    // root is always the inflated RelativeLayout and never the parent.
    View root = inflater.inflate(R.layout.item_plan_coupon_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanCouponImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The id is spelled counpon both here and in the field name, and the lookup needs it to
      // match the layout exactly.
      id = R.id.id_plan_counpon_thumb;
      ImageView idPlanCounponThumb = ViewBindings.findChildViewById(rootView, id);
      if (idPlanCounponThumb == null) {
        break missingId;
      }

      // This is the only success path: it is reached only once the ImageView has been found, and
      // the root is cast to RelativeLayout.
      return new ItemPlanCouponImageBinding((RelativeLayout) rootView, idPlanCounponThumb);
    }
    // Reached only through the break, with id still holding the value that failed, so the message
    // names id_plan_counpon_thumb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
