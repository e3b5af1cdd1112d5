/*
 * Gives typed, final references to every view with an id in the activity_user_level layout, so a
 * screen can use them without its own findViewById calls. An instance comes from one of the two
 * inflate methods, which build the layout and then hand its root to bind, or from calling bind
 * directly on a tree that is already inflated. bind looks up each child by id in a fixed order and
 * builds the binding only when every lookup succeeds. The first id it cannot find makes it throw,
 * naming that id. The private constructor stores each reference once, so the fields point to the
 * same view objects for as long as the binding lives.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlelix.change.R;

/**
 * Implements ViewBinding, so code that accepts any binding can reach the layout through getRoot
 * alone. The public fields are final and each one is the view bind found for the matching id.
 */
public final class ActivityUserLevelBinding implements ViewBinding {
  /**
   * Set to the view passed to bind after it is cast to RelativeLayout. It is kept private and
   * exposed only through getRoot, which is the type the interface method returns here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView currentExp;

  /**
   * Typed as RoundedImageView from the roundedimageview library rather than a plain ImageView, so
   * that library's API can be called on it without a cast.
   */
  @NonNull
  public final RoundedImageView headImg;

  @NonNull
  public final TextView howGetEmpirical;

  @NonNull
  public final ImageView idAvatarFlag;

  @NonNull
  public final TextView idEmpiricalValue;

  @NonNull
  public final TextView idEmpiricalValueLevel;

  @NonNull
  public final TextView idEmpiricalValueLevelFive;

  @NonNull
  public final TextView idEmpiricalValueLevelFour;

  @NonNull
  public final TextView idEmpiricalValueLevelOne;

  @NonNull
  public final TextView idEmpiricalValueLevelSix;

  @NonNull
  public final TextView idEmpiricalValueLevelThree;

  @NonNull
  public final TextView idEmpiricalValueLevelTwo;

  /**
   * The idLevel family runs from Zero to Six, while the empirical value, medal and privilege
   * families below run only from One to Six plus their unsuffixed view.
   */
  @NonNull
  public final TextView idLevel;

  @NonNull
  public final TextView idLevelFive;

  @NonNull
  public final TextView idLevelFour;

  @NonNull
  public final TextView idLevelOne;

  @NonNull
  public final TextView idLevelSix;

  @NonNull
  public final TextView idLevelThree;

  @NonNull
  public final TextView idLevelTwo;

  @NonNull
  public final TextView idLevelZero;

  @NonNull
  public final TextView idMedal;

  @NonNull
  public final TextView idMedalLevel;

  /**
   * Within the medal family, One and Two are TextViews and Three to Six are ImageViews. Changing a
   * view's class in the layout means changing its field type here, or the assignment in bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final ImageView idMedalLevelFive;

  @NonNull
  public final ImageView idMedalLevelFour;

  @NonNull
  public final TextView idMedalLevelOne;

  @NonNull
  public final ImageView idMedalLevelSix;

  @NonNull
  public final ImageView idMedalLevelThree;

  @NonNull
  public final TextView idMedalLevelTwo;

  @NonNull
  public final TextView idPrivilege;

  @NonNull
  public final TextView idPrivilegeLevel;

  @NonNull
  public final TextView idPrivilegeLevelFive;

  @NonNull
  public final TextView idPrivilegeLevelFour;

  @NonNull
  public final TextView idPrivilegeLevelOne;

  @NonNull
  public final TextView idPrivilegeLevelSix;

  @NonNull
  public final TextView idPrivilegeLevelThree;

  @NonNull
  public final TextView idPrivilegeLevelTwo;

  @NonNull
  public final ProgressBar pbProgressbarLevel;

  /**
   * rlLv0 to rlLv6 are seven RelativeLayout containers, matched one to one with the ids rl_lv0 to
   * rl_lv6.
   */
  @NonNull
  public final RelativeLayout rlLv0;

  @NonNull
  public final RelativeLayout rlLv1;

  @NonNull
  public final RelativeLayout rlLv2;

  @NonNull
  public final RelativeLayout rlLv3;

  @NonNull
  public final RelativeLayout rlLv4;

  @NonNull
  public final RelativeLayout rlLv5;

  @NonNull
  public final RelativeLayout rlLv6;

  @NonNull
  public final RelativeLayout rlUserExp;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView userLevelTv;

