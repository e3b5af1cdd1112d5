/*
 * Wraps the item_picker_view_bank layout, which has no child views bound, so the instance holds
 * only its LinearLayout root.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlelix.change.R;

public final class ItemPickerViewBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemPickerViewBankBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickerViewBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickerViewBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to the parent only on request. A null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.item_picker_view_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickerViewBankBinding bind(@NonNull View rootView) {
    // Nothing else is looked up, so a null root is the only input rejected by name. A
    // non-LinearLayout root fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemPickerViewBankBinding((LinearLayout) rootView);
  }
}
