/*
 * Maps the goods list layout onto typed, final fields. Both inflate overloads inflate the layout
 * and pass it to bind. bind walks the required ids in a fixed order and constructs the binding
 * only when each is found, throwing with the first absent id's resource name otherwise. The
 * top-level view is stored twice, once privately for getRoot and once in the public rootView
 * field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.ixlelix.change.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityGoodsListBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; despite the names, the public rootView field below holds the
   * same object.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TabLayout filterTabs;

  @NonNull
  public final ImageView idBack;

  @NonNull
  public final RelativeLayout idEvent;

  @NonNull
  public final TextView idTitleTv;

  @NonNull
  public final TextView idTopName;

  @NonNull
  public final TextView idTopType;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Filled by bind with the cast top-level view rather than a looked-up child, so it is identical
   * to what getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView tvNoData;

  private ActivityGoodsListBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TabLayout filterTabs, @NonNull ImageView idBack, @NonNull RelativeLayout idEvent,
      @NonNull TextView idTitleTv, @NonNull TextView idTopName, @NonNull TextView idTopType,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rootView,
      @NonNull ImageView tvNoData) {
    this.rootLayout = rootLayout;
    this.filterTabs = filterTabs;
    this.idBack = idBack;
    this.idEvent = idEvent;
    this.idTitleTv = idTitleTv;
    this.idTopName = idTopName;
    this.idTopType = idTopType;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.rootView = rootView;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to derive layout params. Attaching is done below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported below.
    int id;
    // id is updated before every lookup, so a break leaves it naming the absent view. The first
    // missing id in this order is the one reported.
    missingId: {
      id = R.id.filter_tabs;
      // The lookup's result is cast to the declared widget type on assignment, so a view with the
      // right id but another type throws ClassCastException rather than breaking.
      TabLayout filterTabs = ViewBindings.findChildViewById(rootView, id);
      if (filterTabs == null) {
        break missingId;
      }

      id = R.id.id_back;
      ImageView idBack = ViewBindings.findChildViewById(rootView, id);
      if (idBack == null) {
        break missingId;
      }

      id = R.id.id_event;
      RelativeLayout idEvent = ViewBindings.findChildViewById(rootView, id);
      if (idEvent == null) {
        break missingId;
      }

      id = R.id.id_title_tv;
      TextView idTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (idTitleTv == null) {
        break missingId;
      }

      id = R.id.id_top_name;
      TextView idTopName = ViewBindings.findChildViewById(rootView, id);
      if (idTopName == null) {
        break missingId;
      }

      id = R.id.id_top_type;
      TextView idTopType = ViewBindings.findChildViewById(rootView, id);
      if (idTopType == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // A cast, not a lookup, so it cannot break; it throws ClassCastException if the top-level
      // view is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_no_data;
      ImageView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The first argument fills the private rootLayout and the local rootLayout fills the public
      // rootView; both are the same object.
      return new ActivityGoodsListBinding((RelativeLayout) rootView, filterTabs, idBack, idEvent,
          idTitleTv, idTopName, idTopType, recycler, refreshLayout, rlTitle, rootLayout, tvNoData);
    }
    // Example: if the layout has no recycler id, the six lookups before it pass and id stays
    // R.id.recycler. Its full resource name then ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
