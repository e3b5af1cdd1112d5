/*
 * Declares the data-binding type for the item_course_view layout. It holds seven final view fields
 * and three bindable variables: mItemData, mPosition and mItemClick. Their setters are abstract,
 * and the getters return whatever a subclass setter last stored. The static inflate and bind
 * methods fill in the default binding component when none is given. They then call into
 * ViewDataBinding, which works from the layout id, and the result is cast to this type.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlelix.change.R;
import com.ixlelix.change.ui.adapter.common.OnItemViewClickListener;

public abstract class ItemCourseViewBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView coursePoster;

  @NonNull
  public final TextView coursePrice;

  @NonNull
  public final TextView courseProPrice;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final TextView idStartStudy;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final ConstraintLayout priceLayout;

  /**
   * Stored only by a subclass's setItemData, and returned unchanged by getItemData.
   */
  @Bindable
  protected Object mItemData;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected OnItemViewClickListener mItemClick;

  protected ItemCourseViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView coursePoster, TextView coursePrice, TextView courseProPrice,
      TextView courseTitle, TextView idStartStudy, ConstraintLayout itemRoot,
      ConstraintLayout priceLayout) {
    // The count passed on is the number of observed local fields that ViewDataBinding tracks. The
    // subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.coursePoster = coursePoster;
    this.coursePrice = coursePrice;
    this.courseProPrice = courseProPrice;
    this.courseTitle = courseTitle;
    this.idStartStudy = idStartStudy;
    this.itemRoot = itemRoot;
    this.priceLayout = priceLayout;
  }

  public abstract void setItemData(@Nullable Object itemData);

  @Nullable
  public Object getItemData() {
    return mItemData;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setItemClick(@Nullable OnItemViewClickListener itemClick);

  @Nullable
  public OnItemViewClickListener getItemClick() {
    return mItemClick;
  }

  @NonNull
  public static ItemCourseViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component set on DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCourseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding from the item_course_view layout id. attachToRoot works
    // as it does for LayoutInflater.
    return ViewDataBinding.<ItemCourseViewBinding>inflateInternal(inflater, R.layout.item_course_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCourseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseViewBinding>inflateInternal(inflater, R.layout.item_course_view, null, false, component);
  }

  /**
   * Not annotated as non-null, unlike the inflate methods.
   */
  public static ItemCourseViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned for this layout id is cast to this type. A view inflated from a
    // different layout would fail at this cast.
    return (ItemCourseViewBinding)bind(component, view, R.layout.item_course_view);
  }
}
