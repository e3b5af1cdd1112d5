/*
 * Binds the dlg_fit_action_item_info layout, whose root is a RelativeLayout, to a close button,
 * two text views and a plain line view. inflate produces the tree and bind looks up the four
 * children in a fixed order. bind keeps them in final fields, or throws on the first one not
 * found.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class DlgFitActionItemInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView describesText;

  /**
   * Held as a plain View, so any widget type carrying id_line satisfies the lookup.
   */
  @NonNull
  public final View idLine;

  @NonNull
  public final TextView titleText;

  private DlgFitActionItemInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton closeButton, @NonNull TextView describesText, @NonNull View idLine,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.describesText = describesText;
    this.idLine = idLine;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgFitActionItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgFitActionItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that bind receives this layout's root. Attaching, when asked,
    // happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.dlg_fit_action_item_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgFitActionItemInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run closeButton, describesText, id_line, titleText. The first one returning null
      // ends the block with id still set to it.
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.describesText;
      TextView describesText = ViewBindings.findChildViewById(rootView, id);
      if (describesText == null) {
        break missingId;
      }

      id = R.id.id_line;
      View idLine = ViewBindings.findChildViewById(rootView, id);
      if (idLine == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, otherwise ClassCastException.
      return new DlgFitActionItemInfoBinding((RelativeLayout) rootView, closeButton, describesText,
          idLine, titleText);
    }
    // Resolves the failing id to its resource name so the NullPointerException message is readable
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
