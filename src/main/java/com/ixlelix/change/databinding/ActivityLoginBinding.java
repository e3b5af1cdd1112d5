/*
 * Binds the activity_login layout to typed view references. inflate builds the view tree from the
 * layout, optionally attaches it to a parent, and hands the root to bind. bind looks up
 * thirty-four required child views by id and stores them, with the root, in final fields of a new
 * binding. It checks the views one at a time in a fixed order and stops at the first one it cannot
 * find, throwing a NullPointerException that carries that id's resource name. Apart from these
 * references the binding holds no state, so callers read the public fields and show the tree
 * through getRoot().
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.wigdet.RadiusButton;

/**
 * Every public field is final and, once bind has returned, non-null, so callers can read them
 * repeatedly without further lookups or null checks.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The top-level view, kept private and exposed only through getRoot(); bind requires it to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusButton buttonNext;

  /**
   * check0 to check2, desc0 to desc2, title0 to title2, planDifficult0 to planDifficult2 and
   * partActionDifficult0 to partActionDifficult2 form parallel sets numbered 0 to 2, and bind
   * looks each set up in ascending order of that number.
   */
  @NonNull
  public final CheckBox check0;

  @NonNull
  public final CheckBox check1;

  @NonNull
  public final CheckBox check2;

  @NonNull
  public final TextView desc0;

  @NonNull
  public final TextView desc1;

  @NonNull
  public final TextView desc2;

  /**
   * Field names are camelCase forms of the ids: this one comes from id_reg_body_txt, and
   * idTitleBack, idTitleClose and idTopTitle likewise come from snake-case ids.
   */
  @NonNull
  public final TextView idRegBodyTxt;

  @NonNull
  public final ImageView idTitleBack;

  @NonNull
  public final ImageView idTitleClose;

  @NonNull
  public final RelativeLayout idTopTitle;

  @NonNull
  public final LinearLayout indicatorView;

  /**
   * Typed only as View, so whatever class the layout uses for moreDote satisfies the lookup.
   */
  @NonNull
  public final View moreDote;

  @NonNull
  public final LinearLayout partActionDifficult;

  @NonNull
  public final RadiusButton partActionDifficult0;

  @NonNull
  public final RadiusButton partActionDifficult1;

  @NonNull
  public final RadiusButton partActionDifficult2;

  @NonNull
  public final TextView partAge;

  @NonNull
  public final RelativeLayout partBirthday;

  @NonNull
  public final TextView partBirthdayTitle;

  @NonNull
  public final RelativeLayout partBody;

  @NonNull
  public final LinearLayout partPlanDifficult;

  @NonNull
  public final RelativeLayout partWeight;

  @NonNull
  public final TextView partWeightText;

  @NonNull
  public final TextView partWeightTitle;

  @NonNull
  public final TextView partWeightUnit;

  @NonNull
  public final RelativeLayout planDifficult0;

  @NonNull
  public final RelativeLayout planDifficult1;

  @NonNull
  public final RelativeLayout planDifficult2;

  @NonNull
  public final LinearLayout scrollContent;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final TextView title0;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  /**
   * Private, so instances come only from bind, which has already rejected every null view; the
   * constructor only stores the arguments.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull RadiusButton buttonNext,
      @NonNull CheckBox check0, @NonNull CheckBox check1, @NonNull CheckBox check2,
      @NonNull TextView desc0, @NonNull TextView desc1, @NonNull TextView desc2,
      @NonNull TextView idRegBodyTxt, @NonNull ImageView idTitleBack, @NonNull ImageView idTitleClose,
      @NonNull RelativeLayout idTopTitle, @NonNull LinearLayout indicatorView,
      @NonNull View moreDote, @NonNull LinearLayout partActionDifficult,
      @NonNull RadiusButton partActionDifficult0, @NonNull RadiusButton partActionDifficult1,
      @NonNull RadiusButton partActionDifficult2, @NonNull TextView partAge,
      @NonNull RelativeLayout partBirthday, @NonNull TextView partBirthdayTitle,
      @NonNull RelativeLayout partBody, @NonNull LinearLayout partPlanDifficult,
      @NonNull RelativeLayout partWeight, @NonNull TextView partWeightText,
      @NonNull TextView partWeightTitle, @NonNull TextView partWeightUnit,
      @NonNull RelativeLayout planDifficult0, @NonNull RelativeLayout planDifficult1,
      @NonNull RelativeLayout planDifficult2, @NonNull LinearLayout scrollContent,
      @NonNull HorizontalScrollView scrollView, @NonNull TextView title0, @NonNull TextView title1,
      @NonNull TextView title2) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.check0 = check0;
    this.check1 = check1;
    this.check2 = check2;
    this.desc0 = desc0;
    this.desc1 = desc1;
    this.desc2 = desc2;
    this.idRegBodyTxt = idRegBodyTxt;
    this.idTitleBack = idTitleBack;
    this.idTitleClose = idTitleClose;
    this.idTopTitle = idTopTitle;
    this.indicatorView = indicatorView;
    this.moreDote = moreDote;
    this.partActionDifficult = partActionDifficult;
    this.partActionDifficult0 = partActionDifficult0;
    this.partActionDifficult1 = partActionDifficult1;
    this.partActionDifficult2 = partActionDifficult2;
    this.partAge = partAge;
    this.partBirthday = partBirthday;
    this.partBirthdayTitle = partBirthdayTitle;
    this.partBody = partBody;
    this.partPlanDifficult = partPlanDifficult;
    this.partWeight = partWeight;
    this.partWeightText = partWeightText;
    this.partWeightTitle = partWeightTitle;
    this.partWeightUnit = partWeightUnit;
    this.planDifficult0 = planDifficult0;
    this.planDifficult1 = planDifficult1;
    this.planDifficult2 = planDifficult2;
    this.scrollContent = scrollContent;
    this.scrollView = scrollView;
    this.title0 = title0;
    this.title1 = title1;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build LayoutParams from, so layout_ attributes on
    // the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than the parent, while a
    // non-null parent is still used to create the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Attachment is done by hand, so parent must be non-null whenever attachToParent is true;
    // otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required view is missing the exception is
    // thrown with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Set before every lookup, so when the labeled block is left early it still holds the id of
    // the view that was not found.
    int id;
    // The labeled block gives one exit for every failed lookup: a break skips the return and falls
    // through to the exception below. Example: if buttonNext and check0 are found but check1 is
    // absent, id equals R.id.check1 at the break and the message names check1's resource, even if
    // later views are missing too.
    missingId: {
      id = R.id.buttonNext;
      // findChildViewById searches beneath rootView and returns null when no view carries the id.
      // Its result is cast to the local's declared type, so a view of another class throws
      // ClassCastException instead of taking the break.
      RadiusButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.check0;
      CheckBox check0 = ViewBindings.findChildViewById(rootView, id);
      if (check0 == null) {
        break missingId;
      }

      id = R.id.check1;
      CheckBox check1 = ViewBindings.findChildViewById(rootView, id);
      if (check1 == null) {
        break missingId;
      }

      id = R.id.check2;
      CheckBox check2 = ViewBindings.findChildViewById(rootView, id);
      if (check2 == null) {
        break missingId;
      }

      id = R.id.desc0;
      TextView desc0 = ViewBindings.findChildViewById(rootView, id);
      if (desc0 == null) {
        break missingId;
      }

      id = R.id.desc1;
      TextView desc1 = ViewBindings.findChildViewById(rootView, id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.desc2;
      TextView desc2 = ViewBindings.findChildViewById(rootView, id);
      if (desc2 == null) {
        break missingId;
      }

      // The resource name in the error keeps the snake-case id, so a failure here reports
      // id_reg_body_txt rather than the field name idRegBodyTxt.
      id = R.id.id_reg_body_txt;
      TextView idRegBodyTxt = ViewBindings.findChildViewById(rootView, id);
      if (idRegBodyTxt == null) {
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

      id = R.id.indicatorView;
      LinearLayout indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.moreDote;
      View moreDote = ViewBindings.findChildViewById(rootView, id);
      if (moreDote == null) {
        break missingId;
      }

      id = R.id.partActionDifficult;
      LinearLayout partActionDifficult = ViewBindings.findChildViewById(rootView, id);
      if (partActionDifficult == null) {
        break missingId;
      }

      id = R.id.partActionDifficult0;
      RadiusButton partActionDifficult0 = ViewBindings.findChildViewById(rootView, id);
      if (partActionDifficult0 == null) {
        break missingId;
      }

      id = R.id.partActionDifficult1;
      RadiusButton partActionDifficult1 = ViewBindings.findChildViewById(rootView, id);
      if (partActionDifficult1 == null) {
        break missingId;
      }

      id = R.id.partActionDifficult2;
      RadiusButton partActionDifficult2 = ViewBindings.findChildViewById(rootView, id);
      if (partActionDifficult2 == null) {
        break missingId;
      }

      id = R.id.partAge;
      TextView partAge = ViewBindings.findChildViewById(rootView, id);
      if (partAge == null) {
        break missingId;
      }

      id = R.id.partBirthday;
      RelativeLayout partBirthday = ViewBindings.findChildViewById(rootView, id);
      if (partBirthday == null) {
        break missingId;
      }

      id = R.id.partBirthdayTitle;
      TextView partBirthdayTitle = ViewBindings.findChildViewById(rootView, id);
      if (partBirthdayTitle == null) {
        break missingId;
      }

      id = R.id.partBody;
      RelativeLayout partBody = ViewBindings.findChildViewById(rootView, id);
      if (partBody == null) {
        break missingId;
      }

      id = R.id.partPlanDifficult;
      LinearLayout partPlanDifficult = ViewBindings.findChildViewById(rootView, id);
      if (partPlanDifficult == null) {
        break missingId;
      }

      id = R.id.partWeight;
      RelativeLayout partWeight = ViewBindings.findChildViewById(rootView, id);
      if (partWeight == null) {
        break missingId;
      }

      id = R.id.partWeightText;
      TextView partWeightText = ViewBindings.findChildViewById(rootView, id);
      if (partWeightText == null) {
        break missingId;
      }

      id = R.id.partWeightTitle;
      TextView partWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (partWeightTitle == null) {
        break missingId;
      }

      id = R.id.partWeightUnit;
      TextView partWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (partWeightUnit == null) {
        break missingId;
      }

      id = R.id.planDifficult0;
      RelativeLayout planDifficult0 = ViewBindings.findChildViewById(rootView, id);
      if (planDifficult0 == null) {
        break missingId;
      }

      id = R.id.planDifficult1;
      RelativeLayout planDifficult1 = ViewBindings.findChildViewById(rootView, id);
      if (planDifficult1 == null) {
        break missingId;
      }

      id = R.id.planDifficult2;
      RelativeLayout planDifficult2 = ViewBindings.findChildViewById(rootView, id);
      if (planDifficult2 == null) {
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

      id = R.id.title0;
      TextView title0 = ViewBindings.findChildViewById(rootView, id);
      if (title0 == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      // This is the last lookup; control reaches the return only when title2 is found as well.
      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // The root is cast only after all thirty-four lookups succeed, so a root that is not a
      // RelativeLayout fails with ClassCastException, never with the missing-view message.
      return new ActivityLoginBinding((RelativeLayout) rootView, buttonNext, check0, check1, check2,
          desc0, desc1, desc2, idRegBodyTxt, idTitleBack, idTitleClose, idTopTitle, indicatorView,
          moreDote, partActionDifficult, partActionDifficult0, partActionDifficult1,
          partActionDifficult2, partAge, partBirthday, partBirthdayTitle, partBody,
          partPlanDifficult, partWeight, partWeightText, partWeightTitle, partWeightUnit,
          planDifficult0, planDifficult1, planDifficult2, scrollContent, scrollView, title0, title1,
          title2);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means any binding that bind returns has every field
    // set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
