/*
 * Binds the payment-success layout. bind resolves a back image, an icon and two status text views
 * under a LinearLayout root, and inflate feeds a freshly inflated layout into it. The icon and
 * tv_status_message IDs also appear in the pay-wait binding. Each lookup runs against the root it
 * is given, so the same IDs resolve to this layout's own views.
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

public final class ActivityPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvStatusMessage;

  /**
   * Private and reached from bind alone, so the four view arguments have already been checked for
   * null.
   */
  private ActivityPaySuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView icon, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvStatusMessage) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.icon = icon;
    this.tvOrderStatus = tvOrderStatus;
    this.tvStatusMessage = tvStatusMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root, not just one from inflate, provided the root itself is a LinearLayout and
   * all four IDs are found among its children.
   */
  @NonNull
  public static ActivityPaySuccessBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_message;
      TextView tvStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusMessage == null) {
        break missingId;
      }

      return new ActivityPaySuccessBinding((LinearLayout) rootView, backBtn, icon, tvOrderStatus,
          tvStatusMessage);
    }
    // Reaching this line means one lookup returned null; id names that view, and its full resource
    // name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
