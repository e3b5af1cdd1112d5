/*
 * Wraps the layout_common_share view tree: inflate builds it and passes the root to bind, which
 * fetches the close image, the line text, the share button image, the share content image and the
 * title RelativeLayout by id and stores them with the root. idDialog is the root itself, so
 * idDialog and getRoot refer to one RelativeLayout. A holder is returned only when all five
 * lookups succeed.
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

public final class LayoutCommonShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idCloseDialog;

  @NonNull
  public final RelativeLayout idDialog;

  @NonNull
  public final TextView idLine;

  @NonNull
  public final ImageView idShareBtn;

  @NonNull
  public final ImageView idShareContent;

  @NonNull
  public final RelativeLayout idShareTitle;

  private LayoutCommonShareBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView idCloseDialog, @NonNull RelativeLayout idDialog, @NonNull TextView idLine,
      @NonNull ImageView idShareBtn, @NonNull ImageView idShareContent,
      @NonNull RelativeLayout idShareTitle) {
    this.rootView = rootView;
    this.idCloseDialog = idCloseDialog;
    this.idDialog = idDialog;
    this.idLine = idLine;
    this.idShareBtn = idShareBtn;
    this.idShareContent = idShareContent;
    this.idShareTitle = idShareTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the inflater uses parent only for layout params. Attaching
    // is done next, and bind sees the same root either way.
    View root = inflater.inflate(R.layout.layout_common_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.id_close_dialog;
      ImageView idCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (idCloseDialog == null) {
        break missingId;
      }

      // The root is cast before the remaining lookups, so a root that is not a RelativeLayout
      // throws ClassCastException even if id_line or a later view is also absent.
      RelativeLayout idDialog = (RelativeLayout) rootView;

      id = R.id.id_line;
      TextView idLine = ViewBindings.findChildViewById(rootView, id);
      if (idLine == null) {
        break missingId;
      }

      id = R.id.id_share_btn;
      ImageView idShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (idShareBtn == null) {
        break missingId;
      }

      id = R.id.id_share_content;
      ImageView idShareContent = ViewBindings.findChildViewById(rootView, id);
      if (idShareContent == null) {
        break missingId;
      }

      id = R.id.id_share_title;
      RelativeLayout idShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (idShareTitle == null) {
        break missingId;
      }

      return new LayoutCommonShareBinding((RelativeLayout) rootView, idCloseDialog, idDialog, idLine,
              idShareBtn, idShareContent, idShareTitle);
    }
    // id still holds the last id tried. With id_close_dialog, id_line and id_share_btn present but
    // id_share_content absent, the message names id_share_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
