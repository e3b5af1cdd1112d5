/*
 * Binds GoodsCouponListActivity's views by id. The constructor fills the coupon info text,
 * recycler view, refresh layout and no-data image fields from a root view, and makes clicks on the
 * title back view call the activity's onViewClicked. The activity creates this binding through
 * ButterKnife.bind right after setContentView, and its later setup reads these fields at once.
 * unbind, allowed once per binding, nulls the fields and detaches the click listener.
 */
package com.ixlelix.change.ui.activity.shop.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class GoodsCouponListActivity_ViewBinding implements Unbinder {
    private GoodsCouponListActivity target;

    private View titleBackView;

    @UiThread
    public GoodsCouponListActivity_ViewBinding(GoodsCouponListActivity target) {
        // With only the activity given, the window's decor view is the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsCouponListActivity_ViewBinding(final GoodsCouponListActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws with the quoted field name if the id is missing or the view has
        // another type, so a layout mismatch fails at bind time instead of later.
        target.goodsInfoTv = Utils.findRequiredViewAsType(source, R.id.id_goods_info, "field 'goodsInfoTv'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refreshlayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.id_no_data, "field 'tvNoData'", ImageView.class);
        // The back view is not stored in the activity; only titleBackView holds it, so unbind can
        // detach the listener.
        view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onViewClicked'");
        titleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsCouponListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target on the first call makes any later unbind throw at the check above.
        this.target = null;

        target.goodsInfoTv = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.tvNoData = null;

        // Removing the listener drops the view's reference to the activity through the click
        // handler.
        titleBackView.setOnClickListener(null);
        titleBackView = null;
    }
}
