/*
 * Holds typed references to the views of the activity_category_detail layout. The layout has a
 * ConstraintLayout root containing a FrameLayout, a RelativeLayout, an ImageView, a TextView and a
 * plain View. The inflate methods build the view tree and pass its root to bind. bind can also be
 * called directly on a root that is already inflated. It looks up each child by ID and either
 * returns a filled binding or throws when one is missing.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ActivityCategoryDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView idTitleBack;

  @NonNull
  public final TextView idTitleTv;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final View titleLine;

  /**
   * Private, so instances come only from bind, which passes views it has already null-checked.
   */
  private ActivityCategoryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView idTitleBack,
      @NonNull TextView idTitleTv, @NonNull RelativeLayout titleLayout, @NonNull View titleLine) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.idTitleBack = idTitleBack;
    this.idTitleTv = idTitleTv;
    this.titleLayout = titleLayout;
    this.titleLine = titleLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while returning
    // the inflated root itself. Attaching is done separately when asked.
    View root = inflater.inflate(R.layout.activity_category_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each ID is assigned before its lookup, so after a break, id names the view that failed.
      // Only the first missing view in this order is reported.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.id_title_back;
      ImageView idTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBack == null) {
        break missingId;
      }

      id = R.id.id_title_tv;
      TextView idTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (idTitleTv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_line;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; it runs only after all child
      // lookups have passed.
      return new ActivityCategoryDetailBinding((ConstraintLayout) rootView, fragmentContainer,
          idTitleBack, idTitleTv, titleLayout, titleLine);
    }
    // Reached only through a break; turns the int ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
