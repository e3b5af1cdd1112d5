/*
 * Binds the item_fit_bodypart_or_category layout: inflate builds the tree and bind gathers three
 * required children plus the root, which doubles as idFitHomeRoot. Lookups run in the order
 * poster, title, posterView and stop at the first one missing, turning its id into the name shown
 * in the thrown NullPointerException.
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
import com.ixlelix.change.wigdet.RadiusImageView;

public final class ItemFitBodypartOrCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; both fields are filled from the one cast in bind.
   */
  @NonNull
  public final RelativeLayout idFitHomeRoot;

  /**
   * Must be the app's RadiusImageView in the layout, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RadiusImageView idFitItemPoster;

  @NonNull
  public final TextView idFitItemTitle;

  @NonNull
  public final RelativeLayout posterView;

  private ItemFitBodypartOrCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout idFitHomeRoot, @NonNull RadiusImageView idFitItemPoster,
      @NonNull TextView idFitItemTitle, @NonNull RelativeLayout posterView) {
    this.rootView = rootView;
    this.idFitHomeRoot = idFitHomeRoot;
    this.idFitItemPoster = idFitItemPoster;
    this.idFitItemTitle = idFitItemTitle;
    this.posterView = posterView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFitBodypartOrCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFitBodypartOrCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent only supplies layout params; a true flag
    // then adds the view by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fit_bodypart_or_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFitBodypartOrCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast before any id is set; this step cannot leave the block early,
      // so id is always assigned before the first break can occur.
      RelativeLayout idFitHomeRoot = (RelativeLayout) rootView;

      id = R.id.id_fit_item_poster;
      RadiusImageView idFitItemPoster = ViewBindings.findChildViewById(rootView, id);
      if (idFitItemPoster == null) {
        break missingId;
      }

      id = R.id.id_fit_item_title;
      TextView idFitItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (idFitItemTitle == null) {
        break missingId;
      }

      id = R.id.posterView;
      RelativeLayout posterView = ViewBindings.findChildViewById(rootView, id);
      if (posterView == null) {
        break missingId;
      }

      return new ItemFitBodypartOrCategoryBinding((RelativeLayout) rootView, idFitHomeRoot,
          idFitItemPoster, idFitItemTitle, posterView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
