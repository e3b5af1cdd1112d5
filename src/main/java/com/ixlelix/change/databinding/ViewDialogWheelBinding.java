/*
 * Wraps the view_dialog_wheel layout: a LinearLayout root holding two wheel views of different
 * classes, a title TextView and two TextViews named left and right. inflate builds it detached,
 * optionally adds it to a parent, and calls bind. bind looks up the five children by id in a fixed
 * order and throws at the first one absent. Only their ids and declared classes tell the two wheel
 * views apart.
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
import com.ixlelix.change.ui.view.WheelView;

public final class ViewDialogWheelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The app's own WheelView, found under R.id.WheelView_dialog; the field keeps the id's leading
   * capital.
   */
  @NonNull
  public final WheelView WheelViewDialog;

  @NonNull
  public final TextView idPickerTitle;

  /**
   * This layout uses two different WheelView classes. One is imported from
   * com.ixlelix.change.ui.view, and this one is from com.wx.wheelview.widget. This one has to stay
   * fully qualified to avoid the name clash.
   */
  @NonNull
  public final com.wx.wheelview.widget.WheelView idWheelview;

  @NonNull
  public final TextView tvWheelDialogLeft;

  @NonNull
  public final TextView tvWheelDialogRight;

  private ViewDialogWheelBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView WheelViewDialog, @NonNull TextView idPickerTitle,
      @NonNull com.wx.wheelview.widget.WheelView idWheelview, @NonNull TextView tvWheelDialogLeft,
      @NonNull TextView tvWheelDialogRight) {
    this.rootView = rootView;
    this.WheelViewDialog = WheelViewDialog;
    this.idPickerTitle = idPickerTitle;
    this.idWheelview = idWheelview;
    this.tvWheelDialogLeft = tvWheelDialogLeft;
    this.tvWheelDialogRight = tvWheelDialogRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the LinearLayout root; attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_dialog_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogWheelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.WheelView_dialog;
      // findChildViewById infers the target class from the variable, so if the ids of the two
      // wheel views were swapped in the layout, this assignment would throw ClassCastException
      // instead of reporting a missing view.
      WheelView WheelViewDialog = ViewBindings.findChildViewById(rootView, id);
      if (WheelViewDialog == null) {
        break missingId;
      }

      id = R.id.id_picker_title;
      TextView idPickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (idPickerTitle == null) {
        break missingId;
      }

      id = R.id.id_wheelview;
      // Fully qualified here as well, so the inferred lookup type is the library class rather than
      // the imported one.
      com.wx.wheelview.widget.WheelView idWheelview = ViewBindings.findChildViewById(rootView, id);
      if (idWheelview == null) {
        break missingId;
      }

      id = R.id.tv_wheel_dialog_left;
      TextView tvWheelDialogLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelDialogLeft == null) {
        break missingId;
      }

      id = R.id.tv_wheel_dialog_right;
      TextView tvWheelDialogRight = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelDialogRight == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check; a different root type fails here after all five
      // lookups.
      return new ViewDialogWheelBinding((LinearLayout) rootView, WheelViewDialog, idPickerTitle,
          idWheelview, tvWheelDialogLeft, tvWheelDialogRight);
    }
    // Example: with id_picker_title absent, the break leaves id at R.id.id_picker_title, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
