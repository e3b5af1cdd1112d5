/*
 * Binds the RelativeLayout-rooted layout_fragment_user_top layout: labels, a login button, image
 * views, an AvatarImageView and a nested RelativeLayout. Through an inflate overload or a direct
 * call, bind finds each child by id and builds the binding. idUserStatusView is not looked up; it
 * is the root view itself. If a required child is missing, bind throws a NullPointerException that
 * names that child's resource.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.wigdet.AvatarImageView;

public final class LayoutFragmentUserTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView changeCenter;

  @NonNull
  public final TextView changeCenter2;

  @NonNull
  public final TextView changeCenter3;

  @NonNull
  public final RelativeLayout hasLogin;

  @NonNull
  public final TextView idLoginBtn;

  @NonNull
  public final ImageView idSignIn;

  @NonNull
  public final AvatarImageView idUserAvatar;

  @NonNull
  public final TextView idUserNikeName;

  @NonNull
  public final RelativeLayout idUserStatusView;

  @NonNull
  public final ImageView userLevel;

  private LayoutFragmentUserTopBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView changeCenter, @NonNull TextView changeCenter2,
      @NonNull TextView changeCenter3, @NonNull RelativeLayout hasLogin,
      @NonNull TextView idLoginBtn, @NonNull ImageView idSignIn,
      @NonNull AvatarImageView idUserAvatar, @NonNull TextView idUserNikeName,
      @NonNull RelativeLayout idUserStatusView, @NonNull ImageView userLevel) {
    this.rootView = rootView;
    this.changeCenter = changeCenter;
    this.changeCenter2 = changeCenter2;
    this.changeCenter3 = changeCenter3;
    this.hasLogin = hasLogin;
    this.idLoginBtn = idLoginBtn;
    this.idSignIn = idSignIn;
    this.idUserAvatar = idUserAvatar;
    this.idUserNikeName = idUserNikeName;
    this.idUserStatusView = idUserStatusView;
    this.userLevel = userLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentUserTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentUserTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for LayoutParams and never lets the inflater attach; the manual
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_fragment_user_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentUserTopBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order and each one sets id first, so the error path reports the
    // first missing view, for example change_center2 when only that one is absent.
    missingId: {
      id = R.id.change_center;
      TextView changeCenter = ViewBindings.findChildViewById(rootView, id);
      if (changeCenter == null) {
        break missingId;
      }

      id = R.id.change_center2;
      TextView changeCenter2 = ViewBindings.findChildViewById(rootView, id);
      if (changeCenter2 == null) {
        break missingId;
      }

      id = R.id.change_center3;
      TextView changeCenter3 = ViewBindings.findChildViewById(rootView, id);
      if (changeCenter3 == null) {
        break missingId;
      }

      id = R.id.has_login;
      RelativeLayout hasLogin = ViewBindings.findChildViewById(rootView, id);
      if (hasLogin == null) {
        break missingId;
      }

      id = R.id.id_login_btn;
      TextView idLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (idLoginBtn == null) {
        break missingId;
      }

      id = R.id.id_sign_in;
      ImageView idSignIn = ViewBindings.findChildViewById(rootView, id);
      if (idSignIn == null) {
        break missingId;
      }

      id = R.id.id_user_avatar;
      // The view with id_user_avatar must be an AvatarImageView; a plain ImageView under that id
      // makes the assignment throw ClassCastException.
      AvatarImageView idUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (idUserAvatar == null) {
        break missingId;
      }

      id = R.id.id_user_nike_name;
      TextView idUserNikeName = ViewBindings.findChildViewById(rootView, id);
      if (idUserNikeName == null) {
        break missingId;
      }

      // The status view is the root itself, so it is taken by casting rather than searched among
      // the root's children. No id or null check is needed here, and this field and getRoot()
      // return the same object.
      RelativeLayout idUserStatusView = (RelativeLayout) rootView;

      id = R.id.user_level;
      ImageView userLevel = ViewBindings.findChildViewById(rootView, id);
      if (userLevel == null) {
        break missingId;
      }

      return new LayoutFragmentUserTopBinding((RelativeLayout) rootView, changeCenter, changeCenter2,
          changeCenter3, hasLogin, idLoginBtn, idSignIn, idUserAvatar, idUserNikeName,
          idUserStatusView, userLevel);
    }
    // Reached only through a break; the id name makes the exception message identify the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
