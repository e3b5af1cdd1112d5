/*
 * Binds the permission-usage detail layout: a back image, a status RelativeLayout, six text views
 * and a usage-scene LinearLayout, all under a LinearLayout root. inflate loads the layout and
 * passes its root to bind. bind resolves the nine children in declaration order and constructs the
 * instance through the private constructor only when every one is present. The object then serves
 * as a typed handle to those views while the caller keeps it, and getRoot gives the container to
 * display.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ActivityPermissionUsageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idTitleBack;

  /**
   * findChildViewById is generic and casts its result to the declared type. A view under
   * rl_perm_status that is not a RelativeLayout therefore throws ClassCastException at that lookup
   * instead of taking the missing-view path.
   */
  @NonNull
  public final RelativeLayout rlPermStatus;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPermAuthStatus;

  @NonNull
  public final TextView tvPurpose;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWindowSelector;

  @NonNull
  public final LinearLayout usageSceneContainer;

  private ActivityPermissionUsageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView idTitleBack, @NonNull RelativeLayout rlPermStatus,
      @NonNull TextView tvContent, @NonNull TextView tvPermAuthStatus, @NonNull TextView tvPurpose,
      @NonNull TextView tvSummary, @NonNull TextView tvTitle, @NonNull TextView tvWindowSelector,
      @NonNull LinearLayout usageSceneContainer) {
    this.rootView = rootView;
    this.idTitleBack = idTitleBack;
    this.rlPermStatus = rlPermStatus;
    this.tvContent = tvContent;
    this.tvPermAuthStatus = tvPermAuthStatus;
    this.tvPurpose = tvPurpose;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
    this.tvWindowSelector = tvWindowSelector;
    this.usageSceneContainer = usageSceneContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionUsageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives the parent only for layout parameters; addView attaches the root when
   * attachToParent is true, and fails if parent is null.
   */
  @NonNull
  public static ActivityPermissionUsageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_permission_usage_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each of the nine lookups searches the root's children on its own, and the first null among
   * them ends binding, so later views are left unchecked.
   */
  @NonNull
  public static ActivityPermissionUsageDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.id_title_back;
      ImageView idTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBack == null) {
        break missingId;
      }

      id = R.id.rl_perm_status;
      RelativeLayout rlPermStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlPermStatus == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_perm_auth_status;
      TextView tvPermAuthStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPermAuthStatus == null) {
        break missingId;
      }

      id = R.id.tv_purpose;
      TextView tvPurpose = ViewBindings.findChildViewById(rootView, id);
      if (tvPurpose == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_window_selector;
      TextView tvWindowSelector = ViewBindings.findChildViewById(rootView, id);
      if (tvWindowSelector == null) {
        break missingId;
      }

      id = R.id.usage_scene_container;
      LinearLayout usageSceneContainer = ViewBindings.findChildViewById(rootView, id);
      if (usageSceneContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all nine children resolve, so a root of
      // another type throws ClassCastException.
      return new ActivityPermissionUsageDetailBinding((LinearLayout) rootView, idTitleBack,
          rlPermStatus, tvContent, tvPermAuthStatus, tvPurpose, tvSummary, tvTitle,
          tvWindowSelector, usageSceneContainer);
    }
    // id holds the last attempted lookup, so a layout lacking only tv_window_selector reports
    // "com.ixlelix.change:id/tv_window_selector".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
