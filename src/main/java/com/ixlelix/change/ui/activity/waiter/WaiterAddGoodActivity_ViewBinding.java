/*
 * Binds a WaiterAddGoodActivity's layout views to its twelve view fields and sends taps on five
 * ids to the activity's onClick. The one-argument constructor searches from the window's decor
 * view. The two-argument constructor looks up each required view by id and casts it to the field
 * type. The share, back, minus, plus and cart views each get a debouncing listener and are kept in
 * private fields. unbind nulls the activity's fields and detaches those listeners, and calling it
 * a second time throws.
 */
package com.ixlelix.change.ui.activity.waiter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.RoundImageView;
import com.ixlelix.change.ui.common.StatusView;

public class WaiterAddGoodActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind, which uses it to detect a repeated
   * call.
   */
  private WaiterAddGoodActivity target;

  /**
   * These references let unbind remove listeners from views that have no field on the activity,
   * such as back, minus, plus and cart.
   */
  private View titleShareView;

  private View titleBackView;

  private View btn1View;

  private View btn2View;

  private View carTvView;

  @UiThread
  public WaiterAddGoodActivity_ViewBinding(WaiterAddGoodActivity target) {
    // The decor view roots the whole window, so all content ids are reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaiterAddGoodActivity_ViewBinding(final WaiterAddGoodActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has the wrong type, so a layout that
    // does not match fails immediately.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'mTitleTv'", TextView.class);
    target.mEnTitleTv = Utils.findRequiredViewAsType(source, R.id.en_title, "field 'mEnTitleTv'", TextView.class);
    target.mGoodDescTv = Utils.findRequiredViewAsType(source, R.id.id_good_desc, "field 'mGoodDescTv'", TextView.class);
    target.mGoodPicIv = Utils.findRequiredViewAsType(source, R.id.id_good_pic, "field 'mGoodPicIv'", RoundImageView.class);
    target.mGzHeadTv = Utils.findRequiredViewAsType(source, R.id.gz_head, "field 'mGzHeadTv'", TextView.class);
    target.mGzValueTv = Utils.findRequiredViewAsType(source, R.id.gz_value, "field 'mGzValueTv'", TextView.class);
    target.mSizeHeadTv = Utils.findRequiredViewAsType(source, R.id.size_head, "field 'mSizeHeadTv'", TextView.class);
    target.mRv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'mRv2'", RecyclerView.class);
    target.mCarNumTv = Utils.findRequiredViewAsType(source, R.id.car_num, "field 'mCarNumTv'", TextView.class);
    // mSubBtn is declared as a plain View, so it needs no cast.
    target.mSubBtn = Utils.findRequiredView(source, R.id.btn_1_line, "field 'mSubBtn'");
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", StatusView.class);
    // The share icon is both a field and a click target. It is looked up once, cast to ImageView,
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.id_title_share, "field 'mShareTv' and method 'onClick'");
    target.mShareTv = Utils.castView(view, R.id.id_title_share, "field 'mShareTv'", ImageView.class);
    titleShareView = view;
    // Repeat taps are ignored until the main thread re-enables the listener, so one tap starts
    // only one share request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Ids bound only for clicks set nothing on the activity.
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onClick'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_1, "method 'onClick'");
    btn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_2, "method 'onClick'");
    btn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_tv, "method 'onClick'");
    carTvView = view;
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
    WaiterAddGoodActivity target = this.target;
    // Throws if unbind already ran, because target was cleared then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mEnTitleTv = null;
    target.mGoodDescTv = null;
    target.mGoodPicIv = null;
    target.mGzHeadTv = null;
    target.mGzValueTv = null;
    target.mSizeHeadTv = null;
    target.mRv2 = null;
    target.mCarNumTv = null;
    target.mSubBtn = null;
    target.mStatusView = null;
    target.mShareTv = null;

    // Removing the listeners ends the views' references to the activity through the anonymous
    // listener classes.
    titleShareView.setOnClickListener(null);
    titleShareView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    btn1View.setOnClickListener(null);
    btn1View = null;
    btn2View.setOnClickListener(null);
    btn2View = null;
    carTvView.setOnClickListener(null);
    carTvView = null;
  }
}
