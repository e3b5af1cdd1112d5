/*
 * Binds the dialog_msg layout to its cancel, confirm, message and title text views, two plain
 * divider views, and a FrameLayout around the message, all under a RelativeLayout root. Callers
 * inflate the layout through either inflate overload or pass an existing view straight to bind.
 * bind looks up seven ids in alphabetical field order and throws naming the first absent one.
 * Every binding it returns therefore holds all seven children non-null.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class DialogMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  /**
   * Typed as plain View because only presence is checked, not the class.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView msg;

  /**
   * Found by id separately from msg, so msg need not be its direct child.
   */
  @NonNull
  public final FrameLayout msgLayout;

  @NonNull
  public final TextView title;

  /**
   * Reached only from bind once every child lookup has succeeded.
   */
  private DialogMsgBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull View line1, @NonNull View line2, @NonNull TextView msg,
      @NonNull FrameLayout msgLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.line1 = line1;
    this.line2 = line2;
    this.msg = msg;
    this.msgLayout = msgLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done below by addView, so root is
    // the layout itself.
    View root = inflater.inflate(R.layout.dialog_msg, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here before any lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMsgBinding bind(@NonNull View rootView) {
    int id;
    // All seven lookups share this block; the first null breaks out with id naming the view not
    // found.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.line1;
      // Any view class satisfies this lookup, unlike the typed lookups that expect TextView or
      // FrameLayout.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.msg_layout;
      FrameLayout msgLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout.
      return new DialogMsgBinding((RelativeLayout) rootView, cancel, confirm, line1, line2, msg,
          msgLayout, title);
    }
    // For example, with cancel and confirm present but line1 absent, the thrown message names
    // R.id.line1 and later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
