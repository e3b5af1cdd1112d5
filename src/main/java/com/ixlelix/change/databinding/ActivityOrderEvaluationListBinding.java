/*
 * Wraps the inflated order-evaluation list layout, whose root must be a LinearLayout, and holds
 * typed references to its back image, rule button, recycler list and swipe-refresh container. Both
 * inflate overloads load the layout and pass the root to bind, which looks up each required child
 * once and builds the instance. Callers then reach the children through the public final fields
 * and the root through getRoot. A missing child, or a root of another type, makes binding throw
 * rather than return a partly filled object.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ActivityOrderEvaluationListBinding implements ViewBinding {
  /**
   * The root handed to bind, stored already cast so getRoot can return the concrete LinearLayout
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idBack;

  @NonNull
  public final ImageButton idRule;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Private, so instances come from bind alone, after every argument has been looked up and
   * checked for null.
   */
  private ActivityOrderEvaluationListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView idBack, @NonNull ImageButton idRule, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.idBack = idBack;
    this.idRule = idRule;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderEvaluationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false so it can supply layout parameters,
   * and attaching is done here through addView; passing attachToParent true with a null parent
   * fails on that addView call.
   */
  @NonNull
  public static ActivityOrderEvaluationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_evaluation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderEvaluationListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.id_back;
      ImageView idBack = ViewBindings.findChildViewById(rootView, id);
      if (idBack == null) {
        break missingId;
      }

      id = R.id.id_rule;
      ImageButton idRule = ViewBindings.findChildViewById(rootView, id);
      if (idRule == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the root is not a LinearLayout, and it is reached
      // only after all four lookups have succeeded.
      return new ActivityOrderEvaluationListBinding((LinearLayout) rootView, idBack, idRule,
          recycler, refreshLayout);
    }
    // id still holds the failed lookup, so the message names that view, e.g.
    // "com.ixlelix.change:id/refresh_layout" when only the refresh layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
