/*
 * Maps the fourteen child views of the item_youth_course_order_item layout, under a
 * ConstraintLayout root, to typed final fields. inflate builds the layout and passes its root to
 * bind. bind resolves each child by id in declaration order, and it either constructs the binding
 * or throws naming the first absent view. The constraint Barrier is bound like any other child, so
 * the layout must declare it with the barr id or binding fails. Ten fields are TextViews,
 * including the numbered series name1 to name7, so the order in the constructor and in its call
 * must stay aligned.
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

public final class ItemYouthCourseOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper, yet bind still requires it to be present under the
   * barr id.
   */
  @NonNull
  public final Barrier barr;

  @NonNull
  public final TextView bookBtn;

  @NonNull
  public final View line;

  @NonNull
  public final View lineSpace;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView name3;

  @NonNull
  public final TextView name4;

  @NonNull
  public final TextView name5;

  @NonNull
  public final TextView name6;

  @NonNull
  public final TextView name7;

  @NonNull
  public final TextView remainTime;

  /**
   * Typed as the app's RoundImageView, so the view under status_icon2 must be of that class.
   */
  @NonNull
  public final RoundImageView statusIcon2;

  @NonNull
  public final TextView timer;

  /**
   * Parameters follow the alphabetical field order and the call in bind. Because ten of them are
   * TextViews, a swapped pair would compile and silently bind the wrong views.
   */
  private ItemYouthCourseOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barr, @NonNull TextView bookBtn, @NonNull View line, @NonNull View lineSpace,
      @NonNull TextView name1, @NonNull TextView name2, @NonNull TextView name3,
      @NonNull TextView name4, @NonNull TextView name5, @NonNull TextView name6,
      @NonNull TextView name7, @NonNull TextView remainTime, @NonNull RoundImageView statusIcon2,
      @NonNull TextView timer) {
    this.rootView = rootView;
    this.barr = barr;
    this.bookBtn = bookBtn;
    this.line = line;
    this.lineSpace = lineSpace;
    this.name1 = name1;
    this.name2 = name2;
    this.name3 = name3;
    this.name4 = name4;
    this.name5 = name5;
    this.name6 = name6;
    this.name7 = name7;
    this.remainTime = remainTime;
    this.statusIcon2 = statusIcon2;
    this.timer = timer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYouthCourseOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYouthCourseOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps the returned view as the layout root, which bind needs to search
    // from; inflating with attach true would return the parent instead. addView then attaches the
    // root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_youth_course_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYouthCourseOrderItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.barr;
      // Barrier is the first lookup, so a layout missing it fails before any other child is
      // checked.
      Barrier barr = ViewBindings.findChildViewById(rootView, id);
      if (barr == null) {
        break missingId;
      }

      id = R.id.book_btn;
      TextView bookBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookBtn == null) {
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

      id = R.id.name6;
      TextView name6 = ViewBindings.findChildViewById(rootView, id);
      if (name6 == null) {
        break missingId;
      }

      id = R.id.name7;
      TextView name7 = ViewBindings.findChildViewById(rootView, id);
      if (name7 == null) {
        break missingId;
      }

      id = R.id.remain_time;
      TextView remainTime = ViewBindings.findChildViewById(rootView, id);
      if (remainTime == null) {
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

      // Reached only when all fourteen lookups found a view; the root cast assumes the layout root
      // is a ConstraintLayout.
      return new ItemYouthCourseOrderItemBinding((ConstraintLayout) rootView, barr, bookBtn, line,
          lineSpace, name1, name2, name3, name4, name5, name6, name7, remainTime, statusIcon2,
          timer);
    }
    // id still holds the failed lookup; for instance, if name5 is absent the message ends in
    // id/name5, and name6, name7, remain_time, status_icon2 and timer are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
