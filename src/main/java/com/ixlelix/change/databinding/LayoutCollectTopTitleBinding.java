/*
 * Wraps the layout_collect_top_title view tree: inflate creates the tree and passes its root to
 * bind, which finds the back image, the search button and the confirm text by id and stores them
 * with the root in final fields. idTopTitle is not looked up; it is the root itself, so it and
 * getRoot return the same RelativeLayout.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class LayoutCollectTopTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idBack;

  @NonNull
  public final ImageButton idCollectSearch;

  @NonNull
  public final TextView idConfirmBtn;

  @NonNull
  public final RelativeLayout idTopTitle;

  private LayoutCollectTopTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView idBack,
      @NonNull ImageButton idCollectSearch, @NonNull TextView idConfirmBtn,
      @NonNull RelativeLayout idTopTitle) {
    this.rootView = rootView;
    this.idBack = idBack;
    this.idCollectSearch = idCollectSearch;
    this.idConfirmBtn = idConfirmBtn;
    this.idTopTitle = idTopTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollectTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollectTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches here. Attaching happens
    // below, and then needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_collect_top_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollectTopTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.id_back;
      ImageView idBack = ViewBindings.findChildViewById(rootView, id);
      if (idBack == null) {
        break missingId;
      }

      id = R.id.id_collect_search;
      ImageButton idCollectSearch = ViewBindings.findChildViewById(rootView, id);
      if (idCollectSearch == null) {
        break missingId;
      }

      id = R.id.id_confirm_btn;
      TextView idConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (idConfirmBtn == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with a ClassCastException instead of the
      // missing-view error.
      RelativeLayout idTopTitle = (RelativeLayout) rootView;

      return new LayoutCollectTopTitleBinding((RelativeLayout) rootView, idBack, idCollectSearch,
              idConfirmBtn, idTopTitle);
    }
    // Turns the id kept from the failed lookup into its resource name. If id_back and
    // id_collect_search exist but id_confirm_btn does not, the message names id_confirm_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
