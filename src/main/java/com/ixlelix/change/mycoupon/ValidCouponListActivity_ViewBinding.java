/*
 * Connects ValidCouponListActivity's recycler field and back-button handler to its views, and
 * unbind clears both. Lookup starts from the decor view, so content must be set before binding, as
 * onCreate does.
 */
package com.ixlelix.change.mycoupon;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class ValidCouponListActivity_ViewBinding implements Unbinder {
  private ValidCouponListActivity target;

  private View view7f0805d9;

  @UiThread
  public ValidCouponListActivity_ViewBinding(ValidCouponListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ValidCouponListActivity_ViewBinding(final ValidCouponListActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if recyclerview is absent or not a
    // RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onClick'");
    view7f0805d9 = view;
    // Debouncing ignores a click that follows another too closely, so a quick double tap does not
    // request finish twice.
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
    ValidCouponListActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // Removing the listener drops the view's reference back to the activity.
    view7f0805d9.setOnClickListener(null);
    view7f0805d9 = null;
  }
}
