/*
 * Binds the activity_setting_fit_plan layout: a RelativeLayout root holding a top title bar with
 * back and close images, a ScrollViewPager and the LinearLayout idDotGroup. inflate builds the
 * tree from the layout and passes it to bind. bind fetches the five views by ID in a fixed order.
 * It either returns a binding that holds all five or throws a NullPointerException naming the
 * first missing ID.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.view.ScrollViewPager;

public final class ActivitySettingFitPlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout idDotGroup;

  @NonNull
  public final ImageView idTitleBack;

  @NonNull
  public final ImageView idTitleClose;

  @NonNull
  public final RelativeLayout idTopTitle;

  /**
   * Typed as ScrollViewPager, so the view under id_viewpager must be of that class. A view of
   * another class throws ClassCastException when bind assigns it.
   */
  @NonNull
  public final ScrollViewPager idViewpager;

  private ActivitySettingFitPlanBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout idDotGroup, @NonNull ImageView idTitleBack,
      @NonNull ImageView idTitleClose, @NonNull RelativeLayout idTopTitle,
      @NonNull ScrollViewPager idViewpager) {
    this.rootView = rootView;
    this.idDotGroup = idDotGroup;
    this.idTitleBack = idTitleBack;
    this.idTitleClose = idTitleClose;
    this.idTopTitle = idTopTitle;
    this.idViewpager = idViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingFitPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingFitPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only supplies layout params and addView does the
    // attaching. A true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_setting_fit_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingFitPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first null breaks out with id still holding that ID.
    // With id_title_close missing, the message names id_title_close and the last two IDs are never
    // searched.
    missingId: {
      id = R.id.id_dot_group;
      LinearLayout idDotGroup = ViewBindings.findChildViewById(rootView, id);
      if (idDotGroup == null) {
        break missingId;
      }

      id = R.id.id_title_back;
      ImageView idTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBack == null) {
        break missingId;
      }

      id = R.id.id_title_close;
      ImageView idTitleClose = ViewBindings.findChildViewById(rootView, id);
      if (idTitleClose == null) {
        break missingId;
      }

      id = R.id.id_top_title;
      RelativeLayout idTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTopTitle == null) {
        break missingId;
      }

      id = R.id.id_viewpager;
      ScrollViewPager idViewpager = ViewBindings.findChildViewById(rootView, id);
      if (idViewpager == null) {
        break missingId;
      }

      // Reached only if all five views exist; the cast throws ClassCastException unless the root
      // is a RelativeLayout.
      return new ActivitySettingFitPlanBinding((RelativeLayout) rootView, idDotGroup, idTitleBack,
          idTitleClose, idTopTitle, idViewpager);
    }
    // Converts the failed ID to its resource name, so the message shows a readable name instead of
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
