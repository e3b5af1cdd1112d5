package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.RoundImageView;

public final class ItemMyVenueBookItemBinding implements ViewBinding {
  /**
   * The top view of the layout, exposed through getRoot; it must be a ConstraintLayout, or the
   * cast in bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barr;

  @NonNull
  public final TextView bookBtn;

  @NonNull
  public final TextView copyBtn;

  @NonNull
  public final View line;

  @NonNull
  public final View lineSpace;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView name22;

  @NonNull
  public final TextView name3;

  @NonNull
  public final TextView name4;

  @NonNull
  public final TextView name5;

  @NonNull
  public final TextView remainTime;

  /**
   * Looked up as an ImageView rather than the rounded subclass used for statusIcon2, so only
   * ImageView methods are available through this field.
   */
  @NonNull
  public final ImageView statusIcon1;

  @NonNull
  public final RoundImageView statusIcon2;

  @NonNull
  public final TextView timer;

  private ItemMyVenueBookItemBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barr,
      @NonNull TextView bookBtn, @NonNull TextView copyBtn, @NonNull View line,
      @NonNull View lineSpace, @NonNull TextView name1, @NonNull TextView name2,
      @NonNull TextView name22, @NonNull TextView name3, @NonNull TextView name4,
      @NonNull TextView name5, @NonNull TextView remainTime, @NonNull ImageView statusIcon1,
      @NonNull RoundImageView statusIcon2, @NonNull TextView timer) {
    this.rootView = rootView;
    this.barr = barr;
    this.bookBtn = bookBtn;
    this.copyBtn = copyBtn;
    this.line = line;
    this.lineSpace = lineSpace;
    this.name1 = name1;
    this.name2 = name2;
    this.name22 = name22;
    this.name3 = name3;
    this.name4 = name4;
    this.name5 = name5;
    this.remainTime = remainTime;
    this.statusIcon1 = statusIcon1;
    this.statusIcon2 = statusIcon2;
    this.timer = timer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container LayoutParams until someone adds it.
   */
  @NonNull
  public static ItemMyVenueBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyVenueBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root; a non-null
    // parent still supplies LayoutParams suited to that container.
    View root = inflater.inflate(R.layout.item_my_venue_book_item, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyVenueBookItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A labelled block lets every failed lookup jump to one shared error path; because ids are
    // checked in order, a layout missing both copy_btn and line reports copy_btn.
    missingId: {
      id = R.id.barr;
      Barrier barr = ViewBindings.findChildViewById(rootView, id);
      if (barr == null) {
        break missingId;
      }

      id = R.id.book_btn;
      TextView bookBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookBtn == null) {
        break missingId;
      }

      id = R.id.copy_btn;
      TextView copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_space;
      View lineSpace = ViewBindings.findChildViewById(rootView, id);
      if (lineSpace == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.name22;
      TextView name22 = ViewBindings.findChildViewById(rootView, id);
      if (name22 == null) {
        break missingId;
      }

      id = R.id.name3;
      TextView name3 = ViewBindings.findChildViewById(rootView, id);
      if (name3 == null) {
        break missingId;
      }

      id = R.id.name4;
      TextView name4 = ViewBindings.findChildViewById(rootView, id);
      if (name4 == null) {
        break missingId;
      }

      id = R.id.name5;
      TextView name5 = ViewBindings.findChildViewById(rootView, id);
      if (name5 == null) {
        break missingId;
      }

      id = R.id.remain_time;
      TextView remainTime = ViewBindings.findChildViewById(rootView, id);
      if (remainTime == null) {
        break missingId;
      }

      id = R.id.status_icon1;
      ImageView statusIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon1 == null) {
        break missingId;
      }

      id = R.id.status_icon2;
      RoundImageView statusIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon2 == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // All fifteen views were found by this point; the returned object keeps no other state.
      return new ItemMyVenueBookItemBinding((ConstraintLayout) rootView, barr, bookBtn, copyBtn,
          line, lineSpace, name1, name2, name22, name3, name4, name5, remainTime, statusIcon1,
          statusIcon2, timer);
    }
    // Converts the integer id into its "package:type/entry" resource name so the exception text
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
