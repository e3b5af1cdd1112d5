/*
 * Binds the views of the layout_goods_desc_seckill layout to typed fields, so callers reach them
 * without doing their own lookups. Either inflate overload inflates the layout unattached,
 * optionally adds it to the parent, and passes the result to bind. bind finds seven TextView
 * children by id and fails fast with the resource name of the first one it cannot find. The root
 * LinearLayout is stored twice, as the private rootView and as idSpikingView, so both fields hold
 * the same object.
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

/**
 * All references are final, so an instance stays tied to the one view tree it was built from;
 * another copy of the layout needs a new inflate or bind.
 */
public final class LayoutGoodsDescSeckillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idCountdownHours;

  @NonNull
  public final TextView idCountdownMinutes;

  @NonNull
  public final TextView idCountdownSeconds;

  @NonNull
  public final TextView idCountdownTxt;

  @NonNull
  public final TextView idProPrice;

  @NonNull
  public final TextView idSeckillInfo;

  @NonNull
  public final TextView idSeckillPrice;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of searching
   * for a child.
   */
  @NonNull
  public final LinearLayout idSpikingView;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * child for null.
   */
  private LayoutGoodsDescSeckillBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idCountdownHours, @NonNull TextView idCountdownMinutes,
      @NonNull TextView idCountdownSeconds, @NonNull TextView idCountdownTxt,
      @NonNull TextView idProPrice, @NonNull TextView idSeckillInfo,
      @NonNull TextView idSeckillPrice, @NonNull LinearLayout idSpikingView) {
    this.rootView = rootView;
    this.idCountdownHours = idCountdownHours;
    this.idCountdownMinutes = idCountdownMinutes;
    this.idCountdownSeconds = idCountdownSeconds;
    this.idCountdownTxt = idCountdownTxt;
    this.idProPrice = idProPrice;
    this.idSeckillInfo = idSeckillInfo;
    this.idSeckillPrice = idSeckillPrice;
    this.idSpikingView = idSpikingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsDescSeckillBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsDescSeckillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when the caller asks to attach, then adds the view with addView
    // below; the parent still supplies the layout params for the root.
    View root = inflater.inflate(R.layout.layout_goods_desc_seckill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static LayoutGoodsDescSeckillBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several children are missing the error names the
      // first one. For example, if the hours and seconds views are both absent, id still holds
      // id_countdown_hours when the break happens.
      id = R.id.id_countdown_hours;
      TextView idCountdownHours = ViewBindings.findChildViewById(rootView, id);
      if (idCountdownHours == null) {
        break missingId;
      }

      id = R.id.id_countdown_minutes;
      TextView idCountdownMinutes = ViewBindings.findChildViewById(rootView, id);
      if (idCountdownMinutes == null) {
        break missingId;
      }

      id = R.id.id_countdown_seconds;
      TextView idCountdownSeconds = ViewBindings.findChildViewById(rootView, id);
      if (idCountdownSeconds == null) {
        break missingId;
      }

      id = R.id.id_countdown_txt;
      TextView idCountdownTxt = ViewBindings.findChildViewById(rootView, id);
      if (idCountdownTxt == null) {
        break missingId;
      }

      id = R.id.id_pro_price;
      TextView idProPrice = ViewBindings.findChildViewById(rootView, id);
      if (idProPrice == null) {
        break missingId;
      }

      id = R.id.id_seckill_info;
      TextView idSeckillInfo = ViewBindings.findChildViewById(rootView, id);
      if (idSeckillInfo == null) {
        break missingId;
      }

      id = R.id.id_seckill_price;
      TextView idSeckillPrice = ViewBindings.findChildViewById(rootView, id);
      if (idSeckillPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, and this happens only
      // after all seven children were found.
      LinearLayout idSpikingView = (LinearLayout) rootView;

      return new LayoutGoodsDescSeckillBinding((LinearLayout) rootView, idCountdownHours,
          idCountdownMinutes, idCountdownSeconds, idCountdownTxt, idProPrice, idSeckillInfo,
          idSeckillPrice, idSpikingView);
    }
    // Reached only through a break, when id holds the resource id of the missing child;
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
