/*
 * Declares the data-binding form of the fragment_fit_plan_record layout: an abstract
 * ViewDataBinding that exposes a LinearLayout with two Buttons, a RecyclerView, the
 * ConstraintLayout root and a SmartRefreshLayout. Its static inflate and bind methods don't
 * construct the object themselves. They pass the layout id to ViewDataBinding's inflateInternal or
 * bind, which return the concrete binding that fills these fields. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlelix.change.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentFitPlanRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonViews;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SmartRefreshLayout swipeLayout;

  /**
   * Passes the component, the root view and the count of observed local fields to ViewDataBinding;
   * the subclass supplies children it has already located.
   */
  protected FragmentFitPlanRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull LinearLayout buttonViews, @NonNull Button leftButton,
      @NonNull RecyclerView recyclerView, @NonNull Button rightButton,
      @NonNull ConstraintLayout root, @NonNull SmartRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonViews = buttonViews;
    this.leftButton = leftButton;
    this.recyclerView = recyclerView;
    this.rightButton = rightButton;
    this.root = root;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static FragmentFitPlanRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFitPlanRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns its binding. The cast expects the binding
    // made for this layout id to extend this class, as FragmentFitPlanRecordBindingImpl does.
    return (FragmentFitPlanRecordBinding)inflateInternal(inflater, R.layout.fragment_fit_plan_record, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentFitPlanRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFitPlanRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument inflate with no parent and no attaching.
    return (FragmentFitPlanRecordBinding)inflateInternal(inflater, R.layout.fragment_fit_plan_record, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentFitPlanRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFitPlanRecordBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passes the layout id so ViewDataBinding.bind creates this layout's binding for a view that
    // is already inflated.
    return (FragmentFitPlanRecordBinding)bind(bindingComponent, view, R.layout.fragment_fit_plan_record);
  }
}
