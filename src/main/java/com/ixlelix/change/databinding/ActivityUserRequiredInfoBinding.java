/*
 * Holds typed references to the root RelativeLayout and seventeen descendant views of the
 * activity_user_required_info layout, so callers need no findViewById calls of their own. A caller
 * either inflates the layout through one of the inflate overloads, which both end in bind, or
 * passes an already inflated root straight to bind. bind looks each view up by id in a fixed order
 * and builds the object only when every lookup succeeds; otherwise it throws, naming the first
 * missing id. All fields are final, and the object keeps no other state.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.wigdet.RadiusButton;

public final class ActivityUserRequiredInfoBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and filled from a lookup that bind has already null-checked,
   * so none is ever null once an instance exists.
   */
  @NonNull
  public final RadiusButton buttonNext;

  @NonNull
  public final ImageView idTitleBack;

  @NonNull
  public final RelativeLayout idTopTitle;

  @NonNull
  public final LinearLayout indicatorView;

  @NonNull
  public final View moreDote;

  @NonNull
  public final LinearLayout partGoal;

  @NonNull
  public final RadiusButton partGoalMuscle;

  @NonNull
  public final RadiusButton partGoalSharp;

  @NonNull
  public final RadiusButton partGoalWeight;

  @NonNull
  public final LinearLayout partGym;

  @NonNull
  public final RadiusButton partGymAt;

  @NonNull
  public final RadiusButton partGymHome;

  @NonNull
  public final LinearLayout partSex;

  @NonNull
  public final ImageView partSexFemale;

  @NonNull
  public final ImageView partSexMale;

  @NonNull
  public final LinearLayout scrollContent;

  @NonNull
  public final HorizontalScrollView scrollView;

  /**
   * Private, so instances come only from bind, which passes the arguments positionally in the same
   * order as the fields.
   */
  private ActivityUserRequiredInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusButton buttonNext, @NonNull ImageView idTitleBack,
      @NonNull RelativeLayout idTopTitle, @NonNull LinearLayout indicatorView,
      @NonNull View moreDote, @NonNull LinearLayout partGoal, @NonNull RadiusButton partGoalMuscle,
      @NonNull RadiusButton partGoalSharp, @NonNull RadiusButton partGoalWeight,
      @NonNull LinearLayout partGym, @NonNull RadiusButton partGymAt,
      @NonNull RadiusButton partGymHome, @NonNull LinearLayout partSex,
      @NonNull ImageView partSexFemale, @NonNull ImageView partSexMale,
      @NonNull LinearLayout scrollContent, @NonNull HorizontalScrollView scrollView) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.idTitleBack = idTitleBack;
    this.idTopTitle = idTopTitle;
    this.indicatorView = indicatorView;
    this.moreDote = moreDote;
    this.partGoal = partGoal;
    this.partGoalMuscle = partGoalMuscle;
    this.partGoalSharp = partGoalSharp;
    this.partGoalWeight = partGoalWeight;
    this.partGym = partGym;
    this.partGymAt = partGymAt;
    this.partGymHome = partGymHome;
    this.partSex = partSex;
    this.partSexFemale = partSexFemale;
    this.partSexMale = partSexMale;
    this.scrollContent = scrollContent;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the same object bind received, cast there from View to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityUserRequiredInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root element produce no LayoutParams and
    // the root is not attached to anything; the caller must place it, for example with
    // setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserRequiredInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so that parent only supplies
    // LayoutParams and the call returns the inflated root itself rather than the parent; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_user_required_info, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere; that root must itself be a RelativeLayout, or the
   * cast in the constructor call throws ClassCastException.
   */
  @NonNull
  public static ActivityUserRequiredInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before every lookup, so a break leaves it holding that lookup's id; for
      // example, if buttonNext exists but id_title_back does not, id is R.id.id_title_back at the
      // throw.
      id = R.id.buttonNext;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing has the id; because the lookups run in field order, that order decides
      // which id is reported when several are absent.
      RadiusButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.id_title_back;
      ImageView idTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBack == null) {
        break missingId;
      }

      id = R.id.id_top_title;
      RelativeLayout idTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTopTitle == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      LinearLayout indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.moreDote;
      // Typed as plain View, so any widget class in the layout satisfies this lookup.
      View moreDote = ViewBindings.findChildViewById(rootView, id);
      if (moreDote == null) {
        break missingId;
      }

      id = R.id.partGoal;
      LinearLayout partGoal = ViewBindings.findChildViewById(rootView, id);
      if (partGoal == null) {
        break missingId;
      }

      id = R.id.partGoalMuscle;
      RadiusButton partGoalMuscle = ViewBindings.findChildViewById(rootView, id);
      if (partGoalMuscle == null) {
        break missingId;
      }

      id = R.id.partGoalSharp;
      RadiusButton partGoalSharp = ViewBindings.findChildViewById(rootView, id);
      if (partGoalSharp == null) {
        break missingId;
      }

      id = R.id.partGoalWeight;
      RadiusButton partGoalWeight = ViewBindings.findChildViewById(rootView, id);
      if (partGoalWeight == null) {
        break missingId;
      }

      id = R.id.partGym;
      LinearLayout partGym = ViewBindings.findChildViewById(rootView, id);
      if (partGym == null) {
        break missingId;
      }

      id = R.id.partGymAt;
      RadiusButton partGymAt = ViewBindings.findChildViewById(rootView, id);
      if (partGymAt == null) {
        break missingId;
      }

      id = R.id.partGymHome;
      RadiusButton partGymHome = ViewBindings.findChildViewById(rootView, id);
      if (partGymHome == null) {
        break missingId;
      }

      id = R.id.partSex;
      LinearLayout partSex = ViewBindings.findChildViewById(rootView, id);
      if (partSex == null) {
        break missingId;
      }

      id = R.id.partSexFemale;
      ImageView partSexFemale = ViewBindings.findChildViewById(rootView, id);
      if (partSexFemale == null) {
        break missingId;
      }

      id = R.id.partSexMale;
      ImageView partSexMale = ViewBindings.findChildViewById(rootView, id);
      if (partSexMale == null) {
        break missingId;
      }

      id = R.id.scrollContent;
      LinearLayout scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view.
      return new ActivityUserRequiredInfoBinding((RelativeLayout) rootView, buttonNext,
          idTitleBack, idTopTitle, indicatorView, moreDote, partGoal, partGoalMuscle, partGoalSharp,
          partGoalWeight, partGym, partGymAt, partGymHome, partSex, partSexFemale, partSexMale,
          scrollContent, scrollView);
    }
    // getResourceName turns the integer id into its package:type/name form for the message, and
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
