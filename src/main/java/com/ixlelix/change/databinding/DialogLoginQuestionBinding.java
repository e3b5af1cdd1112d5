/*
 * Declares the data-binding type for the dialog_login_question layout: a RadiusButton, content and
 * title text views, and a bindable click listener held in viewClick. The getter reads the stored
 * field, while setViewClick is left abstract for the concrete binding, which stores the value and
 * schedules a rebind. The static bind and inflate overloads resolve R.layout.dialog_login_question
 * through ViewDataBinding, using DataBindingUtil's default component when none is supplied, and
 * cast the result to this type.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlelix.change.R;
import com.ixlelix.change.wigdet.RadiusButton;

public abstract class DialogLoginQuestionBinding extends ViewDataBinding {
  @NonNull
  public final RadiusButton buttonOk;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  /**
   * Marked Bindable so the framework can address this listener as a layout variable; it is null
   * until setViewClick is called.
   */
  @Bindable
  protected View.OnClickListener viewClick;

  protected DialogLoginQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusButton buttonOk, TextView content, TextView title) {
    // Passes the observed local field count through to ViewDataBinding before storing the three
    // views.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOk = buttonOk;
    this.content = content;
    this.title = title;
  }

  @Nullable
  public View.OnClickListener getViewClick() {
    return viewClick;
  }

  /**
   * The implementation must both store the listener in viewClick and request a rebind.
   */
  public abstract void setViewClick(@Nullable View.OnClickListener viewClick);

  public static DialogLoginQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoginQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete binding registered for dialog_login_question.
    return (DialogLoginQuestionBinding)bind(component, view, R.layout.dialog_login_question);
  }

  @NonNull
  public static DialogLoginQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLoginQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoginQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the returned binding's root stands
    // alone.
    return (DialogLoginQuestionBinding)inflateInternal(inflater, R.layout.dialog_login_question, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogLoginQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogLoginQuestionBinding)inflateInternal(inflater, R.layout.dialog_login_question, root, attachToRoot, component);
  }
}
