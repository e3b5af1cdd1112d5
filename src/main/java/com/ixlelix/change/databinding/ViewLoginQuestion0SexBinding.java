/*
 * Typed handle for the view_login_question_0_sex layout: four view references, a bindable click
 * listener, and static factories that either inflate the layout or bind a view already made from
 * it. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.view_login_question_0_sex, which return the concrete subclass with these fields filled
 * from the view tree. The listener is declared here, but only the subclass setter stores it, marks
 * the binding dirty and schedules a rebind.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlelix.change.R;

public abstract class ViewLoginQuestion0SexBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout loginQuestionPartSex;

  @NonNull
  public final ImageView partSexFemale;

  @NonNull
  public final ImageView partSexMale;

  @NonNull
  public final TextView quesTitle;

  /**
   * One listener is shared by both image views. The subclass reads it at click time, and it stays
   * null until setViewClick is called.
   */
  @Bindable
  protected View.OnClickListener viewClick;

  protected ViewLoginQuestion0SexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout loginQuestionPartSex, ImageView partSexFemale, ImageView partSexMale,
      TextView quesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginQuestionPartSex = loginQuestionPartSex;
    this.partSexFemale = partSexFemale;
    this.partSexMale = partSexMale;
    this.quesTitle = quesTitle;
  }

  /**
   * The implementation also fires the property change and requests a rebind, which a direct field
   * write would skip.
   */
  public abstract void setViewClick(@Nullable View.OnClickListener viewClick);

  @Nullable
  public View.OnClickListener getViewClick() {
    return viewClick;
  }

  @NonNull
  public static ViewLoginQuestion0SexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component; the deprecated overload below takes an explicit
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLoginQuestion0SexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_login_question_0_sex, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLoginQuestion0SexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLoginQuestion0SexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy.
    return ViewDataBinding.<ViewLoginQuestion0SexBinding>inflateInternal(inflater, R.layout.view_login_question_0_sex, null, false, component);
  }

  public static ViewLoginQuestion0SexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLoginQuestion0SexBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this same layout instead of inflating a new one.
    return (ViewLoginQuestion0SexBinding)bind(component, view, R.layout.view_login_question_0_sex);
  }
}
