/*
 * Keeps direct references to the views of the item_my_venue_book_item2 layout, so callers reach
 * them without repeated id lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up each required child by id in a fixed order and calls the private
 * constructor only once all of them are found. A view inflated elsewhere from the same layout can
 * be passed to bind directly. The object holds nothing but these final references, each set once
 * and never null after construction.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.RoundImageView;

public final class ItemMyVenueBookItem2Binding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the supplied root to ConstraintLayout,
   * so any other root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier is a layout helper rather than drawn content, yet bind still treats
   * it as required and fails when it is absent.
   */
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

  @NonNull
  public final RoundImageView statusIcon1;

  @NonNull
  public final RoundImageView statusIcon2;

  @NonNull
  public final TextView timer;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private ItemMyVenueBookItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barr, @NonNull TextView bookBtn, @NonNull TextView copyBtn,
      @NonNull View line, @NonNull View lineSpace, @NonNull TextView name1, @NonNull TextView name2,
      @NonNull TextView name22, @NonNull TextView name3, @NonNull TextView name4,
      @NonNull TextView name5, @NonNull TextView remainTime, @NonNull RoundImageView statusIcon1,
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
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ItemMyVenueBookItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyVenueBookItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting LayoutParams for the root;
    // attaching is always false here and done by hand below, so root is the layout's own top view
    // and not the parent.
    View root = inflater.inflate(R.layout.item_my_venue_book_item2, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyVenueBookItem2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its search, and the checks run from barr down to timer; if both
    // name3 and timer are absent, the reported id is name3.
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
      RoundImageView statusIcon1 = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only after all fifteen lookups returned a view, so the constructor never receives
      // null.
      return new ItemMyVenueBookItem2Binding((ConstraintLayout) rootView, barr, bookBtn, copyBtn,
          line, lineSpace, name1, name2, name22, name3, name4, name5, remainTime, statusIcon1,
          statusIcon2, timer);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name, so the message
    // shows a name ending in id/timer rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
