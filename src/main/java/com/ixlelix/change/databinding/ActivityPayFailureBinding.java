/*
 * Binds the payment-failure layout: bind looks up the pay button and two image views under the
 * LinearLayout root, and inflate wraps layout inflation around bind. An instance is produced only
 * when all three views resolve. Its fields are final and set once in the private constructor from
 * non-null lookups, so they never hold null afterwards.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ActivityPayFailureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageView idPayFailure;

  @NonNull
  public final ImageView idPayFailureBack;

  private ActivityPayFailureBinding(@NonNull LinearLayout rootView, @NonNull Button btnPay,
      @NonNull ImageView idPayFailure, @NonNull ImageView idPayFailureBack) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.idPayFailure = idPayFailure;
    this.idPayFailureBack = idPayFailureBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters to the inflater, and addView performs the attach
   * afterwards; attachToParent true together with a null parent fails at addView.
   */
  @NonNull
  public static ActivityPayFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayFailureBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // The button is checked first, so a layout missing both the button and an image reports
      // btn_pay.
      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.id_pay_failure;
      ImageView idPayFailure = ViewBindings.findChildViewById(rootView, id);
      if (idPayFailure == null) {
        break missingId;
      }

      id = R.id.id_pay_failure_back;
      ImageView idPayFailureBack = ViewBindings.findChildViewById(rootView, id);
      if (idPayFailureBack == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for a root of any other type, even when
      // all three children were found.
      return new ActivityPayFailureBinding((LinearLayout) rootView, btnPay, idPayFailure,
          idPayFailureBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
