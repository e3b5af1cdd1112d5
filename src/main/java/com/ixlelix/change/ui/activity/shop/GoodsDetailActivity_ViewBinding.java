// Stand-in for the ButterKnife-generated binding of GoodsDetailActivity (the annotation processor's output is not in the sources).
package com.ixlelix.change.ui.activity.shop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the eleven view fields of GoodsDetailActivity and sends clicks from seven views to its
 * single onViewClicked(View), which must branch on p0's id.
 */
public class GoodsDetailActivity_ViewBinding implements Unbinder {
  private GoodsDetailActivity target;

  /**
   * Five clicked views (tv_add_cart, tv_go_pay, img_customer, img_detail_cart, id_remind) are the
   * same objects stored in the activity's fields. id_back and id_shop_share are reachable only
   * through these references.
   */
  private View viewidback;

  private View viewtvaddcart;

  private View viewtvgopay;

  private View viewimgcustomer;

  private View viewimgdetailcart;

  private View viewidremind;

  private View viewidshopshare;

  /**
   * Searches the decor view, so it must run after setContentView; every id below is required.
   */
  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are looked up before listeners, and each lookup throws if its id is absent. The layout
   * must therefore contain every one of these ids, even ones the activity later hides.
   */
  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // Despite their names, img_customer and img_detail_cart are cast to TextView; a layout that
    // makes them ImageViews fails binding here.
    target.imgCustomer = Utils.findRequiredViewAsType(source, R.id.img_customer, "field 'imgCustomer'", TextView.class);
    target.imgDetailCart = Utils.findRequiredViewAsType(source, R.id.img_detail_cart, "field 'imgDetailCart'", TextView.class);
    target.offsetView = Utils.findRequiredViewAsType(source, R.id.id_needOffsetView, "field 'offsetView'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.toolbarTab = Utils.findRequiredViewAsType(source, R.id.toolbar_tab, "field 'toolbarTab'", TabLayout.class);
    target.topLineView = Utils.findRequiredViewAsType(source, R.id.id_title_line, "field 'topLineView'", TextView.class);
    target.topTitleView = Utils.findRequiredViewAsType(source, R.id.id_goods_desc_title_view, "field 'topTitleView'", RelativeLayout.class);
    target.addCartTv = Utils.findRequiredViewAsType(source, R.id.tv_add_cart, "field 'addCartTv'", TextView.class);
    target.tvGoPay = Utils.findRequiredViewAsType(source, R.id.tv_go_pay, "field 'tvGoPay'", TextView.class);
    // id_remind and tv_remind_goods are two different views; only id_remind (remindTv) also
    // receives clicks.
    target.remindTv = Utils.findRequiredViewAsType(source, R.id.id_remind, "field 'remindTv'", TextView.class);
    target.tvGoodsRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind_goods, "field 'tvGoodsRemind'", TextView.class);
    // Each DebouncingOnClickListener ignores clicks until the main thread re-enables them, so
    // tapping add-to-cart twice quickly calls onViewClicked once.
    view = Utils.findRequiredView(source, R.id.id_back, "method 'onViewClicked'");
    viewidback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener calls through the captured constructor parameter, so the view keeps the
        // activity reachable until unbind removes it.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_cart, "method 'onViewClicked'");
    viewtvaddcart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_pay, "method 'onViewClicked'");
    viewtvgopay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_customer, "method 'onViewClicked'");
    viewimgcustomer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_detail_cart, "method 'onViewClicked'");
    viewimgdetailcart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_remind, "method 'onViewClicked'");
    viewidremind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_shop_share, "method 'onViewClicked'");
    viewidshopshare = view;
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
    GoodsDetailActivity target = this.target;
    // Nulling target before anything else makes a repeated unbind fail with a clear message
    // instead of a NullPointerException on viewidback.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's hold on its views, including the ViewPager and
    // TabLayout; code using them after unbind sees null.
    target.imgCustomer = null;
    target.imgDetailCart = null;
    target.offsetView = null;
    target.viewPager = null;
    target.toolbarTab = null;
    target.topLineView = null;
    target.topTitleView = null;
    target.addCartTv = null;
    target.tvGoPay = null;
    target.remindTv = null;
    target.tvGoodsRemind = null;
    // Detaching each listener before dropping the reference cuts the link from the view back to
    // the captured activity.
    viewidback.setOnClickListener(null);
    viewidback = null;
    viewtvaddcart.setOnClickListener(null);
    viewtvaddcart = null;
    viewtvgopay.setOnClickListener(null);
    viewtvgopay = null;
    viewimgcustomer.setOnClickListener(null);
    viewimgcustomer = null;
    viewimgdetailcart.setOnClickListener(null);
    viewimgdetailcart = null;
    viewidremind.setOnClickListener(null);
    viewidremind = null;
    viewidshopshare.setOnClickListener(null);
    viewidshopshare = null;
  }
}
