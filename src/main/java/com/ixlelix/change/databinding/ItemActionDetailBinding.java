/*
 * Binds the action-detail item: inflate builds R.layout.item_action_detail under an optional
 * parent, and bind finds the title, total and total-description text views and the videoview
 * FrameLayout under a ConstraintLayout root. The lookups run in a fixed order and stop at the
 * first absent id, whose name goes into the exception message. A binding is built only when all
 * four are found, so none of its public fields is ever null.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ItemActionDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionTitle;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalDes;

  @NonNull
  public final FrameLayout videoview;

  private ItemActionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionTitle, @NonNull TextView total, @NonNull TextView totalDes,
      @NonNull FrameLayout videoview) {
    this.rootView = rootView;
    this.actionTitle = actionTitle;
    this.total = total;
    this.totalDes = totalDes;
    this.videoview = videoview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the item view itself, ready for bind; if attachToParent is true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_action_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionDetailBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out and reports its id.
    int id;
    missingId: {
      // Setting id before each lookup lets the throw below report the one that failed, e.g.
      // R.id.total_des when only the first two were found.
      id = R.id.action_title;
      TextView actionTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionTitle == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_des;
      TextView totalDes = ViewBindings.findChildViewById(rootView, id);
      if (totalDes == null) {
        break missingId;
      }

      id = R.id.videoview;
      // videoview is only required to be a FrameLayout; this class puts nothing into it.
      FrameLayout videoview = ViewBindings.findChildViewById(rootView, id);
      if (videoview == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ItemActionDetailBinding((ConstraintLayout) rootView, actionTitle, total, totalDes,
          videoview);
    }
    // Turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
