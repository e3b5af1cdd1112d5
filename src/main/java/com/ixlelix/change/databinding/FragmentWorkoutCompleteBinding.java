/*
 * Holds typed references to the workout-complete screen's views: a FrameLayout root, text views
 * for calories, duration and exercise counts, three CheckedTextView options, a MaterialButton, a
 * trophy image and a Lottie animation. inflate builds R.layout.fragment_workout_complete, can add
 * it to a parent, and passes its root to bind. bind looks up each required child by id and calls
 * the private constructor only after all of them are found. Every field is final and set once, so
 * a layout lacking any of the thirteen ids makes bind throw rather than return a partial binding.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.ixlelix.change.R;

public final class FragmentWorkoutCompleteBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root through getRoot, which narrows the return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView calories;

  @NonNull
  public final TextView caloriesTitle;

  @NonNull
  public final TextView complete;

  @NonNull
  public final MaterialButton completeNext;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView exercises;

  @NonNull
  public final TextView exercisesTitle;

  @NonNull
  public final TextView howWorkout;

  /**
   * One of three CheckedTextView options, with tooEasy and tooHard; this class only holds them and
   * sets no checked state.
   */
  @NonNull
  public final CheckedTextView justPerfect;

  @NonNull
  public final LottieAnimationView lottieAnimationview;

  @NonNull
  public final CheckedTextView tooEasy;

  @NonNull
  public final CheckedTextView tooHard;

  @NonNull
  public final ImageView trophy;

  /**
   * Private, so instances come only from bind, which passes a view found in the same tree for
   * every argument.
   */
  private FragmentWorkoutCompleteBinding(@NonNull FrameLayout rootView,
      @NonNull TextView calories, @NonNull TextView caloriesTitle, @NonNull TextView complete,
      @NonNull MaterialButton completeNext, @NonNull TextView duration,
      @NonNull TextView exercises, @NonNull TextView exercisesTitle, @NonNull TextView howWorkout,
      @NonNull CheckedTextView justPerfect, @NonNull LottieAnimationView lottieAnimationview,
      @NonNull CheckedTextView tooEasy, @NonNull CheckedTextView tooHard,
      @NonNull ImageView trophy) {
    this.rootView = rootView;
    this.calories = calories;
    this.caloriesTitle = caloriesTitle;
    this.complete = complete;
    this.completeNext = completeNext;
    this.duration = duration;
    this.exercises = exercises;
    this.exercisesTitle = exercisesTitle;
    this.howWorkout = howWorkout;
    this.justPerfect = justPerfect;
    this.lottieAnimationview = lottieAnimationview;
    this.tooEasy = tooEasy;
    this.tooHard = tooHard;
    this.trophy = trophy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkoutCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkoutCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of the parent, which
    // is what bind needs; attaching, when asked for, is done separately by addView.
    View root = inflater.inflate(R.layout.fragment_workout_complete, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkoutCompleteBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out and reports its id.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names exactly the view that was not
      // found; e.g. if calories is found but calories_title is not, the throw reports
      // R.id.calories_title.
      id = R.id.calories;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id; the result is assigned to the declared type, so a view of another class there fails
      // with ClassCastException, not null.
      TextView calories = ViewBindings.findChildViewById(rootView, id);
      if (calories == null) {
        break missingId;
      }

      id = R.id.calories_title;
      TextView caloriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (caloriesTitle == null) {
        break missingId;
      }

      id = R.id.complete;
      TextView complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.complete_next;
      MaterialButton completeNext = ViewBindings.findChildViewById(rootView, id);
      if (completeNext == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.exercises;
      TextView exercises = ViewBindings.findChildViewById(rootView, id);
      if (exercises == null) {
        break missingId;
      }

      id = R.id.exercises_title;
      TextView exercisesTitle = ViewBindings.findChildViewById(rootView, id);
      if (exercisesTitle == null) {
        break missingId;
      }

      id = R.id.how_workout;
      TextView howWorkout = ViewBindings.findChildViewById(rootView, id);
      if (howWorkout == null) {
        break missingId;
      }

      id = R.id.just_perfect;
      CheckedTextView justPerfect = ViewBindings.findChildViewById(rootView, id);
      if (justPerfect == null) {
        break missingId;
      }

      id = R.id.lottie_animationview;
      LottieAnimationView lottieAnimationview = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationview == null) {
        break missingId;
      }

      id = R.id.too_easy;
      CheckedTextView tooEasy = ViewBindings.findChildViewById(rootView, id);
      if (tooEasy == null) {
        break missingId;
      }

      id = R.id.too_hard;
      CheckedTextView tooHard = ViewBindings.findChildViewById(rootView, id);
      if (tooHard == null) {
        break missingId;
      }

      id = R.id.trophy;
      ImageView trophy = ViewBindings.findChildViewById(rootView, id);
      if (trophy == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast requires the root itself to be a
      // FrameLayout, else ClassCastException.
      return new FragmentWorkoutCompleteBinding((FrameLayout) rootView, calories, caloriesTitle,
          complete, completeNext, duration, exercises, exercisesTitle, howWorkout, justPerfect,
          lottieAnimationview, tooEasy, tooHard, trophy);
    }
    // getResourceName turns the numeric id into its full name, such as
    // com.ixlelix.change:id/trophy, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without a required view ends here; there is no fallback binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
