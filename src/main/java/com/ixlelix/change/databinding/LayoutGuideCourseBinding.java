/*
 * Wraps the layout_guide_course layout, whose FrameLayout root has no bound children, so the
 * binding exposes only the root through getRoot. inflate creates the view unattached, optionally
 * adds it to the parent, and passes it to bind, which only checks for null and casts.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlelix.change.R;

public final class LayoutGuideCourseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutGuideCourseBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView below is the only attach step.
    View root = inflater.inflate(R.layout.layout_guide_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static LayoutGuideCourseBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root would otherwise be cast and stored without any error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a FrameLayout.
    return new LayoutGuideCourseBinding((FrameLayout) rootView);
  }
}
