/*
 * Binds the fragment_home2 layout, a LinearLayout root with 32 required child views, to the final
 * public fields that callers use. inflate inflates without attaching, adds the root to the parent
 * only when asked, and passes it to bind. bind looks up each id in a fixed order, and only when
 * all 32 are found does it build the object through the private constructor. Otherwise it throws
 * at the first missing id. The binding holds references only and sets no adapters, listeners or
 * text.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.RoundImageView;
import com.ixlelix.change.ui.view.TRoundConstraintLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentHome2Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to LinearLayout, so the layout's top-level
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as the RoundImageView class from this app's ui.common package; the lookup result is cast
   * to it implicitly.
   */
  @NonNull
  public final RoundImageView bannerBottom;

  /**
   * Banner pager from the zhpan bannerview library, stored exactly as found.
   */
  @NonNull
  public final BannerViewPager bannerView;

  /**
   * One of three TRoundConstraintLayout views, along with pLayout and tqLayout; each has its own
   * id.
   */
  @NonNull
  public final TRoundConstraintLayout cLayout;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final LinearLayout cursor;

  /**
   * One of three RecyclerViews held here, along with gpRv and tabs; none has an adapter or layout
   * manager set by this class.
   */
  @NonNull
  public final RecyclerView goodsRv;

  @NonNull
  public final TextView gpHead;

  /**
   * A plain ConstraintLayout, unlike the three TRoundConstraintLayout fields.
   */
  @NonNull
  public final ConstraintLayout gpLayout;

  @NonNull
  public final RecyclerView gpRv;

  @NonNull
  public final ImageView homeSearch;

  @NonNull
  public final LinearLayout lianmeng;

  @NonNull
  public final ImageView location;

  @NonNull
  public final TRoundConstraintLayout pLayout;

  @NonNull
  public final LinearLayout pointLayout;

  /**
   * The SmartRefreshLayout from the scwang library; the binding only keeps a reference to it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * remain_exchange, remain_exchange_unit and remain_exchange_v1 are three separate ids, and bind
   * requires each of them.
   */
  @NonNull
  public final TextView remainExchange;

  @NonNull
  public final TextView remainExchangeUnit;

  @NonNull
  public final TextView remainExchangeV1;

  /**
   * remain_point and remain_point_v1 are two separate required ids.
   */
  @NonNull
  public final TextView remainPoint;

  @NonNull
  public final TextView remainPointV1;

  @NonNull
  public final LinearLayout shop;

  @NonNull
  public final RecyclerView tabs;

  @NonNull
  public final TextView tqCurrent;

  @NonNull
  public final ImageView tqIcon;

  @NonNull
  public final TextView tqInfo;

  @NonNull
  public final TRoundConstraintLayout tqLayout;

  @NonNull
  public final ImageView tqMenu;

  @NonNull
  public final TextView tqName;

  @NonNull
  public final TextView tqUnit;

  @NonNull
  public final TextView tqWendu;

  @NonNull
  public final LinearLayout zone;

  /**
   * The argument order must match the call at the end of bind exactly. Many neighbouring
   * parameters share a type, such as the TextViews from remainExchange to remainPointV1, so
   * swapping two of them still compiles but connects fields to the wrong views.
   */
  private FragmentHome2Binding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView bannerBottom, @NonNull BannerViewPager bannerView,
      @NonNull TRoundConstraintLayout cLayout, @NonNull LinearLayout card,
      @NonNull TextView cityName, @NonNull LinearLayout cursor, @NonNull RecyclerView goodsRv,
      @NonNull TextView gpHead, @NonNull ConstraintLayout gpLayout, @NonNull RecyclerView gpRv,
      @NonNull ImageView homeSearch, @NonNull LinearLayout lianmeng, @NonNull ImageView location,
      @NonNull TRoundConstraintLayout pLayout, @NonNull LinearLayout pointLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView remainExchange,
      @NonNull TextView remainExchangeUnit, @NonNull TextView remainExchangeV1,
      @NonNull TextView remainPoint, @NonNull TextView remainPointV1, @NonNull LinearLayout shop,
      @NonNull RecyclerView tabs, @NonNull TextView tqCurrent, @NonNull ImageView tqIcon,
      @NonNull TextView tqInfo, @NonNull TRoundConstraintLayout tqLayout,
      @NonNull ImageView tqMenu, @NonNull TextView tqName, @NonNull TextView tqUnit,
      @NonNull TextView tqWendu, @NonNull LinearLayout zone) {
    this.rootView = rootView;
    this.bannerBottom = bannerBottom;
    this.bannerView = bannerView;
    this.cLayout = cLayout;
    this.card = card;
    this.cityName = cityName;
    this.cursor = cursor;
    this.goodsRv = goodsRv;
    this.gpHead = gpHead;
    this.gpLayout = gpLayout;
    this.gpRv = gpRv;
    this.homeSearch = homeSearch;
    this.lianmeng = lianmeng;
    this.location = location;
    this.pLayout = pLayout;
    this.pointLayout = pointLayout;
    this.refreshLayout = refreshLayout;
    this.remainExchange = remainExchange;
    this.remainExchangeUnit = remainExchangeUnit;
    this.remainExchangeV1 = remainExchangeV1;
    this.remainPoint = remainPoint;
    this.remainPointV1 = remainPointV1;
    this.shop = shop;
    this.tabs = tabs;
    this.tqCurrent = tqCurrent;
    this.tqIcon = tqIcon;
    this.tqInfo = tqInfo;
    this.tqLayout = tqLayout;
    this.tqMenu = tqMenu;
    this.tqName = tqName;
    this.tqUnit = tqUnit;
    this.tqWendu = tqWendu;
    this.zone = zone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot create parent-based LayoutParams for the root, so layout
    // attributes that depend on them are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a non-null parent still supplies LayoutParams, and the addView
    // below attaches the root when requested.
    View root = inflater.inflate(R.layout.fragment_home2, parent, false);
    // attachToParent true with a null parent fails at addView, so callers must pass a parent
    // whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome2Binding bind(@NonNull View rootView) {
    int id;
    // This labeled block runs 32 lookups in a fixed order. A miss leaves its id in id and breaks
    // out, while full success returns from inside, so the code after the block handles only
    // failure. If tq_icon and zone are both absent, the message names tq_icon, since it is checked
    // first.
    missingId: {
      id = R.id.banner_bottom;
      // The generic lookup infers its type from the variable, so a view with this id but a
      // different class throws ClassCastException here rather than returning null.
      RoundImageView bannerBottom = ViewBindings.findChildViewById(rootView, id);
      if (bannerBottom == null) {
        break missingId;
      }

      id = R.id.banner_view;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.c_layout;
      TRoundConstraintLayout cLayout = ViewBindings.findChildViewById(rootView, id);
      if (cLayout == null) {
        break missingId;
      }

      id = R.id.card;
      LinearLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.city_name;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.cursor;
      LinearLayout cursor = ViewBindings.findChildViewById(rootView, id);
      if (cursor == null) {
        break missingId;
      }

      // goods_rv, gp_rv and tabs are each checked separately, so a layout that lacks any one of
      // the three lists fails to bind.
      id = R.id.goods_rv;
      RecyclerView goodsRv = ViewBindings.findChildViewById(rootView, id);
      if (goodsRv == null) {
        break missingId;
      }

      id = R.id.gp_head;
      TextView gpHead = ViewBindings.findChildViewById(rootView, id);
      if (gpHead == null) {
        break missingId;
      }

      id = R.id.gp_layout;
      ConstraintLayout gpLayout = ViewBindings.findChildViewById(rootView, id);
      if (gpLayout == null) {
        break missingId;
      }

      id = R.id.gp_rv;
      RecyclerView gpRv = ViewBindings.findChildViewById(rootView, id);
      if (gpRv == null) {
        break missingId;
      }

      id = R.id.home_search;
      ImageView homeSearch = ViewBindings.findChildViewById(rootView, id);
      if (homeSearch == null) {
        break missingId;
      }

      id = R.id.lianmeng;
      LinearLayout lianmeng = ViewBindings.findChildViewById(rootView, id);
      if (lianmeng == null) {
        break missingId;
      }

      id = R.id.location;
      ImageView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.p_layout;
      TRoundConstraintLayout pLayout = ViewBindings.findChildViewById(rootView, id);
      if (pLayout == null) {
        break missingId;
      }

      id = R.id.point_layout;
      LinearLayout pointLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.remain_exchange;
      TextView remainExchange = ViewBindings.findChildViewById(rootView, id);
      if (remainExchange == null) {
        break missingId;
      }

      id = R.id.remain_exchange_unit;
      TextView remainExchangeUnit = ViewBindings.findChildViewById(rootView, id);
      if (remainExchangeUnit == null) {
        break missingId;
      }

      id = R.id.remain_exchange_v1;
      TextView remainExchangeV1 = ViewBindings.findChildViewById(rootView, id);
      if (remainExchangeV1 == null) {
        break missingId;
      }

      id = R.id.remain_point;
      TextView remainPoint = ViewBindings.findChildViewById(rootView, id);
      if (remainPoint == null) {
        break missingId;
      }

      id = R.id.remain_point_v1;
      TextView remainPointV1 = ViewBindings.findChildViewById(rootView, id);
      if (remainPointV1 == null) {
        break missingId;
      }

      id = R.id.shop;
      LinearLayout shop = ViewBindings.findChildViewById(rootView, id);
      if (shop == null) {
        break missingId;
      }

      id = R.id.tabs;
      RecyclerView tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The eight tq_ ids from tq_current to tq_wendu are checked one after another, and each is
      // required.
      id = R.id.tq_current;
      TextView tqCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tqCurrent == null) {
        break missingId;
      }

      id = R.id.tq_icon;
      ImageView tqIcon = ViewBindings.findChildViewById(rootView, id);
      if (tqIcon == null) {
        break missingId;
      }

      id = R.id.tq_info;
      TextView tqInfo = ViewBindings.findChildViewById(rootView, id);
      if (tqInfo == null) {
        break missingId;
      }

      id = R.id.tq_layout;
      TRoundConstraintLayout tqLayout = ViewBindings.findChildViewById(rootView, id);
      if (tqLayout == null) {
        break missingId;
      }

      id = R.id.tq_menu;
      ImageView tqMenu = ViewBindings.findChildViewById(rootView, id);
      if (tqMenu == null) {
        break missingId;
      }

      id = R.id.tq_name;
      TextView tqName = ViewBindings.findChildViewById(rootView, id);
      if (tqName == null) {
        break missingId;
      }

      id = R.id.tq_unit;
      TextView tqUnit = ViewBindings.findChildViewById(rootView, id);
      if (tqUnit == null) {
        break missingId;
      }

      id = R.id.tq_wendu;
      TextView tqWendu = ViewBindings.findChildViewById(rootView, id);
      if (tqWendu == null) {
        break missingId;
      }

      id = R.id.zone;
      LinearLayout zone = ViewBindings.findChildViewById(rootView, id);
      if (zone == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; the arguments follow the constructor's
      // parameter order one for one.
      return new FragmentHome2Binding((LinearLayout) rootView, bannerBottom, bannerView, cLayout,
          card, cityName, cursor, goodsRv, gpHead, gpLayout, gpRv, homeSearch, lianmeng, location,
          pLayout, pointLayout, refreshLayout, remainExchange, remainExchangeUnit, remainExchangeV1,
          remainPoint, remainPointV1, shop, tabs, tqCurrent, tqIcon, tqInfo, tqLayout, tqMenu,
          tqName, tqUnit, tqWendu, zone);
    }
    // Resolves the id for the message, for example "com.ixlelix.change:id/zone".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException whose message carries the resolved name of
    // the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
