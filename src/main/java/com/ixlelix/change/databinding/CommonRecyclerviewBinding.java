/*
 * Binds the common_recyclerview layout, exposing a RecyclerView and a SwipeRefreshLayout found
 * among the root's descendants, plus the root LinearLayout itself. The root appears twice: the
 * private rootView_ returned by getRoot and the public rootView field hold the same object.
 * inflate feeds the freshly inflated root to bind, which throws NullPointerException naming the
 * first missing id.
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

public final class CommonRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Refers to the same LinearLayout as rootView_; bind does not look it up by id.
   */
  @NonNull
  public final LinearLayout rootView;

  private CommonRecyclerviewBinding(@NonNull LinearLayout rootView_,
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
    return rootView_;
  }

  @NonNull
  public static CommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // attachToParent true with a null parent throws NullPointerException at addView.
    return bind(root);
  }

  @NonNull
  public static CommonRecyclerviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById skips rootView itself, so the root is never looked up here; it is cast
      // below instead.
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

      // This cast and the one in the constructor call act on the same object, so a root that is
      // not a LinearLayout throws ClassCastException here before the binding is built.
      LinearLayout rootView_ = (LinearLayout) rootView;

      // The local named rootView_ fills the public rootView parameter, and the cast argument fills
      // the private field; because both are the same instance, the crossing of names changes
      // nothing.
      return new CommonRecyclerviewBinding((LinearLayout) rootView, recycler, refreshLayout,
          rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
