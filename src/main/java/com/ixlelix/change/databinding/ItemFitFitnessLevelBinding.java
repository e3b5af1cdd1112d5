/*
 * Binds the item_fit_fitness_level layout: bind checks for five required children under the
 * LinearLayout root, in the order description, poster, title, posterView and separator. The first
 * absent one stops binding with a NullPointerException naming it; otherwise all five and the root
 * go into one holder.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.wigdet.RadiusImageView;

public final class ItemFitFitnessLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idFitItemDesc;

  /**
   * Declared as the app's RadiusImageView, so the view at id_fit_item_poster must be that class
   * for the typed assignment in bind to succeed.
   */
  @NonNull
  public final RadiusImageView idFitItemPoster;

  @NonNull
  public final TextView idFitItemTitle;

  @NonNull
  public final RelativeLayout posterView;

  /**
   * Typed as TextView, so the layout's view at id separator must be a TextView for bind to
   * succeed.
   */
  @NonNull
  public final TextView separator;

  private ItemFitFitnessLevelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idFitItemDesc, @NonNull RadiusImageView idFitItemPoster,
      @NonNull TextView idFitItemTitle, @NonNull RelativeLayout posterView,
      @NonNull TextView separator) {
    this.rootView = rootView;
    this.idFitItemDesc = idFitItemDesc;
    this.idFitItemPoster = idFitItemPoster;
    this.idFitItemTitle = idFitItemTitle;
    this.posterView = posterView;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFitFitnessLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFitFitnessLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the parent only shapes layout params; a true attachToParent then adds
    // the view manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fit_fitness_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFitFitnessLevelBinding bind(@NonNull View rootView) {
    // Set before each lookup and left unchanged on failure, so it names the missing child; with
    // description, poster and title found but posterView absent, the message names the posterView
    // id.
    int id;
    missingId: {
      id = R.id.id_fit_item_desc;
      TextView idFitItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (idFitItemDesc == null) {
        break missingId;
      }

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

      id = R.id.separator;
      TextView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The cast to LinearLayout comes only after all five lookups succeed, so a wrong root type
      // throws ClassCastException rather than the missing-view error.
      return new ItemFitFitnessLevelBinding((LinearLayout) rootView, idFitItemDesc, idFitItemPoster,
          idFitItemTitle, posterView, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
