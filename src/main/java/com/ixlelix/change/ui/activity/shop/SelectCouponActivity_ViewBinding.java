/*
 * Binds six views of SelectCouponActivity into its fields and sends clicks on the back view to
 * onViewClicked; unbind undoes both. Build it only after the layout is set, since the lookups fail
 * for views not yet present, and call unbind at most once.
 */
package com.ixlelix.change.ui.activity.shop;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class SelectCouponActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private SelectCouponActivity target;

  private View backView;

  @UiThread
  public SelectCouponActivity_ViewBinding(SelectCouponActivity target) {
    // Uses the window's decor view as the lookup root, so each id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCouponActivity_ViewBinding(final SelectCouponActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the quoted field if the id is absent or its
    // view is not of the given class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.invalidView = Utils.findRequiredViewAsType(source, R.id.id_invalid_view, "field 'invalidView'", RelativeLayout.class);
    target.recyclerInvalidView = Utils.findRequiredViewAsType(source, R.id.recycler_invalid, "field 'recyclerInvalidView'", RecyclerView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.id_no_data_view, "field 'noDataView'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.id_scollview, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.id_back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener drops taps that arrive before the first one is handled, so a quick
    // burst calls onViewClicked once.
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
    SelectCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.invalidView = null;
    target.recyclerInvalidView = null;
    target.noDataView = null;
    target.scrollView = null;

    // Detaching releases the anonymous listener, which captured the old target.
    backView.setOnClickListener(null);
    backView = null;
  }
}
