/*
 * View binding for fragment_workout, which holds a ConstraintLayout root, a close image, a
 * ProgressRatingView, a title and a ViewPager2. inflate inflates without attaching, adds the root
 * to the parent when requested, and hands it to bind. bind looks up the four ids in order, and the
 * first one it cannot find is reported by resource name in a NullPointerException, so no partly
 * filled binding is returned.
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
import androidx.viewpager2.widget.ViewPager2;

import com.ixlelix.change.R;
import com.ixlelix.change.wigdet.ProgressRatingView;

public final class FragmentWorkoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ProgressRatingView progress;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentWorkoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ProgressRatingView progress, @NonNull TextView title,
      @NonNull ViewPager2 viewpager) {
    // rootView stays private and is exposed as ConstraintLayout through getRoot.
    this.rootView = rootView;
    this.close = close;
    this.progress = progress;
    this.title = title;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that addView below is the single place where attaching
    // happens; attaching with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_workout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkoutBinding bind(@NonNull View rootView) {
    int id;
    // id follows the lookup in progress, so a break reports the view that was missing; for
    // example, if viewpager is absent, close, progress and title were all found first.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressRatingView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentWorkoutBinding((ConstraintLayout) rootView, close, progress, title,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name, for example the name of R.id.title
    // when that view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
