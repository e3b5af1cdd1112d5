/*
 * Binds the item_store_category2 layout through the data binding library. It exposes an image and
 * a text view, plus two bindable variables: a position and an OnItemViewClickListener. The class
 * is abstract, so a concrete subclass provides the setters. The getters read the protected fields
 * that those setters fill. Every inflate and bind overload ends in ViewDataBinding, passing either
 * the default component from DataBindingUtil or the caller's own component.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.adapter.common.OnItemViewClickListener;

public abstract class ItemStoreCategory2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView goodsLogo;

  @NonNull
  public final TextView name;

  @Bindable
  protected Integer position;

  /**
   * Listener variable for the layout. It is written by the subclass's setViewCLick and read back
   * by getViewCLick, and it stays null until set.
   */
  @Bindable
  protected OnItemViewClickListener viewClick;

  /**
   * Passes the binding component, root and local field count on to ViewDataBinding, then stores
   * the two view references.
   */
  protected ItemStoreCategory2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goodsLogo, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsLogo = goodsLogo;
    this.name = name;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return this.position;
  }

  public abstract void setViewCLick(@Nullable OnItemViewClickListener viewClick);

  @Nullable
  public OnItemViewClickListener getViewCLick() {
    return this.viewClick;
  }

  @NonNull
  public static ItemStoreCategory2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with DataBindingUtil's default component, so no caller
    // has to supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStoreCategory2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Attaching follows attachToRoot, and the root view group may be
    // null only when no attachment is requested.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreCategory2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_store_category2 and returns the binding for it, cast
    // to this type.
    return ViewDataBinding.<ItemStoreCategory2Binding>inflateInternal(inflater, R.layout.item_store_category2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemStoreCategory2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStoreCategory2Binding>inflateInternal(inflater, R.layout.item_store_category2, null, false, component);
  }

  public static ItemStoreCategory2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreCategory2Binding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing view to its binding by way of the item_store_category2 layout id, using the
    // given component.
    return (ItemStoreCategory2Binding)bind(component, view, R.layout.item_store_category2);
  }
}
