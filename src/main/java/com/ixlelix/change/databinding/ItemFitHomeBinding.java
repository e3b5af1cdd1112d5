/*
 * Gives typed access to the views of an inflated item_fit_home layout, whose root is a
 * RelativeLayout. The inflate overloads build the view tree and pass its root to bind. bind looks
 * up each required child by ID in a fixed order, then either builds the instance or throws, naming
 * the first ID it could not find. The root is exposed twice, through getRoot and through
 * idFitSectionView. Among the children is idRecycler, a RecyclerView that this class only
 * references; nothing here sets its adapter or layout manager.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlelix.change.R;

/**
 * Every field is final and set once by the private constructor, so each instance is tied to a
 * single view tree. Calling bind again on the same tree repeats every lookup and returns a new
 * object over the same views.
 */
public final class ItemFitHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton idCloseRaiders;

  @NonNull
  public final ImageView idFitGoalTips;

  @NonNull
  public final TextView idFitSectionButton;

  @NonNull
  public final TextView idFitSectionButtonTxt;

  @NonNull
  public final ImageView idFitSectionCalendar;

  @NonNull
  public final TextView idFitSectionDesc;

  @NonNull
  public final RoundedImageView idFitSectionPoster;

  @NonNull
  public final TextView idFitSectionTitle;

  /**
   * Same object as the root returned by getRoot, because bind passes rootView for both.
   */
  @NonNull
  public final RelativeLayout idFitSectionView;

  @NonNull
  public final RelativeLayout idFitTitleView;

  @NonNull
  public final RelativeLayout idFitTopView;

  /**
   * Only the reference is held here; any adapter or layout manager must be attached elsewhere
   * before the list shows items.
   */
  @NonNull
  public final RecyclerView idRecycler;

  private ItemFitHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton idCloseRaiders, @NonNull ImageView idFitGoalTips,
      @NonNull TextView idFitSectionButton, @NonNull TextView idFitSectionButtonTxt,
      @NonNull ImageView idFitSectionCalendar, @NonNull TextView idFitSectionDesc,
      @NonNull RoundedImageView idFitSectionPoster, @NonNull TextView idFitSectionTitle,
      @NonNull RelativeLayout idFitSectionView, @NonNull RelativeLayout idFitTitleView,
      @NonNull RelativeLayout idFitTopView, @NonNull RecyclerView idRecycler) {
    this.rootView = rootView;
    this.idCloseRaiders = idCloseRaiders;
    this.idFitGoalTips = idFitGoalTips;
    this.idFitSectionButton = idFitSectionButton;
    this.idFitSectionButtonTxt = idFitSectionButtonTxt;
    this.idFitSectionCalendar = idFitSectionCalendar;
    this.idFitSectionDesc = idFitSectionDesc;
    this.idFitSectionPoster = idFitSectionPoster;
    this.idFitSectionTitle = idFitSectionTitle;
    this.idFitSectionView = idFitSectionView;
    this.idFitTitleView = idFitTitleView;
    this.idFitTopView = idFitTopView;
    this.idRecycler = idRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFitHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFitHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. Attaching happens on the next line,
    // and only when requested.
    View root = inflater.inflate(R.layout.item_fit_home, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first missing view. It throws a ClassCastException if
   * rootView is not a RelativeLayout or a found view's class does not match its field.
   */
  @NonNull
  public static ItemFitHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break skips the return and drops to the error code, with id still set to the lookup
    // that failed.
    missingId: {
      // id_close_raiders is checked first, so when several IDs are missing, this one is reported.
      id = R.id.id_close_raiders;
      ImageButton idCloseRaiders = ViewBindings.findChildViewById(rootView, id);
      if (idCloseRaiders == null) {
        break missingId;
      }

      id = R.id.id_fit_goal_tips;
      ImageView idFitGoalTips = ViewBindings.findChildViewById(rootView, id);
      if (idFitGoalTips == null) {
        break missingId;
      }

      id = R.id.id_fit_section_button;
      TextView idFitSectionButton = ViewBindings.findChildViewById(rootView, id);
      if (idFitSectionButton == null) {
        break missingId;
      }

      id = R.id.id_fit_section_button_txt;
      TextView idFitSectionButtonTxt = ViewBindings.findChildViewById(rootView, id);
      if (idFitSectionButtonTxt == null) {
        break missingId;
      }

      id = R.id.id_fit_section_calendar;
      ImageView idFitSectionCalendar = ViewBindings.findChildViewById(rootView, id);
      if (idFitSectionCalendar == null) {
        break missingId;
      }

      id = R.id.id_fit_section_desc;
      TextView idFitSectionDesc = ViewBindings.findChildViewById(rootView, id);
      if (idFitSectionDesc == null) {
        break missingId;
      }

      id = R.id.id_fit_section_poster;
      RoundedImageView idFitSectionPoster = ViewBindings.findChildViewById(rootView, id);
      if (idFitSectionPoster == null) {
        break missingId;
      }

      id = R.id.id_fit_section_title;
      TextView idFitSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (idFitSectionTitle == null) {
        break missingId;
      }

      // The root carries this ID, and the child search does not test the root itself, so the root
      // is cast directly and needs no null check.
      RelativeLayout idFitSectionView = (RelativeLayout) rootView;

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

      id = R.id.id_recycler;
      RecyclerView idRecycler = ViewBindings.findChildViewById(rootView, id);
      if (idRecycler == null) {
        break missingId;
      }

      return new ItemFitHomeBinding((RelativeLayout) rootView, idCloseRaiders, idFitGoalTips,
          idFitSectionButton, idFitSectionButtonTxt, idFitSectionCalendar, idFitSectionDesc,
          idFitSectionPoster, idFitSectionTitle, idFitSectionView, idFitTitleView, idFitTopView,
          idRecycler);
    }
    // getResourceName turns the numeric id into its resource name, which the exception message
    // includes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
