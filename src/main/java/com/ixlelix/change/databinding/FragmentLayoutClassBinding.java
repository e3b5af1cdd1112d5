/*
 * Gives typed access to the views of the fragment_layout_class layout, whose root is a
 * RelativeLayout. Both inflate overloads expand the layout and hand the root to bind, which looks
 * up six child views in a fixed order and stores them as public fields. The first lookup that
 * finds nothing stops the sequence and becomes a NullPointerException naming that ID. Fields are
 * assigned only in the constructor, so every instance holds all six views.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.ixlelix.change.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentLayoutClassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConvenientBanner idBanner;

  @NonNull
  public final TextView idCustomer;

  @NonNull
  public final TextView idOffview;

  @NonNull
  public final RelativeLayout idTopTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentLayoutClassBinding(@NonNull RelativeLayout rootView,
      @NonNull ConvenientBanner idBanner, @NonNull TextView idCustomer, @NonNull TextView idOffview,
      @NonNull RelativeLayout idTopTitle, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.idBanner = idBanner;
    this.idCustomer = idCustomer;
    this.idOffview = idOffview;
    this.idTopTitle = idTopTitle;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLayoutClassBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayoutClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated view itself, so bind receives the
    // real root even when a parent is given; the attach step follows separately.
    View root = inflater.inflate(R.layout.fragment_layout_class, parent, false);
    // Only call this with a non-null parent when attachToParent is true, because addView is
    // invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLayoutClassBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups run banner, customer, offview, top title, recycler, refresh layout; if the first two
    // are found but id_offview is not, id holds R.id.id_offview when the break fires and the last
    // three are never searched.
    missingId: {
      id = R.id.id_banner;
      ConvenientBanner idBanner = ViewBindings.findChildViewById(rootView, id);
      if (idBanner == null) {
        break missingId;
      }

      id = R.id.id_customer;
      TextView idCustomer = ViewBindings.findChildViewById(rootView, id);
      if (idCustomer == null) {
        break missingId;
      }

      id = R.id.id_offview;
      TextView idOffview = ViewBindings.findChildViewById(rootView, id);
      if (idOffview == null) {
        break missingId;
      }

      id = R.id.id_top_title;
      RelativeLayout idTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTopTitle == null) {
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

      // The cast assumes the layout's root element is a RelativeLayout, matching the type getRoot
      // returns.
      return new FragmentLayoutClassBinding((RelativeLayout) rootView, idBanner, idCustomer,
          idOffview, idTopTitle, recycler, refreshLayout);
    }
    // getResourceName gives the qualified name, for example "com.ixlelix.change:id/recycler".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
