/*
 * Binds the user space layout, a RelativeLayout root holding a title bar, a SmartRefreshLayout, a
 * RecyclerView and a no-data TextView, to typed references. inflate creates the tree and hands it
 * to bind, which resolves seven ids in a fixed order. If every id is found, bind returns a binding
 * whose fields are all non-null; otherwise it throws a NullPointerException naming the first
 * missing id. getRoot returns the root for use as the screen's content view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * All fields are final and set only through the private constructor, which bind calls after every
 * lookup has succeeded.
 */
public final class ActivityUserSpaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idBack;

  @NonNull
  public final TextView idNoData;

  @NonNull
  public final RecyclerView idRecycler;

  @NonNull
  public final ImageView idTitleRightBtn;

  @NonNull
  public final TextView idTitleTv;

  @NonNull
  public final RelativeLayout idTopView;

  /**
   * Typed as the SmartRefreshLayout library class, so the view at refresh_layout must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityUserSpaceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView idBack,
      @NonNull TextView idNoData, @NonNull RecyclerView idRecycler,
      @NonNull ImageView idTitleRightBtn, @NonNull TextView idTitleTv,
      @NonNull RelativeLayout idTopView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.idBack = idBack;
    this.idNoData = idNoData;
    this.idRecycler = idRecycler;
    this.idTitleRightBtn = idTitleRightBtn;
    this.idTitleTv = idTitleTv;
    this.idTopView = idTopView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the new root, not the parent; the parent is still used to
    // generate the root's layout params.
    View root = inflater.inflate(R.layout.activity_user_space, parent, false);
    // When true, parent must be non-null, since the next line calls addView on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSpaceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the block and is reported.
    int id;
    // Each failed lookup breaks out of this block, skipping the return; id then still holds the id
    // that was not found.
    missingId: {
      id = R.id.id_back;
      ImageView idBack = ViewBindings.findChildViewById(rootView, id);
      if (idBack == null) {
        break missingId;
      }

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

      id = R.id.id_title_right_btn;
      ImageView idTitleRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (idTitleRightBtn == null) {
        break missingId;
      }

      id = R.id.id_title_tv;
      TextView idTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (idTitleTv == null) {
        break missingId;
      }

      id = R.id.id_top_view;
      RelativeLayout idTopView = ViewBindings.findChildViewById(rootView, id);
      if (idTopView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // Last of the seven lookups; only if this one also succeeds does control reach the return.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout. The two ImageView arguments sit next to
      // the TextView ones, and swapping two views of the same type would compile and bind the
      // wrong one.
      return new ActivityUserSpaceBinding((RelativeLayout) rootView, idBack, idNoData, idRecycler,
          idTitleRightBtn, idTitleTv, idTopView, refreshLayout);
    }
    // getResourceName gives the full name, such as "com.ixlelix.change:id/id_back" when the first
    // lookup fails, which ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
