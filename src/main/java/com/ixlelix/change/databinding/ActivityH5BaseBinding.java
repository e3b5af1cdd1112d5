/*
 * Maps a layout with a LinearLayout root onto typed, final fields for a ProgressBar, two
 * AppCompatImageView controls, a TextView, an MWebView and a StatusView. Both inflate overloads
 * inflate the layout and hand it to bind. bind looks up each child in a fixed order and constructs
 * the binding only when all are present. The root is reachable only through getRoot, not through a
 * public field.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.h5.MWebView;
import com.ixlelix.change.ui.common.StatusView;

public final class ActivityH5BaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar h5Progress;

  @NonNull
  public final AppCompatImageView h5TitleBack;

  @NonNull
  public final AppCompatImageView h5TitleClose;

  @NonNull
  public final TextView h5TitleText;

  /**
   * MWebView and StatusView are app classes; bind checks only that a view with each id exists and
   * can be cast to that class.
   */
  @NonNull
  public final MWebView h5Webview;

  @NonNull
  public final StatusView statusView;

  private ActivityH5BaseBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar h5Progress,
      @NonNull AppCompatImageView h5TitleBack, @NonNull AppCompatImageView h5TitleClose,
      @NonNull TextView h5TitleText, @NonNull MWebView h5Webview,
      @NonNull StatusView statusView) {
    this.rootView = rootView;
    this.h5Progress = h5Progress;
    this.h5TitleBack = h5TitleBack;
    this.h5TitleClose = h5TitleClose;
    this.h5TitleText = h5TitleText;
    this.h5Webview = h5Webview;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityH5BaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityH5BaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_h5_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityH5BaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported below.
    int id;
    // id is assigned before every lookup so that a break leaves it naming the missing view. Only
    // the first absence in this order is reported.
    missingId: {
      id = R.id.h5_progress;
      ProgressBar h5Progress = ViewBindings.findChildViewById(rootView, id);
      if (h5Progress == null) {
        break missingId;
      }

      id = R.id.h5_title_back;
      AppCompatImageView h5TitleBack = ViewBindings.findChildViewById(rootView, id);
      if (h5TitleBack == null) {
        break missingId;
      }

      id = R.id.h5_title_close;
      AppCompatImageView h5TitleClose = ViewBindings.findChildViewById(rootView, id);
      if (h5TitleClose == null) {
        break missingId;
      }

      id = R.id.h5_title_text;
      TextView h5TitleText = ViewBindings.findChildViewById(rootView, id);
      if (h5TitleText == null) {
        break missingId;
      }

      id = R.id.h5_webview;
      MWebView h5Webview = ViewBindings.findChildViewById(rootView, id);
      if (h5Webview == null) {
        break missingId;
      }

      id = R.id.status_view;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups succeed, so a non-LinearLayout root
      // surfaces as a ClassCastException rather than a missing-view error.
      return new ActivityH5BaseBinding((LinearLayout) rootView, h5Progress, h5TitleBack,
          h5TitleClose, h5TitleText, h5Webview, statusView);
    }
    // For example, a layout lacking h5_webview passes the four lookups above it and reports
    // h5_webview's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
