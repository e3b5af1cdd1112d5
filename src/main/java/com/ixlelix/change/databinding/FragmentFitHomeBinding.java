/*
 * Binds the fragment_fit_home layout, whose root is a RelativeLayout holding a LinearLayout and
 * two Buttons that are found by id. inflate creates the tree, bind resolves the three children,
 * and the constructor stores them for getRoot and the public fields.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class FragmentFitHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout idButtonView;

  @NonNull
  public final Button idLeftButton;

  @NonNull
  public final Button idRightButton;

  private FragmentFitHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout idButtonView, @NonNull Button idLeftButton,
      @NonNull Button idRightButton) {
    this.rootView = rootView;
    this.idButtonView = idButtonView;
    this.idLeftButton = idLeftButton;
    this.idRightButton = idRightButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFitHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFitHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the addView below does the attaching, so bind sees
    // the inflated root.
    View root = inflater.inflate(R.layout.fragment_fit_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFitHomeBinding bind(@NonNull View rootView) {
    int id;
    // The first missing child breaks out of this block with id set to its resource id; the binding
    // is built only when all three are present.
    missingId: {
      id = R.id.id_button_view;
      LinearLayout idButtonView = ViewBindings.findChildViewById(rootView, id);
      if (idButtonView == null) {
        break missingId;
      }

      id = R.id.id_left_button;
      Button idLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (idLeftButton == null) {
        break missingId;
      }

      id = R.id.id_right_button;
      Button idRightButton = ViewBindings.findChildViewById(rootView, id);
      if (idRightButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentFitHomeBinding((RelativeLayout) rootView, idButtonView, idLeftButton,
          idRightButton);
    }
    // Maps the remembered id to its name, e.g. com.ixlelix.change:id/id_left_button, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
