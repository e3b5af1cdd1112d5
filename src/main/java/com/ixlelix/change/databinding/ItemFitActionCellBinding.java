/*
 * Binds the item_fit_action_cell layout, a RelativeLayout root holding a content area, menu
 * options, a poster, labels and divider lines. inflate builds the tree from that layout and hands
 * it to bind, which looks up twelve children in a fixed order and fails on the first one absent.
 * The resulting holder keeps the root and thirteen public view references, one of which is the
 * root itself.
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
import com.ixlelix.change.wigdet.RadiusImageView;

public final class ItemFitActionCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView blurHolder;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final TextView idActionName;

  @NonNull
  public final TextView idActionNo;

  /**
   * Typed as the app's RadiusImageView, so the layout must declare that class at id_action_poster
   * or the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RadiusImageView idActionPoster;

  @NonNull
  public final View idBottomLine;

  /**
   * Holds the root view, not a child; bind casts rootView for it instead of searching, so it never
   * triggers the missing-view error.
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
  public final LinearLayout menuView;

  @NonNull
  public final TextView optionMenuDelete;

  @NonNull
  public final TextView optionMenuReplace;

  private ItemFitActionCellBinding(@NonNull RelativeLayout rootView, @NonNull ImageView blurHolder,
      @NonNull RelativeLayout contentView, @NonNull TextView idActionName,
      @NonNull TextView idActionNo, @NonNull RadiusImageView idActionPoster,
      @NonNull View idBottomLine, @NonNull RelativeLayout idFitActionItem,
      @NonNull TextView idStatusFinish, @NonNull LinearLayout idSuperTag, @NonNull View idTopLine,
      @NonNull LinearLayout menuView, @NonNull TextView optionMenuDelete,
      @NonNull TextView optionMenuReplace) {
    this.rootView = rootView;
    this.blurHolder = blurHolder;
    this.contentView = contentView;
    this.idActionName = idActionName;
    this.idActionNo = idActionNo;
    this.idActionPoster = idActionPoster;
    this.idBottomLine = idBottomLine;
    this.idFitActionItem = idFitActionItem;
    this.idStatusFinish = idStatusFinish;
    this.idSuperTag = idSuperTag;
    this.idTopLine = idTopLine;
    this.menuView = menuView;
    this.optionMenuDelete = optionMenuDelete;
    this.optionMenuReplace = optionMenuReplace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFitActionCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFitActionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent while
    // attaching is done by hand below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_fit_action_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFitActionCellBinding bind(@NonNull View rootView) {
    // Holds the id being searched; after a failed lookup breaks out of the labelled block, it
    // still names the missing view, so the message points at the first absent child in the order
    // below.
    int id;
    missingId: {
      id = R.id.blurHolder;
      ImageView blurHolder = ViewBindings.findChildViewById(rootView, id);
      if (blurHolder == null) {
        break missingId;
      }

      id = R.id.contentView;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.id_action_name;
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
      RadiusImageView idActionPoster = ViewBindings.findChildViewById(rootView, id);
      if (idActionPoster == null) {
        break missingId;
      }

      id = R.id.id_bottom_line;
      View idBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (idBottomLine == null) {
        break missingId;
      }

      // The root itself serves this field, so no lookup or null check is needed; the cast fails
      // with ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout idFitActionItem = (RelativeLayout) rootView;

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

      id = R.id.menuView;
      LinearLayout menuView = ViewBindings.findChildViewById(rootView, id);
      if (menuView == null) {
        break missingId;
      }

      id = R.id.optionMenuDelete;
      TextView optionMenuDelete = ViewBindings.findChildViewById(rootView, id);
      if (optionMenuDelete == null) {
        break missingId;
      }

      id = R.id.optionMenuReplace;
      TextView optionMenuReplace = ViewBindings.findChildViewById(rootView, id);
      if (optionMenuReplace == null) {
        break missingId;
      }

      return new ItemFitActionCellBinding((RelativeLayout) rootView, blurHolder, contentView,
          idActionName, idActionNo, idActionPoster, idBottomLine, idFitActionItem, idStatusFinish,
          idSuperTag, idTopLine, menuView, optionMenuDelete, optionMenuReplace);
    }
    // getResourceName maps the id back to its resource name; if, say, optionMenuDelete is missing
    // while all earlier views exist, that is the name in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
