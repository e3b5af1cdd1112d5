/*
 * Inflates the user-space header layout, or wraps one already inflated, and returns typed
 * references to its views. Both inflate overloads build the view tree from the layout resource,
 * add it to a parent only when asked, and finish in bind. bind looks up each required child by ID
 * in a fixed order and builds the binding only if every lookup succeeds; otherwise it throws. An
 * instance holds only final view references set once in the constructor, and getRoot returns the
 * same LinearLayout that bind received.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlelix.change.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field is
 * non-null once an instance exists.
 */
public final class LayoutUserSpaceHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customSignature;

  @NonNull
  public final RoundedImageView idAvatar;

  @NonNull
  public final ImageView idAvatarFlag;

  @NonNull
  public final RelativeLayout idAvatarView;

  @NonNull
  public final LinearLayout idSpaceTopView;

  /**
   * Not found by ID: bind casts the root itself, so this field and rootView point at one view.
   */
  @NonNull
  public final LinearLayout idSpaceView;

  @NonNull
  public final TextView idTabTitle;

  @NonNull
  public final ImageView idUserLevel;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView tvUserFat;

  @NonNull
  public final TextView tvUserHeight;

  @NonNull
  public final TextView tvUserWeight;

  @NonNull
  public final ImageView userSex;

  /**
   * Several parameters share the type TextView or ImageView, so two swapped arguments in bind
   * would still compile but put views in the wrong fields.
   */
  private LayoutUserSpaceHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customSignature, @NonNull RoundedImageView idAvatar,
      @NonNull ImageView idAvatarFlag, @NonNull RelativeLayout idAvatarView,
      @NonNull LinearLayout idSpaceTopView, @NonNull LinearLayout idSpaceView,
      @NonNull TextView idTabTitle, @NonNull ImageView idUserLevel, @NonNull TextView nickName,
      @NonNull TextView tvUserFat, @NonNull TextView tvUserHeight, @NonNull TextView tvUserWeight,
      @NonNull ImageView userSex) {
    this.rootView = rootView;
    this.customSignature = customSignature;
    this.idAvatar = idAvatar;
    this.idAvatarFlag = idAvatarFlag;
    this.idAvatarView = idAvatarView;
    this.idSpaceTopView = idSpaceTopView;
    this.idSpaceView = idSpaceView;
    this.idTabTitle = idTabTitle;
    this.idUserLevel = idUserLevel;
    this.nickName = nickName;
    this.tvUserFat = tvUserFat;
    this.tvUserHeight = tvUserHeight;
    this.tvUserWeight = tvUserWeight;
    this.userSex = userSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserSpaceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserSpaceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters suited to it. attachToRoot is always
    // false, though, so the call returns the inflated root rather than the parent, and the attach
    // is done by hand below.
    View root = inflater.inflate(R.layout.layout_user_space_header, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserSpaceHeaderBinding bind(@NonNull View rootView) {
    // The first child view that is not found leaves the block with its ID in "id".
    int id;
    missingId: {
      // Each ID is stored before its lookup, so a break leaves the failing ID in place for the
      // error message. Swapping these two lines would report the previous view instead.
      id = R.id.custom_signature;
      // The generic result is cast to the declared type on assignment. A view that has this ID but
      // a different class therefore raises a ClassCastException, not the missing-view error.
      TextView customSignature = ViewBindings.findChildViewById(rootView, id);
      if (customSignature == null) {
        break missingId;
      }

      id = R.id.id_avatar;
      RoundedImageView idAvatar = ViewBindings.findChildViewById(rootView, id);
      if (idAvatar == null) {
        break missingId;
      }

      id = R.id.id_avatar_flag;
      ImageView idAvatarFlag = ViewBindings.findChildViewById(rootView, id);
      if (idAvatarFlag == null) {
        break missingId;
      }

      id = R.id.id_avatar_view;
      RelativeLayout idAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (idAvatarView == null) {
        break missingId;
      }

      id = R.id.id_space_top_view;
      LinearLayout idSpaceTopView = ViewBindings.findChildViewById(rootView, id);
      if (idSpaceTopView == null) {
        break missingId;
      }

      // The root is cast rather than looked up because the child search looks only beneath the
      // root. A root that is not a LinearLayout fails here, before the later IDs are checked.
      LinearLayout idSpaceView = (LinearLayout) rootView;

      id = R.id.id_tab_title;
      TextView idTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTabTitle == null) {
        break missingId;
      }

      id = R.id.id_user_level;
      ImageView idUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (idUserLevel == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.tv_user_fat;
      TextView tvUserFat = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFat == null) {
        break missingId;
      }

      id = R.id.tv_user_height;
      TextView tvUserHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvUserHeight == null) {
        break missingId;
      }

      id = R.id.tv_user_weight;
      TextView tvUserWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvUserWeight == null) {
        break missingId;
      }

      id = R.id.user_sex;
      ImageView userSex = ViewBindings.findChildViewById(rootView, id);
      if (userSex == null) {
        break missingId;
      }

      // Reached only after all twelve child lookups have succeeded.
      return new LayoutUserSpaceHeaderBinding((LinearLayout) rootView, customSignature, idAvatar,
          idAvatarFlag, idAvatarView, idSpaceTopView, idSpaceView, idTabTitle, idUserLevel,
          nickName, tvUserFat, tvUserHeight, tvUserWeight, userSex);
    }
    // Reached only through a break, so id holds the first ID whose lookup failed. For example, if
    // both custom_signature and nick_name are absent, only custom_signature is named.
    // getResourceName turns the integer into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of inflate and bind get an unchecked exception, with no checked error to declare.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
