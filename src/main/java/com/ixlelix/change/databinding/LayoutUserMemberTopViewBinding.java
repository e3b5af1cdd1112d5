/*
 * Binds a layout with a RelativeLayout root that holds an AvatarImageView and five TextViews. The
 * inflate overloads inflate the layout and hand its root to bind. bind looks up the six children
 * by ID and throws, naming the first one not found. The root is exposed twice: as rootView through
 * getRoot and as the public userMemberTopView field, both pointing at the same object.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.wigdet.AvatarImageView;

/**
 * A view binding class for the layout {@code layout_user_member_top_view.xml}.
 */
public final class LayoutUserMemberTopViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * If the view found under this ID is not an AvatarImageView, the assignment in bind throws
   * ClassCastException instead of reporting a missing view.
   */
  @NonNull
  public final AvatarImageView avatarImageView;

  @NonNull
  public final TextView changeCenter;

  @NonNull
  public final TextView changeCenter3;

  @NonNull
  public final TextView idLoginBtn;

  @NonNull
  public final TextView idProInfo;

  @NonNull
  public final TextView idUserName;

  /**
   * Not looked up by ID. bind assigns the root itself here, so once a binding exists this field is
   * non-null and identical to rootView.
   */
  @NonNull
  public final RelativeLayout userMemberTopView;

  private LayoutUserMemberTopViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarImageView avatarImageView, @NonNull TextView changeCenter,
      @NonNull TextView changeCenter3, @NonNull TextView idLoginBtn, @NonNull TextView idProInfo,
      @NonNull TextView idUserName, @NonNull RelativeLayout userMemberTopView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.changeCenter = changeCenter;
    this.changeCenter3 = changeCenter3;
    this.idLoginBtn = idLoginBtn;
    this.idProInfo = idProInfo;
    this.idUserName = idUserName;
    this.userMemberTopView = userMemberTopView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserMemberTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserMemberTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_user_member_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserMemberTopViewBinding bind(@NonNull View rootView) {
    // The ID of each view is kept before its lookup so a missing one can be named in the error.
    int id;
    // Six lookups run from avatarImageView to idUserName, and the first null one ends the block
    // with its ID left in id. Example: with change_center3 missing, avatarImageView and
    // changeCenter are found, the break comes with id equal to R.id.change_center3, and idLoginBtn
    // onward are skipped.
    missingId: {
      id = R.id.avatarImageView;
      AvatarImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.change_center;
      TextView changeCenter = ViewBindings.findChildViewById(rootView, id);
      if (changeCenter == null) {
        break missingId;
      }

      id = R.id.change_center3;
      TextView changeCenter3 = ViewBindings.findChildViewById(rootView, id);
      if (changeCenter3 == null) {
        break missingId;
      }

      id = R.id.id_login_btn;
      TextView idLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (idLoginBtn == null) {
        break missingId;
      }

      id = R.id.id_pro_info;
      TextView idProInfo = ViewBindings.findChildViewById(rootView, id);
      if (idProInfo == null) {
        break missingId;
      }

      id = R.id.id_user_name;
      TextView idUserName = ViewBindings.findChildViewById(rootView, id);
      if (idUserName == null) {
        break missingId;
      }

      // The root doubles as userMemberTopView. This cast and the one below both fail with
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout userMemberTopView = (RelativeLayout) rootView;

      return new LayoutUserMemberTopViewBinding((RelativeLayout) rootView, avatarImageView,
          changeCenter, changeCenter3, idLoginBtn, idProInfo, idUserName, userMemberTopView);
    }
    // The resource name makes the exception message readable instead of showing a raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
