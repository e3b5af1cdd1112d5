/*
 * Gives code typed, non-null access to six views in a RelativeLayout-rooted layout, including a
 * SwipeRecyclerView from the yanzhenjie recyclerview library. Both inflate overloads build the
 * view tree and pass the root to bind. bind resolves each id in turn and constructs the binding
 * only after every view is found; at the first missing id it throws a NullPointerException
 * carrying that id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class LayoutCollectMenuFollowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idCollectionFollowMenu;

  @NonNull
  public final ImageView idFoldFollow;

  @NonNull
  public final TextView idFollowName;

  @NonNull
  public final TextView idFollowNum;

  @NonNull
  public final RelativeLayout idMenuFollowView;

  @NonNull
  public final SwipeRecyclerView idRecyclerFollow;

  /**
   * The constructor is private, so any instance carries six views that bind has already checked
   * for null.
   */
  private LayoutCollectMenuFollowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView idCollectionFollowMenu, @NonNull ImageView idFoldFollow,
      @NonNull TextView idFollowName, @NonNull TextView idFollowNum,
      @NonNull RelativeLayout idMenuFollowView, @NonNull SwipeRecyclerView idRecyclerFollow) {
    this.rootView = rootView;
    this.idCollectionFollowMenu = idCollectionFollowMenu;
    this.idFoldFollow = idFoldFollow;
    this.idFollowName = idFollowName;
    this.idFollowNum = idFollowNum;
    this.idMenuFollowView = idMenuFollowView;
    this.idRecyclerFollow = idRecyclerFollow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The returned view is the RelativeLayout root handed to bind, and it is what must be
    // displayed, since the binding is not a View.
    return rootView;
  }

  @NonNull
  public static LayoutCollectMenuFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and false, so the result is a detached root whose XML layout
    // parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollectMenuFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout's root, not the parent;
    // attaching is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_collect_menu_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollectMenuFollowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.id_collection_follow_menu;
      // findChildViewById searches descendants of the root, not the root itself; a non-ImageView
      // under this id fails with ClassCastException on assignment.
      ImageView idCollectionFollowMenu = ViewBindings.findChildViewById(rootView, id);
      if (idCollectionFollowMenu == null) {
        break missingId;
      }

      id = R.id.id_fold_follow;
      ImageView idFoldFollow = ViewBindings.findChildViewById(rootView, id);
      if (idFoldFollow == null) {
        break missingId;
      }

      id = R.id.id_follow_name;
      TextView idFollowName = ViewBindings.findChildViewById(rootView, id);
      if (idFollowName == null) {
        break missingId;
      }

      id = R.id.id_follow_num;
      TextView idFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (idFollowNum == null) {
        break missingId;
      }

      id = R.id.id_menu_follow_view;
      RelativeLayout idMenuFollowView = ViewBindings.findChildViewById(rootView, id);
      if (idMenuFollowView == null) {
        break missingId;
      }

      id = R.id.id_recycler_follow;
      // This id must be declared on a SwipeRecyclerView or a subclass, or the assignment throws
      // ClassCastException.
      SwipeRecyclerView idRecyclerFollow = ViewBindings.findChildViewById(rootView, id);
      if (idRecyclerFollow == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, even when all six children were
      // found.
      return new LayoutCollectMenuFollowBinding((RelativeLayout) rootView, idCollectionFollowMenu,
          idFoldFollow, idFollowName, idFollowNum, idMenuFollowView, idRecyclerFollow);
    }
    // For example, if id_recycler_follow is the only missing id, five lookups succeed, id equals
    // R.id.id_recycler_follow, and the message ends with id/id_recycler_follow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
