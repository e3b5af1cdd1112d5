/*
 * Wraps the layout_common_toast view tree, whose only looked-up child is the message TextView;
 * inflate builds the tree and bind pairs that child with the LinearLayout root or throws if it is
 * absent.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class LayoutCommonToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMessageToast;

  private LayoutCommonToastBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMessageToast) {
    this.rootView = rootView;
    this.tvMessageToast = tvMessageToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonToastBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_common_toast, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonToastBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_message_toast;
      TextView tvMessageToast = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageToast == null) {
        break missingId;
      }

      // The root is cast only after the message view is found, so a root of another type then
      // fails with ClassCastException.
      return new LayoutCommonToastBinding((LinearLayout) rootView, tvMessageToast);
    }
    // With a single lookup, id can only be tv_message_toast here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
