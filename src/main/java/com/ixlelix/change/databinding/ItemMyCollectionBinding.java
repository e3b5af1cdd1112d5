/*
 * Binds the item_my_collection layout: a LinearLayout root holding image, text and layout children
 * plus a SwipeRecyclerView. inflate creates the tree and passes it to bind. bind resolves each of
 * the nine children by id in order, treats the root as idCollectionView, and throws naming the
 * first child it cannot find. Holders keep the returned instance to reach these views without
 * further lookups.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ItemMyCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idAddFile;

  @NonNull
  public final ImageView idCollectionMenu;

  /**
   * Same object as rootView; bind assigns both from the one root.
   */
  @NonNull
  public final LinearLayout idCollectionView;

  @NonNull
  public final TextView idDivideLine;

  @NonNull
  public final ImageView idFold;

  @NonNull
  public final TextView idLine;

  @NonNull
  public final RelativeLayout idMenuView;

  @NonNull
  public final TextView idName;

  @NonNull
  public final TextView idNum;

  /**
   * The view at id_recyclerview must be a SwipeRecyclerView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final SwipeRecyclerView idRecyclerview;

  private ItemMyCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView idAddFile, @NonNull ImageView idCollectionMenu,
      @NonNull LinearLayout idCollectionView, @NonNull TextView idDivideLine,
      @NonNull ImageView idFold, @NonNull TextView idLine,
      @NonNull RelativeLayout idMenuView, @NonNull TextView idName, @NonNull TextView idNum,
      @NonNull SwipeRecyclerView idRecyclerview) {
    this.rootView = rootView;
    this.idAddFile = idAddFile;
    this.idCollectionMenu = idCollectionMenu;
    this.idCollectionView = idCollectionView;
    this.idDivideLine = idDivideLine;
    this.idFold = idFold;
    this.idLine = idLine;
    this.idMenuView = idMenuView;
    this.idName = idName;
    this.idNum = idNum;
    this.idRecyclerview = idRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater, so root here is the
    // item's own view, which is what bind needs.
    View root = inflater.inflate(R.layout.item_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The labeled block runs the lookups top to bottom, and any null jumps past the return to
      // the throw, with id left at the failing view. For example, the message names id_fold if the
      // two images before it exist but id_fold does not.
      id = R.id.id_add_file;
      ImageView idAddFile = ViewBindings.findChildViewById(rootView, id);
      if (idAddFile == null) {
        break missingId;
      }

      id = R.id.id_collection_menu;
      ImageView idCollectionMenu = ViewBindings.findChildViewById(rootView, id);
      if (idCollectionMenu == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since it is the view this field names; this
      // step sets no id and cannot reach the throw.
      LinearLayout idCollectionView = (LinearLayout) rootView;

      id = R.id.id_divide_line;
      TextView idDivideLine = ViewBindings.findChildViewById(rootView, id);
      if (idDivideLine == null) {
        break missingId;
      }

      id = R.id.id_fold;
      ImageView idFold = ViewBindings.findChildViewById(rootView, id);
      if (idFold == null) {
        break missingId;
      }

      id = R.id.id_line;
      TextView idLine = ViewBindings.findChildViewById(rootView, id);
      if (idLine == null) {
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

      id = R.id.id_recyclerview;
      SwipeRecyclerView idRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (idRecyclerview == null) {
        break missingId;
      }

      return new ItemMyCollectionBinding((LinearLayout) rootView, idAddFile, idCollectionMenu,
          idCollectionView, idDivideLine, idFold, idLine, idMenuView, idName, idNum,
          idRecyclerview);
    }
    // Only reached through a break, so id is always one of the child ids above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
