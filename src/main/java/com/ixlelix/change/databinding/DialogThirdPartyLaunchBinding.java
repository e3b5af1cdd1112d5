/*
 * Provides typed access to the three TextViews of the dialog_third_party_launch layout,
 * tvTplMessage, tvTplNegative and tvTplPositive, under a LinearLayout root. bind checks all three
 * ids in order and throws on the first missing one. Instances from inflate or bind therefore
 * always carry non-null fields.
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

/** 跳转第三方 APP 前确认弹窗 */
public final class DialogThirdPartyLaunchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The message text is not set here; the caller supplies it after binding.
   */
  @NonNull
  public final TextView tvTplMessage;

  @NonNull
  public final TextView tvTplNegative;

  @NonNull
  public final TextView tvTplPositive;

  private DialogThirdPartyLaunchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTplMessage, @NonNull TextView tvTplNegative,
      @NonNull TextView tvTplPositive) {
    this.rootView = rootView;
    this.tvTplMessage = tvTplMessage;
    this.tvTplNegative = tvTplNegative;
    this.tvTplPositive = tvTplPositive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogThirdPartyLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, so the caller must add getRoot to a dialog window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThirdPartyLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_third_party_launch, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThirdPartyLaunchBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups share one failure path. id keeps the last value assigned, so the exception
    // text points at the view that broke the chain.
    missingId: {
      id = R.id.tv_tpl_message;
      TextView tvTplMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTplMessage == null) {
        break missingId;
      }

      id = R.id.tv_tpl_negative;
      TextView tvTplNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvTplNegative == null) {
        break missingId;
      }

      id = R.id.tv_tpl_positive;
      TextView tvTplPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvTplPositive == null) {
        break missingId;
      }

      return new DialogThirdPartyLaunchBinding((LinearLayout) rootView, tvTplMessage,
          tvTplNegative, tvTplPositive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with tv_tpl_positive missing, the first two views are found and the message
    // names tv_tpl_positive.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
