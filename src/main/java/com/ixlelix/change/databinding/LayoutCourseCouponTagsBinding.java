/*
 * Wraps a layout whose root is itself the only bound view, a TextView used for coupon tags, so
 * getRoot() and idCouponTags return the same object. Both inflate paths end in bind, which makes
 * no child lookups and only casts the root.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlelix.change.R;

public final class LayoutCourseCouponTagsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView idCouponTags;

  private LayoutCourseCouponTagsBinding(@NonNull TextView rootView,
      @NonNull TextView idCouponTags) {
    this.rootView = rootView;
    this.idCouponTags = idCouponTags;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseCouponTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseCouponTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the TextView root, not parent, is what bind receives.
    // Passing true for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_course_coupon_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseCouponTagsBinding bind(@NonNull View rootView) {
    // The explicit check names the argument in the exception rather than letting a null slip
    // through. A non-null root that is not a TextView throws ClassCastException on the next line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    TextView idCouponTags = (TextView) rootView;
    return new LayoutCourseCouponTagsBinding((TextView) rootView, idCouponTags);
  }
}
