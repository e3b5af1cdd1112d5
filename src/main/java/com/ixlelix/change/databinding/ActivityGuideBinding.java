/*
 * Maps the guide screen layout onto typed, final fields: a ViewPager, a LinearLayout dot group, a
 * dot view and a start TextView. The inflate overloads inflate the layout and pass it to bind,
 * which checks each required id in turn and throws naming the first one absent.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixlelix.change.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final LinearLayout llDotGroup;

  /**
   * Holds the top-level view itself, set by a cast in bind, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rlGuide;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View viewRedDot;

  @NonNull
  public final ViewPager vpGuide;

  private ActivityGuideBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnStart,
      @NonNull LinearLayout llDotGroup, @NonNull RelativeLayout rlGuide,
      @NonNull View viewRedDot, @NonNull ViewPager vpGuide) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.llDotGroup = llDotGroup;
    this.rlGuide = rlGuide;
    this.viewRedDot = viewRedDot;
    this.vpGuide = vpGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported below.
    int id;
    // id tracks the lookup in progress so that a break reports the right view.
    missingId: {
      id = R.id.btn_start;
      TextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.ll_dot_group;
      LinearLayout llDotGroup = ViewBindings.findChildViewById(rootView, id);
      if (llDotGroup == null) {
        break missingId;
      }

      // Cast rather than looked up, so it cannot break; a root that is not a RelativeLayout throws
      // ClassCastException after the first two lookups.
      RelativeLayout rlGuide = (RelativeLayout) rootView;

      id = R.id.view_red_dot;
      View viewRedDot = ViewBindings.findChildViewById(rootView, id);
      if (viewRedDot == null) {
        break missingId;
      }

      id = R.id.vp_guide;
      ViewPager vpGuide = ViewBindings.findChildViewById(rootView, id);
      if (vpGuide == null) {
        break missingId;
      }

      return new ActivityGuideBinding((RelativeLayout) rootView, btnStart, llDotGroup, rlGuide,
          viewRedDot, vpGuide);
    }
    // For example, a layout without vp_guide passes the other three lookups and the cast, then
    // reports vp_guide's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
