/*
 * Binds the order payment-success layout. inflate loads it, and bind fetches two image views and
 * two text views. The resulting object exposes them as public final fields, with the LinearLayout
 * root behind getRoot. Lookups run in declaration order and stop at the first absent ID, so a
 * layout lacking several views reports just the earliest one, for example the failure image before
 * the back image.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ActivityOrderPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idPayFailure;

  @NonNull
  public final ImageView idPaySucceedBack;

  @NonNull
  public final TextView tvCheckOrderdesc;

  @NonNull
  public final TextView tvContinue;

  private ActivityOrderPaySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView idPayFailure, @NonNull ImageView idPaySucceedBack,
      @NonNull TextView tvCheckOrderdesc, @NonNull TextView tvContinue) {
    this.rootView = rootView;
    this.idPayFailure = idPayFailure;
    this.idPaySucceedBack = idPaySucceedBack;
    this.tvCheckOrderdesc = tvCheckOrderdesc;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The single-argument overload routes here with a null parent and no attach, which gives a
   * detached root that the caller must add to a window or container itself.
   */
  @NonNull
  public static ActivityOrderPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPaySuccessBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below, while the
    // views already found stay in locals for the constructor call.
    missingId: {
      id = R.id.id_pay_failure;
      ImageView idPayFailure = ViewBindings.findChildViewById(rootView, id);
      if (idPayFailure == null) {
        break missingId;
      }

      id = R.id.id_pay_succeed_back;
      ImageView idPaySucceedBack = ViewBindings.findChildViewById(rootView, id);
      if (idPaySucceedBack == null) {
        break missingId;
      }

      id = R.id.tv_check_orderdesc;
      TextView tvCheckOrderdesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOrderdesc == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      return new ActivityOrderPaySuccessBinding((LinearLayout) rootView, idPayFailure,
          idPaySucceedBack, tvCheckOrderdesc, tvContinue);
    }
    // If tv_continue is the missing view, id is still R.id.tv_continue here, and getResourceName
    // turns it into "com.ixlelix.change:id/tv_continue" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
