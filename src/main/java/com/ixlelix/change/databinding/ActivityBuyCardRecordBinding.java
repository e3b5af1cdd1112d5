/*
 * Binds the activity_buy_card_record layout. inflate builds the tree under a ConstraintLayout
 * root, and bind finds the title-bar views, a TabLayout and a ViewPager2 by id, then stores them
 * in final public fields. Any missing id stops bind with a NullPointerException naming that id, so
 * an instance always holds all five views.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixlelix.change.R;

public final class ActivityBuyCardRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView idTitleBack;

  @NonNull
  public final TextView idTitleTv;

  /**
   * tabLayout and viewPager are only exposed here; nothing in this class connects the tabs to the
   * pager.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityBuyCardRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView idTitleBack, @NonNull TextView idTitleTv, @NonNull TabLayout tabLayout,
      @NonNull RelativeLayout titleLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.idTitleBack = idTitleBack;
    this.idTitleTv = idTitleTv;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyCardRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyCardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root manually, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_buy_card_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyCardRecordBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it names the failed view. With
    // title_layout absent but the earlier three ids present, the message names title_layout.
    int id;
    missingId: {
      id = R.id.id_title_back;
      ImageView idTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBack == null) {
        break missingId;
      }

      id = R.id.id_title_tv;
      TextView idTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (idTitleTv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, matching getRoot()'s return type; another root type
      // throws ClassCastException.
      return new ActivityBuyCardRecordBinding((ConstraintLayout) rootView, idTitleBack, idTitleTv,
          tabLayout, titleLayout, viewPager);
    }
    // getResourceName gives the readable resource name of the first missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
