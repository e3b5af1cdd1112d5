/*
 * Declares the data-binding class for fragment_goods_all_category, exposing two RecyclerViews and
 * titlebar, which is held as its own CommonTextTitleBinding. The class is abstract: its inflate
 * and bind methods return whatever instance the data binding runtime creates for this layout ID.
 * They go through ViewDataBinding.inflateInternal or ViewDataBinding.bind, and use
 * DataBindingUtil's default component unless one is passed in.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlelix.change.R;

public abstract class FragmentGoodsAllCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final CommonTextTitleBinding titlebar;

  /**
   * Subclasses pass in the views they found; the first three arguments go unchanged to the
   * ViewDataBinding constructor.
   */
  protected FragmentGoodsAllCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView categoryList, RecyclerView goodsList,
      CommonTextTitleBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryList = categoryList;
    this.goodsList = goodsList;
    this.titlebar = titlebar;
  }

  @NonNull
  public static FragmentGoodsAllCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the component overload with the default component, so there is no parent and nothing
    // is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGoodsAllCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoodsAllCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal's result takes this return type; a ClassCastException follows if the runtime
    // maps this layout to another binding class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_goods_all_category, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGoodsAllCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_goods_all_category, null, false, component);
  }

  public static FragmentGoodsAllCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoodsAllCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the concrete class from the layout ID; bind(View) arrives here with the
    // default component.
    return (FragmentGoodsAllCategoryBinding)bind(component, view, R.layout.fragment_goods_all_category);
  }
}
