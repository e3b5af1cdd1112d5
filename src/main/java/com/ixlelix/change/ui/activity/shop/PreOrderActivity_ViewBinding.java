/*
 * Wires PreOrderActivity's views and click handling from its layout, and later tears that wiring
 * down. The constructor looks up each required view by id and casts it into the matching field on
 * the target. For thirteen views it also installs a debouncing listener that forwards the click to
 * target.onViewClicked(View), so one activity method receives every tap. References to those
 * thirteen clickable views are kept here so unbind can detach their listeners. unbind must run
 * once, after binding, and leaves both the activity fields and this object's view references null.
 */
package com.ixlelix.change.ui.activity.shop;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

/**
 * The target field doubles as a state flag: non-null while bindings are live, null once unbind has
 * cleared them, which unbind checks before doing anything.
 */
public class PreOrderActivity_ViewBinding implements Unbinder {
  private PreOrderActivity target;

  /**
   * Each View field in this block keeps a clickable view found in the constructor so unbind can
   * remove its listener. The first eight are also stored into activity fields, while idBackView
   * through idRlWechatView are bound only for clicks and have no activity field at all.
   */
  private View cbDesView;

  private View cbSelectCbView;

  private View couponPriceView;

  private View cbSelectAlipayView;

  private View cbSelectWechatView;

  private View rlProView;

  private View rlPointView;

  private View rlCoupon2View;

  private View idBackView;

  private View idBalanceView;

  private View idAddressRlView;

  private View idRlAlipayView;

  private View idRlWechatView;

