/*
 * Binds a StoreFragment to its inflated layout. It looks up the required views by id, casts them
 * into the fragment's fields, and sends clicks from the "more", cart and search views to the
 * fragment's single onViewClicked handler. The three clickable views are kept in fields so that
 * unbind can detach their listeners. After unbind the fragment's bound view fields are null.
 */
package com.ixlelix.change.ui.fragment.shop;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreFragment_ViewBinding implements Unbinder {
  private StoreFragment target;

  /**
   * Kept only so unbind can remove the click listener; the two View fields below serve the same
   * purpose.
   */
  private View viewStoreAllMore;

  private View viewShopCart;

  private View viewShopSearch;

  @UiThread
  public StoreFragment_ViewBinding(final StoreFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source lacks this id; the description string names the field and
    // method that needed it in that error.
    view = Utils.findRequiredView(source, R.id.store_all_more, "field 'allMore' and method 'onViewClicked'");
    target.allMore = Utils.castView(view, R.id.store_all_more, "field 'allMore'", TextView.class);
    viewStoreAllMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share onViewClicked, so the handler must tell them apart by
        // the id of the view passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_shopcart, "field 'iconCart' and method 'onViewClicked'");
    target.iconCart = Utils.castView(view, R.id.id_shopcart, "field 'iconCart'", ImageView.class);
    viewShopCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The web view and refresh layout get no listeners, so unbind only nulls their fields.
    target.webView = Utils.findRequiredViewAsType(source, R.id.id_shop_webview, "field 'webView'", WebView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The search button is bound only for its click; no fragment field holds it.
    view = Utils.findRequiredView(source, R.id.btn_shop_search, "method 'onViewClicked'");
    viewShopSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allMore = null;
    target.iconCart = null;
    target.webView = null;
    target.refreshLayout = null;

    // Removing the listeners drops the views' references to the fragment once bindings are
    // cleared.
    viewStoreAllMore.setOnClickListener(null);
    viewStoreAllMore = null;
    viewShopCart.setOnClickListener(null);
    viewShopCart = null;
    viewShopSearch.setOnClickListener(null);
    viewShopSearch = null;
  }
}
