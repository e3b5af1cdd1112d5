/*
 * Binds the dialog_alert_menu layout to a LinearLayout root and five typed children: a cancel
 * button, a divider, message and title text, and a RecyclerView. The inflate overloads inflate the
 * layout and pass the root to bind. bind checks the ids in a fixed order and throws on the first
 * one it cannot find, naming that id. A returned binding therefore has every field set.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class DialogAlertMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogCancel;

  @NonNull
  public final View dialogDivider;

  @NonNull
  public final TextView dialogMsg;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; bind calls it only after every lookup has succeeded.
   */
  private DialogAlertMenuBinding(@NonNull LinearLayout rootView, @NonNull Button dialogCancel,
      @NonNull View dialogDivider, @NonNull TextView dialogMsg, @NonNull TextView dialogTitle,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogDivider = dialogDivider;
    this.dialogMsg = dialogMsg;
    this.dialogTitle = dialogTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout root gets no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; because attachToRoot is false, inflate returns
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_alert_menu, parent, false);
    if (attachToParent) {
      // A true flag with a null parent makes this call throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // dialog_cancel is checked first, so if it and later views are all missing, only dialog_cancel
    // is reported.
    missingId: {
      id = R.id.dialog_cancel;
      Button dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_divider;
      // The divider is typed as plain View, so a view of any class with this id is accepted.
      View dialogDivider = ViewBindings.findChildViewById(rootView, id);
      if (dialogDivider == null) {
        break missingId;
      }

      id = R.id.dialog_msg;
      TextView dialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (dialogMsg == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout root is not a LinearLayout.
      return new DialogAlertMenuBinding((LinearLayout) rootView, dialogCancel, dialogDivider,
          dialogMsg, dialogTitle, recyclerView);
    }
    // id is the first id whose lookup returned null; it is turned into its full resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
