/*
 * Binds the item_buy_card_record layout, one record row with card type, creation time, expiry,
 * order number, pay type, refund time, status and venue texts, plus two LinearLayouts around the
 * refund and venue rows. bind searches the root's descendants for all ten views in a fixed order
 * and builds the binding only when every one is present. The two inflate methods create the tree
 * first and then call bind. Exposed views are final, so each binding stays tied to the tree it was
 * built from.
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

public final class ItemBuyCardRecordBinding implements ViewBinding {
  /**
   * The same LinearLayout that bind received, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCardType;

  @NonNull
  public final TextView itemCreateTime;

  @NonNull
  public final TextView itemExpireAt;

  @NonNull
  public final TextView itemOrderNo;

  @NonNull
  public final TextView itemPayType;

  @NonNull
  public final TextView itemRefundAt;

  @NonNull
  public final LinearLayout itemRefundLayout;

  @NonNull
  public final TextView itemStatus;

  @NonNull
  public final TextView itemVenue;

  @NonNull
  public final LinearLayout itemVenueLayout;

  /**
   * Private, so that only bind can create an instance, and only after it has checked every view.
   */
  private ItemBuyCardRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView itemCardType,
      @NonNull TextView itemCreateTime, @NonNull TextView itemExpireAt,
      @NonNull TextView itemOrderNo, @NonNull TextView itemPayType, @NonNull TextView itemRefundAt,
      @NonNull LinearLayout itemRefundLayout, @NonNull TextView itemStatus,
      @NonNull TextView itemVenue, @NonNull LinearLayout itemVenueLayout) {
    this.rootView = rootView;
    this.itemCardType = itemCardType;
    this.itemCreateTime = itemCreateTime;
    this.itemExpireAt = itemExpireAt;
    this.itemOrderNo = itemOrderNo;
    this.itemPayType = itemPayType;
    this.itemRefundAt = itemRefundAt;
    this.itemRefundLayout = itemRefundLayout;
    this.itemStatus = itemStatus;
    this.itemVenue = itemVenue;
    this.itemVenueLayout = itemVenueLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyCardRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyCardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but never attached by the inflater. Attaching happens next only when
    // asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_buy_card_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyCardRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written only on a failing branch. That satisfies definite assignment, because every
    // break is preceded by an assignment to id.
    missingId: {
      // Lookups run top to bottom and stop at the first miss. If both item_card_type and
      // item_venue are absent, only item_card_type is reported.
      TextView itemCardType = ViewBindings.findChildViewById(rootView, R.id.item_card_type);
      if (itemCardType == null) {
        id = R.id.item_card_type;
        break missingId;
      }

      TextView itemCreateTime = ViewBindings.findChildViewById(rootView, R.id.item_create_time);
      if (itemCreateTime == null) {
        id = R.id.item_create_time;
        break missingId;
      }

      TextView itemExpireAt = ViewBindings.findChildViewById(rootView, R.id.item_expire_at);
      if (itemExpireAt == null) {
        id = R.id.item_expire_at;
        break missingId;
      }

      TextView itemOrderNo = ViewBindings.findChildViewById(rootView, R.id.item_order_no);
      if (itemOrderNo == null) {
        id = R.id.item_order_no;
        break missingId;
      }

      TextView itemPayType = ViewBindings.findChildViewById(rootView, R.id.item_pay_type);
      if (itemPayType == null) {
        id = R.id.item_pay_type;
        break missingId;
      }

      TextView itemRefundAt = ViewBindings.findChildViewById(rootView, R.id.item_refund_at);
      if (itemRefundAt == null) {
        id = R.id.item_refund_at;
        break missingId;
      }

      LinearLayout itemRefundLayout = ViewBindings.findChildViewById(rootView, R.id.item_refund_layout);
      if (itemRefundLayout == null) {
        id = R.id.item_refund_layout;
        break missingId;
      }

      TextView itemStatus = ViewBindings.findChildViewById(rootView, R.id.item_status);
      if (itemStatus == null) {
        id = R.id.item_status;
        break missingId;
      }

      TextView itemVenue = ViewBindings.findChildViewById(rootView, R.id.item_venue);
      if (itemVenue == null) {
        id = R.id.item_venue;
        break missingId;
      }

      LinearLayout itemVenueLayout = ViewBindings.findChildViewById(rootView, R.id.item_venue_layout);
      if (itemVenueLayout == null) {
        id = R.id.item_venue_layout;
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root must be a LinearLayout, or this cast
      // throws ClassCastException after all the searches have run.
      return new ItemBuyCardRecordBinding((LinearLayout) rootView, itemCardType, itemCreateTime,
          itemExpireAt, itemOrderNo, itemPayType, itemRefundAt, itemRefundLayout, itemStatus,
          itemVenue, itemVenueLayout);
    }
    // Turns the numeric id back into its package:type/entry name, so a missing status view gives a
    // message ending in id/item_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
