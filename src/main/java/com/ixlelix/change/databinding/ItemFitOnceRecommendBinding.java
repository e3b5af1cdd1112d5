/*
 * Gives typed access to the three children of an inflated item_fit_once_recommend layout, whose
 * root is a RelativeLayout also exposed as idFitHomeRoot. The inflate overloads create the tree
 * and call bind. bind looks up the poster, title and posterView children in that order and throws
 * on the first one missing.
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

public final class ItemFitOnceRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout idFitHomeRoot;

  @NonNull
  public final RadiusImageView idFitItemPoster;

  @NonNull
  public final TextView idFitItemTitle;

  @NonNull
  public final RelativeLayout posterView;

  private ItemFitOnceRecommendBinding(@NonNull RelativeLayout rootView,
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
  public static ItemFitOnceRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFitOnceRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout root that bind expects.
    View root = inflater.inflate(R.layout.item_fit_once_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFitOnceRecommendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a rootView that is not a RelativeLayout fails with a
      // ClassCastException immediately rather than after searching.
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

      // posterView is looked up last, so it is reported missing only when the poster and title
      // were both found.
      id = R.id.posterView;
      RelativeLayout posterView = ViewBindings.findChildViewById(rootView, id);
      if (posterView == null) {
        break missingId;
      }

      return new ItemFitOnceRecommendBinding((RelativeLayout) rootView, idFitHomeRoot,
          idFitItemPoster, idFitItemTitle, posterView);
    }
    // Only reached through a break; the message carries the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
