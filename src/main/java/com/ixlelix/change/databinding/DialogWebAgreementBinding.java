/*
 * Wraps the dialog_web_agreement layout, whose LinearLayout root holds a title TextView, a close
 * ImageView, a TextView named dialogBuy and a SimpleAndroidWebView. inflate builds the view tree
 * and passes it to bind. bind finds the four children by ID in a fixed order and throws on the
 * first one it cannot find, so a returned binding always has every field set. Callers reach the
 * web view and the controls directly through the public fields.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.simpleh5.SimpleAndroidWebView;

public final class DialogWebAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogBuy;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final SimpleAndroidWebView webView;

  private DialogWebAgreementBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogBuy,
      @NonNull ImageView dialogClose, @NonNull TextView dialogTitle,
      @NonNull SimpleAndroidWebView webView) {
    this.rootView = rootView;
    this.dialogBuy = dialogBuy;
    this.dialogClose = dialogClose;
    this.dialogTitle = dialogTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to resolve layout params; attaching happens separately, so the view
    // given to bind is always the inflated root.
    View root = inflater.inflate(R.layout.dialog_web_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebAgreementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in declaration order; if dialog_title and web_view are both absent, only
    // dialog_title is reported, because id still holds it at the break.
    missingId: {
      id = R.id.dialog_buy;
      TextView dialogBuy = ViewBindings.findChildViewById(rootView, id);
      if (dialogBuy == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      // The result is assigned as SimpleAndroidWebView, so a view with this ID that has another
      // class throws ClassCastException instead of returning null.
      SimpleAndroidWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogWebAgreementBinding((LinearLayout) rootView, dialogBuy, dialogClose,
          dialogTitle, webView);
    }
    // getResourceName gives the form "package:id/entry", for example
    // "com.ixlelix.change:id/dialog_buy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
