/*
 * Holds typed references for a layout whose root is a SmartRefreshLayout, plus a LinearLayout, two
 * Buttons and a RecyclerView. inflate hands the inflated root to bind, which looks up those four
 * children by id in order. It stops at the first missing one with a NullPointerException naming
 * it. The root is not looked up, so refreshLayout and getRoot both return the same
 * SmartRefreshLayout object.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class LayoutCommonRecyclerSmartrefreshBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout idButtonView;

  @NonNull
  public final Button idLeftButton;

  @NonNull
  public final Button idRightButton;

  @NonNull
  public final RecyclerView recycler;

  /**
   * This is the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private LayoutCommonRecyclerSmartrefreshBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout idButtonView, @NonNull Button idLeftButton,
      @NonNull Button idRightButton, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.idButtonView = idButtonView;
    this.idLeftButton = idLeftButton;
    this.idRightButton = idRightButton;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonRecyclerSmartrefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonRecyclerSmartrefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching is done by addView afterwards, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_common_recycler_smartrefresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonRecyclerSmartrefreshBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id.
    int id;
    missingId: {
      // The four lookups run in this order. For example, with id_button_view present and
      // id_left_button absent, the error names id_left_button and no later id is checked.
      id = R.id.id_button_view;
      LinearLayout idButtonView = ViewBindings.findChildViewById(rootView, id);
      if (idButtonView == null) {
        break missingId;
      }

      id = R.id.id_left_button;
      Button idLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (idLeftButton == null) {
        break missingId;
      }

      id = R.id.id_right_button;
      Button idRightButton = ViewBindings.findChildViewById(rootView, id);
      if (idRightButton == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // No id lookup is needed because the layout's root is itself the refresh container. The cast
      // throws ClassCastException if the root is not a SmartRefreshLayout.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new LayoutCommonRecyclerSmartrefreshBinding((SmartRefreshLayout) rootView, idButtonView,
          idLeftButton, idRightButton, recycler, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
