/*
 * Binds the no-data layout, a RelativeLayout root with a Button and a TextView. bind looks up the
 * button first and then the TextView, and throws with the resource name of the first one absent.
 * llNoData is the root itself, so any change made through llNoData applies to the whole layout.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class LayoutNoDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button idLookBtn;

  @NonNull
  public final TextView idMessage;

  @NonNull
  public final RelativeLayout llNoData;

  private LayoutNoDataBinding(@NonNull RelativeLayout rootView, @NonNull Button idLookBtn,
      @NonNull TextView idMessage, @NonNull RelativeLayout llNoData) {
    this.rootView = rootView;
    this.idLookBtn = idLookBtn;
    this.idMessage = idMessage;
    this.llNoData = llNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater reads no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_data, parent, false);
    // Attaching is done by hand after inflating, which requires a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoDataBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // If both children were absent, only id_look_btn would be reported, because the lookup stops
      // at the first failure.
      id = R.id.id_look_btn;
      Button idLookBtn = ViewBindings.findChildViewById(rootView, id);
      if (idLookBtn == null) {
        break missingId;
      }

      id = R.id.id_message;
      TextView idMessage = ViewBindings.findChildViewById(rootView, id);
      if (idMessage == null) {
        break missingId;
      }

      // Taken by cast rather than lookup, so llNoData cannot be missing and is the same object
      // getRoot() returns.
      RelativeLayout llNoData = (RelativeLayout) rootView;

      return new LayoutNoDataBinding((RelativeLayout) rootView, idLookBtn, idMessage, llNoData);
    }
    // The message carries the full resource name of the failed ID, for example one ending in
    // ":id/id_message".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
