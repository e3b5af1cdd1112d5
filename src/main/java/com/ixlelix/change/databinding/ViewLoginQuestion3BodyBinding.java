/*
 * Gives typed access to the views of the question-3 body layout: an included setting-body binding,
 * a text view and the root constraint layout. It also holds a bindable click listener. All four
 * inflate overloads end in inflateInternal with R.layout.view_login_question_3_body, and the
 * default binding component is filled in where none is given. The bind overloads wrap a view
 * already inflated from that layout. The concrete subclass stores the listener, and getViewClick
 * returns whatever it stored, or null.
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

import com.ixlelix.change.R;

public abstract class ViewLoginQuestion3BodyBinding extends ViewDataBinding {
  @NonNull
  public final LayoutSettingBodyBinding bodyView;

  @NonNull
  public final TextView idRegBodyTxt;

  @NonNull
  public final ConstraintLayout partBody;

  /**
   * Read by getViewClick and written only through the subclass's setViewClick.
   */
  @Bindable
  protected View.OnClickListener mViewClick;

  /**
   * The local field count tells the base class how many observable objects the subclass watches.
   * The views come from the subclass's mapped binding array.
   */
  protected ViewLoginQuestion3BodyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutSettingBodyBinding bodyView, TextView idRegBodyTxt, ConstraintLayout partBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyView = bodyView;
    this.idRegBodyTxt = idRegBodyTxt;
    this.partBody = partBody;
  }

  public abstract void setViewClick(@Nullable View.OnClickListener viewClick);

  @Nullable
  public View.OnClickListener getViewClick() {
    return mViewClick;
  }

  @NonNull
  public static ViewLoginQuestion3BodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLoginQuestion3BodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout params.
   */
  @Deprecated
  @NonNull
  public static ViewLoginQuestion3BodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLoginQuestion3BodyBinding>inflateInternal(inflater, R.layout.view_login_question_3_body, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewLoginQuestion3BodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLoginQuestion3BodyBinding>inflateInternal(inflater, R.layout.view_login_question_3_body, null, false, component);
  }

  public static ViewLoginQuestion3BodyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLoginQuestion3BodyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, because bind looks the binding up
    // by this layout id.
    return (ViewLoginQuestion3BodyBinding)bind(component, view, R.layout.view_login_question_3_body);
  }
}
