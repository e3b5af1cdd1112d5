/*
 * Binds the training-plan list layout, made up of an empty-state TextView, a RecyclerView and a
 * SmartRefreshLayout, to typed fields. inflate builds R.layout.layout_fragment_training_plan_data
 * and passes its root to bind, which looks up the three ids in order. bind throws a
 * NullPointerException naming the first id it cannot find, so a built binding never holds a null
 * field.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class LayoutFragmentTrainingPlanDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idNoData;

  @NonNull
  public final RecyclerView idRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Argument order must match the call in bind; the fields are stored without checks.
   */
  private LayoutFragmentTrainingPlanDataBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idNoData, @NonNull RecyclerView idRecycler,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.idNoData = idNoData;
    this.idRecycler = idRecycler;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentTrainingPlanDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentTrainingPlanDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false so the layout root, not the parent, reaches bind; attaching happens through
    // addView, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.layout_fragment_training_plan_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentTrainingPlanDataBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.id_no_data;
      TextView idNoData = ViewBindings.findChildViewById(rootView, id);
      if (idNoData == null) {
        break missingId;
      }

      id = R.id.id_recycler;
      RecyclerView idRecycler = ViewBindings.findChildViewById(rootView, id);
      if (idRecycler == null) {
        break missingId;
      }

      // A view with this id whose class is not SmartRefreshLayout fails with ClassCastException at
      // this assignment.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutFragmentTrainingPlanDataBinding((RelativeLayout) rootView, idNoData,
          idRecycler, refreshLayout);
    }
    // Names the first absent id; for example, if id_recycler and refresh_layout are both absent,
    // only id_recycler appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
