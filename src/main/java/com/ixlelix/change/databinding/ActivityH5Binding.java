/*
 * Maps the H5 page layout onto typed, final fields. Its RelativeLayout root also serves as the
 * h5PageLayout field, alongside a progress bar, title views, an MWebView, a StatusView, title
 * containers and a FrameLayout content area. The inflate overloads inflate the layout and pass it
 * to bind. bind casts the root first, then looks up nine children in a fixed order and builds the
 * binding only if every one is found; otherwise it throws naming the first absent id.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.h5.MWebView;
import com.ixlelix.change.ui.common.StatusView;

public final class ActivityH5Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a looked-up child: bind assigns the cast root, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout h5PageLayout;

  @NonNull
  public final ProgressBar h5Progress;

  @NonNull
  public final AppCompatImageView h5TitleBack;

  @NonNull
  public final AppCompatImageView h5TitleClose;

  @NonNull
  public final TextView h5TitleText;

  @NonNull
  public final MWebView h5Webview;

  @NonNull
  public final StatusView statusView;

  /**
   * Typed as plain View, so any widget with this id satisfies bind.
   */
  @NonNull
  public final View titleBottomLine;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final FrameLayout webContentLayout;

  private ActivityH5Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout h5PageLayout, @NonNull ProgressBar h5Progress,
      @NonNull AppCompatImageView h5TitleBack, @NonNull AppCompatImageView h5TitleClose,
      @NonNull TextView h5TitleText, @NonNull MWebView h5Webview, @NonNull StatusView statusView,
      @NonNull View titleBottomLine, @NonNull RelativeLayout titleLayout,
      @NonNull FrameLayout webContentLayout) {
    this.rootView = rootView;
    this.h5PageLayout = h5PageLayout;
    this.h5Progress = h5Progress;
    this.h5TitleBack = h5TitleBack;
    this.h5TitleClose = h5TitleClose;
    this.h5TitleText = h5TitleText;
    this.h5Webview = h5Webview;
    this.statusView = statusView;
    this.titleBottomLine = titleBottomLine;
    this.titleLayout = titleLayout;
    this.webContentLayout = webContentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; when attachToParent is true it must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.activity_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityH5Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported below.
    int id;
    // id is set before each lookup, so a break leaves it holding the id of the view that was
    // absent.
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any missing-view check; it never breaks the block.
      RelativeLayout h5PageLayout = (RelativeLayout) rootView;

      id = R.id.h5_progress;
      // The found view is cast to the declared type on assignment, so a matching id on a different
      // widget class throws ClassCastException instead of breaking.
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

      id = R.id.title_bottom_line;
      View titleBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (titleBottomLine == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.web_content_layout;
      FrameLayout webContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (webContentLayout == null) {
        break missingId;
      }

      // The root is passed twice, once for getRoot and once as h5PageLayout.
      return new ActivityH5Binding((RelativeLayout) rootView, h5PageLayout, h5Progress, h5TitleBack,
          h5TitleClose, h5TitleText, h5Webview, statusView, titleBottomLine, titleLayout,
          webContentLayout);
    }
    // For example, if web_content_layout is absent, all eight earlier lookups pass and id stays
    // R.id.web_content_layout. Its full resource name then ends the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
