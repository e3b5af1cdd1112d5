/*
 * Declares the data-binding type for the item_section_title layout, exposing its sectionTitle and
 * sectionMore TextViews with no bindable variables. Inflate and bind calls are delegated to
 * ViewDataBinding with this layout id, which builds the concrete instance. The overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlelix.change.R;

public abstract class ItemSectionTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView sectionMore;

  @NonNull
  public final TextView sectionTitle;

  protected ItemSectionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sectionMore, TextView sectionTitle) {
    // Only stores the children supplied by the subclass constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionMore = sectionMore;
    this.sectionTitle = sectionTitle;
  }

  @NonNull
  public static ItemSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No root and no attachment; the caller must place the returned root.
    return ViewDataBinding.<ItemSectionTitleBinding>inflateInternal(inflater, R.layout.item_section_title, null, false, component);
  }

  @NonNull
  public static ItemSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot go unchanged to inflateInternal.
    return ViewDataBinding.<ItemSectionTitleBinding>inflateInternal(inflater, R.layout.item_section_title, root, attachToRoot, component);
  }

  public static ItemSectionTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSectionTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_section_title.
    return (ItemSectionTitleBinding)bind(component, view, R.layout.item_section_title);
  }
}
