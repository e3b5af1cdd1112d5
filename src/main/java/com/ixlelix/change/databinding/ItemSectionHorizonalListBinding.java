/*
 * Declares the data-binding type for the item_section_horizonal_list layout: a ConstraintLayout
 * root with a title, a more label and a RecyclerView, plus one bindable Integer position. The
 * static inflate and bind methods build instances through ViewDataBinding, which resolves the
 * concrete binding for the layout id. The overloads without a component fill in DataBindingUtil's
 * default component. Subclasses supply setPosition, while getPosition reads the shared mPosition
 * field.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlelix.change.R;

public abstract class ItemSectionHorizonalListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final TextView sectionMore;

  @NonNull
  public final RecyclerView sectionRecyclerview;

  @NonNull
  public final TextView sectionTitle;

  /**
   * Stays null until a subclass's setPosition stores a value.
   */
  @Bindable
  protected Integer mPosition;

  protected ItemSectionHorizonalListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout itemRoot, TextView sectionMore,
      RecyclerView sectionRecyclerview, TextView sectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRoot = itemRoot;
    this.sectionMore = sectionMore;
    this.sectionRecyclerview = sectionRecyclerview;
    this.sectionTitle = sectionTitle;
  }

  /**
   * Implementations must store the value in mPosition, since getPosition reads only that field.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemSectionHorizonalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSectionHorizonalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no root and no attachment, using the caller's component.
    return ViewDataBinding.<ItemSectionHorizonalListBinding>inflateInternal(inflater, R.layout.item_section_horizonal_list, null, false, component);
  }

  @NonNull
  public static ItemSectionHorizonalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSectionHorizonalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight through to inflateInternal together with the layout
    // id.
    return ViewDataBinding.<ItemSectionHorizonalListBinding>inflateInternal(inflater, R.layout.item_section_horizonal_list, root, attachToRoot, component);
  }

  public static ItemSectionHorizonalListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSectionHorizonalListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view against this layout id; the cast assumes the result belongs
    // to this layout.
    return (ItemSectionHorizonalListBinding)bind(component, view, R.layout.item_section_horizonal_list);
  }
}
