/*
 * Binds the views of the activity_my_collect layout: a RelativeLayout root, three child views
 * bound directly, and one included sub-layout that gets its own binding object. inflate builds the
 * view tree and always hands it to bind. bind finds each ID in a fixed order and stops at the
 * first one that is absent. The nested LayoutCollectMenuFollowBinding is built from the view found
 * under follow_root, so the included views are reached through followRoot rather than by lookups
 * on this root.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyCollectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutCollectMenuFollowBinding followRoot;

  @NonNull
  public final ImageView idCloseTopTips;

  @NonNull
  public final RelativeLayout idCollectTips;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityMyCollectBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutCollectMenuFollowBinding followRoot, @NonNull ImageView idCloseTopTips,
      @NonNull RelativeLayout idCollectTips, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.followRoot = followRoot;
    this.idCloseTopTips = idCloseTopTips;
    this.idCollectTips = idCollectTips;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.follow_root;
      // Kept as a plain View because only its ID is checked here. Its typed children are resolved
      // by the nested binding's bind.
      View followRoot = ViewBindings.findChildViewById(rootView, id);
      if (followRoot == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception thrown by the nested bind surfaces
      // before a missing ID further down this list is reported.
      LayoutCollectMenuFollowBinding binding_followRoot = LayoutCollectMenuFollowBinding.bind(followRoot);

      id = R.id.id_close_top_tips;
      ImageView idCloseTopTips = ViewBindings.findChildViewById(rootView, id);
      if (idCloseTopTips == null) {
        break missingId;
      }

      id = R.id.id_collect_tips;
      RelativeLayout idCollectTips = ViewBindings.findChildViewById(rootView, id);
      if (idCollectTips == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The generic result is cast when it is assigned. A view under this ID that is not a
      // SmartRefreshLayout therefore throws ClassCastException instead of reaching the missing-ID
      // message.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActivityMyCollectBinding((RelativeLayout) rootView, binding_followRoot,
          idCloseTopTips, idCollectTips, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