  /**
   * Private so that the only way to get an instance is through bind, which has already confirmed
   * that every argument is non-null. The body only assigns fields and does no checks of its own.
   */
  private ActivityUserLevelBinding(@NonNull RelativeLayout rootView, @NonNull TextView currentExp,
      @NonNull RoundedImageView headImg, @NonNull TextView howGetEmpirical,
      @NonNull ImageView idAvatarFlag, @NonNull TextView idEmpiricalValue,
      @NonNull TextView idEmpiricalValueLevel, @NonNull TextView idEmpiricalValueLevelFive,
      @NonNull TextView idEmpiricalValueLevelFour, @NonNull TextView idEmpiricalValueLevelOne,
      @NonNull TextView idEmpiricalValueLevelSix, @NonNull TextView idEmpiricalValueLevelThree,
      @NonNull TextView idEmpiricalValueLevelTwo, @NonNull TextView idLevel,
      @NonNull TextView idLevelFive, @NonNull TextView idLevelFour, @NonNull TextView idLevelOne,
      @NonNull TextView idLevelSix, @NonNull TextView idLevelThree, @NonNull TextView idLevelTwo,
      @NonNull TextView idLevelZero, @NonNull TextView idMedal, @NonNull TextView idMedalLevel,
      @NonNull ImageView idMedalLevelFive, @NonNull ImageView idMedalLevelFour,
      @NonNull TextView idMedalLevelOne, @NonNull ImageView idMedalLevelSix,
      @NonNull ImageView idMedalLevelThree, @NonNull TextView idMedalLevelTwo,
      @NonNull TextView idPrivilege, @NonNull TextView idPrivilegeLevel,
      @NonNull TextView idPrivilegeLevelFive, @NonNull TextView idPrivilegeLevelFour,
      @NonNull TextView idPrivilegeLevelOne, @NonNull TextView idPrivilegeLevelSix,
      @NonNull TextView idPrivilegeLevelThree, @NonNull TextView idPrivilegeLevelTwo,
      @NonNull ProgressBar pbProgressbarLevel, @NonNull RelativeLayout rlLv0,
      @NonNull RelativeLayout rlLv1, @NonNull RelativeLayout rlLv2, @NonNull RelativeLayout rlLv3,
      @NonNull RelativeLayout rlLv4, @NonNull RelativeLayout rlLv5, @NonNull RelativeLayout rlLv6,
      @NonNull RelativeLayout rlUserExp, @NonNull LinearLayout title,
      @NonNull TextView userLevelTv) {
    this.rootView = rootView;
    this.currentExp = currentExp;
    this.headImg = headImg;
    this.howGetEmpirical = howGetEmpirical;
    this.idAvatarFlag = idAvatarFlag;
    this.idEmpiricalValue = idEmpiricalValue;
    this.idEmpiricalValueLevel = idEmpiricalValueLevel;
    this.idEmpiricalValueLevelFive = idEmpiricalValueLevelFive;
    this.idEmpiricalValueLevelFour = idEmpiricalValueLevelFour;
    this.idEmpiricalValueLevelOne = idEmpiricalValueLevelOne;
    this.idEmpiricalValueLevelSix = idEmpiricalValueLevelSix;
    this.idEmpiricalValueLevelThree = idEmpiricalValueLevelThree;
    this.idEmpiricalValueLevelTwo = idEmpiricalValueLevelTwo;
    this.idLevel = idLevel;
    this.idLevelFive = idLevelFive;
    this.idLevelFour = idLevelFour;
    this.idLevelOne = idLevelOne;
    this.idLevelSix = idLevelSix;
    this.idLevelThree = idLevelThree;
    this.idLevelTwo = idLevelTwo;
    this.idLevelZero = idLevelZero;
    this.idMedal = idMedal;
    this.idMedalLevel = idMedalLevel;
    this.idMedalLevelFive = idMedalLevelFive;
    this.idMedalLevelFour = idMedalLevelFour;
    this.idMedalLevelOne = idMedalLevelOne;
    this.idMedalLevelSix = idMedalLevelSix;
    this.idMedalLevelThree = idMedalLevelThree;
    this.idMedalLevelTwo = idMedalLevelTwo;
    this.idPrivilege = idPrivilege;
    this.idPrivilegeLevel = idPrivilegeLevel;
    this.idPrivilegeLevelFive = idPrivilegeLevelFive;
    this.idPrivilegeLevelFour = idPrivilegeLevelFour;
    this.idPrivilegeLevelOne = idPrivilegeLevelOne;
    this.idPrivilegeLevelSix = idPrivilegeLevelSix;
    this.idPrivilegeLevelThree = idPrivilegeLevelThree;
    this.idPrivilegeLevelTwo = idPrivilegeLevelTwo;
    this.pbProgressbarLevel = pbProgressbarLevel;
    this.rlLv0 = rlLv0;
    this.rlLv1 = rlLv1;
    this.rlLv2 = rlLv2;
    this.rlLv3 = rlLv3;
    this.rlLv4 = rlLv4;
    this.rlLv5 = rlLv5;
    this.rlLv6 = rlLv6;
    this.rlUserExp = rlUserExp;
    this.title = title;
    this.userLevelTv = userLevelTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object on every call: the root that bind received, not a copy.
    return rootView;
  }

