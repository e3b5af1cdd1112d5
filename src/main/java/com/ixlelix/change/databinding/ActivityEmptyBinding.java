/*
 * Wraps the activity_empty layout, whose root is a single FrameLayout with no child views bound.
 * bind does no lookups: it checks the root for null and exposes it twice, through getRoot and as
 * activityEmpty, which are the same object.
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

public final class ActivityEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout activityEmpty;

  private ActivityEmptyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout activityEmpty) {
    this.rootView = rootView;
    this.activityEmpty = activityEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmptyBinding bind(@NonNull View rootView) {
    // With no child lookup to dereference rootView, this explicit check is what rejects a null
    // root before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    FrameLayout activityEmpty = (FrameLayout) rootView;

    return new ActivityEmptyBinding((FrameLayout) rootView, activityEmpty);
  }
}
