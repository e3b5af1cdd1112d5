/*
 * Binds the popup_multi_plan_more layout, whose ConstraintLayout root holds two TextViews found by
 * the ids reset and stop. inflate passes its result to bind, which returns a binding only when
 * both are present and otherwise throws naming the missing one.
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

import com.ixlelix.change.R;

public final class PopupMultiPlanMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView reset;

  @NonNull
  public final TextView stop;

  private PopupMultiPlanMoreBinding(@NonNull ConstraintLayout rootView, @NonNull TextView reset,
      @NonNull TextView stop) {
    this.rootView = rootView;
    this.reset = reset;
    this.stop = stop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMultiPlanMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMultiPlanMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the ConstraintLayout root itself, which
    // bind casts; attaching is a separate step.
    View root = inflater.inflate(R.layout.popup_multi_plan_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMultiPlanMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // reset is checked before stop, so when both are missing the message names reset.
      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.stop;
      TextView stop = ViewBindings.findChildViewById(rootView, id);
      if (stop == null) {
        break missingId;
      }

      return new PopupMultiPlanMoreBinding((ConstraintLayout) rootView, reset, stop);
    }
    // Builds the message from the resource name of the failed id; for example, it ends in :id/stop
    // when only stop is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
