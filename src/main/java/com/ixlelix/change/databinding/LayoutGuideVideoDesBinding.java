/*
 * Wraps the layout_guide_video_des resource: inflate turns the resource into a view tree and hands
 * it to bind, which finds the one required child view and pairs it with the RelativeLayout root in
 * a holder with final fields. Callers may also call bind on a tree they inflated themselves; a
 * root of another type fails the cast.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class LayoutGuideVideoDesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idDismiss;

  private LayoutGuideVideoDesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView idDismiss) {
    this.rootView = rootView;
    this.idDismiss = idDismiss;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideVideoDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideVideoDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching
    // happens separately below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_guide_video_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideVideoDesBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before the lookup, so breaking out leaves id holding the view that was not
    // found, and the exception message names that resource.
    missingId: {
      id = R.id.id_dismiss;
      ImageView idDismiss = ViewBindings.findChildViewById(rootView, id);
      if (idDismiss == null) {
        break missingId;
      }

      return new LayoutGuideVideoDesBinding((RelativeLayout) rootView, idDismiss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
