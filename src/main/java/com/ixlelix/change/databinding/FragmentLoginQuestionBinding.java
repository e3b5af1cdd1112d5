/*
 * Declares the data-binding class for the login questionnaire layout, holding typed references to
 * its navigation controls, indicator, scroll views, eight nested question bindings and a picker
 * binding. Instances come only from the static inflate and bind methods, which pass
 * R.layout.fragment_login_question to ViewDataBinding so the library builds the concrete subclass
 * for that layout. The one variable is a click listener: setViewClick is left abstract for that
 * subclass, and getViewClick reads back the mViewClick field it guards. The overloads without a
 * component argument fill it in from DataBindingUtil.getDefaultComponent.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlelix.change.R;
import com.ixlelix.change.wigdet.RadiusButton;

public abstract class FragmentLoginQuestionBinding extends ViewDataBinding {
  @NonNull
  public final RadiusButton buttonNext;

  @NonNull
  public final LinearLayout contentScrollview;

  @NonNull
  public final TextView gologin;

  @NonNull
  public final LinearLayout indicatorView;

  @NonNull
  public final View moreDote;

  /**
   * Included layouts are exposed as their own binding objects, so their child views are reached
   * through these fields, for example question0Sex, rather than directly.
   */
  @NonNull
  public final ViewLoginQuestion0SexBinding question0Sex;

  @NonNull
  public final ViewLoginQuestion1PlaceBinding question1Place;

  @NonNull
  public final ViewLoginQuestion2GoalBinding question2Goal;

  @NonNull
  public final ViewLoginQuestion3BodyBinding question3Body;

  @NonNull
  public final ViewLoginQuestion4AgeBinding question4Age;

  @NonNull
  public final ViewLoginQuestion5WeightBinding question5Weight;

  @NonNull
  public final ViewLoginQuestion6PushUpsBinding question6Pushups;

  @NonNull
  public final ViewLoginQuestion7DurationBinding question7Duration;

  @NonNull
  public final ViewPickerViewBinding questionPickview;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final AppCompatImageView titleClose;

  @NonNull
  public final AppCompatImageView titleGoback;

  @NonNull
  public final RelativeLayout titleIndex;

  @Bindable
  protected View.OnClickListener mViewClick;

  /**
   * The views arrive already resolved; _localFieldCount is handed to ViewDataBinding so it can
   * size its tracking of observable variables.
   */
  protected FragmentLoginQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusButton buttonNext, LinearLayout contentScrollview, TextView gologin,
      LinearLayout indicatorView, View moreDote, ViewLoginQuestion0SexBinding question0Sex,
      ViewLoginQuestion1PlaceBinding question1Place, ViewLoginQuestion2GoalBinding question2Goal,
      ViewLoginQuestion3BodyBinding question3Body, ViewLoginQuestion4AgeBinding question4Age,
      ViewLoginQuestion5WeightBinding question5Weight,
      ViewLoginQuestion6PushUpsBinding question6Pushups,
      ViewLoginQuestion7DurationBinding question7Duration, ViewPickerViewBinding questionPickview,
      ConstraintLayout root, HorizontalScrollView scrollView, AppCompatImageView titleClose,
      AppCompatImageView titleGoback, RelativeLayout titleIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.contentScrollview = contentScrollview;
    this.gologin = gologin;
    this.indicatorView = indicatorView;
    this.moreDote = moreDote;
    this.question0Sex = question0Sex;
    this.question1Place = question1Place;
    this.question2Goal = question2Goal;
    this.question3Body = question3Body;
    this.question4Age = question4Age;
    this.question5Weight = question5Weight;
    this.question6Pushups = question6Pushups;
    this.question7Duration = question7Duration;
    this.questionPickview = questionPickview;
    this.root = root;
    this.scrollView = scrollView;
    this.titleClose = titleClose;
    this.titleGoback = titleGoback;
    this.titleIndex = titleIndex;
  }

  /**
   * Abstract because storing the listener and refreshing the bound expressions is done by the
   * subclass the data binding library supplies for this layout.
   */
  public abstract void setViewClick(@Nullable View.OnClickListener viewClick);

  @Nullable
  public View.OnClickListener getViewClick() {
    // Returns the field as it stands, so it is null until a listener has been stored.
    return mViewClick;
  }

  @NonNull
  public static FragmentLoginQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever component DataBindingUtil.setDefaultComponent last installed; no parent is
    // given, so the root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step, returning the concrete
    // subclass typed as this class.
    return ViewDataBinding.<FragmentLoginQuestionBinding>inflateInternal(inflater, R.layout.fragment_login_question, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<FragmentLoginQuestionBinding>inflateInternal(inflater, R.layout.fragment_login_question, null, false, component);
  }

  /**
   * Meant for a view already inflated from fragment_login_question, such as a fragment's root
   * view.
   */
  public static FragmentLoginQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding class to build for the view; the result is
    // then cast to this abstract type.
    return (FragmentLoginQuestionBinding)bind(component, view, R.layout.fragment_login_question);
  }
}
