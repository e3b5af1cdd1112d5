/*
 * Gives typed access to the age question layout: a text view, a relative layout and a title text
 * view, plus a bindable click listener. All inflate overloads end in inflateInternal with
 * R.layout.view_login_question_4_age, and the default binding component is filled in where none is
 * given. bind wraps a view already inflated from that layout. The concrete subclass sets the
 * listener, and getViewClick returns what it stored, or null.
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

public abstract class ViewLoginQuestion4AgeBinding extends ViewDataBinding {
  @NonNull
  public final TextView partAge;

  @NonNull
  public final RelativeLayout partBirthday;

  @NonNull
  public final TextView partBirthdayTitle;

  /**
   * Read by getViewClick and written only through the subclass's setViewClick.
   */
  @Bindable
  protected View.OnClickListener mViewClick;

  /**
   * The local field count is the number of observables the subclass watches. The three views come
   * from its mapped binding array.
   */
  protected ViewLoginQuestion4AgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView partAge, RelativeLayout partBirthday, TextView partBirthdayTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.partAge = partAge;
    this.partBirthday = partBirthday;
    this.partBirthdayTitle = partBirthdayTitle;
  }

  public abstract void setViewClick(@Nullable View.OnClickListener viewClick);

  @Nullable
  public View.OnClickListener getViewClick() {
    return mViewClick;
  }

  @NonNull
  public static ViewLoginQuestion4AgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLoginQuestion4AgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the layout is added to root; with false, root only provides layout
   * params.
   */
  @Deprecated
  @NonNull
  public static ViewLoginQuestion4AgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLoginQuestion4AgeBinding>inflateInternal(inflater, R.layout.view_login_question_4_age, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewLoginQuestion4AgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLoginQuestion4AgeBinding>inflateInternal(inflater, R.layout.view_login_question_4_age, null, false, component);
  }

  public static ViewLoginQuestion4AgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLoginQuestion4AgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, because bind looks the binding up
    // by this layout id.
    return (ViewLoginQuestion4AgeBinding)bind(component, view, R.layout.view_login_question_4_age);
  }
}
