/*
 * Gives typed access to the item_setting_loop layout, a RelativeLayout row with two text views and
 * a selection tag image. bind resolves id_line and id_loop_times, takes the root itself as
 * idRootLoop, then resolves id_tag_selected. Only if all of these succeed does it build the
 * binding; inflate just produces the tree and calls bind.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ItemSettingLoopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idLine;

  @NonNull
  public final TextView idLoopTimes;

  /**
   * Refers to the same RelativeLayout as rootView, so changes made through either field affect one
   * view.
   */
  @NonNull
  public final RelativeLayout idRootLoop;

  @NonNull
  public final ImageView idTagSelected;

  private ItemSettingLoopBinding(@NonNull RelativeLayout rootView, @NonNull TextView idLine,
      @NonNull TextView idLoopTimes, @NonNull RelativeLayout idRootLoop,
      @NonNull ImageView idTagSelected) {
    this.rootView = rootView;
    this.idLine = idLine;
    this.idLoopTimes = idLoopTimes;
    this.idRootLoop = idRootLoop;
    this.idTagSelected = idTagSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingLoopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingLoopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below, not by the inflater; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_setting_loop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingLoopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.id_line;
      TextView idLine = ViewBindings.findChildViewById(rootView, id);
      if (idLine == null) {
        break missingId;
      }

      id = R.id.id_loop_times;
      TextView idLoopTimes = ViewBindings.findChildViewById(rootView, id);
      if (idLoopTimes == null) {
        break missingId;
      }

      // The root is cast between lookups rather than searched for, so it is never the missing id;
      // if the root is not a RelativeLayout, this throws ClassCastException after the first two
      // lookups have passed.
      RelativeLayout idRootLoop = (RelativeLayout) rootView;

      id = R.id.id_tag_selected;
      ImageView idTagSelected = ViewBindings.findChildViewById(rootView, id);
      if (idTagSelected == null) {
        break missingId;
      }

      return new ItemSettingLoopBinding((RelativeLayout) rootView, idLine, idLoopTimes, idRootLoop,
          idTagSelected);
    }
    // id holds the last id tried, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
