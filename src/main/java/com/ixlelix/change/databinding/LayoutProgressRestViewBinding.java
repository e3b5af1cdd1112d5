/*
 * Binds the rest-timer layout, layout_progress_rest_view: a UIProgressBar, five TextViews and the
 * RelativeLayout root. inflate builds the tree and hands its root to bind, which looks up each
 * child by id in order and throws naming the first one absent. The root is held twice, as the
 * private rootView and as the public restTimeView, because the layout's root element carries the
 * restTimeView id.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.wigdet.UIProgressBar;

public final class LayoutProgressRestViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UIProgressBar resetTimeProgress;

  @NonNull
  public final TextView restTimeAdd;

  @NonNull
  public final TextView restTimeClose;

  @NonNull
  public final TextView restTimeSub;

  @NonNull
  public final TextView restTimeText;

  @NonNull
  public final TextView restTimeTitle;

  /**
   * Holds the same object as rootView, since bind takes it by casting the root rather than by
   * searching.
   */
  @NonNull
  public final RelativeLayout restTimeView;

  private LayoutProgressRestViewBinding(@NonNull RelativeLayout rootView,
      @NonNull UIProgressBar resetTimeProgress, @NonNull TextView restTimeAdd,
      @NonNull TextView restTimeClose, @NonNull TextView restTimeSub,
      @NonNull TextView restTimeText, @NonNull TextView restTimeTitle,
      @NonNull RelativeLayout restTimeView) {
    this.rootView = rootView;
    this.resetTimeProgress = resetTimeProgress;
    this.restTimeAdd = restTimeAdd;
    this.restTimeClose = restTimeClose;
    this.restTimeSub = restTimeSub;
    this.restTimeText = restTimeText;
    this.restTimeTitle = restTimeTitle;
    this.restTimeView = restTimeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressRestViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressRestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; inflate returns this layout's root because
    // attachToRoot is false. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_progress_rest_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressRestViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups stop at the first null; id then names that view, and the views after it are not
    // checked.
    missingId: {
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view of another type under this id throws ClassCastException instead of reaching the null
      // check.
      id = R.id.resetTimeProgress;
      UIProgressBar resetTimeProgress = ViewBindings.findChildViewById(rootView, id);
      if (resetTimeProgress == null) {
        break missingId;
      }

      id = R.id.restTimeAdd;
      TextView restTimeAdd = ViewBindings.findChildViewById(rootView, id);
      if (restTimeAdd == null) {
        break missingId;
      }

      id = R.id.restTimeClose;
      TextView restTimeClose = ViewBindings.findChildViewById(rootView, id);
      if (restTimeClose == null) {
        break missingId;
      }

      id = R.id.restTimeSub;
      TextView restTimeSub = ViewBindings.findChildViewById(rootView, id);
      if (restTimeSub == null) {
        break missingId;
      }

      id = R.id.restTimeText;
      TextView restTimeText = ViewBindings.findChildViewById(rootView, id);
      if (restTimeText == null) {
        break missingId;
      }

      id = R.id.restTimeTitle;
      TextView restTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (restTimeTitle == null) {
        break missingId;
      }

      // The restTimeView id sits on the root itself, so it is taken by cast and has no null check
      // or break of its own.
      RelativeLayout restTimeView = (RelativeLayout) rootView;

      return new LayoutProgressRestViewBinding((RelativeLayout) rootView, resetTimeProgress,
          restTimeAdd, restTimeClose, restTimeSub, restTimeText, restTimeTitle, restTimeView);
    }
    // Only a break reaches here; the message carries the package:id/name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
