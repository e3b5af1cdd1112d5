// Stand-in for the ButterKnife-generated binding of CartActivity (the annotation processor's output is not in the sources).
package com.ixlelix.change.ui.activity.shop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binds the views of a CartActivity layout into its fields and sends clicks from seven views to
 * its single onViewClicked(View) method. One instance serves one activity and cannot be used after
 * unbind.
 */
public class CartActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and cleared first in unbind, so null
   * here means the binding is already released.
   */
  private CartActivity target;

  /**
   * Each view field below keeps a clicked view so unbind can detach its listener. Four of them
   * (cb_select_all, id_go_pay, id_edit, id_pro_view) are the same objects stored in the activity's
   * fields; id_back, id_shop_button and id_coupon are held only here.
   */
  private View viewidback;

  private View viewcbselectall;

  private View viewidgopay;

  private View viewidedit;

  private View viewidproview;

  private View viewidshopbutton;

  private View viewidcoupon;

  /**
   * Searches from the window's decor view, so the whole activity layout is covered. It must run
   * after setContentView, because a missing required id makes the lookup throw instead of leaving
   * a field null.
   */
  @UiThread
  public CartActivity_ViewBinding(CartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns the twelve fields first, then attaches the listeners. Text such as "field 'noDataRl'"
   * appears only in the exception message when a view is absent or has the wrong type.
   */
  @UiThread
  public CartActivity_ViewBinding(final CartActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also casts: if rl_no_data exists but is not a RelativeLayout, binding
    // fails here with an exception naming noDataRl.
    target.noDataRl = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'noDataRl'", RelativeLayout.class);
    target.cbSelectAll = Utils.findRequiredViewAsType(source, R.id.cb_select_all, "field 'cbSelectAll'", CheckBox.class);
    target.payBtn = Utils.findRequiredViewAsType(source, R.id.id_go_pay, "field 'payBtn'", Button.class);
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.id_bottom_view, "field 'bottomView'", RelativeLayout.class);
    target.proView = Utils.findRequiredViewAsType(source, R.id.id_pro_view, "field 'proView'", RelativeLayout.class);
    target.totalPriceTv = Utils.findRequiredViewAsType(source, R.id.id_total_price, "field 'totalPriceTv'", TextView.class);
    target.couponPriceTv = Utils.findRequiredViewAsType(source, R.id.id_coupon_price, "field 'couponPriceTv'", TextView.class);
    target.editTv = Utils.findRequiredViewAsType(source, R.id.id_edit, "field 'editTv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.proInfoTv = Utils.findRequiredViewAsType(source, R.id.id_pro_info, "field 'proInfoTv'", TextView.class);
    target.proStatusTv = Utils.findRequiredViewAsType(source, R.id.id_pro_status, "field 'proStatusTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    // From here every listener is a DebouncingOnClickListener, which drops further clicks until
    // the main thread re-enables them, so a quick double tap on pay or back reaches onViewClicked
    // once. All seven go to the same method, which must tell them apart by p0's id.
    view = Utils.findRequiredView(source, R.id.id_back, "method 'onViewClicked'");
    viewidback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the captured final constructor parameter, so each view keeps a path to the
        // activity until unbind removes the listener.
        target.onViewClicked(p0);
      }
    });
    // The CheckBox toggles itself before its click listener runs, so onViewClicked already sees
    // the new checked state.
    view = Utils.findRequiredView(source, R.id.cb_select_all, "method 'onViewClicked'");
    viewcbselectall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_go_pay, "method 'onViewClicked'");
    viewidgopay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_edit, "method 'onViewClicked'");
    viewidedit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_pro_view, "method 'onViewClicked'");
    viewidproview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_shop_button, "method 'onViewClicked'");
    viewidshopbutton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_coupon, "method 'onViewClicked'");
    viewidcoupon = view;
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
    CartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, CartActivity code that uses these fields gets null, so it must not run once the
    // binding is released.
    target.noDataRl = null;
    target.cbSelectAll = null;
    target.payBtn = null;
    target.bottomView = null;
    target.proView = null;
    target.totalPriceTv = null;
    target.couponPriceTv = null;
    target.editTv = null;
    target.refreshLayout = null;
    target.proInfoTv = null;
    target.proStatusTv = null;
    target.recyclerView = null;
    // Each listener is removed before its reference is dropped, so the view no longer keeps the
    // captured activity reachable.
    viewidback.setOnClickListener(null);
    viewidback = null;
    viewcbselectall.setOnClickListener(null);
    viewcbselectall = null;
    viewidgopay.setOnClickListener(null);
    viewidgopay = null;
    viewidedit.setOnClickListener(null);
    viewidedit = null;
    viewidproview.setOnClickListener(null);
    viewidproview = null;
    viewidshopbutton.setOnClickListener(null);
    viewidshopbutton = null;
    viewidcoupon.setOnClickListener(null);
    viewidcoupon = null;
  }
}
