/*
 * Exposes the four EditText fields of the activity_contribute layout through a binding whose root
 * is a LinearLayout. inflate creates the layout and calls bind on its root. bind finds each
 * EditText by id in a fixed order and throws naming the first one missing. A returned binding
 * therefore always holds all four.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ActivityContributeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText emailEtv;

  @NonNull
  public final EditText nikeNameEtv;

  @NonNull
  public final EditText videoContriNameEtv;

  @NonNull
  public final EditText videoUrl;

  /**
   * Private, so instances only come from bind after its null checks.
   */
  private ActivityContributeBinding(@NonNull LinearLayout rootView, @NonNull EditText emailEtv,
      @NonNull EditText nikeNameEtv, @NonNull EditText videoContriNameEtv,
      @NonNull EditText videoUrl) {
    this.rootView = rootView;
    this.emailEtv = emailEtv;
    this.nikeNameEtv = nikeNameEtv;
    this.videoContriNameEtv = videoContriNameEtv;
    this.videoUrl = videoUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout's root, which bind needs. Attaching, when
    // requested, is done by hand below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_contribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContributeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is updated before every search, so a break leaves the failing id in it. For example, a
    // layout missing video_url passes the first three checks and reports video_url.
    missingId: {
      id = R.id.email_etv;
      EditText emailEtv = ViewBindings.findChildViewById(rootView, id);
      if (emailEtv == null) {
        break missingId;
      }

      id = R.id.nike_name_etv;
      EditText nikeNameEtv = ViewBindings.findChildViewById(rootView, id);
      if (nikeNameEtv == null) {
        break missingId;
      }

      id = R.id.video_contri_name_etv;
      EditText videoContriNameEtv = ViewBindings.findChildViewById(rootView, id);
      if (videoContriNameEtv == null) {
        break missingId;
      }

      id = R.id.video_url;
      EditText videoUrl = ViewBindings.findChildViewById(rootView, id);
      if (videoUrl == null) {
        break missingId;
      }

      // Only reached with all four views found. The cast to LinearLayout throws ClassCastException
      // for a root of another type.
      return new ActivityContributeBinding((LinearLayout) rootView, emailEtv, nikeNameEtv,
          videoContriNameEtv, videoUrl);
    }
    // The resource name, of the form package:type/entry, makes the exception message readable,
    // unlike the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
