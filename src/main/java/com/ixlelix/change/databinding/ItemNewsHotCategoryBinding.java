package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlelix.change.R;
import com.ixlelix.change.ui.adapter.common.OnItemViewClickListener;

/**
 * Data-binding base for item_news_hot_category. The getters read the stored variables, while the
 * abstract setters leave it to the concrete binding class how new values reach the views.
 */
public abstract class ItemNewsHotCategoryBinding extends ViewDataBinding {
  @Bindable
  protected OnItemViewClickListener mItemClick;

  /**
   * Boxed Integer so that null can mean "not set". Unboxing it without a check throws
   * NullPointerException.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Object mItemData;

  @NonNull
  public final RoundedImageView newsHotCategoryIv;

  protected ItemNewsHotCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView newsHotCategoryIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsHotCategoryIv = newsHotCategoryIv;
  }

  /**
   * @return The OnItemViewClickListener for the variable {@code itemClick}, or {@code null}.
   */
  @Nullable
  public OnItemViewClickListener getItemClick() {
    // Returns null until setItemClick has been called.
    return mItemClick;
  }

  /**
   * @return The Object for the variable {@code itemData}, or {@code null}.
   */
  @Nullable
  public Object getItemData() {
    return mItemData;
  }

  /**
   * @return The Integer for the variable {@code position}, or {@code null}.
   */
  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * @param itemClick a new value for the variable itemClick.
   */
  public abstract void setItemClick(@Nullable OnItemViewClickListener itemClick);

  /**
   * @param itemData a new value for the variable itemData.
   */
  public abstract void setItemData(@Nullable Object itemData);

  /**
   * @param position a new value for the variable position.
   */
  public abstract void setPosition(@Nullable Integer position);

  /**
   * Bind a view to this layout using the default binding component.
   *
   * @param view the view to bind to the layout.
   * @return An instance of the specified binding.
   */
  public static ItemNewsHotCategoryBinding bind(@NonNull View view) {
    // Uses the app-wide default binding component, so callers need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind a view to a specific layout.
   *
   * @param view the view to bind to the layout.
   * @param component The data binding component used for this binding.
   * @return An instance of the specified binding.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemNewsHotCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_news_hot_category. The result is cast to this type, so a
    // binding for another layout would fail here.
    return (ItemNewsHotCategoryBinding)bind(component, view, R.layout.item_news_hot_category);
  }

  /**
   * Inflate and bind for a specific layout.  This layout will be inflated using the inflater and
   * root.
   *
   * @param inflater The LayoutInflater to be used to inflate the views in this layout.
   * @param root A root that will be used to generate LayoutParams for the top views in this
   * layout.
   * @param attachToRoot Whether to attach the inflated layout to root.
   * @return An instance of the specified binding.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemNewsHotCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step. attachToRoot is passed through, so root may be null only
    // when attachToRoot is false.
    return (ItemNewsHotCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_news_hot_category,
        root, attachToRoot, component);
  }

  /**
   * Inflate and bind for a specific layout.  This layout will be inflated using the inflater and
   * root.
   *
   * @param inflater The LayoutInflater to be used to inflate the views in this layout.
   * @param root A root that will be used to generate LayoutParams for the top views in this
   * layout.
   * @param attachToRoot Whether to attach the inflated layout to root.
   * @return An instance of the specified binding.
   */
  @NonNull
  public static ItemNewsHotCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. This is the variant to use
    // instead of the deprecated one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate and bind for a specific layout.  This layout will be inflated using the inflater and
   * null root.
   *
   * @param inflater The LayoutInflater to be used to inflate the views in this layout.
   * @return An instance of the specified binding.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemNewsHotCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the item's own layout_ size attributes get no
    // LayoutParams until a parent adds it.
    return (ItemNewsHotCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_news_hot_category,
        null, false, component);
  }

  /**
   * Inflate and bind for a specific layout.  This layout will be inflated using the inflater and
   * null root.
   *
   * @param inflater The LayoutInflater to be used to inflate the views in this layout.
   * @return An instance of the specified binding.
   */
  @NonNull
  public static ItemNewsHotCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so no parent is involved and the result is never
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
