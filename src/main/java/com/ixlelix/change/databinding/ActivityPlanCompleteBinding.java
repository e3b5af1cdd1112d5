/*
 * Binds the activity_plan_complete layout, whose root is a RelativeLayout, to a binding with one
 * Button and four TextViews. inflate builds the tree and hands its root to bind. bind finds each
 * child by id in declaration order and either returns a binding with all five set or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ActivityPlanCompleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button idComplete;

  @NonNull
  public final TextView idPlanName;

  @NonNull
  public final TextView idSetRemindTime;

  @NonNull
  public final TextView idShareFitData;

  @NonNull
  public final TextView idTitle;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ActivityPlanCompleteBinding(@NonNull RelativeLayout rootView, @NonNull Button idComplete,
      @NonNull TextView idPlanName, @NonNull TextView idSetRemindTime,
      @NonNull TextView idShareFitData, @NonNull TextView idTitle) {
    this.rootView = rootView;
    this.idComplete = idComplete;
    this.idPlanName = idPlanName;
    this.idSetRemindTime = idSetRemindTime;
    this.idShareFitData = idShareFitData;
    this.idTitle = idTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; the optional attach happens next
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_plan_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanCompleteBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the failed lookup. For example, if idComplete and idPlanName exist
    // but idSetRemindTime does not, the exception reports the resource name of
    // R.id.id_set_remind_time.
    missingId: {
      id = R.id.id_complete;
      Button idComplete = ViewBindings.findChildViewById(rootView, id);
      if (idComplete == null) {
        break missingId;
      }

      id = R.id.id_plan_name;
      TextView idPlanName = ViewBindings.findChildViewById(rootView, id);
      if (idPlanName == null) {
        break missingId;
      }

      id = R.id.id_set_remind_time;
      TextView idSetRemindTime = ViewBindings.findChildViewById(rootView, id);
      if (idSetRemindTime == null) {
        break missingId;
      }

      id = R.id.id_share_fit_data;
      TextView idShareFitData = ViewBindings.findChildViewById(rootView, id);
      if (idShareFitData == null) {
        break missingId;
      }

      id = R.id.id_title;
      TextView idTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTitle == null) {
        break missingId;
      }

      return new ActivityPlanCompleteBinding((RelativeLayout) rootView, idComplete, idPlanName,
          idSetRemindTime, idShareFitData, idTitle);
    }
    // getResourceName expands the int id to its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