  /**
   * Shorthand for inflate with a null parent and no attaching. The result is not in any view tree
   * yet, so the caller must add getRoot somewhere, for example as an activity's content view.
   */
  @NonNull
  public static ActivityUserLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Use this overload when the layout's root should get layout params from a real parent. If
   * attachToParent is true, parent must not be null.
   */
  @NonNull
  public static ActivityUserLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below. With attach set to
    // true, LayoutInflater would return the parent instead of the layout's own root, and bind
    // needs the layout root. Passing parent still lets the root's layout params be resolved
    // against it.
    View root = inflater.inflate(R.layout.activity_user_level, parent, false);
    // Adding happens before bind, so a missing id still throws after the view has already joined
    // parent. If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so all lookups and the missing-view error live in one
    // place.
    return bind(root);
  }

  /**
   * Works on any view tree with the right ids, not only one made by inflate. The tree's root must
   * still be a RelativeLayout for the cast at the end to succeed.
   */
  @NonNull
  public static ActivityUserLevelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup jump straight past the return to the error code
    // after the block. The id variable then still holds the id that failed.
    missingId: {
      // The lookup order decides which id gets reported when several are missing. If both head_img
      // and title are absent, the check for head_img comes first and breaks out, so the message
      // names head_img and title is never looked up.
      id = R.id.current_exp;
      // findChildViewById searches the tree under rootView and returns its result already typed as
      // the declared local. If the view found has a different class, the implicit cast throws a
      // ClassCastException here instead of reaching the null check.
      TextView currentExp = ViewBindings.findChildViewById(rootView, id);
      if (currentExp == null) {
        break missingId;
      }

      id = R.id.head_img;
      // As with the field, this local must stay RoundedImageView. A plain ImageView in the layout
      // would get past the lookup and then fail the cast.
      RoundedImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.how_get_empirical;
      TextView howGetEmpirical = ViewBindings.findChildViewById(rootView, id);
      if (howGetEmpirical == null) {
        break missingId;
      }

      id = R.id.id_avatar_flag;
      ImageView idAvatarFlag = ViewBindings.findChildViewById(rootView, id);
      if (idAvatarFlag == null) {
        break missingId;
      }

      id = R.id.id_empirical_value;
      TextView idEmpiricalValue = ViewBindings.findChildViewById(rootView, id);
      if (idEmpiricalValue == null) {
        break missingId;
      }

      id = R.id.id_empirical_value_level;
      TextView idEmpiricalValueLevel = ViewBindings.findChildViewById(rootView, id);
      if (idEmpiricalValueLevel == null) {
        break missingId;
      }

      id = R.id.id_empirical_value_level_five;
      TextView idEmpiricalValueLevelFive = ViewBindings.findChildViewById(rootView, id);
      if (idEmpiricalValueLevelFive == null) {
        break missingId;
      }

      id = R.id.id_empirical_value_level_four;
      TextView idEmpiricalValueLevelFour = ViewBindings.findChildViewById(rootView, id);
      if (idEmpiricalValueLevelFour == null) {
        break missingId;
      }

      id = R.id.id_empirical_value_level_one;
      TextView idEmpiricalValueLevelOne = ViewBindings.findChildViewById(rootView, id);
      if (idEmpiricalValueLevelOne == null) {
        break missingId;
      }

      id = R.id.id_empirical_value_level_six;
      TextView idEmpiricalValueLevelSix = ViewBindings.findChildViewById(rootView, id);
      if (idEmpiricalValueLevelSix == null) {
        break missingId;
      }

      id = R.id.id_empirical_value_level_three;
      TextView idEmpiricalValueLevelThree = ViewBindings.findChildViewById(rootView, id);
      if (idEmpiricalValueLevelThree == null) {
        break missingId;
      }

      id = R.id.id_empirical_value_level_two;
      TextView idEmpiricalValueLevelTwo = ViewBindings.findChildViewById(rootView, id);
      if (idEmpiricalValueLevelTwo == null) {
        break missingId;
      }

      id = R.id.id_level;
      TextView idLevel = ViewBindings.findChildViewById(rootView, id);
      if (idLevel == null) {
        break missingId;
      }

      id = R.id.id_level_five;
      TextView idLevelFive = ViewBindings.findChildViewById(rootView, id);
      if (idLevelFive == null) {
        break missingId;
      }

      id = R.id.id_level_four;
      TextView idLevelFour = ViewBindings.findChildViewById(rootView, id);
      if (idLevelFour == null) {
        break missingId;
      }

      id = R.id.id_level_one;
      TextView idLevelOne = ViewBindings.findChildViewById(rootView, id);
      if (idLevelOne == null) {
        break missingId;
      }

      id = R.id.id_level_six;
      TextView idLevelSix = ViewBindings.findChildViewById(rootView, id);
      if (idLevelSix == null) {
        break missingId;
      }

      id = R.id.id_level_three;
      TextView idLevelThree = ViewBindings.findChildViewById(rootView, id);
      if (idLevelThree == null) {
        break missingId;
      }

      id = R.id.id_level_two;
      TextView idLevelTwo = ViewBindings.findChildViewById(rootView, id);
      if (idLevelTwo == null) {
        break missingId;
      }

      id = R.id.id_level_zero;
      TextView idLevelZero = ViewBindings.findChildViewById(rootView, id);
      if (idLevelZero == null) {
        break missingId;
      }

      id = R.id.id_medal;
      TextView idMedal = ViewBindings.findChildViewById(rootView, id);
      if (idMedal == null) {
        break missingId;
      }

      id = R.id.id_medal_level;
      TextView idMedalLevel = ViewBindings.findChildViewById(rootView, id);
      if (idMedalLevel == null) {
        break missingId;
      }

      id = R.id.id_medal_level_five;
      // This lookup and the medal lookups for three, four and six expect ImageViews, while one and
      // two expect TextViews. Each local's declared type is what the found view is cast to.
      ImageView idMedalLevelFive = ViewBindings.findChildViewById(rootView, id);
      if (idMedalLevelFive == null) {
        break missingId;
      }

      id = R.id.id_medal_level_four;
      ImageView idMedalLevelFour = ViewBindings.findChildViewById(rootView, id);
      if (idMedalLevelFour == null) {
        break missingId;
      }

      id = R.id.id_medal_level_one;
      TextView idMedalLevelOne = ViewBindings.findChildViewById(rootView, id);
      if (idMedalLevelOne == null) {
        break missingId;
      }

      id = R.id.id_medal_level_six;
      ImageView idMedalLevelSix = ViewBindings.findChildViewById(rootView, id);
      if (idMedalLevelSix == null) {
        break missingId;
      }

      id = R.id.id_medal_level_three;
      ImageView idMedalLevelThree = ViewBindings.findChildViewById(rootView, id);
      if (idMedalLevelThree == null) {
        break missingId;
      }

      id = R.id.id_medal_level_two;
      TextView idMedalLevelTwo = ViewBindings.findChildViewById(rootView, id);
      if (idMedalLevelTwo == null) {
        break missingId;
      }

      id = R.id.id_privilege;
      TextView idPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (idPrivilege == null) {
        break missingId;
      }

      id = R.id.id_privilege_level;
      TextView idPrivilegeLevel = ViewBindings.findChildViewById(rootView, id);
      if (idPrivilegeLevel == null) {
        break missingId;
      }

      id = R.id.id_privilege_level_five;
      TextView idPrivilegeLevelFive = ViewBindings.findChildViewById(rootView, id);
      if (idPrivilegeLevelFive == null) {
        break missingId;
      }

      id = R.id.id_privilege_level_four;
      TextView idPrivilegeLevelFour = ViewBindings.findChildViewById(rootView, id);
      if (idPrivilegeLevelFour == null) {
        break missingId;
      }

      id = R.id.id_privilege_level_one;
      TextView idPrivilegeLevelOne = ViewBindings.findChildViewById(rootView, id);
      if (idPrivilegeLevelOne == null) {
        break missingId;
      }

      id = R.id.id_privilege_level_six;
      TextView idPrivilegeLevelSix = ViewBindings.findChildViewById(rootView, id);
      if (idPrivilegeLevelSix == null) {
        break missingId;
      }

      id = R.id.id_privilege_level_three;
      TextView idPrivilegeLevelThree = ViewBindings.findChildViewById(rootView, id);
      if (idPrivilegeLevelThree == null) {
        break missingId;
      }

      id = R.id.id_privilege_level_two;
      TextView idPrivilegeLevelTwo = ViewBindings.findChildViewById(rootView, id);
      if (idPrivilegeLevelTwo == null) {
        break missingId;
      }

      id = R.id.pb_progressbar_level;
      // The progress bar is looked up like any other view. Setting its range or progress is left
      // to whoever holds the binding.
      ProgressBar pbProgressbarLevel = ViewBindings.findChildViewById(rootView, id);
      if (pbProgressbarLevel == null) {
        break missingId;
      }

      id = R.id.rl_lv0;
      // The seven rl_lv lookups run in numeric order from 0 to 6. A layout missing rl_lv3 fails
      // here after rl_lv0, rl_lv1 and rl_lv2 have been found.
      RelativeLayout rlLv0 = ViewBindings.findChildViewById(rootView, id);
      if (rlLv0 == null) {
        break missingId;
      }

      id = R.id.rl_lv1;
      RelativeLayout rlLv1 = ViewBindings.findChildViewById(rootView, id);
      if (rlLv1 == null) {
        break missingId;
      }

      id = R.id.rl_lv2;
      RelativeLayout rlLv2 = ViewBindings.findChildViewById(rootView, id);
      if (rlLv2 == null) {
        break missingId;
      }

      id = R.id.rl_lv3;
      RelativeLayout rlLv3 = ViewBindings.findChildViewById(rootView, id);
      if (rlLv3 == null) {
        break missingId;
      }

      id = R.id.rl_lv4;
      RelativeLayout rlLv4 = ViewBindings.findChildViewById(rootView, id);
      if (rlLv4 == null) {
        break missingId;
      }

      id = R.id.rl_lv5;
      RelativeLayout rlLv5 = ViewBindings.findChildViewById(rootView, id);
      if (rlLv5 == null) {
        break missingId;
      }

      id = R.id.rl_lv6;
      RelativeLayout rlLv6 = ViewBindings.findChildViewById(rootView, id);
      if (rlLv6 == null) {
        break missingId;
      }

      id = R.id.rl_user_exp;
      RelativeLayout rlUserExp = ViewBindings.findChildViewById(rootView, id);
      if (rlUserExp == null) {
        break missingId;
      }

      id = R.id.title;
      // title is the only LinearLayout among the children. The declared type has to match the
      // layout's element class for the same cast reason as above.
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_level_tv;
      // Last lookup, so reaching the line after this block means all the views were found.
      TextView userLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (userLevelTv == null) {
        break missingId;
      }

      // The cast of rootView happens only after every child lookup has succeeded. A tree whose
      // root is, say, a FrameLayout holding all the ids gets through every lookup and then throws
      // a ClassCastException here instead of a missing-view error.
      return new ActivityUserLevelBinding((RelativeLayout) rootView, currentExp, headImg,
          howGetEmpirical, idAvatarFlag, idEmpiricalValue, idEmpiricalValueLevel,
          idEmpiricalValueLevelFive, idEmpiricalValueLevelFour, idEmpiricalValueLevelOne,
          idEmpiricalValueLevelSix, idEmpiricalValueLevelThree, idEmpiricalValueLevelTwo, idLevel,
          idLevelFive, idLevelFour, idLevelOne, idLevelSix, idLevelThree, idLevelTwo, idLevelZero,
          idMedal, idMedalLevel, idMedalLevelFive, idMedalLevelFour, idMedalLevelOne,
          idMedalLevelSix, idMedalLevelThree, idMedalLevelTwo, idPrivilege, idPrivilegeLevel,
          idPrivilegeLevelFive, idPrivilegeLevelFour, idPrivilegeLevelOne, idPrivilegeLevelSix,
          idPrivilegeLevelThree, idPrivilegeLevelTwo, pbProgressbarLevel, rlLv0, rlLv1, rlLv2,
          rlLv3, rlLv4, rlLv5, rlLv6, rlUserExp, title, userLevelTv);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null.
    // getResourceName turns it into the package:type/entry form, for example ending in
    // id/current_exp, which is easier to read than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and inflate never need to null-check
    // the result. A layout that lacks any expected id fails as soon as it is bound, not later when
    // the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
