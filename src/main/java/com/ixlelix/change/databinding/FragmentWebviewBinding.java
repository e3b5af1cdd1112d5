/*
 * Holds typed references to the views of the fragment_webview layout under a RelativeLayout root:
 * a search button, a WebView, a cart image, a SmartRefreshLayout, a top ConstraintLayout and a
 * "more" text. The two inflate overloads funnel into bind. bind checks the six ids in a fixed
 * order and either returns a fully populated instance or throws naming the first id it could not
 * find. No instance is ever built with a null field.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnShopSearch;

  @NonNull
  public final WebView idShopWebview;

  @NonNull
  public final ImageView idShopcart;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout rlShopTopView;

  @NonNull
  public final AppCompatTextView storeAllMore;

  /**
   * This constructor is private, so instances come only from bind, which has already null-checked
   * every argument.
   */
  private FragmentWebviewBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnShopSearch,
      @NonNull WebView idShopWebview, @NonNull ImageView idShopcart,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ConstraintLayout rlShopTopView,
      @NonNull AppCompatTextView storeAllMore) {
    this.rootView = rootView;
    this.btnShopSearch = btnShopSearch;
    this.idShopWebview = idShopWebview;
    this.idShopcart = idShopcart;
    this.refreshLayout = refreshLayout;
    this.rlShopTopView = rlShopTopView;
    this.storeAllMore = storeAllMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, and it is added by hand below only
    // when asked. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_shop_search;
      TextView btnShopSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnShopSearch == null) {
        break missingId;
      }

      id = R.id.id_shop_webview;
      WebView idShopWebview = ViewBindings.findChildViewById(rootView, id);
      if (idShopWebview == null) {
        break missingId;
      }

      id = R.id.id_shopcart;
      ImageView idShopcart = ViewBindings.findChildViewById(rootView, id);
      if (idShopcart == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The declared type comes from the SmartRefresh library. If the view under refresh_layout
      // has a different class, the assignment fails with ClassCastException rather than returning
      // null.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_shop_topView;
      ConstraintLayout rlShopTopView = ViewBindings.findChildViewById(rootView, id);
      if (rlShopTopView == null) {
        break missingId;
      }

      id = R.id.store_all_more;
      AppCompatTextView storeAllMore = ViewBindings.findChildViewById(rootView, id);
      if (storeAllMore == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose root has another type fails here
      // even when all six children were found.
      return new FragmentWebviewBinding((RelativeLayout) rootView, btnShopSearch, idShopWebview,
          idShopcart, refreshLayout, rlShopTopView, storeAllMore);
    }
    // id still holds the failing lookup. With btn_shop_search present but id_shop_webview absent,
    // the message names id_shop_webview and the later four ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
