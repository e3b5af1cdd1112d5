/*
 * Binds the activity_fit_once layout, rooted in a CoordinatorLayout, to eighteen typed fields.
 * These cover an app bar with a collapsing toolbar, a swipe-refresh container, a RecyclerView and
 * several image, text and relative-layout views. Callers go through inflate, which builds the tree
 * and passes its root to bind, or call bind directly on an existing root. bind checks each
 * required id in turn and either returns a fully populated immutable instance or throws naming the
 * first id it could not find.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixlelix.change.R;

/**
 * An instance exists only after all eighteen lookups succeeded, so none of its public view fields
 * is ever null.
 */
public final class ActivityFitOnceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final AppBarLayout idAppbarlayout;

  @NonNull
  public final ImageView idBack;

  @NonNull
  public final TextView idCbNum;

  @NonNull
  public final TextView idFitDescribes;

  @NonNull
  public final TextView idFitTitle;

  @NonNull
  public final TextView idLine;

  @NonNull
  public final TextView idOffsetView;

  @NonNull
  public final TextView idPlanTitle;

  @NonNull
  public final ImageView idTagTopPoster;

  @NonNull
  public final ImageView idTipsBtn;

  @NonNull
  public final TextView idTitle;

  @NonNull
  public final RelativeLayout idTopImg;

  @NonNull
  public final RelativeLayout idTopTitle;

  @NonNull
  public final RelativeLayout idUnlockFreeTrain;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar tbCollapse;

  /**
   * Reached only from bind, so every argument has already been checked to be non-null.
   */
  private ActivityFitOnceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull AppBarLayout idAppbarlayout, @NonNull ImageView idBack, @NonNull TextView idCbNum,
      @NonNull TextView idFitDescribes, @NonNull TextView idFitTitle, @NonNull TextView idLine,
      @NonNull TextView idOffsetView, @NonNull TextView idPlanTitle,
      @NonNull ImageView idTagTopPoster, @NonNull ImageView idTipsBtn, @NonNull TextView idTitle,
      @NonNull RelativeLayout idTopImg, @NonNull RelativeLayout idTopTitle,
      @NonNull RelativeLayout idUnlockFreeTrain, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull Toolbar tbCollapse) {
    this.rootView = rootView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.idAppbarlayout = idAppbarlayout;
    this.idBack = idBack;
    this.idCbNum = idCbNum;
    this.idFitDescribes = idFitDescribes;
    this.idFitTitle = idFitTitle;
    this.idLine = idLine;
    this.idOffsetView = idOffsetView;
    this.idPlanTitle = idPlanTitle;
    this.idTagTopPoster = idTagTopPoster;
    this.idTipsBtn = idTipsBtn;
    this.idTitle = idTitle;
    this.idTopImg = idTopImg;
    this.idTopTitle = idTopTitle;
    this.idUnlockFreeTrain = idUnlockFreeTrain;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.tbCollapse = tbCollapse;
  }

  /**
   * Hands back the CoordinatorLayout given to bind, typed so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFitOnceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFitOnceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the inflater return the layout's own root, which is what bind
    // must receive. If true were passed with a parent, the parent would be returned instead and
    // every lookup would run against the wrong view.
    View root = inflater.inflate(R.layout.activity_fit_once, parent, false);
    if (attachToParent) {
      // Attaching is a separate step after inflation, and it requires parent to be non-null when
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFitOnceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the one that failed. For
    // example, if the first seven views are found but id_offset_view is not, the message names
    // id_offset_view even if views later in the order are also missing.
    missingId: {
      id = R.id.collapsing_toolbar_layout;
      // The type requested comes from this declaration. A view carrying the id but of a different
      // class fails the cast here, before the null check can run.
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.id_appbarlayout;
      AppBarLayout idAppbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (idAppbarlayout == null) {
        break missingId;
      }

      id = R.id.id_back;
      ImageView idBack = ViewBindings.findChildViewById(rootView, id);
      if (idBack == null) {
        break missingId;
      }

      id = R.id.id_cb_num;
      TextView idCbNum = ViewBindings.findChildViewById(rootView, id);
      if (idCbNum == null) {
        break missingId;
      }

      id = R.id.id_fit_describes;
      TextView idFitDescribes = ViewBindings.findChildViewById(rootView, id);
      if (idFitDescribes == null) {
        break missingId;
      }

      id = R.id.id_fit_title;
      TextView idFitTitle = ViewBindings.findChildViewById(rootView, id);
      if (idFitTitle == null) {
        break missingId;
      }

      id = R.id.id_line;
      TextView idLine = ViewBindings.findChildViewById(rootView, id);
      if (idLine == null) {
        break missingId;
      }

      id = R.id.id_offset_view;
      TextView idOffsetView = ViewBindings.findChildViewById(rootView, id);
      if (idOffsetView == null) {
        break missingId;
      }

      id = R.id.id_plan_title;
      TextView idPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (idPlanTitle == null) {
        break missingId;
      }

      id = R.id.id_tag_top_poster;
      ImageView idTagTopPoster = ViewBindings.findChildViewById(rootView, id);
      if (idTagTopPoster == null) {
        break missingId;
      }

      id = R.id.id_tips_btn;
      ImageView idTipsBtn = ViewBindings.findChildViewById(rootView, id);
      if (idTipsBtn == null) {
        break missingId;
      }

      // R.id values are shared across the whole app, and id_title is also used by the
      // filter-actions binding. Lookups are limited to the views under this rootView, so the two
      // layouts never resolve each other's views.
      id = R.id.id_title;
      TextView idTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTitle == null) {
        break missingId;
      }

      id = R.id.id_top_img;
      RelativeLayout idTopImg = ViewBindings.findChildViewById(rootView, id);
      if (idTopImg == null) {
        break missingId;
      }

      id = R.id.id_top_title;
      RelativeLayout idTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTopTitle == null) {
        break missingId;
      }

      id = R.id.id_unlock_free_train;
      RelativeLayout idUnlockFreeTrain = ViewBindings.findChildViewById(rootView, id);
      if (idUnlockFreeTrain == null) {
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

      id = R.id.tb_collapse;
      // This is the androidx.appcompat Toolbar class. A platform android.widget.Toolbar carrying
      // this id would fail the cast rather than count as missing.
      Toolbar tbCollapse = ViewBindings.findChildViewById(rootView, id);
      if (tbCollapse == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; this cast is checked only after all child views have
      // been found.
      return new ActivityFitOnceBinding((CoordinatorLayout) rootView, collapsingToolbarLayout,
          idAppbarlayout, idBack, idCbNum, idFitDescribes, idFitTitle, idLine, idOffsetView,
          idPlanTitle, idTagTopPoster, idTipsBtn, idTitle, idTopImg, idTopTitle,
          idUnlockFreeTrain, recycler, refreshLayout, tbCollapse);
    }
    // Runs only after a break, with id naming the failed lookup, and turns it into its
    // package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
