/*
 * Connects WaiterOrderDetailActivity to its layout. The constructor looks up each bound view by id
 * under a root view and assigns it to the matching field. It also attaches a back-button listener
 * that forwards to the activity's onClick. unbind reverses this by clearing the fields and the
 * listener, and works only once, because it leaves the target null.
 */
package com.ixlelix.change.ui.activity.waiter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.StatusView;

public class WaiterOrderDetailActivity_ViewBinding implements Unbinder {
  private WaiterOrderDetailActivity target;

  /**
   * Kept only so unbind can remove the listener it installed.
   */
  private View titleBackView;

  @UiThread
  public WaiterOrderDetailActivity_ViewBinding(WaiterOrderDetailActivity target) {
    // Without an explicit root, the window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaiterOrderDetailActivity_ViewBinding(final WaiterOrderDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type, so the layout and the fields must stay in step.
    target.mSnTv = Utils.findRequiredViewAsType(source, R.id.sn, "field 'mSnTv'", TextView.class);
    target.mVenueNameTv = Utils.findRequiredViewAsType(source, R.id.venue_name, "field 'mVenueNameTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.good_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mCouponFinalTv = Utils.findRequiredViewAsType(source, R.id.coupon_final, "field 'mCouponFinalTv'", TextView.class);
    target.mPointFinalTv = Utils.findRequiredViewAsType(source, R.id.point_final, "field 'mPointFinalTv'", TextView.class);
    target.mFinalPriceTv = Utils.findRequiredViewAsType(source, R.id.final_price, "field 'mFinalPriceTv'", TextView.class);
    target.mOrderNumTv = Utils.findRequiredViewAsType(source, R.id.num, "field 'mOrderNumTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTimeTv'", TextView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", StatusView.class);
    View view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onClick'");
    titleBackView = view;
    // The debouncing listener drops rapid repeat taps before calling onClick with the clicked
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WaiterOrderDetailActivity target = this.target;
    // The target is copied and then nulled, so a second unbind finds null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSnTv = null;
    target.mVenueNameTv = null;
    target.mRecyclerView = null;
    target.mCouponFinalTv = null;
    target.mPointFinalTv = null;
    target.mFinalPriceTv = null;
    target.mOrderNumTv = null;
    target.mTimeTv = null;
    target.mStatusView = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
