/*
 * Gives typed access to a LinearLayout-rooted layout holding two TextViews and a RecyclerView.
 * inflate turns the layout resource into views and forwards the root to bind. bind finds the three
 * children by id in a set order, returns a binding when all are present, and throws at the first
 * one that is absent.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class LayoutCartsFooterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idEventLine;

  @NonNull
  public final RecyclerView idRecyclerFooter;

  @NonNull
  public final TextView idTxt;

  /**
   * This is private, so a binding exists only after bind has found all three views.
   */
  private LayoutCartsFooterViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idEventLine, @NonNull RecyclerView idRecyclerFooter,
      @NonNull TextView idTxt) {
    this.rootView = rootView;
    this.idEventLine = idEventLine;
    this.idRecyclerFooter = idRecyclerFooter;
    this.idTxt = idTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, which is the view to add to the screen.
    return rootView;
  }

  @NonNull
  public static LayoutCartsFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCartsFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root; attaching is done
    // separately and fails with a NullPointerException if the parent is null.
    View root = inflater.inflate(R.layout.layout_carts_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCartsFooterViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.id_event_line;
      // The lookup covers descendants of the root only, and the result is cast to TextView on
      // assignment.
      TextView idEventLine = ViewBindings.findChildViewById(rootView, id);
      if (idEventLine == null) {
        break missingId;
      }

      id = R.id.id_recycler_footer;
      RecyclerView idRecyclerFooter = ViewBindings.findChildViewById(rootView, id);
      if (idRecyclerFooter == null) {
        break missingId;
      }

      id = R.id.id_txt;
      TextView idTxt = ViewBindings.findChildViewById(rootView, id);
      if (idTxt == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutCartsFooterViewBinding((LinearLayout) rootView, idEventLine,
          idRecyclerFooter, idTxt);
    }
    // For example, if id_txt is missing, the two earlier lookups succeed, id holds R.id.id_txt,
    // and the message ends with id/id_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
