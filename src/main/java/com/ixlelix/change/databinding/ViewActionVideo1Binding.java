/*
 * Wraps the view_action_video_1 layout, whose ConstraintLayout root holds a cover ImageView, a
 * title TextView and the app's IjkVideoView. inflate builds the layout detached, optionally adds
 * it to a parent, and passes it to bind. bind looks up the three children in the order cover,
 * title, videoview and stops at the first one missing.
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
import com.ixlelix.change.wigdet.video.IjkVideoView;

public final class ViewActionVideo1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView title;

  @NonNull
  public final IjkVideoView videoview;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ViewActionVideo1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView cover,
      @NonNull TextView title, @NonNull IjkVideoView videoview) {
    this.rootView = rootView;
    this.cover = cover;
    this.title = title;
    this.videoview = videoview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionVideo1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActionVideo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned View as the layout root; parent gets the view later
    // only when attachToParent is true, and must then be non-null.
    View root = inflater.inflate(R.layout.view_action_video_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActionVideo1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.videoview;
      // The view under R.id.videoview must be an IjkVideoView; another class there fails the
      // generic cast rather than taking the missing-id path.
      IjkVideoView videoview = ViewBindings.findChildViewById(rootView, id);
      if (videoview == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups, so a root that is not a
      // ConstraintLayout surfaces here as ClassCastException.
      return new ViewActionVideo1Binding((ConstraintLayout) rootView, cover, title, videoview);
    }
    // Example: if title is absent, id still holds R.id.title at the break, and the message gives
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
