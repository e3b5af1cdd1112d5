/*
 * Binds layout_select_course_quality to a holder exposing a title TextView, the ListView
 * quality_view and the root FrameLayout. Both inflate overloads end in bind, which checks the two
 * child IDs in order and throws with the resource name of the first one missing.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class LayoutSelectCourseQualityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView idItemTitle;

  @NonNull
  public final FrameLayout idRootView;

  @NonNull
  public final ListView qualityView;

  private LayoutSelectCourseQualityBinding(@NonNull FrameLayout rootView,
      @NonNull TextView idItemTitle, @NonNull FrameLayout idRootView,
      @NonNull ListView qualityView) {
    this.rootView = rootView;
    this.idItemTitle = idItemTitle;
    this.idRootView = idRootView;
    this.qualityView = qualityView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectCourseQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectCourseQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent but not attaching yields layout params fitted to parent. The
    // addView below attaches the root only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_select_course_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectCourseQualityBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.id_item_title;
      TextView idItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (idItemTitle == null) {
        break missingId;
      }

      // Not looked up, because ViewBindings.findChildViewById searches only beneath the root and
      // never matches the root's own ID. idRootView and getRoot() are therefore the same object,
      // and a root that is not a FrameLayout throws ClassCastException here, after the title check
      // but before the list check.
      FrameLayout idRootView = (FrameLayout) rootView;

      id = R.id.quality_view;
      ListView qualityView = ViewBindings.findChildViewById(rootView, id);
      if (qualityView == null) {
        break missingId;
      }

      return new LayoutSelectCourseQualityBinding((FrameLayout) rootView, idItemTitle,
          idRootView, qualityView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
