/*
 * Binds the invalid-file layout, exposing its back image and title text beside the RelativeLayout
 * root. bind looks up id_back, then id_title. If either is absent it throws a NullPointerException
 * naming that id; otherwise it wraps both with the root.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ActivityInvalidFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idBack;

  @NonNull
  public final TextView idTitle;

  private ActivityInvalidFileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView idBack,
      @NonNull TextView idTitle) {
    this.rootView = rootView;
    this.idBack = idBack;
    this.idTitle = idTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvalidFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvalidFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root. Attaching is done separately
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_invalid_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvalidFileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_back;
      ImageView idBack = ViewBindings.findChildViewById(rootView, id);
      if (idBack == null) {
        break missingId;
      }

      id = R.id.id_title;
      TextView idTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityInvalidFileBinding((RelativeLayout) rootView, idBack, idTitle);
    }
    // Reached only through a break, with id left at the first of the two ids that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
