/*
 * Binds the register layout's widgets to typed, final fields so that callers reach each one
 * without repeated id lookups. Either inflate overload inflates
 * R.layout.layout_fragment_register_problems and passes the root to bind. bind finds all 29 child
 * views by id in a fixed order and hands them, with the root, to the private constructor. If any
 * lookup returns null, bind stops there and throws a NullPointerException naming that id, so a
 * binding object exists only when every field is filled.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

/**
 * Instances come only from bind, because the constructor is private, so every public field has
 * passed bind's null check.
 */
public final class LayoutFragmentRegisterProblemsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot; it is the same object passed to
   * bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field here, this is found somewhere below the root by its id and is non-null
   * once construction succeeds.
   */
  @NonNull
  public final Button idButtonSex;

  @NonNull
  public final TextView idRegActionInfo;

  @NonNull
  public final Button idRegActionLevel1;

  @NonNull
  public final Button idRegActionLevel2;

  @NonNull
  public final Button idRegActionLevel3;

  @NonNull
  public final Button idRegActionNext;

  @NonNull
  public final TextView idRegActionTitle;

  /**
   * This RelativeLayout is a container found by id inside the root, not the root itself, so it is
   * a different object from getRoot().
   */
  @NonNull
  public final RelativeLayout idRegActionView;

  @NonNull
  public final TextView idRegBirthday;

  @NonNull
  public final TextView idRegBirthdayTxt;

  @NonNull
  public final TextView idRegBodyTxt;

  @NonNull
  public final RelativeLayout idRegBodyView;

  @NonNull
  public final ImageView idRegFemal;

  @NonNull
  public final Button idRegGoal1;

  @NonNull
  public final Button idRegGoal2;

  @NonNull
  public final TextView idRegGoalInfo;

  @NonNull
  public final Button idRegGoalLevel3;

  @NonNull
  public final Button idRegGoalNext;

  @NonNull
  public final TextView idRegGoalTitle;

  @NonNull
  public final RelativeLayout idRegGoalView;

  @NonNull
  public final Button idRegGymNext;

  @NonNull
  public final TextView idRegGymNo;

  @NonNull
  public final RelativeLayout idRegGymView;

  @NonNull
  public final TextView idRegGymYes;

  @NonNull
  public final ImageView idRegMan;

  @NonNull
  public final TextView idRegSex;

  @NonNull
  public final TextView idRegWeight;

  @NonNull
  public final TextView idRegWeightTxt;

  @NonNull
  public final RelativeLayout idRegisterSelectSex;

  /**
   * Stores each argument as given, with no checks of its own, and relies on bind having rejected
   * nulls. The argument order must match the call in bind: many parameters share a type, so
   * swapping two TextView arguments would still compile but would put each view in the other's
   * field.
   */
  private LayoutFragmentRegisterProblemsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button idButtonSex, @NonNull TextView idRegActionInfo,
      @NonNull Button idRegActionLevel1, @NonNull Button idRegActionLevel2,
      @NonNull Button idRegActionLevel3, @NonNull Button idRegActionNext,
      @NonNull TextView idRegActionTitle, @NonNull RelativeLayout idRegActionView,
      @NonNull TextView idRegBirthday, @NonNull TextView idRegBirthdayTxt,
      @NonNull TextView idRegBodyTxt, @NonNull RelativeLayout idRegBodyView,
      @NonNull ImageView idRegFemal, @NonNull Button idRegGoal1, @NonNull Button idRegGoal2,
      @NonNull TextView idRegGoalInfo, @NonNull Button idRegGoalLevel3,
      @NonNull Button idRegGoalNext, @NonNull TextView idRegGoalTitle,
      @NonNull RelativeLayout idRegGoalView, @NonNull Button idRegGymNext,
      @NonNull TextView idRegGymNo, @NonNull RelativeLayout idRegGymView,
      @NonNull TextView idRegGymYes, @NonNull ImageView idRegMan, @NonNull TextView idRegSex,
      @NonNull TextView idRegWeight, @NonNull TextView idRegWeightTxt,
      @NonNull RelativeLayout idRegisterSelectSex) {
    this.rootView = rootView;
    this.idButtonSex = idButtonSex;
    this.idRegActionInfo = idRegActionInfo;
    this.idRegActionLevel1 = idRegActionLevel1;
    this.idRegActionLevel2 = idRegActionLevel2;
    this.idRegActionLevel3 = idRegActionLevel3;
    this.idRegActionNext = idRegActionNext;
    this.idRegActionTitle = idRegActionTitle;
    this.idRegActionView = idRegActionView;
    this.idRegBirthday = idRegBirthday;
    this.idRegBirthdayTxt = idRegBirthdayTxt;
    this.idRegBodyTxt = idRegBodyTxt;
    this.idRegBodyView = idRegBodyView;
    this.idRegFemal = idRegFemal;
    this.idRegGoal1 = idRegGoal1;
    this.idRegGoal2 = idRegGoal2;
    this.idRegGoalInfo = idRegGoalInfo;
    this.idRegGoalLevel3 = idRegGoalLevel3;
    this.idRegGoalNext = idRegGoalNext;
    this.idRegGoalTitle = idRegGoalTitle;
    this.idRegGoalView = idRegGoalView;
    this.idRegGymNext = idRegGymNext;
    this.idRegGymNo = idRegGymNo;
    this.idRegGymView = idRegGymView;
    this.idRegGymYes = idRegGymYes;
    this.idRegMan = idRegMan;
    this.idRegSex = idRegSex;
    this.idRegWeight = idRegWeight;
    this.idRegWeightTxt = idRegWeightTxt;
    this.idRegisterSelectSex = idRegisterSelectSex;
  }

  /**
   * Returns the whole layout as a RelativeLayout, which lets a caller place or return the entire
   * tree through the ViewBinding interface.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Has no parent, so the root gets no layout params from a container and is left unattached; the
   * caller must add it somewhere itself.
   */
  @NonNull
  public static LayoutFragmentRegisterProblemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws a NullPointerException.
   */
  @NonNull
  public static LayoutFragmentRegisterProblemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the inflater uses parent only to build layout params and returns the
    // layout's own root. Attaching to the parent here would make inflate return the parent, and
    // bind would then search the wrong view.
    View root = inflater.inflate(R.layout.layout_fragment_register_problems, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // May throw if the inflated layout lacks any of the required ids, as described for bind.
    return bind(root);
  }

  /**
   * Accepts a view that is already inflated. It must be a RelativeLayout that contains all 29 ids;
   * otherwise the cast in the constructor call throws ClassCastException, or the first absent id
   * ends in a NullPointerException.
   */
  @NonNull
  public static LayoutFragmentRegisterProblemsBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.id_button_sex;
      // findChildViewById searches below rootView. Its result is assigned to the declared type, so
      // a view with this id but of another class fails here with ClassCastException rather than
      // returning null.
      Button idButtonSex = ViewBindings.findChildViewById(rootView, id);
      if (idButtonSex == null) {
        // Leaves the labelled block, skipping every later lookup and the constructor call, and
        // lands on the throw with id still holding this lookup's id.
        break missingId;
      }

      id = R.id.id_reg_action_info;
      TextView idRegActionInfo = ViewBindings.findChildViewById(rootView, id);
      if (idRegActionInfo == null) {
        break missingId;
      }

      id = R.id.id_reg_action_level1;
      Button idRegActionLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (idRegActionLevel1 == null) {
        break missingId;
      }

      id = R.id.id_reg_action_level2;
      Button idRegActionLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (idRegActionLevel2 == null) {
        break missingId;
      }

      id = R.id.id_reg_action_level3;
      Button idRegActionLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (idRegActionLevel3 == null) {
        break missingId;
      }

      id = R.id.id_reg_action_next;
      Button idRegActionNext = ViewBindings.findChildViewById(rootView, id);
      if (idRegActionNext == null) {
        break missingId;
      }

      id = R.id.id_reg_action_title;
      TextView idRegActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (idRegActionTitle == null) {
        break missingId;
      }

      id = R.id.id_reg_action_view;
      RelativeLayout idRegActionView = ViewBindings.findChildViewById(rootView, id);
      if (idRegActionView == null) {
        break missingId;
      }

      id = R.id.id_reg_birthday;
      TextView idRegBirthday = ViewBindings.findChildViewById(rootView, id);
      if (idRegBirthday == null) {
        break missingId;
      }

      id = R.id.id_reg_birthday_txt;
      TextView idRegBirthdayTxt = ViewBindings.findChildViewById(rootView, id);
      if (idRegBirthdayTxt == null) {
        break missingId;
      }

      id = R.id.id_reg_body_txt;
      TextView idRegBodyTxt = ViewBindings.findChildViewById(rootView, id);
      if (idRegBodyTxt == null) {
        break missingId;
      }

      id = R.id.id_reg_body_view;
      RelativeLayout idRegBodyView = ViewBindings.findChildViewById(rootView, id);
      if (idRegBodyView == null) {
        break missingId;
      }

      // Example: if both id_reg_femal and id_reg_man are absent, this check runs first, so the
      // exception names id_reg_femal and id_reg_man is never looked up.
      id = R.id.id_reg_femal;
      ImageView idRegFemal = ViewBindings.findChildViewById(rootView, id);
      if (idRegFemal == null) {
        break missingId;
      }

      id = R.id.id_reg_goal1;
      Button idRegGoal1 = ViewBindings.findChildViewById(rootView, id);
      if (idRegGoal1 == null) {
        break missingId;
      }

      id = R.id.id_reg_goal2;
      Button idRegGoal2 = ViewBindings.findChildViewById(rootView, id);
      if (idRegGoal2 == null) {
        break missingId;
      }

      id = R.id.id_reg_goal_info;
      TextView idRegGoalInfo = ViewBindings.findChildViewById(rootView, id);
      if (idRegGoalInfo == null) {
        break missingId;
      }

      id = R.id.id_reg_goal_level3;
      Button idRegGoalLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (idRegGoalLevel3 == null) {
        break missingId;
      }

      id = R.id.id_reg_goal_next;
      Button idRegGoalNext = ViewBindings.findChildViewById(rootView, id);
      if (idRegGoalNext == null) {
        break missingId;
      }

      id = R.id.id_reg_goal_title;
      TextView idRegGoalTitle = ViewBindings.findChildViewById(rootView, id);
      if (idRegGoalTitle == null) {
        break missingId;
      }

      id = R.id.id_reg_goal_view;
      RelativeLayout idRegGoalView = ViewBindings.findChildViewById(rootView, id);
      if (idRegGoalView == null) {
        break missingId;
      }

      id = R.id.id_reg_gym_next;
      Button idRegGymNext = ViewBindings.findChildViewById(rootView, id);
      if (idRegGymNext == null) {
        break missingId;
      }

      id = R.id.id_reg_gym_no;
      TextView idRegGymNo = ViewBindings.findChildViewById(rootView, id);
      if (idRegGymNo == null) {
        break missingId;
      }

      id = R.id.id_reg_gym_view;
      RelativeLayout idRegGymView = ViewBindings.findChildViewById(rootView, id);
      if (idRegGymView == null) {
        break missingId;
      }

      id = R.id.id_reg_gym_yes;
      TextView idRegGymYes = ViewBindings.findChildViewById(rootView, id);
      if (idRegGymYes == null) {
        break missingId;
      }

      id = R.id.id_reg_man;
      ImageView idRegMan = ViewBindings.findChildViewById(rootView, id);
      if (idRegMan == null) {
        break missingId;
      }

      id = R.id.id_reg_sex;
      TextView idRegSex = ViewBindings.findChildViewById(rootView, id);
      if (idRegSex == null) {
        break missingId;
      }

      id = R.id.id_reg_weight;
      TextView idRegWeight = ViewBindings.findChildViewById(rootView, id);
      if (idRegWeight == null) {
        break missingId;
      }

      id = R.id.id_reg_weight_txt;
      TextView idRegWeightTxt = ViewBindings.findChildViewById(rootView, id);
      if (idRegWeightTxt == null) {
        break missingId;
      }

      id = R.id.id_register_select_sex;
      RelativeLayout idRegisterSelectSex = ViewBindings.findChildViewById(rootView, id);
      if (idRegisterSelectSex == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned non-null views. The root cast here is where a
      // root that is not a RelativeLayout fails.
      return new LayoutFragmentRegisterProblemsBinding((RelativeLayout) rootView, idButtonSex,
          idRegActionInfo, idRegActionLevel1, idRegActionLevel2, idRegActionLevel3, idRegActionNext,
          idRegActionTitle, idRegActionView, idRegBirthday, idRegBirthdayTxt, idRegBodyTxt,
          idRegBodyView, idRegFemal, idRegGoal1, idRegGoal2, idRegGoalInfo, idRegGoalLevel3,
          idRegGoalNext, idRegGoalTitle, idRegGoalView, idRegGymNext, idRegGymNo, idRegGymView,
          idRegGymYes, idRegMan, idRegSex, idRegWeight, idRegWeightTxt, idRegisterSelectSex);
    }
    // getResourceName turns the numeric id into its full resource name for the message; if the id
    // is unknown to these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
