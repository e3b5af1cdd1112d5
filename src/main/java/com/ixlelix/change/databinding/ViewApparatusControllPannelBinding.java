/*
 * Wraps the view_apparatus_controll_pannel layout: a RelativeLayout root with one required Button,
 * executeTimeStart. bind casts the root and looks up the button. inflate builds the layout
 * detached, attaches it to a parent on request, and delegates to bind.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ViewApparatusControllPannelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the root view itself, so it and getRoot refer to the same object.
   */
  @NonNull
  public final RelativeLayout apparatusControlRoot;

  @NonNull
  public final Button executeTimeStart;

  private ViewApparatusControllPannelBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout apparatusControlRoot, @NonNull Button executeTimeStart) {
    this.rootView = rootView;
    this.apparatusControlRoot = apparatusControlRoot;
    this.executeTimeStart = executeTimeStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewApparatusControllPannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewApparatusControllPannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root, not the parent, reaches bind; attachToParent true then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_apparatus_controll_pannel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewApparatusControllPannelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No id lookup is needed for the root; a root that is not a RelativeLayout throws
      // ClassCastException here, before the button is searched.
      RelativeLayout apparatusControlRoot = (RelativeLayout) rootView;

      // The single required child; if it is missing, id still holds R.id.executeTimeStart when the
      // throw below runs.
      id = R.id.executeTimeStart;
      Button executeTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (executeTimeStart == null) {
        break missingId;
      }

      return new ViewApparatusControllPannelBinding((RelativeLayout) rootView,
          apparatusControlRoot, executeTimeStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
