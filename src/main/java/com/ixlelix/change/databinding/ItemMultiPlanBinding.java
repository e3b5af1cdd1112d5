/*
 * Declares the data-binding contract for the item_multi_plan layout. It exposes seven views and
 * three bindable variables: the list position, a click listener and the plan item to show.
 * Subclasses implement the setters; the getters only return what was last set. The static inflate
 * and bind methods pass the layout id to ViewDataBinding, which creates the binding instance for
 * that layout.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlelix.change.R;
import com.ixlelix.change.model.response.fitTools.fithome.FitPlanItemEntity;
import com.ixlelix.change.ui.adapter.common.OnItemViewClickListener;
import com.ixlelix.change.wigdet.RadiusImageView;

public abstract class ItemMultiPlanBinding extends ViewDataBinding {
  @NonNull
  public final RadiusImageView bgIv;

  @NonNull
  public final TextView extras;

  @NonNull
  public final ConstraintLayout itemPlanRoot;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView statusTagIv;

  @NonNull
  public final TextView title;

  /**
   * These are filled only by the subclass setters, so each getter returns null until its setter
   * has run.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected OnItemViewClickListener mItemClick;

  @Bindable
  protected FitPlanItemEntity mItemData;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The subclass passes 0.
   */
  protected ItemMultiPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusImageView bgIv, TextView extras, ConstraintLayout itemPlanRoot, ImageView more,
      TextView name, ImageView statusTagIv, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgIv = bgIv;
    this.extras = extras;
    this.itemPlanRoot = itemPlanRoot;
    this.more = more;
    this.name = name;
    this.statusTagIv = statusTagIv;
    this.title = title;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the views catch up on
   * the next binding pass rather than at once.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setItemClick(@Nullable OnItemViewClickListener itemClick);

  @Nullable
  public OnItemViewClickListener getItemClick() {
    return mItemClick;
  }

  public abstract void setItemData(@Nullable FitPlanItemEntity itemData);

  @Nullable
  public FitPlanItemEntity getItemData() {
    return mItemData;
  }

  @NonNull
  public static ItemMultiPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultiPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it. attachToRoot is passed
    // through unchanged, unlike the view-binding classes, which attach by hand.
    return ViewDataBinding.<ItemMultiPlanBinding>inflateInternal(inflater, R.layout.item_multi_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMultiPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultiPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root with false means the view is inflated free-standing, without parent layout
    // parameters.
    return ViewDataBinding.<ItemMultiPlanBinding>inflateInternal(inflater, R.layout.item_multi_plan, null, false, component);
  }

  public static ItemMultiPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMultiPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout. The cast assumes the layout id
    // matches the view.
    return (ItemMultiPlanBinding)bind(component, view, R.layout.item_multi_plan);
  }
}
