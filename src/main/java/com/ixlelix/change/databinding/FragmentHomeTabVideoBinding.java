/*
 * Binds the fragment_home_tab_video layout, whose LinearLayout root holds a RecyclerView and a
 * SwipeRefreshLayout found by id. The root serves both getRoot and the public rootView field, so
 * it is stored twice, the first time under rootView_. bind throws NullPointerException naming
 * whichever of the two looked-up ids is missing first.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class FragmentHomeTabVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * This is the same object as rootView_; bind sets it from the root cast, not from an id lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  private FragmentHomeTabVideoBinding(@NonNull LinearLayout rootView_,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the private reference; it and rootView are the same view.
    return rootView_;
  }

  @NonNull
  public static FragmentHomeTabVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTabVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_tab_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTabVideoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id naming the missing view; recycler is checked before
    // refresh_layout.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root needs no lookup, only a cast, which throws ClassCastException if the root is not
      // a LinearLayout.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new FragmentHomeTabVideoBinding(rootView_, recycler, refreshLayout,
          rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
