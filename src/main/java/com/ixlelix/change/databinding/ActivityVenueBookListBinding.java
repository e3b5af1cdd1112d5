/*
 * Holds typed references to nine child views of the activity_venue_book_list layout, whose root
 * must be a ConstraintLayout, including a RecyclerView and a StatusView from the project's common
 * UI package. inflate creates the tree and passes its root to bind. bind resolves each id below
 * the root in a fixed order, stops at the first one absent and throws an exception naming it. If
 * all are found, it builds the binding through the private constructor. All fields are final and
 * assigned once, so a binding that bind returns holds no null view.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.StatusView;

public final class ActivityVenueBookListBinding implements ViewBinding {
  /**
   * Root of the tree, exposed by getRoot. bind casts its argument to ConstraintLayout after all
   * lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by the head_layout id below the root. It is a separate view from
   * rootView despite sharing its type.
   */
  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final ImageView idTitleBack;

  @NonNull
  public final ImageView idTitleShare;

  @NonNull
  public final TextView idTitleTv;

  /**
   * Typed lookup: the layout's my_booking element must be an AppCompatTextView or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView myBooking;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The lookup is typed as StatusView, so the layout's status_view element must be that class or a
   * subclass of it.
   */
  @NonNull
  public final StatusView statusView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView xin;

  /**
   * Private so that construction goes through bind's null checks. The parameter order must stay in
   * step with the call at the end of bind.
   */
  private ActivityVenueBookListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headLayout, @NonNull ImageView idTitleBack,
      @NonNull ImageView idTitleShare, @NonNull TextView idTitleTv,
      @NonNull AppCompatTextView myBooking, @NonNull RecyclerView recycler,
      @NonNull StatusView statusView, @NonNull RelativeLayout titleLayout, @NonNull TextView xin) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.idTitleBack = idTitleBack;
    this.idTitleShare = idTitleShare;
    this.idTitleTv = idTitleTv;
    this.myBooking = myBooking;
    this.recycler = recycler;
    this.statusView = statusView;
    this.titleLayout = titleLayout;
    this.xin = xin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVenueBookListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and detached, so no container's layout params apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVenueBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The addView call below does the attaching, and it
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_venue_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVenueBookListBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing ends the block with its id.
    int id;
    missingId: {
      id = R.id.head_layout;
      ConstraintLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.id_title_back;
      ImageView idTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBack == null) {
        break missingId;
      }

      id = R.id.id_title_share;
      ImageView idTitleShare = ViewBindings.findChildViewById(rootView, id);
      if (idTitleShare == null) {
        break missingId;
      }

      id = R.id.id_title_tv;
      TextView idTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (idTitleTv == null) {
        break missingId;
      }

      id = R.id.my_booking;
      AppCompatTextView myBooking = ViewBindings.findChildViewById(rootView, id);
      if (myBooking == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.status_view;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.xin;
      TextView xin = ViewBindings.findChildViewById(rootView, id);
      if (xin == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed. The ConstraintLayout cast can therefore fail
      // only when every child exists but the root has another type.
      return new ActivityVenueBookListBinding((ConstraintLayout) rootView, headLayout, idTitleBack,
          idTitleShare, idTitleTv, myBooking, recycler, statusView, titleLayout, xin);
    }
    // id names the lookup that broke out. For example, if the first four views exist but
    // my_booking does not, the message ends with my_booking's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
