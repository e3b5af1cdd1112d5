/*
 * Binds layout_switch_tab_two, a LinearLayout with left and right TextViews, to a typed holder.
 * Unlike the three-tab binding, it exposes no alias of the root. Both inflate overloads end in
 * bind, which requires both children before constructing the holder.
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

public final class LayoutSwitchTabTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idSwitchLeft;

  @NonNull
  public final TextView idSwitchRight;

  private LayoutSwitchTabTwoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idSwitchLeft, @NonNull TextView idSwitchRight) {
    this.rootView = rootView;
    this.idSwitchLeft = idSwitchLeft;
    this.idSwitchRight = idSwitchRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwitchTabTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwitchTabTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching sizes the root's layout params for parent. The
    // root is attached only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_switch_tab_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwitchTabTwoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.id_switch_left;
      TextView idSwitchLeft = ViewBindings.findChildViewById(rootView, id);
      if (idSwitchLeft == null) {
        break missingId;
      }

      id = R.id.id_switch_right;
      TextView idSwitchRight = ViewBindings.findChildViewById(rootView, id);
      if (idSwitchRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, after both child
      // lookups have passed.
      return new LayoutSwitchTabTwoBinding((LinearLayout) rootView, idSwitchLeft, idSwitchRight);
    }
    // If only id_switch_right is absent, the left lookup succeeds, id equals R.id.id_switch_right,
    // and the exception message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
