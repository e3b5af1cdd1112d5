/*
 * Inflates or wraps the alivc_dialog_replay layout and holds its LinearLayout root and one replay
 * text view. Both inflate overloads pass the inflated view to bind. bind either returns a binding
 * whose replay field is set or throws when that child is absent.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class AlivcDialogReplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView replay;

  private AlivcDialogReplayBinding(@NonNull LinearLayout rootView, @NonNull TextView replay) {
    this.rootView = rootView;
    this.replay = replay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcDialogReplayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcDialogReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for addView below, so it must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.alivc_dialog_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcDialogReplayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // With only one lookup, any break leaves id = R.id.replay, so the error always names replay.
    missingId: {
      id = R.id.replay;
      TextView replay = ViewBindings.findChildViewById(rootView, id);
      if (replay == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new AlivcDialogReplayBinding((LinearLayout) rootView, replay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
