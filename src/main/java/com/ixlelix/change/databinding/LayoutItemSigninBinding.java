/*
 * Binds the sign-in item layout layout_item_signin: a LinearLayout root with one required
 * ImageView, idSigninView. inflate builds the tree and passes it to bind, which finds the image
 * among the root's children and wraps both in a new binding.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

/**
 * 签到
 */
public final class LayoutItemSigninBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idSigninView;

  private LayoutItemSigninBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView idSigninView) {
    this.rootView = rootView;
    this.idSigninView = idSigninView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. When attachToParent is true the root is
    // added by hand, and a null parent then throws.
    View root = inflater.inflate(R.layout.layout_item_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSigninBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break always means id_signin_view is absent, and the exception reports
    // that resource name.
    missingId: {
      id = R.id.id_signin_view;
      ImageView idSigninView = ViewBindings.findChildViewById(rootView, id);
      if (idSigninView == null) {
        break missingId;
      }

      return new LayoutItemSigninBinding((LinearLayout) rootView, idSigninView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
