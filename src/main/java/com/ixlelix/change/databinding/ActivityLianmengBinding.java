/*
 * Maps the activity_lianmeng layout to ten final typed view fields. They include four TextViews
 * whose ids start with tab_, a LinearLayout, a RecyclerView and a StatusView. Either inflate
 * overload inflates the layout and passes its root to bind. bind resolves each id under the root
 * in alphabetical id order and builds the binding through the private constructor only when all
 * ten are found. The first absent id ends binding with a NullPointerException carrying its
 * resource name, and because the root is cast to ConstraintLayout, a layout with a different root
 * element cannot be bound.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.StatusView;

public final class ActivityLianmengBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView idTitleBack;

  @NonNull
  public final TextView idTitleTv;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView tabAll;

  @NonNull
  public final TextView tabEnded;

  /**
   * tab_layout is looked up on its own, separately from the four tab_ TextViews, so bind does not
   * require them to be its children; each one is searched for from the root.
   */
  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView tabNotstart;

  @NonNull
  public final TextView tabOngoing;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Called only from bind once all ten lookups are non-null; no other path creates an instance.
   */
  private ActivityLianmengBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView idTitleBack,
      @NonNull TextView idTitleTv, @NonNull RecyclerView recyclerview,
      @NonNull StatusView statusView, @NonNull TextView tabAll, @NonNull TextView tabEnded,
      @NonNull LinearLayout tabLayout, @NonNull TextView tabNotstart, @NonNull TextView tabOngoing,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.idTitleBack = idTitleBack;
    this.idTitleTv = idTitleTv;
    this.recyclerview = recyclerview;
    this.statusView = statusView;
    this.tabAll = tabAll;
    this.tabEnded = tabEnded;
    this.tabLayout = tabLayout;
    this.tabNotstart = tabNotstart;
    this.tabOngoing = tabOngoing;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLianmengBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): nothing is attached and the caller decides
    // where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLianmengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent only shapes the root's layout params; attaching is left to the
    // addView call, so this returns the inflated root itself.
    View root = inflater.inflate(R.layout.activity_lianmeng, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView before
    // any view lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLianmengBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The order of these checks fixes which id is reported; with tab_all and title_layout both
      // absent, the block exits at tab_all after four successful lookups, so title_layout is never
      // checked.
      id = R.id.id_title_back;
      ImageView idTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBack == null) {
        break missingId;
      }

      id = R.id.id_title_tv;
      TextView idTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (idTitleTv == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // findChildViewById returns null both when no descendant has this id and when the root is
      // not a ViewGroup, so a non-group root is reported as missing its first id.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.status_view;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tab_all;
      TextView tabAll = ViewBindings.findChildViewById(rootView, id);
      if (tabAll == null) {
        break missingId;
      }

      id = R.id.tab_ended;
      TextView tabEnded = ViewBindings.findChildViewById(rootView, id);
      if (tabEnded == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_notstart;
      TextView tabNotstart = ViewBindings.findChildViewById(rootView, id);
      if (tabNotstart == null) {
        break missingId;
      }

      id = R.id.tab_ongoing;
      TextView tabOngoing = ViewBindings.findChildViewById(rootView, id);
      if (tabOngoing == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new ActivityLianmengBinding((ConstraintLayout) rootView, idTitleBack, idTitleTv,
          recyclerview, statusView, tabAll, tabEnded, tabLayout, tabNotstart, tabOngoing,
          titleLayout);
    }
    // id still holds the value set just before the failing lookup, so the message names that view,
    // and the whole binding fails rather than leaving later fields unset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
