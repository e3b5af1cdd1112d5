/*
 * Binds the image-view layout, giving typed access to its back image, its PhotoView and its
 * RelativeLayout root. bind looks up the two children by id and throws, naming the id, if either
 * is missing.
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

import com.bm.library.PhotoView;
import com.ixlelix.change.R;

public final class ActivityImageviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final PhotoView photoView;

  /**
   * Refers to the same RelativeLayout object as root, so the root is reachable through this public
   * field as well as through getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  private ActivityImageviewBinding(@NonNull RelativeLayout root, @NonNull ImageView imgBack,
      @NonNull PhotoView photoView, @NonNull RelativeLayout rootView) {
    this.root = root;
    this.imgBack = imgBack;
    this.photoView = photoView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not parent, comes back for bind. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // The root itself is the view stored in rootView, so no lookup is needed for it. This cast
      // and the one below throw ClassCastException unless the root is a RelativeLayout.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      return new ActivityImageviewBinding((RelativeLayout) rootView, imgBack, photoView, rootView1);
    }
    // id still holds whichever of img_back or photoView was not found, and getResourceName turns
    // it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
