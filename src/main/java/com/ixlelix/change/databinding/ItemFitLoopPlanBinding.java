/*
 * Gives typed access to the views of an inflated item_fit_loop_plan layout, whose root is a
 * LinearLayout. An inflate overload builds the tree, bind searches it for each required ID in
 * turn, and the private constructor stores the results. A missing view aborts binding with a
 * NullPointerException naming that ID, so a partly bound object is never returned. The root
 * doubles as idFitTypeLoopPlan.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.wigdet.RadiusButton;
import com.ixlelix.change.wigdet.RadiusImageView;

public final class ItemFitLoopPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * contentView, fitDescribes and fitLevel match their IDs unchanged, because those IDs are
   * camelCase in R.id. The id_-prefixed IDs appear here converted from snake_case instead.
   */
  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final TextView fitDescribes;

  @NonNull
  public final TextView fitLevel;

  /**
   * The custom RadiusButton and RadiusImageView types must match what the layout declares under
   * these IDs, or bind throws a ClassCastException.
   */
  @NonNull
  public final RadiusButton idFitItemButton;

  @NonNull
  public final RadiusImageView idFitItemPoster;

  @NonNull
  public final TextView idFitItemTitle;

  @NonNull
  public final TextView idFitSectionButton;

  @NonNull
  public final TextView idFitSectionTitle;

  /**
   * Same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout idFitTypeLoopPlan;

  private ItemFitLoopPlanBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentView, @NonNull TextView fitDescribes,
      @NonNull TextView fitLevel, @NonNull RadiusButton idFitItemButton,
      @NonNull RadiusImageView idFitItemPoster, @NonNull TextView idFitItemTitle,
      @NonNull TextView idFitSectionButton, @NonNull TextView idFitSectionTitle,
      @NonNull LinearLayout idFitTypeLoopPlan) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.fitDescribes = fitDescribes;
    this.fitLevel = fitLevel;
    this.idFitItemButton = idFitItemButton;
    this.idFitItemPoster = idFitItemPoster;
    this.idFitItemTitle = idFitItemTitle;
    this.idFitSectionButton = idFitSectionButton;
    this.idFitSectionTitle = idFitSectionTitle;
    this.idFitTypeLoopPlan = idFitTypeLoopPlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFitLoopPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFitLoopPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root itself, which bind requires; attaching is
    // handled next.
    View root = inflater.inflate(R.layout.item_fit_loop_plan, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException for the first missing ID in lookup order. It throws a
   * ClassCastException if rootView is not a LinearLayout.
   */
  @NonNull
  public static ItemFitLoopPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves this block with id naming the failed lookup. Falling through to the return
    // means all eight lookups found their views.
    missingId: {
      id = R.id.contentView;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.fitDescribes;
      TextView fitDescribes = ViewBindings.findChildViewById(rootView, id);
      if (fitDescribes == null) {
        break missingId;
      }

      id = R.id.fitLevel;
      TextView fitLevel = ViewBindings.findChildViewById(rootView, id);
      if (fitLevel == null) {
        break missingId;
      }

      id = R.id.id_fit_item_button;
      RadiusButton idFitItemButton = ViewBindings.findChildViewById(rootView, id);
      if (idFitItemButton == null) {
        break missingId;
      }

      id = R.id.id_fit_item_poster;
      RadiusImageView idFitItemPoster = ViewBindings.findChildViewById(rootView, id);
      if (idFitItemPoster == null) {
        break missingId;
      }

      id = R.id.id_fit_item_title;
      TextView idFitItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (idFitItemTitle == null) {
        break missingId;
      }

      id = R.id.id_fit_section_button;
      TextView idFitSectionButton = ViewBindings.findChildViewById(rootView, id);
      if (idFitSectionButton == null) {
        break missingId;
      }

      id = R.id.id_fit_section_title;
      TextView idFitSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (idFitSectionTitle == null) {
        break missingId;
      }

      // The root holds this ID and is not searched by findChildViewById, so it is cast instead of
      // looked up.
      LinearLayout idFitTypeLoopPlan = (LinearLayout) rootView;

      return new ItemFitLoopPlanBinding((LinearLayout) rootView, contentView, fitDescribes,
          fitLevel, idFitItemButton, idFitItemPoster, idFitItemTitle, idFitSectionButton,
          idFitSectionTitle, idFitTypeLoopPlan);
    }
    // getResourceName converts the last attempted id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
