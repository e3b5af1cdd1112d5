/*
 * Binds a layout whose LinearLayout root holds an icon image, a progress bar and a message text.
 * The inflate methods inflate the layout and pass its root to bind. bind looks up the three
 * children by ID in the order icon, loading, message and stops at the first one not found. On
 * success every public field is non-null; otherwise a NullPointerException names the missing ID.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

/**
 * A view binding class for the layout {@code layout_toasty.xml}.
 */
public final class LayoutToastyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView message;

  private LayoutToastyBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull ProgressBar loading, @NonNull TextView message) {
    this.rootView = rootView;
    this.icon = icon;
    this.loading = loading;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here. When attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.layout_toasty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastyBinding bind(@NonNull View rootView) {
    // The ID of each view is kept before its lookup so a missing one can be named in the error.
    int id;
    // Every successful path returns inside this block, so the code after it runs only when a
    // lookup breaks out. For example, if loading is absent, id still holds R.id.loading at the
    // break and message is never searched.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new LayoutToastyBinding((LinearLayout) rootView, icon, loading, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
