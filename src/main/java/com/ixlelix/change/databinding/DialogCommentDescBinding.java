/*
 * Binds the dialog_comment_desc layout, rooted at a RelativeLayout, to typed fields for its
 * containers, send image, text views, RecyclerView and SwipeRefreshLayout. inflate builds the view
 * tree and hands its root to bind. bind looks up eight children in a fixed order and constructs
 * the binding only if all of them are present; otherwise it throws, naming the first missing id.
 * idRootView is not looked up; it is the root itself, so it and getRoot() hold the same view.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class DialogCommentDescBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot() typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout idCommentBottom;

  @NonNull
  public final TextView idLine;

  @NonNull
  public final RelativeLayout idRootView;

  @NonNull
  public final ImageView idSendComment;

  @NonNull
  public final TextView idTopView;

  @NonNull
  public final TextView idTxt;

  @NonNull
  public final TextView idView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Private, so only bind creates instances, after every argument has passed its null check.
   */
  private DialogCommentDescBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout idCommentBottom, @NonNull TextView idLine,
      @NonNull RelativeLayout idRootView, @NonNull ImageView idSendComment,
      @NonNull TextView idTopView, @NonNull TextView idTxt, @NonNull TextView idView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.idCommentBottom = idCommentBottom;
    this.idLine = idLine;
    this.idRootView = idRootView;
    this.idSendComment = idSendComment;
    this.idTopView = idTopView;
    this.idTxt = idTxt;
    this.idView = idView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentDescBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams, and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's root rather than the
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.dialog_comment_desc, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentDescBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // Checks run in this fixed order, so the first absent id in this order is the one reported.
    // Completing the block returns and never reaches the throw.
    missingId: {
      id = R.id.id_comment_bottom;
      RelativeLayout idCommentBottom = ViewBindings.findChildViewById(rootView, id);
      if (idCommentBottom == null) {
        break missingId;
      }

      id = R.id.id_line;
      TextView idLine = ViewBindings.findChildViewById(rootView, id);
      if (idLine == null) {
        break missingId;
      }

      // The root is taken by casting instead of searching, because findChildViewById looks only at
      // views below rootView and would not find the root's own view.
      RelativeLayout idRootView = (RelativeLayout) rootView;

      id = R.id.id_send_comment;
      ImageView idSendComment = ViewBindings.findChildViewById(rootView, id);
      if (idSendComment == null) {
        break missingId;
      }

      id = R.id.id_top_view;
      TextView idTopView = ViewBindings.findChildViewById(rootView, id);
      if (idTopView == null) {
        break missingId;
      }

      id = R.id.id_txt;
      TextView idTxt = ViewBindings.findChildViewById(rootView, id);
      if (idTxt == null) {
        break missingId;
      }

      id = R.id.id_view;
      TextView idView = ViewBindings.findChildViewById(rootView, id);
      if (idView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // Each lookup searches the whole tree below the root, not the container the view sits in. If
      // an id occurs twice, the first match is the one bound.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root class throws ClassCastException
      // here.
      return new DialogCommentDescBinding((RelativeLayout) rootView, idCommentBottom, idLine,
          idRootView, idSendComment, idTopView, idTxt, idView, recyclerView, refreshLayout);
    }
    // For example, if id_send_comment is missing, id holds R.id.id_send_comment when the break
    // happens, and the message ends with a name of the form package:id/id_send_comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
