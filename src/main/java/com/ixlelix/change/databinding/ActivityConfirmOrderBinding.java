/*
 * Builds and holds typed references to the confirm-order screen's views: payment check boxes and
 * rows, a note field, an included address block, an order list, and price and pay labels. Either
 * inflate overload creates the view tree from R.layout.activity_confirm_order and hands its root
 * to bind. bind looks up each of the eighteen required children by ID in a fixed order and stops
 * at the first one that is absent. The private constructor runs only when all eighteen resolve, so
 * every public field of an instance is non-null and lies in the same tree as getRoot().
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ActivityConfirmOrderBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached only through getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alipayBg;

  @NonNull
  public final CheckBox cbSelectAlipay;

  /**
   * Held as an ImageView, not a CheckBox, so unlike cbSelectAlipay and cbSelectWechat it has no
   * checked state of its own.
   */
  @NonNull
  public final ImageView cbSelectCb;

  @NonNull
  public final CheckBox cbSelectWechat;

  @NonNull
  public final EditText etvNote;

  /**
   * This is a nested binding over the included address layout, not a view. Views inside that
   * layout are reached through this object rather than as fields here.
   */
  @NonNull
  public final ItemAddressManagerBinding idAddress;

  @NonNull
  public final TextView idTotalPrice;

  @NonNull
  public final RecyclerView recyclerOrder;

  @NonNull
  public final RelativeLayout rlAlipay;

  @NonNull
  public final RelativeLayout rlCb;

  @NonNull
  public final TextView selectAlipay;

  @NonNull
  public final TextView selectWechat;

  @NonNull
  public final TextView tvCb;

  @NonNull
  public final TextView tvGoPay;

  @NonNull
  public final TextView tvOrderTotalPrice;

  @NonNull
  public final TextView tvSelectPay;

  @NonNull
  public final ImageView wechartSelectImg;

  @NonNull
  public final RelativeLayout wechatPay;

  /**
   * Only bind calls this, and only after every argument has been found, which is what lets each
   * field be final and non-null.
   */
  private ActivityConfirmOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView alipayBg,
      @NonNull CheckBox cbSelectAlipay, @NonNull ImageView cbSelectCb,
      @NonNull CheckBox cbSelectWechat, @NonNull EditText etvNote,
      @NonNull ItemAddressManagerBinding idAddress, @NonNull TextView idTotalPrice,
      @NonNull RecyclerView recyclerOrder, @NonNull RelativeLayout rlAlipay,
      @NonNull RelativeLayout rlCb, @NonNull TextView selectAlipay, @NonNull TextView selectWechat,
      @NonNull TextView tvCb, @NonNull TextView tvGoPay, @NonNull TextView tvOrderTotalPrice,
      @NonNull TextView tvSelectPay, @NonNull ImageView wechartSelectImg,
      @NonNull RelativeLayout wechatPay) {
    this.rootView = rootView;
    this.alipayBg = alipayBg;
    this.cbSelectAlipay = cbSelectAlipay;
    this.cbSelectCb = cbSelectCb;
    this.cbSelectWechat = cbSelectWechat;
    this.etvNote = etvNote;
    this.idAddress = idAddress;
    this.idTotalPrice = idTotalPrice;
    this.recyclerOrder = recyclerOrder;
    this.rlAlipay = rlAlipay;
    this.rlCb = rlCb;
    this.selectAlipay = selectAlipay;
    this.selectWechat = selectWechat;
    this.tvCb = tvCb;
    this.tvGoPay = tvGoPay;
    this.tvOrderTotalPrice = tvOrderTotalPrice;
    this.tvSelectPay = tvSelectPay;
    this.wechartSelectImg = wechartSelectImg;
    this.wechatPay = wechatPay;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout width and height attributes are not turned
   * into layout params, and the view is left detached for the caller to place.
   */
  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can build layout params for the root. Because
   * attachToRoot is false, the inflater returns the layout root itself rather than the parent, and
   * bind needs that root.
   */
  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    // Attaching here, after inflation, keeps the meaning of attachToParent. A true flag with a
    // null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches the views below rootView and
   * returns null when none has the ID. A root of a type other than LinearLayout fails with
   * ClassCastException at the final cast.
   */
  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below. Because id
    // always holds the last ID tried, after a break it names the view that was missing.
    missingId: {
      id = R.id.alipay_bg;
      ImageView alipayBg = ViewBindings.findChildViewById(rootView, id);
      if (alipayBg == null) {
        break missingId;
      }

      id = R.id.cb_select_alipay;
      CheckBox cbSelectAlipay = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAlipay == null) {
        break missingId;
      }

      id = R.id.cb_select_cb;
      ImageView cbSelectCb = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectCb == null) {
        break missingId;
      }

      id = R.id.cb_select_wechat;
      CheckBox cbSelectWechat = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectWechat == null) {
        break missingId;
      }

      id = R.id.etv_note;
      EditText etvNote = ViewBindings.findChildViewById(rootView, id);
      if (etvNote == null) {
        break missingId;
      }

      // Fetched as a plain View so the next step can wrap it in the included layout's own binding.
      id = R.id.id_address;
      View idAddress = ViewBindings.findChildViewById(rootView, id);
      if (idAddress == null) {
        break missingId;
      }
      ItemAddressManagerBinding binding_idAddress = ItemAddressManagerBinding.bind(idAddress);

      id = R.id.id_total_price;
      TextView idTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (idTotalPrice == null) {
        break missingId;
      }

      id = R.id.recycler_order;
      RecyclerView recyclerOrder = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOrder == null) {
        break missingId;
      }

      id = R.id.rl_alipay;
      RelativeLayout rlAlipay = ViewBindings.findChildViewById(rootView, id);
      if (rlAlipay == null) {
        break missingId;
      }

      id = R.id.rl_cb;
      RelativeLayout rlCb = ViewBindings.findChildViewById(rootView, id);
      if (rlCb == null) {
        break missingId;
      }

      id = R.id.select_alipay;
      TextView selectAlipay = ViewBindings.findChildViewById(rootView, id);
      if (selectAlipay == null) {
        break missingId;
      }

      id = R.id.select_wechat;
      TextView selectWechat = ViewBindings.findChildViewById(rootView, id);
      if (selectWechat == null) {
        break missingId;
      }

      id = R.id.tv_cb;
      TextView tvCb = ViewBindings.findChildViewById(rootView, id);
      if (tvCb == null) {
        break missingId;
      }

      id = R.id.tv_go_pay;
      TextView tvGoPay = ViewBindings.findChildViewById(rootView, id);
      if (tvGoPay == null) {
        break missingId;
      }

      id = R.id.tv_order_total_price;
      TextView tvOrderTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_select_pay;
      TextView tvSelectPay = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPay == null) {
        break missingId;
      }

      id = R.id.wechart_select_img;
      ImageView wechartSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (wechartSelectImg == null) {
        break missingId;
      }

      id = R.id.wechat_pay;
      RelativeLayout wechatPay = ViewBindings.findChildViewById(rootView, id);
      if (wechatPay == null) {
        break missingId;
      }

      // Reached only if every lookup succeeded. Arguments must follow the constructor's order:
      // many are TextViews or RelativeLayouts, so a swap would still compile but bind the wrong
      // view.
      return new ActivityConfirmOrderBinding((LinearLayout) rootView, alipayBg, cbSelectAlipay,
          cbSelectCb, cbSelectWechat, etvNote, binding_idAddress, idTotalPrice, recyclerOrder,
          rlAlipay, rlCb, selectAlipay, selectWechat, tvCb, tvGoPay, tvOrderTotalPrice, tvSelectPay,
          wechartSelectImg, wechatPay);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing
    // tv_go_pay is reported by a name ending in id/tv_go_pay rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; once one lookup fails, the IDs after it in the
    // sequence are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
