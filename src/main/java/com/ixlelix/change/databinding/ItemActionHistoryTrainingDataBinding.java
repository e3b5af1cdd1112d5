/*
 * Binds a row with a LinearLayout root and two required TextViews, idActionHistoryData and
 * idSectionDataName. inflate builds R.layout.item_action_history_training_data and passes its root
 * to bind, which checks the two ids in order and throws with the name of the first one not found.
 * It uses the same id name, id_action_history_data, as the plain history row binding, but it
 * inflates a different layout.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ItemActionHistoryTrainingDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idActionHistoryData;

  @NonNull
  public final TextView idSectionDataName;

  private ItemActionHistoryTrainingDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idActionHistoryData, @NonNull TextView idSectionDataName) {
    this.rootView = rootView;
    this.idActionHistoryData = idActionHistoryData;
    this.idSectionDataName = idSectionDataName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionHistoryTrainingDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionHistoryTrainingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the row as the returned view; attaching happens only through addView, on a
    // parent that must then be non-null.
    View root = inflater.inflate(R.layout.item_action_history_training_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionHistoryTrainingDataBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out and reports its id.
    int id;
    missingId: {
      id = R.id.id_action_history_data;
      TextView idActionHistoryData = ViewBindings.findChildViewById(rootView, id);
      if (idActionHistoryData == null) {
        break missingId;
      }

      // Reached only after idActionHistoryData was found, so a throw naming id_section_data_name
      // means only this second view is absent.
      id = R.id.id_section_data_name;
      TextView idSectionDataName = ViewBindings.findChildViewById(rootView, id);
      if (idSectionDataName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, else ClassCastException.
      return new ItemActionHistoryTrainingDataBinding((LinearLayout) rootView, idActionHistoryData,
          idSectionDataName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
