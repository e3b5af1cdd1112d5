/*
 * Holds typed references to the views of the view_status layout: a ConstraintLayout root with a
 * loading group (loadingLayout, loadingText, the AVLoadingIndicatorView loadingView) and an
 * abnormal group (abnormalLayout, abnormalIcon, abnormalText). Both inflate overloads end in bind.
 * The constructor is private, so bind is the only way to get an instance, and it succeeds only
 * once all six child views have been found. getRoot returns the root so callers can place it in a
 * view hierarchy.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ViewStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView abnormalIcon;

  @NonNull
  public final ConstraintLayout abnormalLayout;

  @NonNull
  public final TextView abnormalText;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final AVLoadingIndicatorView loadingView;

  private ViewStatusBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView abnormalIcon,
      @NonNull ConstraintLayout abnormalLayout, @NonNull TextView abnormalText,
      @NonNull ConstraintLayout loadingLayout, @NonNull TextView loadingText,
      @NonNull AVLoadingIndicatorView loadingView) {
    this.rootView = rootView;
    this.abnormalIcon = abnormalIcon;
    this.abnormalLayout = abnormalLayout;
    this.abnormalText = abnormalText;
    this.loadingLayout = loadingLayout;
    this.loadingText = loadingText;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so the inflater returns the inflated root rather than the
    // parent, and the parent only supplies layout params. Attaching is done separately below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping the return and reaching the throw with id
    // still set to the id that was not found. The first missing view in this order is the one
    // reported.
    missingId: {
      id = R.id.abnormal_icon;
      ImageView abnormalIcon = ViewBindings.findChildViewById(rootView, id);
      if (abnormalIcon == null) {
        break missingId;
      }

      id = R.id.abnormal_layout;
      ConstraintLayout abnormalLayout = ViewBindings.findChildViewById(rootView, id);
      if (abnormalLayout == null) {
        break missingId;
      }

      id = R.id.abnormal_text;
      TextView abnormalText = ViewBindings.findChildViewById(rootView, id);
      if (abnormalText == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.loading_view;
      AVLoadingIndicatorView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ViewStatusBinding((ConstraintLayout) rootView, abnormalIcon, abnormalLayout,
          abnormalText, loadingLayout, loadingText, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
