/*
 * Holds typed references to the eight child views of the activity_login_poster layout, under a
 * ConstraintLayout root. The inflate overloads inflate the layout detached and pass the root to
 * bind. bind finds each child by id in a fixed order and builds the binding only if every lookup
 * succeeds. Otherwise it throws a NullPointerException naming the first id that was absent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.wigdet.RadiusButton;

public final class ActivityLoginPosterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonCancel;

  /**
   * Typed as the app's own RadiusButton, so the view with id buttonNext in the layout must be that
   * class or a subclass, or the lookup cast in bind fails.
   */
  @NonNull
  public final RadiusButton buttonNext;

  @NonNull
  public final LinearLayout featureView;

  @NonNull
  public final RelativeLayout itemFit;

  @NonNull
  public final RelativeLayout itemStore;

  @NonNull
  public final RelativeLayout itemVideo;

  @NonNull
  public final TextView loginTitle;

  @NonNull
  public final ImageView poster;

  private ActivityLoginPosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonCancel, @NonNull RadiusButton buttonNext,
      @NonNull LinearLayout featureView, @NonNull RelativeLayout itemFit,
      @NonNull RelativeLayout itemStore, @NonNull RelativeLayout itemVideo,
      @NonNull TextView loginTitle, @NonNull ImageView poster) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonNext = buttonNext;
    this.featureView = featureView;
    this.itemFit = itemFit;
    this.itemStore = itemStore;
    this.itemVideo = itemVideo;
    this.loginTitle = loginTitle;
    this.poster = poster;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not parent, comes back for bind.
    // Attaching is done separately below, and it needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_login_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPosterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Here the ids are camelCase and match the field names exactly, e.g. R.id.buttonCancel fills
      // buttonCancel.
      id = R.id.buttonCancel;
      TextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      // The assignment casts the generic result to RadiusButton. A view with this id but of
      // another class raises ClassCastException rather than being reported as missing.
      RadiusButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.featureView;
      LinearLayout featureView = ViewBindings.findChildViewById(rootView, id);
      if (featureView == null) {
        break missingId;
      }

      id = R.id.itemFit;
      RelativeLayout itemFit = ViewBindings.findChildViewById(rootView, id);
      if (itemFit == null) {
        break missingId;
      }

      id = R.id.itemStore;
      RelativeLayout itemStore = ViewBindings.findChildViewById(rootView, id);
      if (itemStore == null) {
        break missingId;
      }

      id = R.id.itemVideo;
      RelativeLayout itemVideo = ViewBindings.findChildViewById(rootView, id);
      if (itemVideo == null) {
        break missingId;
      }

      id = R.id.loginTitle;
      TextView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.poster;
      ImageView poster = ViewBindings.findChildViewById(rootView, id);
      if (poster == null) {
        break missingId;
      }

      // Runs only after all eight lookups return non-null. The root must itself be a
      // ConstraintLayout, since it is cast here without a prior check.
      return new ActivityLoginPosterBinding((ConstraintLayout) rootView, buttonCancel, buttonNext,
          featureView, itemFit, itemStore, itemVideo, loginTitle, poster);
    }
    // id holds the last value assigned before the break, i.e. the first absent view. Its resource
    // name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
