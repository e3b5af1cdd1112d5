/*
 * Wraps the root RelativeLayout of R.layout.activity_reply_or_like_comment and five views found
 * under it by id, so callers get typed fields instead of repeated lookups. Either inflate overload
 * builds the view tree and hands it to bind, which resolves every field once and throws if any is
 * absent. The title field is a nested binding over the included title view.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ActivityReplyOrLikeCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idLine;

  @NonNull
  public final TextView idNoData;

  /**
   * Holds a binding rather than a plain view: bind finds the id_top_title view and wraps it with
   * CommonTextTitleBinding.bind, so that title's children are reached through this object.
   */
  @NonNull
  public final CommonTextTitleBinding idTopTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private ActivityReplyOrLikeCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idLine, @NonNull TextView idNoData,
      @NonNull CommonTextTitleBinding idTopTitle, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.idLine = idLine;
    this.idNoData = idNoData;
    this.idTopTitle = idTopTitle;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplyOrLikeCommentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityReplyOrLikeCommentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reply_or_like_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplyOrLikeCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical id order and the first null one breaks out, so if both recycler
    // and refresh_layout are missing, only recycler is reported.
    missingId: {
      id = R.id.id_line;
      TextView idLine = ViewBindings.findChildViewById(rootView, id);
      if (idLine == null) {
        break missingId;
      }

      id = R.id.id_no_data;
      TextView idNoData = ViewBindings.findChildViewById(rootView, id);
      if (idNoData == null) {
        break missingId;
      }

      id = R.id.id_top_title;
      View idTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTopTitle == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested binding is never handed a null view.
      CommonTextTitleBinding binding_idTopTitle = CommonTextTitleBinding.bind(idTopTitle);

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

      // The cast needs the layout's root to be a RelativeLayout; any other root type makes bind
      // throw ClassCastException.
      return new ActivityReplyOrLikeCommentBinding((RelativeLayout) rootView, idLine, idNoData,
          binding_idTopTitle, recycler, refreshLayout);
    }
    // Gives the full "package:type/entry" name, e.g. "com.ixlelix.change:id/recycler" when the
    // recycler lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
