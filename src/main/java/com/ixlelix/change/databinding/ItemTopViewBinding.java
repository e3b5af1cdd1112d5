/*
 * Holds typed references to a top item layout: an arrow image, a name text and a type text under a
 * RelativeLayout root. The root is also exposed as idTopEvent. inflate expands item_top_view and
 * passes it to bind, which finds the three children by id. bind returns a binding only if all
 * three are present; otherwise it throws a NullPointerException naming the first missing id.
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

public final class ItemTopViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idArrow;

  @NonNull
  public final RelativeLayout idTopEvent;

  @NonNull
  public final TextView idTopName;

  @NonNull
  public final TextView idTopType;

  /**
   * Only bind calls this constructor; idTopEvent and rootView are the same RelativeLayout.
   */
  private ItemTopViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView idArrow,
      @NonNull RelativeLayout idTopEvent, @NonNull TextView idTopName, @NonNull TextView idTopType) {
    this.rootView = rootView;
    this.idArrow = idArrow;
    this.idTopEvent = idTopEvent;
    this.idTopName = idTopName;
    this.idTopType = idTopType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added below only on request, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopViewBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing view for the error message.
    int id;
    // A break from this labelled block skips the return, leaving id set to the view that was not
    // found.
    missingId: {
      id = R.id.id_arrow;
      ImageView idArrow = ViewBindings.findChildViewById(rootView, id);
      if (idArrow == null) {
        break missingId;
      }

      // idTopEvent is not looked up, because it is the root view itself, so it can never be the
      // missing id.
      RelativeLayout idTopEvent = (RelativeLayout) rootView;

      id = R.id.id_top_name;
      TextView idTopName = ViewBindings.findChildViewById(rootView, id);
      if (idTopName == null) {
        break missingId;
      }

      id = R.id.id_top_type;
      TextView idTopType = ViewBindings.findChildViewById(rootView, id);
      if (idTopType == null) {
        break missingId;
      }

      // Casting the root throws a ClassCastException if it is not a RelativeLayout.
      return new ItemTopViewBinding((RelativeLayout) rootView, idArrow, idTopEvent, idTopName,
          idTopType);
    }
    // The resource name of the failed id is put into the exception message, for example one ending
    // in id/id_top_name when that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
