/*
 * Gives typed access to the push-up question layout: a constraint layout holding three
 * RadiusButton difficulty choices and two text views, plus a bindable click listener. Every
 * inflate overload ends in inflateInternal with R.layout.view_login_question_6_push_ups, and the
 * default binding component is filled in when none is given. bind wraps a view already inflated
 * from that layout. The concrete subclass stores the listener; getViewClick returns it, or null
 * before one is set.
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
import com.ixlelix.change.wigdet.RadiusButton;

public abstract class ViewLoginQuestion6PushUpsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout partActionDifficult;

  @NonNull
  public final RadiusButton partActionDifficult0;

  @NonNull
  public final RadiusButton partActionDifficult1;

  @NonNull
  public final RadiusButton partActionDifficult2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView title;

  /**
   * Read by getViewClick and written only through the subclass's setViewClick, which can also
   * trigger a rebind.
   */
  @Bindable
  protected View.OnClickListener mViewClick;

  /**
   * The local field count is the number of observables the subclass watches. The buttons and text
   * views come from its mapped binding array in this parameter order.
   */
  protected ViewLoginQuestion6PushUpsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout partActionDifficult,
      RadiusButton partActionDifficult0, RadiusButton partActionDifficult1,
      RadiusButton partActionDifficult2, TextView textView4, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.partActionDifficult = partActionDifficult;
    this.partActionDifficult0 = partActionDifficult0;
    this.partActionDifficult1 = partActionDifficult1;
    this.partActionDifficult2 = partActionDifficult2;
    this.textView4 = textView4;
    this.title = title;
  }

  public abstract void setViewClick(@Nullable View.OnClickListener viewClick);

  @Nullable
  public View.OnClickListener getViewClick() {
    return mViewClick;
  }

  @NonNull
  public static ViewLoginQuestion6PushUpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLoginQuestion6PushUpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLoginQuestion6PushUpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root; false uses root only for layout params.
    return ViewDataBinding.<ViewLoginQuestion6PushUpsBinding>inflateInternal(inflater, R.layout.view_login_question_6_push_ups, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewLoginQuestion6PushUpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout gets no parent layout params.
    return ViewDataBinding.<ViewLoginQuestion6PushUpsBinding>inflateInternal(inflater, R.layout.view_login_question_6_push_ups, null, false, component);
  }

  public static ViewLoginQuestion6PushUpsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLoginQuestion6PushUpsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, because bind resolves the binding
    // by this layout id.
    return (ViewLoginQuestion6PushUpsBinding)bind(component, view, R.layout.view_login_question_6_push_ups);
  }
}
