/*
 * Gives typed access to the weight question layout: a relative layout holding three text views for
 * text, title and unit, plus a bindable click listener. Every inflate overload ends in
 * inflateInternal with R.layout.view_login_question_5_weight, and the default binding component is
 * filled in when none is given. bind wraps a view already inflated from that layout. The listener
 * is stored by the concrete subclass and read back through getViewClick, which returns null until
 * one is set.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlelix.change.R;

public abstract class ViewLoginQuestion5WeightBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout partWeight;

  @NonNull
  public final TextView partWeightText;

  @NonNull
  public final TextView partWeightTitle;

  @NonNull
  public final TextView partWeightUnit;

  /**
   * Read by getViewClick and written only through the subclass's setViewClick.
   */
  @Bindable
  protected View.OnClickListener mViewClick;

  /**
   * The local field count is the number of observables the subclass watches. The four views arrive
   * from its mapped binding array.
   */
  protected ViewLoginQuestion5WeightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout partWeight, TextView partWeightText,
      TextView partWeightTitle, TextView partWeightUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.partWeight = partWeight;
    this.partWeightText = partWeightText;
    this.partWeightTitle = partWeightTitle;
    this.partWeightUnit = partWeightUnit;
  }

  public abstract void setViewClick(@Nullable View.OnClickListener viewClick);

  @Nullable
  public View.OnClickListener getViewClick() {
    return mViewClick;
  }

  @NonNull
  public static ViewLoginQuestion5WeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLoginQuestion5WeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLoginQuestion5WeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root; false uses root only for layout params.
    return ViewDataBinding.<ViewLoginQuestion5WeightBinding>inflateInternal(inflater, R.layout.view_login_question_5_weight, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewLoginQuestion5WeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout gets no parent layout params.
    return ViewDataBinding.<ViewLoginQuestion5WeightBinding>inflateInternal(inflater, R.layout.view_login_question_5_weight, null, false, component);
  }

  public static ViewLoginQuestion5WeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLoginQuestion5WeightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, because bind resolves the binding
    // by this layout id.
    return (ViewLoginQuestion5WeightBinding)bind(component, view, R.layout.view_login_question_5_weight);
  }
}
