/*
 * Binds the dialog_coupon_exchange layout, a RelativeLayout root with a ClearEditText, title and
 * message TextViews, cancel and confirm TextViews and two plain Views line1 and line2, to typed
 * fields. inflate creates the tree and passes its root to bind. bind looks up the seven children
 * in a fixed order and builds the binding only when each one is found; otherwise it throws, naming
 * the first absent id.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.ClearEditText;

public final class DialogCouponExchangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClearEditText addressEt;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  /**
   * Typed as plain View, so any view class with this id is accepted without a cast failure; the
   * same holds for line2.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind after all seven lookups succeed.
   */
  private DialogCouponExchangeBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditText addressEt, @NonNull TextView cancel, @NonNull TextView confirm,
      @NonNull View line1, @NonNull View line2, @NonNull TextView msg, @NonNull TextView title) {
    this.rootView = rootView;
    this.addressEt = addressEt;
    this.cancel = cancel;
    this.confirm = confirm;
    this.line1 = line1;
    this.line2 = line2;
    this.msg = msg;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so inflate returns the layout's root, not the parent.
    View root = inflater.inflate(R.layout.dialog_coupon_exchange, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponExchangeBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // The order of the lookups decides which id is reported when several are missing: the first
    // one in this order wins.
    missingId: {
      id = R.id.address_et;
      // ClearEditText is a class of this app; the lookup succeeds only if the view with this id is
      // of that class or a subclass, else ClassCastException.
      ClearEditText addressEt = ViewBindings.findChildViewById(rootView, id);
      if (addressEt == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new DialogCouponExchangeBinding((RelativeLayout) rootView, addressEt, cancel, confirm,
          line1, line2, msg, title);
    }
    // For example, a missing confirm leaves id = R.id.confirm, and the message ends with a name of
    // the form package:id/confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
