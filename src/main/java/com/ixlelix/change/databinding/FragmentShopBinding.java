/*
 * View binding for fragment_shop that holds the root RelativeLayout and six required child views.
 * inflate inflates the layout without attaching it, adds it to the parent if asked, then passes
 * the root to bind. bind looks up each child id in a fixed order and builds the binding only when
 * every one is found. The first missing id leaves the labelled block and is reported by its
 * resource name in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class FragmentShopBinding implements ViewBinding {
  /**
   * Private and returned through getRoot with its exact RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnShopSearch;

  @NonNull
  public final TextView iconCustomer;

  @NonNull
  public final ImageView idShopcart;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlShopTopView;

  private FragmentShopBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnShopSearch,
      @NonNull TextView iconCustomer, @NonNull ImageView idShopcart,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlShopTopView) {
    this.rootView = rootView;
    this.btnShopSearch = btnShopSearch;
    this.iconCustomer = iconCustomer;
    this.idShopcart = idShopcart;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.rlShopTopView = rlShopTopView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the addView below does the attaching instead;
    // passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that after a break it still names the view that was not
    // found; for example, if icon_customer is absent, the message names R.id.icon_customer.
    missingId: {
      id = R.id.btn_shop_search;
      TextView btnShopSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnShopSearch == null) {
        break missingId;
      }

      id = R.id.icon_customer;
      TextView iconCustomer = ViewBindings.findChildViewById(rootView, id);
      if (iconCustomer == null) {
        break missingId;
      }

      id = R.id.id_shopcart;
      ImageView idShopcart = ViewBindings.findChildViewById(rootView, id);
      if (idShopcart == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_shop_topView;
      RelativeLayout rlShopTopView = ViewBindings.findChildViewById(rootView, id);
      if (rlShopTopView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all six lookups have passed.
      return new FragmentShopBinding((RelativeLayout) rootView, btnShopSearch, iconCustomer,
          idShopcart, recycler, refreshLayout, rlShopTopView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
