/*
 * Holds typed references to 22 child views of the activity_userinfo layout, whose root must be a
 * ConstraintLayout, plus one nested binding for the question_pickview child. inflate builds the
 * tree and delegates to bind. bind looks up each id below the root, stops at the first one that is
 * absent and throws an exception naming it. Otherwise it passes every result to the private
 * constructor in one call. The question_pickview view is not stored directly: it is wrapped by
 * ViewPickerViewBinding.bind, so its inner views are reached through that field. Every field is
 * final and assigned once.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlelix.change.R;

public final class ActivityUserinfoBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind casts its argument to ConstraintLayout only after
   * all lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout accountSecurityCenter;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView cCoinCount;

  @NonNull
  public final RelativeLayout cCoinItem;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ScrollView contentScrollview;

  @NonNull
  public final RelativeLayout idAddress;

  @NonNull
  public final RelativeLayout idAvatarView;

  @NonNull
  public final RelativeLayout idNikeNameView;

  @NonNull
  public final ImageView idRightArrow;

  /**
   * A ConstraintLayout found by the pickview_root id below the root. It is a separate view from
   * rootView, even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout pickviewRoot;

  /**
   * Nested binding built from the view found under question_pickview. Callers reach the picker's
   * own children through this object, not through fields of this class.
   */
  @NonNull
  public final ViewPickerViewBinding questionPickview;

  /**
   * Bound to tv_user_signature_tv, a different id from user_signature_tv, which backs
   * userSignatureTv. Renaming either id in the layout affects only its matching field.
   */
  @NonNull
  public final TextView tvUserSignatureTv;

  /**
   * Typed lookup: the layout's user_avatar element must be a RoundedImageView or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView userAvatar;

  @NonNull
  public final RelativeLayout userBirth;

  @NonNull
  public final TextView userBirthTv;

  @NonNull
  public final TextView userExit;

  @NonNull
  public final TextView userNickName;

  @NonNull
  public final RelativeLayout userSex;

  @NonNull
  public final TextView userSexTv;

  @NonNull
  public final RelativeLayout userSignature;

  @NonNull
  public final TextView userSignatureTv;

  @NonNull
  public final RelativeLayout userSpaceSet;

  /**
   * Private, so instances come only from bind after every argument has passed its null check. When
   * a view is added or removed, this parameter list, the field list and the call at the end of
   * bind must change together and keep the same order.
   */
  private ActivityUserinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout accountSecurityCenter, @NonNull ImageView arrow,
      @NonNull TextView cCoinCount, @NonNull RelativeLayout cCoinItem, @NonNull TextView confirm,
      @NonNull ScrollView contentScrollview, @NonNull RelativeLayout idAddress,
      @NonNull RelativeLayout idAvatarView, @NonNull RelativeLayout idNikeNameView,
      @NonNull ImageView idRightArrow, @NonNull ConstraintLayout pickviewRoot,
      @NonNull ViewPickerViewBinding questionPickview, @NonNull TextView tvUserSignatureTv,
      @NonNull RoundedImageView userAvatar, @NonNull RelativeLayout userBirth,
      @NonNull TextView userBirthTv, @NonNull TextView userExit, @NonNull TextView userNickName,
      @NonNull RelativeLayout userSex, @NonNull TextView userSexTv,
      @NonNull RelativeLayout userSignature, @NonNull TextView userSignatureTv,
      @NonNull RelativeLayout userSpaceSet) {
    this.rootView = rootView;
    this.accountSecurityCenter = accountSecurityCenter;
    this.arrow = arrow;
    this.cCoinCount = cCoinCount;
    this.cCoinItem = cCoinItem;
    this.confirm = confirm;
    this.contentScrollview = contentScrollview;
    this.idAddress = idAddress;
    this.idAvatarView = idAvatarView;
    this.idNikeNameView = idNikeNameView;
    this.idRightArrow = idRightArrow;
    this.pickviewRoot = pickviewRoot;
    this.questionPickview = questionPickview;
    this.tvUserSignatureTv = tvUserSignatureTv;
    this.userAvatar = userAvatar;
    this.userBirth = userBirth;
    this.userBirthTv = userBirthTv;
    this.userExit = userExit;
    this.userNickName = userNickName;
    this.userSex = userSex;
    this.userSexTv = userSexTv;
    this.userSignature = userSignature;
    this.userSignatureTv = userSignatureTv;
    this.userSpaceSet = userSpaceSet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, because attach is false here. The explicit
    // addView below is the only place the view gets attached, and it fails if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.activity_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserinfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing ends the block with its id.
    int id;
    missingId: {
      id = R.id.account_security_center;
      RelativeLayout accountSecurityCenter = ViewBindings.findChildViewById(rootView, id);
      if (accountSecurityCenter == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.c_coin_count;
      TextView cCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (cCoinCount == null) {
        break missingId;
      }

      id = R.id.c_coin_item;
      RelativeLayout cCoinItem = ViewBindings.findChildViewById(rootView, id);
      if (cCoinItem == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.content_scrollview;
      ScrollView contentScrollview = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollview == null) {
        break missingId;
      }

      id = R.id.id_address;
      RelativeLayout idAddress = ViewBindings.findChildViewById(rootView, id);
      if (idAddress == null) {
        break missingId;
      }

      id = R.id.id_avatar_view;
      RelativeLayout idAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (idAvatarView == null) {
        break missingId;
      }

      id = R.id.id_nike_name_view;
      RelativeLayout idNikeNameView = ViewBindings.findChildViewById(rootView, id);
      if (idNikeNameView == null) {
        break missingId;
      }

      id = R.id.id_right_arrow;
      ImageView idRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (idRightArrow == null) {
        break missingId;
      }

      id = R.id.pickview_root;
      ConstraintLayout pickviewRoot = ViewBindings.findChildViewById(rootView, id);
      if (pickviewRoot == null) {
        break missingId;
      }

      id = R.id.question_pickview;
      // Fetched as a plain View because only its handle is needed here. A null result breaks out
      // like every other lookup, before any nested binding is attempted.
      View questionPickview = ViewBindings.findChildViewById(rootView, id);
      if (questionPickview == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null. An exception
      // thrown inside it propagates out of this method unchanged and does not go through the
      // missingId path.
      ViewPickerViewBinding binding_questionPickview = ViewPickerViewBinding.bind(questionPickview);

      id = R.id.tv_user_signature_tv;
      TextView tvUserSignatureTv = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSignatureTv == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      RoundedImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_birth;
      RelativeLayout userBirth = ViewBindings.findChildViewById(rootView, id);
      if (userBirth == null) {
        break missingId;
      }

      id = R.id.user_birth_tv;
      TextView userBirthTv = ViewBindings.findChildViewById(rootView, id);
      if (userBirthTv == null) {
        break missingId;
      }

      id = R.id.user_exit;
      TextView userExit = ViewBindings.findChildViewById(rootView, id);
      if (userExit == null) {
        break missingId;
      }

      id = R.id.user_nick_name;
      TextView userNickName = ViewBindings.findChildViewById(rootView, id);
      if (userNickName == null) {
        break missingId;
      }

      id = R.id.user_sex;
      RelativeLayout userSex = ViewBindings.findChildViewById(rootView, id);
      if (userSex == null) {
        break missingId;
      }

      id = R.id.user_sex_tv;
      TextView userSexTv = ViewBindings.findChildViewById(rootView, id);
      if (userSexTv == null) {
        break missingId;
      }

      id = R.id.user_signature;
      RelativeLayout userSignature = ViewBindings.findChildViewById(rootView, id);
      if (userSignature == null) {
        break missingId;
      }

      id = R.id.user_signature_tv;
      TextView userSignatureTv = ViewBindings.findChildViewById(rootView, id);
      if (userSignatureTv == null) {
        break missingId;
      }

      id = R.id.user_space_set;
      RelativeLayout userSpaceSet = ViewBindings.findChildViewById(rootView, id);
      if (userSpaceSet == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every lookup has succeeded. A missing view
      // is therefore reported before a wrong root type could surface here as ClassCastException.
      return new ActivityUserinfoBinding((ConstraintLayout) rootView, accountSecurityCenter, arrow,
          cCoinCount, cCoinItem, confirm, contentScrollview, idAddress, idAvatarView, idNikeNameView,
          idRightArrow, pickviewRoot, binding_questionPickview, tvUserSignatureTv, userAvatar,
          userBirth, userBirthTv, userExit, userNickName, userSex, userSexTv, userSignature,
          userSignatureTv, userSpaceSet);
    }
    // id is the last value assigned before the break. For example, if account_security_center and
    // arrow are found but c_coin_count is not, id is R.id.c_coin_count and the message ends with
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
