/*
 * Wraps the view tree of the item_invite_item layout so callers reach its ten named child views
 * through typed final fields instead of repeated lookups. Callers either inflate the layout
 * through one of the inflate overloads, which then call bind, or pass an already inflated root
 * straight to bind. bind looks up every child and builds the instance through the private
 * constructor only when all are present. Otherwise it throws, naming the first absent view.
 * getRoot hands back the ConstraintLayout root for attaching to a window or list.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.RoundImageView;

public final class ItemInviteItemBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; callers read it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView time2;

  @NonNull
  public final TextView time3;

  @NonNull
  public final TextView time4;

  @NonNull
  public final LinearLayout time4Layout;

  @NonNull
  public final RoundImageView userIcon;

  @NonNull
  public final ImageView xxx;

  /**
   * Private, so bind is the only path to an instance, and every field it receives has already been
   * checked non-null.
   */
  private ItemInviteItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView copy,
      @NonNull TextView name, @NonNull TextView status, @NonNull TextView time,
      @NonNull TextView time2, @NonNull TextView time3, @NonNull TextView time4,
      @NonNull LinearLayout time4Layout, @NonNull RoundImageView userIcon,
      @NonNull ImageView xxx) {
    this.rootView = rootView;
    this.copy = copy;
    this.name = name;
    this.status = status;
    this.time = time;
    this.time2 = time2;
    this.time3 = time3;
    this.time4 = time4;
    this.time4Layout = time4Layout;
    this.userIcon = userIcon;
    this.xxx = xxx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root from the
    // parent's type, while leaving the add step to the code below.
    View root = inflater.inflate(R.layout.item_invite_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before each lookup, so when a lookup breaks out of the block it still
      // holds that view's id for the error message. For example, with copy and name found but
      // status absent, the throw names status.
      id = R.id.copy;
      TextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time2;
      TextView time2 = ViewBindings.findChildViewById(rootView, id);
      if (time2 == null) {
        break missingId;
      }

      id = R.id.time3;
      TextView time3 = ViewBindings.findChildViewById(rootView, id);
      if (time3 == null) {
        break missingId;
      }

      id = R.id.time4;
      TextView time4 = ViewBindings.findChildViewById(rootView, id);
      if (time4 == null) {
        break missingId;
      }

      id = R.id.time4_layout;
      LinearLayout time4Layout = ViewBindings.findChildViewById(rootView, id);
      if (time4Layout == null) {
        break missingId;
      }

      id = R.id.user_icon;
      RoundImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.xxx;
      ImageView xxx = ViewBindings.findChildViewById(rootView, id);
      if (xxx == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ItemInviteItemBinding((ConstraintLayout) rootView, copy, name, status, time, time2,
          time3, time4, time4Layout, userIcon, xxx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
