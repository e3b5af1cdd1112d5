/*
 * Inflates the fragment_layout_tools layout and resolves a TabLayout, a title RelativeLayout, two
 * ImageViews and a ScrollViewPager under a RelativeLayout root. bind does the lookups one after
 * another in a labeled block and either builds the binding with all five views or throws
 * NullPointerException naming the first absent id, so no field is ever null.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.ixlelix.change.R;
import com.ixlelix.change.ui.view.ScrollViewPager;

public final class FragmentLayoutToolsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout idTablayout;

  @NonNull
  public final RelativeLayout idTitleView;

  @NonNull
  public final ImageView idToolsSetting;

  @NonNull
  public final ImageView idUserData;

  @NonNull
  public final ScrollViewPager idViewPager;

  private FragmentLayoutToolsBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout idTablayout, @NonNull RelativeLayout idTitleView,
      @NonNull ImageView idToolsSetting, @NonNull ImageView idUserData,
      @NonNull ScrollViewPager idViewPager) {
    this.rootView = rootView;
    this.idTablayout = idTablayout;
    this.idTitleView = idTitleView;
    this.idToolsSetting = idToolsSetting;
    this.idUserData = idUserData;
    this.idViewPager = idViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLayoutToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayoutToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; addView below does the attaching and needs parent
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_layout_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLayoutToolsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out leaves id on the missing view; for example,
    // it holds id_user_data if the first three views were found.
    missingId: {
      id = R.id.id_tablayout;
      TabLayout idTablayout = ViewBindings.findChildViewById(rootView, id);
      if (idTablayout == null) {
        break missingId;
      }

      // idTitleView is a RelativeLayout child found by id, separate from the RelativeLayout root.
      id = R.id.id_title_view;
      RelativeLayout idTitleView = ViewBindings.findChildViewById(rootView, id);
      if (idTitleView == null) {
        break missingId;
      }

      id = R.id.id_tools_setting;
      ImageView idToolsSetting = ViewBindings.findChildViewById(rootView, id);
      if (idToolsSetting == null) {
        break missingId;
      }

      id = R.id.id_user_data;
      ImageView idUserData = ViewBindings.findChildViewById(rootView, id);
      if (idUserData == null) {
        break missingId;
      }

      id = R.id.id_view_pager;
      // The result is typed as ScrollViewPager, so a view of another class under this id fails at
      // the assignment with ClassCastException.
      ScrollViewPager idViewPager = ViewBindings.findChildViewById(rootView, id);
      if (idViewPager == null) {
        break missingId;
      }

      // The root is cast, so it must be a RelativeLayout.
      return new FragmentLayoutToolsBinding((RelativeLayout) rootView, idTablayout, idTitleView,
          idToolsSetting, idUserData, idViewPager);
    }
    // This is reached only through break; the id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
