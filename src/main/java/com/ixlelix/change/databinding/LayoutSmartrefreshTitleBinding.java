/*
 * Wraps layout_smartrefresh_title. The binding exposes no child views, so the holder carries only
 * the root LinearLayout.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlelix.change.R;

public final class LayoutSmartrefreshTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutSmartrefreshTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmartrefreshTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmartrefreshTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_smartrefresh_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmartrefreshTitleBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path. The only checks are this explicit null
    // test, which throws NullPointerException with the message rootView, and the cast below, which
    // throws ClassCastException for a root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutSmartrefreshTitleBinding((LinearLayout) rootView);
  }
}
