/*
 * Wraps the order-list goods row layout and exposes four children: name, count and size text views
 * and a RoundImageView. It has no price field, unlike the order-goods row. inflate creates the
 * tree and delegates to bind. bind looks up each child by id and returns a holder only when all
 * four are present. Otherwise it throws, naming the first missing id.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.RoundImageView;

public final class ItemOrderListGoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gName;

  @NonNull
  public final TextView gNum;

  @NonNull
  public final RoundImageView gPic;

  @NonNull
  public final TextView gSize;

  private ItemOrderListGoodBinding(@NonNull ConstraintLayout rootView, @NonNull TextView gName,
      @NonNull TextView gNum, @NonNull RoundImageView gPic, @NonNull TextView gSize) {
    this.rootView = rootView;
    this.gName = gName;
    this.gNum = gNum;
    this.gPic = gPic;
    this.gSize = gSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only borrows parent's layout params, and attaches here when
    // requested. Requesting attachment with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_order_list_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListGoodBinding bind(@NonNull View rootView) {
    int id;
    // Setting id ahead of each lookup lets the code after the block report exactly which view was
    // missing. For example, with g_pic absent, id ends as R.id.g_pic and g_size is never checked.
    missingId: {
      id = R.id.g_name;
      TextView gName = ViewBindings.findChildViewById(rootView, id);
      if (gName == null) {
        break missingId;
      }

      id = R.id.g_num;
      TextView gNum = ViewBindings.findChildViewById(rootView, id);
      if (gNum == null) {
        break missingId;
      }

      id = R.id.g_pic;
      // If the view carrying this id is not a RoundImageView, the assignment throws
      // ClassCastException.
      RoundImageView gPic = ViewBindings.findChildViewById(rootView, id);
      if (gPic == null) {
        break missingId;
      }

      id = R.id.g_size;
      TextView gSize = ViewBindings.findChildViewById(rootView, id);
      if (gSize == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemOrderListGoodBinding((ConstraintLayout) rootView, gName, gNum, gPic, gSize);
    }
    // Only reached after a break. It turns the failing id into a resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
