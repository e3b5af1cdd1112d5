/*
 * Binds item_user_training_his, a RelativeLayout row with a background image and three plan text
 * labels, to typed fields. inflate builds the view tree and hands it to bind. bind resolves each
 * child id in a fixed order and throws on the first one missing. idTrainingHisView and getRoot
 * both return the inflated root.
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
import com.ixlelix.change.wigdet.RadiusImageView;

public final class ItemUserTrainingHisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusImageView bgImage;

  @NonNull
  public final TextView idPlanName;

  @NonNull
  public final TextView idPlanStep;

  @NonNull
  public final TextView idPlanTime;

  @NonNull
  public final RelativeLayout idTrainingHisView;

  private ItemUserTrainingHisBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusImageView bgImage, @NonNull TextView idPlanName, @NonNull TextView idPlanStep,
      @NonNull TextView idPlanTime, @NonNull RelativeLayout idTrainingHisView) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.idPlanName = idPlanName;
    this.idPlanStep = idPlanStep;
    this.idPlanTime = idPlanTime;
    this.idTrainingHisView = idTrainingHisView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserTrainingHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserTrainingHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so parent only provides layout params. When attachToParent is true, a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_user_training_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserTrainingHisBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run bgImage, then name, step and time. Because id is overwritten before each lookup,
    // the exception names exactly the view whose lookup returned null; for example, it reports
    // id_plan_step when only that view is absent.
    missingId: {
      id = R.id.bgImage;
      RadiusImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.id_plan_name;
      TextView idPlanName = ViewBindings.findChildViewById(rootView, id);
      if (idPlanName == null) {
        break missingId;
      }

      id = R.id.id_plan_step;
      TextView idPlanStep = ViewBindings.findChildViewById(rootView, id);
      if (idPlanStep == null) {
        break missingId;
      }

      id = R.id.id_plan_time;
      TextView idPlanTime = ViewBindings.findChildViewById(rootView, id);
      if (idPlanTime == null) {
        break missingId;
      }

      // The row's root doubles as idTrainingHisView, and this cast requires the layout root to be
      // a RelativeLayout.
      RelativeLayout idTrainingHisView = (RelativeLayout) rootView;

      return new ItemUserTrainingHisBinding((RelativeLayout) rootView, bgImage, idPlanName,
          idPlanStep, idPlanTime, idTrainingHisView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
