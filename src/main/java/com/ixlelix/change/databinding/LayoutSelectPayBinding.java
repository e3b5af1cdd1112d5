/*
 * Binds the payment-method chooser layout: a RelativeLayout root with a title bar, a close icon,
 * the rows idRlAlipay and idRlWechat, and their icons and labels. inflate builds
 * R.layout.layout_select_pay and passes its root to bind. bind resolves all ten children by id in
 * field order and returns a binding only if every one exists. A missing id stops the sequence at
 * once and is reported by name in a NullPointerException, so later views are never looked up.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

/**
 * 选择微信、支付宝
 */
public final class LayoutSelectPayBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; no public field exposes the root itself in this binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closePayDialog;

  @NonNull
  public final TextView idAlipay;

  @NonNull
  public final ImageView idIcAlipay;

  @NonNull
  public final ImageView idIcWechat;

  @NonNull
  public final TextView idLine;

  @NonNull
  public final RelativeLayout idRlAlipay;

  @NonNull
  public final RelativeLayout idRlWechat;

  @NonNull
  public final RelativeLayout idTitle;

  @NonNull
  public final TextView idWechat;

  @NonNull
  public final TextView tvBottomTitle;

  /**
   * Private so every instance passes through bind's checks; the argument order matches the order
   * used in bind's return statement.
   */
  private LayoutSelectPayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closePayDialog, @NonNull TextView idAlipay,
      @NonNull ImageView idIcAlipay, @NonNull ImageView idIcWechat, @NonNull TextView idLine,
      @NonNull RelativeLayout idRlAlipay, @NonNull RelativeLayout idRlWechat,
      @NonNull RelativeLayout idTitle, @NonNull TextView idWechat,
      @NonNull TextView tvBottomTitle) {
    this.rootView = rootView;
    this.closePayDialog = closePayDialog;
    this.idAlipay = idAlipay;
    this.idIcAlipay = idIcAlipay;
    this.idIcWechat = idIcWechat;
    this.idLine = idLine;
    this.idRlAlipay = idRlAlipay;
    this.idRlWechat = idRlWechat;
    this.idTitle = idTitle;
    this.idWechat = idWechat;
    this.tvBottomTitle = tvBottomTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the result is detached and its root has only the layout
    // params the layout file declares.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout's own root; attaching happens
    // only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_select_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Ten lookups share one exit, and each sets id before searching. So when only tv_bottom_title
    // is missing, the nine earlier lookups succeed and id still equals R.id.tv_bottom_title at the
    // break.
    missingId: {
      id = R.id.close_pay_dialog;
      ImageView closePayDialog = ViewBindings.findChildViewById(rootView, id);
      if (closePayDialog == null) {
        break missingId;
      }

      id = R.id.id_alipay;
      TextView idAlipay = ViewBindings.findChildViewById(rootView, id);
      if (idAlipay == null) {
        break missingId;
      }

      id = R.id.id_ic_alipay;
      ImageView idIcAlipay = ViewBindings.findChildViewById(rootView, id);
      if (idIcAlipay == null) {
        break missingId;
      }

      id = R.id.id_ic_wechat;
      ImageView idIcWechat = ViewBindings.findChildViewById(rootView, id);
      if (idIcWechat == null) {
        break missingId;
      }

      id = R.id.id_line;
      TextView idLine = ViewBindings.findChildViewById(rootView, id);
      if (idLine == null) {
        break missingId;
      }

      id = R.id.id_rl_alipay;
      RelativeLayout idRlAlipay = ViewBindings.findChildViewById(rootView, id);
      if (idRlAlipay == null) {
        break missingId;
      }

      id = R.id.id_rl_wechat;
      RelativeLayout idRlWechat = ViewBindings.findChildViewById(rootView, id);
      if (idRlWechat == null) {
        break missingId;
      }

      id = R.id.id_title;
      RelativeLayout idTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTitle == null) {
        break missingId;
      }

      id = R.id.id_wechat;
      TextView idWechat = ViewBindings.findChildViewById(rootView, id);
      if (idWechat == null) {
        break missingId;
      }

      id = R.id.tv_bottom_title;
      TextView tvBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      return new LayoutSelectPayBinding((RelativeLayout) rootView, closePayDialog, idAlipay,
          idIcAlipay, idIcWechat, idLine, idRlAlipay, idRlWechat, idTitle, idWechat,
          tvBottomTitle);
    }
    // getResourceName maps the remembered id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
