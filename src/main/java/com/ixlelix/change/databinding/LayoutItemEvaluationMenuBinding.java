/*
 * Binds the rating row layout. inflate builds the view tree from layout_item_evaluation_menu and
 * hands it to bind, which finds the menu label, the rating bar and the rating label among the
 * root's children and stores them with the root in a new instance. Callers that already hold an
 * inflated view can call bind directly. A binding is returned only when all three views are found.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

/**
 * 测评
 */
public final class LayoutItemEvaluationMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idMenuTxt;

  @NonNull
  public final RatingBar idRatingBar;

  @NonNull
  public final TextView idRatingTxt;

  private LayoutItemEvaluationMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idMenuTxt, @NonNull RatingBar idRatingBar,
      @NonNull TextView idRatingTxt) {
    this.rootView = rootView;
    this.idMenuTxt = idMenuTxt;
    this.idRatingBar = idRatingBar;
    this.idRatingTxt = idRatingTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemEvaluationMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemEvaluationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can give the root layout params from it. Attaching is
    // done by hand below, so parent must be non-null whenever attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.layout_item_evaluation_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemEvaluationMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break id names the first missing view. For
    // example, if the rating bar is absent, the rating label is never looked up and the exception
    // names id_rating_bar.
    missingId: {
      id = R.id.id_menu_txt;
      TextView idMenuTxt = ViewBindings.findChildViewById(rootView, id);
      if (idMenuTxt == null) {
        break missingId;
      }

      id = R.id.id_rating_bar;
      RatingBar idRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (idRatingBar == null) {
        break missingId;
      }

      id = R.id.id_rating_txt;
      TextView idRatingTxt = ViewBindings.findChildViewById(rootView, id);
      if (idRatingTxt == null) {
        break missingId;
      }

      return new LayoutItemEvaluationMenuBinding((RelativeLayout) rootView, idMenuTxt, idRatingBar,
          idRatingTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
