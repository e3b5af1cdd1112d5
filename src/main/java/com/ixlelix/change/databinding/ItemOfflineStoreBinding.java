/*
 * Wraps the offline-store row layout and exposes thirteen child views as fields: text views, two
 * image views, a nested ConstraintLayout and a LinearLayout, all under a ConstraintLayout root.
 * inflate creates the tree and passes it to bind. bind finds every child by id, returns a holder
 * only when all are present, and otherwise throws, naming the first missing id. The holder only
 * keeps references to the views; it reads and writes no content.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ItemOfflineStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  /**
   * A container inside the row that is itself required by bind, alongside the address text view
   * checked just before it.
   */
  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final TextView buyVip;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView daohang;

  @NonNull
  public final TextView daohangTv;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final TextView inviceVip;

  @NonNull
  public final TextView menDianName;

  @NonNull
  public final TextView mendianDetail;

  @NonNull
  public final TextView monthCardPrice;

  @NonNull
  public final TextView vipDate;

  @NonNull
  public final LinearLayout vipDateLayout;

  private ItemOfflineStoreBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull ConstraintLayout addressLayout, @NonNull TextView buyVip, @NonNull TextView count,
      @NonNull ImageView daohang, @NonNull TextView daohangTv, @NonNull ImageView icon1,
      @NonNull TextView inviceVip, @NonNull TextView menDianName, @NonNull TextView mendianDetail,
      @NonNull TextView monthCardPrice, @NonNull TextView vipDate,
      @NonNull LinearLayout vipDateLayout) {
    this.rootView = rootView;
    this.address = address;
    this.addressLayout = addressLayout;
    this.buyVip = buyVip;
    this.count = count;
    this.daohang = daohang;
    this.daohangTv = daohangTv;
    this.icon1 = icon1;
    this.inviceVip = inviceVip;
    this.menDianName = menDianName;
    this.mendianDetail = mendianDetail;
    this.monthCardPrice = monthCardPrice;
    this.vipDate = vipDate;
    this.vipDateLayout = vipDateLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfflineStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfflineStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the inflated root is returned rather than the parent,
    // and adds it here when asked. Passing true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_offline_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfflineStoreBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below. Because id
    // is assigned before each lookup, it always names the view that was not found. For example, if
    // men_dian_name is absent, the eight views before it are found and the exception names
    // men_dian_name. Later views are not checked.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_layout;
      // The declared type decides the cast inside findChildViewById. If the view with this id is
      // not a ConstraintLayout, the assignment throws ClassCastException instead of breaking out.
      ConstraintLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.buy_vip;
      TextView buyVip = ViewBindings.findChildViewById(rootView, id);
      if (buyVip == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.daohang;
      // Like icon1 below, this is checked as an ImageView, so a TextView carrying this id would
      // fail the cast.
      ImageView daohang = ViewBindings.findChildViewById(rootView, id);
      if (daohang == null) {
        break missingId;
      }

      id = R.id.daohang_tv;
      TextView daohangTv = ViewBindings.findChildViewById(rootView, id);
      if (daohangTv == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.invice_vip;
      TextView inviceVip = ViewBindings.findChildViewById(rootView, id);
      if (inviceVip == null) {
        break missingId;
      }

      id = R.id.men_dian_name;
      TextView menDianName = ViewBindings.findChildViewById(rootView, id);
      if (menDianName == null) {
        break missingId;
      }

      id = R.id.mendian_detail;
      TextView mendianDetail = ViewBindings.findChildViewById(rootView, id);
      if (mendianDetail == null) {
        break missingId;
      }

      id = R.id.month_card_price;
      TextView monthCardPrice = ViewBindings.findChildViewById(rootView, id);
      if (monthCardPrice == null) {
        break missingId;
      }

      id = R.id.vip_date;
      TextView vipDate = ViewBindings.findChildViewById(rootView, id);
      if (vipDate == null) {
        break missingId;
      }

      id = R.id.vip_date_layout;
      LinearLayout vipDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipDateLayout == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout. The argument order
      // must match the private constructor.
      return new ItemOfflineStoreBinding((ConstraintLayout) rootView, address, addressLayout,
          buyVip, count, daohang, daohangTv, icon1, inviceVip, menDianName, mendianDetail,
          monthCardPrice, vipDate, vipDateLayout);
    }
    // Runs only after a break, with id still holding the failed lookup's id. It turns that id into
    // a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
