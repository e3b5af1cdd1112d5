/*
 * Binds a single-row layout whose LinearLayout root holds one required TextView,
 * idActionHistoryData. inflate creates R.layout.item_action_history_data, and bind looks up that
 * one view, throwing a NullPointerException that names the id if it is absent.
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

public final class ItemActionHistoryDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idActionHistoryData;

  private ItemActionHistoryDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idActionHistoryData) {
    this.rootView = rootView;
    this.idActionHistoryData = idActionHistoryData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionHistoryDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionHistoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the row itself; attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_action_history_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionHistoryDataBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out and reports its id.
    int id;
    missingId: {
      // With only one lookup, a failure here always reports R.id.id_action_history_data.
      id = R.id.id_action_history_data;
      TextView idActionHistoryData = ViewBindings.findChildViewById(rootView, id);
      if (idActionHistoryData == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemActionHistoryDataBinding((LinearLayout) rootView, idActionHistoryData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
