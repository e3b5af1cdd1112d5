/*
 * Binds the dialog_wheel_sex layout: a LinearLayout root with title, cancel and ok TextViews, a
 * FrameLayout named optionspicker, and a WheelView from the contrarywind picker library. Both
 * inflate overloads lead into bind. bind finds the five children by ID and builds the binding, or
 * throws NullPointerException naming the first ID it could not find.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.ixlelix.change.R;

public final class DialogWheelSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView ok;

  @NonNull
  public final FrameLayout optionspicker;

  @NonNull
  public final TextView title;

  @NonNull
  public final WheelView wheelView;

  private DialogWheelSexBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView ok, @NonNull FrameLayout optionspicker, @NonNull TextView title,
      @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ok = ok;
    this.optionspicker = optionspicker;
    this.title = title;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWheelSexBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout_ attributes on the XML root are not applied as layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWheelSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_wheel_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWheelSexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The checks run in the order cancel, ok, optionspicker, title, wheel_view; id always holds
    // the last ID tried, and that is the one reported after a break.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      // findChildViewById searches the descendants of rootView, not rootView itself, so
      // optionspicker does not have to be a direct child.
      FrameLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
      if (optionspicker == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wheel_view;
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      return new DialogWheelSexBinding((LinearLayout) rootView, cancel, ok, optionspicker, title,
          wheelView);
    }
    // This is reached only through a break, never after the return inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