  /**
   * Uses the window's decor view as the search root, so every id below is looked up across the
   * whole activity window; the content view must already be set before this runs, or the required
   * lookups fail.
   */
  @UiThread
  public PreOrderActivity_ViewBinding(PreOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup uses a findRequired call, which throws IllegalStateException naming the quoted
   * field or method when the id is absent or the view has the wrong type. A layout change that
   * drops or retypes any of these ids therefore fails at bind time instead of later with a null.
   */
  @UiThread
  public PreOrderActivity_ViewBinding(final PreOrderActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title, "field 'titleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_goods, "field 'recyclerView'", RecyclerView.class);
    target.messageEtv = Utils.findRequiredViewAsType(source, R.id.id_message, "field 'messageEtv'", EditText.class);
    target.proInfoTv = Utils.findRequiredViewAsType(source, R.id.id_pro_info, "field 'proInfoTv'", TextView.class);
    target.proPriceTv = Utils.findRequiredViewAsType(source, R.id.id_pro_price, "field 'proPriceTv'", TextView.class);
    target.proStatusTv = Utils.findRequiredViewAsType(source, R.id.id_pro_status, "field 'proStatusTv'", TextView.class);
    // Clickable fields take two steps: findRequiredView fetches the plain View, then castView
    // checks and assigns the typed field, and that same View gets the click listener and is
    // remembered in cbDesView.
    view = Utils.findRequiredView(source, R.id.tv_cb, "field 'cbDesTv' and method 'onViewClicked'");
    target.cbDesTv = Utils.castView(view, R.id.tv_cb, "field 'cbDesTv'", TextView.class);
    cbDesView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled on the main thread, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_select_cb, "field 'cbImageView' and method 'onViewClicked'");
    target.cbImageView = Utils.castView(view, R.id.cb_select_cb, "field 'cbImageView'", ImageView.class);
    cbSelectCbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.totalPriceTv = Utils.findRequiredViewAsType(source, R.id.id_total_price, "field 'totalPriceTv'", TextView.class);
    target.nikenameTv = Utils.findRequiredViewAsType(source, R.id.id_nikename, "field 'nikenameTv'", TextView.class);
    target.mobileTv = Utils.findRequiredViewAsType(source, R.id.id_phone, "field 'mobileTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.id_address, "field 'addressTv'", TextView.class);
    target.eventPriceTv = Utils.findRequiredViewAsType(source, R.id.id_event_price, "field 'eventPriceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_coupon_price, "field 'couponPriceTv' and method 'onViewClicked'");
    target.couponPriceTv = Utils.castView(view, R.id.id_coupon_price, "field 'couponPriceTv'", TextView.class);
    couponPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.postagePriceTv = Utils.findRequiredViewAsType(source, R.id.id_postage_price, "field 'postagePriceTv'", TextView.class);
    target.proVisiableView = Utils.findRequiredViewAsType(source, R.id.id_arrow, "field 'proVisiableView'", ImageView.class);
    // cbAlipay and cbWechat are CheckBoxes whose clicks also go to onViewClicked, alongside the
    // id_rl_alipay and id_rl_wechat rows bound further down, so the activity receives clicks from
    // both the box and its surrounding row.
    view = Utils.findRequiredView(source, R.id.cb_select_alipay, "field 'cbAlipay' and method 'onViewClicked'");
    target.cbAlipay = Utils.castView(view, R.id.cb_select_alipay, "field 'cbAlipay'", CheckBox.class);
    cbSelectAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_select_wechat, "field 'cbWechat' and method 'onViewClicked'");
    target.cbWechat = Utils.castView(view, R.id.cb_select_wechat, "field 'cbWechat'", CheckBox.class);
    cbSelectWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_rl_pro, "field 'proView' and method 'onViewClicked'");
    target.proView = Utils.castView(view, R.id.id_rl_pro, "field 'proView'", RelativeLayout.class);
    rlProView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This run of views is bound for display only and gets no listener, so there is nothing for
    // unbind to detach on them beyond nulling the field.
    target.couponView = Utils.findRequiredViewAsType(source, R.id.id_coupon_view, "field 'couponView'", RelativeLayout.class);
    target.cbView = Utils.findRequiredViewAsType(source, R.id.id_cb_view, "field 'cbView'", RelativeLayout.class);
    target.cbLayout = Utils.findRequiredViewAsType(source, R.id.id_cb_layout, "field 'cbLayout'", RelativeLayout.class);
    target.cbPriceTv = Utils.findRequiredViewAsType(source, R.id.id_cb_price, "field 'cbPriceTv'", TextView.class);
    target.couponLayout = Utils.findRequiredViewAsType(source, R.id.id_coupon_layout, "field 'couponLayout'", RelativeLayout.class);
    target.couponDisPriceTv = Utils.findRequiredViewAsType(source, R.id.id_coupon_disprice, "field 'couponDisPriceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_point, "field 'pointLayout' and method 'onViewClicked'");
    target.pointLayout = Utils.castView(view, R.id.rl_point, "field 'pointLayout'", RelativeLayout.class);
    rlPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pointAmountTv = Utils.findRequiredViewAsType(source, R.id.id_point_info, "field 'pointAmountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_coupon2, "field 'exchangeLayout' and method 'onViewClicked'");
    target.exchangeLayout = Utils.castView(view, R.id.rl_coupon2, "field 'exchangeLayout'", RelativeLayout.class);
    rlCoupon2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.exchangeAmountTv = Utils.findRequiredViewAsType(source, R.id.id_coupon_info2, "field 'exchangeAmountTv'", TextView.class);
    target.alipayViewIn = Utils.findRequiredViewAsType(source, R.id.id_rl_alipay_in, "field 'alipayViewIn'", RelativeLayout.class);
    target.wechatPayViewIn = Utils.findRequiredViewAsType(source, R.id.id_rl_wechat_in, "field 'wechatPayViewIn'", RelativeLayout.class);
    // From here on the views have no activity field, and the description string names only the
    // method; the field kept here is the sole reference, used by unbind to clear the listener.
    view = Utils.findRequiredView(source, R.id.id_back, "method 'onViewClicked'");
    idBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_balance, "method 'onViewClicked'");
    idBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_address_rl, "method 'onViewClicked'");
    idAddressRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_rl_alipay, "method 'onViewClicked'");
    idRlAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_rl_wechat, "method 'onViewClicked'");
    idRlWechatView = view;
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
    PreOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields drops its references to the layout, so any later access
    // to them in the activity sees null.
    target.titleTv = null;
    target.recyclerView = null;
    target.messageEtv = null;
    target.proInfoTv = null;
    target.proPriceTv = null;
    target.proStatusTv = null;
    target.cbDesTv = null;
    target.cbImageView = null;
    target.totalPriceTv = null;
    target.nikenameTv = null;
    target.mobileTv = null;
    target.addressTv = null;
    target.eventPriceTv = null;
    target.couponPriceTv = null;
    target.postagePriceTv = null;
    target.proVisiableView = null;
    target.cbAlipay = null;
    target.cbWechat = null;
    target.proView = null;
    target.couponView = null;
    target.cbView = null;
    target.cbLayout = null;
    target.cbPriceTv = null;
    target.couponLayout = null;
    target.couponDisPriceTv = null;
    target.pointLayout = null;
    target.pointAmountTv = null;
    target.exchangeLayout = null;
    target.exchangeAmountTv = null;
    target.alipayViewIn = null;
    target.wechatPayViewIn = null;

    // Each anonymous listener captures the final target parameter, so detaching them stops clicks
    // that arrive after unbind from reaching onViewClicked on an activity whose view fields are
    // already null.
    cbDesView.setOnClickListener(null);
    cbDesView = null;
    cbSelectCbView.setOnClickListener(null);
    cbSelectCbView = null;
    couponPriceView.setOnClickListener(null);
    couponPriceView = null;
    cbSelectAlipayView.setOnClickListener(null);
    cbSelectAlipayView = null;
    cbSelectWechatView.setOnClickListener(null);
    cbSelectWechatView = null;
    rlProView.setOnClickListener(null);
    rlProView = null;
    rlPointView.setOnClickListener(null);
    rlPointView = null;
    rlCoupon2View.setOnClickListener(null);
    rlCoupon2View = null;
    idBackView.setOnClickListener(null);
    idBackView = null;
    idBalanceView.setOnClickListener(null);
    idBalanceView = null;
    idAddressRlView.setOnClickListener(null);
    idAddressRlView = null;
    idRlAlipayView.setOnClickListener(null);
    idRlAlipayView = null;
    idRlWechatView.setOnClickListener(null);
    idRlWechatView = null;
  }
}
