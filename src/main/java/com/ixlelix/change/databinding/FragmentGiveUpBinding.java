/*
 * Inflates the fragment_give_up layout, which has a ConstraintLayout root, and resolves a title
 * TextView plus five MaterialButtons by id. Each inflate overload ends in bind, which checks the
 * views in a fixed order and throws NullPointerException naming the first one it cannot find, so
 * every field of a returned binding is non-null.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixlelix.change.R;

public final class FragmentGiveUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView closeTitle;

  @NonNull
  public final MaterialButton doLater;

  @NonNull
  public final MaterialButton doNotLike;

  @NonNull
  public final MaterialButton easy;

  @NonNull
  public final MaterialButton hard;

  @NonNull
  public final MaterialButton keepWorkout;

  private FragmentGiveUpBinding(@NonNull ConstraintLayout rootView, @NonNull TextView closeTitle,
      @NonNull MaterialButton doLater, @NonNull MaterialButton doNotLike,
      @NonNull MaterialButton easy, @NonNull MaterialButton hard,
      @NonNull MaterialButton keepWorkout) {
    this.rootView = rootView;
    this.closeTitle = closeTitle;
    this.doLater = doLater;
    this.doNotLike = doNotLike;
    this.easy = easy;
    this.hard = hard;
    this.keepWorkout = keepWorkout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiveUpBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form uses no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiveUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterward keeps the parent's layout
    // params, while bind still receives the layout's own root; parent must be non-null when
    // attaching.
    View root = inflater.inflate(R.layout.fragment_give_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiveUpBinding bind(@NonNull View rootView) {
    int id;
    // On break, id still holds the id whose lookup failed, and the error path below turns it into
    // a message; ids later in the order are never checked.
    missingId: {
      id = R.id.close_title;
      TextView closeTitle = ViewBindings.findChildViewById(rootView, id);
      if (closeTitle == null) {
        break missingId;
      }

      id = R.id.do_later;
      MaterialButton doLater = ViewBindings.findChildViewById(rootView, id);
      if (doLater == null) {
        break missingId;
      }

      id = R.id.do_not_like;
      MaterialButton doNotLike = ViewBindings.findChildViewById(rootView, id);
      if (doNotLike == null) {
        break missingId;
      }

      id = R.id.easy;
      MaterialButton easy = ViewBindings.findChildViewById(rootView, id);
      if (easy == null) {
        break missingId;
      }

      id = R.id.hard;
      MaterialButton hard = ViewBindings.findChildViewById(rootView, id);
      if (hard == null) {
        break missingId;
      }

      id = R.id.keep_workout;
      MaterialButton keepWorkout = ViewBindings.findChildViewById(rootView, id);
      if (keepWorkout == null) {
        break missingId;
      }

      // This is reached only when all six lookups succeeded; the root must be a ConstraintLayout
      // or the cast throws.
      return new FragmentGiveUpBinding((ConstraintLayout) rootView, closeTitle, doLater, doNotLike,
          easy, hard, keepWorkout);
    }
    // getResourceName gives the readable entry for the numeric id, so a missing keep_workout
    // button is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
