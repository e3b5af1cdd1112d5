/*
 * Holds typed references to the goods_item layout: a choice image, a name text, a RoundImageView
 * icon and a status text inside a ConstraintLayout root. inflate builds the view tree and hands it
 * to bind. bind finds the four children by id, in declaration order, and returns one immutable
 * binding or throws on the first missing id.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.RoundImageView;

public final class GoodsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView choice;

  @NonNull
  public final TextView goodName;

  @NonNull
  public final RoundImageView icon;

  @NonNull
  public final TextView status;

  private GoodsItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView choice,
      @NonNull TextView goodName, @NonNull RoundImageView icon, @NonNull TextView status) {
    this.rootView = rootView;
    this.choice = choice;
    this.goodName = goodName;
    this.icon = icon;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so attaching the returned root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so bind always receives the layout's own root. With attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.choice;
      ImageView choice = ViewBindings.findChildViewById(rootView, id);
      if (choice == null) {
        break missingId;
      }

      id = R.id.good_name;
      TextView goodName = ViewBindings.findChildViewById(rootView, id);
      if (goodName == null) {
        break missingId;
      }

      id = R.id.icon;
      // RoundImageView is the app's own view class, so the view under R.id.icon must be of that
      // type or a subclass for this assignment to succeed.
      RoundImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or the call throws
      // ClassCastException after all four lookups pass.
      return new GoodsItemBinding((ConstraintLayout) rootView, choice, goodName, icon, status);
    }
    // The message names only the first missing id. If both good_name and status are absent,
    // good_name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
