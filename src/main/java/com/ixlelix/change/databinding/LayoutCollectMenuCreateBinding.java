/*
 * Holds typed references to seven views inside a RelativeLayout root, among them a
 * SwipeRecyclerView from the yanzhenjie recyclerview library. inflate produces the view tree from
 * the layout resource and delegates to bind. bind resolves each id in sequence and returns the
 * filled binding, or stops at the first id with no matching descendant and throws a
 * NullPointerException naming it.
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

public final class LayoutCollectMenuCreateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idAddFile;

  @NonNull
  public final ImageView idCollectionMenu;

  @NonNull
  public final ImageView idFold;

  @NonNull
  public final RelativeLayout idMenuView;

  @NonNull
  public final TextView idName;

  @NonNull
  public final TextView idNum;

  @NonNull
  public final SwipeRecyclerView idRecycler;

  /**
   * This is private, so only bind creates instances, and only after all seven views are found.
   */
  private LayoutCollectMenuCreateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView idAddFile, @NonNull ImageView idCollectionMenu, @NonNull ImageView idFold,
      @NonNull RelativeLayout idMenuView, @NonNull TextView idName, @NonNull TextView idNum,
      @NonNull SwipeRecyclerView idRecycler) {
    this.rootView = rootView;
    this.idAddFile = idAddFile;
    this.idCollectionMenu = idCollectionMenu;
    this.idFold = idFold;
    this.idMenuView = idMenuView;
    this.idName = idName;
    this.idNum = idNum;
    this.idRecycler = idRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This gives the RelativeLayout passed to bind, which is the view to put on screen.
    return rootView;
  }

  @NonNull
  public static LayoutCollectMenuCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout parameters from the XML are not tied to
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollectMenuCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the layout root is what gets returned; the later addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_collect_menu_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollectMenuCreateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.id_add_file;
      // The search covers the root's descendants only; a view with this id of a class other than
      // ImageView throws ClassCastException here.
      ImageView idAddFile = ViewBindings.findChildViewById(rootView, id);
      if (idAddFile == null) {
        break missingId;
      }

      id = R.id.id_collection_menu;
      ImageView idCollectionMenu = ViewBindings.findChildViewById(rootView, id);
      if (idCollectionMenu == null) {
        break missingId;
      }

      id = R.id.id_fold;
      ImageView idFold = ViewBindings.findChildViewById(rootView, id);
      if (idFold == null) {
        break missingId;
      }

      id = R.id.id_menu_view;
      RelativeLayout idMenuView = ViewBindings.findChildViewById(rootView, id);
      if (idMenuView == null) {
        break missingId;
      }

      id = R.id.id_name;
      TextView idName = ViewBindings.findChildViewById(rootView, id);
      if (idName == null) {
        break missingId;
      }

      id = R.id.id_num;
      TextView idNum = ViewBindings.findChildViewById(rootView, id);
      if (idNum == null) {
        break missingId;
      }

      id = R.id.id_recycler;
      // The layout must declare this id with SwipeRecyclerView or a subclass of it; a plain
      // RecyclerView would fail on this assignment.
      SwipeRecyclerView idRecycler = ViewBindings.findChildViewById(rootView, id);
      if (idRecycler == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout at the layout root.
      return new LayoutCollectMenuCreateBinding((RelativeLayout) rootView, idAddFile,
          idCollectionMenu, idFold, idMenuView, idName, idNum, idRecycler);
    }
    // For example, if id_name is missing, the lookups for id_add_file, id_collection_menu, id_fold
    // and id_menu_view succeed first, then id holds R.id.id_name and the message ends with
    // id/id_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
