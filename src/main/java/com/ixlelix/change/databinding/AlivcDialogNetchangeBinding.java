/*
 * Inflates or wraps the alivc_dialog_netchange layout and holds its LinearLayout root with three
 * text views: continuePlay, msg and stopPlay. Each inflate overload delegates to bind, which looks
 * up the three ids in order. bind creates the binding only when every view exists and otherwise
 * throws, naming the first id it could not find.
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

public final class AlivcDialogNetchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView continuePlay;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView stopPlay;

  private AlivcDialogNetchangeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView continuePlay, @NonNull TextView msg, @NonNull TextView stopPlay) {
    this.rootView = rootView;
    this.continuePlay = continuePlay;
    this.msg = msg;
    this.stopPlay = stopPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcDialogNetchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcDialogNetchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. If attachToParent is true, parent must be non-null for the addView
    // call.
    View root = inflater.inflate(R.layout.alivc_dialog_netchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcDialogNetchangeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Order decides the report. For example, with continue_play present and msg missing, the break
    // leaves id = R.id.msg even if stop_play is also missing.
    missingId: {
      id = R.id.continue_play;
      TextView continuePlay = ViewBindings.findChildViewById(rootView, id);
      if (continuePlay == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.stop_play;
      TextView stopPlay = ViewBindings.findChildViewById(rootView, id);
      if (stopPlay == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new AlivcDialogNetchangeBinding((LinearLayout) rootView, continuePlay, msg, stopPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message shows the resource name from getResourceName rather than the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
