/*
 * Binds the layout_reward_tab layout to a typed holder whose root is a LinearLayout and whose one
 * required child is the TextView idTabReward. Both inflate overloads end in bind, which finds the
 * child by ID and either builds the holder or throws, so any instance that exists has its view
 * present.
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

public final class LayoutRewardTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idTabReward;

  private LayoutRewardTabBinding(@NonNull LinearLayout rootView, @NonNull TextView idTabReward) {
    this.rootView = rootView;
    this.idTabReward = idTabReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRewardTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRewardTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while hard-coding attachToParent to false lets the inflater size the root's
    // layout params for parent without adding it. The view is then added here only on request, so
    // bind always receives the bare inflated root.
    View root = inflater.inflate(R.layout.layout_reward_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRewardTabBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.id_tab_reward;
      TextView idTabReward = ViewBindings.findChildViewById(rootView, id);
      if (idTabReward == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a LinearLayout, after the
      // child lookup has already succeeded.
      return new LayoutRewardTabBinding((LinearLayout) rootView, idTabReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
