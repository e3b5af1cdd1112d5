/*
 * Binds the dialog_permission_rationale layout to five text views: footer, message, negative,
 * positive and title, under a LinearLayout root. Both inflate overloads inflate the layout and
 * hand its root to bind. bind looks up the five ids in that order and throws naming the first
 * absent one. A returned binding is therefore complete.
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

public final class DialogPermissionRationaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPermFooter;

  @NonNull
  public final TextView tvPermMessage;

  @NonNull
  public final TextView tvPermNegative;

  @NonNull
  public final TextView tvPermPositive;

  @NonNull
  public final TextView tvPermTitle;

  /**
   * Private, so the only way to get an instance is through bind or inflate, both of which validate
   * every view.
   */
  private DialogPermissionRationaleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPermFooter, @NonNull TextView tvPermMessage,
      @NonNull TextView tvPermNegative, @NonNull TextView tvPermPositive,
      @NonNull TextView tvPermTitle) {
    this.rootView = rootView;
    this.tvPermFooter = tvPermFooter;
    this.tvPermMessage = tvPermMessage;
    this.tvPermNegative = tvPermNegative;
    this.tvPermPositive = tvPermPositive;
    this.tvPermTitle = tvPermTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionRationaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionRationaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the layout's own top view; the optional attach
    // follows via addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_permission_rationale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionRationaleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the single error path below while id keeps the id that was not
    // found.
    missingId: {
      id = R.id.tv_perm_footer;
      TextView tvPermFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvPermFooter == null) {
        break missingId;
      }

      id = R.id.tv_perm_message;
      TextView tvPermMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPermMessage == null) {
        break missingId;
      }

      id = R.id.tv_perm_negative;
      TextView tvPermNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvPermNegative == null) {
        break missingId;
      }

      id = R.id.tv_perm_positive;
      TextView tvPermPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPermPositive == null) {
        break missingId;
      }

      id = R.id.tv_perm_title;
      TextView tvPermTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPermTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new DialogPermissionRationaleBinding((LinearLayout) rootView, tvPermFooter,
          tvPermMessage, tvPermNegative, tvPermPositive, tvPermTitle);
    }
    // For instance, if footer and message exist but negative does not, id is
    // R.id.tv_perm_negative, and positive and title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
