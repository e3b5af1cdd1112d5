/*
 * Binds the view_banner layout, whose only required view is a ViewPager2. Unlike a detached
 * binding, inflate adds the layout's views straight into the caller's parent and then binds that
 * parent, so getRoot returns the parent container rather than a freshly inflated view.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixlelix.change.R;

public final class ViewBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewPager2 bannerVp;

  private ViewBannerBinding(@NonNull View rootView, @NonNull ViewPager2 bannerVp) {
    this.rootView = rootView;
    this.bannerVp = bannerVp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent cannot be omitted because the layout is inflated into it and it becomes the binding's
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's content to parent, so bind has to search from
    // parent to find banner_vp.
    inflater.inflate(R.layout.view_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBannerBinding bind(@NonNull View rootView) {
    // With a single required view the failing id is known directly, so no labeled block or id
    // variable is needed.
    ViewPager2 bannerVp = ViewBindings.findChildViewById(rootView, R.id.banner_vp);
    if (bannerVp == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.banner_vp);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewBannerBinding(rootView, bannerVp);
  }
}
