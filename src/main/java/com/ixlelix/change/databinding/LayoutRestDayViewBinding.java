/*
 * Binds the rest-day layout, layout_rest_day_view: a TextView and an ImageView under a
 * RelativeLayout root. inflate builds the tree and hands it to bind. bind looks up the two
 * children by id and reuses the root as idRestView, or throws naming the first missing id.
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

public final class LayoutRestDayViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idRestDay;

  /**
   * The same object as rootView, since the id_rest_view id belongs to the root.
   */
  @NonNull
  public final RelativeLayout idRestView;

  @NonNull
  public final ImageView idRestViewThumb;

  private LayoutRestDayViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView idRestDay,
      @NonNull RelativeLayout idRestView, @NonNull ImageView idRestViewThumb) {
    this.rootView = rootView;
    this.idRestDay = idRestDay;
    this.idRestView = idRestView;
    this.idRestViewThumb = idRestViewThumb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRestDayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRestDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns this layout's root; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_rest_day_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRestDayViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break leaves id naming the first view not found, either id_rest_day or id_rest_view_thumb.
    missingId: {
      id = R.id.id_rest_day;
      TextView idRestDay = ViewBindings.findChildViewById(rootView, id);
      if (idRestDay == null) {
        break missingId;
      }

      // Taken by casting the root, not by a child search, so it needs no null check.
      RelativeLayout idRestView = (RelativeLayout) rootView;

      id = R.id.id_rest_view_thumb;
      ImageView idRestViewThumb = ViewBindings.findChildViewById(rootView, id);
      if (idRestViewThumb == null) {
        break missingId;
      }

      return new LayoutRestDayViewBinding((RelativeLayout) rootView, idRestDay, idRestView,
          idRestViewThumb);
    }
    // The message gives the package:id/name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
