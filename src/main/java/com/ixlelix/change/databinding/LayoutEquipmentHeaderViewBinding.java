/*
 * Holds typed references for a layout whose root is a RecyclerView, with no child views bound.
 * bind performs no id lookups. It casts the root and uses it as both the root and
 * idEquipHeaderView.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixlelix.change.R;

public final class LayoutEquipmentHeaderViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * This is the same object as rootView.
   */
  @NonNull
  public final RecyclerView idEquipHeaderView;

  private LayoutEquipmentHeaderViewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView idEquipHeaderView) {
    this.rootView = rootView;
    this.idEquipHeaderView = idEquipHeaderView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEquipmentHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEquipmentHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. addView attaches the view afterwards, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_equipment_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEquipmentHeaderViewBinding bind(@NonNull View rootView) {
    // The only failure checked here is a null root, reported with the message rootView. A root
    // that is not a RecyclerView throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView idEquipHeaderView = (RecyclerView) rootView;
    return new LayoutEquipmentHeaderViewBinding((RecyclerView) rootView, idEquipHeaderView);
  }
}
