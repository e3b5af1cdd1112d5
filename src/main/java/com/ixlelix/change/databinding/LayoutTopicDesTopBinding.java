/*
 * Binds a layout with a RelativeLayout root that holds two text views and an image view. Both
 * inflate overloads inflate the layout and call bind. bind finds the three children by ID in a
 * fixed order, then either builds the binding from all of them or throws, naming the first one
 * absent.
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

/**
 * A view binding class for the layout {@code layout_topic_des_top.xml}.
 */
public final class LayoutTopicDesTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idNavTitle;

  @NonNull
  public final TextView idTopDes;

  @NonNull
  public final ImageView idTopPoster;

  private LayoutTopicDesTopBinding(@NonNull RelativeLayout rootView, @NonNull TextView idNavTitle,
      @NonNull TextView idTopDes, @NonNull ImageView idTopPoster) {
    this.rootView = rootView;
    this.idNavTitle = idNavTitle;
    this.idTopDes = idTopDes;
    this.idTopPoster = idTopPoster;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopicDesTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopicDesTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it only shapes the inflated root's layout parameters here. The root is
    // added to the parent afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_topic_des_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopicDesTopBinding bind(@NonNull View rootView) {
    // The ID of each view is kept before its lookup so a missing one can be named in the error.
    int id;
    // Lookups run in the order idNavTitle, idTopDes, idTopPoster, so when several views are
    // missing only the first of them is reported. For instance, with both idTopDes and idTopPoster
    // absent, the error names id_top_des.
    missingId: {
      id = R.id.id_nav_title;
      TextView idNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (idNavTitle == null) {
        break missingId;
      }

      id = R.id.id_top_des;
      TextView idTopDes = ViewBindings.findChildViewById(rootView, id);
      if (idTopDes == null) {
        break missingId;
      }

      id = R.id.id_top_poster;
      ImageView idTopPoster = ViewBindings.findChildViewById(rootView, id);
      if (idTopPoster == null) {
        break missingId;
      }

      return new LayoutTopicDesTopBinding((RelativeLayout) rootView, idNavTitle, idTopDes,
          idTopPoster);
    }
    // getResourceName turns the integer ID into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
