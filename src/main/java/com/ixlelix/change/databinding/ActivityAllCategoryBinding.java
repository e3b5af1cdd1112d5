/*
 * Binds the activity_all_category layout's back ImageView, title RelativeLayout, RecyclerView and
 * SmartRefreshLayout to final fields. inflate creates the view tree and hands its root to bind.
 * bind looks up the four children in order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityAllCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idBack;

  @NonNull
  public final RelativeLayout idCategoryTitleView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Reachable only from bind, after all four lookups have succeeded.
   */
  private ActivityAllCategoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView idBack,
      @NonNull RelativeLayout idCategoryTitleView, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.idBack = idBack;
    this.idCategoryTitleView = idCategoryTitleView;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params at inflate time. Attaching happens below
    // when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_all_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported: with both recycler and refresh_layout missing,
    // the checks stop at recycler and the message names that id.
    missingId: {
      id = R.id.id_back;
      ImageView idBack = ViewBindings.findChildViewById(rootView, id);
      if (idBack == null) {
        break missingId;
      }

      id = R.id.id_category_title_view;
      RelativeLayout idCategoryTitleView = ViewBindings.findChildViewById(rootView, id);
      if (idCategoryTitleView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast means bind accepts only a RelativeLayout root; any other root fails with
      // ClassCastException.
      return new ActivityAllCategoryBinding((RelativeLayout) rootView, idBack, idCategoryTitleView,
          recycler, refreshLayout);
    }
    // getResourceName turns the int id left by the failed check into its package:type/entry name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
