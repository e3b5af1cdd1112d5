/*
 * Binds the views of VenueDoBookActivity's layout to its fields and routes clicks on seven views
 * to its single onClick(View) method, then undoes all of it in unbind. The two-argument
 * constructor does the whole lookup from one source view; the one-argument form uses the activity
 * window's decor view as that source. Each clickable view is also kept in a private field here,
 * because unbind must still reach it to detach its listener after the activity's own fields have
 * been cleared. unbind works once; a second call throws.
 */
package com.ixlelix.change.ui.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class VenueDoBookActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind, so it also marks whether the bindings are
   * still live.
   */
  private VenueDoBookActivity target;

  private View fourView;

  private View halfView;

  private View sixView;

  private View fullView;

  private View freeYyView;

  private View xjYyView;

  private View titleBackView;

  @UiThread
  public VenueDoBookActivity_ViewBinding(VenueDoBookActivity target) {
    // Searching from the decor view covers the whole window, so the content view must already be
    // set, or the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VenueDoBookActivity_ViewBinding(final VenueDoBookActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field from the description
    // string if the id is missing or the view has another type, so a layout change that drops an
    // id fails here rather than as a later NullPointerException.
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddressTv'", TextView.class);
    // The four layouts (full, half, four, six) each need both an activity field and a click
    // listener, so the view is found once, cast separately and also kept in a private field for
    // unbind.
    view = Utils.findRequiredView(source, R.id.full, "field 'mFullLayout' and method 'onClick'");
    target.mFullLayout = Utils.castView(view, R.id.full, "field 'mFullLayout'", LinearLayout.class);
    fullView = view;
    // Every listener forwards to the same target.onClick, which must tell the views apart by id;
    // the debouncing listener drops a click that follows another before the main thread has moved
    // on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mFullTv = Utils.findRequiredViewAsType(source, R.id.full_tv, "field 'mFullTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.half, "field 'mHalfLayout' and method 'onClick'");
    target.mHalfLayout = Utils.castView(view, R.id.half, "field 'mHalfLayout'", LinearLayout.class);
    halfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mHalfTv = Utils.findRequiredViewAsType(source, R.id.half_tv, "field 'mHalfTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.four, "field 'mFourLayout' and method 'onClick'");
    target.mFourLayout = Utils.castView(view, R.id.four, "field 'mFourLayout'", LinearLayout.class);
    fourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mFourTv = Utils.findRequiredViewAsType(source, R.id.four_tv, "field 'mFourTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.six, "field 'mSixLayout' and method 'onClick'");
    target.mSixLayout = Utils.castView(view, R.id.six, "field 'mSixLayout'", LinearLayout.class);
    sixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSixTv = Utils.findRequiredViewAsType(source, R.id.six_tv, "field 'mSixTv'", TextView.class);
    target.mDateRv = Utils.findRequiredViewAsType(source, R.id.date_rv, "field 'mDateRv'", RecyclerView.class);
    target.mTimesRv = Utils.findRequiredViewAsType(source, R.id.times_rv, "field 'mTimesRv'", RecyclerView.class);
    target.mTotalPriceTv = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'mTotalPriceTv'", TextView.class);
    // The back, xj_yy and free_yy views only carry click handlers and have no activity field, so
    // these private fields are the only references to them.
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onClick'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xj_yy, "method 'onClick'");
    xjYyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.free_yy, "method 'onClick'");
    freeYyView = view;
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
    VenueDoBookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before anything else is what makes a second unbind call fail the null
    // check above.
    this.target = null;

    target.mAddressTv = null;
    target.mFullLayout = null;
    target.mFullTv = null;
    target.mHalfLayout = null;
    target.mHalfTv = null;
    target.mFourLayout = null;
    target.mFourTv = null;
    target.mSixLayout = null;
    target.mSixTv = null;
    target.mDateRv = null;
    target.mTimesRv = null;
    target.mTotalPriceTv = null;

    // Listeners are detached through the private references, since the activity fields are already
    // null and the three click-only views were never stored on the activity.
    fullView.setOnClickListener(null);
    fullView = null;
    halfView.setOnClickListener(null);
    halfView = null;
    fourView.setOnClickListener(null);
    fourView = null;
    sixView.setOnClickListener(null);
    sixView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    xjYyView.setOnClickListener(null);
    xjYyView = null;
    freeYyView.setOnClickListener(null);
    freeYyView = null;
  }
}
