/*
 * View binding for the activity_action_preview layout, which combines an AppWebView, an
 * ActionVideoView1, a title bar and a bottom bar. inflate() builds the tree and calls bind().
 * bind() finds each required child by id and throws on the first one that is missing. The
 * CoordinatorLayout root is not looked up; it is the passed view, cast.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.wigdet.ActionVideoView1;
import com.ixlelix.change.wigdet.AppWebView;

public final class ActivityActionPreviewBinding implements ViewBinding {
  /**
   * The inflated root; it is the same object as the coordinatorLayout field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppWebView appwebview;

  /**
   * Refers to the root itself, not to a child, because bind() fills it by casting rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView idActionName;

  @NonNull
  public final ImageView idBack;

  @NonNull
  public final RelativeLayout idBottomView;

  @NonNull
  public final TextView idButton;

  @NonNull
  public final ImageButton idChangeOrientation;

  @NonNull
  public final RelativeLayout idPreviewView;

  @NonNull
  public final RelativeLayout titleView;

  @NonNull
  public final ActionVideoView1 videoview;

  /**
   * Private; bind() supplies every argument after its checks.
   */
  private ActivityActionPreviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppWebView appwebview, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextView idActionName, @NonNull ImageView idBack,
      @NonNull RelativeLayout idBottomView, @NonNull TextView idButton,
      @NonNull ImageButton idChangeOrientation, @NonNull RelativeLayout idPreviewView,
      @NonNull RelativeLayout titleView, @NonNull ActionVideoView1 videoview) {
    this.rootView = rootView;
    this.appwebview = appwebview;
    this.coordinatorLayout = coordinatorLayout;
    this.idActionName = idActionName;
    this.idBack = idBack;
    this.idBottomView = idBottomView;
    this.idButton = idButton;
    this.idChangeOrientation = idChangeOrientation;
    this.idPreviewView = idPreviewView;
    this.titleView = titleView;
    this.videoview = videoview;
  }

  /**
   * Returns the same CoordinatorLayout that is stored in coordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached tree with no parent.
   */
  @NonNull
  public static ActivityActionPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActionPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params; a true attachToParent needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.activity_action_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActionPreviewBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up so a failure can be reported by name.
    int id;
    // Breaking out of this block skips the constructor call and reaches the throw.
    missingId: {
      id = R.id.appwebview;
      AppWebView appwebview = ViewBindings.findChildViewById(rootView, id);
      if (appwebview == null) {
        break missingId;
      }

      // The root needs no lookup and no null check; a non-CoordinatorLayout root throws
      // ClassCastException here, before the later lookups run.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.id_action_name;
      TextView idActionName = ViewBindings.findChildViewById(rootView, id);
      if (idActionName == null) {
        break missingId;
      }

      id = R.id.id_back;
      ImageView idBack = ViewBindings.findChildViewById(rootView, id);
      if (idBack == null) {
        break missingId;
      }

      id = R.id.id_bottom_view;
      RelativeLayout idBottomView = ViewBindings.findChildViewById(rootView, id);
      if (idBottomView == null) {
        break missingId;
      }

      id = R.id.id_button;
      TextView idButton = ViewBindings.findChildViewById(rootView, id);
      if (idButton == null) {
        break missingId;
      }

      id = R.id.id_change_orientation;
      ImageButton idChangeOrientation = ViewBindings.findChildViewById(rootView, id);
      if (idChangeOrientation == null) {
        break missingId;
      }

      id = R.id.id_preview_view;
      RelativeLayout idPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (idPreviewView == null) {
        break missingId;
      }

      id = R.id.titleView;
      RelativeLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.videoview;
      ActionVideoView1 videoview = ViewBindings.findChildViewById(rootView, id);
      if (videoview == null) {
        break missingId;
      }

      // All lookups succeeded; the root is cast again and passed both as rootView and as
      // coordinatorLayout.
      return new ActivityActionPreviewBinding((CoordinatorLayout) rootView, appwebview, coordinatorLayout, idActionName, idBack, idBottomView, idButton, idChangeOrientation, idPreviewView, titleView, videoview);
    }
    // Uses the last id assigned before the break, so the message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
