/*
 * Inflates or wraps the view_loading_dialog layout, whose RelativeLayout root holds one required
 * TextView, and exposes both. The inflate overloads end in bind, which looks that TextView up
 * under the root and throws with its resource name when it is absent.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ViewLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 弹框文字提示
   */
  @NonNull
  public final TextView idLoadingTxt;

  /**
   * Private, so the only instances are those bind creates after finding idLoadingTxt.
   */
  private ViewLoadingDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idLoadingTxt) {
    this.rootView = rootView;
    this.idLoadingTxt = idLoadingTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent, no container layout params, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params; attaching happens below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingDialogBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // With one lookup, a break always means id_loading_txt is missing.
    missingId: {
      id = R.id.id_loading_txt;
      TextView idLoadingTxt = ViewBindings.findChildViewById(rootView, id);
      if (idLoadingTxt == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another root type throws ClassCastException at this
      // cast.
      return new ViewLoadingDialogBinding((RelativeLayout) rootView, idLoadingTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
