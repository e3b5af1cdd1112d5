/*
 * Binds the activity_file_detail layout, holding typed references to twelve views under a
 * RelativeLayout root, including a SwipeRecyclerView and a SmartRefreshLayout from external
 * libraries. inflate builds the view tree and delegates to bind. bind performs twelve id lookups
 * in a fixed sequence, stops at the first that returns null, and otherwise passes every found view
 * to the private constructor. The resulting fields are final and non-null, so code using this
 * binding can read any of them without checks once construction returns.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityFileDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idBack;

  @NonNull
  public final TextView idBottomDelete;

  @NonNull
  public final RelativeLayout idBottomView;

  @NonNull
  public final ImageButton idCollectReport;

  @NonNull
  public final ImageButton idCollectSearch;

  @NonNull
  public final TextView idComplete;

  @NonNull
  public final TextView idMove;

  /**
   * The view with id_recycler must be a SwipeRecyclerView, not a plain RecyclerView, or the cast
   * in bind fails.
   */
  @NonNull
  public final SwipeRecyclerView idRecycler;

  @NonNull
  public final CheckBox idSelectAll;

  @NonNull
  public final TextView idTitle;

  @NonNull
  public final RelativeLayout idTopTitle;

  /**
   * Refresh container from the SmartRefreshLayout library, found by the refresh_layout id, which
   * unlike the others has no id_ prefix.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityFileDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView idBack,
      @NonNull TextView idBottomDelete, @NonNull RelativeLayout idBottomView,
      @NonNull ImageButton idCollectReport, @NonNull ImageButton idCollectSearch,
      @NonNull TextView idComplete, @NonNull TextView idMove,
      @NonNull SwipeRecyclerView idRecycler, @NonNull CheckBox idSelectAll,
      @NonNull TextView idTitle, @NonNull RelativeLayout idTopTitle,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.idBack = idBack;
    this.idBottomDelete = idBottomDelete;
    this.idBottomView = idBottomView;
    this.idCollectReport = idCollectReport;
    this.idCollectSearch = idCollectSearch;
    this.idComplete = idComplete;
    this.idMove = idMove;
    this.idRecycler = idRecycler;
    this.idSelectAll = idSelectAll;
    this.idTitle = idTitle;
    this.idTopTitle = idTopTitle;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflater returns this layout's root rather than parent. addView
    // below attaches the root when requested and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_file_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileDetailBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by its resource name.
    int id;
    // id is reassigned before every lookup, so after a break it identifies the failing view. For
    // example, if the first eleven views resolve and refresh_layout is missing, the exception
    // names refresh_layout after eleven successful searches.
    missingId: {
      id = R.id.id_back;
      ImageView idBack = ViewBindings.findChildViewById(rootView, id);
      if (idBack == null) {
        break missingId;
      }

      id = R.id.id_bottom_delete;
      TextView idBottomDelete = ViewBindings.findChildViewById(rootView, id);
      if (idBottomDelete == null) {
        break missingId;
      }

      id = R.id.id_bottom_view;
      RelativeLayout idBottomView = ViewBindings.findChildViewById(rootView, id);
      if (idBottomView == null) {
        break missingId;
      }

      id = R.id.id_collect_report;
      ImageButton idCollectReport = ViewBindings.findChildViewById(rootView, id);
      if (idCollectReport == null) {
        break missingId;
      }

      id = R.id.id_collect_search;
      ImageButton idCollectSearch = ViewBindings.findChildViewById(rootView, id);
      if (idCollectSearch == null) {
        break missingId;
      }

      id = R.id.id_complete;
      TextView idComplete = ViewBindings.findChildViewById(rootView, id);
      if (idComplete == null) {
        break missingId;
      }

      id = R.id.id_move;
      TextView idMove = ViewBindings.findChildViewById(rootView, id);
      if (idMove == null) {
        break missingId;
      }

      id = R.id.id_recycler;
      // findChildViewById is generic, so the view is cast to SwipeRecyclerView at this assignment.
      // A view of a mismatched type throws ClassCastException before the null check.
      SwipeRecyclerView idRecycler = ViewBindings.findChildViewById(rootView, id);
      if (idRecycler == null) {
        break missingId;
      }

      id = R.id.id_select_all;
      CheckBox idSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (idSelectAll == null) {
        break missingId;
      }

      id = R.id.id_title;
      TextView idTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTitle == null) {
        break missingId;
      }

      id = R.id.id_top_title;
      RelativeLayout idTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTopTitle == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Several arguments share the
      // type TextView or RelativeLayout, so a swapped pair would still compile and bind the wrong
      // views.
      return new ActivityFileDetailBinding((RelativeLayout) rootView, idBack, idBottomDelete,
          idBottomView, idCollectReport, idCollectSearch, idComplete, idMove, idRecycler,
          idSelectAll, idTitle, idTopTitle, refreshLayout);
    }
    // Reached only through a break. getResourceName yields the package-qualified name, such as one
    // ending in id/id_move when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
