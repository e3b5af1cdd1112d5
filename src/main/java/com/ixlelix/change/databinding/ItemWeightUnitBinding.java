/*
 * Binds item_weight_unit, a RelativeLayout row holding two TextViews, a unit name and a divider,
 * to typed fields. inflate creates the row, and bind resolves both children by id or throws,
 * naming the first one missing.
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

public final class ItemWeightUnitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, so the layout must declare a TextView, or a subclass, at id_divide_line for
   * the lookup in bind to succeed.
   */
  @NonNull
  public final TextView idDivideLine;

  @NonNull
  public final TextView idUnitName;

  private ItemWeightUnitBinding(@NonNull RelativeLayout rootView, @NonNull TextView idDivideLine,
      @NonNull TextView idUnitName) {
    this.rootView = rootView;
    this.idDivideLine = idDivideLine;
    this.idUnitName = idUnitName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeightUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeightUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The row is added to parent below only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_weight_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeightUnitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If id_divide_line is found but id_unit_name is not, id still holds id_unit_name at the
    // break, so the message names that one.
    missingId: {
      id = R.id.id_divide_line;
      TextView idDivideLine = ViewBindings.findChildViewById(rootView, id);
      if (idDivideLine == null) {
        break missingId;
      }

      id = R.id.id_unit_name;
      TextView idUnitName = ViewBindings.findChildViewById(rootView, id);
      if (idUnitName == null) {
        break missingId;
      }

      return new ItemWeightUnitBinding((RelativeLayout) rootView, idDivideLine, idUnitName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
