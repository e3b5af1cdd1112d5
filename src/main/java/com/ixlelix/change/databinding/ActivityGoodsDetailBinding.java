/*
 * Maps the goods detail layout onto typed, final fields so callers reach each child without id
 * lookups. Both inflate overloads inflate the layout and hand the result to bind, which can also
 * be called directly on a tree inflated elsewhere. bind looks up every required child in a fixed
 * order and wraps the rl_shopdes_bottom section in its own nested binding. It calls the private
 * constructor only when all lookups succeed, and otherwise throws naming the first absent id.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixlelix.change.R;

public final class ActivityGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idBack;

  @NonNull
  public final RelativeLayout idGoodsDescTitleView;

  @NonNull
  public final TextView idNeedOffsetView;

  @NonNull
  public final ImageView idShopShare;

  @NonNull
  public final TextView idTitleLine;

  /**
   * Built by LayoutGoodsDesBottomBinding.bind from the view with id rl_shopdes_bottom, so callers
   * get that section's children as typed fields instead of the raw view.
   */
  @NonNull
  public final LayoutGoodsDesBottomBinding rlShopdesBottom;

  /**
   * Not a separate child: bind fills it with the cast top-level view, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TabLayout toolbarTab;

  @NonNull
  public final TextView tvRemindGoods;

  @NonNull
  public final ViewPager viewPager;

  private ActivityGoodsDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView idBack,
      @NonNull RelativeLayout idGoodsDescTitleView, @NonNull TextView idNeedOffsetView,
      @NonNull ImageView idShopShare, @NonNull TextView idTitleLine,
      @NonNull LayoutGoodsDesBottomBinding rlShopdesBottom, @NonNull RelativeLayout root,
      @NonNull TabLayout toolbarTab, @NonNull TextView tvRemindGoods,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.idBack = idBack;
    this.idGoodsDescTitleView = idGoodsDescTitleView;
    this.idNeedOffsetView = idNeedOffsetView;
    this.idShopShare = idShopShare;
    this.idTitleLine = idTitleLine;
    this.rlShopdesBottom = rlShopdesBottom;
    this.root = root;
    this.toolbarTab = toolbarTab;
    this.tvRemindGoods = tvRemindGoods;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while false leaves
    // attaching to the check below. When attachToParent is true, parent must not be null or
    // addView fails.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported below.
    int id;
    // id is set before each lookup, so after a break it still names the view that was absent.
    // Checks run in this order and only the first missing view is reported.
    missingId: {
      id = R.id.id_back;
      ImageView idBack = ViewBindings.findChildViewById(rootView, id);
      if (idBack == null) {
        break missingId;
      }

      id = R.id.id_goods_desc_title_view;
      RelativeLayout idGoodsDescTitleView = ViewBindings.findChildViewById(rootView, id);
      if (idGoodsDescTitleView == null) {
        break missingId;
      }

      id = R.id.id_needOffsetView;
      TextView idNeedOffsetView = ViewBindings.findChildViewById(rootView, id);
      if (idNeedOffsetView == null) {
        break missingId;
      }

      id = R.id.id_shop_share;
      ImageView idShopShare = ViewBindings.findChildViewById(rootView, id);
      if (idShopShare == null) {
        break missingId;
      }

      id = R.id.id_title_line;
      TextView idTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (idTitleLine == null) {
        break missingId;
      }

      id = R.id.rl_shopdes_bottom;
      View rlShopdesBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlShopdesBottom == null) {
        break missingId;
      }
      // The nested bind runs its own required-view checks, so a child missing from the included
      // section throws from there before the lookups below run.
      LayoutGoodsDesBottomBinding binding_rlShopdesBottom = LayoutGoodsDesBottomBinding.bind(rlShopdesBottom);

      // Requires the top-level view to be a RelativeLayout; otherwise a ClassCastException is
      // thrown here, after the first six lookups have passed.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.toolbar_tab;
      TabLayout toolbarTab = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTab == null) {
        break missingId;
      }

      id = R.id.tv_remind_goods;
      TextView tvRemindGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindGoods == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityGoodsDetailBinding((RelativeLayout) rootView, idBack, idGoodsDescTitleView,
          idNeedOffsetView, idShopShare, idTitleLine, binding_rlShopdesBottom, root, toolbarTab,
          tvRemindGoods, viewPager);
    }
    // Reached only through a break. For example, if id_title_line is absent, the four lookups
    // before it pass and id is left as R.id.id_title_line. getResourceName then turns it into the
    // package:type/entry name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
