/*
 * Abstract binding for the news list layout that exposes its recycler, refresh layout and tip view
 * as final fields set by a subclass constructor. The three plain static methods use the default
 * binding component and delegate to the deprecated overloads, which inflate or bind
 * fragment_news_multi through ViewDataBinding.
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
import com.ixlelix.change.ui.view.widget.TipView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentNewsMultiBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TipView tipView;

  protected FragmentNewsMultiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, SmartRefreshLayout refreshLayout, TipView tipView) {
    // The local field count comes from the subclass and is the number of observable fields it
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.tipView = tipView;
  }

  @NonNull
  public static FragmentNewsMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is used, so bindings made here see the same
    // binding adapters as the rest of the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewsMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewsMultiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_news_multi and returns its binding as this type.
    return ViewDataBinding.<FragmentNewsMultiBinding>inflateInternal(inflater, R.layout.fragment_news_multi, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNewsMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and no attach gives a view that has no parent layout params.
    return ViewDataBinding.<FragmentNewsMultiBinding>inflateInternal(inflater, R.layout.fragment_news_multi, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNewsMultiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_news_multi. Another layout yields a
    // different binding type.
    return (FragmentNewsMultiBinding)bind(component, view, R.layout.fragment_news_multi);
  }
}
