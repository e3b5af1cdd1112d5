/*
 * Binds a layout_item_right item whose LinearLayout root holds one required ImageView, idRight.
 * inflate creates the tree, and bind finds the image among the root's children, returning a
 * binding or throwing if the image is absent.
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

public final class LayoutItemRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idRight;

  private LayoutItemRightBinding(@NonNull LinearLayout rootView, @NonNull ImageView idRight) {
    this.rootView = rootView;
    this.idRight = idRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params from parent. Attaching then
    // happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemRightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_right;
      ImageView idRight = ViewBindings.findChildViewById(rootView, id);
      if (idRight == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException even
      // after idRight was found.
      return new LayoutItemRightBinding((LinearLayout) rootView, idRight);
    }
    // id still equals R.id.id_right here, the only ID looked up, so the message always names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
