/*
 * Typed handle for the view_login_question_1_place layout, holding its container, two RadiusButton
 * choices, two text views and a bindable click listener. The static factories all resolve to
 * ViewDataBinding.inflateInternal or bind with that layout id, which return the concrete subclass
 * with the fields filled from the view tree. Only the subclass setter stores the listener, flags
 * the binding dirty and schedules a rebind.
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

public abstract class ViewLoginQuestion1PlaceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout partGym;

  @NonNull
  public final RadiusButton partGymAt;

  @NonNull
  public final RadiusButton partGymHome;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView title;

  /**
   * One listener serves both buttons and is read by the subclass on each click, so while it is
   * null, clicks are silently dropped.
   */
  @Bindable
  protected View.OnClickListener viewClick;

  protected ViewLoginQuestion1PlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout partGym, RadiusButton partGymAt, RadiusButton partGymHome, TextView textView3,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.partGym = partGym;
    this.partGymAt = partGymAt;
    this.partGymHome = partGymHome;
    this.textView3 = textView3;
    this.title = title;
  }

  /**
   * Implementations must notify the property change and request a rebind, not only assign the
   * field.
   */
  public abstract void setViewClick(@Nullable View.OnClickListener viewClick);

  @Nullable
  public View.OnClickListener getViewClick() {
    return viewClick;
  }

  @NonNull
  public static ViewLoginQuestion1PlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; the deprecated four-argument form accepts an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLoginQuestion1PlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_login_question_1_place, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLoginQuestion1PlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLoginQuestion1PlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root view to a layout.
    return ViewDataBinding.<ViewLoginQuestion1PlaceBinding>inflateInternal(inflater, R.layout.view_login_question_1_place, null, false, component);
  }

  public static ViewLoginQuestion1PlaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLoginQuestion1PlaceBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from this layout rather than creating one.
    return (ViewLoginQuestion1PlaceBinding)bind(component, view, R.layout.view_login_question_1_place);
  }
}
