/*
 * Gives typed access to the views of one inflated item_fit_goal layout, whose root is a
 * LinearLayout, so callers can reach them without repeated lookups. Either inflate overload builds
 * the view tree and hands its root to bind. bind resolves every required child by ID in a fixed
 * order and then builds the instance through the private constructor. bind can also be called
 * directly on a tree inflated elsewhere. Once built, the object holds only final references. Many
 * children come in matching pairs, one plain and one with Time in its name, such as idFitItem and
 * idFitTimeItem.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.wigdet.UIProgressBar;

/**
 * Instances exist only through bind, so once one is returned every field below is set and
 * non-null.
 */
public final class ItemFitGoalBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as idFitGoalView, because bind passes the root view
   * for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idFitGoalProgress;

  @NonNull
  public final ImageView idFitGoalTag;

  /**
   * Refers to the root LinearLayout itself rather than a child, so changes made through it affect
   * the whole item.
   */
  @NonNull
  public final LinearLayout idFitGoalView;

  @NonNull
  public final RelativeLayout idFitItem;

  @NonNull
  public final TextView idFitItemDesc;

  /**
   * This field and idFitTimeItemProgress use the custom UIProgressBar type. If the layout puts a
   * different view class under either ID, bind fails with a ClassCastException when it assigns the
   * lookup result.
   */
  @NonNull
  public final UIProgressBar idFitItemProgress;

  @NonNull
  public final TextView idFitSectionButton;

  @NonNull
  public final ImageView idFitSectionCalendar;

  @NonNull
  public final TextView idFitSectionTitle;

  @NonNull
  public final TextView idFitTimeGoalProgress;

  @NonNull
  public final ImageView idFitTimeGoalTag;

  @NonNull
  public final RelativeLayout idFitTimeItem;

  @NonNull
  public final TextView idFitTimeItemDesc;

  @NonNull
  public final UIProgressBar idFitTimeItemProgress;

  @NonNull
  public final RelativeLayout idFitTitleView;

  @NonNull
  public final RelativeLayout idFitTopView;

  @NonNull
  public final TextView idTagBg;

  @NonNull
  public final TextView idTimeTagBg;

  /**
   * Private, so bind is the only caller. The arguments arrive in field order and are stored
   * without checks, relying on bind having already rejected nulls.
   */
  private ItemFitGoalBinding(@NonNull LinearLayout rootView, @NonNull TextView idFitGoalProgress,
      @NonNull ImageView idFitGoalTag, @NonNull LinearLayout idFitGoalView,
      @NonNull RelativeLayout idFitItem, @NonNull TextView idFitItemDesc,
      @NonNull UIProgressBar idFitItemProgress, @NonNull TextView idFitSectionButton,
      @NonNull ImageView idFitSectionCalendar, @NonNull TextView idFitSectionTitle,
      @NonNull TextView idFitTimeGoalProgress, @NonNull ImageView idFitTimeGoalTag,
      @NonNull RelativeLayout idFitTimeItem, @NonNull TextView idFitTimeItemDesc,
      @NonNull UIProgressBar idFitTimeItemProgress, @NonNull RelativeLayout idFitTitleView,
      @NonNull RelativeLayout idFitTopView, @NonNull TextView idTagBg,
      @NonNull TextView idTimeTagBg) {
    this.rootView = rootView;
    this.idFitGoalProgress = idFitGoalProgress;
    this.idFitGoalTag = idFitGoalTag;
    this.idFitGoalView = idFitGoalView;
    this.idFitItem = idFitItem;
    this.idFitItemDesc = idFitItemDesc;
    this.idFitItemProgress = idFitItemProgress;
    this.idFitSectionButton = idFitSectionButton;
    this.idFitSectionCalendar = idFitSectionCalendar;
    this.idFitSectionTitle = idFitSectionTitle;
    this.idFitTimeGoalProgress = idFitTimeGoalProgress;
    this.idFitTimeGoalTag = idFitTimeGoalTag;
    this.idFitTimeItem = idFitTimeItem;
    this.idFitTimeItemDesc = idFitTimeItemDesc;
    this.idFitTimeItemProgress = idFitTimeItemProgress;
    this.idFitTitleView = idFitTitleView;
    this.idFitTopView = idFitTopView;
    this.idTagBg = idTagBg;
    this.idTimeTagBg = idTimeTagBg;
  }

  /**
   * Returns the view that was inflated or passed to bind; this is the view a caller adds to a
   * parent or uses as an item view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFitGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFitGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent. Attaching is done separately below, so bind always receives the root.
    View root = inflater.inflate(R.layout.item_fit_goal, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException. When it is false, parent may be null and only supplies layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first required view it cannot find. It throws a
   * ClassCastException if rootView is not a LinearLayout or if a found view's class does not match
   * its field.
   */
  @NonNull
  public static ItemFitGoalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block to the error code below, with id still
    // holding the ID just tried. Reaching the return inside the block means every lookup
    // succeeded.
    missingId: {
      // id is set before each lookup so the error message names the exact view that was missing.
      // Lookups run in this order, so only the first missing ID is reported. For example, if both
      // id_fit_item and id_tag_bg are absent, the message names id_fit_item.
      id = R.id.id_fit_goal_progress;
      TextView idFitGoalProgress = ViewBindings.findChildViewById(rootView, id);
      if (idFitGoalProgress == null) {
        break missingId;
      }

      id = R.id.id_fit_goal_tag;
      ImageView idFitGoalTag = ViewBindings.findChildViewById(rootView, id);
      if (idFitGoalTag == null) {
        break missingId;
      }

      // The root carries this ID itself, and findChildViewById searches only below the root. The
      // root is therefore cast rather than looked up, and no null check is needed.
      LinearLayout idFitGoalView = (LinearLayout) rootView;

      id = R.id.id_fit_item;
      RelativeLayout idFitItem = ViewBindings.findChildViewById(rootView, id);
      if (idFitItem == null) {
        break missingId;
      }

      id = R.id.id_fit_item_desc;
      TextView idFitItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (idFitItemDesc == null) {
        break missingId;
      }

      id = R.id.id_fit_item_progress;
      UIProgressBar idFitItemProgress = ViewBindings.findChildViewById(rootView, id);
      if (idFitItemProgress == null) {
        break missingId;
      }

      id = R.id.id_fit_section_button;
      TextView idFitSectionButton = ViewBindings.findChildViewById(rootView, id);
      if (idFitSectionButton == null) {
        break missingId;
      }

      id = R.id.id_fit_section_calendar;
      ImageView idFitSectionCalendar = ViewBindings.findChildViewById(rootView, id);
      if (idFitSectionCalendar == null) {
        break missingId;
      }

      id = R.id.id_fit_section_title;
      TextView idFitSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (idFitSectionTitle == null) {
        break missingId;
      }

      id = R.id.id_fit_time_goal_progress;
      TextView idFitTimeGoalProgress = ViewBindings.findChildViewById(rootView, id);
      if (idFitTimeGoalProgress == null) {
        break missingId;
      }

      id = R.id.id_fit_time_goal_tag;
      ImageView idFitTimeGoalTag = ViewBindings.findChildViewById(rootView, id);
      if (idFitTimeGoalTag == null) {
        break missingId;
      }

      id = R.id.id_fit_time_item;
      RelativeLayout idFitTimeItem = ViewBindings.findChildViewById(rootView, id);
      if (idFitTimeItem == null) {
        break missingId;
      }

      id = R.id.id_fit_time_item_desc;
      TextView idFitTimeItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (idFitTimeItemDesc == null) {
        break missingId;
      }

      id = R.id.id_fit_time_item_progress;
      UIProgressBar idFitTimeItemProgress = ViewBindings.findChildViewById(rootView, id);
      if (idFitTimeItemProgress == null) {
        break missingId;
      }

      id = R.id.id_fit_title_view;
      RelativeLayout idFitTitleView = ViewBindings.findChildViewById(rootView, id);
      if (idFitTitleView == null) {
        break missingId;
      }

      id = R.id.id_fit_top_view;
      RelativeLayout idFitTopView = ViewBindings.findChildViewById(rootView, id);
      if (idFitTopView == null) {
        break missingId;
      }

      id = R.id.id_tag_bg;
      TextView idTagBg = ViewBindings.findChildViewById(rootView, id);
      if (idTagBg == null) {
        break missingId;
      }

      id = R.id.id_time_tag_bg;
      TextView idTimeTagBg = ViewBindings.findChildViewById(rootView, id);
      if (idTimeTagBg == null) {
        break missingId;
      }

      return new ItemFitGoalBinding((LinearLayout) rootView, idFitGoalProgress, idFitGoalTag,
          idFitGoalView, idFitItem, idFitItemDesc, idFitItemProgress, idFitSectionButton,
          idFitSectionCalendar, idFitSectionTitle, idFitTimeGoalProgress, idFitTimeGoalTag,
          idFitTimeItem, idFitTimeItemDesc, idFitTimeItemProgress, idFitTitleView, idFitTopView,
          idTagBg, idTimeTagBg);
    }
    // Reached only by a break. getResourceName turns the numeric ID into its full resource name,
    // which the message then includes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
