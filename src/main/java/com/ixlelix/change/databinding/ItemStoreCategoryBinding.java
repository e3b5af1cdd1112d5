/*
 * Base type for the data-bound store category item, whose only view is the TextView item. It holds
 * the position and click listener variables that the implementing subclass reads. Its static
 * inflate and bind methods inflate item_store_category, or attach to an already inflated view, and
 * return the binding. The overloads without a component use DataBindingUtil's default component.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.adapter.common.OnItemViewClickListener;

public abstract class ItemStoreCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView item;

  @Bindable
  protected Integer position;

  @Bindable
  protected OnItemViewClickListener viewClick;

  protected ItemStoreCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
  }

  @Nullable
  public Integer getPosition() {
    return this.position;
  }

  /**
   * Implementations must store the value, mark it dirty and notify observers under the variable id
   * for position.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public OnItemViewClickListener getViewClick() {
    return this.viewClick;
  }

  /**
   * Implementations store the listener. It is read when a click happens, not when views are bound.
   */
  public abstract void setViewClick(@Nullable OnItemViewClickListener viewClick);

  @NonNull
  public static ItemStoreCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, passing the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStoreCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStoreCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_store_category under the optional root and returns the binding
    // for the inflated view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_store_category, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemStoreCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view stays detached and has no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_store_category, null, false, component);
  }

  public static ItemStoreCategoryBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from item_store_category, cast to
    // this type.
    return (ItemStoreCategoryBinding)bind(component, view, R.layout.item_store_category);
  }
}
