/*
 * Inflates or wraps the alivc_dialog_error layout and binds its LinearLayout root, the code and
 * msg text views, the retry RelativeLayout and the retryBtn text view. inflate always goes through
 * bind, which finds the four children by id in a fixed order. It builds the binding only when all
 * are present.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class AlivcDialogErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView msg;

  @NonNull
  public final RelativeLayout retry;

  @NonNull
  public final TextView retryBtn;

  private AlivcDialogErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView code,
      @NonNull TextView msg, @NonNull RelativeLayout retry, @NonNull TextView retryBtn) {
    this.rootView = rootView;
    this.code = code;
    this.msg = msg;
    this.retry = retry;
    this.retryBtn = retryBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcDialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcDialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the inflated layout itself. The parent, if given, is
    // used only when attachToParent asks for addView.
    View root = inflater.inflate(R.layout.alivc_dialog_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcDialogErrorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id tracks the current lookup. For example, if code and msg are found but retry is missing,
    // the break leaves id = R.id.retry, and retry_btn is never searched.
    missingId: {
      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.retry;
      RelativeLayout retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      TextView retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      // All four lookups succeeded to reach this line. The cast assumes a LinearLayout root.
      return new AlivcDialogErrorBinding((LinearLayout) rootView, code, msg, retry, retryBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout lacking any child never yields a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
