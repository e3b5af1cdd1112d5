/*
 * Binds the item_permission_manage layout: its RelativeLayout root and four TextViews for a
 * permission's name, purpose, status and usage. Each inflate overload inflates the layout and then
 * passes the root to bind. bind looks up each child by id in a fixed order and stops at the first
 * one that is absent. The resulting object never changes its references, and getRoot returns the
 * view to hand to a parent or an adapter.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ItemPermissionManageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvPermName;

  @NonNull
  public final TextView tvPermPurpose;

  @NonNull
  public final TextView tvPermStatus;

  @NonNull
  public final TextView tvPermUsage;

  private ItemPermissionManageBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvPermName,
      @NonNull TextView tvPermPurpose, @NonNull TextView tvPermStatus,
      @NonNull TextView tvPermUsage) {
    this.rootView = rootView;
    this.tvPermName = tvPermName;
    this.tvPermPurpose = tvPermPurpose;
    this.tvPermStatus = tvPermStatus;
    this.tvPermUsage = tvPermUsage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent LayoutParams to resolve
    // against, and the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false still applies the parent's LayoutParams to the
    // root, and inflate returns the layout's own root rather than the parent, which is what bind
    // expects. When attachToParent is true, parent must not be null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_permission_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionManageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // The lookups run in declaration order, so if both tv_perm_name and tv_perm_usage are absent,
    // only tv_perm_name is reported.
    missingId: {
      id = R.id.tv_perm_name;
      TextView tvPermName = ViewBindings.findChildViewById(rootView, id);
      if (tvPermName == null) {
        break missingId;
      }

      id = R.id.tv_perm_purpose;
      TextView tvPermPurpose = ViewBindings.findChildViewById(rootView, id);
      if (tvPermPurpose == null) {
        break missingId;
      }

      id = R.id.tv_perm_status;
      TextView tvPermStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPermStatus == null) {
        break missingId;
      }

      id = R.id.tv_perm_usage;
      TextView tvPermUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvPermUsage == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root gives a
      // ClassCastException rather than the missing-view error.
      return new ItemPermissionManageBinding((RelativeLayout) rootView, tvPermName, tvPermPurpose,
          tvPermStatus, tvPermUsage);
    }
    // The int id left by the break is turned into its full resource name, so the message names the
    // view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
