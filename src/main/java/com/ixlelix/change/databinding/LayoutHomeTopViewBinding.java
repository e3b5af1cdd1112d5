/*
 * Binds the layout_home_top_view resource: inflate creates the tree and calls bind, which finds
 * the banner and the tag flow layout under the LinearLayout root and keeps all three in final
 * fields. Both children are required; the banner is checked first, so when both are absent the
 * error names the banner.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.ixlelix.change.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class LayoutHomeTopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConvenientBanner homeBanner;

  @NonNull
  public final TagFlowLayout tagsLayout;

  private LayoutHomeTopViewBinding(@NonNull LinearLayout rootView,
      @NonNull ConvenientBanner homeBanner, @NonNull TagFlowLayout tagsLayout) {
    this.rootView = rootView;
    this.homeBanner = homeBanner;
    this.tagsLayout = tagsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the parent's layout params are used during inflation; attachment happens through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTopViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.home_banner;
      ConvenientBanner homeBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.id.tags_layout;
      TagFlowLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout; any other root type throws ClassCastException after
      // both lookups succeed.
      return new LayoutHomeTopViewBinding((LinearLayout) rootView, homeBanner, tagsLayout);
    }
    // getResourceName turns the numeric id left by the failing lookup into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
