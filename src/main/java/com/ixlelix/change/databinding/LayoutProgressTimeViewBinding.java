/*
 * Binds the exercise-timer layout, layout_progress_time_view: four TextViews, an ImageView for
 * pause, a UIProgressBar and the RelativeLayout root. inflate builds the tree and passes its root
 * to bind. bind resolves the five children by id in order, reuses the root for executeTimeView,
 * and either returns a complete instance or throws naming the first missing id.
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
import com.ixlelix.change.wigdet.UIProgressBar;

public final class LayoutProgressTimeViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView executeTimeClose;

  /**
   * Typed as ImageView, unlike the neighbouring TextViews, so the layout must place an ImageView
   * or a subclass under this id.
   */
  @NonNull
  public final ImageView executeTimePause;

  @NonNull
  public final UIProgressBar executeTimeProgress;

  @NonNull
  public final TextView executeTimeText;

  @NonNull
  public final TextView executeTimeTitle;

  /**
   * The same object as rootView, taken from the root by cast in bind.
   */
  @NonNull
  public final RelativeLayout executeTimeView;

  private LayoutProgressTimeViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView executeTimeClose, @NonNull ImageView executeTimePause,
      @NonNull UIProgressBar executeTimeProgress, @NonNull TextView executeTimeText,
      @NonNull TextView executeTimeTitle, @NonNull RelativeLayout executeTimeView) {
    this.rootView = rootView;
    this.executeTimeClose = executeTimeClose;
    this.executeTimePause = executeTimePause;
    this.executeTimeProgress = executeTimeProgress;
    this.executeTimeText = executeTimeText;
    this.executeTimeTitle = executeTimeTitle;
    this.executeTimeView = executeTimeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root; the parent, if given, only
    // supplies layout params. attachToParent true with a null parent throws NullPointerException
    // on addView.
    View root = inflater.inflate(R.layout.layout_progress_time_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressTimeViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before every search, so after a break it holds the first view not found, for
    // example executeTimePause if only executeTimeClose was present.
    missingId: {
      id = R.id.executeTimeClose;
      TextView executeTimeClose = ViewBindings.findChildViewById(rootView, id);
      if (executeTimeClose == null) {
        break missingId;
      }

      id = R.id.executeTimePause;
      // The generic result is cast to ImageView on assignment; a different view type under this id
      // fails with ClassCastException rather than a missing-view error.
      ImageView executeTimePause = ViewBindings.findChildViewById(rootView, id);
      if (executeTimePause == null) {
        break missingId;
      }

      id = R.id.executeTimeProgress;
      UIProgressBar executeTimeProgress = ViewBindings.findChildViewById(rootView, id);
      if (executeTimeProgress == null) {
        break missingId;
      }

      id = R.id.executeTimeText;
      TextView executeTimeText = ViewBindings.findChildViewById(rootView, id);
      if (executeTimeText == null) {
        break missingId;
      }

      id = R.id.executeTimeTitle;
      TextView executeTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (executeTimeTitle == null) {
        break missingId;
      }

      // The root carries the executeTimeView id, so it is cast rather than searched for among the
      // children.
      RelativeLayout executeTimeView = (RelativeLayout) rootView;

      return new LayoutProgressTimeViewBinding((RelativeLayout) rootView, executeTimeClose,
          executeTimePause, executeTimeProgress, executeTimeText, executeTimeTitle, executeTimeView);
    }
    // Builds the error text from the package:id/name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
