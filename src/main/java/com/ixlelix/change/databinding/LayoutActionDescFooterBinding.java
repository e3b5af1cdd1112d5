/*
 * Binds layout_action_desc_footer, a RelativeLayout holding a detail text and previous and next
 * image buttons. bind looks up the text, then the next button, then the previous button. The
 * constructor stores them, and getRoot returns the cast root. No listeners are attached here, so
 * button behaviour comes from the caller.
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

public final class LayoutActionDescFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idActionDetailInfo;

  @NonNull
  public final ImageButton idNextButton;

  @NonNull
  public final ImageButton idPreButton;

  private LayoutActionDescFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idActionDetailInfo, @NonNull ImageButton idNextButton,
      @NonNull ImageButton idPreButton) {
    this.rootView = rootView;
    this.idActionDetailInfo = idActionDetailInfo;
    this.idNextButton = idNextButton;
    this.idPreButton = idPreButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActionDescFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActionDescFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent only shapes layout params. The attach below
    // happens only on request and fails with a null parent.
    View root = inflater.inflate(R.layout.layout_action_desc_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActionDescFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so a break reports the first missing view. For
    // example, if only id_pre_button is absent, the two earlier lookups succeed and the message
    // names id_pre_button.
    missingId: {
      id = R.id.id_action_detail_info;
      TextView idActionDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (idActionDetailInfo == null) {
        break missingId;
      }

      id = R.id.id_next_button;
      ImageButton idNextButton = ViewBindings.findChildViewById(rootView, id);
      if (idNextButton == null) {
        break missingId;
      }

      id = R.id.id_pre_button;
      ImageButton idPreButton = ViewBindings.findChildViewById(rootView, id);
      if (idPreButton == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. A root of another type then
      // throws ClassCastException rather than the missing-view error.
      return new LayoutActionDescFooterBinding((RelativeLayout) rootView, idActionDetailInfo,
          idNextButton, idPreButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
