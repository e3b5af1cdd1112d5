/*
 * Binds GoodsDetailFragment's AppWebView from the layout root by its id and clears that field on
 * unbind.
 */
package com.ixlelix.change.ui.fragment.shop.goodsDesc;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlelix.change.R;
import com.ixlelix.change.wigdet.AppWebView;

public class GoodsDetailFragment_ViewBinding implements Unbinder {
  private GoodsDetailFragment target;

  @UiThread
  public GoodsDetailFragment_ViewBinding(GoodsDetailFragment target, View source) {
    this.target = target;

    target.appWebView = Utils.findRequiredViewAsType(source, R.id.id_webView, "field 'appWebView'", AppWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailFragment target = this.target;
    // The first unbind nulls target, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appWebView = null;
  }
}
