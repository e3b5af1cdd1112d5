// Stands in for ButterKnife's generated HomeFragment2_ViewBinding (annotation processor output), in the shape of its siblings.
package com.ixlelix.change.ui.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.view.TRoundConstraintLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public class HomeFragment2_ViewBinding implements Unbinder {
  /**
   * Holds the target plus one field for each view that got a click listener, kept so that unbind
   * can take each listener off again.
   */
  private HomeFragment2 target;
  private View viewZone;
  private View viewPLayout;
  private View viewTqMenu;
  private View viewCLayout;
  private View viewShop;
  private View viewCard;
  private View viewCityName;
  private View viewHomeSearch;
  private View viewLianmeng;
  private View viewCursor;

  @UiThread
  @SuppressWarnings("unchecked")
  public HomeFragment2_ViewBinding(final HomeFragment2 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // and names the field in the message. A layout change that drops or retypes one of these views
    // therefore fails here, at bind time, not later.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'mBannerView'", BannerViewPager.class);
    target.mTqLayout = Utils.findRequiredViewAsType(source, R.id.tq_layout, "field 'mTqLayout'", TRoundConstraintLayout.class);
    target.mTqIcon = Utils.findRequiredViewAsType(source, R.id.tq_icon, "field 'mTqIcon'", ImageView.class);
    // city_name is both a field and a click target. It is found once with findRequiredView, cast
    // to TextView for the field, and kept in viewCityName so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.city_name, "field 'mLocationCityTv' and method 'onClick'");
    target.mLocationCityTv = Utils.castView(view, R.id.city_name, "field 'mLocationCityTv'", TextView.class);
    viewCityName = view;
    // DebouncingOnClickListener drops clicks that come in before the previous one has finished, so
    // a quick double tap calls target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTqWenDuTv = Utils.findRequiredViewAsType(source, R.id.tq_wendu, "field 'mTqWenDuTv'", TextView.class);
    target.mTqNameTv = Utils.findRequiredViewAsType(source, R.id.tq_name, "field 'mTqNameTv'", TextView.class);
    target.mTqInfoTv = Utils.findRequiredViewAsType(source, R.id.tq_info, "field 'mTqInfoTv'", TextView.class);
    target.mPointLayout = Utils.findRequiredViewAsType(source, R.id.point_layout, "field 'mPointLayout'", LinearLayout.class);
    target.mRemainPointTv = Utils.findRequiredViewAsType(source, R.id.remain_point, "field 'mRemainPointTv'", TextView.class);
    target.mGpRv = Utils.findRequiredViewAsType(source, R.id.gp_rv, "field 'mGpRv'", RecyclerView.class);
    target.mGpLayout = Utils.findRequiredViewAsType(source, R.id.gp_layout, "field 'mGpLayout'", ConstraintLayout.class);
    target.mTabsRv = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabsRv'", RecyclerView.class);
    target.mGoodsRv = Utils.findRequiredViewAsType(source, R.id.goods_rv, "field 'mGoodsRv'", RecyclerView.class);
    // This and the following views, zone through cursor, are bound for their clicks only; the
    // fragment keeps no field for them.
    view = Utils.findRequiredView(source, R.id.zone, "method 'onClick'");
    viewZone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.p_layout, "method 'onClick'");
    viewPLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tq_menu, "method 'onClick'");
    viewTqMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.c_layout, "method 'onClick'");
    viewCLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop, "method 'onClick'");
    viewShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card, "method 'onClick'");
    viewCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_search, "method 'onClick'");
    viewHomeSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lianmeng, "method 'onClick'");
    viewLianmeng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cursor, "method 'onClick'");
    viewCursor = view;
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
    HomeFragment2 target = this.target;
    // The null check comes first, so a second unbind throws IllegalStateException before it
    // reaches the view fields that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding its views after its view hierarchy is
    // destroyed.
    target.mRefreshLayout = null;
    target.mBannerView = null;
    target.mTqLayout = null;
    target.mTqIcon = null;
    target.mLocationCityTv = null;
    target.mTqWenDuTv = null;
    target.mTqNameTv = null;
    target.mTqInfoTv = null;
    target.mPointLayout = null;
    target.mRemainPointTv = null;
    target.mGpRv = null;
    target.mGpLayout = null;
    target.mTabsRv = null;
    target.mGoodsRv = null;

    // Each listener captures target, so taking it off the view breaks the link from the view back
    // to the fragment. The view field is then dropped as well.
    viewZone.setOnClickListener(null);
    viewZone = null;
    viewPLayout.setOnClickListener(null);
    viewPLayout = null;
    viewTqMenu.setOnClickListener(null);
    viewTqMenu = null;
    viewCLayout.setOnClickListener(null);
    viewCLayout = null;
    viewShop.setOnClickListener(null);
    viewShop = null;
    viewCard.setOnClickListener(null);
    viewCard = null;
    viewCityName.setOnClickListener(null);
    viewCityName = null;
    viewHomeSearch.setOnClickListener(null);
    viewHomeSearch = null;
    viewLianmeng.setOnClickListener(null);
    viewLianmeng = null;
    // cursor is the last of the ten. After this the binding holds no views and no target, and any
    // further unbind throws.
    viewCursor.setOnClickListener(null);
    viewCursor = null;
  }
}
