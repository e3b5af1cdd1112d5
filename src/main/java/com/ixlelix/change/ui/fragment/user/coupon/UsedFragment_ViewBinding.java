// Stand-in for the ButterKnife-generated binding of UsedFragment (the annotation processor's output is not in the sources).
package com.ixlelix.change.ui.fragment.user.coupon;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlelix.change.R;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class UsedFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the view fields; null once unbind has run.
   */
  private UsedFragment target;

  @UiThread
  public UsedFragment_ViewBinding(final UsedFragment target, View source) {
    this.target = target;

    // Same five ids as the expired list, bound in another order; any missing id or wrong class
    // fails here with the field name in the error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.couponTopView = Utils.findRequiredViewAsType(source, R.id.ll_coupon_topview, "field 'couponTopView'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.idCouponNum = Utils.findRequiredViewAsType(source, R.id.id_coupon_num, "field 'idCouponNum'", EditText.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.id_no_data, "field 'noDataView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsedFragment target = this.target;
    // A repeated unbind is rejected rather than skipped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing every reference lets the detached views be collected; the fields stay null until a
    // new binding.
    target.recyclerView = null;
    target.couponTopView = null;
    target.refreshLayout = null;
    target.idCouponNum = null;
    target.noDataView = null;
  }
}
