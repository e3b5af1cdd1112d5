/*
 * Binds layout_switch_tab_three, a LinearLayout with left, middle and right TextViews, to a typed
 * holder. Both inflate overloads end in bind, which requires all three children by ID and also
 * exposes the root itself under idSwitchTabFit.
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

public final class LayoutSwitchTabThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idSwitchLeft;

  @NonNull
  public final TextView idSwitchMiddle;

  @NonNull
  public final TextView idSwitchRight;

  /**
   * Refers to the same LinearLayout as getRoot, since bind fills it by casting the root instead of
   * looking up a child.
   */
  @NonNull
  public final LinearLayout idSwitchTabFit;

  private LayoutSwitchTabThreeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idSwitchLeft, @NonNull TextView idSwitchMiddle,
      @NonNull TextView idSwitchRight, @NonNull LinearLayout idSwitchTabFit) {
    this.rootView = rootView;
    this.idSwitchLeft = idSwitchLeft;
    this.idSwitchMiddle = idSwitchMiddle;
    this.idSwitchRight = idSwitchRight;
    this.idSwitchTabFit = idSwitchTabFit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwitchTabThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwitchTabThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params for parent. The manual addView
    // attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_switch_tab_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwitchTabThreeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // id_switch_left and id_switch_right are the same R.id constants that
      // LayoutSwitchTabTwoBinding resolves. Each lookup searches only beneath the rootView passed
      // in, so the shared IDs do not interfere between the two layouts.
      id = R.id.id_switch_left;
      TextView idSwitchLeft = ViewBindings.findChildViewById(rootView, id);
      if (idSwitchLeft == null) {
        break missingId;
      }

      id = R.id.id_switch_middle;
      TextView idSwitchMiddle = ViewBindings.findChildViewById(rootView, id);
      if (idSwitchMiddle == null) {
        break missingId;
      }

      id = R.id.id_switch_right;
      TextView idSwitchRight = ViewBindings.findChildViewById(rootView, id);
      if (idSwitchRight == null) {
        break missingId;
      }

      // The cast comes after all three lookups, so a root that is not a LinearLayout surfaces as
      // ClassCastException only once every child was found.
      LinearLayout idSwitchTabFit = (LinearLayout) rootView;

      return new LayoutSwitchTabThreeBinding((LinearLayout) rootView, idSwitchLeft, idSwitchMiddle,
          idSwitchRight, idSwitchTabFit);
    }
    // The message names the failing lookup. For example, if only id_switch_middle is missing, the
    // left lookup passes, id equals R.id.id_switch_middle, and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
