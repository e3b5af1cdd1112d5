/*
 * Binds the user pop-up dialog layout: a cancel image, a content container of the app's RadiusView
 * type, an action button of its RadiusButton type, an info text and a poster image. All five are
 * required children of a RelativeLayout root. Both inflate overloads finish in bind, which
 * resolves the children in declaration order and throws naming the first missing one. A returned
 * instance therefore holds every view.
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
import com.ixlelix.change.wigdet.RadiusButton;
import com.ixlelix.change.wigdet.RadiusView;

public final class LayoutDialogUserPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idCancel;

  @NonNull
  public final RadiusView idContent;

  @NonNull
  public final RadiusButton idPopButton;

  @NonNull
  public final TextView idPopInfo;

  @NonNull
  public final ImageView idPopPoster;

  private LayoutDialogUserPopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView idCancel,
      @NonNull RadiusView idContent, @NonNull RadiusButton idPopButton,
      @NonNull TextView idPopInfo, @NonNull ImageView idPopPoster) {
    this.rootView = rootView;
    this.idCancel = idCancel;
    this.idContent = idContent;
    this.idPopButton = idPopButton;
    this.idPopInfo = idPopInfo;
    this.idPopPoster = idPopPoster;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogUserPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogUserPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so the returned binding wraps the layout root, not parent.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_dialog_user_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogUserPopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // On break, id holds the id whose lookup returned null, since each id is assigned just before
    // its lookup.
    missingId: {
      id = R.id.id_cancel;
      ImageView idCancel = ViewBindings.findChildViewById(rootView, id);
      if (idCancel == null) {
        break missingId;
      }

      id = R.id.id_content;
      // The search covers descendants of rootView only. A view with this id that is not a
      // RadiusView causes ClassCastException on assignment, not the missing-view exception.
      RadiusView idContent = ViewBindings.findChildViewById(rootView, id);
      if (idContent == null) {
        break missingId;
      }

      id = R.id.id_pop_button;
      // Same unchecked return as above: the view found here must be a RadiusButton or the
      // assignment throws.
      RadiusButton idPopButton = ViewBindings.findChildViewById(rootView, id);
      if (idPopButton == null) {
        break missingId;
      }

      id = R.id.id_pop_info;
      TextView idPopInfo = ViewBindings.findChildViewById(rootView, id);
      if (idPopInfo == null) {
        break missingId;
      }

      id = R.id.id_pop_poster;
      ImageView idPopPoster = ViewBindings.findChildViewById(rootView, id);
      if (idPopPoster == null) {
        break missingId;
      }

      // The root cast comes after all five lookups, so a missing child is reported before a wrong
      // root type is.
      return new LayoutDialogUserPopBinding((RelativeLayout) rootView, idCancel, idContent,
          idPopButton, idPopInfo, idPopPoster);
    }
    // For example, if id_cancel through id_pop_info exist but id_pop_poster does not, the message
    // ends with a name of the form package:id/id_pop_poster.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
