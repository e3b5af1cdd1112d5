/*
 * Binds the eleven views of the activity_fit_share_poster layout to final fields of one object.
 * inflate creates the tree, and bind then resolves each id in declaration order. A missing view
 * throws a NullPointerException naming its id, and no partial binding is ever returned. The root
 * must be a RelativeLayout, and idUserAvatar must be a RadiusImageView.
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
import com.ixlelix.change.wigdet.RadiusImageView;

/**
 * Holds no state beyond the view references fixed at construction. Nothing here reinflates or
 * rebinds the views.
 */
public final class ActivityFitSharePosterBinding implements ViewBinding {
  /**
   * Refers to the same view given to bind. getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView barcode;

  @NonNull
  public final RelativeLayout commonTitle;

  @NonNull
  public final TextView describes;

  /**
   * This is the only field whose type comes from this app's own package, not the Android
   * framework.
   */
  @NonNull
  public final RadiusImageView idUserAvatar;

  @NonNull
  public final RelativeLayout posterContent;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final ImageView posterImageView;

  @NonNull
  public final RelativeLayout posterInfoView;

  @NonNull
  public final ImageView titleClose;

  @NonNull
  public final ImageView titleShare;

  @NonNull
  public final TextView userNickName;

  /**
   * This is called only from bind, after all eleven lookups have returned non-null views.
   */
  private ActivityFitSharePosterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView barcode,
      @NonNull RelativeLayout commonTitle, @NonNull TextView describes,
      @NonNull RadiusImageView idUserAvatar, @NonNull RelativeLayout posterContent,
      @NonNull ImageView posterImage, @NonNull ImageView posterImageView,
      @NonNull RelativeLayout posterInfoView, @NonNull ImageView titleClose,
      @NonNull ImageView titleShare, @NonNull TextView userNickName) {
    this.rootView = rootView;
    this.barcode = barcode;
    this.commonTitle = commonTitle;
    this.describes = describes;
    this.idUserAvatar = idUserAvatar;
    this.posterContent = posterContent;
    this.posterImage = posterImage;
    this.posterImageView = posterImageView;
    this.posterInfoView = posterInfoView;
    this.titleClose = titleClose;
    this.titleShare = titleShare;
    this.userNickName = userNickName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is never added to any
   * container.
   */
  @NonNull
  public static ActivityFitSharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach set to false lets the inflater size the root for that container.
   * Adding the root stays a separate step that runs only when attachToParent is true.
   */
  @NonNull
  public static ActivityFitSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fit_share_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup result is generic, so each assignment checks the view's class. If id_user_avatar
   * were a plain ImageView, a ClassCastException would be thrown instead of the missing-view
   * error.
   */
  @NonNull
  public static ActivityFitSharePosterBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id left in `id` for the error below.
    int id;
    missingId: {
      id = R.id.barcode;
      ImageView barcode = ViewBindings.findChildViewById(rootView, id);
      if (barcode == null) {
        break missingId;
      }

      id = R.id.common_title;
      RelativeLayout commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.describes;
      TextView describes = ViewBindings.findChildViewById(rootView, id);
      if (describes == null) {
        break missingId;
      }

      id = R.id.id_user_avatar;
      RadiusImageView idUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (idUserAvatar == null) {
        break missingId;
      }

      id = R.id.posterContent;
      RelativeLayout posterContent = ViewBindings.findChildViewById(rootView, id);
      if (posterContent == null) {
        break missingId;
      }

      id = R.id.posterImage;
      ImageView posterImage = ViewBindings.findChildViewById(rootView, id);
      if (posterImage == null) {
        break missingId;
      }

      id = R.id.posterImageView;
      ImageView posterImageView = ViewBindings.findChildViewById(rootView, id);
      if (posterImageView == null) {
        break missingId;
      }

      id = R.id.posterInfoView;
      RelativeLayout posterInfoView = ViewBindings.findChildViewById(rootView, id);
      if (posterInfoView == null) {
        break missingId;
      }

      id = R.id.titleClose;
      ImageView titleClose = ViewBindings.findChildViewById(rootView, id);
      if (titleClose == null) {
        break missingId;
      }

      id = R.id.titleShare;
      ImageView titleShare = ViewBindings.findChildViewById(rootView, id);
      if (titleShare == null) {
        break missingId;
      }

      id = R.id.userNickName;
      TextView userNickName = ViewBindings.findChildViewById(rootView, id);
      if (userNickName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every child view has been found.
      return new ActivityFitSharePosterBinding((RelativeLayout) rootView, barcode, commonTitle,
          describes, idUserAvatar, posterContent, posterImage, posterImageView, posterInfoView,
          titleClose, titleShare, userNickName);
    }
    // The id holds the last value assigned before the break, so the message names the first
    // missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
