/*
 * Binds the dialog_select_colltion_file layout. Under its RelativeLayout root sit a nested
 * RelativeLayout, several TextViews, a RecyclerView and a SmartRefreshLayout from the com.scwang
 * smartrefresh library. inflate builds the view tree and passes its root to bind, which resolves
 * six ids in a fixed order and stops at the first absent one. Consumers use only the final fields
 * and getRoot, and the class holds no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class DialogSelectColltionFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idCreate;

  @NonNull
  public final TextView idDialogTitle;

  @NonNull
  public final RelativeLayout idDialogTopView;

  @NonNull
  public final RecyclerView idRecyclerview;

  /**
   * Typed as the library's SmartRefreshLayout, so binding depends on that class being available;
   * nothing here sets its listeners.
   */
  @NonNull
  public final SmartRefreshLayout idRefresh;

  @NonNull
  public final TextView idTopView;

  private DialogSelectColltionFileBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idCreate, @NonNull TextView idDialogTitle,
      @NonNull RelativeLayout idDialogTopView, @NonNull RecyclerView idRecyclerview,
      @NonNull SmartRefreshLayout idRefresh, @NonNull TextView idTopView) {
    this.rootView = rootView;
    this.idCreate = idCreate;
    this.idDialogTitle = idDialogTitle;
    this.idDialogTopView = idDialogTopView;
    this.idRecyclerview = idRecyclerview;
    this.idRefresh = idRefresh;
    this.idTopView = idTopView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectColltionFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectColltionFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout params keeps the root's XML width and height meaningful when it
    // is later placed inside parent.
    View root = inflater.inflate(R.layout.dialog_select_colltion_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectColltionFileBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all failures a single exit. id always holds the last id tried, so
    // the message reports the first missing view in the order id_create, id_dialog_title,
    // id_dialog_top_view, id_recyclerview, id_refresh, id_top_view.
    missingId: {
      id = R.id.id_create;
      TextView idCreate = ViewBindings.findChildViewById(rootView, id);
      if (idCreate == null) {
        break missingId;
      }

      id = R.id.id_dialog_title;
      TextView idDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (idDialogTitle == null) {
        break missingId;
      }

      id = R.id.id_dialog_top_view;
      RelativeLayout idDialogTopView = ViewBindings.findChildViewById(rootView, id);
      if (idDialogTopView == null) {
        break missingId;
      }

      id = R.id.id_recyclerview;
      RecyclerView idRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (idRecyclerview == null) {
        break missingId;
      }

      id = R.id.id_refresh;
      // The lookup method is generic. A view with this id but of another type therefore fails with
      // ClassCastException at this assignment, not at the null check.
      SmartRefreshLayout idRefresh = ViewBindings.findChildViewById(rootView, id);
      if (idRefresh == null) {
        break missingId;
      }

      id = R.id.id_top_view;
      TextView idTopView = ViewBindings.findChildViewById(rootView, id);
      if (idTopView == null) {
        break missingId;
      }

      // Runs only after all six checks pass; the root must be a RelativeLayout or the cast throws.
      return new DialogSelectColltionFileBinding((RelativeLayout) rootView, idCreate, idDialogTitle,
          idDialogTopView, idRecyclerview, idRefresh, idTopView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
