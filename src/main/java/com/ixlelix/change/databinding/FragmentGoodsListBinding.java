/*
 * Binds the fragment_goods_list layout by looking up seven child views by id and holding them in
 * final public fields next to a ConstraintLayout root. inflate always inflates without attaching,
 * adds the root to the parent only when asked, and then hands it to bind. bind checks every id in
 * a fixed order and returns a binding only when all are present; otherwise it throws, naming the
 * first id that was not found.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.ixlelix.change.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentGoodsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CoordinatorLayout coordinatorRoot;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TabLayout tabslayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topicBg;

  /**
   * Only bind calls this, and only after all seven lookups succeed, so every field is non-null
   * once the object exists.
   */
  private FragmentGoodsListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull CoordinatorLayout coordinatorRoot, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TabLayout tabslayout,
      @NonNull TextView title, @NonNull ImageView topicBg) {
    this.rootView = rootView;
    this.back = back;
    this.coordinatorRoot = coordinatorRoot;
    this.recyclerview = recyclerview;
    this.smartRefresh = smartRefresh;
    this.tabslayout = tabslayout;
    this.title = title;
    this.topicBg = topicBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent from which to build LayoutParams for the root, so
    // layout attributes on the root that depend on a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when a parent is given it still supplies LayoutParams,
    // and the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_goods_list, parent, false);
    // Passing true requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves its id in id and breaks out of this labeled block, while full
    // success returns from inside it, so the code after the block runs only when a view is
    // missing. If both back and title are absent, back is reported because it is checked first.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the descendants of rootView, and its generic return type takes
      // the type of the variable it is assigned to.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.coordinator_root;
      CoordinatorLayout coordinatorRoot = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorRoot == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tabslayout;
      TabLayout tabslayout = ViewBindings.findChildViewById(rootView, id);
      if (tabslayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topic_bg;
      ImageView topicBg = ViewBindings.findChildViewById(rootView, id);
      if (topicBg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of any other class throws
      // ClassCastException here.
      return new FragmentGoodsListBinding((ConstraintLayout) rootView, back, coordinatorRoot,
          recyclerview, smartRefresh, tabslayout, title, topicBg);
    }
    // Turns the id into a readable name for the message, for example "com.ixlelix.change:id/back".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException whose message carries the resolved id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
