/*
 * Binds the permission-management layout, which has two children under a LinearLayout root: a back
 * image and a LinearLayout container. inflate builds the view tree, and bind confirms both
 * children exist before constructing the object. If either is absent, bind throws
 * NullPointerException naming the missing ID.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ActivityPermissionManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idTitleBack;

  /**
   * A LinearLayout of its own, separate from the root; bind finds it by ID among the root's
   * children, so it is never the root view itself.
   */
  @NonNull
  public final LinearLayout permissionContainer;

  private ActivityPermissionManageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView idTitleBack, @NonNull LinearLayout permissionContainer) {
    this.rootView = rootView;
    this.idTitleBack = idTitleBack;
    this.permissionContainer = permissionContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent combined with attachToParent true fails at addView, because attaching is done
   * manually after inflation.
   */
  @NonNull
  public static ActivityPermissionManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_permission_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionManageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.id_title_back;
      ImageView idTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBack == null) {
        break missingId;
      }

      id = R.id.permission_container;
      LinearLayout permissionContainer = ViewBindings.findChildViewById(rootView, id);
      if (permissionContainer == null) {
        break missingId;
      }

      // The root cast is separate from the container lookup, and it throws ClassCastException if
      // the inflated root is not a LinearLayout.
      return new ActivityPermissionManageBinding((LinearLayout) rootView, idTitleBack,
          permissionContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
