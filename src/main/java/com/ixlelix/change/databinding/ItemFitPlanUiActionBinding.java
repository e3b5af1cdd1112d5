/*
 * Wraps an inflated item_fit_plan_ui_action layout and holds typed references to its
 * RelativeLayout root and eleven child views, so callers do not repeat findViewById. Callers get
 * an instance from inflate, which builds the view tree and hands it to bind, or they call bind
 * directly on a view inflated elsewhere. bind resolves each child by id exactly once and stops at
 * the first id it cannot find, so any binding it returns has every field non-null.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlelix.change.R;

public final class ItemFitPlanUiActionBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idActionName;

  @NonNull
  public final TextView idActionNo;

  @NonNull
  public final RoundedImageView idActionPoster;

  @NonNull
  public final View idBottomLine;

  /**
   * A RelativeLayout found below the root; it is a separate object from rootView.
   */
  @NonNull
  public final RelativeLayout idFitActionItem;

  @NonNull
  public final TextView idStatusFinish;

  @NonNull
  public final LinearLayout idSuperTag;

  @NonNull
  public final View idTopLine;

  @NonNull
  public final TextView optionMenuDelete;

  @NonNull
  public final TextView optionMenuReplace;

  @NonNull
  public final LinearLayout optionMenuView;

  private ItemFitPlanUiActionBinding(@NonNull RelativeLayout rootView, @NonNull TextView idActionName,
      @NonNull TextView idActionNo, @NonNull RoundedImageView idActionPoster,
      @NonNull View idBottomLine, @NonNull RelativeLayout idFitActionItem,
      @NonNull TextView idStatusFinish, @NonNull LinearLayout idSuperTag, @NonNull View idTopLine,
      @NonNull TextView optionMenuDelete, @NonNull TextView optionMenuReplace,
      @NonNull LinearLayout optionMenuView) {
    this.rootView = rootView;
    this.idActionName = idActionName;
    this.idActionNo = idActionNo;
    this.idActionPoster = idActionPoster;
    this.idBottomLine = idBottomLine;
    this.idFitActionItem = idFitActionItem;
    this.idStatusFinish = idStatusFinish;
    this.idSuperTag = idSuperTag;
    this.idTopLine = idTopLine;
    this.optionMenuDelete = optionMenuDelete;
    this.optionMenuReplace = optionMenuReplace;
    this.optionMenuView = optionMenuView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFitPlanUiActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived LayoutParams until some
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFitPlanUiActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true: the parent still supplies the
    // root's LayoutParams, and because nothing is attached yet, inflate returns the item root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_fit_plan_ui_action, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this addView call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFitPlanUiActionBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break out of the labeled block the error
    // message names the view that was not found.
    int id;
    missingId: {
      id = R.id.id_action_name;
      // findChildViewById searches the root's descendants, not the root itself; if the view under
      // this id is not a TextView, the assignment throws ClassCastException.
      TextView idActionName = ViewBindings.findChildViewById(rootView, id);
      if (idActionName == null) {
        break missingId;
      }

      id = R.id.id_action_no;
      TextView idActionNo = ViewBindings.findChildViewById(rootView, id);
      if (idActionNo == null) {
        break missingId;
      }

      id = R.id.id_action_poster;
      RoundedImageView idActionPoster = ViewBindings.findChildViewById(rootView, id);
      if (idActionPoster == null) {
        break missingId;
      }

      id = R.id.id_bottom_line;
      View idBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (idBottomLine == null) {
        break missingId;
      }

      id = R.id.id_fit_action_item;
      RelativeLayout idFitActionItem = ViewBindings.findChildViewById(rootView, id);
      if (idFitActionItem == null) {
        break missingId;
      }

      id = R.id.id_status_finish;
      TextView idStatusFinish = ViewBindings.findChildViewById(rootView, id);
      if (idStatusFinish == null) {
        break missingId;
      }

      id = R.id.id_super_tag;
      LinearLayout idSuperTag = ViewBindings.findChildViewById(rootView, id);
      if (idSuperTag == null) {
        break missingId;
      }

      id = R.id.id_top_line;
      View idTopLine = ViewBindings.findChildViewById(rootView, id);
      if (idTopLine == null) {
        break missingId;
      }

      id = R.id.option_menu_delete;
      TextView optionMenuDelete = ViewBindings.findChildViewById(rootView, id);
      if (optionMenuDelete == null) {
        break missingId;
      }

      id = R.id.option_menu_replace;
      TextView optionMenuReplace = ViewBindings.findChildViewById(rootView, id);
      if (optionMenuReplace == null) {
        break missingId;
      }

      id = R.id.option_menu_view;
      LinearLayout optionMenuView = ViewBindings.findChildViewById(rootView, id);
      if (optionMenuView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast requires the layout's root to be a
      // RelativeLayout.
      return new ItemFitPlanUiActionBinding((RelativeLayout) rootView, idActionName, idActionNo,
          idActionPoster, idBottomLine, idFitActionItem, idStatusFinish, idSuperTag, idTopLine,
          optionMenuDelete, optionMenuReplace, optionMenuView);
    }
    // Lookups run in a fixed order and stop at the first gap, so only one missing id is ever
    // reported. For example, if id_top_line is absent, the seven earlier lookups succeed, id holds
    // R.id.id_top_line, and the message ends with a name of the form package:id/id_top_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
