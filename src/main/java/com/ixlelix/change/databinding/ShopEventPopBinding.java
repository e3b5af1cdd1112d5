/*
 * Binds the shop_event_pop layout: inflate creates the tree and delegates to bind, which collects
 * a close image, divider and empty-coupon text views, a title bar, a RecyclerView and a bottom
 * title from the root's descendants, then builds the binding from them. The root RelativeLayout is
 * stored twice, as rootView and as idDialog. Any missing id stops bind with a NullPointerException
 * naming it, so an instance always has all seven public fields set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

/**
 * A view binding class for the view layout shop_event_pop
 * 
 * @see ShopEventPopBinding#inflate(LayoutInflater, ViewGroup, boolean) to programmatically inflate
 * @see ShopEventPopBinding#bind(View) to bind an existing view
 */
public final class ShopEventPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeServiceDialog;

  /**
   * Same object as rootView, assigned in bind by casting the root rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout idDialog;

  @NonNull
  public final TextView idDivideLine;

  @NonNull
  public final TextView idNoCouponView;

  @NonNull
  public final RelativeLayout idRlTitle;

  /**
   * Exposed exactly as found in the layout; the binding sets no adapter on it.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvBottomTitle;

  private ShopEventPopBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeServiceDialog, @NonNull RelativeLayout idDialog,
      @NonNull TextView idDivideLine, @NonNull TextView idNoCouponView,
      @NonNull RelativeLayout idRlTitle, @NonNull RecyclerView recycler,
      @NonNull TextView tvBottomTitle) {
    this.rootView = rootView;
    this.closeServiceDialog = closeServiceDialog;
    this.idDialog = idDialog;
    this.idDivideLine = idDivideLine;
    this.idNoCouponView = idNoCouponView;
    this.idRlTitle = idRlTitle;
    this.recycler = recycler;
    this.tvBottomTitle = tvBottomTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopEventPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopEventPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated root as the return value so bind receives the RelativeLayout it
    // casts; a given parent only provides layout params.
    View root = inflater.inflate(R.layout.shop_event_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopEventPopBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.close_service_dialog;
      ImageView closeServiceDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeServiceDialog == null) {
        break missingId;
      }

      // The cast comes before the remaining lookups, so a root of the wrong type fails with
      // ClassCastException even if every child id is present.
      RelativeLayout idDialog = (RelativeLayout) rootView;

      id = R.id.id_divide_line;
      TextView idDivideLine = ViewBindings.findChildViewById(rootView, id);
      if (idDivideLine == null) {
        break missingId;
      }

      id = R.id.id_no_coupon_view;
      TextView idNoCouponView = ViewBindings.findChildViewById(rootView, id);
      if (idNoCouponView == null) {
        break missingId;
      }

      id = R.id.id_rl_title;
      RelativeLayout idRlTitle = ViewBindings.findChildViewById(rootView, id);
      if (idRlTitle == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_bottom_title;
      TextView tvBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      return new ShopEventPopBinding((RelativeLayout) rootView, closeServiceDialog, idDialog,
          idDivideLine, idNoCouponView, idRlTitle, recycler, tvBottomTitle);
    }
    // Reached only via a break; with id_divide_line present but id_no_coupon_view absent, id still
    // holds id_no_coupon_view and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
