/*
 * Binds layout_select_pilates, a LinearLayout holding title, cancel and confirm TextViews and a
 * BitmapScrollPicker, to a typed holder. Callers either inflate, which delegates to bind, or pass
 * an already inflated view straight to bind. bind resolves all four children by ID and returns the
 * holder only when each one is found, so a caller never sees a partly filled binding.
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

import cn.forward.androids.views.BitmapScrollPicker;

import com.ixlelix.change.R;

public final class LayoutSelectPilatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idCancelBtn;

  @NonNull
  public final TextView idConfirmBtn;

  /**
   * Because the field is typed as the picker class, the view found under id_scrollpicker must be
   * of that class. A different view class there fails at the assignment in bind with
   * ClassCastException rather than with the missing-ID error.
   */
  @NonNull
  public final BitmapScrollPicker idScrollpicker;

  @NonNull
  public final TextView idTitle;

  private LayoutSelectPilatesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idCancelBtn, @NonNull TextView idConfirmBtn,
      @NonNull BitmapScrollPicker idScrollpicker, @NonNull TextView idTitle) {
    this.rootView = rootView;
    this.idCancelBtn = idCancelBtn;
    this.idConfirmBtn = idConfirmBtn;
    this.idScrollpicker = idScrollpicker;
    this.idTitle = idTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectPilatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectPilatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_select_pilates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectPilatesBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.id_cancel_btn;
      TextView idCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (idCancelBtn == null) {
        break missingId;
      }

      id = R.id.id_confirm_btn;
      TextView idConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (idConfirmBtn == null) {
        break missingId;
      }

      id = R.id.id_scrollpicker;
      BitmapScrollPicker idScrollpicker = ViewBindings.findChildViewById(rootView, id);
      if (idScrollpicker == null) {
        break missingId;
      }

      id = R.id.id_title;
      TextView idTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTitle == null) {
        break missingId;
      }

      return new LayoutSelectPilatesBinding((LinearLayout) rootView, idCancelBtn, idConfirmBtn,
          idScrollpicker, idTitle);
    }
    // id is reassigned before each lookup, so here it still holds the ID that failed. For example,
    // if only id_title is absent, the first three lookups pass, id equals R.id.id_title, and the
    // message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
